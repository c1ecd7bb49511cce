/*
 * Turns a DIS response into cache state through IDCache.sharedInstance(), which must already be
 * set up. A usable response stores its fingerprint and itag and sets mdis_temp to FALSE. Otherwise
 * the cached IDs are kept, or new local ones are generated if either is empty, and mdis_temp is
 * set to TRUE. On every path, mdis_assignedDate is then set to the current time and the cache is
 * persisted. PostTask calls this on its background thread before it wakes the waiting caller.
 */
package com.intuit.mobile.identity.remote;

import android.util.Log;

import com.intuit.mobile.identity.broker.IDBroker;
import com.intuit.mobile.identity.cache.IDCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handler for DIS response
 * 
 */
public class ResponseHandler {
    public static final String DIS_SERVICE_JSON_DEVICEMODEL_KEY = "deviceModel";
    public static final String DIS_SERVICE_JSON_OSVERSION_KEY = "osVersion";
    public static final String DIS_SERVICE_JSON_CHANNEL_KEY = "channel";
    public static final String DIS_SERVICE_JSON_VERSION_KEY = "version";
    public static final String DIS_SERVICE_JSON_HARDWAREREFFUNCTION_KEY = "hardwareRefFunction";
    public static final String DIS_SERVICE_JSON_HARDWAREID_KEY = "hardwareRef";
    public static final String DIS_SERVICE_JSON_VENDORID_KEY = "vendorId";
    public static final String DIS_SERVICE_JSON_SOURCE_KEY = "source";
    public static final String DIS_SERVICE_JSON_ADVERTISERID_KEY = "advertiserId";
    public static final String DIS_SERVICE_JSON_PROPERTIES_KEY = "properties";
    public static final String DIS_SERVICE_JSON_FINGERPRINT_KEY = "fingerprint";
    public static final String DIS_SERVICE_JSON_ITAG_KEY = "itag";
    public static final String DIS_SERVICE_JSON_CODE_KEY = "code";
    public static final String DIS_SERVICE_JSON_DESCRIPTION_KEY = "description";
    public static final String DIS_SERVICE_JSON_CATEGORY_KEY = "category";
    public static final String DIS_SERVICE_JSON_ASSIGNEDDATE_KEY = "assignedDate";
    public static final String DIS_SERVICE_JSON_RESULT_KEY = "result";
    public static final String DIS_SERVICE_JSON_ERROR_KEY = "error";

    /**
     * Checks the JSON response for error messages and persists the new fingerprint/itag locally.
     * 
     * @param json
     *            The JSON returned from the DIS server
     * 
     */
    public static void handleResponse(JSONObject json) {
        // setTemp becomes true whenever the response cannot supply server-issued IDs.
        boolean setTemp = false;


        if (json == null) {
            // Something went wrong
            Log.e("DIS-CLIENT", "Request to service failed with unknown error.");
            setTemp = true;
        } else {
            try {
    
               // A response without a "result" key counts as success; only an explicit value other
               // than SUCCESS, compared without regard to case, marks failure. For example,
               // {"result":"success",...} passes, while {"result":"FAILED","error":"x"} logs x.
               if (json.has(DIS_SERVICE_JSON_RESULT_KEY) &&
                       !json.getString(DIS_SERVICE_JSON_RESULT_KEY).equalsIgnoreCase("SUCCESS")) {
                   // If "error" is absent, getString throws JSONException; the catch below then
                   // still sets setTemp.
                   String errorMessage = json.getString(DIS_SERVICE_JSON_ERROR_KEY);
                   Log.e("DIS-CLIENT", errorMessage);
                   setTemp = true;
               }
            } catch ( Exception e ) {
                Log.e("DIS-CLIENT", e.getLocalizedMessage());
                setTemp = true;
            }
        }
        
        if ( ! setTemp ) {
            try {
                // These writes happen one after another: if the fingerprint is present but the
                // itag is absent, the new fingerprint is already stored when the exception
                // switches to the temporary path, and the old itag remains.
                IDCache.sharedInstance().setId("mdis_fingerprint", json.getString(DIS_SERVICE_JSON_FINGERPRINT_KEY));
                IDCache.sharedInstance().setId("mdis_itag", json.getString(DIS_SERVICE_JSON_ITAG_KEY));
                IDCache.sharedInstance().setId("mdis_temp", "FALSE");
            } catch (JSONException e) {
                Log.e("DIS-CLIENT", e.getLocalizedMessage());
                // If attributes can not be read then set the ID's as a temporary ID.
                setTemp = true;
            }
        }

        if ( setTemp ) {
            // The IDs are checked again after any partial write above, so a fingerprint saved
            // there counts as present.
            String fp = IDCache.sharedInstance().getId("mdis_fingerprint");
            String it = IDCache.sharedInstance().getId("mdis_itag");
    
            // In case there are invalid fp/itag
            if (fp == null || fp.length() == 0 || it == null || it.length() == 0) {
                Log.i("DIS-CLIENT", "Fingerprint or itag is empty.  Will generate new temporary IDs");
                // If either ID is null or empty, both local IDs are generated again, not just the
                // missing one.
                IDBroker.sharedInstance().generateLocalIds();
            }
            // The IDs are marked temporary even when the existing cached values were kept.
            IDCache.sharedInstance().setId("mdis_temp", "TRUE");
        }

        // Update their assignment date to be "now"
        IDCache.sharedInstance().setId("mdis_assignedDate", IDBroker.getCurrentTimeAsISO8601());

        // Save the fingerprint and itag to persistent storage
        try {
            // By this point, mdis_assignedDate has been set on every path, failures included. If
            // persisting fails, the error is only logged and the in-memory cache keeps the new
            // values.
            IDCache.sharedInstance().persist();
        } catch ( Exception e) {
            Log.e("DIS-CLIENT", e.getLocalizedMessage());
        }

    }
}
