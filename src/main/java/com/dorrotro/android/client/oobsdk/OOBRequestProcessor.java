/*
 * Turns an nnl-oobdata string from a QR code or app link into an OobData record, then runs a
 * two-step server exchange for it. parseOobData reads the server URL, operation and reference id
 * from the pipe-separated text. authenticate sends an INIT request, hands the server's reply to
 * the AppSDK2 held by OobReceiver, sends the processed result in a FINISH request and reports
 * success to OperationResultListener. The REST client must be set before authenticating, and the
 * oobRefId in OobData is rewritten in place whenever a response carries a new one. processMessage
 * runs the whole path on a ProcessQRTask.
 */
package com.dorrotro.android.client.oobsdk;

import android.content.Context;
import android.util.Base64;
import android.webkit.URLUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ExtensionList;
import com.dorrotro.android.client.appsdk.OperationType;
import com.dorrotro.android.client.appsdk.ProtocolType;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.jsonapi.Message;
import com.dorrotro.android.client.appsdk_plus.AuthenticationData;
import com.dorrotro.android.client.appsdk_plus.IOperationResultListener;
import com.dorrotro.android.client.appsdk_plus.IRestClient;
import com.dorrotro.android.client.appsdk_plus.OperationResultListener;
import com.dorrotro.android.client.appsdk_plus.RestParams;
import com.dorrotro.android.client.appsdk_plus.RestRequest;
import com.dorrotro.android.client.appsdk_plus.RestResponse;
import com.dorrotro.android.client.metrics.Tabulator;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.Charsets;
import com.dorrotro.android.client.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class OOBRequestProcessor {

    /**
     * Mutable record that parsing fills and authentication updates; operation starts as UNKNOWN,
     * and serverUrl stays null for two-part messages unless a configured URL replaces it.
     */
    static class OobData {
        String serverUrl;
        String oobData;
        String oobRefId;
        AppSDK2.Operation operation = AppSDK2.Operation.UNKNOWN;
    }

    /**
     * Tells processResponse whether a SUCCESS from the SDK must carry an outgoing message
     * (WITH_RESPONSE) or may come back without one.
     */
    enum CommandMode {
        WITH_RESPONSE,
        WITHOUT_RESPONSE
    }

    /**
     * Must be set through setRestClient before authenticate runs; every INIT, FINISH and CANCEL
     * request goes through it.
     */
    private IRestClient restClient;

    private final Tabulator tabulator = Tabulator.getInstance();

    /**
     * Configured endpoints that override the server URL taken from the message; each stays null
     * unless setURLs is called.
     */
    private String registrationUrl = null;
    private String authenticationUrl = null;

    //Helper to decode a base64url encoded Json message
    private JsonObject decodeJson(String base64String){
        // Base64url-decodes the string, reads the bytes as UTF-8 and requires a JSON object;
        // malformed JSON raises JsonParseException, which authenticate maps to SERVER_ERROR, and
        // bad base64 raises IllegalArgumentException, mapped to FAILURE.
        return JsonParser.parseString(new String(Base64.decode(base64String.getBytes(Charsets.utf8Charset), Base64.URL_SAFE),
                Charsets.utf8Charset)).getAsJsonObject();
    }

    /**
     * Runs the OOB operation (init and finish REST calls) described by {@code oobData}.
     * The OOB reference id in {@code oobData} is updated when the server returns a new one.
     * @param proxy caller of SDK.
     * @param oobData parsed OOB data.
     * @param extras optional extra parameters.
     * @return result of the operation.
     */
    AuthenticationData authenticate(ActivityProxy proxy, OobData oobData, HashMap<String, String> extras) {

        AuthenticationData authenticationData;
        try {

            Context context = proxy.getApplicationContext();

            // Only the presence of the remote key matters, whatever its value; null extras means
            // not remote.
            boolean remote = extras != null ? (extras.containsKey(OobReceiver.OOB_EXTRAS_REMOTE)) : false;

            //Let's start from init REST call

            if(oobData.operation == AppSDK2.Operation.OOB_AUTH) {
                // The overall and INIT timers are started only for authentication, not for
                // registration.
                tabulator.startTimer("authTime");
                tabulator.startTimer("initAuthTime");
            }

            RestParams params = new RestParams().setServerUrl(oobData.serverUrl).setExtras(extras);
            // The operation name is built by prefixing the enum name, so OOB_AUTH becomes
            // INIT_OOB_AUTH; a name with no OperationType constant makes valueOf throw
            // IllegalArgumentException, reported as FAILURE. initOperationMessage has the SDK
            // build the request body before anything is sent.
            JsonObject message = createRestRequest(extras).
                    setOperation(OperationType.valueOf("INIT_" + oobData.operation.toString())).
                    setRequest(initOperationMessage(proxy, oobData.operation, oobData.oobData, remote)).
                    setOobRefId(oobData.oobRefId).
                    toJSON();
            RestResponse responseData = RestResponse.fromJSON(restClient.sendRequest(message , params).toString());

            tabulator.updateMetricTime(context, "initAuthTime");

            // This status code is reported as CANCELED before the message body is looked at.
            if ("4450".equals(responseData.statusCode)) {
                throw new AppSDKException(ResultType.CANCELED);
            }

            //init message is mandatory to success
            if(responseData.message == null) throw new AppSDKException(ResultType.SERVER_ERROR);

            //check if the response contains an OOB Ref ID
            JsonObject json = decodeJson(responseData.message);
            // A reference id inside the INIT message replaces the one from the QR data, so FINISH
            // and any CANCEL request carry the server's id.
            if(json.has("oobRefId")) {
                oobData.oobRefId = json.get("oobRefId").getAsString();
            }

            AppSDK2.RPData rpData = new AppSDK2.RPData();
            rpData.remote = remote;
            // The check reads the OobReceiver singleton, not this processor's own copies of the
            // URLs.
            if(!OobReceiver.instance().areUrlsSet()) {
                //domain extension is only added when no URLs are configured
                addDomainExtension(rpData, oobData.serverUrl);
            }
            // WITH_RESPONSE makes a SUCCESS without an outgoing message count as FAILURE, because
            // that message becomes the FINISH request.
            AppSDK2.ResponseData processedResponse = processResponse(proxy, CommandMode.WITH_RESPONSE, responseData.message, rpData);
            if(processedResponse.status != ResultType.SUCCESS) {
                // Any non-success, including CANCELED and NO_MATCH, first asks the server to
                // cancel using the INIT message, then surfaces the status with its subsystem.
                sendCancel(oobData, responseData.message, extras);
                throw new AppSDKException(processedResponse.status).
                        setSubSystem(processedResponse.subSystem);
            }

            if(oobData.operation == AppSDK2.Operation.OOB_AUTH)
                tabulator.startTimer("finishAuthTime");

            String authenticatorName;
            // A caller-supplied registrationName takes precedence over the name generated from the
            // SDK response.
            if(extras != null && extras.containsKey("registrationName")) {
                authenticatorName = extras.get("registrationName");
            } else {
                authenticatorName = processedResponse.generateRegName(processedResponse.additionalData);
            }

            //process finish message
            params = new RestParams().setServerUrl(oobData.serverUrl).setExtras(extras);
            // FINISH carries the processed SDK message and the possibly updated reference id.
            message = createRestRequest(extras).
                    setOperation(OperationType.valueOf("FINISH_" + oobData.operation.toString())).
                    setRequest(processedResponse.message).
                    setOobRefId(oobData.oobRefId).
                    setAuthenticatorName(authenticatorName).
                    toJSON();
            responseData = RestResponse.fromJSON(restClient.sendRequest(message, params).toString());

            tabulator.updateMetricTime(context, "finishAuthTime");

            // The FINISH reply body is optional; when present the SDK processes it with no
            // outgoing message expected, and the returned status is not checked here.
            if(responseData.message != null) {
                processResponse(proxy, CommandMode.WITHOUT_RESPONSE, responseData.message, null);
            }
            //check if the response contains an OOB Ref ID
            if(responseData.additionalInfo != null) {
                // A reference id in additionalInfo overrides whatever was stored so far; this is
                // the id returned to the caller and reported by ProcessQRTask.
                if(responseData.additionalInfo.has("oobRefId")) {
                    oobData.oobRefId = responseData.additionalInfo.get("oobRefId").getAsString();
                }
            }

            // The server's result decides success only after the FINISH message and reference id
            // have been handled.
            ResultType resultType = responseData.getResultType();
            if (resultType != ResultType.SUCCESS) {
                throw new AppSDKException(resultType);
            }

            authenticationData = new AuthenticationData();
            authenticationData.additionalInfo = responseData.additionalInfo;

            // The user name is read from the decoded FINISH message, not from additionalInfo;
            // profileData stays null when it is absent.
            JsonObject finishJson = responseData.message != null ? decodeJson(responseData.message) : null;
            if(finishJson != null && finishJson.has("userName")) {
                authenticationData.profileData = new HashMap<String, String>();
                authenticationData.profileData.put("userName", finishJson.get("userName").getAsString());
            }

            tabulator.updateMetricTime(context, "authTime");

            authenticationData.oobRefId = oobData.oobRefId;
            authenticationData.operation = oobData.operation;

            IOperationResultListener.OperationData resultData = new IOperationResultListener.OperationData();
            // The protocol family comes from the protocol field of the message the SDK produced
            // for FINISH, resolved through ProtocolType.
            resultData.protocolFamily = ProtocolType.getByName(decodeJson(processedResponse.message).get("protocol").getAsString()).protocolName();
            resultData.additionalInfo = authenticationData.additionalInfo;
            resultData.quickData = authenticationData.quickData;
            if(authenticationData.profileData != null) {
                resultData.username = authenticationData.profileData.get("userName");
            }
            resultData.authenticatorAttachment = processedResponse.isPlatformAuthenticator? "platform":"cross-platform";

            OperationResultListener.ListenerOperationType listenerOperationType;

            // Only OOB_REG is reported as REG; every other operation counts as AUTH.
            if (oobData.operation.equals(AppSDK2.Operation.OOB_REG)) {
                listenerOperationType = OperationResultListener.ListenerOperationType.REG;
            } else {
                listenerOperationType = OperationResultListener.ListenerOperationType.AUTH;
            }

            // The listener is reached only on success; each failure path above throws first.
            OperationResultListener.getInstance(context)
                    .onComplete(listenerOperationType, resultData, extras);

        }  catch (JsonParseException e) {
            // Malformed JSON maps to SERVER_ERROR and bad arguments (unknown operation names, bad
            // base64) to FAILURE; an AppSDKException passes through with its own result type.
            throw new AppSDKException(ResultType.SERVER_ERROR, "Failed to parse the JSON", e);
        } catch (IllegalArgumentException e) {
            throw new AppSDKException(ResultType.FAILURE, "Failed due to illegal arguments", e);
        } finally {
            // Verify that no timers are still running
            tabulator.endTimer("initAuthTime");
            tabulator.endTimer("finishAuthTime");
            tabulator.endTimer("authTime");
        }

        return authenticationData;
    }

    /**
     * Parses nnl-oobdata which comes from App-Link or from QR-CODE.
     * @param nnlOobData raw QR message or App-Link URL
     * @return parsed OOB data
     */
    OobData parseOobData(String nnlOobData)
    {
        // Null or empty input is rejected as INVALID_QR.
        if (nnlOobData == null || nnlOobData.length() == 0) {
            throw new AppSDKException(ResultType.INVALID_QR, "There is no QR message");
        }

        /* Check if this is application link, here should appear URL */
        if (URLUtil.isValidUrl(nnlOobData) && !nnlOobData.contains("|")) {
            if (!nnlOobData.contains("nnl-oobdata=")) {
                throw new AppSDKException(ResultType.INVALID_QR, "Invalid Encoding");
            }
            try {
                nnlOobData = URLDecoder.decode(nnlOobData.split("nnl-oobdata=")[1], "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new AppSDKException(ResultType.INVALID_QR, "Invalid Encoding", e);
            }
        }

        OobData oobData = new OobData();
        // The whole decoded message is kept, because initOperationMessage later hands it to the
        // SDK.
        oobData.oobData = nnlOobData;

        /*
         * We have 2 type of Messages:
         *
         * (2 parts)
         * <Operation>|...
         *
         * or
         *
         * (3 or more parts)
         * <Server URL>|<Operation>|...|<OOB Reference Id (4th part, optional)>
         */

        String[] parts = nnlOobData.split("\\|");
        if (parts.length == 2) {
            oobData.operation = parseOperation(parts[0]);
        } else if (parts.length > 2) {
            oobData.serverUrl = parts[0];
            oobData.operation = parseOperation(parts[1]);
            if (parts.length > 3) {
                oobData.oobRefId = parts[3];
            }
        } else {
            throw new AppSDKException(ResultType.INVALID_QR, "Invalid QR message format");
        }

        // Configured endpoints override any server URL from the message, per operation.
        if (oobData.operation == AppSDK2.Operation.OOB_REG && registrationUrl != null) {
            oobData.serverUrl = registrationUrl;
        }
        if (oobData.operation == AppSDK2.Operation.OOB_AUTH && authenticationUrl != null) {
            oobData.serverUrl = authenticationUrl;
        }

        return oobData;
    }

    public OOBRequestProcessor setRestClient(IRestClient restClient) {
        this.restClient = restClient;
        return this;
    }

    /**
     * Stored as given with no both-or-neither check; a null value leaves the message's own server
     * URL in place for that operation.
     */
    public void setURLs(String reg_url, String auth_url) {
        registrationUrl = reg_url;
        authenticationUrl = auth_url;
    }

    public void processMessage(ActivityProxy proxy, String nnlOobData, OobReceiver.ICompletionListener listener) {
        processMessage(proxy, nnlOobData, listener, null);
    }

    /**
     * Parsing and authentication run on a ProcessQRTask, so the result arrives through the
     * listener rather than a return value.
     */
    public void processMessage(ActivityProxy proxy, String nnlOobData, OobReceiver.ICompletionListener listener, HashMap<String, String> extras) {
        new ProcessQRTask().setListener(listener).setProcessor(this).
                setMessage(nnlOobData).
                setExtras(extras).execute(proxy);
    }

    private void sendCancel(OobData oobData, String message, HashMap<String, String> extras) {
        // Reads the INIT message as a Message and takes server.nnlData; without it no CANCEL
        // request is sent, and the CANCEL response is not read.
        Message msgObj = new Gson().fromJson(new String(Base64.decode(message.getBytes(Charsets.utf8Charset), Base64.URL_SAFE), Charsets.utf8Charset), Message.class);
        String nnlData = msgObj.server.nnlData;
        if(nnlData == null || nnlData.isEmpty()) return;
        RestParams params = new RestParams().setServerUrl(oobData.serverUrl).setExtras(extras);
        JsonObject data = createRestRequest(extras).
                setOperation(OperationType.valueOf("CANCEL_" + oobData.operation.toString())).
                setNnlData(nnlData).
                setOobRefId(oobData.oobRefId).
                toJSON();
        restClient.sendRequest(data, params);
    }

    private void addDomainExtension(AppSDK2.RPData rpData, String requestUrl) {
        String oobDomain = null;
        try {
            String[] hostParts = (new URI(requestUrl)).getHost().split("[.]");
            if(hostParts.length > 1) {
                oobDomain = hostParts[hostParts.length - 2] + "." + hostParts[hostParts.length - 1];
            }
        } catch (URISyntaxException e) {
            // An unparsable URL is only logged; the extension list is still created but no domain
            // is added.
            Logger.e("OOBRequestProcessor", "unable to get domain for URL :" + requestUrl, e);
        }

        if(rpData.extensions == null){
            rpData.extensions = new ExtensionList();
        }

        if(oobDomain == null) return;
        //the last two host labels are passed base64url encoded in the '.oobdomain' extension
        rpData.extensions.addExtension("dorrotro.oobdomain", new String(Base64.encode(oobDomain.getBytes(Charsets.utf8Charset), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE),
                Charsets.utf8Charset), false);
    }

    /**
     * The SDK held by OobReceiver starts the operation with the raw QR data and the remote flag;
     * any non-success becomes FAILURE, dropping the SDK's own status.
     */
    private String initOperationMessage(ActivityProxy proxy, AppSDK2.Operation operation, String OOBData, boolean remote) {
        AppSDK2.RPData params = new AppSDK2.RPData();
        params.remote = remote;
        params.OOBData = OOBData;
        params.setCallerActivityProxy(proxy);
        AppSDK2.ResponseData initMessage = OobReceiver.instance().getAppSDK2().initOperation(operation, params);

        if(initMessage.status != ResultType.SUCCESS) throw new AppSDKException(ResultType.FAILURE);
        return initMessage.message;
    }

    /**
     * Process server response.
     * @param proxy caller of SDK.
     * @param commandMode describes if response should contain something, or not.
     * @param message message to be processed by SDK.
     * @param params RPData instance to pass to {@code AppSDK}.
     * @return instance of {@link AppSDK2.ResponseData} returned after processing given message.
     */
    private AppSDK2.ResponseData processResponse(ActivityProxy proxy, CommandMode commandMode, String message, AppSDK2.RPData params) {

        // FINISH processing passes null, so a fresh RPData is made; INIT processing passes the one
        // carrying the remote flag and any domain extension.
        if(params == null) {
            params = new AppSDK2.RPData();
        }

        params.setCallerActivityProxy(proxy);
        // Channel bindings are replaced with a new map holding the four keys set to null,
        // overwriting any existing map.
        params.channelBindings = new HashMap<>();
        params.channelBindings.put("serverEndPoint", null);
        params.channelBindings.put("tlsServerCertificate", null);
        params.channelBindings.put("cid_pubkey", null);
        params.channelBindings.put("tlsUnique", null);

        AppSDK2.ResponseData responseData = OobReceiver.instance().getAppSDK2().process(params, message);

        // CANCELED, NO_MATCH, USER_NOT_ENROLLED and AUTHENTICATOR_UNAVAILABLE pass through so
        // callers can tell them apart; every other non-success becomes FAILURE.
        switch (responseData.status) {
            case SUCCESS:
                if (commandMode == CommandMode.WITH_RESPONSE &&
                        responseData.message == null) {
                    responseData.status = ResultType.FAILURE;
                }
                break;
            case CANCELED:
            case NO_MATCH:
            case USER_NOT_ENROLLED:
            case AUTHENTICATOR_UNAVAILABLE:
                break;
            default:
                responseData.status = ResultType.FAILURE;
        }

        return responseData;
    }

    /**
     * The options extra must be a JSON object string and is attached to each request built here;
     * malformed text throws JsonParseException, which authenticate turns into SERVER_ERROR.
     */
    private RestRequest createRestRequest(Map<String, String> extras) {
        RestRequest restRequest = new RestRequest();

        if(extras != null) {
            String options = extras.get(OobReceiver.OOB_EXTRAS_OPTIONS);
            if (options != null) {
                restRequest.setOptionsData(JsonParser.parseString(options).getAsJsonObject());
            }
        }

        return restRequest;
    }

    private AppSDK2.Operation parseOperation(String operation)
    {
        // Operation codes are case-sensitive: only r and a are accepted.
        switch (operation) {
            case "r":
                return AppSDK2.Operation.OOB_REG;
            case "a":
                return AppSDK2.Operation.OOB_AUTH;
            default:
                throw new AppSDKException(ResultType.INVALID_QR, "Invalid QR message format");
        }
    }

}
