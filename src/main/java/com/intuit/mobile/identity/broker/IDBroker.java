package com.intuit.mobile.identity.broker;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.intuit.mobile.identity.DeviceIdentityClientCallback;
import com.intuit.mobile.identity.cache.IDCache;
import com.intuit.mobile.identity.generator.IDGenerator;
import com.intuit.mobile.identity.remote.RemoteService;
import com.intuit.mobile.identity.remote.RemoteServiceCallback;
import com.intuit.mobile.identity.remote.RequestBuilder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The IDBroker coordinates everything behind the scenes.  This is the central class that checks the local cache for
 * ids.  If the ids are missing or the ids need update, then the IDBroker makes the service call to refresh the ids
 * from the DIS.
 *
 * IDBroker is a Singleton.
 */
public class IDBroker {

    // Default minimum time (in seconds) to keep locally generated temp IDs before attempting an update.
    //  This value can be overridden by a string resource or by
    //  DeviceIdentityClient::setDISMinUpdateInterval
    private static final String DEFAULT_MIN_KEEP_TEMP_IDS_SECONDS = "300";

    /**
     * Set once by the first constructor; later init calls keep this context.
     */
    private Context context = null;
    private static RemoteService remoteService = null;
    private static IDCache sharedIDCacheInstance = null;

    /**
     * Null until the first constructor reads the resource or default; a value set earlier through
     * setMinTimeToKeepTempIDs is kept.
     */
    private static Integer minKeepTempIDsSeconds = null;

    /**
     * Public monitor that blocking calls wait on; presumably notified by the remote service when a
     * reply is handled, and otherwise the wait ends at the timeout.
     */
    public static Object syncToken = new Object();
    private static IDBroker sharedInstance;

    protected IDBroker(Context context, RemoteService remoterequest){
        this.context = context;
        remoteService = remoterequest;
        sharedIDCacheInstance = IDCache.init(context);

        if (minKeepTempIDsSeconds == null){
            // Throws NumberFormatException if the string resource is not an integer.
            minKeepTempIDsSeconds = Integer.valueOf(getStringFromContextOrDefault(context, "dis_min_keep_temp_ids_seconds", DEFAULT_MIN_KEEP_TEMP_IDS_SECONDS));
        }
    }

    /**
     * Only the first call's context and remote service are used; later calls return the existing
     * broker unchanged.
     */
    public static IDBroker init(Context context, RemoteService remoterequest){
        synchronized(IDBroker.class){
            if (sharedInstance == null) {
                sharedInstance = new IDBroker(context, remoterequest);
            }
        }
        return sharedInstance;
    }

    public static IDBroker sharedInstance(){
        return sharedInstance;
    }

    private RemoteService getRemoteService(){
        if (remoteService == null) {
            Log.e("DIS-CLIENT", "Remote service not initialized for IDBroker.");
        }
        return remoteService;
    }

    /**
     * Accepts 1 to 86400 seconds, a day; anything else is logged and ignored.
     */
    public void setMinTimeToKeepTempIDs(int minTimeToKeepTempIDs){
        if ((minTimeToKeepTempIDs > 0) && (minTimeToKeepTempIDs <= 86400)){
            minKeepTempIDsSeconds = minTimeToKeepTempIDs;
        } else {
            Log.e("DIS-CLIENT", "setMinTimeToKeepTempIDs must be called with value between 1-86400");
        }
    }


    public void getFingerprintAndCallback(DeviceIdentityClientCallback diCallback) {
        // 64 and 32 are the expected lengths; a cached value of any other length triggers a
        // service call.
        getID(IDCache.DIS_CLIENT_FINGERPRINT_KEY, 64, diCallback);
    }

    public void getItagAndCallback(DeviceIdentityClientCallback diCallback) {
        getID(IDCache.DIS_CLIENT_ITAG_KEY, 32, diCallback);
    }

    public String getFingerprintBlocking() {
        return getID(IDCache.DIS_CLIENT_FINGERPRINT_KEY, 64, null);
    }

    public String getItagBlocking() {
        return getID(IDCache.DIS_CLIENT_ITAG_KEY, 32, null);
    }


    /**
     * Function to get the appropriate id to return to consumer.  If an update is due, an "update" call is made
     * (or a "register" call if the cached ids are empty); if the cached id is missing or has the wrong length,
     * a "register" call is made.
     * @param diKey cache key of the requested id
     * @param diKeyLength expected length of the requested id
     * @param diCallback callback for the non-blocking variant, or null to block
     * @return String id object requested (i.e. tag, fingerprint).  Can be null if diCallback is not null
     */
    private String getID(String diKey, int diKeyLength, DeviceIdentityClientCallback diCallback){

        boolean bDoUpdateOperation = false;
        // Read before the update check so a valid cached value can be returned without a call.
        String diValue = sharedIDCacheInstance.getId(diKey);

        if (_shouldAttemptUpdate()){  // if there are no ids for an update operation, then do a register instead
            bDoUpdateOperation = true;
            // Clearing the cached value forces the service path below even if the cached id has
            // the right length.
            diValue = null;
            String strFP = sharedIDCacheInstance.getId(IDCache.DIS_CLIENT_FINGERPRINT_KEY);
            String strItag = sharedIDCacheInstance.getId(IDCache.DIS_CLIENT_ITAG_KEY);

            // Update needs both ids to send; if either is missing a register is done instead.
            if ((strFP == null) || (strFP.length() == 0) || (strItag == null) || (strItag.length() == 0)){
                Log.i("DIS-CLIENT", "Fingerprint or itag is empty.  Will call register instead of resolve");
                bDoUpdateOperation = false;
            }
        }

        if ((diValue != null) && (diValue.length() == diKeyLength)) {
            if (diCallback != null) {
                diCallback.onSuccess(diValue);
            }
        } else {
            if (bDoUpdateOperation){
                callService("update", diCallback, diKey);
            } else {
                // Fresh temp ids are written before register so that, if the call fails or times
                // out, the cache still holds ids to return.
                generateLocalIds();
                callService("register", diCallback, diKey);
            }
            // Non-blocking callers get null now and the id later through the callback.
            if (diCallback != null) {
                diValue = null;
            } else {
                diValue = sharedIDCacheInstance.getId(diKey);
                // A short or missing id becomes an empty string, so the blocking result is never
                // null.
                if ((diValue == null) || diValue.length() < diKeyLength){
                    diValue = "";
                    Log.e("DIS-CLIENT", "Could not retrieve ID: " + diKey);
                }
            }
        }
        return diValue;

    }

    /**
     * Synchronized on the broker, so only one service call runs at a time; a blocking caller holds
     * this lock for the whole wait.
     */
    public synchronized void callService(final String strRequestPayload, final DeviceIdentityClientCallback diCallback, final String diKey){
        try {

            Log.d("DIS-CLIENT", strRequestPayload + " called");
            getRemoteService().postToServiceEndpoint(strRequestPayload, RequestBuilder.buildPayloadForService(context, strRequestPayload), new RemoteServiceCallback(){
                @Override
                public void onSuccess(JSONObject result) {
                    // Blocking calls pass no callback, so they rely on the wait below and re-read
                    // the cache afterwards.
                    if (diCallback != null){
                        Log.d("DIS-CLIENT", strRequestPayload + " returned");
                        diCallback.onSuccess(sharedIDCacheInstance.getId(diKey));
                    }
                }
            });
            if (diCallback == null){
                // this is a blocking request, so wait up to the service timeout for processing
                synchronized (syncToken) {
                    // With a timeout of 0 seconds, wait(0) blocks until notified, with no time
                    // limit.
                    syncToken.wait(getRemoteService().getMaxServiceTimeoutSeconds() * 1000);
                }

                Log.d("DIS-CLIENT", strRequestPayload + " returned");
            }
        }catch (Exception e) {
            Log.e("DIS-CLIENT", String.valueOf(e.getLocalizedMessage()));
            // Any failure, including an interrupted wait, overwrites the cache with new temp ids.
            generateLocalIds();
            if (diCallback != null){
                diCallback.onSuccess(sharedIDCacheInstance.getId(diKey));
            }
        }
    }

    public String generateLocalFingerprint(){
        Log.i("DIS-CLIENT", "Generating temporary local Fingerprint.");
        return IDGenerator.generateFingerprint(context);
    }

    public String generateLocalItag(){
        Log.i("DIS-CLIENT", "Generating temporary local Itag.");
        return IDGenerator.generateItag();
    }

    /**
     * Always returns true; the assigned date recorded here is what the temp-id age check in
     * _shouldAttemptUpdate measures from.
     */
    public boolean generateLocalIds(){
        // this call generates "temporary" LOCAL IDs, flagged with mdis_temp = "TRUE", and persists them.  They are
        // replaced once an update with the DIS succeeds -- thus, their classification as "temporary".

        Log.i("DIS-CLIENT", "Generating temporary local IDs.");
        sharedIDCacheInstance.setId(IDCache.DIS_CLIENT_FINGERPRINT_KEY, generateLocalFingerprint());
        sharedIDCacheInstance.setId(IDCache.DIS_CLIENT_ITAG_KEY, generateLocalItag());
        sharedIDCacheInstance.setId(IDCache.DIS_CLIENT_ASSIGNEDDATE_KEY, getCurrentTimeAsISO8601());
        sharedIDCacheInstance.setId(IDCache.DIS_CLIENT_TEMP_KEY, "TRUE");
        sharedIDCacheInstance.persist();
        return true;
    }

    public static String getCurrentTimeAsISO8601() {
        // The pattern is written in Locale.US so digits and format do not vary with the device
        // locale; "ZZ" gives an offset such as +0000.
        final DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.US);
        return formatter.format(new Date());
    }

    /**
     * Returns null on an unparsable string, which callers treat as a reason to update.
     */
    protected Date getDateFromISO8601Format(String strDate){
        Date retDate = null;
        final DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.US);
        try{
            retDate = formatter.parse(strDate);
        } catch(ParseException e){
            Log.e("DIS-CLIENT", e.getLocalizedMessage());
        }
        return retDate;
    }


    public static boolean clientIdsAreTemp(){
        // Missing flag counts as not temp; any case of "TRUE" counts as temp.
        String strTempFlag = sharedIDCacheInstance.getId(IDCache.DIS_CLIENT_TEMP_KEY);
        if (strTempFlag != null){
            return strTempFlag.equalsIgnoreCase("TRUE");
        } else {
            return false;
        }
    }

    public static String getStringFromContextOrDefault(Context context, String key, String defaultStr) {
        String resStr = defaultStr;
        int id;
        try {
            // An unknown name gives id 0, and getString(0) throws NotFoundException, which leaves
            // the default.
            id = context.getResources().getIdentifier(key, "string", context.getPackageName());
            resStr = context.getString(id);
        }catch(Resources.NotFoundException e){
            // resource missing, keep the default
        }
        if (resStr == null){
            resStr = defaultStr;
        }
        return resStr;
    }

    private boolean _haveInternetAccess() {

        ConnectivityManager connManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
    }

    /**
     * Order matters: with no network nothing is attempted, and cache-level reasons such as a
     * version change win over temp-id age.
     */
    private boolean _shouldAttemptUpdate(){
        if (!_haveInternetAccess()){
            return false;
        } else if (sharedIDCacheInstance.needUpdate()){
            return true;
        } else if (!clientIdsAreTemp()){
            return false;
        } else {

            Log.d("DIS-CLIENT", "Device contains temp tags.");

            String currentAssignedDateStr = sharedIDCacheInstance.getId(IDCache.DIS_CLIENT_ASSIGNEDDATE_KEY);
            if ((currentAssignedDateStr == null) || (currentAssignedDateStr.length() == 0)  ) {
                // unassigned assignedDate
                return true;
            } else {
                Date currentAssignedDate = getDateFromISO8601Format(currentAssignedDateStr);

                if (currentAssignedDate == null) {
                    // invalid assignedDate in cache, should try to update
                    return true;
                } else {
                    Long currentTime = System.currentTimeMillis();

                    // if >= minKeepTempIDsSeconds have elapsed, should update
                    if ((currentTime - currentAssignedDate.getTime()) >= (minKeepTempIDsSeconds*1000)) {
                        return true;
                    }
                    Log.d("DIS-CLIENT", "Not time to replace temp tags.");
                    return false;
                }
            }
        }
    }
}
