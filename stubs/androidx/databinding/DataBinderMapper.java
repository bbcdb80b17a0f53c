// Stand-in for androidx.databinding's DataBinderMapper: maps a layout to its generated binding.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** The binding of {@code view}, the root of layout {@code layoutId}, or null if none maps it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The layout id whose root carries {@code tag} ("layout/name_0"), or 0. */
    public abstract int getLayoutId(String tag);
}
