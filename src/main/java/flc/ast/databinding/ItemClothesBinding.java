/*
 * Holds a clothes list row's one view, the RoundImageView with id ivClothesImage, in the final
 * field clothesImage.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * View references for one clothes list item: its image.
 */
public abstract class ItemClothesBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView clothesImage;

    public ItemClothesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RoundImageView ivClothesImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clothesImage = ivClothesImage;
    }
}
