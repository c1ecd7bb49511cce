/*
 * Start and stop contract, each taking a Context, shared by the ringtone and vibration notifiers.
 */
package com.intuit.smartlook.core.voip.notifier

import android.content.Context

interface ISmartlookVoipNotifier {
    fun start(context: Context)
    fun stop(context: Context)
}
