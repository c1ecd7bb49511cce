/*
 * Lists ID strings under one literal dotted key, which Moshi does not nest.
 */
package com.intuit.turbotax.mobile.taxarticles.network.model

import com.squareup.moshi.Json

data class IdList(
    @Json(name = "identifiers.externalContentIdentifier")
    val idList: List<String>
)
