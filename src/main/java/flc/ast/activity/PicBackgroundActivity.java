/*
 * Puts the image at framePath on a colored backdrop and saves what the screen shows. A
 * Glide-downscaled copy is shown in frameImage inside frameLayout. The margins of frameImage are
 * 80 at first and then follow the seek bar value; they set how much of frameLayout's background
 * shows around the image. A five-column grid of ten colors sets that background, and mCurrent
 * tracks the selected entry. Confirm renders frameLayout into a bitmap, saves it as a PNG to the
 * album and copies it into a private folder.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ActivityPicBackgroundBinding;

import gxry.hzgs.iasdg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PicBackgroundActivity extends BaseAc<ActivityPicBackgroundBinding> {
    private ColorAdapter colorAdapter;
    /**
     * Index of the selected color; it starts at 1 to match the entry flagged true and the starting
     * background set in initData.
     */
    private int mCurrent;

    /**
     * Source file path; callers set it before starting this activity.
     */
    public static String framePath;
    private List<ColorBean> mColorBeanList;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_background;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlBackgroundContainer);
        mCurrent = 1;
        mColorBeanList = new ArrayList<>();

        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Half the screen size is requested. On a failed or interrupted load the trace is
                // printed and nothing is emitted, so frameImage stays empty.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    emitter.onNext(Glide.with(mContext).asBitmap().load(ImageUtils.getBitmap(framePath)).submit(width, height).get());
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.frameImage.setImageBitmap(bitmap);
                }
            }
        });
        mDataBinding.topPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The margin around the image sets the width of the visible background
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mDataBinding.frameImage.getLayoutParams();
                // Values are pixels on all four sides: progress 0 removes the border, and each
                // step adds one pixel of background on every side.
                layoutParams.setMargins(progress, progress, progress, progress);
                mDataBinding.frameImage.setLayoutParams(layoutParams);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.topPart.tvTitle.setText("背景");
        mDataBinding.topPart.ivConfirm.setVisibility(View.GONE);
        mDataBinding.topPart.rlConfirm.setVisibility(View.VISIBLE);
        // Both confirm views go to onClickCallback, which acts only on rlConfirm.
        mDataBinding.topPart.rlConfirm.setOnClickListener(this);
        mDataBinding.topPart.ivConfirm.setOnClickListener(this);
    }

    private void getBackgroundColorData() {
        // Order matters: positions in this list are the adapter positions used by
        // onItemClickCallback, and index 1 is read as the starting background.
        ColorListHelper.addColorBean("#FFFFFF", false, mColorBeanList);
        ColorListHelper.addColorBean("#333333", true, mColorBeanList);
        ColorListHelper.addColorBean("#8AC2B8", false, mColorBeanList);
        ColorListHelper.addColorBean("#B7E1E5", false, mColorBeanList);
        ColorListHelper.addColorBean("#6E91B5", false, mColorBeanList);
        ColorListHelper.addColorBean("#EF8F89", false, mColorBeanList);
        ColorListHelper.addColorBean("#4DBAE0", false, mColorBeanList);
        ColorListHelper.addColorBean("#FDC662", false, mColorBeanList);
        ColorListHelper.addColorBean("#C0BAAE", false, mColorBeanList);
        ColorListHelper.addColorBean("#72607B", false, mColorBeanList);
    }

    @Override
    public void initData() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mDataBinding.frameImage.getLayoutParams();
        // Starting border of 80 pixels on each side, kept until the seek bar is moved.
        layoutParams.setMargins(80, 80, 80, 80);
        mDataBinding.frameImage.setLayoutParams(layoutParams);
        getBackgroundColorData();
        // Ten colors in five columns give two rows.
        mDataBinding.rvAddBackground.setLayoutManager(new GridLayoutManager(this, 5));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvAddBackground.setAdapter(colorAdapter);
        colorAdapter.setList(mColorBeanList);
        mDataBinding.frameLayout.setBackgroundColor(Color.parseColor(mColorBeanList.get(1).color));
        colorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.rlConfirm) {
            showDialog("正在保存中...");
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // Snapshots the container as drawn, so the saved image holds the chosen color
                    // and border, not only the source picture.
                    emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.frameLayout));
                }

                @Override
                public void accept(Bitmap bitmap) {
                    if (bitmap != null) {
                        // The album file is copied to a new .png path under /XXDEditRecord; the
                        // dialog is closed on both branches.
                        FileP2pUtil.copyToPrivate(UriUtils.file2Uri(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)),
                                FileUtil.generateFilePath("/XXDEditRecord", ".png"));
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

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clicking the selected color again clears and then resets the same flag, so it stays
        // selected. notifyDataSetChanged rebinds every cell to show the new marker.
        mDataBinding.frameLayout.setBackgroundColor(Color.parseColor(colorAdapter.getItem(position).color));
        colorAdapter.getItem(mCurrent).selected = false;
        colorAdapter.getItem(position).selected = true;
        mCurrent = position;
        colorAdapter.notifyDataSetChanged();
    }
}
