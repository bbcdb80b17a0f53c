package flc.ast.activity;

import java.util.List;

import flc.ast.bean.ColorBean;

/**
 * Fills the colour lists of the text and frame screens.
 */
public class ColorListHelper {

    public static void addColorBean(String color, boolean selected, List<ColorBean> list) {
        list.add(new ColorBean(color, null, selected));
    }
}
