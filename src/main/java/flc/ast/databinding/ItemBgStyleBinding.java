/*
 * Holds typed references to a background style item's views, a rounded image and a selection
 * image, which the subclass passes in and the constructor stores.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemBgStyleBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivBackground;

    @NonNull
    public final ImageView ivIsSelector;

    public ItemBgStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundImageView ivBackground, ImageView ivIsSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.ivIsSelector = ivIsSelector;
    }
}
