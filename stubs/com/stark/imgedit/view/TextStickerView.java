// Stand-in for the image-editing library's text sticker: draws one line of text over the picture.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

public class TextStickerView extends View {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBoxPaint = new Paint();
    private final Rect mBounds = new Rect();
    private String mText = "";
    private boolean mShowHelpBox = true;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextSize(48 * getResources().getDisplayMetrics().density);
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setColor(Color.WHITE);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(2);
        mBoxPaint.setColor(Color.GRAY);
        mBoxPaint.setPathEffect(new DashPathEffect(new float[]{10, 6}, 0));
    }

    /** The sticker shows what is typed into editText. */
    public void setEditText(EditText editText) {
        setText(editText.getText().toString());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setText(s.toString());
            }
        });
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        mShowHelpBox = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mText.isEmpty()) {
            return;
        }
        mTextPaint.getTextBounds(mText, 0, mText.length(), mBounds);
        float x = (getWidth() - mTextPaint.measureText(mText)) / 2f;
        float y = (getHeight() - mBounds.height()) / 2f - mBounds.top;
        canvas.drawText(mText, x, y, mTextPaint);
        if (mShowHelpBox) {
            mBounds.offset((int) x, (int) y);
            mBounds.inset(-12, -12);
            canvas.drawRect(mBounds, mBoxPaint);
        }
    }
}
