/*
 * Concrete binding for the photo-picking screen. Static tables map the included top bar and the
 * views that have ids to slots in a seven-entry array, which mapBindings fills from the inflated
 * root. The private constructor then casts those slots into the base fields. mDirtyFlags tracks
 * pending work: invalidateAll sets it to 2, a change in the top part ORs in 1, and executeBindings
 * clears it and rebinds the top part.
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

import gxry.hzgs.iasdg.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityChoosePicBindingImpl extends ActivityChoosePicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 7 slots: root 0, the include's parent 1, the top part 2, and the id'd views 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The top part is included inside the view in slot 1 and receives slot 2.
        sIncludes.setIncludes(1,
                new String[]{"item_top_part"},
                new int[]{2},
                new int[]{R.layout.item_top_part});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 3);
        sViewsWithIds.put(R.id.ivNotPermission, 4);
        sViewsWithIds.put(R.id.ivNotData, 5);
        sViewsWithIds.put(R.id.rvPhotoAlbum, 6);
    }

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public ActivityChoosePicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityChoosePicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the slot table, for example ivNotData is slot 5 and
        // ivNotPermission is slot 4. Both are ImageViews, so swapping them would still compile but
        // would bind the wrong view.
        super(bindingComponent, root, 1, (ItemTopPartBinding) bindings[2], (ImageView) bindings[5], (ImageView) bindings[4], (StkRelativeLayout) bindings[3], (StkRecycleView) bindings[6]);
        // Registers topPart as a child binding so that this binding sees its pending work.
        this.setContainedBinding(this.topPart);
        ((StkRelativeLayout) bindings[0]).setTag(null);
        ((StkRelativeLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated as well, because its bindings are the only ones this screen
        // runs.
        this.topPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock their writers use.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding is also pending when only the child has work.
        if (this.topPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and returns true, but stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included top part (local field 0) is observed
        if (localFieldId != 0) {
            return false;
        }
        // fieldId 0 means the whole observed object changed; this ORs in 1 and returns true so a
        // rebind is requested.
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
            // The flags are cleared before the child rebinds, so a change raised during that
            // rebind marks this binding dirty again.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.topPart);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so LiveData used in the top bar follows the same
        // lifecycle.
        this.topPart.setLifecycleOwner(lifecycleOwner);
    }

}
