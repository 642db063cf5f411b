package com.zenvoria.android.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/*
 * Serves cached report files from the app's private reports folder
 */
public class CacheFileProvider extends ContentProvider {
    /*
    This must match the providers "android:authorities" attribute in the
    applications AndroidManifest.xml file.
    */
    public static final String AUTHORITY = "com.zenvoria.android.main.clinician.cacheFileProvider";
    public static final String REPORTS_FOLDER = "ct-reports";

    // Used by the UriMatcher to associate URIs with numeric codes
    private static final int FILE_MATCH = 1;

    private UriMatcher uriMatcher;

    @Override
    public boolean onCreate() {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // "*" matches exactly one path segment, so only URIs with a single segment after the
        // authority reach the file branch.
        uriMatcher.addURI(AUTHORITY, "*", FILE_MATCH);
        return true;
    }

    /*
     * Opens a cached report file read-only
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {

        int match = uriMatcher.match(uri);
        if (match == FILE_MATCH) {
            Context context = getContext();
            String fileName = uri.getLastPathSegment();
            // the decoded segment must not leave the reports folder
            if (fileName != null && (fileName.contains("/") || fileName.contains(File.separator) || fileName.equals(".."))) {
                throw new FileNotFoundException("Invalid file name");
            }
            // getDir creates the folder if it is absent, and Android prefixes its name with "app_".
            String fileLocation = context.getDir(REPORTS_FOLDER, Context.MODE_PRIVATE) + File.separator + fileName;
            // The requested mode is ignored, so callers always get a read-only descriptor. A
            // missing file surfaces as FileNotFoundException.
            return ParcelFileDescriptor.open(new File(fileLocation), ParcelFileDescriptor.MODE_READ_ONLY);
        } else {
            // Any other URI goes to the base class, which by default throws FileNotFoundException.
            return super.openFile(uri, mode);
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
