package flc.ast.bean;

/**
 * One background choice of the cutout screen: its list image, the background it applies (null for
 * the album entry) and whether it is the chosen one.
 */
public class CutoutBackgroundBean {
    public int cutoutImage;
    public Integer backgroundRes;
    public boolean checked;

    public CutoutBackgroundBean(int cutoutImage, Integer backgroundRes, boolean checked) {
        this.cutoutImage = cutoutImage;
        this.backgroundRes = backgroundRes;
        this.checked = checked;
    }
}
