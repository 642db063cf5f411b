/*
 * Stores the TherapyContract tables in the SQLite database therapy.db and creates all of them from
 * the TABLES map when the file is first made. Every call maps the URI's last path segment to a
 * table through table() and then runs on that table. Writes notify observers of the URI, and
 * queries register their cursor on it, so loaders reload after a change.
 */
package com.zenvoria.android.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the TherapyContract tables in a small SQLite database. The legacy sync writes server
 * responses here and the task screens read them back through loaders, which this provider
 * notifies on every change.
 */
public class TherapyProvider extends ContentProvider {

    private static final String DATABASE_NAME = "therapy.db";

    /* Table name (the URI's path) and its columns besides _id. */
    private static final Map<String, String[]> TABLES = new LinkedHashMap<>();

    static {
        // LinkedHashMap keeps insertion order, so the tables are created in the order they are put
        // here. Columns carry no declared type, so SQLite accepts any value type in them.
        for (String table : new String[]{"session", "user_settings", "task_types", "task_type_hierarchy",
                "task_homework", "help", "before_and_after_report", "dashboards"}) {
            TABLES.put(table, new String[]{"json"});
        }
        TABLES.put("type_baseline", new String[]{"scorejson"});
        TABLES.put("compliance_list", new String[]{"json", "date", "duration", "completedTaskCount"});
        TABLES.put("scores_list", new String[]{"json", "date", "accuracy", "cummulativeAccuracy"});
        TABLES.put("latest_type_results_list", new String[]{"id", "json"});
        TABLES.put("patients", new String[]{"id", "username", "firstName", "lastName", "email", "type",
                "accessToken", "isDemo"});
        TABLES.put("patients_list", new String[]{"id", "username", "imagePath"});
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // onCreate runs only when the database file does not exist yet. With the version fixed at
        // 1 and onUpgrade empty, a column added to TABLES never reaches a database made earlier.
        helper = new SQLiteOpenHelper(getContext(), DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Map.Entry<String, String[]> table : TABLES.entrySet()) {
                    // For patients_list this builds CREATE TABLE patients_list (_id INTEGER
                    // PRIMARY KEY AUTOINCREMENT, id, username, imagePath).
                    StringBuilder sql = new StringBuilder("CREATE TABLE " + table.getKey()
                            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT");
                    for (String column : table.getValue()) {
                        sql.append(", ").append(column);
                    }
                    db.execSQL(sql.append(")").toString());
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // No database is opened here. The helper opens it on the first getReadableDatabase or
        // getWritableDatabase call.
        return true;
    }

    private static String table(Uri uri) {
        // Only the last segment counts. A row URI such as .../help/3, the kind insert returns,
        // yields "3", which is not a table, so it is rejected.
        String table = uri.getLastPathSegment();
        if (table == null || !TABLES.containsKey(table)) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return table;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No grouping or having clause is used. A null projection returns all columns.
        Cursor cursor = helper.getReadableDatabase().query(table(uri), projection, selection, selectionArgs,
                null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // For example,
        // vnd.android.cursor.dir/vnd.com.zenvoria.android.main.clinician.provider.help, a
        // directory type for every table.
        return "vnd.android.cursor.dir/vnd." + TherapyContract.AUTHORITY + "." + table(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // insertOrThrow raises SQLException instead of returning -1, so the notify below runs only
        // after a row is stored. The result appends the row id, for example .../help/3.
        long id = helper.getWritableDatabase().insertOrThrow(table(uri), null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // A null selection deletes every row, as the dashboard processor's delete does.
        int count = helper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Observers are notified even when no row matched and the count is 0.
        int count = helper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
