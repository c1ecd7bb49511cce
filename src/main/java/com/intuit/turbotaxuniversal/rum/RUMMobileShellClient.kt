/*
 * Reports each event's value with the current time to the sandbox's performance delegate. This
 * happens only when the client was built with isRumEnabled true. With the flag off or no delegate
 * present, the calls do nothing.
 */
package com.intuit.turbotaxuniversal.rum

import com.intuit.appshellwidgetinterface.sandbox.ISandbox

import java.util.Date

class RUMMobileShellClient(
    private val appSandbox: ISandbox,
    private val isRumEnabled: Boolean
) : RUMInterface {

    override fun trackActionStart(actionName: RUMInterface.Events) {
        if (isRumEnabled) {
            appSandbox.performanceDelegate?.trackActionStart(actionName.value, Date())
        }
    }

    override fun trackActionEnd(actionName: RUMInterface.Events) {
        if (isRumEnabled) {
            appSandbox.performanceDelegate?.trackActionEnd(actionName.value, Date())
        }
    }

}
