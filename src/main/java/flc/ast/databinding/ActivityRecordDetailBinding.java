/*
 * Holds typed references to the views of a record detail layout: an included top bar binding, a
 * photo view and a video container. A subclass looks the views up and passes them to the
 * constructor, which only stores them.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.photoview.PhotoView;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityRecordDetailBinding extends ViewDataBinding {

    @NonNull
    public final ItemTopPartBinding topPart;

    @NonNull
    public final PhotoView ivPrePhoto;

    @NonNull
    public final StkRelativeLayout rlPreVideoContainer;

    public ActivityRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemTopPartBinding topPart, PhotoView ivPrePhoto, StkRelativeLayout rlPreVideoContainer) {
        // The local field count comes from the subclass, which passes 1 so that field 0 can watch
        // topPart.
        super(_bindingComponent, _root, _localFieldCount);
        this.topPart = topPart;
        this.ivPrePhoto = ivPrePhoto;
        this.rlPreVideoContainer = rlPreVideoContainer;
    }
}
