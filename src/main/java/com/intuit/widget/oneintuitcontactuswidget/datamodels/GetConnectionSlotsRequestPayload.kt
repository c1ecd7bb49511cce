/*
 * Holds the app name, start date, queue and purpose used to request connection slots, all as
 * non-null strings.
 */
package com.intuit.widget.oneintuitcontactuswidget.datamodels

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.RequestPayload

data class GetConnectionSlotsRequestPayload(
    var appName: String,
    var startDate: String,
    var queue: String,
    var purpose: String
) : RequestPayload()
