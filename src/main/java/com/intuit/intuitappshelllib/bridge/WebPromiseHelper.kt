/*
 * Calls promise-returning functions in the page and routes their outcome back to native callbacks
 * by an id. `evaluateJavaScriptPromise` stores the callback under a fresh UUID. It then posts a
 * `MobileShell.callPromiseFunction` call and starts a countdown timer kept under the same id.
 * `resolve` or `reject` cancels that timer, invokes the callback once and drops the entry. If the
 * timer finishes first, the callback gets a `PromiseTimedOut` error and both map entries are
 * removed. The two maps are shared by all calls and are plain HashMaps.
 */
package com.intuit.intuitappshelllib.bridge

import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.R
import com.intuit.intuitappshelllib.config.ConfigManager
import java.util.UUID
import org.json.JSONObject

object WebPromiseHelper {

    private const val TAG = "WebPromiseHelper"

    private const val FUNCTION_CALL_STR = "functionCallStr"

    /**
     * Maps promise id to callback. An entry is added only when a callback was supplied, and it is
     * removed on resolve, reject or timeout.
     */
    internal val callbackMap = HashMap<String, IPromiseCallback?>()
    /**
     * Maps promise id to its running timer. Every call gets a timer, even one without a callback.
     */
    private val sJSTimerMap = HashMap<String, JSTimer>()


    @JvmStatic
    fun evaluateJavaScriptPromise(functionNameString: String, webView: WebView, promiseCallback: IPromiseCallback?) {

        // A random id per call keeps concurrent promises apart in both maps.
        val promiseCallbackID = UUID.randomUUID().toString()
        if (null != promiseCallback) {
            callbackMap.put(promiseCallbackID, promiseCallback)
        }

        val map = HashMap<String, String>()
        map.put(FUNCTION_CALL_STR, functionNameString)
        map.put("promiseCallbackID", promiseCallbackID)
        // `JSONObject` escapes the function string for the JS argument. The argument has the shape
        // {"functionCallStr":"…","promiseCallbackID":"<uuid>"}.
        val json = JSONObject(map)

        val jsonPayload = json.toString()

        Logger.logDebug(TAG, "Inside evaluateJavaScriptPromise")

        val js = "MobileShell.callPromiseFunction(" + jsonPayload + ");"

        val handler = Handler(Looper.getMainLooper())
        handler.post {
            // The timer starts before the script runs, so the timeout covers the whole round trip
            // through the page.
            startJSTimer(promiseCallback, promiseCallbackID, functionNameString)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                webView.loadUrl("javascript:(function() {$js})()")
            } else {
                // The evaluation result is ignored. The answer arrives later through `resolve` or
                // `reject`.
                webView.evaluateJavascript(js) {
                }

            }
        }

    }


    private fun startJSTimer(promiseCallback: IPromiseCallback?, promiseCallbackID: String, humanReadableOperation: String) {
        // The same config value is used as both duration and tick interval. `onTick` does nothing,
        // so only the duration matters. `!!` throws if the interval is unset.
        val jsTimeout = ConfigManager.requestTimeOutInterval!!
        val jsInterval = ConfigManager.requestTimeOutInterval!!

        val completionCallback = object : ICompletionCallback<Any> {

            override fun onSuccess(result: Any?) {
            }

            override fun onFailure(error: AppShellError) {
                // The js timer timed out
                val totalError = AppShellError("com.intuit.appshell.webshell", AppShellErrorCodes.WebShellErrorCode.PromiseTimedOut.value, "Promise timed out while attempting operation: $humanReadableOperation")
                // Keeps the timer's own error as the cause and names the operation in the outer
                // message.
                totalError.mCausedBy = error
                // Removing both entries means a late `resolve` or `reject` finds no callback and
                // cannot call it a second time.
                callbackMap.remove(promiseCallbackID)
                sJSTimerMap.remove(promiseCallbackID)
                promiseCallback?.callback(null, totalError)
            }
        }

        val timer = JSTimer(jsTimeout, jsInterval, completionCallback)
        timer.start()
        sJSTimerMap.put(promiseCallbackID, timer)

    }


    @JvmStatic
    fun resolve(callbackID: String, result: Any?) {
        AppShell.getInstance().appSandbox.loggingDelegate.log(LogLevelType.info, "WebPromiseHelper WebPromise was resolve: $result", LinkedHashMap())
        // The timer is cancelled before the callback runs, so the timeout cannot fire after
        // resolution. For an unknown id, the lookups return null and nothing is called.
        killTimer(callbackID)
        val promiseCallback = callbackMap.get(callbackID)
        promiseCallback?.callback(result, null)
        callbackMap.remove(callbackID)
    }


    @JvmStatic
    fun reject(callbackID: String, result: Any?) {
        AppShell.getInstance().appSandbox.loggingDelegate.log(LogLevelType.error, "WebPromiseHelper WebPromise was rejected: $result", LinkedHashMap())
        killTimer(callbackID)
        val promiseCallback = callbackMap.get(callbackID)
        // The rejection value is only turned into text in the error message.
        val err = AppShellError("com.intuit.appshell.webshell", AppShellErrorCodes.WebShellErrorCode.PromiseRejected.value, "WebPromise was rejected: $result")
        promiseCallback?.callback(null, err)
        callbackMap.remove(callbackID)
    }

    /**
     * Cancels the timer and calls onFinish directly, firing the timeout failure at once, which
     * also drops the timer and the callback entry.
     */
    fun finishTimer(callbackID: String) {
        val timer = sJSTimerMap.get(callbackID)
        if (timer != null) {
            timer.cancel()
            timer.onFinish()
            // `onFinish` has already removed this entry through the failure callback, so this
            // removal has nothing left to drop.
            sJSTimerMap.remove(callbackID)
        }

    }


    /**
     * Private helper to kill java timer
     *
     * @param promiseCallbackID Promise callback id
     */
    private fun killTimer(promiseCallbackID: String) {
        val timer = sJSTimerMap.get(promiseCallbackID)
        if (timer != null) {
            timer.cancel()
            sJSTimerMap.remove(promiseCallbackID)
        }
    }



    /**
     * Countdown that reports a timeout by calling the completion's `onFailure`.
     */
    private class JSTimer(millisInFuture: Long, countDownInterval: Long, private val callback: ICompletionCallback<*>) : CountDownTimer(millisInFuture, countDownInterval) {


        override fun onTick(millisUntilFinished: Long) {
            // Do nothing
        }

        override fun onFinish() {
            val error = AppShellError("com.intuit.appshell.webshell", AppShellErrorCodes.WebShellErrorCode.PromiseTimedOut.value, "")
            val context = ConfigManager.appContext
            // Without an app context, the error keeps an empty message.
            if (context != null) {
                error.mMessage =  context.getString(R.string.promise_timed_out)
                error.mDetailMessage = context.getString(R.string.promise_timed_out)
            }
            callback.onFailure(error)
        }
    }
}
