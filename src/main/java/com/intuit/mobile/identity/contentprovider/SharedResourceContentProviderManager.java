package com.intuit.mobile.identity.contentprovider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

/**
 * Reads and writes one table of the content provider that apps sharing a resource expose under a
 * common authority prefix. This app's provider is prefix + extension; a row records in
 * {@link SharedResourceContentProvider#SHARED_RESOURCE_MASTER_CP} the provider that holds the
 * record of the shared data, and reads follow it there.
 */
public class SharedResourceContentProviderManager {

    private final Context context;
    private final String authorityPrefix;
    private final String ownAuthority;
    private final String tableName;

    public SharedResourceContentProviderManager(Context context, String authorityPrefix,
                                                String authorityExtension, String tableName) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.authorityPrefix = authorityPrefix;
        this.ownAuthority = authorityPrefix + authorityExtension;
        this.tableName = tableName;
    }

    private Uri tableUri(String authority) {
        return Uri.parse("content://" + authority + "/" + tableName);
    }

    /**
     * Rows of the shared table with the given columns, from the provider of record when this
     * app's row names another provider of the same prefix; null when no provider answers.
     */
    public Cursor readData(String[] projection) {
        Cursor cursor = query(ownAuthority, projection);
        if (cursor == null) {
            return null;
        }
        String master = null;
        int column = cursor.getColumnIndex(SharedResourceContentProvider.SHARED_RESOURCE_MASTER_CP);
        if (column >= 0 && cursor.moveToFirst()) {
            master = cursor.getString(column);
        }
        if (master != null && !master.equals(ownAuthority) && master.startsWith(authorityPrefix)) {
            Cursor masterCursor = query(master, projection);
            if (masterCursor != null) {
                cursor.close();
                return masterCursor;
            }
        }
        cursor.moveToPosition(-1);
        return cursor;
    }

    /**
     * Writes the values to this app's provider; the row names this provider as the one of record
     * unless the values name another.
     */
    public Uri insertData(ContentValues values) {
        ContentValues row = new ContentValues(values);
        if (!row.containsKey(SharedResourceContentProvider.SHARED_RESOURCE_MASTER_CP)) {
            row.put(SharedResourceContentProvider.SHARED_RESOURCE_MASTER_CP, ownAuthority);
        }
        try {
            return context.getContentResolver().insert(tableUri(ownAuthority), row);
        } catch (RuntimeException e) {
            Log.e("DIS-CLIENT", "Could not write to " + ownAuthority + ": " + e.getMessage());
            return null;
        }
    }

    private Cursor query(String authority, String[] projection) {
        try {
            return context.getContentResolver().query(tableUri(authority), projection, null, null, null);
        } catch (RuntimeException e) {
            Log.e("DIS-CLIENT", "Could not read from " + authority + ": " + e.getMessage());
            return null;
        }
    }
}
