/*
 * Moshi-mapped prediction response; every field is nullable and defaults to null, so keys missing
 * from the JSON stay null.
 */
package com.intuit.turbotax.platform.network.service.mxs.model

import com.squareup.moshi.Json

data class TimeToCompletePredictionModel(
    val prediction: Float? = null,
    @Json(name = "log_prediction")
    val log_prediction: Float? = null,
    val version: String? = null,
    @Json(name = "py_taxml_data_found")
    val pyTaxMlDataFound: Int? = null,
    @Json(name = "gtkm_data_found")
    val gtkmDataFound: Int? = null
)
