package flc.ast.bean;

/**
 * One picture picked in the multi-pick mode: its path and whether it is selected.
 */
public class SelectedPhotoBean {
    public String path;
    public boolean selected;

    public SelectedPhotoBean(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }
}
