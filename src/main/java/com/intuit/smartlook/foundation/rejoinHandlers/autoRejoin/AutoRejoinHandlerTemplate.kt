/*
 * Runs a rejoin event as a fixed sequence whose steps subclasses supply. A disabled feature ends
 * in handleFeatureNotEnabled, and a dropped flow ends in handleFlowDropped. Only when both checks
 * pass does triggerRejoinFlow run, with the same data. shouldDropFlow is never called while the
 * feature is off.
 */
package com.intuit.smartlook.foundation.rejoinHandlers.autoRejoin

import com.intuit.smartlook.foundation.model.CustomerPresenceDetectedModel
import com.intuit.smartlook.foundation.rejoinHandlers.IRejoinHandler

internal abstract class AutoRejoinHandlerTemplate:IRejoinHandler {

    abstract suspend fun isFeatureEnabled(): Boolean

    abstract suspend fun shouldDropFlow(rejoinData: CustomerPresenceDetectedModel? = null): Boolean

    override suspend fun handleEvent(rejoinData: CustomerPresenceDetectedModel?) {

        if (!isFeatureEnabled()){
            handleFeatureNotEnabled()
            return
        }

        if (shouldDropFlow(rejoinData)){
            handleFlowDropped()
            return
        }
        triggerRejoinFlow(rejoinData)
    }

    abstract suspend fun triggerRejoinFlow(rejoinData: CustomerPresenceDetectedModel?)

    abstract fun handleFeatureNotEnabled()

    abstract fun handleFlowDropped()
}
