/*
 * Tests the records page of HomeActivity against PNG files written straight into the record folder
 * through FileUtil.generateFilePath, with their modified times set back to fix the order they
 * should list in. Each test starts a fresh device and home screen, writes its files, and then
 * calls openRecords so the page reloads. It then checks the RecyclerView's adapter, the dialogs
 * and toasts shown, and which files are left on disk. The list is laid out at a fixed 1080×2400
 * size so that view holders exist before an item or its button is tapped.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.RecordDetailActivity;
import flc.ast.adapter.RecordAdapter;
import flc.ast.fragment.HomeFragment;
import gxry.hzgs.iasdg.R;
import stark.common.basic.utils.FileUtil;

/** The records page as HomeActivity holds it, over pictures saved where the editors save. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    private HomeActivity home;
    private View page;

    @Before
    public void setUp() {
        TestDevice.setUp();
        home = TestDevice.startHome();
        // Index 2 of the fragment manager's list is taken as the records page, and its view is
        // kept for the whole test; toEditShowsTheHomePage relies on the same order, with
        // HomeFragment at index 0.
        page = home.getSupportFragmentManager().getFragments().get(2).getView();
    }

    /** Saves a picture through the editors' save path, last modified {@code age} minutes ago. */
    private static File save(int color, int age) {
        Bitmap bmp = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        File file;
        do {
            file = new File(FileUtil.generateFilePath("/XXDEditRecord", ".png"));
        } while (file.exists()); // names are by millisecond: wait for a new one
        // ImageUtils.save returns false when the write fails, so a failed save stops the test here
        // instead of showing up later as a wrong list count.
        assertTrue(ImageUtils.save(bmp, file, Bitmap.CompressFormat.PNG));
        // age is in minutes; for example, 30 sets the file 1,800,000 ms in the past, so the order
        // no longer depends on which file was written first.
        file.setLastModified(System.currentTimeMillis() - age * 60_000L);
        return file;
    }

    private void openRecords() {
        // Switching to the home tab and back makes the records page show again, which is what
        // makes it reload its list; idle then runs the work this posts on the main looper.
        home.findViewById(R.id.tabHome).performClick();
        home.findViewById(R.id.tabRecord).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list() {
        return page.findViewById(R.id.rvRecord);
    }

    private List<String> shown() {
        List<String> names = new ArrayList<>();
        RecordAdapter adapter = (RecordAdapter) list().getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            names.add(adapter.getItem(i).file.getName());
        }
        return names;
    }

    /** Taps a view of the latest dialog. */
    private static void tapInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the "more" button of the item at {@code position} (0 is the newest). */
    private void more(int position) {
        RecyclerView rv = list();
        // Without a measure and layout the RecyclerView binds no holders and
        // findViewHolderForAdapterPosition returns null; unlike TestDevice.tap there is no scroll,
        // so only positions that fit in 2400 px can be reached.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2400);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivRecordMore).performClick();
    }

    /** More on the first item, rename, types {@code name} and confirms. */
    private void rename(String name) {
        more(0);
        // Two dialogs follow each other: the item's menu, then the rename dialog whose text field
        // and confirm button are taken from the latest dialog.
        tapInDialog(R.id.tvRename);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etNewRename)).setText(name);
        tapInDialog(R.id.ivRenameConfirm);
    }

    @Test
    public void listsNewestFirstAndReloadsWhenShownAgain() {
        // Opening the page once while the folder is empty, and again after saving, shows that the
        // list is reloaded rather than loaded only once.
        openRecords();
        File old = save(Color.RED, 30);
        File recent = save(Color.BLUE, 1);
        openRecords();
        assertEquals(List.of(recent.getName(), old.getName()), shown());
        assertEquals(View.VISIBLE, list().getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rlNotData).getVisibility());
    }

    @Test
    public void manyRecordsOfTheSameSecondsStillListNewestFirst() {
        // Three saving times, sixteen records each: enough for the sort to check its comparator.
        long second = 1_700_000_000_000L;
        for (int i = 0; i < 48; i++) {
            // i % 3 spreads the files over three times, 0, 1 and 2 minutes before second, with 16
            // files each; for example, i = 17 gives second − 120,000.
            save(Color.RED, 0).setLastModified(second - i % 3 * 60_000L);
        }
        openRecords();
        RecordAdapter adapter = (RecordAdapter) list().getAdapter();
        assertEquals(48, adapter.getItemCount());
        for (int i = 0; i < 48; i++) {
            // Sorted newest first, positions 0–15 hold second, 16–31 hold second − 60,000 and
            // 32–47 hold second − 120,000; for example, position 17 gives 17 / 16 = 1 minute back.
            assertEquals(second - i / 16 * 60_000L, adapter.getItem(i).file.lastModified());
        }
    }

    @Test
    public void tapOpensThePreviewOfThatPicture() {
        save(Color.RED, 30);
        File recent = save(Color.BLUE, 1);
        openRecords();
        // Position 0 is the newer, blue file; TestDevice.next then builds the activity from the
        // intent that this tap started.
        TestDevice.tap(list(), 0);
        RecordDetailActivity detail = TestDevice.next(home, RecordDetailActivity.class);
        ImageView photo = detail.findViewById(R.id.ivPrePhoto);
        // The preview fills its ImageView after the activity starts, so the test polls instead of
        // checking right away.
        TestDevice.idleUntil(() -> photo.getDrawable() != null);
        assertEquals(recent.getPath(), RecordDetailActivity.sPhotoPath);
        // (5, 5) lies inside the 20×20 saved bitmap, whose pixels are all blue.
        assertEquals(Color.BLUE, ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(5, 5));
    }

    @Test
    public void renameRenamesTheFile() {
        File file = save(Color.RED, 1);
        openRecords();
        rename("holiday");
        assertEquals("重命名成功!", TestDevice.toast());
        assertFalse(file.exists());
        // The page appends ".png" to the typed name, so "holiday" becomes holiday.png in the same
        // folder.
        assertTrue(new File(file.getParent(), "holiday.png").exists());
        assertEquals(List.of("holiday.png"), shown());
    }

    @Test
    public void renameRefusesAnEmptyOrTakenName() {
        File taken = save(Color.RED, 30);
        File file = save(Color.BLUE, 1);
        openRecords();
        rename("");
        assertEquals("请先输入新名称", TestDevice.toast());
        // The extension is stripped because the page adds it back, so this asks for exactly the
        // older file's name.
        rename(taken.getName().replace(".png", ""));
        assertEquals("已经有该文件了，请换一个名称", TestDevice.toast());
        // Neither refused rename may touch either file.
        assertTrue(file.exists() && taken.exists());
    }

    @Test
    public void deleteRemovesThatFile() {
        File gone = save(Color.RED, 30);
        File keep = save(Color.BLUE, 1);
        openRecords();
        // Position 1 is the older file, the one saved 30 minutes back.
        more(1);
        tapInDialog(R.id.tvDelete);
        tapInDialog(R.id.tvDeleteConfirm);
        assertFalse(gone.exists());
        assertEquals(List.of(keep), TestDevice.records());
        assertEquals(List.of(keep.getName()), shown());
    }

    @Test
    public void clearAsksThenDeletesAll() {
        save(Color.RED, 30);
        save(Color.BLUE, 1);
        openRecords();
        page.findViewById(R.id.ivRecordClear).performClick();
        // The dialog is kept before confirming so the test can check afterwards that confirming
        // dismisses it.
        Dialog ask = ShadowDialog.getLatestDialog();
        // Opening the question alone deletes nothing.
        assertEquals(2, TestDevice.records().size());
        tapInDialog(R.id.tvDeleteAllConfirm);
        assertFalse(ask.isShowing());
        assertEquals(0, TestDevice.records().size());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rlNotData).getVisibility());
    }

    @Test
    public void clearWithNoRecordsSaysSo() {
        openRecords();
        page.findViewById(R.id.ivRecordClear).performClick();
        assertEquals("当前没有数据可操作", TestDevice.toast());
        // With an empty folder only a toast appears; no dialog is opened at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void toEditShowsTheHomePage() {
        openRecords();
        page.findViewById(R.id.ivToEdit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> pages = home.getSupportFragmentManager().getFragments();
        assertTrue(pages.get(0) instanceof HomeFragment);
        // Going to edit shows the home fragment and hides the records fragment.
        assertFalse(pages.get(0).isHidden());
        assertTrue(pages.get(2).isHidden());
    }
}
