/*
 * Holds typed references to a background color item's views, a selector image and a color text
 * view. The subclass looks them up and passes them to the constructor, which stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ItemBackgroundColorBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBackgroundSelector;

    @NonNull
    public final StkTextView tvBackgroundColor;

    public ItemBackgroundColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBackgroundSelector, StkTextView tvBackgroundColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackgroundSelector = ivBackgroundSelector;
        this.tvBackgroundColor = tvBackgroundColor;
    }
}
