package flc.ast.bean;

import java.io.File;

/**
 * One saved record: its file.
 */
public class FileBean {
    public File file;

    public FileBean(File file, boolean selected) {
        this.file = file;
    }
}
