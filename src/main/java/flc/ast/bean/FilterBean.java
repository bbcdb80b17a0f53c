package flc.ast.bean;

/**
 * One entry of the filter list: its name, its sample picture and whether it is the chosen one.
 */
public class FilterBean {
    public String name;
    public int image;
    public boolean selected;

    public FilterBean(String name, int image, boolean selected) {
        this.name = name;
        this.image = image;
        this.selected = selected;
    }
}
