/*
 * Answers shell actions. For the bridged FDP external OAuth scheme action, it builds an
 * FdpOAuthScheme holding a fixed turbotax callback URI and hands it to the completion callback,
 * while every other action is ignored.
 */
package com.intuit.turbotaxuniversal.dataimport

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.tto.shell.interfaces.ShellActionListener
import com.intuit.turbotax.mobile.tto.shell.model.Action
import com.intuit.turbotax.mobile.tto.shell.model.FdpOAuthScheme
import javax.inject.Inject

/**
 * Repository for data import logic
 */
class DataImportRepository @Inject constructor(
    override val loggingDelegate: ILoggingDelegate
) : ShellActionListener {

    override fun onAction(
        action: Action,
        payloadString: String?,
        callback: ICompletionCallback<Any>?,
        context: Map<String, Any?>?
    ) {
        when(action) {
            Action.FDP_EXTERNAL_OAUTH_SCHEME_BRIDGED_ACTION -> FdpOAuthScheme(
                "turbotax://oauth/source/fdp"
            ).also {
                // The callback is optional: when it is null, the scheme is still built but
                // delivered nowhere, and no failure is signalled.
                callback?.onSuccess(it)
            }
            else -> {}
        }
    }
}
