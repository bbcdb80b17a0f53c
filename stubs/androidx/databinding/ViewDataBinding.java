// Stand-in for androidx.databinding's ViewDataBinding: finds a layout's views and runs its bindings.
package androidx.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.util.SparseIntArray;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // No observable values are bound, so there is nothing to watch.
    }

    /** Bindings run at once. */
    protected void requestRebind() {
        executePendingBindings();
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    /** Every binding only resets its flags, so an included one needs nothing from the one holding it. */
    protected void setContainedBinding(ViewDataBinding included) {
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /**
     * The root tagged "layout/name_0" is slot 0, a view tagged "binding_N" slot N, other views take
     * the slot of their id; an include directly under a slot with includes is bound to its layout.
     */
    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int tagIndex = -1;
        if (tagString != null && (isRoot && tagString.startsWith("layout") || tagString.startsWith("binding_"))) {
            tagIndex = Integer.parseInt(tagString.substring(tagString.lastIndexOf('_') + 1));
            bindings[tagIndex] = view;
        } else if (view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        int indexInIncludes = includes == null ? -1 : tagIndex;
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = indexInIncludes >= 0 ? includes.find(indexInIncludes, child.getTag()) : -1;
            if (include >= 0) {
                bindings[includes.indexes[indexInIncludes][include]] =
                        DataBindingUtil.bind(component, child, includes.layoutIds[indexInIncludes][include]);
            } else {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The layouts included under each slot, with the slots and layout ids of their bindings. */
    public static class IncludedLayouts {
        private final String[][] layouts;
        private final int[][] indexes;
        private final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /** Position in slot {@code index}'s includes of the layout whose root carries {@code tag}. */
        int find(int index, Object tag) {
            if (layouts[index] != null && tag instanceof String) {
                for (int i = 0; i < layouts[index].length; i++) {
                    if (tag.equals("layout/" + layouts[index][i] + "_0")) {
                        return i;
                    }
                }
            }
            return -1;
        }
    }
}
