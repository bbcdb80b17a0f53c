package flc.ast.bean;

/**
 * One background colour of the ID photo screen and whether it is the chosen one.
 */
public class BackgroundColorBean {
    public int drawableId;
    public boolean selected;

    public BackgroundColorBean(int drawableId, boolean selected) {
        this.drawableId = drawableId;
        this.selected = selected;
    }
}
