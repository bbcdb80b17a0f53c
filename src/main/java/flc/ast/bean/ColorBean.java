package flc.ast.bean;

/**
 * A colour choice, or a grid cell that shows the picture at image instead of its colour.
 */
public class ColorBean {
    public String color;
    public String image;
    public boolean selected;

    public ColorBean(String color, String image, boolean selected) {
        this.color = color;
        this.image = image;
        this.selected = selected;
    }
}
