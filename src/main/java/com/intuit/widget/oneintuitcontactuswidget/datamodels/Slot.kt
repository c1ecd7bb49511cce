/*
 * One appointment slot as a RequestPayload, holding its ID, start date and capacity as strings.
 */
package com.intuit.widget.oneintuitcontactuswidget.datamodels

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.RequestPayload

data class Slot(var appointmentSlotID: String,
                var startDate: String,
                var capacity: String) : RequestPayload()
