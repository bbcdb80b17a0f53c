/*
 * Builds the twelve-grid binding from an inflated view tree and keeps its included top bar binding
 * in step with it. mapBindings fills an eight-slot array with the root, an inner container, the
 * include and five id-tagged views, and the private constructor passes them to the base class by
 * slot. mDirtyFlags records pending work under the object's lock. invalidateAll and topPart's
 * change callback set bits, and requestRebind schedules executeBindings. executeBindings clears
 * them and runs topPart's pending bindings, setting no view values of its own.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTwelveGridBindingImpl extends ActivityTwelveGridBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include of item_top_part sits inside slot 1 rather than the root, and its binding
        // lands in slot 2; 8 matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"item_top_part"},
            new int[] {2},
            new int[] {gxry.hzgs.iasdg.R.layout.item_top_part});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 come from view ids; slot 7 is later read as the RoundButton passed as
        // btnTwelveMake.
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.rlContainer, 3);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.ivPicPreview, 4);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.tvFont1, 5);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.tvFont2, 6);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.btnTwelveMade, 7);
    }

    public ActivityTwelveGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTwelveGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (stark.common.basic.view.RoundButton) bindings[7]
            , (flc.ast.databinding.ItemTopPartBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Registers topPart as a child binding of this one, then clears the tags that marked slots
        // 0 and 1 for mapBindings before the root tag is set.
        setContainedBinding(this.topPart);
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[1]).setTag(null);
        setRootTag(root);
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
        if (topPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopPart((flc.ast.databinding.ItemTopPartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopPart(flc.ast.databinding.ItemTopPartBinding TopPart, int fieldId) {
        switch (fieldId) {
            // 0 means the whole included binding changed
            case 0 : {
                synchronized(this) {
                        // Example: after construction the flags are 0x2; a whole-object change of
                        // topPart makes them 0x2 | 0x1 = 0x3, and returning true tells the caller
                        // a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topPart);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topPart
        flag 1 (0x2L): null
    flag mapping end*/
}
