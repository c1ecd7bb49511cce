/*
 * Wraps a NestedRequestBody under the JSON key "nested" for query building.
 */
package com.intuit.turbotax.mobile.taxarticles.network.model

import com.squareup.moshi.Json

class NestedSearchParameter(
    @Json(name = "nested")
    val nestedSearchParameter: NestedRequestBody
)
