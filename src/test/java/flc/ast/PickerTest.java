/*
 * Tests the picture picker's selection rules. A single-picture tool keeps only the last tapped
 * item, and the long image takes two to ten. Confirming with too few pictures shows a toast and
 * starts nothing, an empty library shows the no-data view, and a refused storage permission keeps
 * the picker closed. fromHome, or the picture tab steps, reach the picker, and confirm clicks
 * confirm and runs the main looper so the next screen's start is recorded.
 */
package flc.ast;

import static flc.ast.TestDevice.addPicture;
import static flc.ast.TestDevice.idleUntil;
import static flc.ast.TestDevice.next;
import static flc.ast.TestDevice.startHome;
import static flc.ast.TestDevice.tap;
import static flc.ast.TestDevice.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.ChoosePicActivity;
import flc.ast.activity.LongMergeActivity;
import flc.ast.activity.PicTailorActivity;
import flc.ast.adapter.ChoosePhotoAdapter;
import gxry.hzgs.iasdg.R;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    @Before
    public void setUp() {
        TestDevice.setUp();
    }

    /** Opens the picker from a home page entry (type 6 long image, 8 ID photo) once the list is loaded. */
    private static ChoosePicActivity fromHome(int entry) {
        HomeActivity home = startHome();
        home.findViewById(entry).performClick();
        ChoosePicActivity pick = next(home, ChoosePicActivity.class);
        // The list loads asynchronously: either rows appear or, with no pictures, the no-data view
        // shows.
        idleUntil(() -> list(pick).getAdapter().getItemCount() > 0
                || pick.findViewById(R.id.ivNotData).getVisibility() == View.VISIBLE);
        return pick;
    }

    private static RecyclerView list(Activity pick) {
        return pick.findViewById(R.id.rvPhotoAlbum);
    }

    private static ChoosePhotoAdapter adapter(Activity pick) {
        return (ChoosePhotoAdapter) list(pick).getAdapter();
    }

    private static void confirm(Activity pick) {
        pick.findViewById(R.id.ivConfirm).performClick();
        // Idles the main looper so the click's posted work, such as starting the next screen or
        // showing a toast, has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pictureToolOpensWithTheOnePictureTapped() {
        String older = addPicture("older.png", 40, 30, Color.RED);
        addPicture("newer.png", 40, 30, Color.BLUE);
        HomeActivity home = startHome();
        home.findViewById(R.id.tabPicture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ivPicTailor).performClick();
        ChoosePicActivity pick = next(home, ChoosePicActivity.class);
        // Both pictures must be listed before tapping by position.
        idleUntil(() -> adapter(pick).getItemCount() == 2);

        tap(list(pick), 0);
        tap(list(pick), 1);
        // Tapping the chosen item again keeps it chosen, and choosing item 1 cleared item 0.
        tap(list(pick), 1);
        assertFalse(adapter(pick).getItem(0).isChecked());
        RecyclerView rv = list(pick);
        // Lays out the list at a fixed size so holders exist for both positions and their selector
        // views can be read.
        rv.layout(0, 0, 1080, 2400);
        assertFalse(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSelector).isSelected());
        assertTrue(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivSelector).isSelected());

        confirm(pick);
        next(pick, PicTailorActivity.class);
        assertEquals("newest first, so item 1 is the older one", older, PicTailorActivity.tailorPath);
    }

    @Test
    public void longImageTakesUpToTenPictures() {
        List<String> paths = new ArrayList<>();
        // Each picture goes to the front of paths, so paths ends newest first, matching the
        // picker's order.
        for (int i = 0; i < 11; i++) paths.add(0, addPicture("p" + i + ".png", 20, 10 + i, Color.GREEN));
        ChoosePicActivity pick = fromHome(R.id.ivLongImage);
        // The eleventh tap is refused: the toast checked next reports the limit, and item 10 stays
        // unchecked.
        for (int i = 0; i < 11; i++) tap(list(pick), i);
        assertEquals("最多可选择10张图片", toast());
        assertFalse(adapter(pick).getItem(10).isChecked());

        tap(list(pick), 0);
        // Unchecking item 0 frees a slot, so item 10 is taken and the chosen items are 1 to 10.
        tap(list(pick), 10);
        assertFalse(adapter(pick).getItem(0).isChecked());
        confirm(pick);
        Intent started = shadowOf(pick).getNextStartedActivity();
        assertEquals(LongMergeActivity.class.getName(), started.getComponent().getClassName());
        List<String> sent = null;
        // The extra's key is not known here, so the list is found as the one ArrayList value among
        // the extras.
        for (String key : started.getExtras().keySet()) {
            if (started.getExtras().get(key) instanceof ArrayList) sent = started.getStringArrayListExtra(key);
        }
        // Paths are sent in list order, that is, positions 1 to 10 of the newest-first list.
        assertEquals(paths.subList(1, 11), sent);
    }

    @Test
    public void longImageRefusesASinglePicture() {
        addPicture("a.png", 20, 20, Color.GREEN);
        addPicture("b.png", 20, 20, Color.YELLOW);
        ChoosePicActivity pick = fromHome(R.id.ivLongImage);
        tap(list(pick), 1);
        confirm(pick);
        assertEquals(pick.getString(R.string.split_tips1), toast());
        assertNull(shadowOf(pick).getNextStartedActivity());
    }

    @Test
    public void confirmWithNothingPickedStartsNothing() {
        addPicture("a.png", 20, 20, Color.GREEN);
        ChoosePicActivity pick = fromHome(R.id.ivIDPhoto);
        confirm(pick);
        assertEquals("请先选择图片后再操作", toast());
        assertNull(shadowOf(pick).getNextStartedActivity());
    }

    @Test
    public void noPicturesShowsTheNoDataView() {
        ChoosePicActivity pick = fromHome(R.id.ivIDPhoto);
        assertEquals(View.VISIBLE, pick.findViewById(R.id.ivNotData).getVisibility());
    }

    @Test
    public void refusedStoragePermissionOpensNoPicker() {
        // Storage permission is denied before the home page starts, so the tool click must ask for
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = startHome();
        home.findViewById(R.id.tabPicture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ivPicTailor).performClick();
        assertEquals(home.getString(R.string.req_hint6), toast());
        // The system's permission request, answered no.
        Activity ask = Robolectric.buildActivity(UtilsTransActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The utilcode helper activity built above makes the request, and the next started intent
        // is the system permission request it issues.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // Once the request is denied, nothing further is started and no picker opens.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
