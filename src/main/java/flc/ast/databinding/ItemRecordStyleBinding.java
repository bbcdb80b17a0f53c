/*
 * Abstract base for the record item binding; the constructor receives the image, the more button
 * and three text views (day, name, size), but passes only component, root and field count to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRecordStyleBinding extends ViewDataBinding {

    public ItemRecordStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.RoundImageView ivRecordImage
        , android.widget.ImageView ivRecordMore
        , android.widget.TextView tvRecordDay
        , android.widget.TextView tvRecordName
        , android.widget.TextView tvRecordSize
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
