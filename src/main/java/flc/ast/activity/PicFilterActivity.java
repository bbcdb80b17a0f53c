/*
 * Applies one of twelve preset filters to the image at enhancePath and saves the result.
 * mCurrentBitmap holds the unfiltered image. Picking an entry other than the first copies that
 * image, runs PhotoProcessing.applyFilter with the entry's position and shows the copy as
 * mFilterBitmap, so filters replace each other rather than stacking. The first entry reloads the
 * file and clears mFilterBitmap. Confirm saves mFilterBitmap, or the unfiltered image when none is
 * set, as a PNG to the album and copies it to a private folder.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.BaseAc;
import flc.ast.adapter.FilterAdapter;
import flc.ast.bean.FilterBean;
import flc.ast.databinding.ActivityPicFilterBinding;

import gxry.hzgs.iasdg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PicFilterActivity extends BaseAc<ActivityPicFilterBinding> {
    private FilterAdapter filterAdapter;
    /**
     * Position of the selected filter; it is 0 at start, matching the first entry, which is
     * created as selected.
     */
    private int mCurrent;

    private List<FilterBean> mFilterBeanList;
    /**
     * Unfiltered image; only a click on the first entry reloads it.
     */
    private Bitmap mCurrentBitmap;
    /**
     * Filtered result shown on screen, or null while the original is shown.
     */
    private Bitmap mFilterBitmap;

    /**
     * Source file path; callers set it before starting this activity.
     */
    public static String enhancePath;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_filter;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlFilterContainer);

        mFilterBeanList = new ArrayList<>();

        mCurrentBitmap = ImageUtils.getBitmap(enhancePath);
        mCurrent = 0;

        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    // Half-screen preview; a failed load prints the trace and emits nothing,
                    // leaving the view empty.
                    emitter.onNext(Glide.with(mContext).asBitmap().load(mCurrentBitmap).submit(width, height).get());
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.stickerImage.setImageBitmap(bitmap);
                }
            }
        });

        mDataBinding.topPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.topPart.tvTitle.setText("滤镜");
        mDataBinding.topPart.ivConfirm.setVisibility(View.GONE);
        mDataBinding.topPart.rlConfirm.setVisibility(View.VISIBLE);
        mDataBinding.topPart.rlConfirm.setOnClickListener(this);
    }

    private void addFilterData() {
        // The filters string array needs at least twelve names, or indexing throws. List order
        // matters because each position is passed to applyFilter as the filter number.
        String[] names = getResources().getStringArray(R.array.filters);
        mFilterBeanList.add(new FilterBean(names[0], R.drawable.filters1, true));
        mFilterBeanList.add(new FilterBean(names[1], R.drawable.filters2, false));
        mFilterBeanList.add(new FilterBean(names[2], R.drawable.filters3, false));
        mFilterBeanList.add(new FilterBean(names[3], R.drawable.filters4, false));
        mFilterBeanList.add(new FilterBean(names[4], R.drawable.filters5, false));
        mFilterBeanList.add(new FilterBean(names[5], R.drawable.filters6, false));
        mFilterBeanList.add(new FilterBean(names[6], R.drawable.filters7, false));
        mFilterBeanList.add(new FilterBean(names[7], R.drawable.filters8, false));
        mFilterBeanList.add(new FilterBean(names[8], R.drawable.filters9, false));
        mFilterBeanList.add(new FilterBean(names[9], R.drawable.filters10, false));
        mFilterBeanList.add(new FilterBean(names[10], R.drawable.filters11, false));
        mFilterBeanList.add(new FilterBean(names[11], R.drawable.filters12, false));
    }

    @Override
    public void initData() {
        addFilterData();
        filterAdapter = new FilterAdapter();
        // The filters scroll in one horizontal row.
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        filterAdapter.setList(mFilterBeanList);
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.rlConfirm) {
            showDialog("正在保存中...");
            RxUtil.create(new RxUtil.Callback<File>() {
                @Override
                public void doBackground(ObservableEmitter<File> emitter) {
                    // With no filter applied, the unfiltered full-size image is saved.
                    if (mFilterBitmap == null) {
                        emitter.onNext(ImageUtils.save2Album(mCurrentBitmap, Bitmap.CompressFormat.PNG));
                    } else {
                        emitter.onNext(ImageUtils.save2Album(mFilterBitmap, Bitmap.CompressFormat.PNG));
                    }
                }

                @Override
                public void accept(File file) {
                    if (file != null) {
                        // Copies the album file to a new .png path under /XXDEditRecord.
                        FileP2pUtil.copyToPrivate(UriUtils.file2Uri(file),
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
        // The old marker is cleared before the new one is set, so picking the same entry again
        // leaves it selected.
        filterAdapter.getItem(mCurrent).selected = false;
        filterAdapter.getItem(position).selected = true;
        mCurrent = position;
        filterAdapter.notifyDataSetChanged();
        // The first entry restores the original image
        if (position == 0) {
            // Reloads from disk and shows the full-size bitmap in place of the half-screen
            // preview.
            mCurrentBitmap = ImageUtils.getBitmap(enhancePath);
            mFilterBitmap = null;
            mDataBinding.stickerImage.setImageBitmap(mCurrentBitmap);
        } else {
            showDialog(getString(R.string.handling));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // The filter works on a fresh ARGB_8888 copy, so mCurrentBitmap stays
                    // unfiltered and each pick starts from the original. applyFilter's return
                    // value is unused, and the copy itself is emitted. Example: choosing position
                    // 3 and then 5 shows only filter 5's effect.
                    Bitmap bitmap = Bitmap.createBitmap(mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true));
                    PhotoProcessing.applyFilter(bitmap, position);

                    emitter.onNext(bitmap);
                }

                @Override
                public void accept(Bitmap bitmap) {
                    // The busy dialog is closed before the null check, so it goes away even when
                    // no bitmap arrives.
                    dismissDialog();
                    if (bitmap != null) {
                        mFilterBitmap = bitmap;
                        mDataBinding.stickerImage.setImageBitmap(mFilterBitmap);
                    }
                }
            });
        }
    }
}
