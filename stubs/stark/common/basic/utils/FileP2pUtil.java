// Stand-in for the app framework's copy-to-private-storage helper.
package stark.common.basic.utils;

import android.net.Uri;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;

public class FileP2pUtil {
    /** Copies the content of {@code uri} to the file {@code path}, making its folders. */
    public static void copyToPrivate(Uri uri, String path) {
        try {
            FileIOUtils.writeFileFromIS(path, Utils.getApp().getContentResolver().openInputStream(uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
