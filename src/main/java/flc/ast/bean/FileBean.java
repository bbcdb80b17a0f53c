package flc.ast.bean;

import java.io.File;

/**
 * One saved record: its file and whether it is selected.
 */
public class FileBean {
    public File file;
    public boolean selected;

    public FileBean(File file, boolean selected) {
        this.file = file;
        this.selected = selected;
    }
}
