/*
 * Models an intent waiting to be launched, or Idle when none is pending.
 */
package com.intuit.fullservice.webview

import android.content.Intent

sealed class IntentToLaunch {
    object Idle : IntentToLaunch()
    data class GenericIntent(val intent: Intent) : IntentToLaunch()
}
