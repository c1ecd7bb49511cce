/*
 * Extends SafeWebViewClient with a request-intercept hook. For each request whose URL scheme is
 * exactly "http", it posts removal of the JavaScript interface named "jsinterface" to the main
 * thread. The superclass response is always returned, so the request itself is not altered.
 */
package com.intuit.intuitappshelllib.WebViewClient;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.intuit.intuitappshelllib.Logger;

public class UnSafeWebViewClient extends SafeWebViewClient {

    private final String TAG = "UnSafeWebViewClient";

    @TargetApi(23)
    @Override
    public synchronized WebResourceResponse shouldInterceptRequest(final WebView view, WebResourceRequest request) {

        try {
            Uri uri = null;
            // Below API 23 uri stays null, so no removal is scheduled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                uri = request.getUrl();

            if (uri != null && uri.getScheme().equals("http")) {
                Logger.logDebug(TAG, " ShellWebView shouldInterceptRequest request scheme  http");
                removeJavascriptInterface(view);
            } else {
                Logger.logDebug(TAG, " ShellWebView shouldInterceptRequest request scheme not http");
            }
            return super.shouldInterceptRequest(view, request);
        } catch (RuntimeException e) {
            InstrumentationCallbacks.webViewCrashed(this, e);
            throw e;
        }
    }

    private void removeJavascriptInterface(final WebView view) {

        // WebView methods must run on the thread that owns the view. shouldInterceptRequest runs
        // off that thread, so the removal is posted to the main looper and happens later, not
        // before this request returns.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void run() {
                // A failure here is only logged, because an exception thrown inside the posted
                // Runnable would otherwise surface on the main thread.
                try {
                    view.removeJavascriptInterface("jsinterface");                          //removes the JS interface from the page dynamically
                } catch (Exception e) {
                    Logger.logError(TAG, " ShellWebView shouldInterceptRequest view removeJavascriptInterface exception" + e.fillInStackTrace());
                }
            }
        });
    }
}
