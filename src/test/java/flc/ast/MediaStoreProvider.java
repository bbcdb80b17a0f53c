/*
 * Keeps one SQLite row per media file in an in-memory database created in onCreate and maps
 * content uris onto it. insert fills in _data and the timestamps and creates parent directories.
 * query, update and delete go through where and args, which narrow an item uri to its row.
 * openFile and delete go from rows to the files named in _data.
 */
package flc.ast;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

/**
 * Stands for the device's MediaStore (the host's part): one row per media file in an in-memory
 * table, the file itself under external storage at RELATIVE_PATH/DISPLAY_NAME (or the given
 * _data). Registered by tests under the authority "media".
 */
public class MediaStoreProvider extends ContentProvider {
    private static final String[] COLS = {"_data", "_display_name", "relative_path", "mime_type",
            "is_pending", "date_added", "date_modified"};
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, so the rows vanish with the provider.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, " + TextUtils.join(", ", COLS) + ")");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Keys outside COLS are dropped first, since the table has no column for them and SQLite
        // would reject the insert.
        ContentValues v = known(values);
        if (!v.containsKey("_data")) {
            String rel = v.containsKey("relative_path") ? v.getAsString("relative_path") : Environment.DIRECTORY_PICTURES;
            File dir = new File(Environment.getExternalStorageDirectory(), rel);
            // Needs _display_name when _data is absent; e.g. relative_path "Pictures/x" and name
            // "a.png" give <external storage>/Pictures/x/a.png.
            v.put("_data", new File(dir, v.getAsString("_display_name")).getPath());
        }
        new File(v.getAsString("_data")).getParentFile().mkdirs();
        // The date columns hold seconds, not milliseconds.
        long now = System.currentTimeMillis() / 1000;
        if (!v.containsKey("date_added")) v.put("date_added", now);
        if (!v.containsKey("date_modified")) v.put("date_modified", now);
        return Uri.withAppendedPath(uri, String.valueOf(db.insert("files", null, v)));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return db.query("files", projection, where(uri, selection), args(uri, args), null, null, order);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("files", known(values), where(uri, selection), args(uri, args));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Files are deleted before the rows, since the paths are read from the rows that the
        // delete removes.
        try (Cursor c = query(uri, new String[]{"_data"}, selection, args, null)) {
            while (c.moveToNext()) new File(c.getString(0)).delete();
        }
        return db.delete("files", where(uri, selection), args(uri, args));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            // For a collection uri this opens the file of the first row.
            if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private static ContentValues known(ContentValues values) {
        ContentValues v = new ContentValues(values);
        v.keySet().retainAll(Arrays.asList(COLS));
        return v;
    }

    /** An item uri (.../media/ID) narrows the selection to its row. */
    private static String where(Uri uri, String selection) {
        // E.g. .../media/7 with "mime_type=?" becomes "(_id=?) AND (mime_type=?)"; a null
        // selection leaves just "_id=?".
        return isItem(uri) ? DatabaseUtils.concatenateWhere("_id=?", selection) : selection;
    }

    private static String[] args(Uri uri, String[] args) {
        if (!isItem(uri)) return args;
        String[] id = {uri.getLastPathSegment()};
        // The id goes first so it binds to the _id=? placeholder that where puts first: ["7",
        // "image/png"] in the example above.
        return args == null ? id : DatabaseUtils.appendSelectionArgs(id, args);
    }

    private static boolean isItem(Uri uri) {
        return TextUtils.isDigitsOnly(uri.getLastPathSegment());
    }
}
