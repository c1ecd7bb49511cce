package com.intuit.mobile.identity.contentprovider;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Simple definition of the DIS DATA Table.
 */
public class DISDataTable {
	
	/*
	 * DIS Data Table Cosntants.
	 */
    public static final String TABLE_DISDATA = "disdata";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_CP_OF_RECORD = "shared_resource_master_content_provider";
    public static final String COLUMN_DATA = "data";

    /*
     * DIS Data Table Create Statement
     */
    private static final String DATABASE_CREATE = "create table "+TABLE_DISDATA+"("+
        COLUMN_ID+" integer primary key autoincrement, "+
        COLUMN_DATA+" text, "+
        COLUMN_CP_OF_RECORD+" text not null"+
        ");";

    /**
     * Called at table creation time.
     * @param database
     */
    public static void onCreate(SQLiteDatabase database) {
        database.execSQL(DATABASE_CREATE);
    }

    /**
     * Called when app upgrades the DB.
     * @param database
     * @param oldVersion
     * @param newVersion
     */
    public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Log.w(DISDataTable.class.getName(), "Upgrading database from version "
            + oldVersion + " to " + newVersion
            + ", which will destroy all old data");
        database.execSQL("DROP TABLE IF EXISTS "+TABLE_DISDATA+"");
        onCreate(database);
    }
}
