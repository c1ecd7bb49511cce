/*
 * Named to match the query's root field so the result maps by name; it can be null.
 */
package com.intuit.shfab.features.variability.data.model

data class VariabilityAttributeResponse(
    var variabilityEngine_getAttribute : VariabilityAttributeResponseBody?
    )
