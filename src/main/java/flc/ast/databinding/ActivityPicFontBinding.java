/*
 * Holds non-null references to a text-editing layout: the text container, the edit field, the
 * picture frame, the zoomable image, the text list, the text sticker view and the included top-bar
 * binding. Each final field is assigned once in the constructor from the view passed in for it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicFontBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout addTextContainer;

  @NonNull
  public final StkEditText etAddText;

  @NonNull
  public final StkFrameLayout flEditPicture;

  @NonNull
  public final ItemTopPartBinding topPart;

  @NonNull
  public final ImageViewTouch ivTextImage;

  @NonNull
  public final StkRecycleView rvText;

  @NonNull
  public final TextStickerView textStickerView;

  /**
   * The parameter list mirrors the layout ids, while txtStickerView is stored under the field name
   * textStickerView.
   */
  public ActivityPicFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout addTextContainer, StkEditText etAddText, StkFrameLayout flEditPicture,
      ItemTopPartBinding topPart, ImageViewTouch ivTextImage, StkRecycleView rvText,
      TextStickerView txtStickerView) {
    // The local field count goes to the base class, which uses it to size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTextContainer = addTextContainer;
    this.etAddText = etAddText;
    this.flEditPicture = flEditPicture;
    this.topPart = topPart;
    this.ivTextImage = ivTextImage;
    this.rvText = rvText;
    this.textStickerView = txtStickerView;
  }
}
