/*
 * Builds the record detail binding from an inflated view tree and keeps its included top bar
 * binding in step with it. The public constructor calls mapBindings to gather the root, the
 * include and two id-tagged views into a four-slot array, then hands the slots to the base class
 * by index. mDirtyFlags tracks pending work under the object's lock. invalidateAll and topPart's
 * change callback set bits, and requestRebind schedules executeBindings. executeBindings clears
 * the bits and runs topPart's own pending bindings. No variable is stored and no view value of its
 * own is set.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRecordDetailBindingImpl extends ActivityRecordDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include of item_top_part whose binding goes in slot 1;
        // the size 4 matches the slot count later passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_top_part"},
            new int[] {1},
            new int[] {gxry.hzgs.iasdg.R.layout.item_top_part});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.rlPreVideoContainer, 2);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.ivPrePhoto, 3);
    }

    public ActivityRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers topPart as field 0; the casts follow the base constructor's
        // parameter order, so slot 3 becomes ivPrePhoto and slot 2 becomes rlPreVideoContainer.
        super(bindingComponent, root, 1
            , (flc.ast.databinding.ItemTopPartBinding) bindings[1]
            , (com.lxj.xpopup.photoview.PhotoView) bindings[3]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            );
        setContainedBinding(this.topPart);
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole binding dirty, while bit 0x1 is set only when topPart
                // reports a change.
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
