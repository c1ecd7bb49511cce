/*
 * Registers itself with the shell's action delegate on construction and passes the result of a
 * driver's license scan to a callback. It accepts any action whose name equals a
 * DriversLicenseActions constant, and doAction hands the scan model and the cancel flag to
 * dlCallback. Registration happens in init, and unregisterHandlers is the matching removal.
 */
package com.intuit.turbotax.mobile.gtkm.externalActionHandler.driversLicense

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.turbotax.mobile.driverslicense.actions.DriversLicenseActions
import com.intuit.turbotax.mobile.driverslicense.model.IDCardScanModel
import com.intuit.turbotax.mobile.tto.shell.TTMActionDelegate
import com.intuit.turbotax.mobile.tto.shell.interfaces.handler.TTMobileShellActionHandler

class DriversLicense(val dlCallback: DriversLicenseCallbacks) : TTMobileShellActionHandler {

    init {
        registerHandlers()
    }
    override fun canHandleActionRequest(actionName: String): Boolean {
        return DriversLicenseActions.values().any { value -> value.name == actionName }
    }

    override fun doAction(
        action: String,
        data: Map<String, Any?>,
        context: Map<String, Any?>?,
        callback: ICompletionCallback<*>?
    ) {
        // A missing or wrongly typed entry falls back to a fresh IDCardScanModel and false, so
        // onDone is always called. The action name, context and callback are not used.
        val dlCardModel =(data["idCardScanModel"] as? IDCardScanModel) ?: IDCardScanModel()
        val isCencelled = (data["scanCancelled"] as? Boolean) ?: false
        dlCallback.onDone(dlCardModel, isCencelled)
    }

    private fun registerHandlers(){
        TTMActionDelegate.register(this)
    }

    fun unregisterHandlers(){
        TTMActionDelegate.unregister(this)
    }
}
