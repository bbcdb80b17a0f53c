/*
 * Maps the filter layout into seven slots, casts them into the parent's fields and nests the
 * top-bar binding. One lock-guarded dirty-flag word links the methods: invalidateAll writes 0x2, a
 * top-part change ORs in 0x1, hasPendingBindings tests it together with the nested binding, and
 * executeBindings zeroes it before running the nested binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import gxry.hzgs.iasdg.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicFilterBindingImpl extends ActivityPicFilterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the item_top_part include, and its binding goes into slot 2 of the seven
        // slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_top_part"},
            new int[] {2},
            new int[] {R.layout.item_top_part});
        // Example: R.id.ivStickerImage is stored in slot 5 and later cast to ImageViewTouch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlFilterContainer, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.ivStickerImage, 5);
        sViewsWithIds.put(R.id.rvFilter, 6);
    }

    public ActivityPicFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPicFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order decides the casts: slot 4 is the container, slot 2 is
        // topPart, and slots 5, 3 and 6 follow.
        super(bindingComponent, root, 1
            , (StkRelativeLayout) bindings[4]
            , (ItemTopPartBinding) bindings[2]
            , (ImageViewTouch) bindings[5]
            , (StkRelativeLayout) bindings[3]
            , (StkRecycleView) bindings[6]
            );
        // Sets this binding as the container of topPart, so rebind requests from the nested
        // binding pass through here.
        setContainedBinding(this.topPart);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((StkLinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones value left by the field initializer with 0x2 and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // True if either this binding or the nested one still has work queued.
        if (topPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so the answer is true for any id and the value is ignored.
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
        // Local field 0 is topPart; other ids produce false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopPart((ItemTopPartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopPart(ItemTopPartBinding TopPart, int fieldId) {
        // Example: after a pass leaves the flags at 0, a field-0 change makes them 0x1 and returns
        // true.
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
            // Zeroed before the nested pass, so later changes are not erased by it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topPart);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
