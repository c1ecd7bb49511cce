/*
 * Bridges JavaScript in a WebView to the SDK. init registers this object under the name NNLAppSdk
 * and enables JavaScript, DOM storage and cookies, and onPageFinished records each page's URL as
 * the request origin and injects a bundled script. Bridge calls from the page parse their JSON
 * argument and run the SDK call on an AsyncTask background thread. Then, on the main thread, they
 * call back into the page by loading a javascript: URL that names the given callback function. An
 * init overload taking a caller must run before any operation call, since those calls reject a
 * missing caller and read the origin, caller and context set up there.
 */
package com.dorrotro.android.client.appsdk;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.dorrotro.android.client.appsdk.common.WebRequestParams;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.JsonObjectAdapter;
import com.dorrotro.android.client.utils.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Web compatibility wrapper for AppSDK.
 */
public class WebAppSDK {

    /**
     * Used only by the two-argument process path, which initializes it with appContext before
     * every call.
     */
    private final IAppSDK appSdk;
    /**
     * Used by initOperation and the three-argument process; when it is null those calls finish
     * without invoking the page callback.
     */
    private final AppSDK2 appSdkV2;
    private WebView webView;
    /**
     * Created by init(WebView) and holding the origin of the last finished page, so onPageFinished
     * and every task need init to have run first.
     */
    private WebRequestParams requestParams = null;
    private Activity callerActivity = null;
    private ActivityProxy callerActivityProxy = null;
    private Context appContext = null;
    /**
     * Cached after the first successful read so later pages reuse it; a null read is retried on
     * the next page.
     */
    private String injectedScript;

    public WebAppSDK(IAppSDK appSdk, AppSDK2 appSdkV2) {
        this.appSdk = appSdk;
        this.appSdkV2 = appSdkV2;
    }

    @JavascriptInterface
    public void deleteSession() {
        // Uses the API 22 removal call where available and the older call below that; the null
        // argument means no completion callback is given.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
        } else {
            CookieManager.getInstance().removeAllCookie();
        }
    }

    /**
     * Maps a number back to a ResultType by declaration position, so 0 gives SUCCESS and 2 gives
     * CANCELED; any unmatched number falls back to FAILURE. The text is read through appContext,
     * so an init overload with a caller must have run.
     */
    @JavascriptInterface
    public String getResultType(int status) {
        ResultType type = null;
        for (ResultType t : ResultType.values())
            if (t.ordinal() == status) {
                type = t;
                break;
            }
        if (type == null)
            type = ResultType.FAILURE;
        return type.getMessage(appContext);
    }

    @Deprecated
    public void init(Activity caller, WebView webview){
        // A null caller is rejected before any field changes, leaving the bridge uninitialized.
        if(caller == null)
            throw new IllegalArgumentException();
        this.callerActivity = caller;
        // Kept for SDK init, for resource strings in getResultType and for reading the injected
        // script file.
        appContext = callerActivity.getApplicationContext();
        init(webview);
    }

    public void init(ActivityProxy caller, WebView webview) {
        if(caller == null)
            throw new IllegalArgumentException();
        this.callerActivityProxy = caller;
        appContext = callerActivityProxy.getApplicationContext();
        init(webview);
    }

    /**
     * Sets no caller, so on its own it leaves the bridge calls throwing "Init not called". It also
     * replaces any recorded origin with a new WebRequestParams.
     */
    public void init(WebView webview) {
        requestParams = new WebRequestParams();
        this.webView = webview;
        webView.getSettings().setJavaScriptEnabled(true);
        // Page script reaches only the @JavascriptInterface methods of this object, under the name
        // NNLAppSdk.
        webView.addJavascriptInterface(this, "NNLAppSdk");

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookie control exists only from API 21, so older devices skip it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webview, true);
        }
        CookieManager.setAcceptFileSchemeCookies(true);
    }

    /**
     * Initialize an Operation type
     *
     * @param op           Operation type string @see AppSDK2.Operation
     * @param callbackData data object
     * @param callback     Callback name
     */
    @JavascriptInterface
    public void initOperation(String op, String callbackData, String callback) {
        // Without a caller from one of the init overloads, no task starts and the page callback is
        // never invoked.
        if (callerActivity == null && callerActivityProxy == null)
            throw new IllegalArgumentException("Init not called");

        // A new task is created per call because an AsyncTask instance can execute only once; the
        // argument order must match what doInBackground reads.
        initOperationAsync task = new initOperationAsync();
        task.execute(op, callbackData, callback);
    }

    /**
     * Process object.
     *
     * @param callbackData callback object
     * @param callback     callback function name
     */
    @JavascriptInterface
    public void process(String callbackData, String callback) {
        if (callerActivity == null && callerActivityProxy == null)
            throw new IllegalArgumentException("Init not called");

        processAsync task = new processAsync();
        task.execute(callbackData, callback);
    }

    /**
     * Process asynchronous object.
     *
     * @param callbackData callback object
     * @param callback     callback function name
     * @param protocol protocol type
     */
    @JavascriptInterface
    public void process(String callbackData, String protocol, String callback) {
        if (callerActivity == null && callerActivityProxy == null)
            throw new IllegalArgumentException("Init not called");

        processV2Async task = new processV2Async();
        task.execute(callbackData, protocol, callback);
    }

    /**
     * Each finished page overwrites the origin sent with later requests, so a request started
     * after navigation carries the new page's URL.
     */
    public void onPageFinished(WebView view, String url) {
        requestParams.setOrigin(url);
        if(injectedScript == null)
            injectedScript = WebRequestParams.readRawFile(appContext, "injectedappsdk");
        if(injectedScript != null) {
            Logger.i("WebAppSDK", "onPageFinished (" + url + "): Inject injectedappsdk.js");
            // The value the script returns is ignored.
            view.evaluateJavascript(injectedScript, s -> { });
        }
    }

    private class processV2Async extends AsyncTask<Object, Void, String> {
        private String cbname = null;

        @Override
        protected String doInBackground(Object... args) {

            // Returning null here leaves cbname null, so onPostExecute skips the page callback
            // entirely.
            if (appSdkV2 == null)
                return null;

            String callbackData = (String) args[0];
            String protocol = (String) args[1];
            // cbname is set on the background thread and read in onPostExecute, which AsyncTask
            // runs afterwards on the main thread.
            cbname = (String) args[2];

            Gson gson = JsonObjectAdapter.GsonBuilder().create();
            AppSDK2.RPData data = gson.fromJson(callbackData, AppSDK2.RPData.class);
            // The origin always comes from the last finished page, replacing any origin the page
            // put in its JSON.
            data.origin = requestParams.getOrigin();
            // A proxy given at init takes precedence over the plain activity.
            if (callerActivityProxy != null)
                data.setCallerActivityProxy(callerActivityProxy);
            else
                data.setCallerActivity(callerActivity);

            AppSDK2.ResponseData response = appSdkV2.process(data, protocol);
            String jsonOut = gson.toJson(response);
            return jsonOut;
        }

        @Override
        protected void onPostExecute(String jsonOut) {
            if (cbname != null) {
                Gson gson = JsonObjectAdapter.GsonBuilder().create();
                AppSDK2.ResponseData response;
                // The status and message are parsed back from the JSON built in doInBackground.
                response = gson.fromJson(jsonOut, AppSDK2.ResponseData.class);
                if (response.message != null) {
                    // Newlines are dropped because a raw line break would end the JavaScript
                    // string literal; a null message becomes an empty string.
                    response.message = response.message.replace("\n", "");
                } else {
                    response.message = "";
                }
                // Escape the message so it stays inside the single-quoted JS string
                String escapedMessage = response.message.replace("\\", "\\\\").replace("'", "\\'");
                // For example, status ordinal 1 with message "it's\nbad" gives
                // javascript:cb(1,'it\'sbad').
                final String script = "javascript:" + cbname +
                        "(" + response.status.ordinal() + ",'" + escapedMessage + "')";
                // WebView calls must run on the main thread, which is why the callback is issued
                // here rather than in doInBackground.
                webView.loadUrl(script);
            }
            super.onPostExecute(jsonOut);
        }
    }

    /**
     * Initialize an operation.
     */
    private class initOperationAsync extends AsyncTask<Object, Void, String> {
        private String cbname = null;

        @Override
        protected String doInBackground(Object... args) {

            if (appSdkV2 == null)
                return null;

            String operation = (String) args[0];
            String callbackData = (String) args[1];
            cbname = (String) args[2];

            AppSDK2.Operation op;
            try {
                // An exact constant name is required; an unknown or null name is logged and,
                // because cbname is cleared, produces no page callback.
                op = AppSDK2.Operation.valueOf(operation);
            } catch (IllegalArgumentException | NullPointerException e) {
                Logger.e("WebAppSDK", "Unknown operation " + operation);
                cbname = null;
                return null;
            }
            Gson gson = JsonObjectAdapter.GsonBuilder().create();
            AppSDK2.RPData data = gson.fromJson(callbackData, AppSDK2.RPData.class);
            data.origin = requestParams.getOrigin();
            if (callerActivityProxy != null)
                data.setCallerActivityProxy(callerActivityProxy);
            else
                data.setCallerActivity(callerActivity);

            AppSDK2.ResponseData response = appSdkV2.initOperation(op, data);
            String jsonOut = gson.toJson(response);
            return jsonOut;
        }

        @Override
        protected void onPostExecute(String jsonOut) {
            if (cbname != null) {
                Gson gson = JsonObjectAdapter.GsonBuilder().create();
                AppSDK2.ResponseData response;
                response = gson.fromJson(jsonOut, AppSDK2.ResponseData.class);
                if (response.message != null) {
                    response.message = response.message.replace("\n", "");
                } else {
                    response.message = "";
                }
                // Escape the message so it stays inside the single-quoted JS string
                String escapedMessage = response.message.replace("\\", "\\\\").replace("'", "\\'");
                final String script = "javascript:" + cbname +
                        "(" + response.status.ordinal() + ",'" + escapedMessage + "')";
                webView.loadUrl(script);
            }
            super.onPostExecute(jsonOut);
        }
    }

    /**
     * Process object.
     */
    private class processAsync extends AsyncTask<Object, Void, FidoOut> {
        private String cbname = null;

        @Override
        protected FidoOut doInBackground(Object... args) {
            String callbackData = (String) args[0];
            cbname = (String) args[1];

            Gson gson = JsonObjectAdapter.GsonBuilder().create();
            FidoIn in = gson.fromJson(callbackData, FidoIn.class);
            in.origin = requestParams.getOrigin();
            // When the page sends no channel bindings, a map with these four keys, each set to
            // null, is used instead.
            if (in.channelBindings == null) {
                Map<String, String> bind = new HashMap<String, String>();
                bind.put("serverEndPoint", null);
                bind.put("tlsServerCertificate", null);
                bind.put("cid_pubkey", null);
                bind.put("tlsUnique", null);
                in.channelBindings = bind;
            }
            // The SDK is initialized on every call; both SUCCESS and ALREADY_INITIALIZED let
            // processing go on.
            ResultType initResultType = appSdk.init(appContext);
            if (callerActivityProxy != null)
                in.setCallerActivityProxy(callerActivityProxy);
            else
                in.setCallerActivity(callerActivity);

            FidoOut out;

            if (initResultType == ResultType.SUCCESS || initResultType == ResultType.ALREADY_INITIALIZED) {
                out = appSdk.process(in);
            } else {
                Logger.e("WebAppSDK", "Failed to initialize IAppSDK. Error " + initResultType);
                // Any other init result yields a fresh FidoOut whose status is FAILURE, which is
                // what the page then receives.
                out = new FidoOut();
                out.fidoStatus = ResultType.FAILURE;
            }
            return out;
        }

        @Override
        protected void onPostExecute(FidoOut out) {
            if (cbname != null) {
                // String.valueOf turns a null response into the text "null". Unlike the other
                // callbacks, this one passes the status name, such as 'SUCCESS', rather than its
                // ordinal.
                String escapedResponse = String.valueOf(out.fidoResponse).replace("\\", "\\\\").replace("'", "\\'");
                final String script = "javascript:" + cbname + "('" + out.fidoStatus + "','" + escapedResponse + "')";
                // Every double quote in the whole script, the callback name included, is prefixed
                // with a backslash before loading.
                webView.loadUrl(script.replace("\"", "\\\""));
            }
            super.onPostExecute(out);
        }
    }

}
