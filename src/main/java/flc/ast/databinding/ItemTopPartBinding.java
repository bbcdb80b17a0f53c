/*
 * Abstract base for the top bar binding, exposing the back, confirm and right-confirm images, the
 * confirm container and the title as public final fields. The constructor also takes tvRightFont,
 * which it keeps in no field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ItemTopPartBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivConfirm;
    @NonNull
    public final android.widget.ImageView ivRConfirm;
    @NonNull
    public final StkRelativeLayout rlConfirm;
    @NonNull
    public final android.widget.TextView tvTitle;

    public ItemTopPartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivConfirm
        , android.widget.ImageView ivRConfirm
        , StkRelativeLayout rlConfirm
        , android.widget.TextView tvRightFont
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final, so it is set once here from the view that the subclass cast out of
        // the bindings array.
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.ivRConfirm = ivRConfirm;
        this.rlConfirm = rlConfirm;
        this.tvTitle = tvTitle;
    }
}
