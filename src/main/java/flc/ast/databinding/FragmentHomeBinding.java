/*
 * Holds the home page's views for HomeFragment: four entry images that share one click handler,
 * and the template list, which HomeFragment lays out as a three-column grid.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * View references for the home page: the four entries and the template list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCutout;

    @NonNull
    public final ImageView ivIDPhoto;

    @NonNull
    public final ImageView ivLongImage;

    @NonNull
    public final ImageView ivTwelveGrid;

    @NonNull
    public final StkRecycleView rvTemplate;

    /**
     * Arguments come in id order, and each lands in the same-named final field.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCutout, ImageView ivIDPhoto, ImageView ivLongImage, ImageView ivTwelveGrid,
        StkRecycleView rvTemplate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCutout = ivCutout;
        this.ivIDPhoto = ivIDPhoto;
        this.ivLongImage = ivLongImage;
        this.ivTwelveGrid = ivTwelveGrid;
        this.rvTemplate = rvTemplate;
    }
}
