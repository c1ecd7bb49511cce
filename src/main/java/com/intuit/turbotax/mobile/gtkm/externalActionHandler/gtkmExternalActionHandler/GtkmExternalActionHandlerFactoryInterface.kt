/*
 * Abstracts creation of GtkmExternalActionHandler so callers get one from a scope and keyed
 * handlers without depending on the concrete factory.
 */
package com.intuit.turbotax.mobile.gtkm.externalActionHandler.gtkmExternalActionHandler

import com.intuit.turbotax.mobile.gtkm.externalActionHandler.TTMobileExternalStateHandler
import kotlinx.coroutines.CoroutineScope

interface GtkmExternalActionHandlerFactoryInterface {
    fun create(
        coroutineScope: CoroutineScope,
        initialHandlers: Map<String, TTMobileExternalStateHandler>
    ): GtkmExternalActionHandler
}
