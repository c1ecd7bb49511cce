/*
 * Holds Pros entries keyed by string in a read-only map.
 */
package com.intuit.se.response_history_android.model

data class AllPros(
    val data: Map<String, Pros>
)
