/*
 * Mutable name, value and type triple; all three are required non-null strings.
 */
package com.intuit.triton.model

data class Attribute(
    var name: String,
    var value: String,
    var type: String
)
