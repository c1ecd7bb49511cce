/*
 * Turns each of three flow outcomes into a named action sent to the shell's action delegate.
 */
package com.intuit.turbotax.mobile.sharey.mobileShell

import com.intuit.appshellwidgetinterface.sandbox.IActionDelegate
import com.intuit.turbotax.mobile.dynamicFeatureShared.sharey.ShareyAction

class ShareyActionProvider(private val actionDelegate: IActionDelegate) : ShareyActionProviderInterface {
    override fun skip() {
        // Sends the enum constant's name with two empty maps and a null last argument; the other
        // two methods do the same.
        actionDelegate.doAction(ShareyAction.SKIP.name, mapOf<String, String>(), mapOf<String, String>(), null)
    }

    override fun completed() {
        actionDelegate.doAction(ShareyAction.COMPLETED.name, mapOf<String, String>(), mapOf<String, String>(), null)
    }

    override fun cancel() {
        actionDelegate.doAction(ShareyAction.CANCEL.name, mapOf<String, String>(), mapOf<String, String>(), null)
    }
}
