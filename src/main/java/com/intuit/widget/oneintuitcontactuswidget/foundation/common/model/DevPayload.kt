/*
 * Carries optional SimulationData alongside the raw byte payload.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.model

open class DevPayload(
    var simulation: SimulationData?,
    var actualPayload: ByteArray
)
