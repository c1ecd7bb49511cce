/*
 * Holds one error entry from a Factors Service error body; every field is nullable, and each
 * serialized name matches its property.
 */
package com.intuit.identity.feature.factors.http.okttp

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Usable by both Gson and kotlinx serialization.
 */
@Serializable
data class FactorsError(
    @SerializedName( "code") val code: String?,
    @SerializedName( "type") val type: String?,
    @SerializedName( "message") val message: String?,
    @SerializedName( "detail") val detail: String?,
    @SerializedName( "moreInfo") val moreInfo: String?
)
