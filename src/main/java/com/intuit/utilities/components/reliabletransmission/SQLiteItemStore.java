/*
 * Persists queued Item records and NetworkRequest records in one Room database and implements
 * ItemStore by delegating each operation to a Room-generated DAO. getRoomDatabase hands out one
 * shared instance per process, keyed by the last database name it was given. Every operation
 * catches its exceptions, logs them, and returns -1 or an empty list instead of throwing, so
 * callers must check those sentinel values. Two raw SUM queries report the total objectSize stored
 * in each table.
 */
package com.intuit.utilities.components.reliabletransmission;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sqlcipher.database.SupportFactory;

/**
 * SQLiteItemStore.java - Implementation of Item Store using SQLite
 * Provides CRUD operations for item payload
 * Allows item persistence if app is paused/stopped/destroyed
 * Provides configurable payload (item) limit
 */
@Database(entities = {Item.class, NetworkRequest.class}, version = 2, exportSchema = false)
public abstract class SQLiteItemStore extends RoomDatabase implements ItemStore {

    // Room generates implementations of these accessors; the ItemStore methods below reach the
    // tables only through them.
    public abstract ItemDao getItemStoreDao();
    public abstract NetworkRequestDao getNetworkRequestDao();

    /**
     * Only allow a single instance
     */
    private static SQLiteItemStore instance;

    // Name of the database behind the current singleton; getRoomDatabase compares it with the
    // requested name.
    private static String DB_NAME;

    // The singleton is rebuilt whenever dbName differs from the last name used. The factory is
    // applied only when a new instance is built.
    public static SQLiteItemStore getRoomDatabase(final Context context, String dbName, SupportFactory factory) {

        // dbName must not be null, because equals is called on it. Calling with "a" and then "b"
        // builds a second database, while calling with "b" again returns that same instance.
        synchronized (SQLiteItemStore.class) {
            if (!dbName.equals(DB_NAME) || instance == null) {
                DB_NAME = dbName;
                // If the stored schema version differs from 2 and no migration is given, Room
                // drops and recreates the tables, losing the stored items and requests.
                instance = Room.databaseBuilder(context, SQLiteItemStore.class, dbName)
                        .openHelperFactory(factory)
                        .fallbackToDestructiveMigration()
                        .build();
            }

            return instance;
        }
    }

    @Override
    public void insert(Item item) {
        // A failure is only logged, so the caller cannot tell whether the item was stored.
        try {
            getItemStoreDao().insert(item);
        } catch (Exception e) {
            Log.e("ReliableTransmission", " SQLiteItemStore insert exception: " + e.fillInStackTrace());
        }
    }

    // Sums the objectSize column of the ItemStore table through the raw open helper. An aggregate
    // query returns one row even when the table is empty, so -1 comes back only when the query
    // itself fails.
    public synchronized int getCurrentItemStoreSize() {
        int bytes = -1;
        Cursor cursor = null;
        String sql = "SELECT SUM(objectSize) From ItemStore";
        try {
            SupportSQLiteDatabase db = getOpenHelper().getReadableDatabase();
            cursor = db.query(sql);

            if (cursor.moveToFirst()) {
                bytes = cursor.getInt(0);
            }
        } catch (Exception e) {
            Log.e("ReliableTransmission", " SQLiteItemStore getCurrentItemStoreSize exception: " + e.fillInStackTrace());
        } finally {
            // Closing in finally releases the cursor even when the query or read throws.
            if (cursor != null)
                cursor.close();
        }
        return bytes;
    }

    // Same as getCurrentItemStoreSize, but sums the NetworkRequestStore table; it returns -1 on
    // failure.
    public synchronized int getCurrentNetworkRequestStoreSize() {
        int bytes = -1;
        Cursor cursor = null;
        String sql = "SELECT SUM(objectSize) From NetworkRequestStore";
        try {
            SupportSQLiteDatabase db = getOpenHelper().getReadableDatabase();
            cursor = db.query(sql);

            if (cursor.moveToFirst()) {
                bytes = cursor.getInt(0);
            }
        } catch (Exception e) {
            Log.e("ReliableTransmission", " SQLiteItemStore getCurrentNetworkRequestStoreSize exception: " + e.fillInStackTrace());
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return bytes;
    }

    @Override
    public synchronized int getOverallItemCount() {
        try {
            return getItemStoreDao().getOverallItemCount();
        } catch (Exception e) {
            Log.e("ReliableTransmission", " SQLiteItemStore getOverallItemCount exception: " + e.fillInStackTrace());
        }

        return -1;
    }

    @Override
    public synchronized List<Item> getAllItems(int chunkSize) {
        try {
            return Arrays.asList(getItemStoreDao().getAllItems(chunkSize));
        } catch (Exception e) {
            Log.e("ReliableTransmission", " SQLiteItemStore getAllItems exception: " + e.fillInStackTrace());
        }

        return new ArrayList<>();
    }

    @Override
    public synchronized List<Item> getAllItems() {
        try {
            return Arrays.asList(getItemStoreDao().getAllItems());
        } catch (Exception e) {
            Log.e("ReliableTransmission", " SQLiteItemStore getAllItems exception: " + e.fillInStackTrace());
        }

        return new ArrayList<>();
    }

    @Override
    public int purgeAll() {
        try {
            return getItemStoreDao().purgeAll();
        } catch (Exception e) {
            Log.e("ReliableTransmission", " SQLiteItemStore purgeAll exception: " + e.fillInStackTrace());
        }

        return -1;
    }

    @Override
    public synchronized int deleteItems(List<Item> items) {
        try {
            // The array is sized in advance so that toArray fills it in place instead of
            // allocating another.
            Item[] delete = new Item[items.size()];
            delete = items.toArray(delete);

            return getItemStoreDao().deleteItems(delete);
        } catch (Exception e) {
            Log.e("ReliableTransmission", " SQLiteItemStore deleteItems exception: " + e.fillInStackTrace());
        }

        return -1;
    }

    @Override
    public int deleteOldestItem() {
        try {
            return getItemStoreDao().deleteOldestItem();
        } catch (Exception e) {
            Log.e("ReliableTransmission", " SQLiteItemStore deleteOldestItem exception: " + e.fillInStackTrace());
        }

        return -1;
    }

    @Override
    public int deleteOldestNetworkRequest() {
        try {
            return getNetworkRequestDao().deleteOldestNetworkRequest();
        } catch (Exception e) {
            Log.e("ReliableTransmission", " SQLiteItemStore deleteOldestNetworkRequest exception: " + e.fillInStackTrace());
        }

        return -1;
    }

    @Override
    public void insertNetworkRequest(NetworkRequest networkRequest) {
        try {
            getNetworkRequestDao().insertNetworkRequest(networkRequest);
        } catch (Exception e) {
            Log.e("ReliableTransmission", " SQLiteItemStore insertNetworkRequest exception: " + e.fillInStackTrace());
        }
    }

    @Override
    public void updateNetworkRequest(NetworkRequest networkRequest) {
        try {
            getNetworkRequestDao().updateNetworkRequest(networkRequest);
        } catch (Exception e) {
            Log.e("ReliableTransmission", " SQLiteItemStore updateNetworkRequest exception: " + e.fillInStackTrace());
        }
    }

    @Override
    public int deleteNetworkRequests(NetworkRequest... networkRequests) {
        try {
            return getNetworkRequestDao().deleteNetworkRequests(networkRequests);
        } catch (Exception e) {
            Log.e("ReliableTransmission", " SQLiteItemStore deleteNetworkRequests exception: " + e.fillInStackTrace());
        }

        return -1;
    }

    @Override
    public List<NetworkRequest> getRequestsNotInProgress(int chunkSize) {
        try {
            return Arrays.asList(getNetworkRequestDao().getRequestsNotInProgress(chunkSize));
        } catch (Exception e) {
            Log.e("ReliableTransmission", " SQLiteItemStore getRequestsNotInProgress exception: " + e.fillInStackTrace());
        }

        return new ArrayList<>();
    }

}
