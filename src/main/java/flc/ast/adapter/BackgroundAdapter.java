/*
 * Adapter for a list of cutout background beans: each bound row loads the bean's image through
 * Glide and shows or hides a selection overlay from its checked flag. Selection lives on the
 * beans, so code that changes checked must notify the adapter before the overlay updates.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.CutoutBackgroundBean;
import flc.ast.databinding.ItemBgStyleBinding;

import gxry.hzgs.iasdg.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Binds background choices. Each row loads cutoutImage through Glide and shows the selector
 * overlay only while the bean is selected.
 */
public class BackgroundAdapter extends BaseDBRVAdapter<CutoutBackgroundBean, ItemBgStyleBinding> {
    public BackgroundAdapter() {
        super(R.layout.item_bg_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemBgStyleBinding> holder, CutoutBackgroundBean bean) {
        // The base convert runs first, so whatever it binds is set before this method overrides
        // the image and overlay.
        super.convert(holder, bean);
        ItemBgStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(dataBinding.ivBackground.getContext()).load(bean.cutoutImage).into(dataBinding.ivBackground);
        // Both branches set visibility because holders are recycled; without the else, a reused
        // row could keep the previous item's overlay.
        if (bean.checked) {
            dataBinding.ivIsSelector.setVisibility(View.VISIBLE);
        } else {
            dataBinding.ivIsSelector.setVisibility(View.GONE);
        }
    }
}
