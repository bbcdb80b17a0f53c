/*
 * Holds typed references to a color style item's views, a selector image plus primary and
 * secondary text views. A subclass passes them to the constructor in that order, and the
 * constructor stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ItemColorStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSecondarySelector;

    @NonNull
    public final StkTextView tvPrimary;

    @NonNull
    public final StkTextView tvSecondary;

    public ItemColorStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivSecondarySelector, StkTextView tvPrimary, StkTextView tvSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSecondarySelector = ivSecondarySelector;
        this.tvPrimary = tvPrimary;
        this.tvSecondary = tvSecondary;
    }
}
