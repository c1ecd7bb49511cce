/*
 * One page event, with its name under "evt" and its payload under "data"; both may be null.
 */
package com.intuit.turbotax.platform.network.service.tto.postLogin.model

import com.squareup.moshi.Json

data class PageEvent(
        @Json(name = "evt")
        val event: String?,
        @Json(name = "data")
        val data: PageEventData?
)
