/*
 * Sends the app's HTTP calls through the shared Volley queue and reports each outcome to a
 * ServiceBrokerCallbacks object, together with the caller's request id and identity tag. Each
 * endpoint method builds a VolleyRequestData (address, method, body, content type, timeout) and
 * hands it to sendRequest, postData or submitRequest. sendRequest first fetches authorization
 * headers from the AuthManager asynchronously. Then, if the device is online, it builds a
 * StringRequest whose overrides read everything from that data object, gives it a retry policy and
 * queues it under the identity tag, which cancelRequest later takes. submitRequest does the same
 * without the authorization step. Session-bound addresses read TTOSessionManager's AuthModel or
 * AuthUtil.authmodel, which must be set before those calls.
 */
package com.intuit.turbotaxuniversal.appshell.servicebroker;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.intuit.mobile.doc.review.dto.DocTypeEnum;
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.turbotax.platform.web.util.WebUtils;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.auth.callbacks.AuthorizationCheckCallback;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.model.AuthModel;
import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager;
import com.intuit.turbotaxuniversal.appshell.utils.AuthUtil;
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.dagger.app.SingletonEntryPoint;
import com.intuit.turbotaxuniversal.onboarding.auth.AuthManager;

import dagger.hilt.android.EntryPointAccessors;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class ServiceBroker {
    private static final String TAG = "ServiceBroker";

    private static final int SINGLE = 0;
    private static final int MARRIED = 1;
    private static final Request.Priority defaultPriority = Request.Priority.NORMAL;
    /**
     * This timeout in milliseconds is used by every endpoint method here except
     * submitConvoJobService and patchUpdateConversationRequest, which take the caller's value.
     * getAuthorizationHeader waits this long too.
     */
    public static final int TIME_OUT_60000 = 60000;

    /**
     * The field is volatile, so a thread that sees the broker set by the double-checked locking in
     * getInstance also sees it fully constructed. destroy() nulls it, and the next getInstance
     * makes a fresh one.
     */
    private static volatile ServiceBroker mServiceBroker = null;

    /**
     * Dropping the broker does not touch requests already queued. They live in the separate
     * VolleyRequestQueue singleton and still report to their callbacks.
     */
    public static void destroy() {
        mServiceBroker = null;
    }

    public static ServiceBroker getInstance() {
        return getInstance(null);
    }

    public static ServiceBroker getInstance(final ILoggingDelegate loggingDelegate) {
        if (null == mServiceBroker) {
            synchronized (ServiceBroker.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // making a broker.
                if (null == mServiceBroker) {
                    mServiceBroker = new ServiceBroker();
                }
            }
        }
        return mServiceBroker;
    }

    /**
     * Always sends POST, whatever method the data carries. For example, makeTTOSRSCreateCall's
     * data is built without a method (so 0, which is GET in Volley), yet it still goes out as
     * POST.
     */
    protected void postData(final VolleyRequestData volleyRequestData, final ServiceBrokerCallbacks callback, final String strReqIdentity, final String requestId, final Context activityContext) {
        sendRequest(volleyRequestData, callback, strReqIdentity, requestId, activityContext, Request.Method.POST);
    }

    /**
     * Nothing is built or queued until AuthManager answers. The method argument, not the data's
     * own method, decides the HTTP verb. The callback hears one of three outcomes:
     * successResponse, errorResponse (for a network or auth failure) or noNetworkConnection.
     */
    private void sendRequest(final VolleyRequestData volleyItems, final ServiceBrokerCallbacks callback, final String strReqIdentity, final String requestId, final Context activityContext, final int method) {

        HashMap<String, String> reqParams = new HashMap<>();
        reqParams.put("url", volleyItems.getURL());

        // Looks up the app-wide AuthManager through the Hilt entry point on the application
        // context, so activityContext must not be null. The callback also keeps activityContext
        // for the connectivity check.
        AuthManager authManager = EntryPointAccessors.fromApplication(activityContext.getApplicationContext(), SingletonEntryPoint.class).getAuthManager();

        Log.i(TAG, "SERVER post/patch" + reqParams);
        authManager.getAuthorizationHeaderAsync(new AuthorizationCheckCallback() {
            @Override
            public void onValidAuthorization(Map<String, String> headers) {
                // The cookie update runs with the fresh headers before the connectivity check, so
                // it happens even when the request is then skipped because the device is offline.
                WebUtils.updateCookies(headers, Configuration.getMyTt().getToken());
                if (TTUGeneralUtil.isConnected(activityContext)) {
                    // Timing starts before queuing, so the measured seconds include queue wait and
                    // every retry.
                    long startTime = System.currentTimeMillis();
                    // Volley calls these listeners on the main thread. With a null callback the
                    // response is still fetched, but nothing reports it.
                    StringRequest stringRequest = new StringRequest(method, volleyItems.getURL(), response -> {
                        Bundle bundle = getNetworkSpeed(startTime, response);
                        if (callback != null) {
                            callback.successResponse(response, requestId, strReqIdentity, bundle);
                        }
                    }, error -> {
                        if (callback != null) {
                            callback.errorResponse(error, requestId, strReqIdentity);
                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams() throws AuthFailureError {
                            if (volleyItems.getParameters() != null) {
                                return volleyItems.getParameters();
                            }

                            return super.getParams();
                        }

                        @Override
                        protected Response<String> parseNetworkResponse(final NetworkResponse response) {
                            return super.parseNetworkResponse(response);
                        }

                        @Override
                        public byte[] getBody() throws AuthFailureError {

                            // Raw body bytes win. Only when they are null does Volley's default
                            // encode getParams as a form body, which is how createTTOService sends
                            // prodid and csrc (e.g. sku 42 gives the field prodid=42). With
                            // neither a body nor parameters, the request has no body.
                            if (volleyItems.getBody() != null) {
                                return volleyItems.getBody();
                            }

                            return super.getBody();
                        }

                        @Override
                        public String getBodyContentType() {
                            // The form default matches what Volley's own encoding of getParams
                            // produces. Callers sending JSON or images must pass their own type.
                            if (!TextUtils.isEmpty(volleyItems.getContentType()))
                                return volleyItems.getContentType();
                            else
                                return "application/x-www-form-urlencoded";
                        }

                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            // These headers are the ones AuthManager handed to the callback.
                            // Caller headers are copied into that same map, so a caller header
                            // with the same name replaces the auth one. If AuthManager gave null,
                            // Volley's empty default is used and the caller headers are dropped.
                            if (headers != null) {
                                if (volleyItems.getAdditionalHeaders() != null) {
                                    headers.putAll(volleyItems.getAdditionalHeaders());
                                }
                                return headers;
                            }
                            return super.getHeaders();
                        }

                        @Override
                        public Priority getPriority() {
                            if (null != volleyItems.getPriority()) {
                                return volleyItems.getPriority();
                            } else {
                                return defaultPriority;
                            }
                        }
                    };

                    int DEFAULT_TIMEOUT_MS = 0;

                    // Maximum retries come from the data when set, else from Volley's default.
                    // makeTTOSRSCreateCall sets 1, so it gets one retry after the first attempt;
                    // every other endpoint here passes null.
                    stringRequest.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                            volleyItems.getRetryCount() != null ? volleyItems.getRetryCount() : DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT) {
                        @Override
                        public int getCurrentTimeout() {

                            // A timeout from the data replaces the policy's own timeout, which
                            // would otherwise grow by the backoff multiplier on each retry. For
                            // example, 60000 gives 60000 ms on the first try and on every retry.
                            if (volleyItems.getTimeOUT() != DEFAULT_TIMEOUT_MS) {
                                return volleyItems.getTimeOUT();
                            }

                            return super.getCurrentTimeout();
                        }

                        @Override
                        public int getCurrentRetryCount() {

                            // When a count is set, this reports the configured count instead of
                            // the number of attempts made so far.
                            if (volleyItems.getRetryCount() != null) {
                                return volleyItems.getRetryCount();
                            }

                            return super.getCurrentRetryCount();
                        }
                    });

                    // The request is queued under strReqIdentity, the tag that cancelRequest
                    // takes. An empty tag is replaced by the queue's own default tag.
                    VolleyRequestQueue.getInstance().addToRequestQueue(stringRequest, strReqIdentity);
                } else {
                    if (callback != null) {
                        // Offline means no request is sent and neither success nor error is
                        // reported. Callers must treat this as a separate outcome.
                        callback.noNetworkConnection();
                    }
                }
            }

            @Override
            public void onAuthorizationCheckError() {
                if (callback != null) {
                    // An auth failure reaches the caller as a plain VolleyError with no network
                    // response, so code reading error.networkResponse sees null.
                    callback.errorResponse(new VolleyError("onAuthorizationCheckError"), requestId, strReqIdentity);
                }
            }
        });
    }

    /**
     * Throughput is the number of characters times 8 divided by wall time, not encoded bytes. For
     * example, a 500-character response in 250 ms gives bits 4000, seconds 0.25 and bps 16000. A
     * null response counts as 0 bits. A 0 ms duration makes bps infinite, or NaN when bits is also
     * 0.
     */
    private Bundle getNetworkSpeed(final long startTime, final String response) {
        Bundle bundle = new Bundle();

        long endTime = System.currentTimeMillis();
        long diffTime = endTime - startTime;
        long bits = 0;
        if (null != response) {
            bits = response.length() * 8;
        }
        double seconds = (double) diffTime / 1000;
        double bps = (double) bits / seconds;

        bundle.putDouble("bps", Math.floor(bps));
        bundle.putDouble("seconds", seconds);
        bundle.putLong("bits", bits);

        return bundle;
    }

    /**
     * The tag is the strReqIdentity the request was sent with, and Volley delivers no callback for
     * a cancelled request. A request still waiting on AuthManager in sendRequest is not in the
     * queue yet, so it is not cancelled.
     */
    public void cancelRequest(String tag) {
        VolleyRequestQueue.getInstance().cancelPendingRequests(tag);
    }


    /**
     * Clears the disk caches of both Volley queues. Requests in flight are not cancelled.
     */
    public void cleanUp() {
        VolleyRequestQueue.getInstance().clearCache();
    }

    /**
     * Unlike sendRequest, there is no authorization step: the request is built at once with the
     * data's own method, and only the caller's headers are sent.
     */
    public void submitRequest(final VolleyRequestData volleyRequestData, final ServiceBrokerCallbacks callback,
                              final String strReqIdentity, final String requestId, final Context activityContext) {

        HashMap<String, String> reqParams = new HashMap<>();
        reqParams.put("url", volleyRequestData.getURL());

        Log.i(TAG, "SERVER submit" + volleyRequestData.getURL());

        if (TTUGeneralUtil.isConnected(activityContext)) {
            long startTime = System.currentTimeMillis();
            StringRequest stringRequest = new StringRequest(volleyRequestData.getRequestMethod(), volleyRequestData.getURL(), response -> {
                Bundle bundle = getNetworkSpeed(startTime, response);
                if (callback != null) {
                    callback.successResponse(response, requestId, strReqIdentity, bundle);
                }
            }, error -> {
                if (callback != null) {
                    callback.errorResponse(error, requestId, strReqIdentity);
                }
            }) {
                @Override
                protected Response<String> parseNetworkResponse(final NetworkResponse response) {

                    return super.parseNetworkResponse(response);
                }

                @Override
                public byte[] getBody() throws AuthFailureError {

                    // Only the body bytes are sent here. getParams is not overridden, so the
                    // data's parameter map is not used.
                    if (volleyRequestData.getBody() != null) {
                        return volleyRequestData.getBody();
                    }

                    return super.getBody();
                }

                @Override
                public String getBodyContentType() {
                    if (!TextUtils.isEmpty(volleyRequestData.getContentType()))
                        return volleyRequestData.getContentType();
                    else
                        return "application/x-www-form-urlencoded";
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Caller headers replace Volley's default set outright. Without them, the
                    // request carries no auth headers.
                    if (volleyRequestData.getAdditionalHeaders() != null) {
                        return volleyRequestData.getAdditionalHeaders();
                    }
                    return super.getHeaders();
                }

                @Override
                public Priority getPriority() {
                    if (null != volleyRequestData.getPriority()) {
                        return volleyRequestData.getPriority();
                    } else {
                        return defaultPriority;
                    }
                }
            };

            int DEFAULT_TIMEOUT_MS = 0;

            stringRequest.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                    volleyRequestData.getRetryCount() != null ? volleyRequestData.getRetryCount() : DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT) {
                @Override
                public int getCurrentTimeout() {

                    if (volleyRequestData.getTimeOUT() != DEFAULT_TIMEOUT_MS) {
                        return volleyRequestData.getTimeOUT();
                    }

                    return super.getCurrentTimeout();
                }

                @Override
                public int getCurrentRetryCount() {

                    if (volleyRequestData.getRetryCount() != null) {
                        return volleyRequestData.getRetryCount();
                    }

                    return super.getCurrentRetryCount();
                }
            });

            VolleyRequestQueue.getInstance().addToRequestQueue(stringRequest, strReqIdentity);
        } else {
            if (callback != null) {
                callback.noNetworkConnection();
            }
        }
    }

    /**
     * Reads the TTO web configuration of the session (services/configuration/web-ui of the TTO service).
     */
    public void configurationTTOServiceForAbsoluteZero(final ServiceBrokerCallbacks callback, final String strReqIdentity, final Context context) {
        final String url = EntryPointAccessors.fromApplication(context.getApplicationContext(), SingletonEntryPoint.class)
                .getSessionRepository().getTtoServiceUrl() + "/services/configuration/web-ui";
        final VolleyRequestData volleyRequestData = new VolleyRequestData(Request.Method.GET, url, null, null, null, null, null, TIME_OUT_60000);
        // The request id "configuration" lets the shared callback tell this answer apart from
        // others sent with the same identity.
        sendRequest(volleyRequestData, callback, strReqIdentity, "configuration", context, Request.Method.GET);
    }

    /**
     * Reads point-of-need help content from the given address.
     */
    public void getPonContent(final String url, final ServiceBrokerCallbacks callback, final String strReqIdentity, final Context context) {
        final VolleyRequestData volleyRequestData = new VolleyRequestData(Request.Method.GET, url, null, null, null, null, null, TIME_OUT_60000);
        // The request id is the fixed string id_ponContent on every call, so concurrent content
        // loads can only be told apart by strReqIdentity.
        sendRequest(volleyRequestData, callback, strReqIdentity, "id" + "_ponContent", context, Request.Method.GET);
    }

    /**
     * Posts a JSON body to a job endpoint of the chat service, with the given timeout in milliseconds.
     */
    public void submitConvoJobService(final String url, final String body, final ServiceBrokerCallbacks callback, final String strReqIdentity, final Context context, final int timeout) {
        // body must not be null here. getBytes encodes with the platform default charset, which is
        // UTF-8 on Android.
        final VolleyRequestData volleyRequestData = new VolleyRequestData(Request.Method.POST, url, null, null, body.getBytes(), null, "application/json", timeout);
        postData(volleyRequestData, callback, strReqIdentity, "id" + "_convoJob", context);
    }

    /**
     * Posts a JSON body (none when null) to a job (Fuego) endpoint.
     */
    public void submitJobService(final String url, final String body, final ServiceBrokerCallbacks callback, final String strReqIdentity, final Context context) {
        // A null body is allowed and leaves the POST empty.
        final VolleyRequestData volleyRequestData = new VolleyRequestData(Request.Method.POST, url, null, null, body != null ? body.getBytes() : null, null, "application/json", TIME_OUT_60000);
        postData(volleyRequestData, callback, strReqIdentity, "submitFuego", context);
    }

    /**
     * Keeps the TTO session of the signed-in user alive on its tax server.
     */
    public void makeKeepAliveRequest(final ServiceBrokerCallbacks callback, final String strReqIdentity, final Context context) {
        // TTOSessionManager must already hold an AuthModel. The address has the form service URL +
        // /services/goldmember/userId:0/app:pt/keepalive; e.g. user u1, app a and pt 7 give
        // .../goldmember/u1:0/a:7/keepalive.
        AuthModel authModel = TTOSessionManager.getInstance().getAuthModel();
        final String url = EntryPointAccessors.fromApplication(context.getApplicationContext(), SingletonEntryPoint.class)
                .getSessionRepository().getTtoServiceUrl() + "/services/goldmember/" + authModel.getUserId() + ":0/"
                + authModel.getApp() + ":" + authModel.getPt() + "/keepalive";
        final VolleyRequestData volleyRequestData = new VolleyRequestData(Request.Method.POST, url, null, null, null, null, null, TIME_OUT_60000);
        postData(volleyRequestData, callback, strReqIdentity, "keepAlive", context);
    }

    /**
     * Ends the TTO session of the signed-in user on its tax server.
     */
    public void makeTTOEndSessionCall(final ServiceBrokerCallbacks callback, final String strReqIdentity, final Context context) {
        // Uses the same session fields and address shape as makeKeepAliveRequest, but the path
        // ends in endsession with delay=false as the query.
        AuthModel authModel = TTOSessionManager.getInstance().getAuthModel();
        final String url = EntryPointAccessors.fromApplication(context.getApplicationContext(), SingletonEntryPoint.class)
                .getSessionRepository().getTtoServiceUrl() + "/services/goldmember/" + authModel.getUserId() + ":0/"
                + authModel.getApp() + ":" + authModel.getPt() + "/endsession?&delay=false";
        final VolleyRequestData volleyRequestData = new VolleyRequestData(Request.Method.POST, url, null, null, null, null, null, TIME_OUT_60000);
        postData(volleyRequestData, callback, strReqIdentity, "endSession", context);
    }

    /**
     * The authorization headers of the signed-in user, waiting for them (at most the request timeout); null when they
     * cannot be had. Not to be called on the main thread.
     */
    public Map<String, String> getAuthorizationHeader() {
        // The AtomicReference hands the headers from the callback thread to the waiting thread.
        // The latch is released on success or on error, so either answer ends the wait at once.
        final AtomicReference<Map<String, String>> result = new AtomicReference<>();
        final CountDownLatch latch = new CountDownLatch(1);
        AuthManager authManager = EntryPointAccessors.fromApplication(TurboTaxUniversalApp.getInstance(), SingletonEntryPoint.class).getAuthManager();
        authManager.getAuthorizationHeaderAsync(new AuthorizationCheckCallback() {
            @Override
            public void onValidAuthorization(Map<String, String> headers) {
                // Copies the map, so the caller gets its own instance, separate from the one
                // AuthManager passed.
                result.set(new HashMap<>(headers));
                latch.countDown();
            }

            @Override
            public void onAuthorizationCheckError() {
                latch.countDown();
            }
        });
        try {
            // Returns after 60000 ms even without an answer, leaving result null. An interrupt
            // also ends the wait; the thread's interrupt flag stays set and the method returns
            // whatever has arrived.
            latch.await(TIME_OUT_60000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result.get();
    }

    /**
     * Patches a conversation of the screen-share service with a JSON body, with the given timeout in milliseconds.
     */
    public void patchUpdateConversationRequest(final String url, final String body, final ServiceBrokerCallbacks callback, final String strReqIdentity, final Context context, final int timeout) {
        // body must not be null. The PATCH verb comes from the sendRequest argument, and the
        // caller's timeout applies to each attempt.
        final VolleyRequestData volleyRequestData = new VolleyRequestData(Request.Method.PATCH, url, null, null, body.getBytes(), null, "application/json", timeout);
        sendRequest(volleyRequestData, callback, strReqIdentity, "id" + "_updateConversation", context, Request.Method.PATCH);
    }

    /**
     * Asks the screen-share service whether an agent is ready for the conversation.
     */
    public void getAgentPollingRequest(final String url, final ServiceBrokerCallbacks callback, final String strReqIdentity, final Context context) {
        final VolleyRequestData volleyRequestData = new VolleyRequestData(Request.Method.GET, url, null, null, null, null, null, TIME_OUT_60000);
        sendRequest(volleyRequestData, callback, strReqIdentity, "id" + "_agentPolling", context, Request.Method.GET);
    }

    public void callPreviousLoginService(Context context, String url, final ServiceBrokerCallbacks callback, final String strReqIdentity) {
        final VolleyRequestData volleyRequestData = new VolleyRequestData(Request.Method.GET, url, null, null, null, null, null, TIME_OUT_60000);
        sendRequest(volleyRequestData, callback, strReqIdentity, "id" + "_previousLogin", context, Request.Method.GET);
    }

    /**
     * Asks the TTO web server of the configuration where the tax server of a new session is; the answer (request id
     * "makeTTO") is a JSON object whose "url" names it.
     */
    public void makeTTOEntryService(final Context context, final String strReqIdentity, final ServiceBrokerCallbacks callback) {
        // The class is written with its full name because the imported config Configuration class
        // has the same simple name.
        final String url = com.intuit.turbotaxuniversal.appshell.utils.Configuration.getTTUWebServer(context);
        final VolleyRequestData volleyRequestData = new VolleyRequestData(Request.Method.GET, url, null, null, null, null, null, TIME_OUT_60000);
        sendRequest(volleyRequestData, callback, strReqIdentity, "makeTTO", context, Request.Method.GET);
    }

    /**
     * Creates the TTO session of the signed-in user for the given product (SKU) id on the tax server; the answer
     * (the given request id) is the session's user, app, port, product and server.
     */
    public void createTTOService(final String server, final Context context, final String strReqIdentity, final ServiceBrokerCallbacks callback,
                                 final String requestId, final int sku) {
        // These parameters become a form-encoded body, because the data has no raw body.
        final Map<String, String> parameters = new HashMap<>();
        parameters.put("prodid", String.valueOf(sku));
        parameters.put("csrc", String.valueOf(com.intuit.turbotaxuniversal.appshell.utils.Configuration.getCSRC()));
        final VolleyRequestData volleyRequestData = new VolleyRequestData(Request.Method.POST, server + "/services/sessionmanager/create",
                parameters, null, null, null, null, TIME_OUT_60000);
        postData(volleyRequestData, callback, strReqIdentity, requestId, context);
    }

    /**
     * Asks the tax server to move the return of the session (AuthUtil.authmodel) to the current version; the answer
     * (request id "requestMigrate") is the session's new user, app, port, product and server.
     */
    public void requestMigrate(final Context context, final String strReqIdentity, final ServiceBrokerCallbacks callback) {
        final VolleyRequestData volleyRequestData = new VolleyRequestData(Request.Method.POST,
                getSessionManagerUrl("migrate"), null, null, null, null, null, TIME_OUT_60000);
        postData(volleyRequestData, callback, strReqIdentity, "requestMigrate", context);
    }

    /**
     * Allocates the TTO session (AuthUtil.authmodel) on its tax server; the answer has request id "allocateTTO".
     */
    public void allocateTTOService(final Context context, final String strReqIdentity, final ServiceBrokerCallbacks callback) {
        final VolleyRequestData volleyRequestData = new VolleyRequestData(Request.Method.POST,
                getSessionManagerUrl("allocate"), new HashMap<String, String>(), null, null, null, null, TIME_OUT_60000);
        postData(volleyRequestData, callback, strReqIdentity, "allocateTTO", context);
    }

    /**
     * Sends the answers of a TTO page (the page's submit request) to the session's tax server; the next page comes
     * back with request id "submitTTO".
     */
    public void submitTTOService(final String body, final ServiceBrokerCallbacks callback, final String strReqIdentity,
                                 final Context context, final Bundle requestBundle) {
        // Sends to the goldmember submit address built from AuthUtil.authmodel, which must be set.
        submitTTOService(getGoldMemberUrl("submit"), body, callback, strReqIdentity, context, requestBundle);
    }

    /**
     * As submitTTOService(body, ...), to the address the page names.
     */
    public void submitTTOService(final String requestPath, final String body, final ServiceBrokerCallbacks callback,
                                 final String strReqIdentity, final Context context, final Bundle requestBundle) {
        final VolleyRequestData volleyRequestData = new VolleyRequestData(Request.Method.POST, requestPath, null, null,
                body != null ? body.getBytes() : null, null, "application/x-www-form-urlencoded", TIME_OUT_60000);
        postData(volleyRequestData, callback, strReqIdentity, "submitTTO", context);
    }

    /**
     * Sends the picture of a document to the data-extraction service of the configuration for its kind of document;
     * the extracted data comes back with the given request id.
     */
    public void callDocOcrService(final DocTypeEnum docType, final byte[] imageData, final ServiceBrokerCallbacks callback,
                                  final String requestId, final Context context) {
        // The kind of document is put into the path in its string form, between the configured
        // root and suffix.
        final String url = com.intuit.turbotaxuniversal.appshell.utils.Configuration.getCFPDataExtractionRootUrl() + docType
                + com.intuit.turbotaxuniversal.appshell.utils.Configuration.getCFPDataExtractionFormatSuffix();
        final VolleyRequestData volleyRequestData = new VolleyRequestData(Request.Method.POST, url, null, null, imageData,
                null, "image/jpeg", TIME_OUT_60000);
        // requestId serves as both the identity tag and the request id, so
        // cancelRequest(requestId) cancels this upload.
        postData(volleyRequestData, callback, requestId, requestId, context);
    }

    /**
     * Posts a body of the given content type with the given headers to an orchestration address.
     */
    public void callOrchestrationService(final Context context, final String url, final Map<String, String> headers, final String body,
                                         final ServiceBrokerCallbacks callback, final String strReqIdentity, final String contentType) {
        // Caller headers are merged over the authorization headers in sendRequest. A null or empty
        // contentType falls back to form encoding.
        final VolleyRequestData volleyRequestData = new VolleyRequestData(Request.Method.POST, url, null, headers,
                body != null ? body.getBytes() : null, null, contentType, TIME_OUT_60000);
        postData(volleyRequestData, callback, strReqIdentity, "orchestration", context);
    }

    private String getSessionManagerUrl(final String service) {
        // Reads AuthUtil's AuthModel. This is a different class from the TTOSessionManager model
        // used by keep-alive and end-session, and it has getUid in place of getUserId. It must be
        // set, or this throws. For example, webserver W, uid 5, app a, pt 7 and service migrate
        // give W/services/sessionmanager/migrate/5/a:7.
        com.intuit.turbotaxuniversal.appshell.sessionmanager.AuthModel authModel = AuthUtil.authmodel;
        return authModel.getWebserver() + "/services/sessionmanager/" + service + "/" + authModel.getUid() + "/"
                + authModel.getApp() + ":" + authModel.getPt();
    }

    private String getGoldMemberUrl(final String service) {
        // Uses the same model, but the uid is followed by :0 and the service comes last, e.g.
        // W/services/goldmember/5:0/a:7/submit.
        com.intuit.turbotaxuniversal.appshell.sessionmanager.AuthModel authModel = AuthUtil.authmodel;
        return authModel.getWebserver() + "/services/goldmember/" + authModel.getUid() + ":0/"
                + authModel.getApp() + ":" + authModel.getPt() + "/" + service;
    }

    public void makeTTOSRSCreateCall(SessionStartRequest request, final ServiceBrokerCallbacks callback, final String strReqIdentity, final Context activityContext) {
        // Gson serializes the request's fields as the JSON body.
        String jsonRequestBody = new Gson().toJson(request);
        byte[] requestBodyData = jsonRequestBody.getBytes();

        final VolleyRequestData volleyRequestData = new VolleyRequestData(getCreateSrsHost() + "/v2/routing/create", null, null, requestBodyData, 1, "application/json", TIME_OUT_60000);

        postData(volleyRequestData, callback, strReqIdentity, "id" + "_ttoSRS", activityContext);
    }

    private String getTtoRoutingInfo(String userId, String appId, String route) {
        String tempUserId = userId + ":" + "0";
        return "{\"userId\":\"" + tempUserId + "\",\"appId\":\"TTO\",\"route\":\"" + appId + ":" + route + "\"}";
    }

    private String getCreateSrsHost() {
        // switch based on environment
        String swimLane = TTOSessionManager.getInstance().getSessionInfo().getSwimlane();
        if (swimLane.equalsIgnoreCase("useast2")) {
            return ("https://taxsessionrouting-us-east-2.api.intuit.com");
        } else if (swimLane.equalsIgnoreCase("uswest2")) {
            return ("https://taxsessionrouting-us-west-2.api.intuit.com");
        } else {
            return ("https://taxsessionrouting.api.intuit.com");
        }
    }

}
