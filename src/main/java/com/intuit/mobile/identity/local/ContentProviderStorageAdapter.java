/*
 * Keeps one string in a shared content provider reached through
 * SharedResourceContentProviderManager, behind a lazily created process-wide singleton. Callers
 * must call init before instance(); otherwise instance() logs an error and returns null. Reading
 * returns the "data" column of the first row, and writing inserts a row with that column and _id
 * 1.
 */
package com.intuit.mobile.identity.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.intuit.mobile.identity.contentprovider.SharedResourceContentProviderManager;

public class ContentProviderStorageAdapter implements StorageAdapter {
	private SharedResourceContentProviderManager srcpm;
	static StorageAdapter instance;
    
	protected ContentProviderStorageAdapter(Context context) {
		// The provider suffix is read from the string resource
		// "dis_app_contentprovider_extension", looked up by name at run time; if the app defines
		// no such resource, getIdentifier yields 0 and getString throws
		// Resources.NotFoundException.
		srcpm = new SharedResourceContentProviderManager(context,
				"com.intuit.mobile.identity.dis.providers.",
				context.getString(context.getResources().getIdentifier(
						"dis_app_contentprovider_extension", "string",
						context.getPackageName())), "disdata");
    }
    
	public static StorageAdapter init(Context context) {
	    synchronized( ContentProviderStorageAdapter.class ) {
	    	// Only the first call builds the adapter, so the context of later init calls is
	    	// ignored.
	    	if ( instance == null ) {
	    		instance = new ContentProviderStorageAdapter(context);
	    	}
	    }
	    return instance;
	}
	
	public static StorageAdapter instance() {
		if (instance == null) {
			Log.e("DIS-CLIENT",
					"Attempt to retrieve uninitialized ContentProviderStorageAdapter instance.");
		}
		return instance;
	}
	
	@Override
	public String readFromLocalStorage() {
		String data = null;
		String[] inboundData = { "data",
				"shared_resource_master_content_provider",
				"_id" };

		Cursor cursor = srcpm.readData(inboundData);
		if (cursor != null) {
			// An empty cursor leaves data null; only the first row is read, even if there are
			// several.
			if (cursor.moveToFirst()) {
				int columnIndex = cursor
						.getColumnIndexOrThrow("data");
				data = cursor.getString(columnIndex);
			}
			cursor.close();
		}
		return data;
	}
	
	@Override
	public void writeToLocalStorage(String data) {
		ContentValues outboundData = new ContentValues();
		outboundData.put("data", data);
		// Every write uses the same _id of 1, so all writes name one row key.
		outboundData.put("_id", 1);
		srcpm.insertData(outboundData);
	}
	
}
