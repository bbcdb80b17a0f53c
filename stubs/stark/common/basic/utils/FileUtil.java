// Stand-in for the app framework's file helper: new file paths in the app's private files.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {
    /** A path in the app's files folder {@code dir}, named by the current time, ending in {@code ext}. */
    public static String generateFilePath(String dir, String ext) {
        return new File(PathUtils.getInternalAppFilesPath() + dir, System.currentTimeMillis() + ext).getPath();
    }
}
