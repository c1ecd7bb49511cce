/*
 * Stands in for the SmartLook delegate. Setup, logging, button colour, deinit and screen-share
 * pause and resume calls do nothing. initialize reports failure through its callback, the share
 * and meeting checks report false, and subscription calls return null, so callers see a session
 * that never started.
 */
package com.intuit.intuitappshelllib.delegate

import android.app.Application
import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.Enum.Client
import com.intuit.appshellwidgetinterface.sandbox.AbstractSmartLookDelegate
import com.intuit.appshellwidgetinterface.sandbox.SmartLookInitializationCallback
import com.intuit.identity.IdentityEnvironment

/**
 *  Noop SmartLook Delegate.
 */
internal class NoopSmartlookDelegate : AbstractSmartLookDelegate() {
    override fun setup(
        application: Application,
        ecsORG: ECS.Org,
        ecsPurpose: ECS.Purpose,
        envType: IdentityEnvironment,
        smartLookClient: Client
    ) {

    }

    override fun setLogging(enableLogging: Boolean) {

    }

    override fun setPrimaryButtonColor(colorId: Int) {

    }

    override fun initialize(authId: String, initializationCallback: SmartLookInitializationCallback) {
        // The failure is delivered synchronously inside initialize, so any caller waiting on the
        // callback is released before initialize returns.
        initializationCallback.failure("NoopSmartlookDelegate is used")
    }

    override fun deInitSmartlook() {

    }

    override fun pauseScreenShare() {

    }

    override fun resumeScreenShare() {

    }

    override fun isScreenShareActive(): Boolean {
        return false
    }

    override fun isMeetingActive(): Boolean {
        return false
    }

    override fun subscribe(topic: String, callback: (Any?) -> Unit): String? {
        // Null means no subscription id was issued, so there is nothing a caller could later pass
        // to unSubscribe.
        return null
    }

    override fun unSubscribe(topic: String, subscriptionID: String): Boolean? {
        // Returns null rather than false, so a caller testing for == false will not read this as a
        // failed unsubscribe.
        return null
    }
}
