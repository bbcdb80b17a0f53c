/*
 * Runs the text tool and the frame tool from the picture page through to a saved record and checks
 * the saved pixels. Each test puts one solid blue picture in the media store and opens the tool on
 * it through TestDevice.openTool. It then waits for the preview to load, changes the tool's
 * settings, confirms, and scans the bitmap that TestDevice.saved reads back.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.PicBackgroundActivity;
import flc.ast.activity.PicFontActivity;
import gxry.hzgs.iasdg.R;

@RunWith(RobolectricTestRunner.class)
public class TextFrameTest {

    @Before
    public void setUp() {
        TestDevice.setUp();
    }

    /** Picture page, tool button, pick the one picture, confirm: the tool's screen. */
    private <A extends Activity> A open(int tool, Class<A> cls, int w, int h) {
        return TestDevice.openTool(tool, cls, TestDevice.addPicture("p.png", w, h, Color.BLUE));
    }

    private static boolean near(int c, int want) {
        // Each RGB channel must differ by at most 9, and alpha is ignored.
        return Math.abs(Color.red(c) - Color.red(want)) < 10 && Math.abs(Color.green(c) - Color.green(want)) < 10
                && Math.abs(Color.blue(c) - Color.blue(want)) < 10;
    }

    @Test
    public void textIsSavedOnThePictureInThePickedColour() {
        PicFontActivity font = open(R.id.ivFont, PicFontActivity.class, 300, 300);
        ImageView picture = font.findViewById(R.id.ivTextImage);
        TestDevice.idleUntil(() -> picture.getDrawable() != null);
        ((EditText) font.findViewById(R.id.etAddText)).setText("   HI");
        // Item 2 of the colour list is expected to give the colour checked below.
        TestDevice.tap(font.findViewById(R.id.rvText), 2);
        Bitmap bmp = TestDevice.saved(font);
        // left starts at the width and right at −1, so any matching pixel moves both, and if
        // nothing matches then right stays below left.
        int want = Color.parseColor("#FF8787"), left = bmp.getWidth(), right = -1;
        for (int y = 0; y < bmp.getHeight(); y++) {
            for (int x = 0; x < bmp.getWidth(); x++) {
                assertNotEquals("the text's help box is saved", Color.GRAY, bmp.getPixel(x, y));
                if (near(bmp.getPixel(x, y), want)) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        // The matching pixels must span more than 20 px, so a stray pixel alone does not pass.
        assertTrue("no text in the picked colour", right > left + 20);
        // Trimmed text stands in the middle; the leading spaces would push it right.
        assertEquals(bmp.getWidth() / 2f, (left + right) / 2f, 4);
        // The middle of the top row stays blue, so the text does not cover the whole picture.
        assertTrue(near(bmp.getPixel(bmp.getWidth() / 2, 2), Color.BLUE));
    }

    @Test
    public void frameIsSavedInThePickedColourAndWidth() {
        PicBackgroundActivity frame = open(R.id.ivBackground, PicBackgroundActivity.class, 60, 40);
        ImageView picture = frame.findViewById(R.id.ivFrameImage);
        TestDevice.idleUntil(() -> picture.getDrawable() != null);
        ((SeekBar) frame.findViewById(R.id.sbSize)).setProgress(100);
        TestDevice.tap(frame.findViewById(R.id.rvAddBackground), 5);
        // With progress 100 the picture sits 100 px inside the frame, so the test waits for the
        // view to move there before saving.
        TestDevice.idleUntil(() -> picture.getLeft() == 100);
        Bitmap bmp = TestDevice.saved(frame);
        // The frame adds 100 px on each side: 60 + 2 × 100 = 260 wide, and 40 + 200 = 240 high.
        assertEquals(60 + 200, bmp.getWidth());
        assertEquals(40 + 200, bmp.getHeight());
        int border = Color.parseColor("#EF8F89");
        // Column 99 is the last frame column and 100 the first picture column; row 139 is the last
        // picture row, since 100 + 40 = 140, and row 140 is frame again.
        assertTrue(near(bmp.getPixel(99, 120), border));
        assertTrue(near(bmp.getPixel(100, 120), Color.BLUE));
        assertTrue(near(bmp.getPixel(130, 139), Color.BLUE));
        assertTrue(near(bmp.getPixel(130, 140), border));
    }
}
