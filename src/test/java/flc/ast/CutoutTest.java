/*
 * Drives the cutout and ID photo tools under Robolectric, from a home page entry through the
 * picture picker to the tool screen, and checks what the edit frame shows and what is saved. Each
 * source picture is a one-colour PNG registered through TestDevice, and each drawable is
 * recognised by the colour sampled from it. A rendered or saved bitmap is therefore judged by
 * which colours it holds and where. The open helper waits for the person image to load before a
 * test touches the screen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import flc.ast.activity.CutoutActivity;
import flc.ast.activity.IDPhotoActivity;
import flc.ast.adapter.BackgroundAdapter;
import gxry.hzgs.iasdg.R;

@RunWith(RobolectricTestRunner.class)
public class CutoutTest {
    /**
     * Fill colour of the person picture, so the segmented person can be found in output by its
     * pixels.
     */
    private static final int PERSON = 0xFF123456;

    @Before
    public void setUp() {
        TestDevice.setUp();
    }

    /** From the home page's entry to the tool screen showing the segmented person. */
    private static <A extends Activity> A open(int entry, Class<A> cls) {
        String person = TestDevice.addPicture("person.png", 20, 80, PERSON);
        HomeActivity home = TestDevice.startHome();
        home.findViewById(entry).performClick();
        A screen = TestDevice.next(TestDevice.pick(home, person), cls);
        ImageView photo = screen.findViewById(R.id.photoModelView);
        // The tool loads the person asynchronously, so the test waits for the drawable rather than
        // asserting right away.
        TestDevice.idleUntil(() -> photo.getDrawable() != null);
        return screen;
    }

    private static int colour(int drawable) {
        // Samples the pixel at (12, 12) as the drawable's colour, which assumes the drawable is
        // that one colour there and is at least 13 pixels each way.
        return ImageUtils.getBitmap(drawable).getPixel(12, 12);
    }

    private static Set<Integer> colours(Bitmap bmp) {
        int[] px = new int[bmp.getWidth() * bmp.getHeight()];
        bmp.getPixels(px, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());
        Set<Integer> set = new HashSet<>();
        for (int p : px) {
            set.add(p);
        }
        return set;
    }

    @Test
    public void cutoutComposesPersonAlbumBackgroundAndStickers() {
        int album = 0xFF654321;
        String albumPath = TestDevice.addPicture("album.png", 30, 30, album);
        CutoutActivity cutout = open(R.id.ivCutout, CutoutActivity.class);
        View frame = cutout.findViewById(R.id.flEdit);
        Set<Integer> shown = colours(ImageUtils.view2Bitmap(frame));
        // Before any choice the frame holds the person over the bj1 background.
        assertTrue(shown.containsAll(Arrays.asList(PERSON, colour(R.drawable.bj1))));

        RecyclerView backgrounds = cutout.findViewById(R.id.rvBgPhoto);
        // Item 3 shows bj3, while item 0 opens a picker whose returned result supplies the album
        // background.
        TestDevice.tap(backgrounds, 3);
        assertTrue(colours(ImageUtils.view2Bitmap(frame)).contains(colour(R.drawable.bj3)));
        TestDevice.tap(backgrounds, 0);
        TestDevice.returnResult(cutout, TestDevice.pick(cutout, albumPath));
        ImageView albumView = cutout.findViewById(R.id.ivAlbumBackground);
        TestDevice.idleUntil(() -> albumView.getDrawable() != null);

        cutout.findViewById(R.id.rlSticker).performClick();
        RecyclerView stickers = cutout.findViewById(R.id.rvSticker);
        // Item 0 adds a sticker drawn with sticker14 and item 1 one drawn with sticker2, as the
        // saved pixels below show.
        TestDevice.tap(stickers, 0);
        TestDevice.tap(stickers, 1);
        // Both start in the middle; the second, on top, is dragged a third of the width to the right.
        View layer = cutout.findViewById(R.id.stickerView);
        float x = layer.getWidth() / 2f, y = layer.getHeight() / 2f, away = layer.getWidth() / 3f;
        TestDevice.drag(layer, x, y, x + away, y);
        Bitmap saved = TestDevice.saved(cutout);
        assertEquals(colour(R.drawable.sticker14), saved.getPixel((int) x, (int) y));
        assertEquals(colour(R.drawable.sticker2), saved.getPixel((int) (x + away), (int) y));
        Set<Integer> record = colours(saved);
        assertTrue(record.containsAll(Arrays.asList(PERSON, album,
                colour(R.drawable.sticker14), colour(R.drawable.sticker2))));
        // The album background replaced bj3, and no white pixel appears anywhere in the saved
        // picture.
        assertFalse(record.contains(colour(R.drawable.bj3)));
        assertFalse(record.contains(Color.WHITE));
    }

    @Test
    public void templateOpensCutoutWithItsBackground() {
        String person = TestDevice.addPicture("person.png", 20, 80, PERSON);
        HomeActivity home = TestDevice.startHome();
        // Template item 4 leads through the picker to the cutout screen with adapter item 5 (bj5)
        // already checked, instead of the bj1 seen when the tool is opened from its own entry.
        TestDevice.tap(home.findViewById(R.id.rvTemplate), 4);
        CutoutActivity cutout = TestDevice.next(TestDevice.pick(home, person), CutoutActivity.class);
        TestDevice.idleUntil(() -> ((ImageView) cutout.findViewById(R.id.photoModelView)).getDrawable() != null);
        RecyclerView list = cutout.findViewById(R.id.rvBgPhoto);
        BackgroundAdapter backgrounds = (BackgroundAdapter) list.getAdapter();
        assertTrue(backgrounds.getItem(5).checked);
        assertFalse(backgrounds.getItem(1).checked);
        View frame = cutout.findViewById(R.id.flEdit);
        Set<Integer> shown = colours(ImageUtils.view2Bitmap(frame));
        assertTrue(shown.contains(colour(R.drawable.bj5)));
        assertFalse(shown.contains(colour(R.drawable.bj1)));

        TestDevice.tap(list, 2);
        assertTrue(backgrounds.getItem(2).checked);
        assertFalse(backgrounds.getItem(5).checked);
        shown = colours(ImageUtils.view2Bitmap(frame));
        assertTrue(shown.contains(colour(R.drawable.bj2)));
        assertFalse(shown.contains(colour(R.drawable.bj5)));
    }

    @Test
    public void unreadablePictureShowsErrorDialog() throws Exception {
        String broken = TestDevice.addPicture("broken.png", 20, 80, PERSON);
        // Overwrites the picture file with three bytes so it can no longer be decoded.
        Files.write(Paths.get(broken), new byte[]{1, 2, 3});
        HomeActivity home = TestDevice.startHome();
        home.findViewById(R.id.ivCutout).performClick();
        CutoutActivity cutout = TestDevice.next(TestDevice.pick(home, broken), CutoutActivity.class);
        // Two dialogs are expected: the first shown is closed by the time the second, carrying the
        // cutout_error text, is showing.
        TestDevice.idleUntil(() -> ShadowDialog.getShownDialogs().size() == 2);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        assertEquals(cutout.getString(R.string.cutout_error), ShadowView.innerText(error.getWindow().getDecorView()).trim());
        assertNull(((ImageView) cutout.findViewById(R.id.photoModelView)).getDrawable());
    }

    @Test
    public void idPhotoPutsPersonAndClothesOnChosenColour() {
        IDPhotoActivity idPhoto = open(R.id.ivIDPhoto, IDPhotoActivity.class);
        // Colour item 3 is the color_deep_blue background checked at the end.
        TestDevice.tap(idPhoto.findViewById(R.id.rvBgColor), 3);
        idPhoto.findViewById(R.id.rlClothes).performClick();
        RecyclerView clothes = idPhoto.findViewById(R.id.rvChangeClothes);
        TestDevice.tap(clothes, 2);
        // After rlWoman, item 4 of the same list gives girl5, replacing the earlier item 2 pick.
        idPhoto.findViewById(R.id.rlWoman).performClick();
        TestDevice.tap(clothes, 4);
        Bitmap saved = TestDevice.saved(idPhoto);
        // The clothes last picked stand in the middle, a third of the frame high, over the person.
        int x = saved.getWidth() / 2, y = saved.getHeight() / 2;
        // Half the clothes' height: for a 600x800 save the minimum side is 600 and half is 100, so
        // the person is checked at y ± 102, just outside the clothes.
        int half = Math.min(saved.getWidth(), saved.getHeight()) / 6;
        assertEquals(colour(R.drawable.girl5), saved.getPixel(x, y));
        assertEquals(PERSON, saved.getPixel(x, y - half - 2));
        assertEquals(PERSON, saved.getPixel(x, y + half + 2));
        Set<Integer> record = colours(saved);
        assertTrue(record.contains(colour(R.drawable.color_deep_blue)));
        assertFalse(record.contains(colour(R.drawable.white_bg)));
    }
}
