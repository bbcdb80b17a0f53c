package flc.ast.activity;

import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import gxry.hzgs.iasdg.R;

/**
 * Posted once the crop screen's preview holds its picture: puts the crop box over the picture
 * where the preview shows it. The crop panel lies exactly over the preview, so both share view
 * coordinates.
 */
public class CropInitTask implements Runnable {
    private final PicTailorActivity mActivity;

    public CropInitTask(PicTailorActivity activity) {
        mActivity = activity;
    }

    @Override
    public void run() {
        ImageViewTouch image = mActivity.findViewById(R.id.ivTailorImage);
        CropImageView cropPanel = mActivity.findViewById(R.id.cropImgView);
        BitmapDrawable drawable = (BitmapDrawable) image.getDrawable();
        RectF bounds = new RectF(0, 0, drawable.getBitmap().getWidth(), drawable.getBitmap().getHeight());
        image.getImageViewMatrix().mapRect(bounds);
        cropPanel.setCropRect(bounds);
    }
}
