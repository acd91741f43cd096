/*
 * Serves the media authority for tests from an in-memory SQLite database. The table comes from the
 * uri path, so external/images/media reads images, and video and audio work the same way. insert
 * answers the row uri, and openFile opens the file named in the row's _data column. getType
 * answers null, and delete and update change nothing and answer 0.
 */
package com.zendaren.master.mv;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The device's media provider in tests: one SQLite table per media type with the MediaStore columns
 * the app reads and writes; a row's file opens from its _data path.
 */
public class TestMediaStore extends ContentProvider {
    SQLiteDatabase db;

    public static TestMediaStore install() {
        return Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, so its rows exist only for this provider
        // instance.
        db = SQLiteDatabase.create(null);
        for (String table : new String[]{"images", "video", "audio"}) {
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER,"
                    + " mime_type TEXT, bucket_id TEXT, bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER,"
                    + " datetaken INTEGER, title TEXT, duration INTEGER)");
        }
        return true;
    }

    /**
     * The second path segment, such as images in external/images/media.
     */
    static String table(Uri uri) {
        return uri.getPathSegments().get(1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Selection, arguments and order go straight to SQLite; there is no grouping.
        return db.query(table(uri), projection, selection, args, null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new row id is appended to the uri; a failed insert gives -1.
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    /** The file of a row's uri. */
    public String path(Uri row) {
        // The uri's last segment is used as the _id. A table uri without an id finds no row and
        // answers null.
        try (Cursor c = db.query(table(row), new String[]{"_data"}, "_id = ?", new String[]{row.getLastPathSegment()}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = path(uri);
        // Unknown rows fail the same way as a missing file.
        if (path == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
