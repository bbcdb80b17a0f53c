/*
 * Lets the user restyle a photo loaded from the static photoUrl: they pick a background colour for
 * the photo container and add clothing images as stickers, then save the composed container as a
 * PNG. On start, initData shows a non-cancelable hint dialog and sends the photo bitmap to
 * ApiManager.humanApi().hmBodySegBmp. If a bitmap comes back it goes to SegmentedPhotoCallback; if
 * none does, the hint is dismissed and an error dialog appears. The two horizontal adapters share
 * the click handlers below, which tell them apart by adapter type, while the tab views are told
 * apart by view id.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.adapter.ClothesAdapter;
import flc.ast.bean.BackgroundColorBean;
import flc.ast.bean.ClothesBean;
import flc.ast.databinding.ActivityIDPhotoBinding;

import gxry.hzgs.iasdg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import stark.common.apis.ApiManager;
import stark.common.base.ResultCallback;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class IDPhotoActivity extends BaseAc<ActivityIDPhotoBinding> {
    private BgColorAdapter bgColorAdapter;
    private List<BackgroundColorBean> backgroundColorBeans;
    private List<ClothesBean> mChangeClothesBeanList;
    /**
     * Indexes of the current entries in the colour and clothes lists; the colour index must always
     * point at the item whose selected flag is true, because the next tap clears that item.
     */
    private int mBgColorPosition, mClothesPosition;
    /**
     * Static, so it has to be set before this activity's initData runs; getManPhoto decodes the
     * bitmap from this path.
     */
    public static String photoUrl;
    private ClothesAdapter mClothesAdapter;
    private Dialog mDialogError;
    /**
     * Held as a field so the failure branch of getManPhoto and onDestroy can dismiss the same
     * dialog that showEditDialog created.
     */
    Dialog mDialogHint;

    /**
     * Rebuilds the fixed list of six background swatches; only the second (index 1) starts
     * selected, matching the initial mBgColorPosition of 1.
     */
    private void getColorData() {
        backgroundColorBeans.clear();
        backgroundColorBeans.add(new BackgroundColorBean(R.drawable.color_red, false));
        backgroundColorBeans.add(new BackgroundColorBean(R.drawable.white_bg, true));
        backgroundColorBeans.add(new BackgroundColorBean(R.drawable.color_shallow_blue, false));
        backgroundColorBeans.add(new BackgroundColorBean(R.drawable.color_deep_blue, false));
        backgroundColorBeans.add(new BackgroundColorBean(R.drawable.color_blue_white, false));
        backgroundColorBeans.add(new BackgroundColorBean(R.drawable.color_grey_white, false));
        bgColorAdapter.setList(backgroundColorBeans);
    }


    /**
     * Clears and refills the shared clothes list in place with ten pairs, all unselected, so
     * switching tabs swaps the content rather than appending to it.
     */
    private void getManClothesData() {
        mChangeClothesBeanList.clear();
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.man1, R.drawable.boy1, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.man2, R.drawable.boy2, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.man3, R.drawable.boy3, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.man4, R.drawable.boy4, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.man5, R.drawable.boy5, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.man6, R.drawable.boy6, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.man7, R.drawable.boy7, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.man8, R.drawable.boy8, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.man9, R.drawable.boy9, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.man10,R.drawable.boy10, false));
        mClothesAdapter.setList(mChangeClothesBeanList);
    }

    /**
     * Same refill as getManClothesData but with the second set of ten pairs, followed by an
     * explicit notifyDataSetChanged after setList.
     */
    private void getWomanClothesData() {
        mChangeClothesBeanList.clear();
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.woman1, R.drawable.girl1, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.woman2, R.drawable.girl2,  false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.woman3, R.drawable.girl3, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.woman4,R.drawable.girl4, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.woman5,R.drawable.girl5, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.woman6,R.drawable.girl6, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.woman7, R.drawable.girl7, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.woman8, R.drawable.girl8, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.woman9,R.drawable.girl9, false));
        mChangeClothesBeanList.add(new ClothesBean(R.drawable.woman10, R.drawable.girl10, false));
        mClothesAdapter.setList(mChangeClothesBeanList);
        mClothesAdapter.notifyDataSetChanged();
    }

    /**
     * Runs the API on the photo and hands any returned bitmap to SegmentedPhotoCallback through
     * RxUtil.create; the success flag and message are not read, only whether obj is a non-null
     * Bitmap.
     */
    private void getManPhoto() {
        ApiManager.humanApi().hmBodySegBmp(this, ImageUtils.getBitmap(photoUrl), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                Bitmap personBitmap = (Bitmap) obj;
                if (personBitmap != null) {
                    RxUtil.create(new SegmentedPhotoCallback(IDPhotoActivity.this, personBitmap));
                } else {
                    // The hint dialog was shown by initData before this call, so it is closed
                    // first and then replaced by the error dialog.
                    mDialogHint.dismiss();
                    showErrorDialog();
                }
            }
        });
    }

    /**
     * Builds the centred hint dialog; setCancelable(false) keeps it on screen until code dismisses
     * it, so the user cannot back out while the request is running.
     */
    private void showEditDialog() {
        mDialogHint = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_hit_file, null);
        mDialogHint.setContentView(view);
        Window window = mDialogHint.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog takes 70% of the screen width, truncated to an int: on a 1080 px wide screen
        // that is 756 px.
        params.width = (int) (dm.widthPixels * 0.7);
        window.setAttributes(params);
        mDialogHint.setCancelable(false);
        mDialogHint.show();
    }

    /**
     * Same centred 70%-width layout as the hint dialog but with the error layout, and it keeps the
     * default cancelable behaviour, so the user can close it.
     */
    private void showErrorDialog() {
        mDialogError = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_man_erro_file, null);
        mDialogError.setContentView(view);
        Window window = mDialogError.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.7);
        window.setAttributes(params);
        mDialogError.show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_i_d_photo;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.topPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The plain confirm icon is hidden and the rlConfirm container is shown instead; that
        // container is the one wired to the save branch below.
        mDataBinding.topPart.ivConfirm.setVisibility(View.GONE);
        mDataBinding.topPart.rlConfirm.setVisibility(View.VISIBLE);


        backgroundColorBeans = new ArrayList<>();
        mChangeClothesBeanList = new ArrayList<>();
        // Index 1 matches the white swatch that getColorData marks as selected.
        mBgColorPosition = 1;
        mClothesPosition = 0;
        mDataBinding.bgColorRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        bgColorAdapter = new BgColorAdapter();
        mDataBinding.bgColorRecycler.setAdapter(bgColorAdapter);
        // The same handlers receive every tab click and every adapter item click; onClickCallback
        // switches on the view id and onItemClickCallback checks the adapter type.
        mDataBinding.rlClothes.setOnClickListener(this);
        bgColorAdapter.setOnItemClickListener(this);
        mDataBinding.clothesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mClothesAdapter = new ClothesAdapter();
        mDataBinding.clothesRecycler.setAdapter(mClothesAdapter);
        mClothesAdapter.setOnItemClickListener(this);
        mDataBinding.rlBackgroundColor.setOnClickListener(this);
        mDataBinding.rlWoman.setOnClickListener(this);
        mDataBinding.rlMan.setOnClickListener(this);
        mDataBinding.topPart.rlConfirm.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // The hint dialog has to exist before getManPhoto, because its failure branch dismisses
        // mDialogHint. The list loaders depend on the adapters already created in initView.
        showEditDialog();
        getManPhoto();
        getColorData();
        getManClothesData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the selection by clearing the old item and setting the new one, then redraws the
        // list. Tapping the current item clears and sets the same entry, so it stays selected.
        if (adapter instanceof BgColorAdapter){
            BgColorAdapter colorAdapter = (BgColorAdapter) adapter;
            colorAdapter.getItem(mBgColorPosition).selected = false;
            colorAdapter.getItem(position).selected = true;
            mBgColorPosition = position;
            colorAdapter.notifyDataSetChanged();
            // The chosen swatch's drawable becomes the photo container's background, so it is
            // included in the bitmap captured on save.
            mDataBinding.photoContainer.setBackgroundResource(colorAdapter.getItem(position).drawableId);

        } else if (adapter instanceof ClothesAdapter){
            ClothesAdapter clothesAdapter = (ClothesAdapter) adapter;
            // both the previous and the tapped item must exist
            Objects.requireNonNull(clothesAdapter.getItem(mClothesPosition));
            Objects.requireNonNull(clothesAdapter.getItem(position));
            mClothesPosition = position;
            clothesAdapter.notifyDataSetChanged();
            // Decodes the full-size clothing drawable. Each tap adds another sticker, and earlier
            // stickers are not removed here.
            Bitmap clothesBitmap = BitmapFactory.decodeResource(getResources(), clothesAdapter.getItem(position).clothesRes);
            mDataBinding.stickerView.addSticker(clothesBitmap);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            // Background tab: shows the swatch list and its indicator, and hides the clothes list.
            // The gender switch is made INVISIBLE rather than GONE, so it keeps its space in the
            // layout.
            case R.id.rlBackgroundColor:
                mDataBinding.bgColorRecycler.setVisibility(View.VISIBLE);
                mDataBinding.bgColorIndicator.setVisibility(View.VISIBLE);
                mDataBinding.clothesIndicator.setVisibility(View.GONE);
                mDataBinding.genderSwitchLayout.setVisibility(View.INVISIBLE);
                mDataBinding.clothesRecycler.setVisibility(View.GONE);
                break;
            // Clothes tab: the reverse of the background tab, showing the clothes list, its
            // indicator and the gender switch.
            case R.id.rlClothes:
                mDataBinding.bgColorRecycler.setVisibility(View.GONE);
                mDataBinding.bgColorIndicator.setVisibility(View.GONE);
                mDataBinding.clothesIndicator.setVisibility(View.VISIBLE);
                mDataBinding.genderSwitchLayout.setVisibility(View.VISIBLE);
                mDataBinding.clothesRecycler.setVisibility(View.VISIBLE);
                break;
            // Save: shows the progress dialog, renders photoContainer to a bitmap in the
            // background, then stores it on the result thread.
            case R.id.rlConfirm:
                showDialog("正在保存中...");
                // The sticker view's help-tool flag is cleared before the container is captured,
                // so the capture reflects that state. Nothing here sets it back.
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.photoContainer));
                    }

                    @Override
                    public void accept(Bitmap bmp) {
                        if (bmp != null) {
                            // The PNG is first written to the album, then the file's Uri is copied
                            // to a new generated path under /XXDEditRecord with a .png suffix. The
                            // progress dialog is dismissed in both branches.
                            FileP2pUtil.copyToPrivate(UriUtils.file2Uri(ImageUtils.save2Album(bmp, Bitmap.CompressFormat.PNG)), FileUtil.generateFilePath("/XXDEditRecord", ".png"));
                            dismissDialog();
                            ToastUtils.showShort("图片保存成功");
                        } else {
                            dismissDialog();
                            ToastUtils.showShort("图片保存失败，请重试...");
                        }
                    }
                });
                break;
            case R.id.rlMan:
                mDataBinding.manIndicator.setVisibility(View.VISIBLE);
                mDataBinding.womanIndicator.setVisibility(View.GONE);
                mDataBinding.clothesRecycler.setVisibility(View.VISIBLE);
                // The active tab label gets the dark colour #333333 and the other gets the light
                // grey #B9B9B9; the rlWoman case swaps them.
                mDataBinding.tvMan.setTextColor(Color.parseColor("#333333"));
                mDataBinding.tvWoman.setTextColor(Color.parseColor("#B9B9B9"));
                getManClothesData();
                break;
            // Mirrors the rlMan case but loads the second clothing set. Here the list is reloaded
            // before the label colours are updated.
            case R.id.rlWoman:
                mDataBinding.manIndicator.setVisibility(View.GONE);
                mDataBinding.womanIndicator.setVisibility(View.VISIBLE);
                mDataBinding.clothesRecycler.setVisibility(View.VISIBLE);
                getWomanClothesData();
                mDataBinding.tvMan.setTextColor(Color.parseColor("#B9B9B9"));
                mDataBinding.tvWoman.setTextColor(Color.parseColor("#333333"));
                break;
        }
    }

    /**
     * Both dialogs may never have been created, for example when the error dialog was never
     * needed, so each is checked for null before it is dismissed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDialogError != null) {
            mDialogError.dismiss();
        }
        if (mDialogHint != null) {
            mDialogHint.dismiss();
        }
    }
}
