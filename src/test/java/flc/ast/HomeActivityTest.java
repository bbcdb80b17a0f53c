/*
 * Under a fixed screen of 360x640 dp at xhdpi (720x1280 pixels), steps the bottom bar through the
 * three pages and back. After each tap it checks that only the matching fragment is shown and only
 * its tab is selected. The home page is drawn only after every laid-out template holds its image,
 * so its picture is not taken half loaded.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;
import java.util.List;

import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PictureFragment;
import flc.ast.fragment.RecordFragment;
import gxry.hzgs.iasdg.R;

/** Starts the program and writes a picture of each of its three pages to target/page-*.png. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeActivityTest {

    @Before
    public void setUp() {
        TestDevice.setUp();
    }

    @Test
    public void bottomBarSwitchesTheThreePages() throws Exception {
        HomeActivity home = TestDevice.startHome();
        RecyclerView templates = home.findViewById(R.id.rvTemplate);
        // Twelve templates are bound, though only those laid out are checked for images.
        assertEquals(12, templates.getAdapter().getItemCount());
        TestDevice.idleUntil(() -> templates.getChildCount() > 0 && loaded(templates));
        shows(home, HomeFragment.class, R.id.tabHome, "home");

        home.findViewById(R.id.tabPicture).performClick();
        shows(home, PictureFragment.class, R.id.tabPicture, "picture");

        home.findViewById(R.id.tabRecord).performClick();
        shows(home, RecordFragment.class, R.id.tabRecord, "record");

        home.findViewById(R.id.tabHome).performClick();
        shows(home, HomeFragment.class, R.id.tabHome, null);
    }

    private static boolean loaded(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((ImageView) list.getChildAt(i).findViewById(R.id.ivCutoutImage)).getDrawable() == null) return false;
        }
        return true;
    }

    /** Only the page of {@code tab} is shown and only its tab is selected; draws it when named. */
    private static void shows(HomeActivity home, Class<?> page, int tab, String name) throws Exception {
        // Fragment transactions from the tab click run on the main looper, so it is idled before
        // the fragments are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> pages = home.getSupportFragmentManager().getFragments();
        // All three page fragments stay added; switching pages hides and shows them rather than
        // replacing them.
        assertEquals(3, pages.size());
        for (Fragment f : pages) {
            assertEquals(f.getClass() != page, f.isHidden());
        }
        for (int id : new int[]{R.id.tabHome, R.id.tabPicture, R.id.tabRecord}) {
            assertEquals(id == tab, home.findViewById(id).isSelected());
        }
        if (name == null) return;
        View root = home.getWindow().getDecorView();
        // A zero width would mean no layout pass ran, and createBitmap would then fail.
        assertTrue(root.getWidth() > 0);
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream("target/page-" + name + ".png")) {
            // PNG is lossless, so the quality 100 has no effect; the target directory must already
            // exist or the stream fails to open.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
