/*
 * Wraps one page event, read from the JSON key "pageEvt".
 */
package com.intuit.turbotax.platform.network.service.tto.postLogin.model

import com.squareup.moshi.Json

data class Event(
        @Json(name = "pageEvt")
        val event: PageEvent
)
