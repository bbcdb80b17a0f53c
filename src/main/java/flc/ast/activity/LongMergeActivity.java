/*
 * Screen that shows a merged long image and saves it. The merging logic, the isVertical flag,
 * doPinTu and the result bitmap mRetBmp all come from BasePinChangTuActivity; this class supplies
 * the layout, the scale image view to draw into, an orientation toggle and a save action that
 * writes mRetBmp as a PNG to the album and to a private copy.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.jigsaw.pinct.BasePinChangTuActivity;

import flc.ast.databinding.ActivityLongMergeBinding;

import gxry.hzgs.iasdg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class LongMergeActivity extends BasePinChangTuActivity<ActivityLongMergeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_long_merge;
    }

    @Override
    public void initView() {
        // Sets up the status bar and asks for light-status-bar mode, so its icons are drawn dark.
        StatusBarUtils.with(this).init();
        StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.imageContainer);
        mDataBinding.topPart.tvTitle.setText("拼长图");
        mDataBinding.topPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.longImage.setOnClickListener(this);
        mDataBinding.topPart.ivConfirm.setVisibility(View.GONE);
        mDataBinding.topPart.rlConfirm.setVisibility(View.VISIBLE);
        mDataBinding.topPart.rlConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Provides the base class with the view where it displays the merged result.
     */
    @NonNull
    @Override
    public SubsamplingScaleImageView getScaleImageView() {
        return mDataBinding.longImageView;
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Flips the inherited isVertical flag, swaps the toggle's icon, and then calls doPinTu
        // with the new value so the image is rebuilt in that orientation.
        if (id == R.id.ivLongImageMosaicDirection) {
            if (isVertical) {
                mDataBinding.longImage.setImageResource(R.drawable.aashutu);
                isVertical = false;
            } else {
                mDataBinding.longImage.setImageResource(R.drawable.aahengtu);
                isVertical = true;
            }
            doPinTu(isVertical);
        } else if (id == R.id.rlConfirm) {
            showDialog("正在保存中...");
            RxUtil.create(new RxUtil.Callback<File>() {
                @Override
                public void doBackground(ObservableEmitter<File> emitter) {
                    // Saves the inherited mRetBmp as a PNG in the album off the main thread. A
                    // null file in accept takes the failure toast path; on success the file is
                    // copied to a new private .png path under /XXDEditRecord.
                    emitter.onNext(ImageUtils.save2Album(mRetBmp, Bitmap.CompressFormat.PNG));
                }

                @Override
                public void accept(File file) {
                    if (file != null) {
                        FileP2pUtil.copyToPrivate(UriUtils.file2Uri(file), FileUtil.generateFilePath("/XXDEditRecord", ".png"));
                        dismissDialog();
                        ToastUtils.showShort("图片保存成功");
                    } else {
                        dismissDialog();
                        ToastUtils.showShort("图片保存失败，请重试...");
                    }
                }
            });
        }
    }
}
