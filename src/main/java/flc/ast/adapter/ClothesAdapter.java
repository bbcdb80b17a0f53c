/*
 * Adapter for clothing choices; each row shows the bean's image resource in clothesImage, and no
 * selection state is bound here.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ClothesBean;
import flc.ast.databinding.ItemClothesBinding;

import gxry.hzgs.iasdg.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ClothesAdapter extends BaseDBRVAdapter<ClothesBean, ItemClothesBinding> {
    public ClothesAdapter() {
        super(R.layout.item_clothes, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemClothesBinding> holder, ClothesBean bean) {
        super.convert(holder, bean);
        ItemClothesBinding dataBinding = holder.getDataBinding();
        // imageRes is a drawable id decoded synchronously on the UI thread, unlike the Glide loads
        // in the other adapters.
        dataBinding.clothesImage.setImageResource(bean.imageRes);
    }
}
