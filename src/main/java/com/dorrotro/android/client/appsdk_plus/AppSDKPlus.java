/*
 * Runs registration, authentication, transaction confirmation, deletion, update and QR out-of-band
 * setup against a relying-party server. Each run pairs local ClientAPI work with REST round trips.
 * RPData is built from the flags and the extras map, and clientApi.runOperation makes the first
 * client message, which mRestClient sends. clientApi.processRequest then handles the server's
 * reply, and a finish request sends the client's answer back. Channel bindings are read back from
 * each RestParams after its send. The shared KeyLock is switched on before local processing and
 * unlocked in finally, and Tabulator timers measure authentication. Results and failures go to the
 * OperationResultListener singleton.
 */
package com.dorrotro.android.client.appsdk_plus;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ErrorInfoHelper;
import com.dorrotro.android.client.appsdk.ExtensionList;
import com.dorrotro.android.client.appsdk.OperationType;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.common.DeviceIDUtil;
import com.dorrotro.android.client.appsdk.jsonapi.QuickData;
import com.dorrotro.android.client.metrics.Tabulator;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppUtils;
import com.dorrotro.android.client.utils.KeyLock;
import com.dorrotro.android.client.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * The fields mContext, mAppSdkPlusConfig, mSessionKeys and mRestClient are not declared here; they
 * come from IAppSDKPlus and are read by every operation below.
 */
public class AppSDKPlus extends IAppSDKPlus {

    /**
     * Tabulator key for the timer that spans a whole authentication run, from before the init
     * request until after the finish response.
     */
    public static final String AUTH_TIME = "authTime";
    public static final String UNKNOWN = "UNKNOWN";
    public static final String DESCRIPTION = "description";
    public static final String ID = "id";
    public static final String HANDLE = "handle";
    public static final String INFO = "info";
    /**
     * Tabulator counter keys: INVALID_INIT_AUTH and INVALID_FINISH_AUTH are bumped in
     * performAuthentication's catch block, depending on which stage was reached.
     */
    public static final String INVALID_FINISH_AUTH = "invalidFinishAuth";
    public static final String INVALID_INIT_AUTH = "invalidInitAuth";
    public static final String INIT_AUTH_TIME = "initAuthTime";
    public static final String FINISH_AUTH_TIME = "finishAuthTime";
    public static final String AUTHENTICATOR_NAME = "authenticatorName";
    public static final String LAST_USED_TIMESTAMP = "lastUsedTimeStamp";
    /**
     * Static, so one value is shared by every AppSDKPlus instance and outlives any single
     * operation.
     */
    private static String activeUser;
    /**
     * Process-wide Tabulator singleton; the timers started here are keyed by the string constants
     * above.
     */
    private final Tabulator tabulator;
    /**
     * Built once per instance with the configured protocol type, so every local operation of this
     * instance uses that protocol choice.
     */
    private final ClientAPI clientApi;

    public AppSDKPlus(AppSdkPlusConfig sdkPlusConfig, Context context) {
        super(sdkPlusConfig, context);
        tabulator = Tabulator.getInstance();
        // clientApi is built from mContext, so it is created only after the superclass constructor
        // has run.
        clientApi = new ClientAPI(mContext, sdkPlusConfig.protocolType);
    }

    /**
     * Read from the "qrType" extra with valueOf, so the text must match a constant name exactly;
     * any other text throws IllegalArgumentException, which createQRCodeSession reports as
     * INVALID_QR.
     */
    public enum QRType {
        APP_RP_SPECIFIC,
        APP_ANY_RP,
        UNIVERSAL_RP_SPECIFIC,
        UNIVERSAL_ANY_RP
    }

    /**
     * Copies only the recognised extras into rpData; keys that are missing leave the existing
     * field values as they are, and a null map changes nothing.
     */
    public static void initRpDataWithExtras(AppSDK2.RPData rpData, HashMap<String, String> extras) {
        if (extras == null) {
            return;
        }

        if (extras.containsKey("userDisplayName")) {
            rpData.userDisplayName = extras.get("userDisplayName");
        }

        if (extras.containsKey("userName")) {
            rpData.userName = extras.get("userName");
        }

        // Only the exact strings "true" and "false" change qrSupported; "yes" or "TRUE" leave the
        // current value untouched.
        if (extras.containsKey("qrSupported")) {
            String qrSupported = extras.get("qrSupported");
            if (qrSupported != null) {
                if (qrSupported.equals("true")) {
                    // QR support is switched on when requested
                    rpData.qrSupported = true;
                } else if (qrSupported.equals("false")) {
                    rpData.qrSupported = false;
                }
            }
        }

        if (extras.containsKey("extensions")) {
            String extStr = extras.get("extensions");
            // The value must be JSON text for an array, for example "[{...}]"; a JSON object or
            // malformed text makes Gson throw here, before any request is sent.
            JsonArray extensions = JsonParser.parseString(extStr).getAsJsonArray();
            rpData.extensions = new ExtensionList(extensions);
        }

        // "quickAuthEnable"="true" takes precedence: an empty QuickData is created and any
        // "quickAuthData" in the same map is ignored.
        if ("true".equals(extras.get("quickAuthEnable"))) {
            rpData.quickData = new QuickData();
        } else if (extras.containsKey("quickAuthData")) {
            String quickAuthData = extras.get("quickAuthData");
            rpData.quickData = QuickData.fromJson(quickAuthData);
        }

        // Only the value "conditional" switches shared passkeys on; other values never switch it
        // off.
        if ("conditional".equals(extras.get("userMediation"))) {
            rpData.setSharedPasskeyEnabled(true);
        }
    }

    public static String getActiveUser() {
        return activeUser;
    }

    public static void setActiveUser(String activeUser) {
        AppSDKPlus.activeUser = activeUser;
    }

    /**
     * checkPolicy=true marks a dry run, which stops after local processing with no finish request.
     * hasServer is passed to setRemote. The extras are applied last, and none of the fields they
     * touch are set by the builder calls.
     */
    private AppSDK2.RPData buildRpData(final ActivityProxy activityProxy, boolean checkPolicy, boolean hasServer, HashMap<String, String> extras) {
        AppSDK2.RPData rpData = new AppSDK2.RPData()
                .setCallerActivityProxy(activityProxy)
                .setCheckPolicy(checkPolicy)
                .setRemote(hasServer);
        initRpDataWithExtras(rpData, extras);
        return rpData;
    }

    @Override
    public void checkAuthPossible(final ActivityProxy activityProxy, String rpApplName,
                                  String kngUid) {
        // Purely local check with no REST call; the result is whatever ClientAPI does with the
        // proxy.
        clientApi.checkAuthPossible(activityProxy, rpApplName, kngUid);
    }

    @Override
    public void clearLocalRegistrations(final ActivityProxy activityProxy, String rpApplName,
                                        String kngUid) {
        clientApi.clearLocalRegistrations(activityProxy, rpApplName, kngUid);
    }

    @Override
    public void hasPlatformAuthenticator(ActivityProxy activityProxy) {
        // Delegates to ClientAPI.requirePlatformAuthenticator with the same proxy; nothing is
        // returned here.
        clientApi.requirePlatformAuthenticator(activityProxy);
    }

    public AppSdkPlusConfig getAppSdkPlusConfig() {
        return mAppSdkPlusConfig;
    }

    public String getDeviceId() {
        // A new DeviceIDUtil is created on each call, so the ID is looked up through mContext
        // every time.
        DeviceIDUtil util = new DeviceIDUtil(mContext);
        return util.getDeviceId();
    }

    @Deprecated
    public JSONObject discover(Activity activity) {
        // Wraps the plain Activity in a proxy for the call and finishes that proxy in finally, so
        // it is closed even when discovery throws.
        ActivityProxy activityProxy = createActivityProxy(activity);
        try {
            return discover(activityProxy);
        } finally {
            activityProxy.finish();
        }
    }

    public JSONObject discover(ActivityProxy activityProxy) {
        JSONObject res = clientApi.discover(activityProxy);
        // The full discovery result is written to the info log on every call.
        Logger.i("AppSDKPlus", "Discovery Data: " + res);
        return res;
    }

    /**
     * Makes one START_OOB_REG or START_OOB_AUTH request and wraps the reply in a QRCodeSession.
     * OOB_REG goes to the registration URL; any other operation goes to the authentication URL.
     * The reply must carry a QR image and either raw data or a status handle.
     */
    private QRCodeSession createQRCodeSession(SessionData sessionData, AppSDK2.Operation operation,
                                              HashMap<String, String> extras) {
        OperationType oobType;
        String serverUrl;
        if (operation.equals(AppSDK2.Operation.OOB_REG)) {
            oobType = OperationType.START_OOB_REG;
            serverUrl = mAppSdkPlusConfig.regServerURL;
        } else {
            oobType = OperationType.START_OOB_AUTH;
            serverUrl = mAppSdkPlusConfig.authServerURL;
        }
        // This try block is used for IAE exceptions that should be translated to AppSDKException
        RestResponse restResponse = null;
        // Holds the server status code while checks run, and is replaced by oobStatusHandle on
        // success, so the QRCodeSession receives the handle rather than the status.
        String statusCode = null;
        RestResponse.ModeResult modeResult;
        // Only IllegalArgumentException is caught. An AppSDKException thrown inside, such as
        // SERVER_ERROR, leaves without the correlation and status details added below.
        try {
            QRType qrType = null;
            String qrWebUrl = null;
            if (extras != null) {
                if (extras.containsKey("qrType")) {
                    // An unknown name throws IllegalArgumentException, which becomes INVALID_QR in
                    // the catch below even though no request was sent.
                    qrType = QRType.valueOf(extras.get("qrType"));
                }
                if (extras.containsKey("qrWebUrl")) {
                    qrWebUrl = extras.get("qrWebUrl");
                }
            }

            //Retrieve Challenge information from the Server
            RestRequest request = new RestRequest()
                    .setOperation(oobType)
                    .setOobMode(true, qrType, qrWebUrl, true)
                    .setCorrelationId(getCorrelationID(extras));
            // The out-of-band reference is sent only when the caller supplies "oobRefId";
            // otherwise the request has none.
            if (extras != null && extras.containsKey("oobRefId")) {
                request.setOobRefId(extras.get("oobRefId"));
            }

            RestParams restParams = new RestParams()
                    .setServerUrl(serverUrl)
                    .setSessionData(sessionData)
                    .setSessionKeys(mSessionKeys);

            restResponse = RestResponse.fromJSON(mRestClient.sendRequest(request.toJSON(), restParams));

            statusCode = restResponse.statusCode;
            // Any non-success result is reduced to SERVER_ERROR, so the server's own result type
            // is not passed on here.
            if (restResponse.getResultType() != ResultType.SUCCESS) {
                throw new AppSDKException(ResultType.SERVER_ERROR);
            }
            modeResult = restResponse.modeResult;
            // Example: rawData null, oobStatusHandle "h1" and a qrImage present passes; rawData
            // and handle both null fails, and so does a missing qrImage.
            if ((modeResult.rawData == null && restResponse.oobStatusHandle == null)
                    || modeResult.qrCode.qrImage == null) {
                Logger.e("AppSDKPlus", "Server Error");
                throw new AppSDKException(ResultType.SERVER_ERROR);
            }
            statusCode = restResponse.oobStatusHandle;
        } catch (IllegalArgumentException iae) {
            // Correlation ID and extra error info are attached only if a response was parsed;
            // statusCode then holds the server status, or null when parsing of qrType failed
            // first.
            AppSDKException ex = new AppSDKException(ResultType.INVALID_QR, "Failed to create bitmap", iae);
            if (restResponse != null) {
                ErrorInfoHelper.setCorrelationID(ex, restResponse.id);
                ErrorInfoHelper.setAdditionalErrorInfo(ex, restResponse.additionalErrorInfo);
            }
            ErrorInfoHelper.setServerStatusCode(ex, statusCode);
            ErrorInfoHelper.setOperationType(ex, oobType);
            throw ex;
        }
        return new QRCodeSession(this, sessionData, modeResult,
                operation, statusCode, serverUrl, mRestClient, extras);
    }

    public QRCodeSession getQRCodeForAuth(SessionData sessionData, HashMap<String, String> extras) {
        // Thin wrapper that fixes the operation to OOB_AUTH, which selects the auth server URL and
        // START_OOB_AUTH.
        return createQRCodeSession(sessionData, AppSDK2.Operation.OOB_AUTH, extras);
    }

    public QRCodeSession getQRCodeForReg(SessionData sessionData, HashMap<String, String> extras) {
        // Thin wrapper that fixes the operation to OOB_REG, which selects the registration server
        // URL and START_OOB_REG.
        return createQRCodeSession(sessionData, AppSDK2.Operation.OOB_REG, extras);
    }

    // This function only checks whether authentication is possible
    @Override
    public void checkAuthPossible(final ActivityProxy activityProxy, SessionData sessionData,
                                  HashMap<String, String> extras) {
        // With checkPolicy=true, performAuthentication returns null right after local processing,
        // and that return value is dropped here.
        performAuthentication(sessionData, null, buildRpData(activityProxy,
                true, mAppSdkPlusConfig.remote, extras), extras);
    }

    @Override
    public AuthenticationData checkRegPossible(final ActivityProxy activityProxy,
                                               SessionData sessionData,
                                               HashMap<String, String> extras) {
        // Dry-run registration: returns an AuthenticationData holding only additionalInfo when the
        // client produced additional data, otherwise null.
        return performRegistration(sessionData, buildRpData(activityProxy,
                true, mAppSdkPlusConfig.remote, extras), extras);
    }

    @Override
    public AuthenticationData authenticate(final ActivityProxy activityProxy,
                                           SessionData sessionData,
                                           HashMap<String, String> extras) {
        // No transaction data is passed, so the init and finish requests carry a null transaction
        // ID.
        return performAuthentication(sessionData, null, buildRpData(activityProxy,
                false, mAppSdkPlusConfig.remote, extras), extras);
    }

    @Override
    public AuthenticationData transact(final ActivityProxy activityProxy, SessionData sessionData,
                                       String txnData, HashMap<String, String> extras) {
        // Rejects a null or empty transaction before any local or server work starts, with
        // IllegalArgumentException rather than AppSDKException.
        if (txnData == null || txnData.isEmpty()) {
            throw new IllegalArgumentException("TransactionID could not be null or empty");
        }
        return performAuthentication(sessionData, txnData, buildRpData(activityProxy,
                false, mAppSdkPlusConfig.remote, extras), extras);
    }

    @Override
    public void checkTransPossible(final ActivityProxy activityProxy, SessionData sessionData,
                                   String txnData, HashMap<String, String> extras) {
        if (txnData == null || txnData.isEmpty()) {
            throw new IllegalArgumentException("TransactionID could not be null or empty");
        }
        // Dry-run transaction check; it reaches the server's init step but no finish request is
        // sent.
        performAuthentication(sessionData, txnData, buildRpData(activityProxy,
                true, mAppSdkPlusConfig.remote, extras), extras);
    }

    @Override
    public AuthenticationData register(final ActivityProxy activityProxy, SessionData sessionData,
                                       HashMap<String, String> extras) {
        // Full registration: checkPolicy=false, so both the init and the finish requests are made.
        return performRegistration(sessionData, buildRpData(activityProxy,
                false, mAppSdkPlusConfig.remote, extras), extras);
    }

    // just used for reporting
    private String getFacetId() {
        // UAF hashes the facet ID with SHA1 and FIDO2 with SHA256; any other protocol type, such
        // as BOTH, gives null.
        ProtocolType protocolType = mAppSdkPlusConfig.protocolType;
        String facetId;
        switch (protocolType) {
            case UAF:
                facetId = AppUtils.computeFacetID(mContext, null, AppUtils.Algorithm.SHA1);
                break;
            case FIDO2:
                facetId = AppUtils.computeFacetID(mContext, null, AppUtils.Algorithm.SHA256);
                break;
            default:
                facetId = null;
                break;
        }
        return facetId;
    }

    /**
     * Runs INIT_REG, local processing, then FINISH_REG. With checkPolicy set it stops after local
     * processing. Every AppSDKException is tagged with the stage, reported to the listener and
     * rethrown.
     */
    private AuthenticationData performRegistration(SessionData sessionData,
                                                   AppSDK2.RPData rpData,
                                                   HashMap<String, String> extras) {
        AppSDK2.ResponseData clientRegOp;
        RestResponse restResponseInit = null;
        RestResponse restResponseFinish = null;
        OperationType oprType = null;
        AuthenticationData authData = new AuthenticationData();

        try {
            //Retrieve Challenge information from the Server
            String initReg = clientApi.runOperation(AppSDK2.Operation.REG, rpData);
            // oprType is set before each send so that the catch block can tag an error with the
            // stage reached; it stays null if runOperation itself fails.
            oprType = OperationType.INIT_REG;
            JsonObject request = new RestRequest()
                    .setOperation(oprType)
                    .setDisplayName(rpData.userDisplayName)
                    .setCorrelationId(getCorrelationID(extras))
                    .setRequest(initReg)
                    .toJSON();

            RestParams restParams = new RestParams()
                    .setServerUrl(mAppSdkPlusConfig.regServerURL)
                    .setSessionData(sessionData)
                    .setSessionKeys(mSessionKeys)
                    .setExtras(extras);

            restResponseInit = RestResponse.fromJSON(mRestClient.sendRequest(request, restParams));

            String statusCode = restResponseInit.statusCode;
            String msg = restResponseInit.message;

            // A successful status with no message is still a server error, because processRequest
            // needs that message as its input.
            if (restResponseInit.getResultType() != ResultType.SUCCESS || msg == null) {
                AppSDKException ex = new AppSDKException(ResultType.SERVER_ERROR);
                ErrorInfoHelper.setServerStatusCode(ex, statusCode);
                ErrorInfoHelper.setAdditionalErrorInfo(ex, restResponseInit.additionalErrorInfo);
                throw ex;
            }
            // take the channel bindings of the init request
            rpData.channelBindings = restParams.getChannelBindings();

            // The lock is only switched on for real runs, but the finally block unlocks in every
            // case, including dry runs and failures before activation.
            if (!rpData.checkPolicy) {
                // lock keypress and touch events
                KeyLock.getInstance().activate();
            }

            // Processing registration data
            clientRegOp = clientApi.processRequest(msg, rpData);
            String data = clientRegOp.message;

            boolean isCheckPolicy = rpData.checkPolicy;
            // Returning here still runs the finally block, so KeyLock is unlocked on this path
            // too.
            if (isCheckPolicy) {
                // As checkRegPossible checks authenticators policy, no need to complete
                // registration. Interacting with servers is meaningless at this point.
                if (clientRegOp.additionalData != null) {
                    AuthenticationData tempData = new AuthenticationData();
                    tempData.additionalInfo = clientRegOp.additionalData;
                    authData = tempData;
                    return authData;
                }
                return null;
            }

            String regName;
            // A caller-supplied "registrationName" wins; otherwise the client derives a name from
            // its additional data.
            if (extras != null && extras.containsKey("registrationName")) {
                regName = extras.get("registrationName");
            } else {
                regName = clientRegOp.generateRegName(clientRegOp.additionalData);
            }

            //Send the response to the server
            oprType = OperationType.FINISH_REG;
            // Unlike the init request, the finish request carries no correlation ID or display
            // name.
            JsonObject requestFinish = new RestRequest()
                    .setOperation(oprType)
                    .setAuthenticatorName(regName)
                    .setRequest(data)
                    .toJSON();

            RestParams restParamsFinish = new RestParams()
                    .setServerUrl(mAppSdkPlusConfig.regServerURL)
                    .setSessionData(sessionData)
                    .setSessionKeys(mSessionKeys)
                    .setExtras(extras);
            restResponseFinish = RestResponse.fromJSON(mRestClient.sendRequest(requestFinish, restParamsFinish));

            String finishMessage = restResponseFinish.message;
            if (finishMessage != null) {
                // take the channel bindings of the finish request when present
                if (restParamsFinish.getChannelBindings() != null) {
                    rpData.channelBindings = restParamsFinish.getChannelBindings();
                }
                // The finish message is processed locally before the result type is checked, so a
                // rejecting server reply is still passed to the client.
                clientApi.processRequest(finishMessage, rpData);
            }

            String resultStatus = restResponseFinish.statusCode;
            ResultType resultType = restResponseFinish.getResultType();
            // The server's own result type is kept. Status "4402" also attaches the facet ID
            // computed by getFacetId.
            if (resultType != ResultType.SUCCESS) {
                AppSDKException ex = new AppSDKException(resultType);
                if ("4402".equals(resultStatus)) {
                    ErrorInfoHelper.setFacetId(ex, getFacetId());
                }
                ErrorInfoHelper.setServerStatusCode(ex, resultStatus);
                ErrorInfoHelper.setAdditionalErrorInfo(ex, restResponseFinish.additionalErrorInfo);
                throw ex;
            }
            // QuickData is stored only when the caller asked for it and the finish reply had a
            // message.
            if (rpData.quickData != null && finishMessage != null) {
                authData.quickData = QuickData.fromServer(finishMessage, mContext);
            }
            // fill the result
            authData.sessionData = restParamsFinish.getSessionData();
            authData.additionalInfo = restResponseFinish.additionalInfo;
            authData.isPlatformAuthenticator = clientRegOp.isPlatformAuthenticator;
            IOperationResultListener.OperationData reportData = new IOperationResultListener.OperationData();
            reportData.protocolFamily = clientRegOp.protocolFamily.protocolName();
            reportData.additionalInfo = authData.additionalInfo;
            reportData.quickData = authData.quickData;
            // A platform authenticator is reported as "platform" and any other as
            // "cross-platform".
            reportData.authenticatorAttachment = authData.isPlatformAuthenticator ? "platform" : "cross-platform";
            OperationResultListener.getInstance(mContext).onComplete(
                    OperationResultListener.ListenerOperationType.REG,
                    reportData,
                    extras);
            return authData;
        } catch (AppSDKException error) {
            // The finish response is preferred for the correlation ID; if neither response exists,
            // none is set.
            RestResponse lastResponse = restResponseFinish != null ? restResponseFinish : restResponseInit;
            if (lastResponse != null) {
                ErrorInfoHelper.setCorrelationID(error, lastResponse.id);
            }
            ErrorInfoHelper.setOperationType(error, oprType);
            // Only AppSDKException reaches the listener; other runtime exceptions skip it, but the
            // finally unlock still runs.
            OperationResultListener.getInstance(mContext).onFailure(
                    OperationResultListener.ListenerOperationType.REG,
                    error,
                    extras);
            throw error;
        } finally {
            KeyLock.getInstance().unlock();
        }
    }

    /**
     * Runs an optional INIT_AUTH, local processing, then FINISH_AUTH. When runOperation yields
     * null the init round trip is skipped. In a dry run it returns null after local processing,
     * with timers ended and KeyLock unlocked in finally.
     */
    private AuthenticationData performAuthentication(SessionData sessionData,
                                                     String txnData,
                                                     AppSDK2.RPData rpData,
                                                     HashMap<String, String> extras) {
        String clientData, serverData;
        boolean initDataMissing;
        AppSDK2.ResponseData operation;
        // Starts as an empty response instead of null, so that returnURL can be read and a
        // correlation ID looked up even when no init request was sent.
        RestResponse restResponseInit = new RestResponse();
        RestResponse restResponseFinish = null;
        OperationType oprType = null;
        AuthenticationData authData = new AuthenticationData();
        RestParams restParams = new RestParams();

        // Outer timer only for real runs; endTimer in finally is called for all three keys
        // regardless.
        if (!rpData.checkPolicy) {
            tabulator.startTimer(AUTH_TIME);
        }
        try {
            String initAuth = clientApi.runOperation(AppSDK2.Operation.AUTH, rpData);
            // Null init data means no server challenge: the init request is skipped and
            // processRequest receives null.
            if (initAuth != null) {
                initDataMissing = false;
                oprType = OperationType.INIT_AUTH;

                //Retrieve Challenge information from the Server
                JsonObject requestInit = new RestRequest()
                        .setOperation(oprType)
                        .setRequest(initAuth)
                        .setTransactionId(txnData)
                        .setCorrelationId(getCorrelationID(extras))
                        .toJSON();

                restParams = new RestParams()
                        .setServerUrl(mAppSdkPlusConfig.authServerURL)
                        .setSessionData(sessionData)
                        .setSessionKeys(mSessionKeys)
                        .setExtras(extras);

                if (!rpData.checkPolicy) {
                    tabulator.startTimer(INIT_AUTH_TIME);
                }
                // The init timer is ended and recorded only after a reply comes back; if
                // sendRequest throws, only endTimer in finally runs.
                restResponseInit = RestResponse.fromJSON(mRestClient.sendRequest(requestInit, restParams));

                if (!rpData.checkPolicy) {
                    tabulator.updateMetricTime(mContext, INIT_AUTH_TIME);
                }

                ResultType resultType = restResponseInit.getResultType();
                // Unlike registration, the server's own result type is passed on rather than being
                // mapped to SERVER_ERROR.
                if (resultType != ResultType.SUCCESS) {
                    AppSDKException ex = new AppSDKException(resultType);
                    ErrorInfoHelper.setServerStatusCode(ex, restResponseInit.statusCode);
                    ErrorInfoHelper.setAdditionalErrorInfo(ex, restResponseInit.additionalErrorInfo);
                    throw ex;
                }

                serverData = restResponseInit.message;
                // A successful status without a message is reported as INVALID_SERVER_RESPONSE.
                if (serverData == null) {
                    throw new AppSDKException(ResultType.INVALID_SERVER_RESPONSE);
                }
                // take the channel bindings of the init request when present
                if (restParams.getChannelBindings() != null) {
                    // Bindings are replaced only when the init exchange produced some.
                    rpData.channelBindings = restParams.getChannelBindings();
                }
            } else {
                // without init data no init request is sent to the server
                initDataMissing = true;
                serverData = null;
            }

            if (!rpData.checkPolicy) {
                // lock pointer and keypress events
                KeyLock.getInstance().activate();
            }

            //Process the response
            operation = clientApi.processRequest(serverData, rpData);
            clientData = operation.message;

            // Dry runs return null here; the finally block still unlocks and ends the timers.
            if (rpData.checkPolicy) {
                return null;
            }
            String tlsCert;
            String additionalData;
            List<String> stateCookie;
            // TLS certificate, additional data and state cookie are carried from init to finish
            // only when an init exchange took place; otherwise all three are null.
            if (!initDataMissing) {
                tlsCert = restParams.getTlsCert();
                additionalData = restResponseInit.additionalData;
                stateCookie = restParams.getStateCookie();
            } else {
                tlsCert = null;
                additionalData = null;
                stateCookie = null;
            }

            // decode returnURL, falling back to the auth server URL
            String returnUrl;
            // Percent-decoded as UTF-8, e.g. "a%2Fb" becomes "a/b". UTF-8 is always supported on
            // Java, so the catch branch is not expected to run.
            try {
                returnUrl = restResponseInit.returnURL != null
                        ? URLDecoder.decode(restResponseInit.returnURL, "UTF-8")
                        : null;
            } catch (UnsupportedEncodingException e) {
                throw new AppSDKException(ResultType.INVALID_SERVER_RESPONSE, e);
            }
            // A missing or empty return URL falls back to the auth server URL, so the finish
            // request always has a target.
            if (returnUrl == null || returnUrl.isEmpty()) {
                returnUrl = mAppSdkPlusConfig.authServerURL;
            }
            //Send the response to server
            oprType = OperationType.FINISH_AUTH;
            // Sends the client answer with the same transaction ID as the init request but without
            // a correlation ID.
            JsonObject requestFinish = new RestRequest()
                    .setOperation(oprType)
                    .setRequest(clientData)
                    .setAdditionalData(additionalData)
                    .setTransactionId(txnData)
                    .toJSON();

            restParams = new RestParams()
                    .setServerUrl(returnUrl)
                    .setSessionData(sessionData)
                    .setSessionKeys(mSessionKeys)
                    .setStateCookie(stateCookie)
                    .setTlsCert(tlsCert)
                    .setExtras(extras);

            // Always started here, because dry runs have already returned.
            tabulator.startTimer(FINISH_AUTH_TIME);
            // Send finish auth request
            restResponseFinish = RestResponse.fromJSON(mRestClient.sendRequest(requestFinish, restParams));

            tabulator.updateMetricTime(mContext, FINISH_AUTH_TIME);

            String response = restResponseFinish.message;
            if (response != null) {
                // take the channel bindings of the finish request
                rpData.channelBindings = restParams.getChannelBindings();
                clientApi.processRequest(response, rpData);
            }

            String resultStatus = restResponseFinish.statusCode;
            ResultType resultType = restResponseFinish.getResultType();
            if (resultType != ResultType.SUCCESS) {
                AppSDKException ex = new AppSDKException(resultType);
                // Status "4402" attaches the facet ID, as in registration.
                if ("4402".equals(resultStatus)) {
                    ErrorInfoHelper.setFacetId(ex, getFacetId());
                }
                ErrorInfoHelper.setServerStatusCode(ex, resultStatus);
                ErrorInfoHelper.setAdditionalErrorInfo(ex, restResponseFinish.additionalErrorInfo);
                throw ex;
            }

            if (rpData.quickData != null && response != null) {
                authData.quickData = QuickData.fromServer(response, mContext);
            }

            // fill the result
            authData.sessionData = restParams.getSessionData();
            authData.additionalInfo = restResponseFinish.additionalInfo;
            String restUserName = restResponseFinish.userName;
            // profileData stays null unless the finish reply names a user; then it holds the
            // single key "userName".
            if (restUserName != null) {
                authData.profileData = new HashMap<>();
                authData.profileData.put("userName", restResponseFinish.userName);
            }
            // The total auth time is recorded only on this success path.
            tabulator.updateMetricTime(mContext, AUTH_TIME);

            IOperationResultListener.OperationData reportData = new IOperationResultListener.OperationData();
            reportData.protocolFamily = operation.protocolFamily.protocolName();
            reportData.additionalInfo = authData.additionalInfo;
            reportData.quickData = authData.quickData;
            reportData.username = restResponseFinish.userName;
            OperationResultListener.getInstance(mContext).onComplete(OperationResultListener.ListenerOperationType.AUTH,
                    reportData,
                    extras);
        } catch (AppSDKException error) {
            // Counts by the last stage reached: a processRequest failure after a good init still
            // counts as INVALID_INIT_AUTH, because oprType is still INIT_AUTH.
            if (oprType == OperationType.INIT_AUTH) {
                tabulator.updateMetric(mContext, INVALID_INIT_AUTH);
            }
            if (oprType == OperationType.FINISH_AUTH) {
                tabulator.updateMetric(mContext, INVALID_FINISH_AUTH);
            }
            ErrorInfoHelper.setOperationType(error, oprType);
            // Without an init request, restResponseInit is the empty response created at the
            // start, so the correlation ID is taken from it.
            RestResponse lastResponse = restResponseFinish != null ? restResponseFinish : restResponseInit;
            if (lastResponse != null) {
                ErrorInfoHelper.setCorrelationID(error, lastResponse.id);
            }
            OperationResultListener.getInstance(mContext).onFailure(OperationResultListener.ListenerOperationType.AUTH,
                    error,
                    extras);
            throw error;
        } finally {
            // Runs on success, dry-run return and failure alike: unlocks KeyLock and ends all
            // three timers, including ones never started in a dry run.
            KeyLock.getInstance().unlock();
            tabulator.endTimer(INIT_AUTH_TIME);
            tabulator.endTimer(FINISH_AUTH_TIME);
            tabulator.endTimer(AUTH_TIME);
        }
        return authData;

    }

    @Override
    public void deleteAllRegistrations(final ActivityProxy activityProxy, SessionData sessionData,
                                       HashMap<String, String> extras) {
        // A null authenticator ID makes performDelete delete every registration, limited to the
        // configured protocol family.
        performDelete(activityProxy, sessionData, null, extras);
    }

    @Override
    public void deleteRegistration(final ActivityProxy activityProxy, SessionData sessionData,
                                   String authenticatorId, HashMap<String, String> extras) {
        // An empty ID is rejected with AppSDKException FAILURE before any work, so it cannot fall
        // through to delete-all.
        if (authenticatorId == null || authenticatorId.isEmpty()) {
            throw new AppSDKException(ResultType.FAILURE, "Registration ID could not be empty");
        }
        performDelete(activityProxy, sessionData, authenticatorId, extras);
    }

    /**
     * Sends one DELETE_REG request, then applies the server reply locally. A non-empty
     * authenticatorId targets that handle. Otherwise a protocol type other than BOTH restricts the
     * deletion to that family, and BOTH sends neither field.
     */
    private void performDelete(ActivityProxy activityProxy, SessionData sessionData,
                               String authenticatorId, HashMap<String, String> extras) {
        RestResponse restResponse = null;
        try {
            AppSDK2.RPData rpData = buildRpData(activityProxy, false, mAppSdkPlusConfig.remote, extras);
            RestRequest restRequest = new RestRequest()
                    .setOperation(OperationType.DELETE_REG)
                    .setCorrelationId(getCorrelationID(extras));

            RestParams restParams = new RestParams()
                    .setServerUrl(mAppSdkPlusConfig.regServerURL)
                    .setSessionData(sessionData)
                    .setSessionKeys(mSessionKeys)
                    .setExtras(extras);

            // The local client message is produced first and put into the request before the
            // handle or family is set.
            String request = clientApi.runOperation(AppSDK2.Operation.DELETE_REG, rpData);
            restRequest.setRequest(request);
            if (authenticatorId != null && !authenticatorId.isEmpty()) {
                restRequest.setHandle(authenticatorId);
            } else if (!mAppSdkPlusConfig.protocolType.equals(ProtocolType.BOTH)) {
                restRequest.setProtocolFamily(mAppSdkPlusConfig.protocolType.protocolName());
            }
            JsonObject delReq = restRequest.toJSON();

            restResponse = RestResponse.fromJSON(mRestClient.sendRequest(delReq, restParams));

            String status = restResponse.statusCode;

            // Status mapping: null status or message gives INVALID_SERVER_RESPONSE, "4430" gives
            // SERVER_USER_NOT_FOUND, and anything other than "4000" gives SERVER_ERROR.
            if (status == null || restResponse.message == null) {
                throw new AppSDKException(ResultType.INVALID_SERVER_RESPONSE);
            } else if (status.equals("4430")) {
                throw new AppSDKException(ResultType.SERVER_USER_NOT_FOUND);
            } else if (!restResponse.statusCode.equals("4000")) {
                throw new AppSDKException(ResultType.SERVER_ERROR);
            } else {
                try {
                    // Because NOT_INSTALLED is swallowed, the listener still reports completion
                    // after the server accepted the deletion.
                    clientApi.processRequest(restResponse.message, rpData);
                } catch (AppSDKException e) {
                    // a NOT_INSTALLED error is ignored, any other error is rethrown
                    if (!e.getResultType().equals(ResultType.NOT_INSTALLED)) {
                        throw e;
                    }
                }
                IOperationResultListener.OperationData reportData = new IOperationResultListener.OperationData();
                // The handle is null when all registrations were deleted.
                reportData.handle = authenticatorId;
                OperationResultListener.getInstance(mContext).onComplete(
                        OperationResultListener.ListenerOperationType.DELETE_REG,
                        reportData,
                        extras);
            }
        } catch (AppSDKException error) {
            // The correlation ID is attached only when the server actually replied.
            if (restResponse != null) {
                ErrorInfoHelper.setCorrelationID(error, restResponse.id);
            }
            ErrorInfoHelper.setOperationType(error, OperationType.DELETE_REG);
            OperationResultListener.getInstance(mContext).onFailure(
                    OperationResultListener.ListenerOperationType.DELETE_REG,
                    error,
                    extras);
            throw error;
        }
    }

    /**
     * Sends one UPDATE_REG request with the handle, the registration data as a JSON array and the
     * protocol family, which is set even for BOTH. The reply is not processed locally, and no
     * listener is notified on success or failure. Any non-success result becomes SERVER_ERROR.
     */
    @Override
    public void updateRegistration(final ActivityProxy activityProxy, SessionData sessionData,
                                   String authenticatorId, RegData regData, HashMap<String, String> extras) {
        RestResponse restResponse = null;
        try {
            AppSDK2.RPData rpData = buildRpData(activityProxy, false, mAppSdkPlusConfig.remote, extras);
            String request = clientApi.runOperation(AppSDK2.Operation.UPDATE_REG, rpData);
            JsonObject restRequest = new RestRequest()
                    .setOperation(OperationType.UPDATE_REG)
                    .setRequest(request)
                    .setHandle(authenticatorId)
                    .setRegData(regData.toJsonArray())
                    .setProtocolFamily(mAppSdkPlusConfig.protocolType.protocolName())
                    .setCorrelationId(getCorrelationID(extras))
                    .toJSON();

            RestParams restParams = new RestParams()
                    .setServerUrl(mAppSdkPlusConfig.regServerURL)
                    .setSessionData(sessionData)
                    .setSessionKeys(mSessionKeys)
                    .setExtras(extras);

            restResponse = RestResponse.fromJSON(mRestClient.sendRequest(restRequest, restParams));

            ResultType resultType = restResponse.getResultType();
            if (resultType != ResultType.SUCCESS) {
                throw new AppSDKException(ResultType.SERVER_ERROR);
            }
        } catch (AppSDKException error) {
            if (restResponse != null) {
                ErrorInfoHelper.setCorrelationID(error, restResponse.id);
            }
            ErrorInfoHelper.setOperationType(error, OperationType.UPDATE_REG);
            throw error;
        }
    }
}
