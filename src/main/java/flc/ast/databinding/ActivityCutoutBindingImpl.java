/*
 * Concrete binding for the cutout editing screen. It works like the other activity bindings:
 * mapBindings fills a sixteen-slot array from the layout's ids and its single include, and those
 * slots are then cast into the base fields. Only the included top bar is observed, so the dirty
 * flags just record whether that child needs a rebind. executeBindings clears the flags and
 * rebinds the child. The root and slot 1 are StkLinearLayouts, and their tags are cleared after
 * mapping.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.stark.imgedit.view.StickerView;

import gxry.hzgs.iasdg.R;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityCutoutBindingImpl extends ActivityCutoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 16 slots: root 0, the include's parent 1, the top part 2, and thirteen id'd views in
        // slots 3 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
                new String[]{"item_top_part"},
                new int[]{2},
                new int[]{R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.flEdit, 4);
        sViewsWithIds.put(R.id.ivAlbumBackground, 5);
        sViewsWithIds.put(R.id.photoModelView, 6);
        sViewsWithIds.put(R.id.stickerView, 7);
        sViewsWithIds.put(R.id.rvBgPhoto, 8);
        sViewsWithIds.put(R.id.rvSticker, 9);
        sViewsWithIds.put(R.id.rlBackground, 10);
        sViewsWithIds.put(R.id.ivBackgroundImage, 11);
        sViewsWithIds.put(R.id.tvBg, 12);
        sViewsWithIds.put(R.id.rlSticker, 13);
        sViewsWithIds.put(R.id.ivStickerBackground, 14);
        sViewsWithIds.put(R.id.tvSticker, 15);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public ActivityCutoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and puts each view into its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityCutoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot numbers above, for example ivBackgroundImage at slot 11
        // becomes backgroundImage and ivAlbumBackground at slot 5 becomes albumBackgroundImage. A
        // wrong slot either throws ClassCastException or silently swaps views of the same type.
        super(bindingComponent, root, 1, (StkRelativeLayout) bindings[3], (StkFrameLayout) bindings[4], (ItemTopPartBinding) bindings[2], (ImageView) bindings[5], (ImageView) bindings[11], (ImageView) bindings[14], (PhotoModelView) bindings[6], (StkRelativeLayout) bindings[10], (StkRelativeLayout) bindings[13], (StkRecycleView) bindings[8], (StkRecycleView) bindings[9], (StickerView) bindings[7], (TextView) bindings[12], (TextView) bindings[15]);
        // Makes topPart a child binding so that this binding sees its pending work.
        this.setContainedBinding(this.topPart);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((StkLinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, even though only the child has
        // bindings to run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all value, while onFieldChange ORs in 1 separately.
            this.mDirtyFlags = 2L;
        }
        this.topPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags under the lock, then asks the child.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.topPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding has no variables, so it returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included top part (local field 0) is observed
        if (localFieldId != 0) {
            return false;
        }
        // fieldId 0 means the whole top part changed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are reset before the child rebinds, so changes raised during that rebind
            // are kept for the next pass.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.topPart);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner; without it, LiveData in the top bar would not be
        // observed.
        this.topPart.setLifecycleOwner(lifecycleOwner);
    }

}
