// Stand-in for the app framework's copy-to-private-storage helper.
package stark.common.basic.utils;

import android.net.Uri;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;

public class FileP2pUtil {
    /** Copies the content of {@code uri} to the file {@code path}; false if it can't be read or written. */
    public static boolean copyToPrivate(Uri uri, String path) {
        try {
            return FileIOUtils.writeFileFromIS(path, Utils.getApp().getContentResolver().openInputStream(uri));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
