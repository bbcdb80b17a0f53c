/*
 * Holds non-null references to a filter screen's zoomable image, its container and its filter
 * list, along with the included top-bar binding. The fields are set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicFilterBinding extends ViewDataBinding {
  @NonNull
  public final ItemTopPartBinding topPart;

  @NonNull
  public final ImageViewTouch stickerImage;

  @NonNull
  public final StkRelativeLayout rlFilterContainer;

  @NonNull
  public final StkRecycleView rvFilter;

  /**
   * The container parameter is accepted as well, and ivStickerImage fills the stickerImage field.
   */
  public ActivityPicFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ItemTopPartBinding topPart, ImageViewTouch ivStickerImage,
      StkRelativeLayout rlFilterContainer, StkRecycleView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topPart = topPart;
    this.stickerImage = ivStickerImage;
    this.rlFilterContainer = rlFilterContainer;
    this.rvFilter = rvFilter;
  }
}
