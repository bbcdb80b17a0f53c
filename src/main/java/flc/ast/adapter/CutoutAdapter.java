/*
 * Home-screen list of cutout backgrounds: a multi-type adapter with an empty-state provider and
 * one provider that loads each bean's cutoutImage into a rounded image view through Glide. Unlike
 * the other multi-type adapters here, it calls the base constructor with no argument.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.CutoutBackgroundBean;

import gxry.hzgs.iasdg.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class CutoutAdapter extends StkProviderMultiAdapter<CutoutBackgroundBean> {
    public CutoutAdapter() {
        addItemProvider(new StkEmptyProvider<>(152));
        addItemProvider(new CutoutProvider());
    }

    public class CutoutProvider extends BaseItemProvider {
        @Override
        public int getLayoutId() {
            return R.layout.item_home_rv;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            // The cast assumes every item is a CutoutBackgroundBean; any other type throws
            // ClassCastException.
            CutoutBackgroundBean bean = (CutoutBackgroundBean) item;
            RoundImageView rv = helper.getView(R.id.ivCutoutImage);
            // Glide replaces any earlier request on this view, so a recycled row does not show the
            // previous item's image.
            Glide.with(rv.getContext()).load(bean.cutoutImage).into(rv);
        }
    }
}
