/*
 * Mutable model of one channel entry in ChannelsResponsePayload's list.
 */
package com.intuit.shfab.features.fab.model.response

/**
 * Only status and purpose are non-null; every other field may be null, so readers must handle its
 * absence.
 */
data class Channel(
    var name: String?,
    var hero: Boolean?,
    var order: Int?,
    var queue: String?,
    var description: String?,
    var closed: Boolean?,
    var status: String,
    var phone: String?,
    var type: String?,
    var purpose: String,
    var supportType: String?,
    var waitTimeMinutes: Int?,
    var concurrencyData: ConcurrencyData?,
    var hoo: HourOfOffice?,
)
