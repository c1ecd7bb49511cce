/*
 * Posts one JSON payload to a push endpoint on a background thread and reports the outcome to a
 * PushCallback on the main thread. doInBackground builds a fresh JsonObjectRequest for each
 * attempt, adds it to a shared Volley queue and blocks on a RequestFuture for up to 5 seconds.
 * Timeouts, transport errors and responses without a result are retried after a growing sleep.
 * HTTP statuses 400 to 403 end the loop at once with a failed result. onPostExecute turns the
 * returned PNGResponse, or null, into a success or failure callback, using the status code that
 * doInBackground recorded on its failure paths.
 */
package com.intuit.mobile.png.sdk.network.http;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.google.gson.JsonSyntaxException;
import com.intuit.mobile.png.sdk.callback.PushCallback;
import com.intuit.mobile.png.sdk.cbo.PushErrorType;
import com.intuit.mobile.png.sdk.cbo.internal.PNGResponse;
import com.intuit.mobile.png.sdk.cbo.internal.PushCaller;
import com.intuit.mobile.png.sdk.cbo.internal.Result;
import com.intuit.mobile.png.sdk.util.LogUtil;
import com.intuit.mobile.png.sdk.util.Util;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * A class that leverages Volley for posting the payload to the endpoints over to the PNG server.
 * It implements exponential backoff and retries for the calls made to the server.
 */
public class VolleyAsyncTask extends AsyncTask<String, Void, PNGResponse > {

    private final static String TAG = "PNG_VolleyAsyncTask";
    private final Context ctx;
    private final PushCallback pushCallback;
    private final Map<String, String> headers;
    private final PushCaller pushCaller;
    private final String url;
    private final JSONObject jsonObject;
    private RequestQueue requestQueue;
    private RequestFuture < JSONObject > requestFuture;
    /**
     * These three settings hold 0 until set; their getters treat 0 as unset and substitute
     * defaults, so 0 itself can never be configured.
     */
    private int backOffFactor;
    private int maxAttempts;
    private int timeToSleep;
    /**
     * Status passed to the failure callback when doInBackground returns null; it stays 0 unless a
     * failure path sets it, and it is written on the worker thread and read later in
     * onPostExecute.
     */
    private int overAllStatusCode = 0;

    public VolleyAsyncTask(Context ctx, Map< String, String > headers, PushCallback callback,
                           PushCaller pushCaller, String url, JSONObject jsonObject) {
        this.ctx = ctx;
        this.pushCallback = callback;
        this.headers = headers;
        this.pushCaller = pushCaller;
        this.url = url;
        this.jsonObject = jsonObject;
    }

    public void setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    /**
     * Uses an injected queue if setRequestQueue was called, otherwise the queue shared
     * process-wide through VolleyHelper.
     */
    RequestQueue getRequestQueue() {
        if(requestQueue == null) {
            requestQueue = VolleyHelper.getInstance(ctx).getRequestQueue();
        }

        return requestQueue;
    }

    /**
     * An injected future serves only the first attempt, because doInBackground drops it before
     * each retry.
     */
    public void setRequestFuture(RequestFuture< JSONObject > requestFuture) {
        this.requestFuture = requestFuture;
    }

    /**
     * One future is created lazily and kept; doInBackground clears it before each retry, so every
     * attempt waits on a fresh instance.
     */
    public RequestFuture< JSONObject > getRequestFuture() {
        if(requestFuture == null) {
            requestFuture = RequestFuture.newFuture();
        }

        return requestFuture;
    }

    /**
     * Multiplier applied to the sleep before each retry; with the defaults 500 and 2 the sleeps
     * are 1000, 2000, 4000 and 8000 ms.
     */
    public int getBackOffFactor() {
        //Default it to 2 if not set!
        if(backOffFactor == 0) {
            backOffFactor = 2;
        }

        return backOffFactor;
    }

    public void setBackOffFactor(int backOffFactor) {
        this.backOffFactor = backOffFactor;
    }

    /**
     * Attempts continue while the count is at most this value, so the default of 4 allows up to 5
     * requests when every one asks for a retry.
     */
    public int getMaxAttempts() {
        //Default it to 4 if not set!
        if(maxAttempts == 0) {
            maxAttempts = 4;
        }

        return maxAttempts;
    }

    public void setMaxAttempts(int attempts) {
        this.maxAttempts = attempts;
    }

    /**
     * Base delay in milliseconds; it is multiplied before the first sleep, so this exact value is
     * never slept.
     */
    public int getTimeToSleep() {
        //Default it to 500 if not set!
        if(timeToSleep == 0) {
            timeToSleep = 500;
        }

        return timeToSleep;
    }

    public void setTimeToSleep(int timeToSleep) {
        this.timeToSleep = timeToSleep;
    }

    /**
     * Runs on the AsyncTask worker thread, so the blocking wait on the future does not stall the
     * main thread. Returns the parsed response on success, a built failed response for 400 to 403,
     * or null once attempts run out.
     */
    @Override
    protected PNGResponse doInBackground(String...progress) {
        int sleepTime = getTimeToSleep();
        RequestQueue q = getRequestQueue();

        boolean retry = false;
        int attempt = 0;
        do {
            attempt++;
            if (attempt > 1) {
                // Forces getRequestFuture to make a new future; a completed future would hand back
                // the previous attempt's outcome at once.
                this.requestFuture = null;
            }
            RequestFuture< JSONObject > requestFuture = getRequestFuture();
            JsonObjectRequest request = new JsonObjectRequest(url, jsonObject, requestFuture,
                    requestFuture) {
                @Override
                public Map< String, String > getHeaders() throws AuthFailureError {
                    return VolleyAsyncTask.this.headers;
                }
            };
            q.add(request);

            try {
                retry = false;
                // A timeout throws TimeoutException with no cause, while a Volley failure arrives
                // as an ExecutionException whose cause is the VolleyError.
                JSONObject response = requestFuture.get(5, TimeUnit.SECONDS);
                
                if (response != null) {
                    PNGResponse pngResponse = Util.GSON.fromJson(response.toString(), PNGResponse.class);
                    if(pngResponse != null && pngResponse.getResult() != null) {
                        return pngResponse;
                    }
                    // A body that parses without a result is retryable: the thrown exception
                    // reaches the catch below, which finds no cause and marks a retry again.
                    overAllStatusCode = PushErrorType.NETWORK.code() + 2;
                    retry = true;
                    throw new JsonSyntaxException("Unknown JSON received");
                }

            } catch (Exception e) {
                LogUtil.e(TAG, "Exception caught!", e);
                // A VolleyError with a response status from 400 to 403 ends the task with a failed
                // result; any other status leaves retry false, and a VolleyError without a network
                // response is retried.
                if(e.getCause() != null && e.getCause() instanceof  VolleyError) {
                    VolleyError error = (VolleyError)e.getCause();
                    if(error != null && error.networkResponse != null) {
                        int statusCode = error.networkResponse.statusCode;
                        //Do not retry for status codes 400 to 403
                        if (statusCode >= 400 && statusCode <= 403) {
                            PNGResponse pngResponse = new PNGResponse();
                            Result result = new Result();
                            result.setSuccess(false);
                            result.setError(Util.getPNGError(PushErrorType.BACKEND.desc(), "Backend failure for: " +
                                    pushCaller.value()));
                            pngResponse.setResult(result);
                            LogUtil.d(TAG, "An HTTP status code of "+statusCode +" received." +
                                    " Not retrying for the endpoint: " + url + " for the call " + pushCaller.value());
                            return pngResponse;
                        }
                    }
                    else {
                        LogUtil.d(TAG, "An instance of Volley exception " + e.getCause().getClass().getSimpleName() +
                                " caught. Retrying for the endpoint: " + url + " for the call " + pushCaller.value());
                        overAllStatusCode = PushErrorType.NETWORK.code() + 2;
                        retry = true;
                    }
                }
                else if (e != null) {
                    // Timeouts, interrupts and parse failures carry no VolleyError cause, so all
                    // of them are retried here.
                    LogUtil.d(TAG, "An instance of exception " + e.getClass().getSimpleName() +
                            " caught. Retrying for the endpoint: " + url + " for the call " + pushCaller.value());
                    overAllStatusCode = PushErrorType.NETWORK.code() + 2;
                    retry = true;
                }
            }

            // Example with defaults: retryable failures on attempts 1 to 4 sleep 1000, 2000, 4000
            // and 8000 ms; a fifth fails 5 <= 4 and returns null.
            if (retry && attempt <=  getMaxAttempts()) {
                //Let us increase the sleep time for back off
                sleepTime *= getBackOffFactor();
                LogUtil.d(TAG, "Sleeping for: " + sleepTime + " seconds...");
                try {
                    Thread.sleep(sleepTime);
                } catch(Exception exception) {
                    //no-op
                }
            }
            else {
                // Reaching here with retry false means a null response or a VolleyError with a
                // status outside 400 to 403. The loop then goes again at once, without sleeping,
                // while attempt is below the maximum, and otherwise returns null with NETWORK code
                // + 3.
                if(retry) {
                    LogUtil.d(TAG, "Exiting retries for: " + pushCaller +
                            " as max attempts of "+(attempt -1)+" reached to post payload to endpoint: " + url);
                    return null;
                }
                if (attempt < getMaxAttempts()) {
                    continue;
                }
                LogUtil.d(TAG, "Exiting retries for: " + pushCaller +
                        " as max attempts of "+(attempt -1)+" reached to post payload to endpoint: " + url);
                overAllStatusCode = PushErrorType.NETWORK.code() + 3;
                return null;
            }
        } while (attempt <= getMaxAttempts());
        return null;
    }

    /**
     * Runs on the main thread. A null or result-less response reports NETWORK with
     * overAllStatusCode. A failed result with an error reports BACKEND code + 1, which also covers
     * the 400 to 403 response built above. A failed result without an error sends no callback.
     */
    @Override
    protected void onPostExecute(PNGResponse pngResponse) {
        if(pngResponse == null || pngResponse.getResult() == null) {
            Util.onFailure(pushCallback, Util.getPNGError(PushErrorType.NETWORK.desc(), "No Response Received for " +
                            pushCaller.value()), overAllStatusCode);
        }
        else {
            if (pngResponse.getResult().isSuccess()) {
                // A successful registration empties the shared custom properties that
                // getRegisterJSON merged into the registration metadata.
                if (pushCaller == PushCaller.REGISTER)
                    Util.clearCustomProps();

                Map< String, String > map = new HashMap<>();
                map.put("pushClientStatus", pushCaller.value() + " was successful");
                Util.onSuccess(pushCallback, map);
            } else if (pngResponse.getResult().getError() != null)
                Util.onFailure(pushCallback, Util.getPNGError(PushErrorType.BACKEND.desc(), pngResponse.getResult().
                        getError().toString() + pushCaller.value()), PushErrorType.BACKEND.code() + 1);
        }
    }
}
