package com.intuit.common.webview.jsengine;

import android.annotation.SuppressLint;
import android.webkit.WebView;

/**
 * Exposes a Java object to the scripts of a web view. Android 2.3 could not bridge such objects,
 * which is where the name comes from; every Android version the app runs on has the bridge, so the
 * object is registered under its name directly and page scripts reach it as
 * {@code <jsSignature>.<jsInterfaceName>}, e.g. window.JSHandler.
 */
public class GingerbreadJSFix {

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void fixWebViewJSInterface(WebView webView, Object jsInterface, String jsInterfaceName, String jsSignature) {
        webView.addJavascriptInterface(jsInterface, jsInterfaceName);
    }
}
