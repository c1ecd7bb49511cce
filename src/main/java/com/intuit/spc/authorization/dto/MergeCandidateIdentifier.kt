/*
 * Gson maps the JSON keys "value" and "type" onto these two identifier properties.
 */
package com.intuit.spc.authorization.dto

import com.google.gson.annotations.SerializedName

class MergeCandidateIdentifier(
    @SerializedName("value") val identifier: String,
    @SerializedName("type") val identifierType: String
)
