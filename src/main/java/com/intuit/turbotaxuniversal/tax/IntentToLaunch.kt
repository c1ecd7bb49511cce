/*
 * Describes what to launch: either a ready-made Intent, or an Activity class with extras, an
 * optional result code and a flag to finish the caller.
 */
package com.intuit.turbotaxuniversal.tax

import android.app.Activity
import android.content.Intent

sealed class IntentToLaunch {
    data class GenericIntent(val intent:Intent) : IntentToLaunch()
    data class TTMActivityIntent<T : Activity>(
        val activityToLaunch: Class<T>,
        val arguments:Array<Pair<String,Any>> = emptyArray(),
        val forResultCode:Int? = null,
        val shouldFinishSelf:Boolean = false,
    ) : IntentToLaunch()
}
