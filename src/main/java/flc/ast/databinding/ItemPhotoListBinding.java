/*
 * Abstract base for the photo list item binding; its constructor takes the rounded photo and
 * selector views but forwards only component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPhotoListBinding extends ViewDataBinding {

    public ItemPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.RoundImageView ivPhotoImage
        , android.widget.ImageView ivSelector
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
