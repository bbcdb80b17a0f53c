package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the image editor's sticker layer: each added sticker is drawn over the picture
 * below, in its own cell of a 3x3 grid (no moving by touch), framed while the help tools show.
 */
public class StickerView extends View {
    private final List<Bitmap> mStickers = new ArrayList<>();
    private final Paint mFramePaint = new Paint();
    private boolean mShowHelpTool = true;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2);
        mFramePaint.setColor(Color.WHITE);
    }

    public void addSticker(Bitmap bitmap) {
        mStickers.add(bitmap);
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 3f, cellH = getHeight() / 3f;
        for (int i = 0; i < mStickers.size(); i++) {
            Bitmap bmp = mStickers.get(i);
            float scale = Math.min(cellW / bmp.getWidth(), cellH / bmp.getHeight());
            float w = bmp.getWidth() * scale, h = bmp.getHeight() * scale;
            float left = (i % 3) * cellW + (cellW - w) / 2, top = (i / 3 % 3) * cellH + (cellH - h) / 2;
            RectF dst = new RectF(left, top, left + w, top + h);
            canvas.drawBitmap(bmp, null, dst, null);
            if (mShowHelpTool) {
                canvas.drawRect(dst, mFramePaint);
            }
        }
    }
}
