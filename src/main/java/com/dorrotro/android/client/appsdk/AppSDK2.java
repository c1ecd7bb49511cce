/*
 * Bridges a relying-party app and per-protocol FIDO SDKs (UAF and FIDO2), each created through
 * AppSDKFactory and initialized on every call. initOperation builds a base64 message that
 * describes this device, this app and the protocols that pass discovery, for the app to send to
 * its server. process decodes the server's reply, fills a FidoIn from the caller's RPData,
 * dispatches it to the matching SDK, and encodes the SDK's answer for the server. RPData lazily
 * owns an ActivityProxy that buildMessage and process finish when done. A static counter shared by
 * all instances logs overlapping registration or authentication calls but never blocks them.
 */
package com.dorrotro.android.client.appsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.dorrotro.android.client.appsdk.common.DeviceIDUtil;
import com.dorrotro.android.client.appsdk.jsonapi.App;
import com.dorrotro.android.client.appsdk.jsonapi.Device;
import com.dorrotro.android.client.appsdk.jsonapi.DiscoveryInfo;
import com.dorrotro.android.client.appsdk.jsonapi.Message;
import com.dorrotro.android.client.appsdk.jsonapi.Notify;
import com.dorrotro.android.client.appsdk.jsonapi.Protocol;
import com.dorrotro.android.client.appsdk.jsonapi.ProtocolMessage;
import com.dorrotro.android.client.appsdk.jsonapi.QuickAuthData;
import com.dorrotro.android.client.appsdk.jsonapi.QuickData;
import com.dorrotro.android.client.appsdk.jsonapi.Sdk;
import com.dorrotro.android.client.extension.ExtensionLoader;
import com.dorrotro.android.client.extension.ExtensionManager;
import com.dorrotro.android.client.extension.IExtension;
import com.dorrotro.android.client.extension.IExtensionList;
import com.dorrotro.android.client.extension.IExtensionProcessor;
import com.dorrotro.android.client.metrics.Tabulator;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.MobileServicesAvailabilityChecker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import static com.dorrotro.android.client.utils.Charsets.utf8Charset;

/**
 * Instances hold only the application context and a protocol type. Every SDK call builds a fresh
 * IAppSDK through createSdk, so nothing is cached between calls except the static counter.
 */
public class AppSDK2 {
    private final Context appContext;
    /**
     * Defaults to UAF when the deprecated constructor is used. buildMessage expands it through
     * getList() into the protocol types to try; most other public methods pass it straight to
     * createSdk.
     */
    private ProtocolType protocolType = ProtocolType.UAF;
    /**
     * Shared metrics singleton. process starts CLIENT_PROCESS_TIME for non-policy calls and always
     * ends it in its finally block.
     */
    private final Tabulator metrics = Tabulator.getInstance();
    /**
     * Static, so it counts across every AppSDK2 instance in the process. Each increment is paired
     * with a decrement in a finally block, so the count falls back once the call returns or
     * throws.
     */
    private static final AtomicInteger ongoingOperations = new AtomicInteger(0);
    /**
     * Metric key for the timer around process; it is recorded only after a successful INIT_AUTH or
     * INIT_OOB_AUTH pass.
     */
    public static final String CLIENT_PROCESS_TIME = "clientProcessTime";
    /**
     * Metric key bumped each time process catches an AppSDKException.
     */
    public static final String INVALID_CLIENT_PROCESS = "invalidClientProcess";

    /**
     * Operations the caller passes to initOperation. prepareFidoRequest also compares
     * DELETE_REG.name() with the operation string read from a server message.
     */
    public enum Operation {
        REG, AUTH, OOB_REG, OOB_AUTH,
        DELETE_REG, UPDATE_REG, TRANSACT,
        CHECK_REG, CHECK_AUTH, CHECK_TRANSACT, UNKNOWN
    }

    /**
     * Per-call parameters from the relying-party app. It also owns the caller's ActivityProxy
     * lifecycle through getCallerActivityProxy and finishActivity.
     */
    public static class RPData {
        @Expose
        public Map<String, String> channelBindings;
        @Expose
        public String origin;
        @Expose
        public boolean checkPolicy;
        /**
         * Used only by getCallerActivityProxy, and only when no proxy exists yet.
         */
        private Activity callerActivity;
        private ActivityProxy callerActivityProxy;
        @Expose
        public String OOBData;
        public boolean remote;
        public boolean qrSupported;
        public String userName;
        public String userDisplayName;
        /**
         * When true, buildMessage attaches the UAF discovery result to the UAF protocol entry.
         */
        public boolean sendDiscoveryInfo = false;
        /**
         * When true, buildMessage skips UAF, and prepareFidoRequest leaves userName and
         * userDisplayName out of the FidoIn.
         */
        public boolean sharedPasskeyEnabled;
        /**
         * Starts true, so finishActivity does nothing until getCallerActivityProxy has itself
         * created a proxy.
         */
        private boolean proxyFinished = true;

        public IExtensionList extensions;
        public QuickData quickData;

        /**
         * Runs the classpath probe and pre-fills the four channel-binding keys, so a fresh RPData
         * is usable without further setup.
         */
        public RPData() {
            initQrSupported();
            initChannelBindings();
        }

        /**
         * qrSupported ends true if either scanner fragment class can be loaded. The second class
         * is tried only when the first is missing, and the flag drops to false only when both are
         * absent.
         */
        private void initQrSupported() {
            qrSupported = true;
            try {
                Class.forName("com.dorrotro.android.client.appsdk.hmsscan.ScanQRFragment");
            } catch (ClassNotFoundException e) {
                try {
                    Class.forName(
                            "com.dorrotro.android.client.oobsdk.vision.ScanQRFragment");
                } catch (ClassNotFoundException ee) {
                    qrSupported = false;
                }
            }
        }

        /**
         * Each binding key is present with a null value. prepareFidoRequest hands this same map to
         * FidoIn.channelBindings, so a caller fills in values by replacing entries before process.
         */
        private void initChannelBindings() {
            final String tlsServerCertificate = "tlsServerCertificate";
            final String serverEndPoint       = "serverEndPoint";
            final String cid_pubkey           = "cid_pubkey";
            final String tlsUnique            = "tlsUnique";

            channelBindings = new HashMap<>();
            channelBindings.put(serverEndPoint, null);
            channelBindings.put(tlsServerCertificate,null);
            channelBindings.put(cid_pubkey ,null);
            channelBindings.put(tlsUnique,null);
        }


        /**
         * Finishes only a proxy that getCallerActivityProxy created. Clearing the field makes the
         * next getCallerActivityProxy call build a new proxy. buildMessage and the finally block
         * of process both rely on this.
         */
        public void finishActivity() {
            if(proxyFinished) {
                return;
            }
            callerActivityProxy.finish();
            callerActivityProxy = null;
            proxyFinished = true;
        }

        /**
         * Lazily creates the proxy, preferring the deprecated callerActivity and otherwise falling
         * back to the given context. Later calls return the same proxy until finishActivity, so
         * Device, App and FidoIn within one step share it.
         */
        public ActivityProxy getCallerActivityProxy(Context context) {
            if(null == callerActivityProxy) {
                proxyFinished = false;
                if(null != callerActivity) {
                    callerActivityProxy = ActivityProxy.createFromActivity(callerActivity);
                } else {
                    callerActivityProxy = ActivityProxy.createFromAppContext(context,false);
                }
            }
            return callerActivityProxy;
        }

        /**
         * @deprecated Please use setCallerActivityProxy.
         */
        @Deprecated
        public RPData setCallerActivity(Activity activity) {
            // Has effect only if no proxy exists when getCallerActivityProxy runs.
            this.callerActivity = activity;
            return this;
        }

        /**
         * A proxy set here while proxyFinished is still true is returned as is and never finished
         * by finishActivity. Its lifetime stays with the caller.
         */
        public RPData setCallerActivityProxy(ActivityProxy activityProxy) {
            this.callerActivityProxy = activityProxy;
            return this;
        }

        /**
         * When true, process and initOperation skip the ongoing-operation counter, the extension
         * processors and the timer, and the UAF intent becomes CHECK_POLICY.
         */
        public RPData setCheckPolicy(boolean checkPolicy) {
            this.checkPolicy = checkPolicy;
            return this;
        }

        /**
         * When true, the App block is computed for the calling app through the proxy instead of
         * for this app, and the flag is copied into FidoIn.
         */
        public RPData setRemote(boolean remote) {
            this.remote = remote;
            return this;
        }

        public RPData setSendDiscoveryInfo(boolean sendDiscoveryInfo) {
            this.sendDiscoveryInfo = sendDiscoveryInfo;
            return this;
        }
        public RPData setSharedPasskeyEnabled(boolean sharedPasskeyEnabled ) {
            this.sharedPasskeyEnabled = sharedPasskeyEnabled;
            return this;
        }
    }

    /**
     * Result of initOperation and process. message is the URL-safe base64 payload meant for the
     * server, and status is the outcome.
     */
    public static class ResponseData {
        @Expose
        public String message;
        @Expose
        public ResultType status;
        @Expose
        public boolean isPlatformAuthenticator;
        @Expose
        public Device device;
        @Expose
        public JsonObject additionalData;

        public AppSDKException.SubSystem subSystem;
        public ProtocolType protocolFamily;

        /**
         * The name is the device info plus a space plus a suffix. For a platform authenticator the
         * suffix is the "title" from the dorrotro.AuthenticatorInfo extension data, whose "data" is
         * itself a JSON string and is parsed a second time. Without that extension the suffix is
         * "Authenticator", and for a non-platform authenticator it is "Security Key". Example:
         * device info "Pixel 7" with title "Fingerprint" gives "Pixel 7 Fingerprint". This expects
         * device to be set, which process only does on SUCCESS.
         */
        public String generateRegName(JsonObject additionalData) {
            String regName = device.info + " ";
            if (isPlatformAuthenticator) {
                if (additionalData != null && additionalData.has("exts")) {
                    JsonArray exts = additionalData.getAsJsonArray("exts");
                    for (JsonElement ext : exts) {
                        if (ext.getAsJsonObject().get("id").getAsString()
                                .equals("dorrotro.AuthenticatorInfo")) {
                            String name = new Gson().fromJson(
                                    ((JsonObject) ext).get("data").getAsString(), JsonObject.class)
                                    .get("title").getAsString();
                            regName += name;
                            return regName;
                        }
                    }
                }
                regName += "Authenticator";
            } else {
                regName += "Security Key";
            }
            return regName;
        }
    }

    /**
     * Keeps the default UAF protocol type. Like the other constructor, it stores the application
     * context derived from the argument rather than the argument itself.
     */
    @Deprecated
    public AppSDK2(Context appContext) {
        this.appContext = appContext.getApplicationContext();
    }

    public AppSDK2(Context appContext, ProtocolType protocolType){
        this.appContext = appContext.getApplicationContext();
        this.protocolType = protocolType;
    }

    /**
     * Every call gets a fresh instance from AppSDKFactory and initializes it. Any init result
     * other than SUCCESS or ALREADY_INITIALIZED becomes an AppSDKException carrying that result,
     * which the public methods catch and turn into a return value.
     */
    private IAppSDK createSdk(ProtocolType protocolType){
            IAppSDK sdk = AppSDKFactory.createInstance(protocolType, appContext);
            ResultType resultType = sdk.init(appContext);
            if (resultType != ResultType.SUCCESS && resultType != ResultType.ALREADY_INITIALIZED) {
                throw new AppSDKException(resultType);
            }
            return sdk;
    }

    /**
     * Sets the signature for the given app id.
     *
     * @param activityProxy
     * @param appId
     */
    public void autoSetSignature(ActivityProxy activityProxy, String appId) {
        autoSetSignature(activityProxy, appId, null);
    }

    /**
     * @deprecated Use
     * {@link AppSDK2#autoSetSignature(ActivityProxy activityProxy, String appId)} instead.
     *
     * @param activity
     * @param appId
     */
    @Deprecated
    public void autoSetSignature(Activity activity, String appId) {
        setSignatureForActivity(activity, appId,null,null);
    }

    /**
     * Sets the signature for the given app id and authenticator.
     *
     * @param activityProxy
     * @param appId
     * @param aaid
     */
    public void autoSetSignature(ActivityProxy activityProxy, String appId, String aaid) {
        autoSetSignature(activityProxy, appId, aaid, null);
    }



    /**
     * @deprecated Use
     * {@link AppSDK2#autoSetSignature(ActivityProxy activityProxy, String appId, String aaid)} instead.
     *
     *
     * @param activity
     * @param appId
     * @param aaid
     */
    @Deprecated
    public void autoSetSignature(Activity activity, String appId, String aaid) {
        setSignatureForActivity(activity, appId, aaid,null);
    }

    /**
     * Sets the signature for the given app id and authenticator with an array of
     * authenticator signatures.
     *
     * @param activityProxy
     * @param appId
     * @param aaid
     * @param signatures
     */
    public void autoSetSignature(ActivityProxy activityProxy, String appId, String aaid, String[] signatures) {
        // An init failure is only logged, so the caller gets no signal that the signature was not
        // set.
        try{
            createSdk(protocolType).autoSetSignature(activityProxy, appId, aaid, signatures);
        } catch(AppSDKException e) {
            Logger.e("AppSDK2", "Error initialzing Proxy", e);
        }
    }

    /**
     * @deprecated Use
     * {@link AppSDK2#autoSetSignature(ActivityProxy activityProxy, String appId, String aaid,
     * String[] signatures)} instead.
     *
     * @param activity
     * @param appId
     * @param aaid
     * @param signatures
     */
    @Deprecated
    public void autoSetSignature(Activity activity, String appId, String aaid,  String[] signatures) {
        setSignatureForActivity(activity,appId,aaid,signatures);
    }

    /**
     * Checks whether authentication is possible.
     *
     * @param activityProxy
     * @param appId
     */
    public ResultType checkAuthPossible(ActivityProxy activityProxy, String appId) {
        return checkAuthPossible(activityProxy, appId, null);
    }

    /**
     * @deprecated  Use
     * {@link AppSDK2#checkAuthPossible(ActivityProxy activityProxy, String appId)} instead.
     *
     * @param activity
     * @param appId
     */
    @Deprecated
    public ResultType checkAuthPossible(Activity activity, String appId) {
        // The proxy is created per call and finished in finally, even when the delegate throws.
        ActivityProxy proxy = ActivityProxy.createFromActivity(activity);
        try {
            return checkAuthPossible(proxy, appId , null);
        } finally {
            proxy.finish();
        }
    }

    /**
     * Checks whether authentication is possible.
     *
     * @param activityProxy
     * @param appId
     * @param aaid
     */
    public ResultType checkAuthPossible(ActivityProxy activityProxy, String appId, String aaid) {
        // An init failure is reported as the exception's own result type instead of being thrown.
        try {
            IAppSDK sdk = createSdk(protocolType);
            return sdk.checkAuthPossible(activityProxy , appId ,aaid);
        } catch (AppSDKException e ){
            Logger.e("AppSDK2", "Error initialzing Proxy", e);
            return e.getResultType();
        }
    }

    /**
     * @deprecated Use
     * {@link AppSDK2#checkAuthPossible(ActivityProxy activityProxy, String appId, String signature)}
     * instead.
     *
     * @param activity
     * @param appId
     * @param signature
     */
    @Deprecated
    public ResultType checkAuthPossible(Activity activity, String appId, String signature) {
        // The third argument goes to the aaid parameter of the proxy overload.
        ActivityProxy proxy = ActivityProxy.createFromActivity(activity);
        try {
            return checkAuthPossible(proxy, appId , signature);
        } finally {
            proxy.finish();
        }
    }

    /**
     * Clear all local registrations under given app id.
     *
     * @param activityProxy
     * @param appId
     * @param aaid
     */
    public void clearLocalRegistrations(ActivityProxy activityProxy, String appId, String aaid) {
        // A null appId ends the call after logging, before any proxy or SDK is created.
        if(null == appId) {
            Logger.e("AppSDK2","AppId is set null");
            return;
        }

        // checkPolicy false combined with DELETE_REG means initOperation and process skip both the
        // ongoing counter and the extension processors.
        RPData data = new RPData();
        data.setCallerActivityProxy(activityProxy);
        data.setCheckPolicy(false);
        data.channelBindings = new HashMap<>();
        data.channelBindings.put("serverEndPoint", null);
        data.channelBindings.put("tlsServerCertificate", null);
        data.channelBindings.put("cid_pubkey", null);
        data.channelBindings.put("tlsUnique", null);

        // The returned ResponseData is not kept; the local delete below runs whatever status it
        // reports. The call still builds the device and protocol message and finishes any proxy it
        // created.
        initOperation(AppSDK2.Operation.DELETE_REG, data);

        // Builds a DELETE_REG envelope whose protocolMessage is a JSON string holding a UAF Dereg
        // request with an empty keyID. The two %s slots take appId first and aaid second.
        String msg = "{" +
                "\"protocolMessages\":" +
                "[{" +
                "\"protocol\":\"uaf_1.0\"," +
                "\"protocolMessage\":" +
                "\"[{" +
                    "\\\"header\\\":{" +
                        "\\\"upv\\\":{" +
                            "\\\"major\\\":1," +
                            "\\\"minor\\\":0" +
                        "}," +
                        "\\\"op\\\":\\\"Dereg\\\"," +
                        "\\\"appID\\\":\\\"%s\\\"" +
                    "}," +
                    "\\\"authenticators\\\":" +
                    "[{" +
                        "\\\"aaid\\\":\\\"%s\\\"," +
                        "\\\"keyID\\\":\\\"\\\"" +
                    "}]" +
                "}]\"" +
                "}]," +
                "\"version\":\"1.0\"," +
                "\"operation\":\"DELETE_REG\"," +
                "\"protocol\":\"uaf_1.0\"" +
                "}";

        // A null aaid becomes an empty string. For example, appId "app1" with aaid null yields
        // "appID":"app1" and "aaid":"".
        msg = String.format(msg, appId, (aaid == null) ? "" : aaid);
        // Encode in base64
        msg = new String(android.util.Base64.encode(msg.getBytes(utf8Charset), android.util
                .Base64.URL_SAFE | android.util.Base64.NO_WRAP), utf8Charset);
        // process then takes the DELETE_REG branch and runs the single embedded protocol message
        // with the UAF_OPERATION intent.
        process(data, msg);
    }

    /**
     * @deprecated  Use
     * {@link AppSDK2#clearLocalRegistrations(ActivityProxy activityProxy, String appId, String aaid)}
     * instead.
     *
     * @param activity
     * @param appId
     * @param aaid
     */
    @Deprecated
    public void clearLocalRegistrations(Activity activity, String appId, String aaid) {
        ActivityProxy proxy = ActivityProxy.createFromActivity(activity);
        try {
            clearLocalRegistrations(proxy, appId, aaid);
        } finally {
            proxy.finish();
        }
    }

    /**
     * Perform service discovery
     *
     * @param activityProxy
     */
    public JSONObject discover(ActivityProxy activityProxy) {
        // Returns null when the SDK cannot initialize, when the protocol is not UAF, or when
        // discovery does not report SUCCESS. Malformed discovery JSON is thrown as a FAILURE
        // AppSDKException.
        IAppSDK sdk;
        try {
            sdk = createSdk(protocolType);
        } catch (AppSDKException e) {
            return null;
        }

        switch (sdk.getProtocolType()) {
            case UAF:
                // A bare DISCOVER request. No channel bindings, origin or extensions are set.
                FidoIn fidoData = new FidoIn();
                fidoData.uafIntent = "DISCOVER";
                fidoData.setCallerActivityProxy(activityProxy);

                FidoOut out = sdk.process(fidoData);

                if (out.fidoStatus == ResultType.SUCCESS) {
                    try {
                        return new JSONObject(out.discoveryData);
                    } catch (JSONException e) {
                        throw new AppSDKException(ResultType.FAILURE, "Invalid Discovery Data", e);
                    }
                }

                break;
            case FIDO2:
            default:
                break;
        }

        return null;
    }

    /**
     * @deprecated  Use
     * {@link AppSDK2#discover(ActivityProxy activityProxy)}
     * instead.
     *
     * @param activity
     */
    @Deprecated
    public JSONObject discover(Activity activity) {
        ActivityProxy proxy = ActivityProxy.createFromActivity(activity);
        try {
            return discover(proxy);
        } finally {
            proxy.finish();
        }
    }

    /**
     * Check if platform authenticators are present.
     * @param activityProxy
     */
    public boolean hasPlatformAuthenticator(ActivityProxy activityProxy) {
        // An init failure reads as no platform authenticator.
        try{
            IAppSDK sdk = createSdk(protocolType);
            return sdk.hasPlatformAuthenticator(activityProxy);
        } catch (AppSDKException e ){
            return false;
        }
    }

    /**
     * @deprecated  Use
     * {@link AppSDK2#hasPlatformAuthenticator(ActivityProxy activityProxy)}
     * instead.
     *
     * @param activity
     */
    @Deprecated
    public boolean hasPlatformAuthenticator(Activity activity) {
        ActivityProxy activityProxy = ActivityProxy.createFromActivity(activity);
        try {
            return hasPlatformAuthenticator(activityProxy);
        } finally {
            activityProxy.finish();
        }
    }

    /**
     * Set a custom Device ID.
     * @param deviceId
     */
    public void setDeviceId(String deviceId){
        // A static call, not tied to this instance's context.
        DeviceIDUtil.setCustomDeviceID(deviceId);
    }

    /**
     * get Device ID.
     */
    public String getDeviceId(){
        // A new DeviceIDUtil is built on the application context for each call.
        DeviceIDUtil deviceIDUtil =  new DeviceIDUtil(appContext);
        return deviceIDUtil.getDeviceId();
    }

    /**
     * Only the protocol type is taken from the given SDK. The instance itself is dropped, and
     * later calls create their own through createSdk.
     */
    @Deprecated
    public AppSDK2 addAppSDK(IAppSDK sdk) {
        this.protocolType = sdk.getProtocolType();
        return this;
    }

    /**
     * Empty body; it has no effect.
     */
    @Deprecated
    public void cancel() {
    }

    /**
     * Yields SUCCESS with the encoded message, NOT_INSTALLED when no protocol survives discovery,
     * or the result type of a caught AppSDKException. The IllegalArgumentExceptions thrown below
     * are not caught here and reach the caller after the finally block runs.
     */
    public ResponseData initOperation(Operation operation, RPData rpData) {
        ResponseData responseData = new ResponseData();
        boolean isOngoingOp = false;

        try {
            Logger.i("AppSDK2", "Init called for operation: " + operation.name());

            // Only REG and AUTH outside policy checks are counted. The count covers just the
            // duration of this method, not the later process call.
            if(!rpData.checkPolicy
                    && (operation.equals(Operation.REG) || operation.equals(Operation.AUTH))) {
                isOngoingOp = true;
                int counter = ongoingOperations.incrementAndGet();
                if (counter > 1) {
                    Logger.w("AppSDK2", "Overlapping Init. Ongoing operations: " + counter);
                }
            }

            // OOB operations need OOBData whose operation code agrees with the request. For
            // example, OOBData "r|xyz" passes for OOB_REG but fails for OOB_AUTH.
            if(operation.equals(Operation.OOB_AUTH) || operation.equals(Operation.OOB_REG)){
                if (rpData.OOBData == null) {
                    throw new IllegalArgumentException(
                                    "OOB data not provided for OOB operation");
                }
                Operation operationFromCode = parseOobOperation(rpData.OOBData);
                if (!operation.equals(operationFromCode)) {
                    throw new IllegalArgumentException(
                            "OOB data operation code does not match requested operation type");
                }
            } else if(rpData.OOBData != null && !rpData.OOBData.isEmpty()) {
                throw new IllegalArgumentException(
                        "OOB data should not be provided for non OOB operation");
            }

            Message message = buildMessage(operation, rpData);
            Logger.i("ConfigReporter", "DeviceInfo : " + message.device.info);

            // Happens when no protocol survived buildMessage. DELETE_REG still gets a UAF 1.0
            // entry; every other operation returns NOT_INSTALLED without a message.
            if (message.sdk.protocols.isEmpty()) {
                if (operation == Operation.DELETE_REG) {
                    // DELETE_REG proceeds with UAF even when no protocol was discovered
                    message.sdk.protocols.add(new Protocol(ProtocolType.UAF, "1.0"));
                } else {
                    responseData.status = ResultType.NOT_INSTALLED;
                    return responseData;
                }
            }
            // excludeFieldsWithoutExposeAnnotation limits the output to fields marked @Expose in
            // Message and its nested types.
            Gson mapper = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            String msg = mapper.toJson(message, Message.class);

            // Encode in base64
            msg = new String(Base64
                    .encode(msg.getBytes(utf8Charset), Base64.URL_SAFE | Base64.NO_WRAP), utf8Charset);

            responseData.status = ResultType.SUCCESS;
            responseData.message = msg;
        } catch (AppSDKException e) {
            Logger.e("AppSDK2" ,e.getMessage());
            responseData.status = e.getResultType();
            // The exception's additional JSON is carried into the response, so the caller sees it
            // alongside the status.
            if(e.getAdditionalData() != null) {
                if(responseData.additionalData == null) {
                    responseData.additionalData = e.getAdditionalData();
                } else {
                    responseData.additionalData.entrySet()
                            .addAll(e.getAdditionalData().entrySet());
                }
            }
        } finally {
            // Balances the increment above, including when an exception leaves the try block.
            if(isOngoingOp) {
                ongoingOperations.decrementAndGet();
            }
        }
        return responseData;
    }

    /**
     * Assembles the device's init message: header versions, device and app blocks, init-phase
     * extension output, OOB data, and the list of protocols whose SDK initializes and, for UAF,
     * whose discovery succeeds.
     */
    private Message buildMessage(Operation operation, RPData rpData) {
        Message message = new Message();

        message.version = "1.0";
        message.sdk = new Sdk();

        message.sdk.version = "9.0.0.780";

        // The first getCallerActivityProxy call here creates the proxy, and the steps below reuse
        // it until finishActivity.
        message.device = new Device(rpData.getCallerActivityProxy(appContext));

        message.app = new App().setQrSupported(rpData.qrSupported);
        if (rpData.remote) {
            message.app.computeForCallingApp(rpData.getCallerActivityProxy(appContext));
        } else {
            message.app.computeForThisApp(appContext);
        }

        // Init-phase extensions run on an empty list. Processors may fill in data, and
        // runExtensions copies every entry with data into message.extensions.
        if(!rpData.checkPolicy && !operation.equals(Operation.DELETE_REG)) {
            runExtensions(new ExtensionList(), message, IExtensionProcessor.ExtensionOpType.init, rpData.getCallerActivityProxy(appContext));
        }

        message.oobData = rpData.OOBData;

        ArrayList<Protocol> protocols = new ArrayList<>();
        Protocol protocol;
        // The loop variable shadows the field. Each listed type gets its own SDK, and a type whose
        // SDK fails to initialize is skipped silently.
        for (ProtocolType protocolType : protocolType.getList()) {
            // UAF is skipped entirely when shared passkeys are enabled
            if(rpData.sharedPasskeyEnabled && protocolType.equals(ProtocolType.UAF)) {
                continue;
            } else {
                IAppSDK sdk;
               try {
                 sdk = createSdk(protocolType);
               } catch(AppSDKException ex){
                    continue;
               }

                switch (protocolType) {
                    case UAF:
                        // UAF is offered only if a DISCOVER call succeeds and reports at least one
                        // supported UAF version.
                        FidoIn fidoData = new FidoIn();
                        fidoData.uafIntent = "DISCOVER";
                        fidoData.setCallerActivityProxy(rpData.getCallerActivityProxy(appContext));
                        fidoData.remote = rpData.remote;

                        FidoOut out = sdk.process(fidoData);

                        if (out.fidoStatus != ResultType.SUCCESS) {
                            continue;
                        }

                        DiscoveryInfo discoveryInfo =
                                new Gson().fromJson(out.discoveryData, DiscoveryInfo.class);

                        if (discoveryInfo.supportedUAFVersions.isEmpty()) {
                            continue;
                        }

                        // With multiProtocolSupport true, every discovered UAF version is
                        // advertised; otherwise only "1.0" is.
                        JsonElement multiProtocolSupportElement = AppSDKConfig
                                .getInstance(appContext).get(AppSDKConfig.Key.multiProtocolSupport);
                        if (multiProtocolSupportElement.getAsBoolean()) {
                            protocol = new Protocol(ProtocolType.UAF, discoveryInfo.supportedUAFVersions);
                    } else {
                            protocol = new Protocol(ProtocolType.UAF, "1.0");
                        }

                        if(rpData.sendDiscoveryInfo) {
                            protocol.setDiscoveryInfo(discoveryInfo);
                        }

                        // Ends the proxy used for discovery. A later getCallerActivityProxy call,
                        // for example in process, creates a new one.
                        rpData.finishActivity();
                        break;
                    // FIDO2 needs no discovery; a successful SDK init is enough to advertise
                    // version 1.0.
                    case FIDO2:
                        protocol = new Protocol(ProtocolType.FIDO2, "1.0");
                        break;
                    // Any other type is skipped, so protocol is always assigned when the add below
                    // runs.
                    default:
                        continue;
                }
                protocols.add(protocol);
            }
        }
        // Protocol order follows protocolType.getList(), minus the skipped types.
        message.sdk.protocols = protocols;
        // Runs even when UAF was never tried, so a proxy created for the device block is also
        // finished.
        rpData.finishActivity();

        return message;
    }

    /**
     * Examples: "r|abc" has two fields, so the code is "r" and the result is OOB_REG. "x|a|abc"
     * has three fields, so the code is "a" and the result is OOB_AUTH. "abc" and "r|" each split
     * to one field, because split drops trailing empty strings, and both fail with SERVER_ERROR.
     */
    private Operation parseOobOperation(String oobData) {
        // OOB data fields are separated by '|'; the operation code is the first field
        // when there are two fields, otherwise the second
        String[] splittedOobData = oobData.split("\\|");

        String opCode;
        if (splittedOobData.length == 2) {
            opCode = splittedOobData[0];
        } else if (splittedOobData.length > 2) {
            opCode = splittedOobData[1];
        } else {
            throw new AppSDKException(ResultType.SERVER_ERROR,
                    "Invalid OOB data structure");
        }

        // Only "r" and "a" are recognized; any other code is a SERVER_ERROR.
        switch (opCode) {
            case "r": return Operation.OOB_REG;
            case "a": return Operation.OOB_AUTH;
            default: throw new AppSDKException(ResultType.SERVER_ERROR,
                    "Not supported operation code in OOB data");
        }
    }

    /**
     * Each entry must be a JSON object with a string "id", a string "data" and a boolean
     * "fail_if_unknown". Entries are added in array order.
     */
    private void addExtensionsFromJson(IExtensionList extensionList, JsonArray jsonArray) {
        for (int i = 0; i < jsonArray.size(); i++) {
            final JsonObject extension = jsonArray.get(i).getAsJsonObject();
            extensionList.addExtension(
                    extension.get("id").getAsString(),
                    extension.get("data").getAsString(),
                    extension.get("fail_if_unknown").getAsBoolean());
        }
    }

    /**
     * This builds a local UAF Auth request for quick auth when no server message is given. The
     * challenge is generated first so that the formatted request carries it. It is encoded as
     * URL-safe base64 without wrapping, matching the decoding in process.
     */
    private String buildQuickAuthMessage(RPData rpData) {
        try {
            final String messageFormat = "[{" +
                    "\"header\":{" +
                    "\"upv\":{\"major\":1,\"minor\":0}," +
                    "\"op\":\"Auth\"," +
                    "\"appID\":\"%s\"}," +
                    "\"challenge\":\"%s\"," +
                    "\"policy\":{" +
                    "\"accepted\":[[{" +
                    "\"aaid\":[\"%s\"]," +
                    "\"keyIDs\":[\"%s\"]}]]}}]";

            Message message = new Message();

            // process calls this only when quickData is non-null.
            QuickData quickData = rpData.quickData;

            // Save challenge generated on the local device
            quickData.generateChallenge();

            // INIT_AUTH sends the generated message down process's INIT_AUTH branch, which then
            // attaches the stored quick-auth data.
            message.operation = Message.OperationID.INIT_AUTH.toString();
            message.protocol  = new Protocol(ProtocolType.UAF, "1.0").protocolVersion;
            String version = "1.0";
            message.version = version;

            // The format arguments fill the four %s slots in order: appID, challenge, aaid, keyID.
            message.protocolMessage = String.format(messageFormat,
                    quickData.appID, quickData.quickAuthData.challenge, quickData.aaid, quickData.keyID);

            return Base64.encodeToString(new Gson().toJson(message).getBytes(),
                    Base64.URL_SAFE | Base64.NO_WRAP);
        } catch(IllegalArgumentException e) {
            throw new AppSDKException(ResultType.FAILURE,
                    "Problem occurred during server message generation", e);
        }
    }

    /**
     * Decodes a base64 server message, or a locally built quick-auth one, and runs it through the
     * SDK for the message's protocol. The resulting status, additional data and, on success, the
     * encoded reply for the server are returned in ResponseData.
     */
    public ResponseData process(RPData rpData, String message) {
        // Policy checks are not timed, but the finally block calls endTimer in every case.
        if (!rpData.checkPolicy) {
            metrics.startTimer(CLIENT_PROCESS_TIME);
        }

        boolean isOngoingOp = false;
        Message request = new Message();
        Message response = new Message();
        ResponseData responseData = new ResponseData();
        try {
            // An empty, null or "undefined" message falls back to a quick-auth request when
            // quickData is set, and otherwise returns INVALID_SERVER_RESPONSE. The finally block
            // still runs in both cases.
            if(message == null || message.isEmpty() || message.equals("undefined")) {
                if(rpData.quickData != null) {
                    message = buildQuickAuthMessage(rpData);
                } else {
                    responseData.status = ResultType.INVALID_SERVER_RESPONSE;
                    return responseData;
                }
            }

            FidoIn fidoData = new FidoIn();

            // Decode the message from base64
            String encodedServerResponse = new String(Base64.decode(message.getBytes(utf8Charset),
                            Base64.URL_SAFE), utf8Charset);

            request.copy(new Gson().fromJson(encodedServerResponse, Message.class));
            // The SDK is chosen by the protocol named in the message, not by this instance's
            // protocolType field. protocolFamily is recorded before init so that a failed init
            // still reports it.
            ProtocolType protocolType = ProtocolType.getByName(request.protocol);

            responseData.protocolFamily = protocolType;

            IAppSDK sdk = createSdk(protocolType);

            // valueOf throws IllegalArgumentException for an unknown name, and that exception
            // passes the AppSDKException catch below.
            Message.OperationID operation = Message.OperationID.valueOf(request.operation);
            // Finish-phase extensions run on the server-sent extension list. Every entry that ends
            // up with data is copied into the outgoing response.
            if(!rpData.checkPolicy && !operation.equals(Message.OperationID.DELETE_REG)) {
                ExtensionList extensionList;
                if(request.extensions == null) {
                    extensionList = new ExtensionList();
                } else {
                    extensionList = new ExtensionList(request.extensions);
                }

                runExtensions(extensionList, response,
                        IExtensionProcessor.ExtensionOpType.finish, rpData.getCallerActivityProxy(appContext));
            }
            if(!rpData.checkPolicy &&
                    (operation.equals(Message.OperationID.INIT_REG) || operation.equals(Message.OperationID.INIT_AUTH))) {
                isOngoingOp = true;
                int counter = ongoingOperations.incrementAndGet();
                if (counter > 1) {
                    Logger.w("AppSDK2", "Overlapping process. Ongoing operations: " + counter);
                }
            }
            // Starts as SUCCESS so that prepareFidoRequest can lower it to NOT_COMPATIBLE. Any
            // other value stops processing at the check below.
            responseData.status = ResultType.SUCCESS;
            prepareFidoRequest(rpData, request, response, fidoData, responseData);

            if (responseData.status != ResultType.SUCCESS) {
                return responseData;
            }

            Logger.i("AppSDK2", "Processing " + operation);

            switch (operation) {
                case INIT_OOB_REG:
                case INIT_OOB_AUTH:
                case INIT_REG:
                case INIT_AUTH:
                    // Attach quick-auth data when the caller supplied it
                    if(rpData.quickData != null) {
                        response.quickAuthData = getQuickAuthData(operation, rpData);
                    }
                    // Adds a push registration id to the response when a push library and mobile
                    // services are available.
                    addPushNotificationInfo(request, response);

                    // The server's protocol message becomes the SDK input; its intent was set in
                    // prepareFidoRequest.
                    fidoData.fidoRequest = request.protocolMessage;
                    // Add the server information to be sent back to the server
                    response.server = request.server;
                    FidoOut fidoResponse = sdk.process(fidoData);

                    // Status, platform-authenticator flag and subsystem come straight from the
                    // SDK, whether it succeeded or not.
                    responseData.status = fidoResponse.fidoStatus;
                    responseData.isPlatformAuthenticator = fidoResponse.isPlatformAuthenticator;
                    responseData.subSystem = fidoResponse.subSystem;

                    if (responseData.status.equals(ResultType.SUCCESS)) {
                        responseData.device = new Device(rpData.getCallerActivityProxy(appContext));
                    }

                    // The SDK's responseParams string must be a JSON object; it becomes
                    // additionalData even when the status is a failure.
                    if (fidoResponse.responseParams != null) {
                        responseData.additionalData =
                                JsonParser.parseString(fidoResponse.responseParams)
                                        .getAsJsonObject();;
                    }

                    // Only a successful SDK call produces a reply. The whole response Message is
                    // serialized with a plain Gson, without the @Expose filter used in
                    // initOperation, then URL-safe base64 encoded.
                    if (ResultType.SUCCESS.equals(fidoResponse.fidoStatus)) {
                        responseData.device = new Device(rpData.getCallerActivityProxy(appContext));
                        // Set the response object
                        response.protocolMessage = fidoResponse.fidoResponse;
                        // Generate the response message to send back to the server
                        Gson mapper = new Gson();
                        String jsonFidoResponse = mapper.toJson(response, Message.class);
                        // Encode response message into base64
                        responseData.message = new String(android.util.Base64
                                .encode(jsonFidoResponse.getBytes(utf8Charset),
                                        android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP),
                                utf8Charset);
                    }

                    break;
                case FINISH_OOB_REG:
                case FINISH_OOB_AUTH:
                case FINISH_REG:
                case FINISH_AUTH:
                    // The server may request a follow-up DELETE_REG operation
                    if(request.server != null && request.server.newOperation != null &&
                            request.server.newOperation.equals(Message.OperationID.DELETE_REG.name()) &&
                            request.server.protocolMessage != null) {
                        Logger.i("AppSDK2", "Processing new operation DELETE_REG");
                        // The follow-up deregistration reuses fidoData, so it keeps the intent and
                        // bindings set by prepareFidoRequest and changes only the request body.
                        fidoData.fidoRequest = request.server.protocolMessage;
                        fidoResponse = sdk.process(fidoData);
                        responseData.status = fidoResponse.fidoStatus;
                        responseData.subSystem = fidoResponse.subSystem;
                        break;
                    }
                    // Without a follow-up, the finish phase reports SUCCESS without calling the
                    // SDK.
                    responseData.status = ResultType.SUCCESS;
                    break;
                case DELETE_REG:
                    // do the request operations
                    if (request.protocolMessages != null && request.protocolMessages.size() > 0) {
                        responseData.status = ResultType.SUCCESS;
                        for (ProtocolMessage protocolMessage : request.protocolMessages) {
                            // UAF runs the message as a generic UAF operation, while FIDO2
                            // receives the operation name as its intent.
                            if (sdk.getProtocolType() == ProtocolType.UAF) {
                                fidoData.uafIntent = "UAF_OPERATION";
                            } else if (sdk.getProtocolType() == ProtocolType.FIDO2) {
                                fidoData.uafIntent = Message.OperationID.DELETE_REG.name();
                            }

                            fidoData.fidoRequest = protocolMessage.protocolMessage;

                            fidoResponse = sdk.process(fidoData);
                            responseData.subSystem = fidoResponse.subSystem;

                            if (!fidoResponse.fidoStatus.equals(ResultType.SUCCESS)) {
                                responseData.status = fidoResponse.fidoStatus;
                            }
                        }
                    }

                    break;
                // Any other operation id throws IllegalArgumentException, which the
                // AppSDKException catch does not handle.
                default:
                    throw new IllegalArgumentException("Operation id " + operation + " is not supported");
            }

            // Only authentication passes that reach this point record CLIENT_PROCESS_TIME;
            // failures count INVALID_CLIENT_PROCESS instead.
            if(!rpData.checkPolicy
                    && (operation == Message.OperationID.INIT_AUTH || operation == Message.OperationID.INIT_OOB_AUTH)) {
                metrics.updateMetricTime(appContext, CLIENT_PROCESS_TIME);
            }
        } catch (AppSDKException e){
            Logger.e("AppSDK2", e.getMessage());
            metrics.updateMetric(appContext, INVALID_CLIENT_PROCESS);
            responseData.status = e.getResultType();
            if(e.getAdditionalData() != null) {
                if(null == responseData.additionalData){
                    responseData.additionalData = e.getAdditionalData();
                } else {
                    responseData.additionalData.entrySet().addAll(e.getAdditionalData().entrySet());
                }
            }
        } finally {
            // Always ends the timer, finishes any proxy this RPData created, and releases the
            // counter slot taken above.
            metrics.endTimer(CLIENT_PROCESS_TIME);
            rpData.finishActivity();
            if(isOngoingOp) {
                ongoingOperations.decrementAndGet();
            }
        }

        return responseData;
    }

    /**
     * Fills the response header and the FidoIn from rpData and the request. A version other than
     * "1.0" sets NOT_COMPATIBLE and returns early, and a missing operation, or a missing protocol
     * outside DELETE_REG, throws PROTOCOL_ERROR.
     */
    private void prepareFidoRequest(RPData rpData, Message request, Message response,
            FidoIn fidoData, ResponseData responseData) {
        if (!request.version.equals("1.0")) {
            responseData.status = ResultType.NOT_COMPATIBLE;
            return;
        }
        if (request.operation == null ||
                ((request.protocol == null) && !request.operation.equals(Operation.DELETE_REG.name()))) {
            throw new AppSDKException(ResultType.PROTOCOL_ERROR, "Operation or protocol is null");
        }
        // Set message version
        response.version = "1.0";
        // The header values match those written by buildMessage.
        response.sdk = new Sdk();
        response.sdk.version = "9.0.0.780";

        response.device = new Device(rpData.getCallerActivityProxy(appContext));

        // remote selects the calling app instead of this app, as in buildMessage.
        if (rpData.remote) {
            response.app = new App().computeForCallingApp(rpData.getCallerActivityProxy(appContext))
                    .setQrSupported(rpData.qrSupported);
        } else {
            response.app = new App().computeForThisApp(appContext)
                    .setQrSupported(rpData.qrSupported);
        }

        // Fill in FIDO RP data
        fidoData.channelBindings = rpData.channelBindings;
        fidoData.checkPolicyOnly = rpData.checkPolicy;
        fidoData.origin = rpData.origin;
        fidoData.setCallerActivityProxy(rpData.getCallerActivityProxy(appContext));
        fidoData.remote = rpData.remote;
        fidoData.extensions = new ExtensionList();
        fidoData.sharedPasskeyEnabled = rpData.sharedPasskeyEnabled;
        // With shared passkeys enabled, the user names are left unset in the FidoIn.
        if(!fidoData.sharedPasskeyEnabled) {
            fidoData.userDisplayName = rpData.userDisplayName;
            fidoData.userName = rpData.userName;
        } else {
            Logger.i("AppSDK2", "User sharedPasskeyEnabled set true no username will be provided to FIDO API");
        }
        fidoData.regUsedOnThisDevice = request.regUsedOnThisDevice;

        //extract default ext
        JsonElement defaultExt =  AppSDKConfig.getInstance(appContext).get(AppSDKConfig.Key.defaultExtensions);
        // Configured default extensions are added before the caller's, so they come first in the
        // list.
        if(defaultExt != null && defaultExt.getAsJsonArray().size() > 0) {
            addExtensionsFromJson(fidoData.extensions, defaultExt.getAsJsonArray());
        }
        if(rpData.extensions != null) {
            // Caller extensions are turned into JSON so that addExtensionsFromJson can parse them
            // the same way as the defaults. Each serialized entry therefore needs id, data and
            // fail_if_unknown.
            JsonArray extensionsJsonArray = new Gson().toJsonTree(rpData.extensions.getExtensions(),
                    new TypeToken<ArrayList<IExtension>>() {}.getType()).getAsJsonArray();
            addExtensionsFromJson(fidoData.extensions, extensionsJsonArray);
        }

        // DELETE_REG stops here, before response.protocol and the intent are set. The DELETE_REG
        // loop in process assigns the intent for each message.
        if(request.operation.equals(Operation.DELETE_REG.name())) {
            return;
        }

        response.protocol = request.protocol;
        switch (ProtocolType.getByName(response.protocol)) {
            case UAF:
                // For FIDO2 the intent is the raw operation string, for example "INIT_REG".
                // Protocol types with no case leave the intent unset.
                fidoData.uafIntent = (fidoData.checkPolicyOnly)
                        ? "CHECK_POLICY" : "UAF_OPERATION";
                break;
            case FIDO2:
                fidoData.uafIntent = request.operation;
                break;
        }
    }

    /**
     * Tries GMS first and HMS only when GMS is unavailable. The GMS path needs a sender id from
     * the request, while HMS does not. Each push processor is loaded by reflection, and a missing
     * class only logs a warning. Reflection failures become a RuntimeException, which process does
     * not catch.
     */
    private void addPushNotificationInfo(Message request, Message response) {
        if(MobileServicesAvailabilityChecker.isGMSAvailable(appContext)) {
            String senderID = (request.notify != null && request.notify.gcm != null)
                    ? request.notify.gcm.senderID : null;
            if(senderID == null || senderID.length() == 0) {
                return;
            }

            Class<?> processorClass =  null;
            try {
                processorClass = Class.forName("com.dorrotro.android.client.appsdk.fcmpush.PushNotificationProcessor");
            } catch (ClassNotFoundException e) {
                Logger.w("AppSDK2",
                        "appsdk_fcm_push library is not added Firebase push notifications will " +
                        "not work", e);
                return; //appsdk_fcm_push library is not added thus we can't send push notifications
            }
            try {
                Object pushNotificationProcessor =
                        processorClass.getConstructor(Context.class).newInstance(appContext);
                Method getRegIdMethod = processorClass.getMethod("getRegId", String.class);
                String regId = (String)getRegIdMethod.invoke(pushNotificationProcessor
                        , senderID);

                // An empty or null registration id leaves response.notify unset.
                if (regId != null && !regId.isEmpty()) {
                    response.notify = new Notify();
                    response.notify.gcm = new Notify.NotificationID();
                    response.notify.gcm.id = regId;
                }
            } catch ( NoSuchMethodException | InstantiationException | IllegalAccessException |
                    InvocationTargetException e) {
                throw new RuntimeException("Failed to get PN registration ID", e);
            }

        } else if(MobileServicesAvailabilityChecker.isHMSAvailable(appContext)) {
            Class<?> processorClass =  null;
            try {
                processorClass = Class.forName("com.dorrotro.android.client.appsdk.hmspush.PushNotificationProcessor");
            } catch (ClassNotFoundException e) {
                Logger.w("AppSDK2",
                        "appsdk_hms_push library is not added Firebase push notifications will " +
                        "not work", e);
                return;
            }
            try {
                Object pushNotificationProcessor =
                        processorClass.getConstructor(Context.class).newInstance(appContext);
                Method getRegIdMethod = processorClass.getMethod("getRegId");
                String regId = (String)getRegIdMethod.invoke(pushNotificationProcessor);

                // As on the GMS path, only a non-empty id is attached, this time under notify.hms.
                if (regId != null && !regId.isEmpty()) {
                    response.notify = new Notify();
                    response.notify.hms = new Notify.NotificationID();
                    response.notify.hms.id = regId;
                }
            } catch (NoSuchMethodException | InstantiationException | IllegalAccessException |
                    InvocationTargetException e) {
                throw new RuntimeException("Failed to get PN registration ID", e);
            }
        }
    }

    /**
     * Loads all registered extension processors and runs start and then finish over the given
     * list, passing the op type in the context map. Every extension left with data is then
     * appended to message.extensions, and that list is created only when the first such extension
     * appears.
     */
    private void runExtensions(ExtensionList extensions,
            Message message, IExtensionProcessor.ExtensionOpType opType, ActivityProxy activityProxy) {
        HashMap<IExtensionProcessor.ExtProcParamKey, String> context = new HashMap<>();
        context.put(IExtensionProcessor.ExtProcParamKey.EXT_OP_TYPE, opType.name());
        ExtensionLoader extensionLoader = ExtensionLoader.getInstance(appContext);
        ExtensionManager extensionManager =
                new ExtensionManager(extensionLoader.loadExtensions());
        extensionManager.start(extensions, context, activityProxy);
        extensionManager.finish(extensions, context);

        for (Extension extension : extensions.getExtensions()) {
            if (extension.getData() != null) {
                if (message.extensions == null) {
                    message.extensions = new ArrayList<>();
                }
                message.extensions.add(extension);
            }
        }
    }

    /**
     * Registration operations, or auth operations whose stored data is empty, get a new empty
     * QuickAuthData. Authentication operations with data get the stored object itself, not a copy.
     */
    private QuickAuthData getQuickAuthData(Message.OperationID operation, RPData rpData) {
        QuickAuthData qaData = new QuickAuthData();

        if ((operation == Message.OperationID.INIT_AUTH || operation == Message.OperationID.INIT_OOB_AUTH)
                && rpData.quickData.quickAuthData.isNotEmpty()) {
            qaData = rpData.quickData.quickAuthData;
        }
        return qaData;
    }

    /**
     * Shared by the deprecated Activity overloads: it wraps the activity in a proxy and finishes
     * it after the call, even on an exception.
     */
    private void setSignatureForActivity(Activity activity, String appId, String aaid, String[] sign){
        ActivityProxy proxy = ActivityProxy.createFromActivity(activity);
        try {
            autoSetSignature(proxy, appId, aaid, sign);
        } finally {
            proxy.finish();
        }
    }
}
