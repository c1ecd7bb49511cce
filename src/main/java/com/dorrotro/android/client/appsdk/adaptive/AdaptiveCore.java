/*
 * Sends adaptive authentication requests to the configured registration or authentication server
 * and turns non-success statuses into annotated AppSDKExceptions. Each request-sending method
 * builds an AdaptiveRequest with an operation and correlation id and passes it through
 * sendAdaptiveRequest, which times the call and counts failures when metric names are set. Most of
 * them then check the status code. startAuthenticate and startRegister send nothing themselves;
 * they wrap a prepared request in an AdaptiveJob together with this core.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import android.content.Context;
import android.util.Pair;

import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ErrorInfoHelper;
import com.dorrotro.android.client.appsdk_plus.AppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.AppSdkPlusConfig;
import com.dorrotro.android.client.appsdk_plus.IRestClient;
import com.dorrotro.android.client.appsdk_plus.RestClientFactory;
import com.dorrotro.android.client.appsdk_plus.RestParams;
import com.dorrotro.android.client.appsdk_plus.SessionData;
import com.dorrotro.android.client.metrics.Tabulator;
import com.dorrotro.android.client.utils.ActivityProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class AdaptiveCore {
    private final AppSdkPlusConfig config;
    private final Context context;
    private final IRestClient restClient;

    public AdaptiveCore(Context context, AppSdkPlusConfig config) {
        super();

        this.config = config;
        this.context = context.getApplicationContext();
        this.restClient = RestClientFactory.getInstance().createRestClient(this.context, config.restClientParams);
    }

    /**
     * Returns the parsed response whatever its status code, so callers must check statusCode. The
     * status is derived here only to decide whether the failure metric is counted. The pair holds
     * the timer name first and the failure metric name second.
     */
    AdaptiveResponse sendAdaptiveRequest(AdaptiveRequest request, HashMap<String, String> extras) {
        Pair<String, String> timers = request.operation.metricNames;
        Tabulator tabulator = null;
        if (timers != null) {
            tabulator = Tabulator.getInstance();
            tabulator.startTimer(timers.first);
        }
        AdaptiveStatus status = null;

        try {
            // The operation chooses the server: registration operations go to the registration
            // URL, all others to the authentication URL.
            RestParams restParams = new RestParams().setServerUrl(request.operation.isRegistration ? config.regServerURL : config.authServerURL).setExtras(extras);

            com.google.gson.JsonObject responseString = restClient.sendRequest(request.toJSON(), restParams);
            AdaptiveResponse response = AdaptiveResponse.fromJson(responseString);

            status = AdaptiveStatus.fromErrorCode(response.statusCode);

            return response;
        } finally {
            // status stays null if restClient throws an exception
            if (tabulator != null) {
                tabulator.updateMetricTime(context, timers.first);
                if (AdaptiveStatus.SUCCESS != status && AdaptiveStatus.INCOMPLETE != status) {
                    // this intended failure case:
                    // an exception (412, user cancel etc) or failure status specified in response JSON
                    tabulator.updateMetric(context, timers.second);
                }
            }
        }
    }

    public void deleteMethod(SessionData sessionData, AdaptiveMethod method, HashMap<String, String> extras) {
        final List<AdaptiveMethod> methods = new ArrayList<>();
        methods.add(method);
        deleteMethods(sessionData, methods, extras);
    }

    /**
     * Copies each method's state and error code back into the caller's objects by position, and
     * only when the server returns exactly as many methods as were sent. A non-success status
     * throws only after that copy, so the caller's list still reflects the server's per-method
     * results.
     */
    public void deleteMethods(SessionData sessionData, List<AdaptiveMethod> methods, HashMap<String, String> extras) {
        AdaptiveRequest theRequest = new AdaptiveRequest();
        theRequest.operation = AdaptiveOperation.DELETE_METHODS;

        theRequest.methods = methods;
        theRequest.sessionData = sessionData;
        theRequest.id = getCorrelationId(extras);

        AdaptiveResponse theResponse = null;
        try {
            theResponse = sendAdaptiveRequest(theRequest, extras);
            // Refresh errors from server in this case also.

            if (theResponse.methods != null && theResponse.methods.size() == methods.size()) {
                // overwrite properties with updated values
                for (int i = 0; i < methods.size(); i++) {
                    methods.get(i).state = theResponse.methods.get(i).state;
                    methods.get(i).errorCode = theResponse.methods.get(i).errorCode;
                }
            }

            if (theResponse.statusCode != AdaptiveStatus.SUCCESS.getCode()) {
                AdaptiveStatus status = AdaptiveStatus.fromErrorCode(theResponse.statusCode);
                throw new AppSDKException(AdaptiveErrorInfoHelper.adaptiveStatus2ResultType(status), status.name());
            }
        } catch (AppSDKException ex) {
            // theResponse is still null if sending threw, so only the request's data is attached
            // in that case.
            throw annotateError(ex, theRequest, theResponse);
        }
    }

    /**
     * The SessionData parameter shadows the context field. Unlike the other calls, a non-success
     * status is returned to the caller instead of thrown.
     */
    public AdaptiveResponse getAllSequences(HashMap<String, String> extras, ActivityProxy activityProxy,
                                            SessionData context) {
        AdaptiveRequest theRequest = new AdaptiveRequest();
        theRequest.operation = AdaptiveOperation.INIT_ADAPTIVE;
        theRequest.sessionData = context;
        theRequest.id = getCorrelationId(extras);
        theRequest.option = "getAllSequences";

        try {
            // Runs an AUTH operation without policy check or remote flag only to obtain the
            // protocol message that travels with the sequence request.
            AppSDK2.RPData rpData = new AppSDK2.RPData().setCallerActivityProxy(activityProxy).setCheckPolicy(false).setRemote(false);
            AppSDKPlus.initRpDataWithExtras(rpData, extras);
            theRequest.message = new AppSDK2(activityProxy.getApplicationContext(), config.protocolType)
                    .initOperation(AppSDK2.Operation.AUTH, rpData).message;

            AdaptiveResponse theResponse = sendAdaptiveRequest(theRequest, extras);

            return theResponse;
        } catch (AppSDKException ex) {
            throw annotateError(ex, theRequest, null);
        }
    }

    /**
     * Throws an annotated AppSDKException for any status other than SUCCESS; on success it returns
     * the response's method list as parsed.
     */
    public List<AdaptiveMethod> getMethods(SessionData sessionData, HashMap<String, String> extras) {
        AdaptiveRequest theRequest = new AdaptiveRequest();
        theRequest.operation = AdaptiveOperation.LIST_METHODS;

        theRequest.sessionData = sessionData;
        theRequest.id = getCorrelationId(extras);

        AdaptiveResponse theResponse = null;
        try {
            theResponse = sendAdaptiveRequest(theRequest, extras);
            if (theResponse.statusCode != AdaptiveStatus.SUCCESS.getCode()) {
                AdaptiveStatus status = AdaptiveStatus.fromErrorCode(theResponse.statusCode);
                throw new AppSDKException(AdaptiveErrorInfoHelper.adaptiveStatus2ResultType(status), status.name());
            }
            return theResponse.methods;
        } catch (AppSDKException ex) {
            throw annotateError(ex, theRequest, theResponse);
        }
    }

    /**
     * The transaction is attached only when an id is given, and no correlation id is set here.
     */
    public AdaptiveJob startAuthenticate(SessionData sessionData, String transactionId) {
        AdaptiveRequest theRequest = new AdaptiveRequest();
        theRequest.operation = AdaptiveOperation.INIT_ADAPTIVE;

        theRequest.sessionData = sessionData;

        if (transactionId != null) {
            theRequest.transaction = new AdaptiveRequest.Transaction();
            theRequest.transaction.id = transactionId;
        }

        return new AdaptiveJob(this, theRequest);
    }

    public AdaptiveJob startRegister(SessionData sessionData) {
        AdaptiveRequest theRequest = new AdaptiveRequest();
        theRequest.operation = AdaptiveOperation.INIT_ADAPTIVE_REG;

        theRequest.sessionData = sessionData;

        return new AdaptiveJob(this, theRequest);
    }

    /**
     * Returns the same exception so callers can throw it inline. The response's correlation id is
     * written after the request's, so it wins when both are present.
     */
    AppSDKException annotateError(AppSDKException ex, AdaptiveRequest theRequest, AdaptiveResponse theResponse) {
        if (theRequest != null) {
            AdaptiveErrorInfoHelper.setOperationType(ex, theRequest.operation);
            AdaptiveErrorInfoHelper.setAdaptiveMethod(ex, theRequest.method);
            ErrorInfoHelper.setCorrelationID(ex, theRequest.id);
        }

        if (theResponse != null) {
            ErrorInfoHelper.setCorrelationID(ex, theResponse.id);
        }

        return ex;
    }

    AppSdkPlusConfig getConfig() {
        return config;
    }

    /**
     * A correlationId entry in extras is used as is, even if its value is null. Otherwise each
     * call makes a fresh random UUID, so separate calls are not linked.
     */
    String getCorrelationId(HashMap<String, String> extras) {
        if (extras != null && extras.containsKey("correlationId")) {
            return extras.get("correlationId");
        }

        return UUID.randomUUID().toString();
    }
}
