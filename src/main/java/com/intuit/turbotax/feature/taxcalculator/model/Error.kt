/*
 * A serializable error record whose message, file name and line number are all optional and
 * default to null.
 */
package com.intuit.turbotax.feature.taxcalculator.model

import kotlinx.serialization.Serializable

@Serializable
data class Error(
    val message: String? = null,
    val fileName: String? = null,
    val lineNUmber: Int? = null
)
