/*
 * Wraps an IdList that Moshi serializes under the JSON key "terms".
 */
package com.intuit.turbotax.mobile.taxarticles.network.model

import com.squareup.moshi.Json

data class TermsSearchParameter(
    @Json(name = "terms") val idList: IdList
)
