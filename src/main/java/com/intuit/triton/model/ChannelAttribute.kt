/*
 * Immutable name and value pair; both are optional and default to null.
 */
package com.intuit.triton.model

data class ChannelAttribute(
    val name: String? = null,
    val value: String? = null
)
