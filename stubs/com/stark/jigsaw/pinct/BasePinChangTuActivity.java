// Stand-in for the maker's long-image base screen: stitches the given pictures into one bitmap.
package com.stark.jigsaw.pinct;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Reads the picture paths and the direction from the start intent and lets the base screen set up.
 * It then stitches every decodable picture into mRetBmp and shows it. Files that cannot be read
 * are skipped, and if none are left, nothing is shown.
 */
public abstract class BasePinChangTuActivity<T extends ViewDataBinding> extends BaseNoModelActivity<T> {

    private static final String EXTRA_PATHS = "pin_paths";
    private static final String EXTRA_VERTICAL = "pin_vertical";

    protected boolean isVertical;
    protected Bitmap mRetBmp;
    private ArrayList<String> mPaths;

    public static void start(Context context, Class<?> cls, ArrayList<String> paths, boolean vertical) {
        Intent intent = new Intent(context, cls);
        intent.putStringArrayListExtra(EXTRA_PATHS, paths);
        intent.putExtra(EXTRA_VERTICAL, vertical);
        context.startActivity(intent);
    }

    @NonNull
    protected abstract SubsamplingScaleImageView getScaleImageView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPaths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        isVertical = getIntent().getBooleanExtra(EXTRA_VERTICAL, true);
        super.onCreate(savedInstanceState);
        doPinTu(isVertical);
    }

    /**
     * Stitches the pictures top to bottom at the narrowest width (vertical), or side by side at
     * the lowest height, into mRetBmp and shows it.
     */
    protected void doPinTu(boolean vertical) {
        List<Bitmap> bmps = new ArrayList<>();
        int common = Integer.MAX_VALUE;
        for (String path : mPaths) {
            Bitmap bmp = BitmapFactory.decodeFile(path);
            if (bmp == null) {
                continue;
            }
            bmps.add(bmp);
            common = Math.min(common, vertical ? bmp.getWidth() : bmp.getHeight());
        }
        if (bmps.isEmpty()) {
            return;
        }
        int total = 0;
        for (Bitmap bmp : bmps) {
            total += length(bmp, common, vertical);
        }
        Bitmap ret = Bitmap.createBitmap(vertical ? common : total, vertical ? total : common, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(ret);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        int offset = 0;
        for (Bitmap bmp : bmps) {
            int len = length(bmp, common, vertical);
            Rect dst = vertical ? new Rect(0, offset, common, offset + len) : new Rect(offset, 0, offset + len, common);
            canvas.drawBitmap(bmp, null, dst, paint);
            offset += len;
            bmp.recycle();
        }
        mRetBmp = ret;
        getScaleImageView().setImage(ImageSource.bitmap(ret));
    }

    /** The picture's length along the stitching direction once scaled to the common size. */
    private static int length(Bitmap bmp, int common, boolean vertical) {
        return vertical ? Math.round(bmp.getHeight() * (float) common / bmp.getWidth())
                : Math.round(bmp.getWidth() * (float) common / bmp.getHeight());
    }
}
