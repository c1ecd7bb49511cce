/*
 * Declares one suspending entry point for a rejoin event, whose data defaults to null.
 */
package com.intuit.smartlook.foundation.rejoinHandlers

import com.intuit.smartlook.foundation.model.CustomerPresenceDetectedModel

interface IRejoinHandler {
    suspend fun handleEvent(rejoinData: CustomerPresenceDetectedModel? = null)
}
