package com.intuit.mobile.identity.cache;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.intuit.mobile.identity.DeviceIdentityClient;
import com.intuit.mobile.identity.generator.IDGenerator;
import com.intuit.mobile.identity.local.ContentProviderStorageAdapter;
import com.intuit.mobile.identity.local.StorageAdapter;
import com.intuit.mobile.identity.util.VersionComparator;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton in-memory map of ids, loaded lazily from storage and written back only by persist.
 */
public class IDCache {

    public static final String DIS_CLIENT_FINGERPRINT_KEY = "mdis_fingerprint";
    public static final String DIS_CLIENT_ITAG_KEY = "mdis_itag";
    public static final String DIS_CLIENT_ASSIGNEDDATE_KEY = "mdis_assignedDate";
    public static final String DIS_CLIENT_SAVINGVERSION_KEY = "mdis_savingVersion"; // checked against the client version in needUpdate
    public static final String DIS_CLIENT_SAVING_OS_VERSION_KEY = "mdis_savingOSVersion";
    public static final String DIS_CLIENT_SAVING_HARDWARE_REF = "mdis_savingHardwareRef";

    public static final String DIS_CLIENT_RANDOMREF_KEY = "mdis_randomRef";

    //mdis_temp is set to TRUE while the cached IDs are locally generated
    public static final String DIS_CLIENT_TEMP_KEY = "mdis_temp";

    private static StorageAdapter storageAdapter = null;
    /**
     * Static and loaded once; deleteCache resets it so the next access reloads from storage.
     */
    private static HashMap<String, String> disHash = null;

    private static IDCache sharedInstance = null;

    private Context context;

    /**
     * Only the first init call's context is kept; it is used to compute the hardware ref.
     */
    protected IDCache(Context context) {
        this.context = context;
        storageAdapter = ContentProviderStorageAdapter.init(context);
    }

    public static IDCache init(Context context) {
        synchronized(IDCache.class){
            if (sharedInstance == null) {
                sharedInstance = new IDCache(context);
            }
        }
        return sharedInstance;
    }

    public static IDCache sharedInstance() {
        return sharedInstance;
    }

    private HashMap<String, String> getCache() {
        if (disHash == null) {
            disHash = initFromLocalStorage();
        }
        return disHash;
    }

    /**
     * An empty cache returns false so getID goes to register rather than update.
     */
    public boolean needUpdate(){

        getCache();

        // If disHash doesn't contain an entry, assume there's no data saved to cache.
        if ((disHash == null) || (disHash.isEmpty())){
            return false;
        } else {
            String savedVersion = disHash.get(DIS_CLIENT_SAVINGVERSION_KEY);

            // If the saved version is missing, an update is needed.
            if ((savedVersion == null) || (savedVersion.length() == 0)){
                return true;
            }

            // if the local version is less than the last breaking version change, then update
            if (Float.parseFloat(savedVersion) < Float.parseFloat(DeviceIdentityClient.DIS_CLIENT_VERSION)){
                return true;
            }

            String savedOS = disHash.get(DIS_CLIENT_SAVING_OS_VERSION_KEY);

            // If saved os version is empty, an update is needed.
            if ((savedOS == null) || (savedOS.length() == 0)){
                return true;
            }

            // if the OS has been updated by at least a minor version, then update
            VersionComparator vc = new VersionComparator();
            // Compares only the first two tokens, so a change of the third part of the OS version
            // does not trigger an update.
            if (vc.compareToMaxTokenDepth(savedOS, Build.VERSION.RELEASE, 2) == -1)  {
                return true;
            }

            String savedHardwareRef = disHash.get(DIS_CLIENT_SAVING_HARDWARE_REF);
            if ((savedHardwareRef == null) || (savedHardwareRef.length() == 0)
                    || !savedHardwareRef.equalsIgnoreCase(IDGenerator.getHardwareRef(context))){
                // a missing or changed hardware ref means a new device profile, but it does not warrant an
                // update.  This can happen for example, if the user factory resets a device.  Only logged.
                Log.d("DIS-CLIENT", "Hardware ref changed from saving version.  This change won't generate update.");
            }
        }
        return false;
    }

    public String getId(String key) {
        return getCache().get(key);
    }

    /**
     * Returns "" only for an absent key; a key present with a null value still returns null.
     */
    public String getNonNullId(String key) {
        if (getCache().containsKey(key)){
            return disHash.get(key);
        }else {
            return "";
        }
    }

    public void setId(String key, String value) {
        getCache().put(key, value);
    }

    public void clearId(String key) {
        getCache().remove(key);
    }

    public HashMap<String, String> getCacheCopy() {
        // Shallow copy; the strings are shared but changes to the copy's map do not reach the
        // cache.
        return (HashMap<String, String>) getCache().clone();
    }


    private HashMap<String, String> initFromLocalStorage(){
        return deserializeData(storageAdapter.readFromLocalStorage());
    }

    public void persist() {
        // Stamps the client, OS and hardware refs read later by needUpdate on every save.
        setId(DIS_CLIENT_SAVINGVERSION_KEY, DeviceIdentityClient.DIS_CLIENT_VERSION);
        setId(DIS_CLIENT_SAVING_OS_VERSION_KEY, Build.VERSION.RELEASE);
        setId(DIS_CLIENT_SAVING_HARDWARE_REF, IDGenerator.getHardwareRef(context));

        String intermediateStr = serializeData();
        storageAdapter.writeToLocalStorage(intermediateStr);
        return;
    }

    public void deleteCache() {
        // Does not touch storage; the next read reloads whatever was last persisted.
        disHash = null;
    }

    private String serializeData(){

        String retVal = "";

        // An empty cache is written as an empty string, which reads back as a JSONException and an
        // empty map.
        if ((disHash != null) && !disHash.isEmpty()) {
            JSONObject jsonObj = new JSONObject(disHash);
            retVal = jsonObj.toString();
        }

        return retVal;
    }

    private HashMap<String, String> deserializeData(String data){

        String tempKey;

        HashMap<String, String> tempMap = new HashMap<String, String>();

        if (data != null){
            try {
                JSONObject jobject = new JSONObject(data);
                Iterator<String> i = jobject.keys();
                while ((i != null) && (i.hasNext())){
                    tempKey = i.next();
                    // A non-string JSON value makes this cast throw ClassCastException, which the
                    // JSONException catch does not handle.
                    tempMap.put(tempKey, (String)jobject.get(tempKey));
                }
            }catch (JSONException e){
                Log.e("DIS-CLIENT", e.getLocalizedMessage());
            }
        }

        return tempMap;
    }
}
