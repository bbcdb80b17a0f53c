/*
 * Abstract view binding for the cutout editing screen. It exposes final references to the root
 * container, the edit frame and its album, photo-model and sticker layers, the background and
 * sticker tab layouts with their preview images, and the background-photo and sticker lists. A
 * subclass resolves each view from the inflated layout and passes it in through the constructor.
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
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityCutoutBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout rootContainer;
    @NonNull
    public final StkFrameLayout editFrame;
    @NonNull
    public final ItemTopPartBinding topPart;
    @NonNull
    public final ImageView albumBackgroundImage;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView stickerBackgroundImage;
    @NonNull
    public final PhotoModelView photoModelView;
    @NonNull
    public final StkRelativeLayout backgroundLayout;
    @NonNull
    public final StkRelativeLayout stickerLayout;
    @NonNull
    public final StkRecycleView bgPhotoList;
    @NonNull
    public final StkRecycleView stickerList;
    @NonNull
    public final StickerView stickerView;

    /**
     * The parameter order is fixed, because the subclass passes views cast from its slot array in
     * exactly this order. The three ImageViews share a type, and so do the two StkRecycleViews, so
     * reordering them would compile but assign views to the wrong fields.
     */
    public ActivityCutoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 StkRelativeLayout rootContainer, StkFrameLayout editFrame, ItemTopPartBinding topPart, ImageView albumBackgroundImage, ImageView backgroundImage, ImageView stickerBackgroundImage, PhotoModelView photoModelView, StkRelativeLayout backgroundLayout, StkRelativeLayout stickerLayout, StkRecycleView bgPhotoList, StkRecycleView stickerList, StickerView stickerView, TextView tvBg, TextView tvSticker) {
        // The observed-field count goes to ViewDataBinding; the subclass below passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.editFrame = editFrame;
        this.topPart = topPart;
        this.albumBackgroundImage = albumBackgroundImage;
        this.backgroundImage = backgroundImage;
        this.stickerBackgroundImage = stickerBackgroundImage;
        this.photoModelView = photoModelView;
        this.backgroundLayout = backgroundLayout;
        this.stickerLayout = stickerLayout;
        this.bgPhotoList = bgPhotoList;
        this.stickerList = stickerList;
        this.stickerView = stickerView;
    }

}
