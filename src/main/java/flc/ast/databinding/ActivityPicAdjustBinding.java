/*
 * Holds the picture-adjust screen's views: the picture, three enhance buttons with their indicator
 * images, and a row each for brightness, contrast and saturation, each row with a SeekBar and a
 * value text. Fields named light pair with the brightness ids, and fields named degree pair with
 * the saturability ids, so one control goes by two words.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base type for the picture-adjust layout. Fields carry the names the screen uses; the comment on
 * each gives the view's id. The tvLightText argument is accepted but not kept.
 */
public abstract class ActivityPicAdjustBinding extends ViewDataBinding {
  /** container */
  @NonNull
  public final StkRelativeLayout adjustContainer;

  /**
   * Binding of the included top bar; its views are reached through this object's own fields.
   */
  @NonNull
  public final ItemTopPartBinding topPartBinding;

  /** ivContrastImage */
  @NonNull
  public final ImageView contrastControls;

  /** ivDegreeImage */
  @NonNull
  public final ImageView degreeControls;

  /** ivEnhanceImage */
  @NonNull
  public final ImageView adjustImage;

  /** ivLightImage */
  @NonNull
  public final ImageView lightControls;

  /** llBrightness */
  @NonNull
  public final StkLinearLayout lightSeekBarLayout;

  /** llContrast */
  @NonNull
  public final StkLinearLayout contrastSeekBarLayout;

  /** llSaturability */
  @NonNull
  public final StkLinearLayout degreeSeekBarLayout;

  /** rlEnhanceContrast */
  @NonNull
  public final StkRelativeLayout enhanceContrastButton;

  /** rlEnhanceDegree */
  @NonNull
  public final StkRelativeLayout enhanceDegreeButton;

  /** rlEnhanceLight */
  @NonNull
  public final StkRelativeLayout enhanceLightButton;

  /** sbBrightness */
  @NonNull
  public final SeekBar brightnessSeekBar;

  /** sbContrast */
  @NonNull
  public final SeekBar contrastSeekBar;

  /** sbSaturability */
  @NonNull
  public final SeekBar saturationSeekBar;

  /** tvBrightnessCount */
  @NonNull
  public final TextView brightnessValueText;

  /** tvContrastText */
  @NonNull
  public final TextView contrastValueText;

  /** tvDegreeText */
  @NonNull
  public final TextView saturationValueText;

  /**
   * The argument order must match the subclass casts (alphabetical by id).
   */
  public ActivityPicAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ItemTopPartBinding topPartBinding, ImageView ivContrastImage,
      ImageView ivDegreeImage, ImageView ivEnhanceImage, ImageView ivLightImage,
      StkLinearLayout llBrightness, StkLinearLayout llContrast, StkLinearLayout llSaturability,
      StkRelativeLayout rlEnhanceContrast, StkRelativeLayout rlEnhanceDegree,
      StkRelativeLayout rlEnhanceLight, SeekBar sbBrightness, SeekBar sbContrast,
      SeekBar sbSaturability, TextView tvBrightnessCount, TextView tvContrastText,
      TextView tvDegreeText, TextView tvLightText) {
    // The root and the local field count go to ViewDataBinding. The other arguments only fill the
    // final fields below, each assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustContainer = container;
    this.topPartBinding = topPartBinding;
    this.contrastControls = ivContrastImage;
    this.degreeControls = ivDegreeImage;
    this.adjustImage = ivEnhanceImage;
    this.lightControls = ivLightImage;
    // Brightness row: llBrightness is kept as lightSeekBarLayout, matching lightControls and
    // enhanceLightButton.
    this.lightSeekBarLayout = llBrightness;
    this.contrastSeekBarLayout = llContrast;
    // Saturation row: llSaturability is kept as degreeSeekBarLayout, matching degreeControls and
    // enhanceDegreeButton, while its SeekBar and text go to saturationSeekBar and
    // saturationValueText.
    this.degreeSeekBarLayout = llSaturability;
    this.enhanceContrastButton = rlEnhanceContrast;
    this.enhanceDegreeButton = rlEnhanceDegree;
    this.enhanceLightButton = rlEnhanceLight;
    this.brightnessSeekBar = sbBrightness;
    this.contrastSeekBar = sbContrast;
    this.saturationSeekBar = sbSaturability;
    // Value texts follow the brightness, contrast, saturation order of the SeekBars, so
    // tvDegreeText holds the saturation value.
    this.brightnessValueText = tvBrightnessCount;
    this.contrastValueText = tvContrastText;
    this.saturationValueText = tvDegreeText;
  }
}
