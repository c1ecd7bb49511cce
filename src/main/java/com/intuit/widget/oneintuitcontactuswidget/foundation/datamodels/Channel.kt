/*
 * Describes one contact channel and implements ResponsePayload, so it can be passed wherever that
 * type is expected. It groups display ordering, hero and closed flags, status, queue and fallback
 * routing, and optional wait time, metadata, concurrency and hours.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels

import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponsePayload

data class Channel(
    var name: String,
    var hero: Boolean,
    var order: Int,
    var queue: String?,
    var fallbackQueue: String?,
    var description: String?,
    var closed: Boolean,
    var status: String,
    var phone: String?,
    var type: String,
    var purpose: String,
    var supportType: String?,
    var waitTimeMinutes: Int?,
    var metaData: MetaData?,
    var concurrencyData: ConcurrencyData?,
    var hoo: HourOfOffice?
) : ResponsePayload
