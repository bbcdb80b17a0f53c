// Stand-in for the app framework's list adapter whose items are data-bound layouts.
package stark.common.basic.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {
    private final int variableId;

    /** {@code variableId}: the layout variable that receives the item. */
    public BaseDBRVAdapter(int layoutId, int variableId) {
        super(layoutId);
        this.variableId = variableId;
    }

    @Override
    protected BaseDataBindingHolder<DB> createBaseViewHolder(View view) {
        return new BaseDataBindingHolder<>(view);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<DB> holder, T item) {
        DB binding = holder.getDataBinding();
        binding.setVariable(variableId, item);
        binding.executePendingBindings();
    }
}
