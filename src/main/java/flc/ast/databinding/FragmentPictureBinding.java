/*
 * Holds the views the picture tools page uses: five tool buttons and the top and bottom ad
 * containers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * View references for the picture tools page: the five tool buttons and the two ad containers.
 */
public abstract class FragmentPictureBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAdjust;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivFont;

    @NonNull
    public final ImageView ivPicTailor;

    @NonNull
    public final StkRelativeLayout adBottom;

    @NonNull
    public final StkRelativeLayout adTop;

    /**
     * rlTopContainer is stored as adTop and rlBottomContainer as adBottom, while the tool images
     * keep their id names. Callers pass views by position, so the argument order must stay as it
     * is.
     */
    public FragmentPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAdjust, ImageView ivBackground, ImageView ivCenter, ImageView ivFilter,
        ImageView ivFont, ImageView ivPicTailor, ImageView ivTop, LinearLayout llEdit,
        StkRelativeLayout rlBottomContainer, StkRelativeLayout rlTopContainer,
        TextView tvPicBeautiful, TextView tvPicBeautiful1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdjust = ivAdjust;
        this.ivBackground = ivBackground;
        this.ivFilter = ivFilter;
        this.ivFont = ivFont;
        this.ivPicTailor = ivPicTailor;
        this.adBottom = rlBottomContainer;
        this.adTop = rlTopContainer;
    }
}
