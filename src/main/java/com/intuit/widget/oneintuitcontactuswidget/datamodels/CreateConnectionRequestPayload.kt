/*
 * Gathers the contact, queue and scheduling details sent when creating a connection, as a
 * RequestPayload subclass.
 */
package com.intuit.widget.oneintuitcontactuswidget.datamodels

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.RequestPayload

import java.util.Calendar
import java.util.HashMap

/**
 * When omitted, userTimezone takes the device's default time zone ID at construction time, origin
 * and platform take fixed strings, and metadata stays null.
 */
data class CreateConnectionRequestPayload(
    var appointmentSlotID: String,
    var firstName: String,
    var lastName: String,
    var email: String,
    var callbackPhone: String,
    var queue: String,
    var sendSMS: Boolean?,
    var subject: String,
    var additionalInformation: String?,
    var userTimezone: String? = Calendar.getInstance().timeZone.id,
    var context: HashMap<String, Any>,
    var product: String?,
    var priority: String?,
    var origin: String = "android",
    var platform: String = "i",
    var metadata: ConnectionMetadata? = null
) : RequestPayload()
