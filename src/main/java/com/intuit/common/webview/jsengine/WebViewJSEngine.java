/*
 * Runs JavaScript functions in an off-screen WebView that loads a bundled HTML page, and returns
 * each string result to a JSResultCallback. executeMojo builds an "EMC.<name>(...)" call with
 * URL-encoded arguments. On KitKat and later it uses evaluateJavascript and parses the JSON result
 * directly. Older versions register the script's result under a random UUID in callbackMap, and
 * the page posts it back through the javascriptCallback bridge method, which removes that entry
 * and runs the callback on the UI thread.
 */
package com.intuit.common.webview.jsengine;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.StrictMode;
import android.util.JsonReader;
import android.util.JsonToken;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.intuit.common.player.JSResultCallback;
import com.intuit.common.util.LogUtil;
import com.intuit.common.util.ReportCrashToAcra;

import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

public class WebViewJSEngine {
    private static final String JS_HANDLER = "JSHandler";
    /**
     * Pending old-API callbacks keyed by UUID, shared between the calling thread and the
     * JavaScript bridge thread, so every access is synchronized on the map.
     */
    HashMap<String, JSResultCallback> callbackMap = new HashMap();
    ArrayList<JSResultCallback> callbackList = new ArrayList();
    /**
     * WebView used for js execution.
     */
    private WebView mWebView;
    private JavaScriptCallback jsCallback = null;
    Activity mActivity = null;
    private boolean javascriptInitialized = false;
    private static final String MOJO_JS_HTML = "file:///android_asset/index.html";
    private ReportCrashToAcra reportCrashToAcra;

    @SuppressLint({"SetJavaScriptEnabled"})
    public WebViewJSEngine(Activity activity, JavaScriptCallback javaScriptCallback, ReportCrashToAcra reportCrashToAcra) {
        this.jsCallback = javaScriptCallback;
        this.reportCrashToAcra = reportCrashToAcra;

        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        this.mActivity = activity;
        // The WebView is built from the activity, and the same activity is later used to return
        // results to the UI thread.
        this.mWebView = new WebView(activity);
        WebSettings webSettings = this.mWebView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        GingerbreadJSFix fixedGBClient = new GingerbreadJSFix();
        // Registers this engine under the name JSHandler, which the old-API script addresses as
        // window.JSHandler.
        fixedGBClient.fixWebViewJSInterface(this.mWebView, this, "JSHandler", "window");
        this.mWebView.loadUrl(MOJO_JS_HTML);
    }

    public WebView getmWebView() {
        return mWebView;
    }

    @JavascriptInterface
    public void javascriptCallback(final String response, String callbackID) {
        LogUtil.i("FUEGO_PLAYER", "javascriptCallback is called response = " + response + " callbackID = " + callbackID);
        final JSResultCallback callback;
        synchronized (this.callbackMap) {
            callback = this.callbackMap.remove(callbackID);
        }
        if (callback != null) {
            // The result is handed to the UI thread, since the bridge call arrives on another
            // thread.
            this.mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        callback.onJSResult(response);
                        return;
                    } catch (Exception e) {
                        // A failing callback is reported and then rethrown on the UI thread rather
                        // than swallowed.
                        reportCrashToAcra.reportCrash(e);
                        throw new RuntimeException(e);
                    }
                }
            });
        }
    }

    public boolean isJavascriptInitialized() {
        return this.javascriptInitialized;
    }

    public void setJavascriptInitialized(boolean javascriptInitialized) {
        this.javascriptInitialized = javascriptInitialized;
    }

    public JavaScriptCallback getJsCallback() {
        return this.jsCallback;
    }

    public void setJsCallback(JavaScriptCallback jsCallback) {
        this.jsCallback = jsCallback;
    }

    private void javascriptCallUsingOldAPI(JSResultCallback jsResultCallback, String script) {
        String callbackId = UUID.randomUUID().toString();
        synchronized (this.callbackMap) {
            this.callbackMap.put(callbackId, jsResultCallback);
        }
        // The script's value becomes the first argument of the bridge call, so it reaches
        // javascriptCallback as the response string tagged with its UUID.
        this.mWebView.loadUrl("javascript:window.JSHandler.javascriptCallback( " + script + ", \"" + callbackId + "\"" + ")");
    }

    private void javascriptCallUsingNewAPI(final JSResultCallback jsResultCallback, String script) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)
            this.mWebView.evaluateJavascript(script, new ValueCallback<String>() {

                @TargetApi(Build.VERSION_CODES.HONEYCOMB)
				@Override
                public void onReceiveValue(String s) {

                    // evaluateJavascript returns the result JSON-encoded, for example a JavaScript
                    // string abc arrives quoted and escaped; JsonReader unquotes it.
                    JsonReader reader = new JsonReader(new StringReader(s));
                    // Must set lenient to parse single values
                    reader.setLenient(true);
                    try {
                        // Only string results reach the callback; null, numbers, objects and
                        // arrays are dropped without a call.
                        if (reader.peek() != JsonToken.NULL) {
                            if (reader.peek() == JsonToken.STRING) {
                                String msg = reader.nextString();
                                if(msg != null) {
                                    LogUtil.i("FUEGO_PLAYER", "evaluateJavascript: " + msg);
                                    jsResultCallback.onJSResult(msg);
                                }
                            }
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        reportCrashToAcra.reportCrash(e);
                        throw new RuntimeException(e);
                    } finally {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
    }

    private String encodeURL(String value) throws UnsupportedEncodingException {
        // URLEncoder turns a space into "+", but decodeURIComponent leaves "+" as is, so it is
        // rewritten to "%20". For example "a b" becomes "a%20b", which decodes back to "a b".
        // Quotes are percent-encoded too, so they cannot end the single-quoted literal early.
        return URLEncoder.encode(value, "utf-8").replaceAll("\\+", "%20");
    }

    /**
     * args[0] is the function name and at most two further args become string parameters. For
     * example ("getData", "x y") produces EMC.getData(decodeURIComponent('x%20y')). With zero or
     * more than three args, the call string stays empty.
     */
    public void executeMojo(JSResultCallback jsResultCallback, String... args) {
        String functionCallStr = "";
        try {
            if (args.length == 1) {
                functionCallStr = "EMC." + args[0] + "()";
            } else if (args.length == 2) {
                functionCallStr = "EMC." + args[0] + "(decodeURIComponent('" +encodeURL(args[1])+ "'))";
            } else if (args.length == 3) {
                functionCallStr = "EMC." + args[0] + "(decodeURIComponent('" +encodeURL(args[1])+ "'), decodeURIComponent('" + encodeURL(args[2]) + "'))";
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The KitKat check picks the result path: the direct value from evaluateJavascript, or the
        // UUID round trip through the bridge.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            this.javascriptCallUsingNewAPI(jsResultCallback, functionCallStr);
        } else
            this.javascriptCallUsingOldAPI(jsResultCallback, functionCallStr);
    }
}
