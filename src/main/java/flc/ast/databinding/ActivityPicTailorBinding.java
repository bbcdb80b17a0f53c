/*
 * Holds non-null references to a crop layout's crop view, its zoomable image, its container and
 * the included top-bar binding. The constructor assigns each field once.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicTailorBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImgView;

  @NonNull
  public final ItemTopPartBinding topPart;

  @NonNull
  public final ImageViewTouch ivImageTouch;

  @NonNull
  public final StkRelativeLayout rlTailorContainer;

  /**
   * ivTailorImage is stored in the field named ivImageTouch, while the other parameters keep their
   * names.
   */
  public ActivityPicTailorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImgView, ItemTopPartBinding topPart, ImageViewTouch ivTailorImage,
      StkRelativeLayout rlTailorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImgView = cropImgView;
    this.topPart = topPart;
    this.ivImageTouch = ivTailorImage;
    this.rlTailorContainer = rlTailorContainer;
  }
}
