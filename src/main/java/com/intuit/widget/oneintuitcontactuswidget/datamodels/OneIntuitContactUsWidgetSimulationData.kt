/*
 * Extends SimulationData with eleven nullable result strings, each starting as null.
 * OneIntuitContactUsWidgetDataModel fills them from a caller's simulationData map, or else from a
 * fixed default set that leaves four of them null.
 */
package com.intuit.widget.oneintuitcontactuswidget.datamodels

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.SimulationData

class OneIntuitContactUsWidgetSimulationData : SimulationData() {
    /**
     * results used to simulate call responses
     */
    var productNameResult: String? = null
    var experienceResult: String? = null
    var globalAlertResult: String? = null
    var appointmentsGetCallResult: String? = null
    var channelCallResult: String? = null
    var appointmentsSlotCallResult: String? = null
    var appointmentsPostCallResult: String? = null
    var appointmentsCancelCallResult: String? = null
    var appointmentsUpdateCallResult: String? = null
    var callbackCreationCallResult: String? = null
    var channelCallResultWithAppointment: String? = null
}
