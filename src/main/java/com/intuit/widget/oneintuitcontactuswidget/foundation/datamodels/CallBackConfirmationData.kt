/*
 * Holds the details shown after a callback is booked; isWebRTCCallback defaults to true when
 * callers leave it out.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels

import java.util.Date

data class CallBackConfirmationData(
    var createdAt: Date,
    var phoneNumber: String,
    var isWebRTCCallback: Boolean =true,
    var authID: String,
    var realmId: String,
    var channelType: String
)
