/*
 * Checks the long-image merge and the twelve-grid tools by the pixels of what they save. Pictures
 * are one-colour PNGs of chosen sizes, so the saved layout can be read off by where each colour
 * lands. homeClick opens a home page entry, and fill taps a grid cell and answers the picker it
 * opens with one picture.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.LongMergeActivity;
import flc.ast.activity.TwelveGridActivity;
import flc.ast.activity.TwelveGridDetailActivity;
import gxry.hzgs.iasdg.R;

@RunWith(RobolectricTestRunner.class)
public class LongGridTest {

    @Before
    public void setUp() {
        TestDevice.setUp();
    }

    private static HomeActivity homeClick(int entry) {
        HomeActivity home = TestDevice.startHome();
        // Waits until the entry view exists before clicking it, since findViewById would otherwise
        // return null.
        TestDevice.idleUntil(() -> home.findViewById(entry) != null);
        home.findViewById(entry).performClick();
        return home;
    }

    @Test
    public void longImageToggledSideBySideIsSaved() {
        String a = TestDevice.addPicture("a.png", 100, 50, Color.RED);
        String b = TestDevice.addPicture("b.png", 60, 120, Color.GREEN);
        String c = TestDevice.addPicture("c.png", 80, 80, Color.BLUE);
        HomeActivity home = homeClick(R.id.ivLongImage);
        LongMergeActivity merge = TestDevice.next(TestDevice.pick(home, a, b, c), LongMergeActivity.class);
        merge.findViewById(R.id.ivLongImageMosaicDirection).performClick();
        Bitmap bmp = TestDevice.saved(merge);
        // Side by side at the lowest height, 50: widths 100, 25 and 50.
        assertEquals(175, bmp.getWidth());
        assertEquals(50, bmp.getHeight());
        // Each colour is sampled at the middle of its strip: 0 to 100, 100 to 125 and 125 to 175.
        assertEquals(Color.RED, bmp.getPixel(50, 25));
        assertEquals(Color.GREEN, bmp.getPixel(112, 25));
        assertEquals(Color.BLUE, bmp.getPixel(150, 25));
    }

    private static void fill(TwelveGridDetailActivity detail, RecyclerView cells, int cell, String path) {
        TestDevice.tap(cells, cell);
        TestDevice.returnResult(detail, TestDevice.pick(detail, path));
    }

    private static boolean shown(RecyclerView cells, int cell) {
        RecyclerView.ViewHolder holder = cells.findViewHolderForAdapterPosition(cell);
        // A cell counts as shown only when its holder is bound and its image view has a drawable.
        return holder != null && ((ImageView) holder.itemView.findViewById(R.id.ivTwelveImage)).getDrawable() != null;
    }

    @Test
    public void gridSavesPicturesInTheirCells() {
        String a = TestDevice.addPicture("a.png", 40, 40, Color.RED);
        String b = TestDevice.addPicture("b.png", 40, 40, Color.BLUE);
        HomeActivity home = homeClick(R.id.ivTwelveGrid);
        // The twelve-grid entry opens its screen directly, without the picker.
        TwelveGridActivity grid = TestDevice.next(home, TwelveGridActivity.class);
        grid.findViewById(R.id.btnTwelveMade).performClick();
        TwelveGridDetailActivity detail = TestDevice.next(grid, TwelveGridDetailActivity.class);
        RecyclerView cells = detail.findViewById(R.id.rvTwelve);
        fill(detail, cells, 0, a);
        fill(detail, cells, 4, b);
        // Picked pictures load asynchronously, so the test waits for both cells' images before
        // saving.
        TestDevice.idleUntil(() -> shown(cells, 0) && shown(cells, 4));
        Bitmap bmp = TestDevice.saved(detail);
        // Three columns share the saved width and rows take the cell view's height, so cell 4 sits
        // in row 1, column 1, with its centre at (1.5w, 1.5h).
        int w = bmp.getWidth() / 3, h = cells.getChildAt(0).getHeight();
        assertEquals(Color.RED, bmp.getPixel(5, 5));
        assertEquals(Color.BLUE, bmp.getPixel(w + w / 2, h + h / 2));
        // Cell 1 keeps its colour, its marker left out of the saved picture.
        assertEquals(Color.parseColor("#EDD0D0"), bmp.getPixel(w + 5, 5));
        assertEquals(Color.parseColor("#EDD0D0"), bmp.getPixel(w + w / 2, h / 2));
    }
}
