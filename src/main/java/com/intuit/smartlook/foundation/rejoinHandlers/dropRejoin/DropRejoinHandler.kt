/*
 * Terminal rejoin handler that ends the flow: for any input, even null, handleEvent only writes
 * one console log line and performs no rejoin, analytics logging or broadcast.
 */
package com.intuit.smartlook.foundation.rejoinHandlers.dropRejoin

import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.foundation.model.CustomerPresenceDetectedModel
import com.intuit.smartlook.foundation.rejoinHandlers.IRejoinHandler

internal object DropRejoinHandler : IRejoinHandler {
    override suspend fun handleEvent(rejoinData: CustomerPresenceDetectedModel?) {
        ConsoleLogUtil.log(
            "AutoRejoinFlow",
            "DropRejoinHandler: Flow dropped from handle event"
        )
    }
}
