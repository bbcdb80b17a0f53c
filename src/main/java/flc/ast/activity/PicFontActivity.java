/*
 * Lets the user put a coloured text sticker on a picture and save the result as a PNG. initView
 * loads the picture from selectPicUrl in the background and wires the back button, the confirm
 * area and a text watcher that feeds the sticker. initData then fills a five-column colour grid
 * and applies its first colour. Picking a colour moves the selection flag and recolours the
 * sticker. On confirm the help box is hidden, and after a short delay the edited frame is
 * captured, saved to the album and copied into the private record folder.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ActivityPicFontBinding;

import gxry.hzgs.iasdg.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class PicFontActivity extends BaseAc<ActivityPicFontBinding> {


    /**
     * Static, so it must hold the picture path before initView runs; it is read only once, by the
     * bitmap load in initView.
     */
    public static String selectPicUrl;

    private List<ColorBean> mColorBeanList;
    private ColorAdapter colorAdapter;
    /**
     * Index of the selected colour. It starts at 0, which matches the only entry that
     * getTextColorData adds with true.
     */
    private int mCurrent;

    /**
     * Relies on initView having created mColorBeanList first. It appends ten colours in grid
     * order, and only the first call passes true.
     */
    private void getTextColorData() {
        ColorListHelper.addColorBean("#FFFFFF", true, mColorBeanList);
        ColorListHelper.addColorBean("#333333", false, mColorBeanList);
        ColorListHelper.addColorBean("#FF8787", false, mColorBeanList);
        ColorListHelper.addColorBean("#F7CD62", false, mColorBeanList);
        ColorListHelper.addColorBean("#FFEC4B", false, mColorBeanList);
        ColorListHelper.addColorBean("#67DB9B", false, mColorBeanList);
        ColorListHelper.addColorBean("#4DBAE0", false, mColorBeanList);
        ColorListHelper.addColorBean("#543AD1", false, mColorBeanList);
        ColorListHelper.addColorBean("#A261B9", false, mColorBeanList);
        ColorListHelper.addColorBean("#A96C6F", false, mColorBeanList);
    }

    @Override
    public void initData() {
        mDataBinding.rvText.setLayoutManager(new GridLayoutManager(this, 5));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvText.setAdapter(colorAdapter);

        getTextColorData();
        colorAdapter.setList(mColorBeanList);
        colorAdapter.setOnItemClickListener(this);
        // Entry 0 is #FFFFFF, so the sticker text starts white until another colour is picked.
        mDataBinding.textStickerView.setTextColor(Color.parseColor(colorAdapter.getItem(0).color));
    }

    private Bitmap tmpBitmap;

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.addTextContainer);
        // Must exist before initData calls getTextColorData, which appends to it.
        mColorBeanList = new ArrayList<>();
        mDataBinding.topPart.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.topPart.tvTitle.setText("文字");
        mDataBinding.topPart.ivConfirm.setVisibility(View.GONE);
        mDataBinding.topPart.rlConfirm.setVisibility(View.VISIBLE);
        mDataBinding.topPart.rlConfirm.setOnClickListener(this);
        mDataBinding.textStickerView.setEditText(mDataBinding.etAddText);

        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                emitter.onNext(ImageUtils.getBitmap(selectPicUrl));
            }

            @Override
            public void accept(Bitmap bitmap) {
                // A null bitmap leaves ivTextImage unchanged and tmpBitmap unset.
                if (bitmap != null) {
                    tmpBitmap = bitmap;
                    mDataBinding.ivTextImage.setImageBitmap(tmpBitmap);
                }
            }
        });

        mDataBinding.etAddText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed before it reaches the sticker, so "  hi " shows as "hi",
                // while the edit box keeps the spaces.
                mDataBinding.textStickerView.setText(s.toString().trim());
            }
        });

        // ivConfirm was set GONE above, so only rlConfirm can be tapped to save.
        mDataBinding.topPart.ivConfirm.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.rlConfirm) {
            showDialog("正在保存中...");
            // Hiding the help box first keeps it out of the captured image.
            mDataBinding.textStickerView.setShowHelpBox(false);
            // The 50 ms delay gives the sticker view a chance to redraw without its help box
            // before flEditPicture is captured.
            mDataBinding.textStickerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RxUtil.create(new RxUtil.Callback<Bitmap>() {
                        @Override
                        public void doBackground(ObservableEmitter<Bitmap> emitter) {
                            // Captures flEditPicture, so the saved PNG is the picture plus the
                            // sticker as laid out on screen.
                            emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.flEditPicture));
                        }

                        @Override
                        public void accept(Bitmap bitmap) {
                            if (bitmap != null) {
                                // save2Album writes the PNG to the album. Its file is then turned
                                // into a Uri and copied to a new .png path under /XXDEditRecord.
                                FileP2pUtil.copyToPrivate(UriUtils.file2Uri(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)),
                                        FileUtil.generateFilePath("/XXDEditRecord", ".png"));
                                dismissDialog();
                                ToastUtils.showShort("图片保存成功");
                            } else {
                                // Both branches dismiss the dialog, so a failed capture also
                                // clears the saving message.
                                dismissDialog();
                                ToastUtils.showShort("图片保存失败，请重试...");
                            }
                        }
                    });
                }
            }, 50);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The sticker is recoloured first, then the old flag is cleared before the new one is set.
        // Tapping the already selected entry clears and re-sets the same flag, so it stays
        // selected.
        mDataBinding.textStickerView.setTextColor(Color.parseColor(colorAdapter.getItem(position).color));
        colorAdapter.getItem(mCurrent).selected = false;
        colorAdapter.getItem(position).selected = true;
        mCurrent = position;
        // Redraws every cell, so both the old and the new selection update.
        colorAdapter.notifyDataSetChanged();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_font;
    }
}
