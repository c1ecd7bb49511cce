/*
 * Loads bundled JavaScript bridge files into a WebView and carries messages both ways between the
 * page and native code. When it is built, the object registers itself as the page object
 * `JSBridge`. `loadJS` injects an asset script into the page on the main thread. For the
 * `MobileShell` bridge it also pushes the embedded app info. The page calls `msgToNative`, which
 * parses the message and hands it to the responder. The responder's completion, or the lack of a
 * responder, ends in `completePromise`, which sends a resolve or reject JSON back to
 * `MobileShell.completePromise` in the page.
 */
package com.intuit.intuitappshelllib.bridge

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage
import com.intuit.intuitappshelllib.util.AppShellFileUtil
import com.intuit.intuitappshelllib.util.Utils
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import org.json.JSONObject

class Bridge(private val webView: WebView, private val messageDelegate: IBridgeResponder?) {

    companion object {
        private const val TAG = "Bridge"
        private const val JSBRIDGE = "JSBridge"
        const val PromiseBridge = "Promise"
        const val MobileShellBridge = "MobileShell"

    }

    init {
        // Exposes this object's `@JavascriptInterface` methods to page scripts as
        // `window.JSBridge`. Registering it in `init` means no instance exists without the
        // interface attached.
        webView.addJavascriptInterface(this, JSBRIDGE)
    }

    fun loadJS(jsName: String, applicationContext: Context, resultCallback: ValueCallback<String>) {

        var inputStream: InputStream? = null

        try {
            inputStream = getJSBridge(jsName, applicationContext)

            // The buffer is sized from `available()` and filled by a single `read`, so the whole
            // asset is taken in one call.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()

            val builder = StringBuilder()
            // NO_WRAP keeps the Base64 on one line so it fits inside the single-quoted JS string.
            // `atob` decodes it in the page, and appending the script element to head runs it. The
            // function returns true, which becomes the callback's value.
            builder.append("""
                (function() {
                    var parent = document.getElementsByTagName('head').item(0);
                    var script = document.createElement('script');
                    script.type = 'text/javascript';
                    script.innerHTML = window.atob('${Base64.encodeToString(buffer, Base64.NO_WRAP)}');
                    parent.appendChild(script); return true;
                })();
            """.trimIndent())

            val js = builder.toString()

            // WebView calls must happen on the main thread. Because of this post, success is
            // reported to `resultCallback` later, not before `loadJS` returns.
            Handler(Looper.getMainLooper()).post {

                // Below KitKat there is no `evaluateJavascript`, so the script runs through a
                // `javascript:` URL. No result comes back, so "true" is reported unconditionally.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    webView.loadUrl("javascript:$js")

                    if (jsName == MobileShellBridge) {
                        webView.loadUrl("javascript:(function() {MobileShell.setEmbeddedAppInfo(" + Utils.getEmbeddedAppInfo() + ");})();")
                        Logger.logDebug(TAG, " setEmbeddedAppInfo loaded for bridged extension actions")
                    }
                    resultCallback.onReceiveValue("true")
                } else {
                    webView.evaluateJavascript(js, resultCallback)

                    // App info is set only for the `MobileShell` bridge. It is queued after the
                    // injection in the same posted block, so the `MobileShell` object the script
                    // defines is present first.
                    if (jsName == MobileShellBridge) {
                        webView.evaluateJavascript("MobileShell.setEmbeddedAppInfo(" + Utils.getEmbeddedAppInfo() + ");", null)
                        Logger.logDebug(TAG, " setEmbeddedAppInfo loaded for bridged extension actions")
                    }
                }
            }
        } catch (e: IOException) {
            // Asset read failures are reported as "false" at once, on the caller's thread, and
            // nothing is posted.
            resultCallback.onReceiveValue("false")
        }

    }

    /*
    Gets JS native bridge file
     */
    @Throws(IOException::class)
    private fun getJSBridge(resourceName: String, applicationContext: Context): InputStream {
        // Resolves to the asset path `js/<name>.js`. For example, `PromiseBridge` reads
        // `js/Promise.js`.
        return AppShellFileUtil.readFileFromAssetsAsInputStream("js/",
                "$resourceName.js", applicationContext)

    }



    /**
     * Runs on the main thread. A null message produces a response with a null callbackID.
     */
    private fun completePromise(message: BridgeMessage?, payload: Any?, error: AppShellError?) {
        Handler(Looper.getMainLooper()).post {

            var payloadStr: String? = null

            if (message != null) {
                payloadStr = createPayloadString(message.callbackID, payload, error)
            } else {
                payloadStr = createPayloadString(null, payload, error)
            }

            Logger.logDebug(TAG, "Payload String $payloadStr")

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                webView.loadUrl("javascript:(function() {MobileShell.completePromise($payloadStr);})();")
                // This flag is cleared only on the pre-KitKat path.
                if (AppShell.getInstance().polyfillLoadingWidget == true) {
                    AppShell.getInstance().polyfillLoadingWidget = false
                }


            } else {
                webView.evaluateJavascript("MobileShell.completePromise("+payloadStr+");", null)
            }
        }
    }

    /**
     * Builds the JSON sent to `MobileShell.completePromise`. With an error, the verb is "reject"
     * and no payload is set. Without one, the verb is "resolve" and the payload is attached. For
     * example, callbackId "a1" with no error and payload 5 gives verb "resolve" with payload 5.
     */
    private fun createPayloadString(callbackId: String?, payload:Any?, error: AppShellError?): String {
        val response = BridgeResponse()
        response.callbackID = callbackId
        if (error != null) {
            response.verb = "reject"
        } else {
            response.verb = "resolve"
            response.payload = payload
        }

        val responseType: Type = BridgeResponse::class.java
        val gson = Gson()
        return gson.toJson(response, responseType)

    }

    /**
     * Entry point for page scripts through `JSBridge.msgToNative`. Only non-empty messages are
     * logged, but every message is parsed.
     */
    @JavascriptInterface
    fun msgToNative(msg: String?) {

        if (!TextUtils.isEmpty(msg)) {
            Logger.logDebug(TAG, "Message from JS: $msg")
        }

        // A null parse result stops here with an error log, and no promise is completed.
        var bridgeJson = BridgeUtils.parseBridgeMessage(msg)
        if (bridgeJson != null) {
            val bridgeMessage = BridgeUtils.populateBridgeMessage(bridgeJson)

            if (messageDelegate != null) {
                // The responder gets a completion lambda. The promise is completed in the page
                // first, and only after that is any error forwarded to `handleError`.
                messageDelegate.handleMessage(bridgeMessage) {
                    responseMessage, payload, error ->
                    this.completePromise(responseMessage, payload, error)
                    if (error != null) {
                        messageDelegate.handleError(error)
                    }

                }

            } else {
                // Without a responder, the promise is still resolved with a null payload, so the
                // page side receives a resolve.
                completePromise(bridgeMessage,null,null)
            }

        } else {
            Logger.logError(TAG, "Invalid bridge message.")
        }


    }

}
