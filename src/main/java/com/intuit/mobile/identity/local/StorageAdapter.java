package com.intuit.mobile.identity.local;

/**
 * This interface allows customizing the data source used by this library.
 * Some applications may want data to be saved in the provided
 * SharedPreferences file, while the DIS may want
 * to read/write elsewhere to be shared across applications.
 */
public interface StorageAdapter {
	/**
	 * Read from disk storage
	 * @return the data read from the storage
	 */
	public String readFromLocalStorage();
	
	/**
	 * Write to disk storage 
	 * @param data inbound data to write
	 */
	public void writeToLocalStorage(String data);
}
