/*
 * Cuts a person out of the photo at the static photoUrl and lets the user compose it over a
 * background with stickers, then saves the composed frame. initData shows a blocking hint dialog,
 * starts body segmentation through ApiManager.humanApi(), and fills the background and sticker
 * strips. When the static isTemple fields were set by ChoosePicActivity, a template background is
 * applied instead of the default. Picking background entry 0 opens ChoosePicActivity for a result,
 * and that photo is drawn over editFrame. Confirm renders editFrame to a bitmap, saves it to the
 * album, and copies it into private storage.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.BackgroundAdapter;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.CutoutBackgroundBean;
import flc.ast.bean.StickerBean;
import flc.ast.databinding.ActivityCutoutBinding;

import gxry.hzgs.iasdg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.base.ResultCallback;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class CutoutActivity extends BaseAc<ActivityCutoutBinding> {

    /**
     * Source photo path, set by the caller before this activity starts; getManPhoto reads it.
     */
    public static String photoUrl;
    /**
     * Hint dialog opened in initData and dismissed by getManPhoto when segmentation yields no
     * bitmap.
     */
    Dialog mDialogHint;
    private Dialog mDialogError;
    private BackgroundAdapter backgroundAdapter;
    private List<CutoutBackgroundBean> cutoutBeanList;
    private StickerAdapter stickerAdapter;
    private List<StickerBean> stickerBeans;

    private final int ALBUM_ADD_CODE = 0;
    /**
     * Request code for the album-background pick; onActivityResult only handles this code.
     */
    private final int ENTER_ALBUM_ADD_CODE = 200;

    /**
     * Checked background index outside template mode; initView sets it to 1, the item
     * getBackgroundData marks checked.
     */
    private int mBgPosition;
    public static boolean isTemple = false;

    public static Integer TempleBackground;

    public static int TemplePosition;

    @Override
    public int onCreate() {
        return R.layout.activity_cutout;
    }

    @Override
    public void initData() {
        // The hint dialog must exist before segmentation starts, since the failure callback
        // dismisses it, and the background list must be filled before the template block reads its
        // items.
        showEditDialog();
        getManPhoto();
        getBackgroundData();
        getStickerData();
        if(isTemple){
            // Template mode overrides the default background set in getBackgroundData and moves
            // the check from index 1 to TemplePosition.
            mDataBinding.editFrame.setBackgroundResource(TempleBackground);
            backgroundAdapter.getItem(mBgPosition).checked = false;
            backgroundAdapter.getItem(TemplePosition).checked = true;
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootContainer);
        mBgPosition = 1;
        mDataBinding.topPart.tvTitle.setText("抠图");
        mDataBinding.topPart.ivConfirm.setVisibility(View.GONE);
        mDataBinding.topPart.rlConfirm.setVisibility(View.VISIBLE);
        mDataBinding.topPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        cutoutBeanList = new ArrayList<>();
        stickerBeans = new ArrayList<>();
        mDataBinding.bgPhotoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        backgroundAdapter = new BackgroundAdapter();
        mDataBinding.bgPhotoList.setAdapter(backgroundAdapter);
        backgroundAdapter.setOnItemClickListener(this);
        mDataBinding.stickerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new StickerAdapter();
        mDataBinding.stickerList.setAdapter(stickerAdapter);
        mDataBinding.backgroundLayout.setOnClickListener(this);
        mDataBinding.stickerLayout.setOnClickListener(this);
        stickerAdapter.setOnItemClickListener(this);
        mDataBinding.topPart.rlConfirm.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Reads the "photoUrl" extra that ChoosePicActivity sets for type 10 and loads it into
            // the image layered over the frame.
            if (requestCode == ENTER_ALBUM_ADD_CODE) {
                String photoUrl = data.getStringExtra("photoUrl");
                mDataBinding.albumBackgroundImage.setVisibility(View.VISIBLE);
                Glide.with(mDataBinding.editFrame.getContext())
                        .load(photoUrl)
                        .into(mDataBinding.albumBackgroundImage);

            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.rlBackground:
                // The background and sticker tabs swap which strip and which tab highlight are
                // visible; the other pair is hidden.
                mDataBinding.backgroundImage.setVisibility(View.VISIBLE);
                mDataBinding.stickerBackgroundImage.setVisibility(View.GONE);
                mDataBinding.bgPhotoList.setVisibility(View.VISIBLE);
                mDataBinding.stickerList.setVisibility(View.GONE);
                break;
            case R.id.rlSticker:
                mDataBinding.backgroundImage.setVisibility(View.GONE);
                mDataBinding.stickerBackgroundImage.setVisibility(View.VISIBLE);
                mDataBinding.bgPhotoList.setVisibility(View.GONE);
                mDataBinding.stickerList.setVisibility(View.VISIBLE);
                break;
            case R.id.rlConfirm:
                showDialog("正在保存中...");
                // The sticker view's help-tool flag is turned off before the frame is captured, so
                // the capture is taken with it off.
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.editFrame));
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        if (bitmap != null) {
                            // The PNG is first saved to the album, then the album file's Uri is
                            // copied to a new path under "/XXDEditRecord" ending in ".png".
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
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof BackgroundAdapter) {
            // Entry 0 is the album-picker item, so it sets the chooser's type to 10 and waits for
            // its result instead of applying a drawable.
            if (position == 0) {
                ChoosePicActivity.selectPhotoType = 10;
                startActivityForResult(new Intent(mContext, ChoosePicActivity.class), ENTER_ALBUM_ADD_CODE);
            } else {
                // A drawable background replaces any album photo by hiding the album image layer.
                mDataBinding.albumBackgroundImage.setVisibility(View.GONE);
                BackgroundAdapter backgroundAdapter = (BackgroundAdapter) adapter;
                // The index to uncheck depends on the mode: template mode tracks TemplePosition,
                // otherwise mBgPosition. Only the index for the current mode is updated.
                if(isTemple){
                    backgroundAdapter.getItem(TemplePosition).checked = false;
                    backgroundAdapter.getItem(position).checked = true;
                    TemplePosition = position;
                } else {
                    backgroundAdapter.getItem(mBgPosition).checked = false;
                    backgroundAdapter.getItem(position).checked = true;
                    mBgPosition = position;
                }

                backgroundAdapter.notifyDataSetChanged();
                mDataBinding.editFrame.setBackgroundResource(backgroundAdapter.getItem(position).backgroundRes);
            }
        } else if (adapter instanceof StickerAdapter) {
            StickerAdapter stickerAdapter = (StickerAdapter) adapter;
            // Each tap decodes the sticker drawable and adds another sticker, so tapping the same
            // item twice adds two copies.
            stickerAdapter.notifyDataSetChanged();
            Bitmap stickerBitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).resId);
            mDataBinding.stickerView.addSticker(stickerBitmap);
        }
    }

    /**
     * Entry 0 has a null backgroundRes and acts as the album picker. Entry 1 is checked and set on
     * editFrame as the default, matching mBgPosition 1.
     */
    private void getBackgroundData() {
        cutoutBeanList.clear();
        cutoutBeanList.add(new CutoutBackgroundBean(R.drawable.aaxcxz, null, false));
        cutoutBeanList.add(new CutoutBackgroundBean(R.drawable.xbj1, R.drawable.bj1, true));
        cutoutBeanList.add(new CutoutBackgroundBean(R.drawable.xbj2, R.drawable.bj2, false));
        cutoutBeanList.add(new CutoutBackgroundBean(R.drawable.xbj3, R.drawable.bj3, false));
        cutoutBeanList.add(new CutoutBackgroundBean(R.drawable.xbj4, R.drawable.bj4, false));
        cutoutBeanList.add(new CutoutBackgroundBean(R.drawable.xbj5, R.drawable.bj5, false));
        cutoutBeanList.add(new CutoutBackgroundBean(R.drawable.xbj6, R.drawable.bj6, false));
        cutoutBeanList.add(new CutoutBackgroundBean(R.drawable.xbj7, R.drawable.bj7, false));
        cutoutBeanList.add(new CutoutBackgroundBean(R.drawable.xbj8, R.drawable.bj8, false));
        cutoutBeanList.add(new CutoutBackgroundBean(R.drawable.xbj9, R.drawable.bj9, false));
        cutoutBeanList.add(new CutoutBackgroundBean(R.drawable.xbj10, R.drawable.bj10, false));
        cutoutBeanList.add(new CutoutBackgroundBean(R.drawable.xbj11, R.drawable.bj11, false));
        cutoutBeanList.add(new CutoutBackgroundBean(R.drawable.xbj12, R.drawable.bj12, false));
        backgroundAdapter.setList(cutoutBeanList);
        mDataBinding.editFrame.setBackgroundResource(cutoutBeanList.get(1).backgroundRes);
    }

    private void getManPhoto() {

        // The photo is decoded from photoUrl and sent for body segmentation. The callback's obj is
        // cast to Bitmap, and null counts as failure.
        ApiManager.humanApi().hmBodySegBmp(this, ImageUtils.getBitmap(photoUrl), new ResultCallback() {
            @Override
            public void onResult(boolean success, String data, @Nullable Object obj) {
                Bitmap personBitmap = (Bitmap) obj;
                if (personBitmap != null) {
                    // A segmented bitmap is handed to SegmentedPhotoCallback through RxUtil.
                    RxUtil.create(new SegmentedPhotoCallback(CutoutActivity.this, personBitmap));
                } else {
                    // On failure the blocking hint is replaced by the error dialog.
                    mDialogHint.dismiss();
                    showErrorDialog();
                }
            }
        });
    }

    /**
     * Strip order is sticker14 first, then 2 to 13, then sticker1 last; onItemClickCallback reads
     * resId by adapter position.
     */
    private void getStickerData() {
        stickerBeans.clear();
        stickerBeans.add(new StickerBean(R.drawable.sticker14));
        stickerBeans.add(new StickerBean(R.drawable.sticker2));
        stickerBeans.add(new StickerBean(R.drawable.sticker3));
        stickerBeans.add(new StickerBean(R.drawable.sticker4));
        stickerBeans.add(new StickerBean(R.drawable.sticker5));
        stickerBeans.add(new StickerBean(R.drawable.sticker6));
        stickerBeans.add(new StickerBean(R.drawable.sticker7));
        stickerBeans.add(new StickerBean(R.drawable.sticker8));
        stickerBeans.add(new StickerBean(R.drawable.sticker9));
        stickerBeans.add(new StickerBean(R.drawable.sticker10));
        stickerBeans.add(new StickerBean(R.drawable.sticker11));
        stickerBeans.add(new StickerBean(R.drawable.sticker12));
        stickerBeans.add(new StickerBean(R.drawable.sticker13));
        stickerBeans.add(new StickerBean(R.drawable.sticker1));
        stickerAdapter.setList(stickerBeans);
    }

    /**
     * Non-cancelable hint dialog shown while the body segmentation runs.
     */
    private void showEditDialog() {
        mDialogHint = new Dialog(mContext, R.style.DialogStyle);
        View inflateRoot = LayoutInflater.from(mContext).inflate(R.layout.dialog_hit_file, null);
        mDialogHint.setContentView(inflateRoot);
        Window window = mDialogHint.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog takes 70% of the screen width, so a 1080-pixel-wide display gives 756 pixels.
        attributes.width = (int) (displayMetrics.widthPixels * 0.7);
        window.setAttributes(attributes);
        mDialogHint.setCancelable(false);
        mDialogHint.show();
    }

    /**
     * Same size and gravity as the hint dialog, but setCancelable is not called, so the Dialog
     * default lets the user dismiss it.
     */
    private void showErrorDialog() {
        mDialogError = new Dialog(mContext, R.style.DialogStyle);
        View inflateRoot = LayoutInflater.from(mContext).inflate(R.layout.dialog_man_erro_file, null);
        mDialogError.setContentView(inflateRoot);
        Window window = mDialogError.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.7);
        window.setAttributes(attributes);
        mDialogError.show();
    }

}
