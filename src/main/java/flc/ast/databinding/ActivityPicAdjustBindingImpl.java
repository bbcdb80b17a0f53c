/*
 * Binds the picture-adjust layout, with its three SeekBars, their value labels, the option rows
 * and the preview image, to typed fields, and nests the top-bar binding inside it. The public
 * constructor fills a 21-slot array from the view tree, and the private constructor casts each
 * slot into the matching parent field. After that, a single lock-guarded dirty-flag word
 * coordinates the rest. invalidateAll sets bit 0x2, a change in the top part sets bit 0x1, and
 * executeBindings resets the word to zero before running the nested binding's pending work.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import gxry.hzgs.iasdg.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicAdjustBindingImpl extends ActivityPicAdjustBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are the root and the view holding the include, slot 2 is the item_top_part
        // binding, and slots 3 to 20 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"item_top_part"},
            new int[] {2},
            new int[] {R.layout.item_top_part});
        // Example: R.id.sbBrightness maps to slot 6 and tvBrightnessCount to slot 7, which the
        // private constructor casts to SeekBar and TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ivEnhanceImage, 4);
        sViewsWithIds.put(R.id.llBrightness, 5);
        sViewsWithIds.put(R.id.sbBrightness, 6);
        sViewsWithIds.put(R.id.tvBrightnessCount, 7);
        sViewsWithIds.put(R.id.llContrast, 8);
        sViewsWithIds.put(R.id.sbContrast, 9);
        sViewsWithIds.put(R.id.tvContrastText, 10);
        sViewsWithIds.put(R.id.llSaturability, 11);
        sViewsWithIds.put(R.id.sbSaturability, 12);
        sViewsWithIds.put(R.id.tvDegreeText, 13);
        sViewsWithIds.put(R.id.rlEnhanceLight, 14);
        sViewsWithIds.put(R.id.ivLightImage, 15);
        sViewsWithIds.put(R.id.tvLightText, 16);
        sViewsWithIds.put(R.id.rlEnhanceContrast, 17);
        sViewsWithIds.put(R.id.ivContrastImage, 18);
        sViewsWithIds.put(R.id.rlEnhanceDegree, 19);
        sViewsWithIds.put(R.id.ivDegreeImage, 20);
    }

    public ActivityPicAdjustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs the same count of 21 that sIncludes was sized with, or the slot
        // indices above would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPicAdjustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 3 is
        // first, slot 2 is second, and the image views come from slots 18, 20, 4 and 15.
        super(bindingComponent, root, 1
            , (StkRelativeLayout) bindings[3]
            , (ItemTopPartBinding) bindings[2]
            , (ImageView) bindings[18]
            , (ImageView) bindings[20]
            , (ImageView) bindings[4]
            , (ImageView) bindings[15]
            , (StkLinearLayout) bindings[5]
            , (StkLinearLayout) bindings[8]
            , (StkLinearLayout) bindings[11]
            , (StkRelativeLayout) bindings[17]
            , (StkRelativeLayout) bindings[19]
            , (StkRelativeLayout) bindings[14]
            , (SeekBar) bindings[6]
            , (SeekBar) bindings[9]
            , (SeekBar) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            );
        // Registers this binding as the container of topPartBinding, so the nested binding's
        // rebind requests are routed through it.
        setContainedBinding(this.topPartBinding);
        ((StkLinearLayout) bindings[0]).setTag(null);
        ((StkLinearLayout) bindings[1]).setTag(null);
        // Stores this binding in the root view's tag so that it can later be found from the view.
        setRootTag(root);
        // The field initializer has just set every flag bit; this call replaces them with 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        topPartBinding.invalidateAll();
        // Queues executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only after this binding's own flags are zero is the nested binding asked.
        if (topPartBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id returns true and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down so that the nested layout observes under it too.
        topPartBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested top-part binding; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTopPartBinding((ItemTopPartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopPartBinding(ItemTopPartBinding TopPartBinding, int fieldId) {
        // Only field id 0 marks bit 0x1; other field ids of the top part are ignored.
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
            // Zeroing the flags first means a change that arrives while the nested pass runs sets
            // a new bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topPartBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
