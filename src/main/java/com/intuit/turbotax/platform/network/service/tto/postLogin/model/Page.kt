/*
 * Page-level JSON holding its event list under the key "evtList".
 */
package com.intuit.turbotax.platform.network.service.tto.postLogin.model

import com.squareup.moshi.Json

data class Page(
        @Json(name = "evtList")
        val events: List<Event>
)
