/*
 * Binds the crop layout into six slots, casts them into the parent's fields and nests the top-bar
 * binding. A single dirty-flag word under this object's lock is set to 0x2 by invalidateAll and
 * gets 0x1 ORed in when the top part changes. hasPendingBindings reads that word, and
 * executeBindings clears it before running the nested binding's pending work.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import gxry.hzgs.iasdg.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicTailorBindingImpl extends ActivityPicTailorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root, slot 1 holds the include, slot 2 is the top-part binding,
        // and slots 3 to 5 are the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_top_part"},
            new int[] {2},
            new int[] {R.layout.item_top_part});
        // Example: R.id.cropImgView goes to slot 5 and is cast to CropImageView as the first
        // argument to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTailorContainer, 3);
        sViewsWithIds.put(R.id.ivTailorImage, 4);
        sViewsWithIds.put(R.id.cropImgView, 5);
    }

    public ActivityPicTailorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPicTailorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 covers the nested top-part binding, which is observed as local field
        // 0.
        super(bindingComponent, root, 1
            , (CropImageView) bindings[5]
            , (ItemTopPartBinding) bindings[2]
            , (ImageViewTouch) bindings[4]
            , (StkRelativeLayout) bindings[3]
            );
        // Makes this binding the container of topPart, so the nested binding's rebind requests
        // pass through it.
        setContainedBinding(this.topPart);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((StkLinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into 0x2 and queues the first rebind.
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
        // Pending work in the nested binding also makes this result true.
        if (topPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, any id reports true and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the nested layout as well.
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
        // Example: flags at 0 become 0x1 after a field-0 change, and any other field id leaves
        // them untouched.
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
            // Reset before the nested pass, so a change that arrives during that pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topPart);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
