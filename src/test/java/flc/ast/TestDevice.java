/*
 * Shared helpers that set up a Robolectric device and act on it the way a user would. setUp must
 * run first in each test: it initialises utilcode, grants storage permissions, mounts external
 * storage, registers the media store provider, and empties SelectMediaHolder's static lists.
 * Pictures go in through the media store with addPicture. Screens are driven by clicks followed by
 * idling the main looper, and idleUntil polls for work finished on other threads. Results are read
 * back from the record folder on disk (records) and from the latest toast.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.stark.picselect.utils.SelectMediaHolder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import flc.ast.activity.ChoosePicActivity;
import flc.ast.adapter.ChoosePhotoAdapter;
import gxry.hzgs.iasdg.R;

/** The device the tests run on: storage, media store, permissions, and moves a user makes. */
public final class TestDevice {
    /** A fresh device: app known to utilcode, storage granted and mounted, media store empty. */
    public static void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers MediaStoreProvider under the "media" authority, so the content resolver's
        // MediaStore calls in addPicture and in the app reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // These static lists outlive any activity, so a selection made in an earlier test would
        // otherwise carry over into this one.
        SelectMediaHolder.mediaList.clear();
        SelectMediaHolder.selectedList.clear();
    }

    public static String addPicture(String name, int w, int h, int color) {
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        return addPicture(name, bmp);
    }

    /** Saves bmp as a PNG into the device's Pictures through the media store; returns its path. */
    public static String addPicture(String name, Bitmap bmp) {
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        v.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        v.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // The row is inserted first, and the PNG is then written through the stream of the URI
        // that insert returned.
        Uri uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        try (OutputStream os = cr.openOutputStream(uri)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // The file path comes from the provider's "_data" column; moveToFirst is not checked, so a
        // missing row fails in getString.
        try (Cursor c = cr.query(uri, new String[]{"_data"}, null, null, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    /** Lets time pass on the main looper (worker threads run meanwhile) until cond holds. */
    public static void idleUntil(BooleanSupplier cond) {
        // Each round moves the looper clock forward by 10 ms and then sleeps 10 ms of real time so
        // worker threads can run; the 10 s limit is measured in wall-clock time.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within 10 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static HomeActivity startHome() {
        // setup runs the activity through create, start, resume and making it visible.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    public static <A extends Activity> A next(Activity from, Class<A> cls) {
        // getNextStartedActivity consumes the intent, so consecutive calls return consecutive
        // launches; the activity is built from that intent so it receives its extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static void returnResult(Activity caller, Activity finished) {
        ShadowActivity f = shadowOf(finished);
        // The finished activity's own intent stands for the request, and its result code and data
        // are delivered to the caller's onActivityResult.
        shadowOf(caller).receiveResult(finished.getIntent(), f.getResultCode(), f.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(RecyclerView rv, int position) {
        // The RecyclerView scrolls first so that, after the fixed-size measure and layout, a
        // holder exists for position even when it lies beyond the first screen.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2400);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no item at " + position, holder);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One finger pressed on view at (fromX, fromY), moved to (toX, toY) and lifted. */
    public static void drag(View view, float fromX, float fromY, float toX, float toY) {
        // downTime, eventTime and metaState are all 0, and there is one single move between the
        // press and the lift.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /** In the picker that from opened: taps the pictures at these paths, in order, and confirms. */
    public static ChoosePicActivity pick(Activity from, String... paths) {
        ChoosePicActivity choose = next(from, ChoosePicActivity.class);
        RecyclerView photos = choose.findViewById(R.id.rvPhotoAlbum);
        // The album loads asynchronously, so the adapter stays empty until that work finishes.
        idleUntil(() -> photos.getAdapter().getItemCount() > 0);
        ChoosePhotoAdapter adapter = (ChoosePhotoAdapter) photos.getAdapter();
        for (String path : paths) {
            // Every item is scanned for each path, and each match is tapped, so taps follow the
            // argument order; a path with no match is skipped silently.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (adapter.getItem(i).getPath().equals(path)) tap(photos, i);
            }
        }
        choose.findViewById(R.id.ivConfirm).performClick();
        return choose;
    }

    /** Picture page, tool button, pick the picture at path, confirm: the tool's screen. */
    public static <A extends Activity> A openTool(int tool, Class<A> cls, String path) {
        HomeActivity home = startHome();
        home.findViewById(R.id.tabPicture).performClick();
        // The tool buttons belong to the picture page, whose view is created only after the tab is
        // clicked.
        idleUntil(() -> home.findViewById(tool) != null);
        home.findViewById(tool).performClick();
        // pick returns the chooser, and its confirm is what starts the tool's screen that next
        // then builds.
        return next(pick(home, path), cls);
    }

    /** Taps the top bar's confirm: exactly one record saved, with its toast; returns the record's picture. */
    public static Bitmap saved(Activity screen) {
        screen.findViewById(R.id.rlConfirm).performClick();
        // Expects the record folder to hold no files before the confirm; with one already there,
        // the count would reach 2 and the wait would fail.
        idleUntil(() -> records().size() == 1);
        assertEquals("图片保存成功", toast());
        return BitmapFactory.decodeFile(records().get(0).getPath());
    }

    public static List<File> records() {
        // The folder that the records page lists and that RecordTest's save writes into.
        return FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/XXDEditRecord");
    }

    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        // A toast with no text set through makeText or setText gives null here, so the text is
        // taken from the first TextView found in its custom view instead.
        return text != null ? text : textIn(t.getView());
    }

    private static String textIn(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        // Depth-first in child order; a view that is neither a TextView nor a ViewGroup yields
        // null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String s = textIn(((ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }
}
