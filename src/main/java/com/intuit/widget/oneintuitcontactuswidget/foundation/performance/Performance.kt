package com.intuit.widget.oneintuitcontactuswidget.foundation.performance

import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import java.util.HashMap

/**
 * Tracks customer interactions by name, from creation to completion.
 */
interface Performance {
    var performanceDelegate: IPerformanceDelegate?

    /**
     * This method is to create CI and store invocation or start time
     *
     * @param interactionName : Interaction name to be added
     * @param additionalInfo : Any Additional information, create this inside the widget to get Event parameters
     */
    fun createCustomerInteraction(interactionName: String, additionalInfo: Map<String, String> = HashMap())

    /**
     * This method is to stop CI and send completion event
     *
     * @param interactionName : Interaction name which you have used to invoke the createCustomerInteraction event
     * @param status : This will be enum status which will be send in the payload
     */
    fun endCustomerInteraction(interactionName: String, status: CIStatus)
}
