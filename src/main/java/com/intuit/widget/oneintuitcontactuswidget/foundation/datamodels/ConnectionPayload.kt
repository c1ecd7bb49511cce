/*
 * Bundles appointment, contact and channel details in one mutable record that extends
 * RequestPayload and implements ResponsePayload, so it can be passed wherever either type is
 * expected.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.RequestPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponsePayload

/**
 * Only appointmentID, queue, appointmentDate and duration are non-null; every other field may be
 * null.
 */
data class ConnectionPayload(
    var appointmentID: String,
    var appointmentSlotID: String?,
    var firstName: String?,
    var lastName: String?,
    var email: String?,
    var callbackPhone: String?,
    var queue: String,
    var sendSMS: Boolean?,
    var subject: String?,
    var additionalInformation: String?,
    var caseId: String?,
    var caseNumber: String?,
    var appointmentDate:String,
    var duration:Int,
    var userTimezone:String?,
    var status: String?,
    var channelType: String?,
    var isWebRTCEnabled:Boolean?
) : RequestPayload(), ResponsePayload
