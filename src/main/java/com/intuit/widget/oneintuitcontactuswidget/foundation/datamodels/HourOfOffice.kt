/*
 * Pairs a timezone and message with a list of HourOfOfficeDays entries, typed as a
 * ResponsePayload.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponsePayload

data class HourOfOffice(
    var timezone: String,
    var message: String,
    var days: List<HourOfOfficeDays>
) : ResponsePayload
