/*
 * Builds a picture screen binding from an inflated view tree with no includes and no variables.
 * mapBindings fills a thirteen-slot array with the root and twelve id-tagged views, and the
 * private constructor passes them to the base class in its parameter order. mDirtyFlags is the
 * only state: invalidateAll sets a single bit, and executeBindings clears it without setting any
 * view values.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPictureBindingImpl extends FragmentPictureBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to one of slots 1 to 12 and slot 0 is the root, so 13 slots are passed to
        // mapBindings with null includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.ivTop, 1);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.tvPicBeautiful, 2);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.tvPicBeautiful1, 3);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.ivCenter, 4);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.ivPicTailor, 5);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.llEdit, 6);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.ivAdjust, 7);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.ivFilter, 8);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.ivFont, 9);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.ivBackground, 10);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.rlBottomContainer, 11);
        sViewsWithIds.put(gxry.hzgs.iasdg.R.id.rlTopContainer, 12);
    }

    public FragmentPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts follow the base
        // constructor's parameter order, not slot order: slot 7 is the first ImageView and slot 1
        // is the seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[11]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which, with no bound expressions, only clears the flag.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields exist, so every change report is ignored and no rebind is triggered.
     */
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
