/*
 * Sends intents through the in-process LocalBroadcastManager from either a context or a fragment.
 */
package com.intuit.iip.common

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

fun Context.sendLocalBroadcast(intent: Intent) {
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
}

fun Fragment.sendLocalBroadcast(intent: Intent) {
    // requireContext throws if the fragment is not attached to a context.
    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
}
