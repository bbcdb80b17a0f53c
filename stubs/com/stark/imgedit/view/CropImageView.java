// Stand-in for the image editor library's crop panel: a box over the picture, moved by dragging
// inside it and resized by dragging its edges or corners.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;
    private static final int MOVE = 16;

    /** Where the picture is shown; the box stays inside it. */
    private final RectF mBounds = new RectF();
    private final RectF mCropRect = new RectF();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTouchSize;
    private int mMode;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSize = 24 * getResources().getDisplayMetrics().density;
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * Puts the box over the whole of {@code bounds} (view coordinates) and keeps it there.
     */
    public void setCropRect(RectF bounds) {
        mBounds.set(bounds);
        mCropRect.set(bounds);
        invalidate();
    }

    /**
     * A copy of the box, in view coordinates.
     */
    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCropRect.isEmpty()) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), mCropRect.top, mPaint);
        canvas.drawRect(0, mCropRect.bottom, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mPaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, getWidth(), mCropRect.bottom, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(mCropRect, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        RectF r = mCropRect;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mMode = 0;
                if (y > r.top - mTouchSize && y < r.bottom + mTouchSize) {
                    if (Math.abs(x - r.left) < mTouchSize) {
                        mMode |= LEFT;
                    } else if (Math.abs(x - r.right) < mTouchSize) {
                        mMode |= RIGHT;
                    }
                }
                if (x > r.left - mTouchSize && x < r.right + mTouchSize) {
                    if (Math.abs(y - r.top) < mTouchSize) {
                        mMode |= TOP;
                    } else if (Math.abs(y - r.bottom) < mTouchSize) {
                        mMode |= BOTTOM;
                    }
                }
                if (mMode == 0 && r.contains(x, y)) {
                    mMode = MOVE;
                }
                mLastX = x;
                mLastY = y;
                return mMode != 0;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mLastX;
                float dy = y - mLastY;
                float min = mTouchSize * 2;
                if (mMode == MOVE) {
                    dx = Math.max(mBounds.left - r.left, Math.min(mBounds.right - r.right, dx));
                    dy = Math.max(mBounds.top - r.top, Math.min(mBounds.bottom - r.bottom, dy));
                    r.offset(dx, dy);
                }
                if ((mMode & LEFT) != 0) {
                    r.left = Math.max(mBounds.left, Math.min(r.right - min, r.left + dx));
                }
                if ((mMode & RIGHT) != 0) {
                    r.right = Math.min(mBounds.right, Math.max(r.left + min, r.right + dx));
                }
                if ((mMode & TOP) != 0) {
                    r.top = Math.max(mBounds.top, Math.min(r.bottom - min, r.top + dy));
                }
                if ((mMode & BOTTOM) != 0) {
                    r.bottom = Math.min(mBounds.bottom, Math.max(r.top + min, r.bottom + dy));
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            default:
                mMode = 0;
                return true;
        }
    }
}
