/*
 * Holds one day with its open and close values as plain strings, typed as a ResponsePayload.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponsePayload

data class HourOfOfficeDays(
    var day: String,
    var open: String,
    var close: String
) : ResponsePayload
