/*
 * Opens the disdata.db SQLite file and hands table creation and version upgrades to DISDataTable,
 * so the schema lives in one place.
 */
package com.intuit.mobile.identity.contentprovider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Handles all on creat and upgrade issues for opening and closing the DB.
 */
public class DISDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "disdata.db";
    /**
     * Raising this makes the framework call onUpgrade, which drops and recreates the disdata
     * table, losing all stored rows.
     */
    private static final int DATABASE_VERSION = 1;

    public DISDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        DISDataTable.onCreate(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        DISDataTable.onUpgrade(database, oldVersion, newVersion);
    }
    
}
