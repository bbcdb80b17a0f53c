/*
 * Holds the launcher's three tab views for HomeActivity. HomeActivity puts them in an array in
 * home, picture, record order and maps a clicked tab to a page by its index.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the launcher: the three word tabs of the bottom bar.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tabHome;

    @NonNull
    public final TextView tabPicture;

    @NonNull
    public final TextView tabRecord;

    /**
     * Each view is set once here into a final field, so the references last as long as the
     * binding.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tabHome, TextView tabPicture, TextView tabRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabHome = tabHome;
        this.tabPicture = tabPicture;
        this.tabRecord = tabRecord;
    }
}
