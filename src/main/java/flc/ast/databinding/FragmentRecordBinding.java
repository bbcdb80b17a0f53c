/*
 * Holds typed references to a record list screen's views, filled in once through the constructor
 * by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * View references for the record list screen, including the empty-state container notDataContainer
 * and the list recordList.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRecordClear;

    @NonNull
    public final ImageView ivToEdit;

    @NonNull
    public final StkRelativeLayout rlBottomContainer;

    @NonNull
    public final StkRelativeLayout notDataContainer;

    @NonNull
    public final StkRelativeLayout rlTopContainer;

    @NonNull
    public final StkRecycleView recordList;

    /**
     * Parameters come in the order in which the subclass casts its slots. notDataContainer takes
     * the rlNotData argument and recordList takes rvRecord, so field names differ from layout ids.
     */
    public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivNotData, ImageView ivRecordClear, ImageView ivToEdit,
        StkRelativeLayout rlBottomContainer, StkRelativeLayout rlNotData, StkRelativeLayout rlTopContainer,
        StkRecycleView rvRecord, TextView tvEditFont, TextView tvRecordFont) {
        // The base class gets the root view and a local field count, which the subclass sets to 0
        // because nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRecordClear = ivRecordClear;
        this.ivToEdit = ivToEdit;
        this.rlBottomContainer = rlBottomContainer;
        this.notDataContainer = rlNotData;
        this.rlTopContainer = rlTopContainer;
        this.recordList = rvRecord;
    }
}
