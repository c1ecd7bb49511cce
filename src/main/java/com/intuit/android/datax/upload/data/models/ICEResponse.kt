package com.intuit.android.datax.upload.data.models

/**
 * A POJO model for ICE upload response.
 *
 * @property status The status string returned by ICE.
 */
data class ICEResponse(
    val status: String? = null
)
