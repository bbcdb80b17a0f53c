/*
 * Holds typed references to a twelve-grid detail screen's views: the included top bar binding, a
 * container and a list. A subclass passes them to the constructor, which stores the list view
 * received as rvTwelve in the field recycleView.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityTwelveGridDetailBinding extends ViewDataBinding {

    @NonNull
    public final ItemTopPartBinding topPart;

    @NonNull
    public final StkRelativeLayout rlContainer;

    @NonNull
    public final StkRecycleView recycleView;

    public ActivityTwelveGridDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemTopPartBinding topPart, StkRelativeLayout rlContainer, StkRecycleView rvTwelve) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topPart = topPart;
        this.rlContainer = rlContainer;
        this.recycleView = rvTwelve;
    }
}
