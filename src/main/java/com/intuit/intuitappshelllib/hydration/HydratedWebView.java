/*
 * ShellWebView that returns itself as its WebView. getView wraps it in a new WebViewWrapper on
 * every call.
 */
package com.intuit.intuitappshelllib.hydration;

import android.content.MutableContextWrapper;
import android.view.View;
import android.webkit.WebView;

public class HydratedWebView extends ShellWebView {

    private static final String TAG = "HydratedWebView";
    public HydratedWebView(MutableContextWrapper context) {
        super(context);
    }

    public View getView() {
        return new WebViewWrapper(this);
    }

    public WebView getWebView() {
        return this;
    }
}
