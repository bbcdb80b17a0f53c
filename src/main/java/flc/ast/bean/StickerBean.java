package flc.ast.bean;

/**
 * One sticker of the cutout screen's sticker list.
 */
public class StickerBean {
    public Integer resId;

    public StickerBean(Integer resId) {
        this.resId = resId;
    }
}
