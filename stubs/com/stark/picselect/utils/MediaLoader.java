// Stand-in for the picker library's loader: the device's media from MediaStore, newest first.
package com.stark.picselect.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaLoader {
    /** Type 1 = images, the one type the app asks for. */
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC, " + MediaStore.MediaColumns._ID + " DESC")) {
            while (c != null && c.moveToNext()) {
                list.add(new SelectMediaEntity(c.getString(0)));
            }
        }
        return list;
    }
}
