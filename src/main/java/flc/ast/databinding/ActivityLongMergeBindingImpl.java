/*
 * Binds the long-merge screen's layout to typed view fields and keeps an included top-bar binding
 * in step with it. The public constructor walks the inflated tree once into a six-slot array, and
 * the private constructor casts those slots into the parent's fields. One dirty-flag word, guarded
 * by this object's lock, is shared by every method: invalidateAll and top-part changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them before running the included
 * binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import gxry.hzgs.iasdg.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityLongMergeBindingImpl extends ActivityLongMergeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 contains an item_top_part include, and its binding is stored in slot
        // 2 of the six-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"item_top_part"},
            new int[] {2},
            new int[] {R.layout.item_top_part});
        // Each view id maps to an array slot; for example, scaleImgView lands in slot 4 and is
        // cast to SubsamplingScaleImageView below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlLongContainer, 3);
        sViewsWithIds.put(R.id.scaleImgView, 4);
        sViewsWithIds.put(R.id.ivLongImageMosaicDirection, 5);
    }

    public ActivityLongMergeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLongMergeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included top-part binding is the only observed field,
        // tracked as local field 0.
        super(bindingComponent, root, 1
            , (ItemTopPartBinding) bindings[2]
            , (ImageView) bindings[5]
            , (StkRelativeLayout) bindings[3]
            , (SubsamplingScaleImageView) bindings[4]
            );
        // Makes this binding the container of topPart, so the included binding's rebind requests
        // go through this one.
        setContainedBinding(this.topPart);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((StkLinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, replaces them with 0x2 and
        // queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; bit 0x1 is set only by onChangeTopPart.
                mDirtyFlags = 0x2L;
        }
        topPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either this binding or the included one makes the result true.
        if (topPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is answered true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopPart((ItemTopPartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopPart(ItemTopPartBinding TopPart, int fieldId) {
        // Example: with flags at 0 after a rebind, a field-0 change sets them to 0x1, and
        // hasPendingBindings stays true until the next executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included pass runs, so a change that arrives during
            // that pass leaves a fresh bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topPart);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
