/*
 * Broadcasts an app-shell error within the app process. notify serializes the error to JSON with
 * Gson and sends it under KEY_ERROR_INFO in an intent whose action is ERROR_INTENT_FILTER, so
 * receivers must register for that action with LocalBroadcastManager.
 */
package com.intuit.intuitappshelllib.util

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.intuitappshelllib.Logger

object ErrorHandler {
    private const val TAG = "ErrorHandler"
    const val KEY_ERROR_INFO = "KEY_ERROR_INFO"
    const val ERROR_INTENT_FILTER = "com.intuit.intuitappshelllib.error"

    @JvmStatic
    fun notify(
        appShellError: AppShellError?,
        context: Context?,
    ) {
        // A null context sends nothing. A null error is still sent, because Gson writes null as
        // the text "null".
        context?.let {
            val localBroadcastManager = LocalBroadcastManager.getInstance(it)
            val intent = Intent(ERROR_INTENT_FILTER)
            val json = Gson().toJson(appShellError)
            Logger.logDebug(TAG, "notify : json message :$json")
            intent.putExtra(KEY_ERROR_INFO, json)
            localBroadcastManager.sendBroadcast(intent)
        }
    }
}
