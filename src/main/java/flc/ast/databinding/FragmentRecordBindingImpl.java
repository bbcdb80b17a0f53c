/*
 * Builds the record list binding from an inflated view tree that has no includes and no variables.
 * mapBindings fills a ten-slot array with the root and nine id-tagged views, and the private
 * constructor hands them to the base class. mDirtyFlags is the only state: invalidateAll sets one
 * bit, and executeBindings clears it without binding any values.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRecordBindingImpl extends FragmentRecordBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 come from these ids and slot 0 is the root, giving the 10 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.tvEditFont, 1);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.tvRecordFont, 2);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.ivRecordClear, 3);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.rlTopContainer, 4);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.rvRecord, 5);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.rlBottomContainer, 6);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.rlNotData, 7);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.ivNotData, 8);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.ivToEdit, 9);
    }

    public FragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: slot 7, with id rlNotData, becomes
        // notDataContainer, and slot 5, with id rvRecord, becomes recordList.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[6]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[7]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // After the root's layout tag is cleared, the binding itself is stored as the root's tag
        // so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id without storing anything, since no field here holds a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
