/*
 * Opens the crop, adjust and filter tools on generated pictures through TestDevice.openTool and
 * checks the exact pixel values the tools show and save. open waits until the tool's preview
 * ImageView holds a bitmap. shown reads that bitmap back and returns null until it loads.
 * assertColour compares colours as hex strings so a failure prints readable values.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CropImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.PicAdjustActivity;
import flc.ast.activity.PicFilterActivity;
import flc.ast.activity.PicTailorActivity;
import gxry.hzgs.iasdg.R;

@RunWith(RobolectricTestRunner.class)
public class EditToolsTest {

    @Before
    public void setUp() {
        TestDevice.setUp();
    }

    /** Picture page, tool button, pick the one picture, confirm: the tool's screen with its preview. */
    private static <A extends Activity> A open(int tool, Class<A> cls, Bitmap picture, int preview) {
        A screen = TestDevice.openTool(tool, cls, TestDevice.addPicture("p.png", picture));
        TestDevice.idleUntil(() -> shown(screen, preview) != null);
        return screen;
    }

    private static Bitmap shown(Activity screen, int view) {
        BitmapDrawable d = (BitmapDrawable) ((ImageView) screen.findViewById(view)).getDrawable();
        // The cast assumes the preview holds a BitmapDrawable; an empty view gives null, which the
        // waits in open treat as not loaded yet.
        return d == null ? null : d.getBitmap();
    }

    private static void assertColour(int want, int got) {
        assertEquals(Integer.toHexString(want), Integer.toHexString(got));
    }

    @Test
    public void cropSavesThePicturePixelsUnderTheBox() {
        // 400x200 in quarters; the preview shows it scaled and centred in the view.
        Bitmap picture = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.RED);
        Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        canvas.drawRect(200, 0, 400, 100, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(200, 100, 400, 200, paint);
        PicTailorActivity tailor = open(R.id.ivPicTailor, PicTailorActivity.class, picture, R.id.ivTailorImage);
        CropImageView crop = tailor.findViewById(R.id.cropImgView);
        TestDevice.idleUntil(() -> !crop.getCropRect().isEmpty());
        RectF box = crop.getCropRect();
        // The initial box has the picture's 2:1 ratio, so the drag below starts from the picture's
        // top left corner.
        assertEquals(2f, box.width() / box.height(), 0.01f);
        // Drag the top left corner to the middle: the box covers the bottom right quarter.
        TestDevice.drag(crop, box.left, box.top, box.centerX(), box.centerY());
        Bitmap bmp = TestDevice.saved(tailor);
        // Allows one pixel of rounding from mapping view coordinates back to picture pixels; the
        // expected bottom right quarter is 200x100.
        assertEquals(200, bmp.getWidth(), 1);
        assertEquals(100, bmp.getHeight(), 1);
        assertColour(Color.BLUE, bmp.getPixel(1, 1));
        // Blue at both opposite corners shows that no red or green edge slipped into the crop.
        assertColour(Color.BLUE, bmp.getPixel(bmp.getWidth() - 1, bmp.getHeight() - 1));
    }

    @Test
    public void brightnessThenContrastAreBothSaved() {
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(100, 100, 100));
        PicAdjustActivity adjust = open(R.id.ivAdjust, PicAdjustActivity.class, picture, R.id.ivEnhanceImage);
        ((SeekBar) adjust.findViewById(R.id.sbBrightness)).setProgress(127 + 30);
        // Brightness was set to 127 + 30, with 127 as the neutral point, so the picture gains 30;
        // switching to the contrast tab must keep that change for the saved pixel to show both.
        adjust.findViewById(R.id.rlEnhanceContrast).performClick();
        ((SeekBar) adjust.findViewById(R.id.sbContrast)).setProgress(128);
        // (100 + 30) * 1.5; the contrast move alone would give 150.
        assertColour(Color.rgb(195, 195, 195), TestDevice.saved(adjust).getPixel(20, 20));
    }

    @Test
    public void filtersReplaceEachOtherAndTheFirstRestores() {
        int original = Color.rgb(200, 100, 50);
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(original);
        PicFilterActivity filter = open(R.id.ivFilter, PicFilterActivity.class, picture, R.id.ivStickerImage);
        RecyclerView list = filter.findViewById(R.id.rvFilter);
        TestDevice.tap(list, 1);
        // Filters render asynchronously, so the test waits for the first pixel to change before
        // reading it.
        TestDevice.idleUntil(() -> shown(filter, R.id.ivStickerImage).getPixel(0, 0) != original);
        int grey = shown(filter, R.id.ivStickerImage).getPixel(0, 0);
        TestDevice.tap(list, 3);
        // The negative of the picture itself, not of the grey one.
        TestDevice.idleUntil(() -> shown(filter, R.id.ivStickerImage).getPixel(0, 0) != grey);
        // Inverting each channel of 200, 100 and 50 gives 55, 155 and 205.
        assertColour(Color.rgb(55, 155, 205), shown(filter, R.id.ivStickerImage).getPixel(0, 0));
        // Item 0 leaves the picture unfiltered, so saving after it gives back the original colour.
        TestDevice.tap(list, 0);
        assertColour(original, TestDevice.saved(filter).getPixel(20, 20));
    }
}
