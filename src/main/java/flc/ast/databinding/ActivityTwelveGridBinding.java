/*
 * Holds typed references to a twelve-grid screen's views: a make button, the included top bar
 * binding and a container. A subclass looks the views up and passes them to the constructor, which
 * stores them with no further logic.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundButton;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityTwelveGridBinding extends ViewDataBinding {

    @NonNull
    public final RoundButton btnTwelveMake;

    @NonNull
    public final ItemTopPartBinding topPart;

    @NonNull
    public final StkRelativeLayout rlContainer;

    public ActivityTwelveGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundButton btnTwelveMake, ItemTopPartBinding topPart, ImageView ivPicPreview,
        StkRelativeLayout rlContainer, TextView tvFont1, TextView tvFont2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTwelveMake = btnTwelveMake;
        this.topPart = topPart;
        this.rlContainer = rlContainer;
    }
}
