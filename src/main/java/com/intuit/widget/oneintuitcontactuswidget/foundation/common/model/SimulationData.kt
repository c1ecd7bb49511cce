/*
 * Request payload with no own properties, so its inherited getAsQueryParam lists only subclass
 * properties.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.model

open class SimulationData : RequestPayload()
