/*
 * Binds FilterBean rows through BaseQuickAdapter. bean.image is a drawable resource id, and the
 * background behind the name marks the selected bean.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.FilterBean;

import gxry.hzgs.iasdg.R;

/**
 * Lists the filters: sample picture and name, the chosen one with its name highlighted.
 */
public class FilterAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {
    public FilterAdapter() {
        super(R.layout.item_filter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FilterBean bean) {
        ImageView image = holder.getView(R.id.ivFilterImage);
        image.setImageResource(bean.image);
        TextView name = holder.getView(R.id.tvFilterName);
        name.setText(bean.name);
        // A background resource of 0 removes the background. Rows are recycled, so both branches
        // are needed to keep an old highlight off an unselected filter.
        name.setBackgroundResource(bean.selected ? R.color.filter_selected : 0);
    }
}
