/*
 * Builds GtkmExternalActionHandler instances through injection, supplying the injected logging
 * delegate so callers pass only the scope and initial keyed handlers. Each call returns a new
 * handler that starts its own forwarding job.
 */
package com.intuit.turbotax.mobile.gtkm.externalActionHandler.gtkmExternalActionHandler

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.turbotax.mobile.gtkm.externalActionHandler.TTMobileExternalStateHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class GtkmExternalActionHandlerFactory @Inject constructor(
    private val loggingDelegate: ILoggingDelegate
) : GtkmExternalActionHandlerFactoryInterface {
    override fun create(
        coroutineScope: CoroutineScope,
        initialHandlers: Map<String, TTMobileExternalStateHandler>
    ): GtkmExternalActionHandler {
        return GtkmExternalActionHandler(coroutineScope, initialHandlers, loggingDelegate)
    }
}
