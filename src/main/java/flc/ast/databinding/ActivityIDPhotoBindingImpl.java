/*
 * Concrete binding for the ID-photo screen. A static include table and an id table place the top
 * bar and nineteen id'd views into a 22-entry array, which mapBindings fills. The private
 * constructor then casts each slot into the matching base constructor parameter, in order. Dirty
 * flags track only the included top bar, whose bindings executeBindings rebinds; the screen
 * declares no variables of its own. invalidateAll runs once at construction, so the child gets its
 * first bind.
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

public class ActivityIDPhotoBindingImpl extends ActivityIDPhotoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 22 slots: root 0, the include's parent 1, the top part 2, and the id'd views 3 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The top bar is included inside the view in slot 1 and receives slot 2.
        sIncludes.setIncludes(1,
                new String[]{"item_top_part"},
                new int[]{2},
                new int[]{R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.flEdit, 4);
        sViewsWithIds.put(R.id.photoModelView, 5);
        sViewsWithIds.put(R.id.stickerView, 6);
        // rlClotheChoose, in slot 7, is cast to StkLinearLayout in the constructor, while the
        // other rl ids here are cast to StkRelativeLayout.
        sViewsWithIds.put(R.id.rlClotheChoose, 7);
        sViewsWithIds.put(R.id.rlMan, 8);
        sViewsWithIds.put(R.id.ivBoyBorder, 9);
        sViewsWithIds.put(R.id.tvClothesMan, 10);
        sViewsWithIds.put(R.id.rlWoman, 11);
        sViewsWithIds.put(R.id.ivGirlBorder, 12);
        sViewsWithIds.put(R.id.tvClothesWoman, 13);
        sViewsWithIds.put(R.id.rvBgColor, 14);
        sViewsWithIds.put(R.id.rvChangeClothes, 15);
        sViewsWithIds.put(R.id.rlBackgroundColor, 16);
        sViewsWithIds.put(R.id.ivBackgroundImage, 17);
        sViewsWithIds.put(R.id.tvBgColor, 18);
        sViewsWithIds.put(R.id.rlClothes, 19);
        sViewsWithIds.put(R.id.ivClothBackground, 20);
        sViewsWithIds.put(R.id.tvClothes, 21);
    }

    /**
     * Set to -1 (all bits) until invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public ActivityIDPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and places each view by its id or by its
        // include position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityIDPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order pairs slots with base parameters. The four ImageViews (17, 9, 20, 12)
        // share a type, and so do the four TextViews (18, 21, 10, 13), so a misordered slot would
        // compile and bind the wrong view.
        super(bindingComponent, root, 1, (StkRelativeLayout) bindings[3], (StkFrameLayout) bindings[4], (ItemTopPartBinding) bindings[2], (ImageView) bindings[17], (ImageView) bindings[9], (ImageView) bindings[20], (ImageView) bindings[12], (PhotoModelView) bindings[5], (StkRelativeLayout) bindings[16], (StkLinearLayout) bindings[7], (StkRelativeLayout) bindings[19], (StkRelativeLayout) bindings[8], (StkRelativeLayout) bindings[11], (StkRecycleView) bindings[14], (StkRecycleView) bindings[15], (StickerView) bindings[6], (TextView) bindings[18], (TextView) bindings[21], (TextView) bindings[10], (TextView) bindings[13]);
        // Registers the top bar as a child so that this binding sees its rebinds.
        this.setContainedBinding(this.topPart);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((StkLinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Schedules the first bind of the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing, which drops any 1 left by a field change; a full
            // rebind covers that change anyway.
            this.mDirtyFlags = 2L;
        }
        this.topPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any flag is set, read under the same lock as the writers.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also pending when only the child has work.
        if (this.topPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included top part (local field 0) is observed
        if (localFieldId != 0) {
            return false;
        }
        // fieldId 0 means all of the top part changed; this ORs in 1 and returns true so a rebind
        // is requested.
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
            // The flags are cleared first, so a child change during the rebind marks this binding
            // dirty again.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.topPart);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The base owner is set first, and then the same owner goes to the child.
        this.topPart.setLifecycleOwner(lifecycleOwner);
    }

}
