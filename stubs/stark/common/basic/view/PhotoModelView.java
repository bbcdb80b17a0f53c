// Stand-in for the app framework's cut-out person view: a plain ImageView.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoModelView extends ImageView {
    public PhotoModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
