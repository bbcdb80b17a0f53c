// Stand-in for the app framework's file helper: new file paths in the app's private files.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {
    /** A path not yet taken in the app's files folder {@code dir} (created), named by time, ending in {@code ext}. */
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(PathUtils.getInternalAppFilesPath() + dir);
        folder.mkdirs();
        long name = System.currentTimeMillis();
        File file = new File(folder, name + ext);
        while (file.exists()) {
            file = new File(folder, ++name + ext);
        }
        return file.getPath();
    }
}
