// Stand-in for the image editor's sticker layer: each added sticker starts in the middle of the view,
// fitted to a third of it, over the ones added before; a one-finger drag that starts on a sticker
// moves the topmost one under the finger; each is framed while the help tools show.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private final List<Bitmap> mStickers = new ArrayList<>();
    /** Each sticker's offset from the middle of the view. */
    private final List<PointF> mOffsets = new ArrayList<>();
    private final Paint mFramePaint = new Paint();
    private boolean mShowHelpTool = true;
    /** The offset of the sticker being dragged, or null. */
    private PointF mDragged;
    private float mLastX;
    private float mLastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2);
        mFramePaint.setColor(Color.WHITE);
    }

    public void addSticker(Bitmap bitmap) {
        mStickers.add(bitmap);
        mOffsets.add(new PointF());
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    /** Where sticker {@code i} is drawn: fitted to a third of the view, around the middle moved by its offset. */
    private RectF bounds(int i) {
        Bitmap bmp = mStickers.get(i);
        float scale = Math.min(getWidth() / 3f / bmp.getWidth(), getHeight() / 3f / bmp.getHeight());
        float w = bmp.getWidth() * scale;
        float h = bmp.getHeight() * scale;
        float left = (getWidth() - w) / 2 + mOffsets.get(i).x;
        float top = (getHeight() - h) / 2 + mOffsets.get(i).y;
        return new RectF(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mStickers.size(); i++) {
            RectF dst = bounds(i);
            canvas.drawBitmap(mStickers.get(i), null, dst, null);
            if (mShowHelpTool) {
                canvas.drawRect(dst, mFramePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragged = null;
                for (int i = mStickers.size() - 1; i >= 0 && mDragged == null; i--) {
                    if (bounds(i).contains(event.getX(), event.getY())) {
                        mDragged = mOffsets.get(i);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragged != null) {
                    mDragged.offset(event.getX() - mLastX, event.getY() - mLastY);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragged = null;
                return true;
        }
        mLastX = event.getX();
        mLastY = event.getY();
        return mDragged != null;
    }
}
