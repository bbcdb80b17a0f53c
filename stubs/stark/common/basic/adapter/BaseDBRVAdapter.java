// Stand-in for the app framework's list adapter whose items are data-bound layouts.
package stark.common.basic.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {
    /** {@code variableId}: the layout variable that receives the item; the item layouts here have none. */
    public BaseDBRVAdapter(int layoutId, int variableId) {
        super(layoutId);
    }

    @Override
    protected BaseDataBindingHolder<DB> createBaseViewHolder(View view) {
        return new BaseDataBindingHolder<>(view);
    }

    /** Nothing to bind here: the adapters draw their items themselves. */
    @Override
    protected void convert(@NonNull BaseDataBindingHolder<DB> holder, T item) {
    }
}
