/*
 * Serializes as {"should": [...]}, the other clause SearchQuery can hold; addParameter appends in
 * order.
 */
package com.intuit.turbotax.mobile.taxarticles.network.model

import com.squareup.moshi.Json

data class BooleanShouldParameter(
    @Json(name = "should")
    val booleanShouldHave: MutableList<Any> = mutableListOf<Any>()
) {
    fun addParameter(parameter: Any) {
        booleanShouldHave.add(parameter)
    }
}
