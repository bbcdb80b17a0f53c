/*
 * Grid of colour and image choices. Each ColorBean shows either a Glide-loaded image or a solid
 * colour parsed from its string, and a small icon marks colour items unless the static
 * hideLittleIcon flag is set. The flag is shared by every instance and read only while a row
 * binds, so changing it affects only rows bound afterwards.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ColorBean;

import gxry.hzgs.iasdg.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class TwelveAdapter extends StkProviderMultiAdapter<ColorBean> {
    // When set, plain color items do not show the small marker icon
    public static boolean hideLittleIcon = false;

    public TwelveAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(138));
        addItemProvider(new TwelveProvider());
    }

    public class TwelveProvider extends BaseItemProvider {
        @Override
        public int getLayoutId() {
            return R.layout.item_twelve_list;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            ColorBean bean = (ColorBean) item;
            RoundImageView twelveImage = helper.getView(R.id.ivTwelveImage);
            ImageView littleIcon = helper.getView(R.id.ivLittle);
            // Clearing first cancels a pending load on this recycled view, so an old image cannot
            // land on top of a colour item.
            Glide.with(twelveImage.getContext()).clear(twelveImage);
            // A non-null image wins: color is ignored and the marker icon is hidden whatever the
            // flag says.
            if (bean.image != null) {
                Glide.with(twelveImage.getContext()).load(bean.image).into(twelveImage);
                littleIcon.setVisibility(View.GONE);
            } else {
                // This clears any background resource left on the reused view before the colour is
                // applied.
                twelveImage.setBackgroundResource(0);
                // color must be a format Color.parseColor accepts, such as "#RRGGBB"; otherwise it
                // throws IllegalArgumentException, and null throws as well.
                twelveImage.setBackgroundColor(Color.parseColor(bean.color));
                // This flag is read at bind time, so rows that are already bound stay unchanged
                // until they are rebound.
                if (hideLittleIcon) {
                    littleIcon.setVisibility(View.GONE);
                } else {
                    littleIcon.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
