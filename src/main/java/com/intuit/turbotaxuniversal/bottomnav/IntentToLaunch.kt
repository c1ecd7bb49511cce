/*
 * Models a launch request either as an Activity class with key-value arguments and an optional
 * result code, or as a ready-made Intent.
 */
package com.intuit.turbotaxuniversal.bottomnav

import android.app.Activity
import android.content.Intent

sealed class IntentToLaunch {

    data class TTMActivityIntent<T : Activity>(
            val activityToLaunch: Class<T>,
            val arguments: Array<Pair<String, Any>> = arrayOf(),
            val forResultCode: Int? = null
    ) : IntentToLaunch()

    data class GenericIntent(val intent: Intent) : IntentToLaunch()
}
