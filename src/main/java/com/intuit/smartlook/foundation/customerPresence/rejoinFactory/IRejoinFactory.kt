/*
 * Declares the contract that picks a rejoin handler, possibly suspending, from a detected
 * customer-presence model.
 */
package com.intuit.smartlook.foundation.customerPresence.rejoinFactory

import com.intuit.smartlook.foundation.model.CustomerPresenceDetectedModel
import com.intuit.smartlook.foundation.rejoinHandlers.IRejoinHandler

interface IRejoinFactory {
  suspend fun getInstance(data: CustomerPresenceDetectedModel): IRejoinHandler
}
