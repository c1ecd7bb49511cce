/*
 * Error with a readable message and an optional untyped details object.
 */
package com.intuit.shfab.features.fab.model

data class GenericError(
    val message: String,
    val details: Any? = null
)
