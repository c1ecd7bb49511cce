/*
 * Parses a session's page and pulls typed event payloads out of its event list.
 */
package com.intuit.turbotax.platform.network.service.tto.postLogin.model

import com.squareup.moshi.Json

data class SessionAllocation(
    @Json(name = "Page") val page: Page?
) {
    /**
     * Takes the first event whose data has the wanted type, and gives null when the page or event
     * list is null or nothing matches.
     */
    fun refundInfo() = page?.events?.filter { it.event.data is RefundInfoEvent }?.getOrNull(0)?.event?.data as RefundInfoEvent?
    fun userInfo() = page?.events?.filter { it.event.data is UserInfoEvent }?.getOrNull(0)?.event?.data as UserInfoEvent?
}
