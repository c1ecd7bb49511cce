/*
 * Holds the image URL read from a JSON object's "image" key.
 */
package com.intuit.turbotax.mobile.taxarticles.network.model

import com.squareup.moshi.Json

data class FeatureImage(
    @Json(name = "image")
    val imageUrl: String
)
