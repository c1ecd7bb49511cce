/*
 * A WebViewClient variant built on the older string-URL callback signatures. It forwards error,
 * page lifecycle and navigation events to the same listener type as SafeWebViewClient. It also
 * posts removal of the "jsinterface" JavaScript interface to the main thread for request URLs that
 * do not start with "https". Unlike SafeWebViewClient, onReceivedError forwards every error
 * without comparing it with the current page URL. Error, page-finished, navigation and intercept
 * handlers report a RuntimeException to InstrumentationCallbacks and rethrow it.
 */
package com.intuit.intuitappshelllib.WebViewClient;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.intuit.intuitappshelllib.Logger;
import com.intuit.intuitappshelllib.hydration.ShellWebView;

public class WebViewClientBelowM extends WebViewClient {

	private final String TAG = "WebViewClientBelowM";

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

		try {
			super.onReceivedError(view, errorCode, description, failingUrl);
			if (mShellWebViewEventListener != null) {
				Logger.logDebug(TAG, "ShellWebView [onReceivedError]: ERROR: " + errorCode + "Url : " + failingUrl + " Error description : " + description);
				mShellWebViewEventListener.onErrors(errorCode, description, failingUrl);
			}
		} catch (RuntimeException e) {
			InstrumentationCallbacks.webViewCrashed(this, e);
			throw e;
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {

		// This is called before the try, so the finished page is recorded even if later steps
		// throw.
		InstrumentationCallbacks.onPageFinishedCalled(this, view, url);
		try {
			super.onPageFinished(view, url);
			if (mShellWebViewEventListener != null) {
				Logger.logDebug(TAG, " ShellWebView onPageFinished url: " + url);
				mShellWebViewEventListener.onPageFinished(url);
			}
		} catch (RuntimeException e) {
			InstrumentationCallbacks.webViewCrashed(this, e);
			throw e;
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {

		// No try block here, so an exception propagates without an instrumentation report.
		super.onPageStarted(view, url, favicon);
		if (mShellWebViewEventListener != null) {
			Logger.logDebug(TAG, " ShellWebView onPageStarted url: " + url);
			mShellWebViewEventListener.onPageStarted(view, url, favicon);
		}
	}

	// below KitKat the URL is loaded in this same webview
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		try {
			Logger.logDebug(TAG, " ShellWebView shouldOverrideUrlLoading url: " + url);
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
				if (view != null) {
					// The instrumentation is told of the load before loadUrl. Returning true stops
					// the WebView from also loading the URL itself.
					InstrumentationCallbacks.loadUrlCalled(view);
					view.loadUrl(url);
					return true;
				}
			}

			// This is also reached below KitKat when view is null. With no listener set it returns
			// false, and the WebView loads the URL.
			return mShellWebViewEventListener != null && mShellWebViewEventListener.shouldOverrideUrlLoading(url);
		} catch (RuntimeException e) {
			InstrumentationCallbacks.webViewCrashed(this, e);
			throw e;
		}
	}

	@Override
	public synchronized WebResourceResponse shouldInterceptRequest(WebView view, String request) {

		try {
			if (!request.startsWith("https")) {
				Logger.logDebug(TAG, " ShellWebView shouldInterceptRequest url starts with http");
				removeJavascriptInterface(view);
			} else {
				Logger.logDebug(TAG, " ShellWebView shouldInterceptRequest url  not starts with http");
			}
			return super.shouldInterceptRequest(view, request);
		} catch (RuntimeException e) {
			InstrumentationCallbacks.webViewCrashed(this, e);
			throw e;
		}
	}

	private void removeJavascriptInterface(final WebView view) {

		// The removal is posted to the main looper because the view must be touched on its own
		// thread, so it takes effect after this call returns.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
			public void run() {
				try {
					view.removeJavascriptInterface("jsinterface");
				} catch (Exception e) {
					Logger.logError(TAG, " ShellWebView shouldInterceptRequest view removeJavascriptInterface exception" + e.fillInStackTrace());
				}
			}
		});
	}

	/**
	 * May be null. Each callback checks it before forwarding.
	 */
	private ShellWebView.ShellWebViewEventListener mShellWebViewEventListener;

	/**
	 * Replaces any earlier listener. Null disables forwarding.
	 */
	public void setShellWebViewEventListener(ShellWebView.ShellWebViewEventListener shellWebViewEventListener) {
		this.mShellWebViewEventListener = shellWebViewEventListener;
	}
}
