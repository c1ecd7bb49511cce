package com.intuit.turbotaxuniversal.appshell.utils.srsvalidation;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.fragments.TTUDeveloperOptionsPreferenceFragment;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks;
import com.intuit.turbotaxuniversal.appshell.servicebroker.VolleyRequestData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * methods to help validate SRS host endpoint
 *
 * Usage:
 *
 * Instantiate SrsHostValidatorUtil with callback pointing to the fragment and a context.
 * Call getAndValidateSrsJson passing a URL as a string parameter
 *
 * The callback's method "updateSrsFieldsCallback" will then be called and subsequent
 * calls to getValid() and getRawJson() can be used to get the results.
 *
 */


public class SrsHostValidatorUtil {

    private static final String REQUEST_ID = "validateSrsConfig";
    private static final String TAG = SrsHostValidatorUtil.class.getSimpleName();

    private transient TTUDeveloperOptionsPreferenceFragment callback;
    private Context context;

    // class members to hold data about the SRS host config json.
    private String hostUrl = null;
    private Boolean configValid = null;
    private String rawJson = null;
    private Collection<AliasInfo> aliases = null;

    public SrsHostValidatorUtil(TTUDeveloperOptionsPreferenceFragment callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    public void getAndValidateSrsJson(String host) {

        this.hostUrl = host + "/v1/affinity/getAliasInfos";

        VolleyRequestData requestData = new VolleyRequestData(
                Request.Method.GET,
                hostUrl,
                null,
                null,
                null,
                0,
                "application/json",
                10000
        );

        ServiceBroker.getInstance().submitRequest(
                requestData,
                new ServiceBrokerCallbacks() {

                    @Override
                    public void noNetworkConnection() {
                        Log.d(TAG, "No network connection, cannot download SRS JSON");
                        SrsHostValidatorUtil.this.callbackWithJson(null);
                    }

                    @Override
                    public void successResponse(String response, String url, String json, Bundle bundle) {
                        SrsHostValidatorUtil.this.callbackWithJson(response);
                    }

                    @Override
                    public void errorResponse(Object errorCode, String errorMessage, String callingClassName) {
                        Log.d(TAG, "Error on retrieving SRS JSON: " + errorCode.toString());
                        SrsHostValidatorUtil.this.callbackWithJson(null);
                    }
                },
                TAG,
                REQUEST_ID,
                TurboTaxUniversalApp.getInstance().getApplicationContext()
        );
    }

    private void callbackWithJson(String jsonData) {
        parseSrsJson(jsonData);
        // configValid has three states. Null means nothing was fetched or parsed, true means every
        // entry passed validation, and false means at least one entry failed.
        if(configValid == null) { Toast.makeText(context, "Failed to get SRS host!", Toast.LENGTH_SHORT).show(); } else if(configValid == true) { Toast.makeText(context, "SRS Host JSON valid", Toast.LENGTH_SHORT).show(); } else if(configValid == false) { Toast.makeText(context, "SRS Host JSON is invalid!", Toast.LENGTH_SHORT).show(); }

        // This runs after parsing, so the fragment reads getValid(), getRawJson() and getAliases()
        // from the state just set.
        callback.updateSrsFieldsCallback(this); // call back to the dev opt class
    }

    private void parseSrsJson(String jsonData) {
        rawJson = jsonData;
        // An empty or null response leaves configValid null without calling Gson. Any non-empty
        // body is parsed as a collection of AliasInfo.
        try {
            configValid = TextUtils.isEmpty(jsonData) ? null : validateSrsJson(new Gson().fromJson(jsonData, new TypeToken<Collection<AliasInfo>>() {}.getType()));
        } catch (JsonParseException e) {
            Log.d(TAG, "SRS JSON could not be parsed: " + e.getMessage());
            configValid = false;
        }
    }



    /*
        helper methods to do json validation
     */

    /**
     * Checks to to make sure all keys and values are present
     *
     * @param fullConfig full SRS hosts config json
     * @return true if valid, else false
     */
    private boolean validateSrsJson(Collection<AliasInfo> fullConfig) {

        // Each alias needs a name and at least one version. Each version needs a name and at least
        // one swimlane. Each swimlane needs a name. The first miss returns false.
        for(AliasInfo ai: fullConfig) {
            if (ai == null ||
                    TextUtils.isEmpty(ai.getAlias()) ||
                    ai.getVersions() == null ||
                    ai.getVersions().isEmpty()) {
                return false;
            }

            for(VersionInfo vi : ai.getVersions()) {
                if (TextUtils.isEmpty(vi.getVersion()) ||
                        vi.getSwimlanes() == null ||
                        vi.getSwimlanes().isEmpty()) {
                    return false;
                }

                for(SwimlaneInfo si : vi.getSwimlanes()) {
                    if (TextUtils.isEmpty(si.getName())) {
                        return false;
                    }
                }
            }
        }

        // aliases is only assigned when the whole config passes, so a failed validation keeps any
        // list from an earlier success.
        this.aliases = fullConfig;

        return true;
    }

    /**
     * Returns the validation state of the json
     * @return true if valid, otherwise false
     */
    public Boolean getValid() {
        // This maps both the null state (nothing loaded) and false to false.
        return (configValid != null && configValid);
    }

    /**
     * @return Returns the request URL built from the host parameter
     */
    public String getHost() {
        return hostUrl;
    }

    /**
     * @return Returns the raw json
     */
    public String getRawJson() {
        return rawJson;
    }

    // gets the aliases in the json
    public List<String> getAliases() {
        // This reads aliases, which stays null until some config has validated. Callers should
        // check getValid() first.
        List<String> aliasList = new ArrayList<>();
        for(AliasInfo alias : aliases)
            aliasList.add(alias.getAlias());

        return aliasList;
    }

    // get the versions for a specified alias
    public List<String> getVersions(String version) {
        List<String> versionList = new ArrayList<>();

        for(AliasInfo alias : aliases)
            if(alias.getAlias().equals(version))
                for(VersionInfo version2 : alias.getVersions())
                    versionList.add(version2.getVersion());

        return versionList;
    }

    // gets the swimlanes for a specified alias and version
    public List<String> getSwimlanes(String alias, String version) {
        List<String> swimlaneList = new ArrayList<>();

        for(AliasInfo alias2 : aliases)
            if(alias2.getAlias().equals(alias))
                for(VersionInfo version2 : alias2.getVersions())
                    if(version2.getVersion().equals(version))
                        for(SwimlaneInfo swimlane : version2.getSwimlanes())
                            swimlaneList.add(swimlane.getName());

        return swimlaneList;
    }

    /**
     * Loads and parses the jsonData passed in
     */
    public void loadJson(String jsonData) {
        parseSrsJson(jsonData);
    }


}
