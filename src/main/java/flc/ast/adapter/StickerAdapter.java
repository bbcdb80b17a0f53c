/*
 * Shows each StickerBean's drawable in a BaseQuickAdapter row, one ImageView per sticker.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.StickerBean;

import gxry.hzgs.iasdg.R;

/**
 * Lists the stickers of the cutout screen.
 */
public class StickerAdapter extends BaseQuickAdapter<StickerBean, BaseViewHolder> {
    public StickerAdapter() {
        super(R.layout.item_sticker);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StickerBean bean) {
        ImageView image = holder.getView(R.id.ivSticker);
        // resId is an Integer that is unboxed here, so a bean built with null throws
        // NullPointerException.
        image.setImageResource(bean.resId);
    }
}
