package flc.ast.bean;

/**
 * One clothes choice of the ID photo screen: the list image and the overlay put on the photo.
 */
public class ClothesBean {
    public int imageRes;
    public int clothesRes;

    public ClothesBean(int imageRes, int clothesRes, boolean selected) {
        this.imageRes = imageRes;
        this.clothesRes = clothesRes;
    }
}
