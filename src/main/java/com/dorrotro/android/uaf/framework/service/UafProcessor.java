/*
 * Runs UAF protocol requests and discovery queries against a local engine or a remote client
 * reached through an app SDK proxy, trying them in the order of the clientOrder config array.
 * processUafRequest builds a UafVersionSelector from a UafRequestTask, calls processLocal or
 * processRemote for each client entry, then passes each response back through extension processing
 * keyed by the UPV in its header. On failure it answers with only the request's headers plus an
 * encoded exception extension, wrapped with its Outcome in a UafResponseTask. getDiscoveryData
 * merges authenticator and version lists from the same client order.
 */
package com.dorrotro.android.uaf.framework.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.garletra.android.framework.service.Mfac;
import com.garletra.uaf.ver0100.message.UafMessage;
import com.garletra.uaf.ver0100.types.OperationHeader.OperationType;
import com.garletra.uaf.ver0100.types.UafException;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dorrotro.android.client.appsdk.FidoIn;
import com.dorrotro.android.client.appsdk.FidoOut;
import com.dorrotro.android.client.appsdk.IAppSDK;
import com.dorrotro.android.client.appsdk.IAppSDK.ClientLocation;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.uaf.UafAppSDKProxy;
import com.dorrotro.android.client.asm.api.uaf.json.Extension;
import com.dorrotro.android.client.asm.api.uaf.json.Version;
import com.dorrotro.android.client.metrics.Tabulator;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.AppSDKConfig.Key;
import com.dorrotro.android.client.utils.ConformanceTest;
import com.dorrotro.android.client.utils.ExceptionEncoder;
import com.dorrotro.android.client.utils.IAuthenticatorFilter;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;
import com.dorrotro.android.uaf.framework.service.UafVersionSelector.SupportedMessage;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.fidoalliance.intent.api.UAFIntentType;
import org.fidoalliance.uaf.client.UAFMessage;

public class UafProcessor
{
    /**
     * Shared metrics instance; processUafRequest starts and ends one named timer around each call.
     */
    private final Tabulator tabulator = Tabulator.getInstance();

    /**
     * Holds one request's caller input. It also collects result data: processRemote or
     * addAdditionalData fill resultAdditionalData, and processUafRequest copies it into the
     * response.
     */
    public static class UafRequestTask
    {
        /**
         * Read only by processLocal: when true, a CANCELED outcome makes it rerun every message
         * instead of failing.
         */
        public boolean                        mRetryOnCancel       = false;
        public boolean                        mShowWhenLocked      = false;
        /**
         * Raw request JSON; on failure stripToHeaders parses it as an array to build the error
         * reply.
         */
        public final String                   mUafMessage;
        /**
         * JSON object text that processRemote parses into a string-to-string map; malformed text
         * there becomes PROTOCOL_ERROR.
         */
        public final String                   mChannelBindings;
        public final String                   mAdditionalData;
        public final String                   mOrigin;
        public final int                      mCallingPid;
        public final int                      mCallingUid;
        /**
         * When true, the remote path sends the CHECK_POLICY intent and, on failure, attaches the
         * accepted authenticators to the exception.
         */
        public final boolean                  mCheckPolicy;
        public final ActivityProxy            mActivityProxy;
        public final Context                  mContext;
        public final String                   mCallerPkgName;
        /**
         * Stays null until something is added; while null, the response's additionalData is null.
         */
        public JsonObject                     resultAdditionalData;
        /**
         * Not set by the constructor, so it is null unless a caller assigns it.
         */
        public List<IAuthenticatorFilter>     mAuthenticatorFilters;
        public final boolean                  mIsLocal;

        public UafRequestTask(String uafMessage, String channelBindings, String origin, String contextPkgName,
                              int pid, int uid, Context context, String additionalData, boolean checkPolicy, ActivityProxy activityProxy, boolean isLocal)
        {
            this.mUafMessage      = uafMessage;
            this.mChannelBindings = channelBindings;
            this.mAdditionalData  = additionalData;
            this.mOrigin          = origin;
            this.mCallingPid      = pid;
            this.mCallingUid      = uid;
            this.mCheckPolicy     = checkPolicy;
            this.mActivityProxy   = activityProxy;
            this.mContext         = context;
            this.mCallerPkgName   = contextPkgName;
            this.mIsLocal         = isLocal;
        }

        /**
         * Creates the object on first use, so callers need no null check; adding a key that
         * already exists replaces the earlier value.
         */
        public void addAdditionalData(String key, JsonElement value) {
            if (resultAdditionalData == null) {
                resultAdditionalData = new JsonObject();
            }
            resultAdditionalData.add(key, value);
        }

        @Override
        public String toString()
        {
            // A policy check from package "p" with PID 5 and UID 7 prints "CHECK_POLICY from p,
            // PID=5, UID=7".
            return (mCheckPolicy ? "CHECK_POLICY " : "") + "from " + mCallerPkgName + ", PID=" + mCallingPid + ", UID=" + mCallingUid;
        }
    }

    /**
     * Pairs the message sent back to the caller with its result code.
     */
    public static class UafResponseTask
    {
        public final UAFMessage  uafResponseMessage;
        /**
         * SUCCESS when the message carries protocol responses, otherwise the outcome of the
         * exception that was reported.
         */
        public final Outcome     returnCode;

        public UafResponseTask(UAFMessage uafResponseMessage, Outcome returnCode)
        {
            this.uafResponseMessage = uafResponseMessage;
            this.returnCode         = returnCode;
        }

        @Override
        public String toString()
        {
            return "Status:" + returnCode;
        }
    }

    /**
     * Hands each available message, with its authenticators, to that message's engine and gathers
     * the non-null results into one JSON array string. If every engine returns null, the result is
     * "[]".
     */
    private String processLocal(UafRequestTask req, UafVersionSelector uafVersionSelector)
    {
        boolean isCanceled = false;
        JsonArray fidoResponses = new JsonArray();

        // On CANCELED with mRetryOnCancel set, the message map is reset and the whole set is
        // reprocessed. Responses collected before the cancel are dropped, so a retry starts from
        // an empty array. Any other UafException propagates at once.
        do {
            // Cleared on each pass so that a retry which completes leaves the loop.
            isCanceled = false;
            // Fetched inside the loop so that a retry sees the list rebuilt after
            // resetSupportedMessageMap.
            List<SupportedMessage> supportedMessages = uafVersionSelector.getAvailableMessages();

            try {
                for (SupportedMessage msg : supportedMessages) {
                    JsonElement resp = msg.uafEngine.process(req, msg.uafMessage, msg.authenticators);
                    if (resp != null) {
                        fidoResponses.add(resp);
                    }
                }
            } catch (UafException ex) {
                if (ex.error().equals(Outcome.CANCELED)) {
                    isCanceled = true;
                    fidoResponses = new JsonArray();
                    uafVersionSelector.resetSupportedMessageMap();
                } else {
                    throw ex;
                }
            }
        } while (req.mRetryOnCancel && isCanceled);

        // Reached only for a cancel without retry permission, because with mRetryOnCancel set the
        // loop runs until a pass completes.
        if (isCanceled) {
            throw new UafException(Outcome.CANCELED, (List<Extension>) null);
        }

        return fidoResponses.toString();
    }

    /**
     * Sends every supported message to the remote client in one FidoIn call and returns its
     * response text, or turns a failed status into a UafException.
     */
    private String processRemote(UafRequestTask req, UafVersionSelector uafVersionSelector)
    {
        IAppSDK proxy = null;
        try
        {
            // ClassNotFoundException leaves proxy null, which becomes NOT_INSTALLED;
            // processUafRequest treats that outcome as a reason to try the next client.
            proxy = new UafAppSDKProxy(ClientLocation.REMOTE_CLIENT);
        }
        catch (ClassNotFoundException e)
        {
            Logger.e("UafProcessor", "Error while processing Uaf request", e);
        }

        if (proxy == null)
        {
            throw new UafException(Outcome.NOT_INSTALLED);
        }

        // init must succeed before process is called; a failed init is reported with the outcome
        // its ResultType maps to.
        ResultType result = proxy.init(req.mContext);
        if (result != ResultType.SUCCESS)
        {
            throw new UafException(result.getOutcome());
        }

        JsonArray                   fidoRequests = new JsonArray();
        java.util.Map<Version, SupportedMessage> supportedMessages
                     = uafVersionSelector.getSupportedMessageMap();
        Gson                        gson         = new Gson();

        // Each message object is serialized back to a JSON tree, in the map's value iteration
        // order.
        for (SupportedMessage msg : supportedMessages.values())
        {
            fidoRequests.add(gson.toJsonTree(msg.uafMessage));
        }

        FidoIn fidoInput = new FidoIn();
        // Map channel bindings
        try
        {
            // The anonymous TypeToken subclass keeps the generic HashMap<String, String> type,
            // which a plain class literal would lose.
            Type type = new TypeToken<HashMap<String, String>>(){}.getType();
            fidoInput.channelBindings = gson.fromJson(req.mChannelBindings, type);
        }
        catch (JsonSyntaxException ex)
        {
            Logger.e("UafProcessor", "Failed to parse channel bindings", ex);
            throw new UafException(Outcome.PROTOCOL_ERROR);
        }
        fidoInput.checkPolicyOnly = req.mCheckPolicy;
        fidoInput.setCallerActivityProxy(req.mActivityProxy);
        fidoInput.fidoRequest = fidoRequests.toString();
        // The intent name tells the remote client whether to run only a policy check or the full
        // operation.
        if (req.mCheckPolicy)
        {
            fidoInput.uafIntent   = UAFIntentType.CHECK_POLICY.name();
        }
        else
        {
            fidoInput.uafIntent   = UAFIntentType.UAF_OPERATION.name();
        }

        FidoOut fidoOutput =
                proxy.process(fidoInput);

        // On success any responseParams object replaces resultAdditionalData wholesale rather than
        // merging with it.
        if (fidoOutput.fidoStatus == ResultType.SUCCESS)
        {
            if (fidoOutput.responseParams != null)
            {
                req.resultAdditionalData = gson.fromJson(fidoOutput.responseParams, JsonObject.class);
            }
            return fidoOutput.fidoResponse;
        }
        else if (fidoOutput.responseParams != null)
        {
            // A failed status may still carry extensions under "exts" in responseParams; they are
            // rebuilt as an Extension list so the caller's error keeps them.
            try
            {
                JsonArray exts = gson.fromJson(fidoOutput.responseParams, JsonObject.class).getAsJsonArray("exts");
                if (exts != null) {
                    List<Extension> extensions = gson.fromJson(gson.toJsonTree(exts),
                            (Type)new TypeToken<List<Extension>>(){}.getType());

                    UafException uafException = new UafException(fidoOutput.fidoStatus.getOutcome(), extensions);
                    if (req.mCheckPolicy) {
                        JsonArray authenticators = gson.fromJson(fidoOutput.responseParams, JsonObject.class).getAsJsonArray("authenticators");
                        uafException.setAcceptedAuthenticators(authenticators);
                    }
                    // Thrown inside the try, but UafException is not one of the caught types, so
                    // it leaves the method with its extensions intact.
                    throw uafException;
                }
            }
            catch (JsonSyntaxException | ClassCastException e)
            {
                // If responseParams is not a JSON object or does not parse, the error is reported
                // without extensions.
                throw new UafException(fidoOutput.fidoStatus.getOutcome());
            }
        }

        // Reached on failure when responseParams is null or holds no "exts" array.
        throw new UafException(fidoOutput.fidoStatus.getOutcome());
    }

    /**
     * Builds the discovery reply: client vendor and version, plus authenticators and UAF versions
     * merged from each client named in clientOrder.
     */
    public DiscoveryData getDiscoveryData(ActivityProxy activityContext)
    {
        DiscoveryData              getInfoResponse       = new DiscoveryData();
        // Fixed vendor string, replaced by the remote client's own value only when the remote
        // client is the sole clientOrder entry.
        getInfoResponse.clientVendor       = "Example Vendor Corp";
        short versionMajor = 1;
        short versionMinor = 0;
        try
        {
            // The version comes from this application's own package, not from the caller's.
            PackageInfo appInfo = (activityContext.getApplicationContext()).getPackageManager().getPackageInfo(activityContext.getApplicationContext().getPackageName(),
                    0);
            // The version name must have at least two dot-separated numeric parts, for example
            // "3.1" gives 3 and 1. A missing name, or a name like "3" or "3.1-beta", falls back
            // to 1.0, as does NameNotFoundException.
            String[] version = appInfo.versionName.split("\\.");
            versionMajor = Short.parseShort(version[0]);
            versionMinor = Short.parseShort(version[1]);
        }
        catch (PackageManager.NameNotFoundException | NumberFormatException | ArrayIndexOutOfBoundsException | NullPointerException e)
        {
            versionMajor = 1;
            versionMinor = 0;
            Logger.e("UafProcessor", "Failed on getting valid app version, default 1.0 will be used instead");
        }

        getInfoResponse.clientVersion    = new Version(versionMajor, versionMinor);
        getInfoResponse.availableAuthenticators = new java.util.ArrayList<>();
        getInfoResponse.supportedUAFVersions = new java.util.ArrayList<>();

        // Each entry is matched case-insensitively against "LOCAL" and "REMOTE"; any other value
        // adds nothing.
        JsonArray                  clientOrder    = Mfac.Instance().getConfig().get(Key.clientOrder).getAsJsonArray();

        for (JsonElement item : clientOrder)
        {
            DiscoveryData cResponse = null;
            switch(item.getAsString().toUpperCase())
            {
                case "LOCAL":
                    // Local versions are the keys of FC_VERSION_SET, sorted in the reverse of
                    // Version's natural order.
                    cResponse = new DiscoveryData();
                    // Supported UAF versions
                    cResponse.supportedUAFVersions.addAll(UafVersionSelector.FC_VERSION_SET.keySet());
                    // Sort
                    java.util.Collections.sort(cResponse.supportedUAFVersions, java.util.Collections.reverseOrder());

                    // Get authenticators info
                    List<Authenticator> authenticators = AuthenticatorManager.instance(activityContext).getAuthenticators();

                    for (Authenticator a : authenticators)
                    {
                        // One discovery entry per registered authenticator, kept only if it shares
                        // at least one UPV with the framework.
                        DiscoveryData.Authenticator dar = new DiscoveryData.Authenticator();
                        Logger.i("ConfigReporter", "Authnr: " + a.getId());

                        // For this authenticator, get intersection of UPVs supported by its assertion scheme and by its ASM
                        List<Version> fcSupportedUPVs = UafVersionSelector.AS_UPV_SET.get(a.info.assertionScheme);
	                    // An assertion scheme with no entry in AS_UPV_SET adds no versions, so the
	                    // authenticator is skipped below.
	                    if (fcSupportedUPVs != null)
	                        dar.supportedUAFVersions.addAll(fcSupportedUPVs);
                        // Intersects the assertion scheme's versions with the ASM's: if the scheme
                        // allows 1.0 and 1.1 and the ASM reports only 1.1, the entry lists 1.1.
                        dar.supportedUAFVersions.retainAll(a.info.asmVersions);
                        
                        // If no matching upv for assertionScheme, skip the authenticator.
                        if (dar.supportedUAFVersions.isEmpty()) 
                            continue;

                        // Empty or null title and description are replaced with the literal
                        // placeholders "title" and "description".
                        dar.title                       = a.info.title;
                        if (dar.title == null || dar.title.equals(""))
                            dar.title = "title";

                        dar.aaid                        = a.info.aaid;
                        dar.description                 = a.info.description; 
                        if (dar.description == null || dar.description.equals(""))
                            dar.description = "description";                                               
                        
                        dar.assertionScheme             = a.info.assertionScheme;
                        dar.authenticationAlgorithm     = a.info.authenticationAlgorithm;
                        dar.attestationTypes            = a.info.attestationTypes;
                        dar.userVerification            = a.info.userVerification;
                        dar.keyProtection               = a.info.keyProtection;
                        dar.matcherProtection           = a.info.matcherProtection;
                        dar.attachmentHint              = a.info.attachmentHint;
                        dar.isSecondFactorOnly          = a.info.isSecondFactorOnly;
                        dar.tcDisplay                   = a.info.tcDisplay;
                        dar.tcDisplayContentType        = a.info.tcDisplayContentType;
                        dar.supportedExtensionIDs       = a.info.supportedExtensionIDs;
                        dar.tcDisplayPNGCharacteristics = a.info.tcDisplayPNGCharacteristics;
                        dar.icon                        = a.info.icon;
    
                        // PNG characteristics are kept only when the content type is null or
                        // exactly "image/png"; for a text type they are cleared.
                        if (dar.tcDisplayContentType != null && !dar.tcDisplayContentType.equals("image/png"))
                        {
                        	dar.tcDisplayPNGCharacteristics = null;
                        }

                        cResponse.availableAuthenticators.add(dar);
                    }
                    break;
                // The remote client is asked with the DISCOVER intent. If its classes are missing,
                // init fails, or the status is not SUCCESS, cResponse stays null and this entry
                // adds nothing.
                case "REMOTE":
                    IAppSDK getInfoProxy = null;
                    try
                    {
                        getInfoProxy = new UafAppSDKProxy(ClientLocation.REMOTE_CLIENT);
                    }
                    catch (ClassNotFoundException e)
                    {
                        Logger.e("UafProcessor", "Error while getting discovery data", e);
                    }

                    if (getInfoProxy != null)
                    {
                        ResultType result = getInfoProxy.init(activityContext.getApplicationContext());
                        if (result != ResultType.SUCCESS)
                        {
                            break;
                        }

                        FidoIn fidoInput = new FidoIn();
                        fidoInput.setCallerActivityProxy(activityContext);
                        fidoInput.uafIntent = UAFIntentType.DISCOVER.name();
                        FidoOut fidoOutput = getInfoProxy.process(fidoInput);

                        if (fidoOutput.fidoStatus == ResultType.SUCCESS &&
                            fidoOutput.discoveryData != null)
                        {
                            Gson gson = new Gson();

                            cResponse = gson.fromJson(
                                        fidoOutput.discoveryData,
                                        DiscoveryData.class);
                        }
                    }
                    // Vendor and version are taken from the remote reply only when it is the sole
                    // client, so a mixed order keeps the local values.
                    if (cResponse != null && clientOrder.size() == 1)
                    {
                        getInfoResponse.clientVendor = cResponse.clientVendor;
                        getInfoResponse.clientVersion = cResponse.clientVersion;
                    }
                    break;
            }
            // Authenticators are appended as they come, duplicates included. Versions are added
            // only if not already present by equals, so their order is that of first appearance
            // across clients.
            if (cResponse != null) {
                getInfoResponse.availableAuthenticators.addAll(cResponse.availableAuthenticators);
                for (Version v : cResponse.supportedUAFVersions)
                    if (!getInfoResponse.supportedUAFVersions.contains(v))
                        getInfoResponse.supportedUAFVersions.add(v);
            }
        }

        return getInfoResponse;
    }

    /**
     * Always returns a UafResponseTask: responses with SUCCESS, or a header-only message with the
     * error outcome. UafExceptions raised while processing become that error outcome rather than
     * being thrown.
     */
    public UafResponseTask processUafRequest(UafRequestTask req)
    {
        // Paired with endTimer in the finally block, so the timer closes even when an exception
        // leaves the method.
        tabulator.startTimer("UafProcessor" + ":processUafRequest");
        try
        {
            String fidoResponses = null;
            OperationType operation = null;
            // Default error for the case where no client produces responses and none records an
            // exception, for example an empty clientOrder or only unknown entries.
            UafException uafException = new UafException(Outcome.PROTOCOL_ERROR);
            UAFMessage responseMessage = null;

            try
            {
                UafVersionSelector uafVersionSelector = new UafVersionSelector(req);
                java.util.Map<Version, SupportedMessage> supportedMessages
                             = uafVersionSelector.getSupportedMessageMap();
                JsonArray clientOrder = Mfac.Instance().getConfig().get(Key.clientOrder).getAsJsonArray();
                // The operation is read from the first entry in the map's iteration order and
                // later drives both the loop rule and conformance logging.
                operation = ((UafMessage)supportedMessages.values().iterator().next().uafMessage).getOperationType();

                boolean continueProcessing = true;
                boolean operationExt = false;
                for (int i = 0; i < clientOrder.size() && continueProcessing; i++)
                {
                    // For Dereg every client is tried. For other operations the loop stops after
                    // this client unless the catch below re-enables it.
                    continueProcessing = (operation == OperationType.Dereg);
                    try
                    {
                        switch(clientOrder.get(i).getAsString().toUpperCase())
                        {
                            case "LOCAL":
                                // Extension processing starts before the local engine runs.
                                // operationExt records whether any message got a manager, which
                                // decides the post-processing pass.
                                for (SupportedMessage msg : supportedMessages.values()) {
                                    msg.extensionManager = msg.uafEngine.startExtensionProcessing(req, msg.uafMessage);
                                    if (msg.extensionManager != null)
                                        operationExt = true;
                                }
                                fidoResponses = processLocal(req, uafVersionSelector);
                                break;
                            case "REMOTE":
                                fidoResponses = processRemote(req, uafVersionSelector);
                                break;
                        }
                    }
                    catch (UafException e)
                    {
                        // If the first client or the local client failed, report its error
                        Logger.i("UafProcessor", clientOrder.get(i).toString() + " client processing failed.", e);
                        // Only the first client's or the local client's error is kept. With order
                        // [LOCAL, REMOTE], a local NO_MATCH stays reported even if REMOTE then
                        // fails differently.
                        if (i == 0 || clientOrder.get(i).getAsString().equalsIgnoreCase("LOCAL"))
                        {
                            uafException = e;
                        }
                        // These three outcomes mean this client could not serve the request at
                        // all, so the next client is tried. Responses from an earlier client
                        // survive a later client's failure.
                        if (e.error().equals(Outcome.NO_MATCH) ||
                            e.error().equals(Outcome.NOT_INSTALLED) ||
                            e.error().equals(Outcome.NOT_COMPATIBLE)) {
                            continueProcessing = true;
                        }
                    }
                }
                // Runs only when responses exist and the local path started extension processing;
                // each response then goes through its own message's manager.
                if (fidoResponses != null && operationExt) {
                    JsonArray newFidoResponses = new JsonArray();
                    try {
                        JsonArray fidoResponsesArray = (JsonArray) JsonParser.parseString(fidoResponses);
                        for (JsonElement element : fidoResponsesArray) {
                            JsonObject messageObject = element.getAsJsonObject();
                            JsonElement responseHeaderElement = messageObject.get("header");
                            if (responseHeaderElement == null || !responseHeaderElement.isJsonObject()) {
                                throw new UafException(Outcome.PROTOCOL_ERROR, "Invalid response header.");
                            }
                            // The response's UPV selects the message whose extension manager
                            // finishes it. A response whose UPV is not in the map, or whose
                            // message has no manager, passes through unchanged.
                            Version responseUPV = new Gson().fromJson(responseHeaderElement.getAsJsonObject().get("upv"), Version.class);
                            if (responseUPV == null || !responseUPV.isValid()) {
                                throw new UafException(Outcome.PROTOCOL_ERROR, "Invalid UPV.");
                            }
                            SupportedMessage msg = supportedMessages.get(responseUPV);
                            if (msg != null) {
                                if (msg.extensionManager != null) {
                                    element = msg.uafEngine.finishExtensionProcessing(element, msg.extensionManager);
                                }
                            }
                            newFidoResponses.add(element);
                        }
                    } catch (JsonParseException e) {
                        Logger.e("UafProcessor", "Failed to parse json", e);
                        throw new UafException(Outcome.PROTOCOL_ERROR);
                    }
                    fidoResponses = newFidoResponses.toString();
                }
            }
            catch (UafException e)
            {
                // Covers failures from the version selector and from post-processing; any
                // responses gathered earlier are discarded, so the error reply is sent.
                uafException = e;
                Logger.w("UafProcessor", "Error while processing Uaf request: " + e.getMessage());
                fidoResponses = null;
            }

            // Responses take precedence: clearing uafException here makes the result SUCCESS even
            // if a client error was recorded.
            if (fidoResponses != null)
            {
                responseMessage = new UAFMessage();
                responseMessage.uafProtocolMessage = fidoResponses;
                if (req.resultAdditionalData != null) {
                    responseMessage.additionalData = req.resultAdditionalData.toString();
                }
                else {
                    responseMessage.additionalData = null;
                }
                uafException = null;
            }

            if (uafException != null)
            {
                responseMessage = new UAFMessage();
                // we need to strip to headers.
                try {
                    // If the request is not a JSON array of objects, the parse or cast fails and
                    // an empty array "[]" is sent instead.
                    responseMessage.uafProtocolMessage = stripToHeaders(req.mUafMessage);
                } catch (JsonParseException | ClassCastException | IllegalStateException e) {
                    responseMessage.uafProtocolMessage = new JsonArray().toString();
                }
                // The exception's own additional data is extended with an encoded form of the
                // exception before being serialized.
                responseMessage.additionalData = ExceptionEncoder.addExceptionExtension(uafException.getAdditionalData(), uafException).toString();
            }

            // Skipped when the operation could not be determined, which happens only if a failure
            // came before it was read.
            if (operation != null)
            {
                ConformanceTest.logResponse(
                    ConformanceTest.logUafRequest(operation.name(), req.mUafMessage),
                    (responseMessage == null) ? "" : new Gson().toJson(responseMessage));
            }

            return new UafResponseTask(responseMessage,
                                       (uafException == null) ?
                                       Outcome.SUCCESS :
                                       uafException.error());
        }
        finally
        {
            tabulator.endTimer("UafProcessor" + ":processUafRequest");
        }
    }

    /**
     * Keeps only each element's "header" member: [{"header":{...},"x":1},{"y":2}] becomes
     * [{"header":{...}}], and elements without a header are dropped.
     */
    private String stripToHeaders(String uafProtocolMessage) {
        JsonArray jsonArray = (JsonArray) JsonParser.parseString(uafProtocolMessage);
        JsonArray header_array = new JsonArray();
        for (JsonElement element : jsonArray) {
            JsonObject obj = element.getAsJsonObject();
            JsonElement headerEl = obj.get("header");
            if (headerEl == null) continue;

            JsonObject msg = new JsonObject();
            msg.add("header", headerEl);
            header_array.add(msg);
        }
        return header_array.toString();
    }
}
