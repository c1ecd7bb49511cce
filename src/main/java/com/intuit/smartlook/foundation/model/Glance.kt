/*
 * Holds an optional list of Mapping entries, null when absent.
 */
package com.intuit.smartlook.foundation.model

data class Glance (
    val mapping: List<Mapping>? = null
)
