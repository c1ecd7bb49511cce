package com.intuit.android.datax.upload.data.models

import java.io.Serializable

/**
 * The config needed for upload requests.
 *
 * @property taxYear The tax year of the data.
 * @property dpEntityKey Value sent in the x-dp-entity-key header.
 * @property tkeRoutingInfo Value sent in the x-tke-routing-info header.
 * @property ttoRoutingInfo Value sent in the x-tto-routing-info header.
 */
data class UploadConfig(
    val taxYear: String? = null,
    val dpEntityKey: String? = null,
    val tkeRoutingInfo: String? = null,
    val ttoRoutingInfo: String? = null,
) : Serializable
