package com.intuit.mobile.identity.generator;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import com.intuit.mobile.identity.cache.IDCache;
import com.intuit.mobile.identity.encode.SHA256Encoder;
import com.intuit.mobile.identity.encode.SaltGeneratorSimple;
import com.intuit.mobile.identity.encode.SimpleCrypto;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.UUID;

public class IDGenerator {
	
	private static final String ES = "*(*!@&(^#))#$%_+";
	private static final String DUPE_ANDROID_ID = "9774d56d682e549c";
	private static final String DUPE_MAC_ADDRESS = "02:00:00:00:00:00";
	private static final String HARDWARE_REF_FILE_NAME = "DIS_HR";
	private static final String DIS_DIR_NAME = "DIS";
	
	public static final String HARDWARE_REF_FUNCTION = "ANDROID_V1";

	/**
	 * Pull the Hardware Identifier from the device.
	 * Use WIFI MAC Address if available,
	 * Use Android ID if that is unique,
	 * Generate a Random ID if neither of the above works.
	 * 
	 * @param context
	 * @return
	 */
	private static String getHardwareIdentifier(Context context) {
	
		String hardware_id = getWifiMACAddress(context);
		
		if((hardware_id == null) || (hardware_id.equals(DUPE_MAC_ADDRESS)) || (hardware_id.length() < 15)) {
			hardware_id = getAndroidID(context);
			if ((hardware_id == null) || (hardware_id.equals(DUPE_ANDROID_ID)) || (hardware_id.length() < 15)) {
				hardware_id = IDCache.init(context).getId("mdis_randomRef");
				if((hardware_id == null) || (hardware_id.length() < 15)) {
					hardware_id = generateItag();
					IDCache.init(context).setId("mdis_randomRef", hardware_id);
				}
			}
		}
		
		return hardware_id;
	}
	
	/**
	 * Gets the Android ID of the device.
	 * @param context
	 * @return
	 */
	public static String getAndroidID(Context context) {
		return (Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
	}
	
	/**
	 * Gets the WIFI Mac ID which is the ideal unique ID we use in the Hardware Ref.
	 * This will enable the user to activate WIFI if it is not enabled. If it was enabled,
	 * this will retain its state. If it was disabled, it will disable it again.
	 * @param context
	 * @return
	 */
	private static String getWifiMACAddress(Context context) {

		String result = null;
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

		if(wifiManager != null){
			boolean wifiWasEnabled = wifiManager.isWifiEnabled();
			try {
				if(wifiWasEnabled == false) {
					wifiManager.setWifiEnabled(true);
				}

				WifiInfo wifiInfo = wifiManager.getConnectionInfo();
				result = wifiInfo.getMacAddress();
			} finally {
				if(wifiWasEnabled == false) {
					wifiManager.setWifiEnabled(false);
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Take the device's hardware identifier and SHA256 that to
	 * generate a unique ID that is associated only identified with the device.
	 * 
	 * @param context
	 * @return
	 */
	private static String generateHardwareRef(Context context) {

		String id = getHardwareIdentifier(context);
		
		String result = SHA256Encoder.encode(id);
		
		return result;
	}
	
	/**
	 * This will pull the Hardware Ref ID from a file. In order for this method to work,
	 * the app must have the READ_EXTERNAL_STORAGE permission set in the manifest.
	 * If it is not present, or if the READ_EXTERNAL_STORAGE permission cannot occur, it will 
	 * fail silently. 
	 * 
	 * @param context
	 * @return
	 */
	private static String readHardwareRefFromFile(Context context) {
		String hardware_ref = null;
		
		String state = Environment.getExternalStorageState();
		if ((Environment.MEDIA_MOUNTED.equals(state)) || (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state))) {
			
		    String filename = Environment.getExternalStorageDirectory() + "/" + DIS_DIR_NAME + "/" + HARDWARE_REF_FILE_NAME;
		    File file = new File(filename);

		    try {
		        RandomAccessFile randomFile = new RandomAccessFile(file, "r");
		        
		        byte[] bytes;
		        try {
		            bytes = new byte[(int) randomFile.length()];
		            randomFile.readFully(bytes);
		        } finally {
		            randomFile.close();
		        }
				
				String decrypted = SimpleCrypto.decrypt(ES, bytes);
				
				hardware_ref = decrypted;
		    } catch (Exception e) {
		        //if anything goes wrong, causing the message to have an issue, take a log
		    	Log.e("DIS-CLIENT", e.getLocalizedMessage());
		    }
		}
		
		return hardware_ref;
	}
	
	/**
	 * Write the Hardware Ref to a file. In order for this method to work,
	 * the app must have the WRITE_EXTERNAL_STORAGE permission set in the manifest.
	 * If it is not present, or if the WRITE_EXTERNAL_STORAGE permission cannot occur, it will fail silently.
	 * It will also create the directory on the SD card needed to store the encrypted Hardware Ref.
	 * 
	 * @param context
	 * @param hardware_ref
	 */
	private static void writeHardwareRefToFile(Context context, String hardware_ref) {
		String state = Environment.getExternalStorageState();
		
		if (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			
			String path = Environment.getExternalStorageDirectory() + "/" + DIS_DIR_NAME;
	        File file = new File(path);
	        file.mkdirs();
	        path = Environment.getExternalStorageDirectory() + "/" + DIS_DIR_NAME + "/" + HARDWARE_REF_FILE_NAME;
		    File logFile = new File(path);
		    
		    if (logFile.exists()) {
		    	logFile.delete();
		    }

		    try {
		        FileOutputStream out = new FileOutputStream(logFile);
		        try {
		            out.write(SimpleCrypto.encrypt(ES, hardware_ref));
		        } finally {
		            out.close();
		        }
		    } catch (Exception e) {
		    	Log.e("DIS-CLIENT", e.getLocalizedMessage());
		    }
		}
		
	}
	
	/**
	 * Delete the Hardware Ref file.s
	 * @param context
	 */
	public static void deleteHardwareRefFile(Context context) {
		String state = Environment.getExternalStorageState();
		
		if (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			
			String path = Environment.getExternalStorageDirectory() + "/" + DIS_DIR_NAME;
	        File file = new File(path);
	        file.mkdirs();
	        path = Environment.getExternalStorageDirectory() + "/" + DIS_DIR_NAME + "/" + HARDWARE_REF_FILE_NAME;
		    File logFile = new File(path);
		    
		    if (logFile.exists()) {
		    	logFile.delete();
		    }
		}
	}
	
	/**
	 * This will pull the Hardware Ref ID from a file, if available. In order for this method to work,
	 * the app must have the READ_EXTERNAL_STORAGE permission set in the manifest.
	 * If it is not present, or if the READ_EXTERNAL_STORAGE permission cannot occur, it will fail silently
	 * and generate the Hardware Ref and attempt to write it to file. 
	 * 
	 * If the directory does not exist, and the WRITE_EXTERNAL_STORAGE permission is set, this call 
	 * will create the directory that is needed to store the encrypted Hardware Ref.
	 * 
	 * @param context
	 * @return
	 */
	public static String getHardwareRef(Context context) {
		
		String hardware_ref = readHardwareRefFromFile(context);
		
		if ((hardware_ref == null) || (hardware_ref.length() < 32)) {
			hardware_ref = generateHardwareRef(context);
			writeHardwareRefToFile(context, hardware_ref);	
		}
		
		return hardware_ref;
	}
	
	/**
	 * Take the device's Hardware Ref + Salt and SHA256 that to 
	 * generate an ID that is associated with the device.
	 * 
	 * Each time this is called, we are generating a new Salt,
	 * so this will avoid the creation of a static id.
	 * 
	 * @param context
	 * @return
	 */
	public static String generateFingerprint(Context context) {
		String salt = SaltGeneratorSimple.getSaltString(32);
		StringBuffer buffer = new StringBuffer();
		buffer.append(generateHardwareRef(context));
		buffer.append(salt);
		
		String fingerprint = SHA256Encoder.encode(buffer.toString());
		
		return fingerprint;
	}
	
	public static String generateItag() {
		String ITag = UUID.randomUUID().toString().replace("-", "");
		return ITag;
	}
	
	/**
	 * Return the version of the ID Function used on the client.
	 * @return
	 */
	public static String getHardwareRefFunction() {
		return HARDWARE_REF_FUNCTION;
	}
	
}
