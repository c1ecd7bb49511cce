/*
 * A page event payload whose JSON "data" array is read as a list of refund items.
 */
package com.intuit.turbotax.platform.network.service.tto.postLogin.model

import com.squareup.moshi.Json

data class RefundInfoEvent(
    @Json(name = "data") val refunds: List<RefundItem>
) : PageEventData()
