/*
 * Photo picker grid built on a multi-type adapter over SelectMediaEntity items, with an
 * empty-state provider and one photo provider. The photo provider loads each entity's path through
 * Glide and copies its checked flag onto the selector view's selected state. The selector's
 * drawable states decide how a checked photo looks, so this adapter never changes visibility.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import gxry.hzgs.iasdg.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ChoosePhotoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public ChoosePhotoAdapter() {
        super(4);
        addItemProvider(new StkEmptyProvider<>(98));
        addItemProvider(new ChoosePhotoProvider());
    }

    public class ChoosePhotoProvider extends BaseItemProvider {
        @Override
        public int getLayoutId() {
            return R.layout.item_photo_list;
        }

        @Override
        public int getItemViewType() {
            // Items of view type 1 are drawn by this provider.
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            // The cast assumes every item given to this provider is a SelectMediaEntity; any other
            // type throws ClassCastException.
            SelectMediaEntity entity = (SelectMediaEntity) item;
            ImageView photoImage = helper.getView(R.id.ivPhotoImage);
            ImageView selector = helper.getView(R.id.ivSelector);
            Glide.with(photoImage.getContext()).load(entity.getPath()).into(photoImage);
            // selected is set on both paths because the holder is reused for other photos.
            if (entity.isChecked()) {
                selector.setSelected(true);
            } else {
                selector.setSelected(false);
            }
        }
    }
}
