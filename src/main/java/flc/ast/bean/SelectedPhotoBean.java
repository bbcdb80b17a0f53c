package flc.ast.bean;

/**
 * One picture picked in the multi-pick mode: its path.
 */
public class SelectedPhotoBean {
    public String path;

    public SelectedPhotoBean(String path, boolean selected) {
        this.path = path;
    }
}
