package com.intuit.identity.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Registers [receiver] for broadcasts of other apps (SMS retriever, the app-to-app sign-in of the
 * maker's other apps), which Android 13 and later accept only for receivers registered as exported.
 */
fun Context.registerReceiverCompat(receiver: BroadcastReceiver, filter: IntentFilter): Intent? =
    ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
