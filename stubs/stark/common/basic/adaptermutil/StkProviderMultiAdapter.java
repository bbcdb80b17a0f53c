// Stand-in for the app framework's multi-type list adapter: every data item is drawn by the view type 1 provider.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public StkProviderMultiAdapter() {
    }

    /** {@code spanCount}: the columns of the grid the caller lays the list out in. */
    public StkProviderMultiAdapter(int spanCount) {
    }

    @Override
    protected int getItemType(@NonNull List<T> data, int position) {
        return 1;
    }
}
