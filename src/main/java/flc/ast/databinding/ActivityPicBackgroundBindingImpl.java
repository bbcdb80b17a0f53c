/*
 * Connects the layout holding the frame, the background list and the size SeekBar to typed fields,
 * and nests the top-bar binding inside it. Construction maps the view tree into nine slots, casts
 * them into the parent's fields, tags the root and schedules a first rebind. A single dirty-flag
 * word, locked on this object, records a full refresh (0x2) or a top-part change (0x1).
 * executeBindings clears that word and then runs the nested binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import gxry.hzgs.iasdg.R;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicBackgroundBindingImpl extends ActivityPicBackgroundBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root, slot 1 holds the include, slot 2 is the top-part
        // binding, and slots 3 to 8 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_top_part"},
            new int[] {2},
            new int[] {R.layout.item_top_part});
        // Example: R.id.sbSize goes to slot 7, which the private constructor casts to SeekBar for
        // the sbSize field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBackgroundContainer, 3);
        sViewsWithIds.put(R.id.flFrame, 4);
        sViewsWithIds.put(R.id.ivFrameImage, 5);
        sViewsWithIds.put(R.id.llBackgroundSize, 6);
        sViewsWithIds.put(R.id.sbSize, 7);
        sViewsWithIds.put(R.id.rvAddBackground, 8);
    }

    public ActivityPicBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPicBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so slot 4 comes first
        // as the frame layout.
        super(bindingComponent, root, 1
            , (StkFrameLayout) bindings[4]
            , (ItemTopPartBinding) bindings[2]
            , (ImageView) bindings[5]
            , (StkLinearLayout) bindings[6]
            , (StkRelativeLayout) bindings[3]
            , (StkRecycleView) bindings[8]
            , (SeekBar) bindings[7]
            );
        // Makes this binding the container of topPart, so the nested binding's rebind requests go
        // through it.
        setContainedBinding(this.topPart);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((StkLinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and queues the first pass.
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
        // The nested binding counts too, so the result is true while either side has work queued.
        if (topPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested binding on the same lifecycle owner as this one.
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
        // Any other field id on the top part is ignored and returns false.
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
            // Clearing before the nested pass means a change that lands during that pass leaves a
            // new bit for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topPart);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
