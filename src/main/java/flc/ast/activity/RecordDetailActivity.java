/*
 * Shows the picture at sPhotoPath under a picture-preview title, with only a back button in the
 * top bar.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRecordDetailBinding;

import gxry.hzgs.iasdg.R;

public class RecordDetailActivity extends BaseAc<ActivityRecordDetailBinding> {
    /**
     * Static path that initData loads, so it must be set before the activity starts.
     */
    public static String sPhotoPath;

    @Override
    public void initData() {
        // Glide loads the picture asynchronously into ivPrePhoto.
        Glide.with(mContext).load(sPhotoPath).into(mDataBinding.ivPrePhoto);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlPreVideoContainer);
        mDataBinding.topPart.ivConfirm.setVisibility(View.GONE);
        mDataBinding.topPart.tvTitle.setText("图片预览");
        mDataBinding.topPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    
    @Override
    public int onCreate() {
        return R.layout.activity_record_detail;
    }
}
