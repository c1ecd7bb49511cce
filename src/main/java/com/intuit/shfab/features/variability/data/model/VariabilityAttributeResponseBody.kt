/*
 * Result of a boolean attribute, holding the attribute's name and its true or false value.
 */
package com.intuit.shfab.features.variability.data.model

data class VariabilityAttributeResponseBody(
    var name: String,
    var value: Boolean,
    )
