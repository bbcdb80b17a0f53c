/*
 * Holds non-null, typed references to the views of a layout with a frame, an image, a container, a
 * list and a size SeekBar, plus its included top-bar binding. The constructor fills each final
 * field once from the views passed in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final StkFrameLayout frameLayout;

  @NonNull
  public final ItemTopPartBinding topPart;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final StkRelativeLayout rlBackgroundContainer;

  @NonNull
  public final StkRecycleView rvAddBackground;

  @NonNull
  public final SeekBar sbSize;

  /**
   * Parameter names follow the layout ids while some fields do not; for example, flFrame fills
   * frameLayout and ivFrameImage fills frameImage.
   */
  public ActivityPicBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkFrameLayout flFrame, ItemTopPartBinding topPart, ImageView ivFrameImage,
      StkLinearLayout llBackgroundSize, StkRelativeLayout rlBackgroundContainer,
      StkRecycleView rvAddBackground, SeekBar sbSize) {
    // _localFieldCount tells the base class how many observed fields it tracks; the concrete
    // subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = flFrame;
    this.topPart = topPart;
    this.frameImage = ivFrameImage;
    this.rlBackgroundContainer = rlBackgroundContainer;
    this.rvAddBackground = rvAddBackground;
    this.sbSize = sbSize;
  }
}
