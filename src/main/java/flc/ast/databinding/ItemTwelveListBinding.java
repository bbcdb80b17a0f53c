/*
 * Abstract base for the twelve-list item binding; its constructor takes the small icon and rounded
 * image views but forwards only component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTwelveListBinding extends ViewDataBinding {

    public ItemTwelveListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLittle
        , stark.common.basic.view.RoundImageView ivTwelveImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
