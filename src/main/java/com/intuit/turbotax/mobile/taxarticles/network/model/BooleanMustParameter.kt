/*
 * Serializes as {"must": [...]}, a clause that SearchQuery fills through addParameter in call
 * order.
 */
package com.intuit.turbotax.mobile.taxarticles.network.model

import com.squareup.moshi.Json

data class BooleanMustParameter(
    @Json(name = "must")
    var booleanMustHave: MutableList<Any> = mutableListOf<Any>()
) {
    fun addParameter(parameter: Any) {
        booleanMustHave.add(parameter)
    }
}
