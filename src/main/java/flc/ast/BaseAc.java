package flc.ast;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens: adds the report of the screen's ad container.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends BaseNoModelActivity<T> {

    protected void getStartEvent1(View container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }
}
