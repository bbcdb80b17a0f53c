// Stand-in for the app framework's multi-type list adapter: every data item is drawn by the view type 1 provider.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public StkProviderMultiAdapter() {
    }

    /** {@code spanCount}: the columns of the grid the caller lays the list out in. */
    public StkProviderMultiAdapter(int spanCount) {
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
