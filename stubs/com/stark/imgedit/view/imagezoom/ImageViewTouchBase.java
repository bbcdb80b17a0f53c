// Stand-in for the image editor library's zoomable picture view: shows a bitmap through a matrix.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {

    public enum DisplayType {
        /** The picture scaled to fit the view, centred. */
        FIT_TO_SCREEN
    }

    private Bitmap mBitmap;
    /** The user's zoom, applied after the display type's matrix. */
    protected final Matrix mUserMatrix = new Matrix();

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        mUserMatrix.reset();
        super.setImageBitmap(bm);
        applyMatrix();
    }

    public void setDisplayType(DisplayType type) {
        applyMatrix();
    }

    /**
     * Maps the bitmap's pixels to view coordinates.
     */
    public Matrix getImageViewMatrix() {
        Matrix m = new Matrix();
        if (mBitmap == null) {
            return m;
        }
        RectF src = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        m.setRectToRect(src, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        m.postConcat(mUserMatrix);
        return m;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyMatrix();
    }

    protected void applyMatrix() {
        if (mBitmap == null) {
            return;
        }
        Drawable d = getDrawable();
        // The drawable may be density-scaled: go from its size to the bitmap's pixels first.
        Matrix m = new Matrix();
        m.setScale((float) mBitmap.getWidth() / d.getIntrinsicWidth(),
                (float) mBitmap.getHeight() / d.getIntrinsicHeight());
        m.postConcat(getImageViewMatrix());
        setImageMatrix(m);
    }
}
