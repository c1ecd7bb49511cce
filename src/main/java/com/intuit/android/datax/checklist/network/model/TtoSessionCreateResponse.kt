/*
 * Moshi-mapped body of a session-create response: two boolean flags plus three strings read from
 * hyphenated JSON keys.
 */
package com.intuit.android.datax.checklist.network.model

import com.squareup.moshi.Json

data class TtoSessionCreateResponse(
    @Json(name = "created") val created: Boolean,
    @Json(name = "currentUser") val currentUser: Boolean,
    @Json(name = "x-dp-entity-key") val xdpentitykey: String,
    @Json(name="x-tke-routing-info") val xtkeroutinginfo: String,
    @Json(name = "x-tto-routing-info") val xttoroutinginfo: String
)
