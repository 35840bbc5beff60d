package com.zalnovio.fastjianli;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The phone's media store as far as the app uses it, as it answers an app that targets SDK 28: a
 * row's file path (`_data`, which the app may give on insert), and its file. A row inserted
 * without a path (MediaStore.Images.Media.insertImage) gets a new file in Pictures. The Driver
 * registers it for every run of the start and the tests.
 */
public class Media extends ContentProvider {
    final Map<Uri, String> paths = new HashMap<>();
    private long lastId;

    /** A row for the file, as the gallery has it. */
    public Uri add(String path) {
        // Ids start at 1 and only grow, and a deleted row's id is never handed out again, so every
        // row keeps a distinct uri.
        Uri row = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ++lastId);
        paths.put(row, path);
        return row;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String path = values.getAsString(MediaStore.Images.ImageColumns.DATA);
        if (path == null) {
            File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            String name = values.getAsString(MediaStore.Images.ImageColumns.DISPLAY_NAME);
            // The name takes the id that add is about to assign, since add increments lastId
            // first. For example, the fourth row with display name "scan.jpg" gets "scan_4.jpg",
            // and with no name it gets "IMG_4.jpg".
            name = (name == null ? "IMG" : name.replaceAll("\\.jpg$", "")) + "_" + (lastId + 1) + ".jpg";
            path = new File(pictures, name).getPath();
        }
        return add(path);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.DATA});
        // An unknown uri gives an empty cursor that still has the _data column, not null.
        if (paths.containsKey(uri)) {
            cursor.addRow(new Object[]{paths.get(uri)});
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        if (!paths.containsKey(uri)) {
            throw new java.io.FileNotFoundException(uri.toString());
        }
        File file = new File(paths.get(uri));
        // The parent folder may not exist yet in a fresh run, and opening a file there would fail
        // without it.
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return paths.remove(uri) == null ? 0 : 1;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Nothing is changed here; the result only reports whether the row exists.
        return paths.containsKey(uri) ? 1 : 0;
    }
}
