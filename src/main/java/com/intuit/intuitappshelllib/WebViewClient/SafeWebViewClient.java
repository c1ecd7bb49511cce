/*
 * A WebViewClient that forwards page lifecycle, error and navigation callbacks to a
 * ShellWebView.ShellWebViewEventListener, logging each one. The listener is set through
 * setShellWebViewEventListener. When no listener is set, events only reach the superclass, and
 * shouldOverrideUrlLoading returns false, so the WebView loads the URL itself. The error,
 * page-finished and HTTP-error handlers report a RuntimeException to InstrumentationCallbacks and
 * then rethrow it.
 */
package com.intuit.intuitappshelllib.WebViewClient;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.intuit.intuitappshelllib.Logger;
import com.intuit.intuitappshelllib.hydration.ShellWebView;

public class SafeWebViewClient extends WebViewClient {

    private final String TAG = "WebViewClient";

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            super.onReceivedError(view, request, error);

            // The request and error getters used here need API 23, so below it the listener hears
            // of no load errors at all.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mShellWebViewEventListener != null) {
                Logger.logDebug(TAG, " ShellWebView >= onReceivedError ");
                if (view.getUrl().equals(request.getUrl().toString())) {
                    Logger.logDebug(TAG, "[onReceivedError]: ERROR: " + error.getErrorCode() + "Url : " + request.getUrl().toString() + " Error description : " + error.getDescription());
                    mShellWebViewEventListener.onErrors(error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
                }
            }
        } catch (RuntimeException e) {
            // The crash is reported to the instrumentation first, then rethrown so the WebView
            // still sees the original exception.
            InstrumentationCallbacks.webViewCrashed(this, e);
            throw e;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {

        // This is called before the try, so the instrumentation learns of the finished page even
        // if the superclass or the listener throws.
        InstrumentationCallbacks.onPageFinishedCalled(this, view, url);
        try {
            super.onPageFinished(view, url);
            if (mShellWebViewEventListener != null) {
                Logger.logDebug(TAG, " ShellWebView >= onPageFinished url: " + url);
                mShellWebViewEventListener.onPageFinished(url);
            }
        } catch (RuntimeException e) {
            InstrumentationCallbacks.webViewCrashed(this, e);
            throw e;
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

        try {
            super.onReceivedHttpError(view, request, errorResponse);
            // The same rule as in onReceivedError applies: API 23 or above, a listener set, and
            // the failing URL equal to the view's current URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mShellWebViewEventListener != null) {
                Logger.logDebug(TAG, " ShellWebView >= onReceivedHttpError");
                if (view.getUrl().equals(request.getUrl().toString())) {
                    Logger.logDebug(TAG, "onReceivedHttpError: ERROR: " + errorResponse.getStatusCode() + "Url : " + request.getUrl().toString() + " Error description : " + errorResponse.getReasonPhrase());
                    mShellWebViewEventListener.onHttpError(errorResponse.getStatusCode(), errorResponse.getReasonPhrase(), request.getUrl().toString());
                }
            }
        } catch (RuntimeException e) {
            InstrumentationCallbacks.webViewCrashed(this, e);
            throw e;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

        // This handler has no try block, so an exception here propagates without being reported to
        // the instrumentation.
        super.onPageStarted(view, url, favicon);
        if (mShellWebViewEventListener != null) {
            Logger.logDebug(TAG, " ShellWebView >= onPageStarted url: " + url);
            mShellWebViewEventListener.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        Logger.logDebug(TAG, " ShellWebView >= shouldOverrideUrlLoading ");
        // Below API 23 the URL stays empty, so the listener is asked about "".
        String url = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            url = request.getUrl().toString();
        }
        // Returning true tells the WebView the load is handled here and must not proceed. False
        // lets the WebView load the URL normally.
        return mShellWebViewEventListener != null && mShellWebViewEventListener.shouldOverrideUrlLoading(url);
    }

    /**
     * May be null. Each callback checks it before forwarding.
     */
    private ShellWebView.ShellWebViewEventListener mShellWebViewEventListener;

    /**
     * Replaces any earlier listener. Passing null stops forwarding, and navigation then falls back
     * to the WebView's own loading.
     */
    public void setShellWebViewEventListener(ShellWebView.ShellWebViewEventListener shellWebViewEventListener) {
        this.mShellWebViewEventListener = shellWebViewEventListener;
    }
}
