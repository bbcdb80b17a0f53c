/*
 * Abstract view binding for the photo-picking screen. It holds final references to the included
 * top bar binding, the no-data and no-permission images, the container and the album list. A
 * subclass finds these views in the inflated layout and passes them in through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityChoosePicBinding extends ViewDataBinding {
    @NonNull
    public final ItemTopPartBinding topPart;
    @NonNull
    public final ImageView notDataView;
    @NonNull
    public final ImageView notPermissionView;
    @NonNull
    public final StkRelativeLayout containerLayout;
    @NonNull
    public final StkRecycleView photoAlbumList;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed local fields. The
     * subclass below passes 1, for the included top part.
     */
    public ActivityChoosePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ItemTopPartBinding topPart, ImageView notDataView, ImageView notPermissionView, StkRelativeLayout containerLayout, StkRecycleView photoAlbumList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topPart = topPart;
        this.notDataView = notDataView;
        this.notPermissionView = notPermissionView;
        this.containerLayout = containerLayout;
        this.photoAlbumList = photoAlbumList;
    }

}
