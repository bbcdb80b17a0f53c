/*
 * Abstract view binding for the long-image merge screen. It holds the included top bar, a plain
 * ImageView, its container and a SubsamplingScaleImageView, which decodes large images in tiles
 * instead of as one bitmap.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityLongMergeBinding extends ViewDataBinding {
    @NonNull
    public final ItemTopPartBinding topPart;
    @NonNull
    public final ImageView longImage;
    @NonNull
    public final StkRelativeLayout imageContainer;
    @NonNull
    public final SubsamplingScaleImageView longImageView;

    /**
     * The views arrive already resolved from a subclass, in this parameter order, and each field
     * is assigned once here.
     */
    public ActivityLongMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ItemTopPartBinding topPart, ImageView longImage, StkRelativeLayout imageContainer, SubsamplingScaleImageView longImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topPart = topPart;
        this.longImage = longImage;
        this.imageContainer = imageContainer;
        this.longImageView = longImageView;
    }

}
