// Stand-in for the cloud API service: its body segmentation answers from the given picture itself,
// which stands as the person.
package stark.common.apis;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import stark.common.base.ResultCallback;

public class ApiManager {
    private static final HumanApi HUMAN_API = new HumanApi();

    public static HumanApi humanApi() {
        return HUMAN_API;
    }

    public static class HumanApi {
        /**
         * Answers later on the main thread: the person, or failure with a null object when there
         * is no picture.
         */
        public void hmBodySegBmp(Activity activity, Bitmap bitmap, ResultCallback callback) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(bitmap != null, null, bitmap));
        }
    }
}
