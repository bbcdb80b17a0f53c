// Stand-in for the app framework's round-cornered button: a plain Button.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class RoundButton extends Button {
    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
