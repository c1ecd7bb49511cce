package com.dorrotro.android.client.appsdk_plus;

import android.content.Context;

import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ErrorInfoHelper;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.utils.ActivityProxy;

import org.json.JSONObject;

/**
 * Wrapper around AppSDK2 that turns failed results into AppSDKException.
 */
class ClientAPI {

    private final AppSDK2 appSdk;

    /**
     * Creates the AppSDK2 instance used by this API
     */
    public ClientAPI(Context androidContext, ProtocolType protocolType) {
        appSdk = new AppSDK2(androidContext, protocolType);
    }

    /**
     * prepares REG or AUTH query and returns the query object containing the data necessary for server query without sending this query.
     * Returns null for AUTH when quick data is present.
     *
     * @param operation input operation (REG or AUTH) to specify which data to obtain.
     * @param params    contains REG or AUTH arguments.
     * @return the message returned by AppSDK2 for the operation.
     * @throws com.dorrotro.android.client.appsdk.AppSDKException
     * @see AppSDK2#initOperation(AppSDK2.Operation, AppSDK2.RPData)
     */
    String runOperation(AppSDK2.Operation operation, AppSDK2.RPData params) throws AppSDKException {
        // AUTH with non-empty quick data skips initOperation entirely and returns null. Callers
        // must handle a null message and send no server query in that case.
        if (operation.equals(AppSDK2.Operation.AUTH) && params.quickData != null && params.quickData.isNotEmpty()) {
            return null;
        }
        AppSDK2.ResponseData ret = appSdk.initOperation(operation, params);
        // A non-success status becomes an exception tagged with the operation name, so error
        // details show which step failed.
        if (ret.status != ResultType.SUCCESS) {
            AppSDKException appSDKException = new AppSDKException(ret.status);
            ErrorInfoHelper.setOperationType(appSDKException, operation.name());
            throw appSDKException;
        }
        return ret.message;
    }

    /**
     * Returns normally when the device has a platform authenticator. Otherwise it throws NO_MATCH.
     */
    void requirePlatformAuthenticator(ActivityProxy activityProxy) {
        if (!appSdk.hasPlatformAuthenticator(activityProxy)) {
            throw new AppSDKException(ResultType.NO_MATCH);
        }
    }

    /**
     * Checks whether authentication is possible in case of this device
     *
     * @param activityProxy Proxy used for creating activity for verification.
     * @param userName      user name.
     * @throws com.dorrotro.android.client.appsdk.AppSDKException
     * @see AppSDK2#checkAuthPossible(ActivityProxy, String, String)
     */
    public void checkAuthPossible(ActivityProxy activityProxy, String userName) throws AppSDKException {
        // Passes a null protocol name.
        checkAuthPossible(activityProxy, userName, null);
    }

    /**
     * Clear local registrations.
     *
     * @param activityProxy proxy the AppSDK uses to connect to the application.
     * @param fidoTag       passed through to AppSDK2.
     * @param quickData     passed through to AppSDK2.
     * @see AppSDK2#clearLocalRegistrations(ActivityProxy, String, String)
     */
    public void clearLocalRegistrations(ActivityProxy activityProxy, String fidoTag, String quickData) throws AppSDKException {
        appSdk.clearLocalRegistrations(activityProxy, fidoTag, quickData);
    }

    /**
     * Checks whether authentication is possible in case of this device
     *
     * @param activityProxy Proxy used for creating activity for verification.
     * @param userName      user name.
     * @param protocolName  passed through to AppSDK2, may be null.
     * @throws com.dorrotro.android.client.appsdk.AppSDKException
     * @see AppSDK2#checkAuthPossible(ActivityProxy, String, String)
     */
    public void checkAuthPossible(ActivityProxy activityProxy, String userName, String protocolName) throws AppSDKException {
        // Any status other than SUCCESS is rethrown as an AppSDKException with that status.
        ResultType retValue = appSdk.checkAuthPossible(activityProxy, userName, protocolName);
        if (retValue != ResultType.SUCCESS) {
            throw new AppSDKException(retValue);
        }
    }


    /**
     * Processes the server message and returns the response data.
     *
     * @param operation message passed to AppSDK2 for processing.
     * @param rpData    contains REG or AUTH arguments.
     * @return the successful response data
     * @throws com.dorrotro.android.client.appsdk.AppSDKException
     * @see AppSDK2
     */
    AppSDK2.ResponseData processRequest(String operation, AppSDK2.RPData rpData) throws AppSDKException {

        // AppSDK2.process takes the RP data first and the message second, the reverse of this
        // method's parameters.
        AppSDK2.ResponseData responseData = appSdk.process(rpData, operation);
        if (responseData.status != ResultType.SUCCESS) {
            // The subsystem and any additional data are carried on the exception so callers can
            // report where the failure happened.
            AppSDKException appSDKException = new AppSDKException(responseData.status).setSubSystem(responseData.subSystem);
            if (responseData.additionalData != null) {
                appSDKException.setAdditionalData(responseData.additionalData);
            }
            throw appSDKException;
        }
        return responseData;
    }

    JSONObject discover(ActivityProxy proxy) {
        JSONObject discover = appSdk.discover(proxy);
        // A null discovery result is treated as a generic FAILURE.
        if (discover == null) {
            throw new AppSDKException(ResultType.FAILURE);
        }
        return discover;
    }
}
