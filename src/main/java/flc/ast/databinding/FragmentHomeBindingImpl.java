/*
 * Finds the home page's views once. The static table gives each id a slot, mapBindings fills six
 * slots from the view tree with slot 0 as the root LinearLayout, and the constructor passes slots
 * 1 to 5 to the fields. The layout binds no variables, so a binding pass only clears the dirty
 * flags.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the constructor's argument order, from ivCutout at 1 through
        // rvTemplate at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.ivCutout, 1);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.ivIDPhoto, 2);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.ivLongImage, 3);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.ivTwelveGrid, 4);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.rvTemplate, 5);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views. Adding a view means a new slot number and a larger
        // count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a pass as pending, and requestRebind schedules it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, when all bits are set, until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
