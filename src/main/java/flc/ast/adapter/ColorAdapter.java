/*
 * Binds each ColorBean to a swatch row. The bean's colour string fills the primary tile, the
 * outlined secondary tile appears only for pure white, and the selector appears for the selected
 * bean. Rows are recycled, so every call sets both visibilities.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ColorBean;
import flc.ast.databinding.ItemColorStyleBinding;

import gxry.hzgs.iasdg.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Colour swatches. White gets its outlined swatch so it shows on a light page; the marker shows
 * the selected one.
 */
public class ColorAdapter extends BaseDBRVAdapter<ColorBean, ItemColorStyleBinding> {
    public ColorAdapter() {
        super(R.layout.item_color_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemColorStyleBinding> holder, ColorBean bean) {
        super.convert(holder, bean);
        ItemColorStyleBinding dataBinding = holder.getDataBinding();
        // Color.parseColor throws IllegalArgumentException for a string it cannot read. "#FFFFFF"
        // and "#FFFFFFFF" both equal Color.WHITE and get the outline, while "#FEFFFF" does not.
        int color = Color.parseColor(bean.color);
        dataBinding.tvPrimary.setBackgroundColor(color);
        dataBinding.tvSecondary.setVisibility(color == Color.WHITE ? View.VISIBLE : View.GONE);
        dataBinding.ivSecondarySelector.setVisibility(bean.selected ? View.VISIBLE : View.GONE);
    }
}
