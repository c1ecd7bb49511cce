/*
 * Groups state, detach and commerce; only state must be passed, though it may be null.
 */
package com.intuit.fullservice.data.network.models

data class Data(
    val state: State?,
    val detach: Detach? = null,
    val commerce :Commerce? = null
)
