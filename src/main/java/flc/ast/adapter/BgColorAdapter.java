/*
 * Adapter for background colour choices. Each row draws the bean's drawable resource behind
 * tvBackgroundColor and shows a selector icon while the bean's selected flag is set. Selection is
 * stored on the beans, so toggling it shows only after the adapter is notified and rows rebind.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.BackgroundColorBean;
import flc.ast.databinding.ItemBackgroundColorBinding;

import gxry.hzgs.iasdg.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Lists background colours. The swatch is the bean's colour resource, drawn as tvBackgroundColor's
 * background.
 */
public class BgColorAdapter extends BaseDBRVAdapter<BackgroundColorBean, ItemBackgroundColorBinding> {
    public BgColorAdapter() {
        super(R.layout.item_background_color, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemBackgroundColorBinding> holder, BackgroundColorBean bean) {
        super.convert(holder, bean);
        ItemBackgroundColorBinding dataBinding = holder.getDataBinding();
        // drawableId must be a real resource id, because an unknown id makes setBackgroundResource
        // throw Resources.NotFoundException.
        dataBinding.tvBackgroundColor.setBackgroundResource(bean.drawableId);
        // Visibility is set in both branches so a recycled row never keeps the previous item's
        // selector.
        if (bean.selected) {
            dataBinding.ivBackgroundSelector.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivBackgroundSelector.setVisibility(View.GONE);
        }
    }
}
