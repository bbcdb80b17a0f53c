/*
 * Holds the ID photo screen's views: the photo frame with its sticker layer, the background colour
 * and clothes lists, the tab buttons with their indicator images, and the man and woman choices.
 * The constructor takes views in id order and stores each one under the name the screen uses.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the ID photo screen under the names the screen uses: the photo with its clothes layer,
 * the colour and clothes lists, their two tabs and the man/woman switch.
 */
public abstract class ActivityIDPhotoBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout eventContainer;
    @NonNull
    public final StkFrameLayout photoContainer;
    /**
     * Binding of the included top bar, not a plain view.
     */
    @NonNull
    public final ItemTopPartBinding topPart;
    @NonNull
    public final ImageView bgColorIndicator;
    @NonNull
    public final ImageView manIndicator;
    @NonNull
    public final ImageView clothesIndicator;
    @NonNull
    public final ImageView womanIndicator;
    @NonNull
    public final StkRelativeLayout rlBackgroundColor;
    @NonNull
    public final StkLinearLayout genderSwitchLayout;
    @NonNull
    public final StkRelativeLayout rlClothes;
    @NonNull
    public final StkRelativeLayout rlMan;
    @NonNull
    public final StkRelativeLayout rlWoman;
    @NonNull
    public final StkRecycleView bgColorRecycler;
    @NonNull
    public final StkRecycleView clothesRecycler;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final TextView tvMan;
    @NonNull
    public final TextView tvWoman;

    /**
     * Argument names are view ids; field names differ. container becomes eventContainer, flEdit
     * photoContainer, ivBackgroundImage bgColorIndicator, ivClothBackground clothesIndicator,
     * ivBoyBorder manIndicator, ivGirlBorder womanIndicator, rlClotheChoose genderSwitchLayout,
     * rvBgColor bgColorRecycler, rvChangeClothes clothesRecycler, tvClothesMan tvMan and
     * tvClothesWoman tvWoman. Callers pass views by position, so the argument order must stay as
     * it is.
     */
    public ActivityIDPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  StkRelativeLayout container, StkFrameLayout flEdit, ItemTopPartBinding topPart, ImageView ivBackgroundImage, ImageView ivBoyBorder, ImageView ivClothBackground, ImageView ivGirlBorder, PhotoModelView photoModelView, StkRelativeLayout rlBackgroundColor, StkLinearLayout rlClotheChoose, StkRelativeLayout rlClothes, StkRelativeLayout rlMan, StkRelativeLayout rlWoman, StkRecycleView rvBgColor, StkRecycleView rvChangeClothes, StickerView stickerView, TextView tvBgColor, TextView tvClothes, TextView tvClothesMan, TextView tvClothesWoman) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventContainer = container;
        this.photoContainer = flEdit;
        this.topPart = topPart;
        this.bgColorIndicator = ivBackgroundImage;
        this.manIndicator = ivBoyBorder;
        this.clothesIndicator = ivClothBackground;
        this.womanIndicator = ivGirlBorder;
        this.rlBackgroundColor = rlBackgroundColor;
        this.genderSwitchLayout = rlClotheChoose;
        this.rlClothes = rlClothes;
        this.rlMan = rlMan;
        this.rlWoman = rlWoman;
        this.bgColorRecycler = rvBgColor;
        this.clothesRecycler = rvChangeClothes;
        this.stickerView = stickerView;
        this.tvMan = tvClothesMan;
        this.tvWoman = tvClothesWoman;
    }
}
