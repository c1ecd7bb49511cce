/*
 * Immutable holder pairing a wait-time flag and text with a FAB label flag and text.
 */
package com.intuit.shfab.features.fab.model

data class WaitTimeVisibility(
    val shouldShow: Boolean,
    val waitTime: String,
    val shouldShowFabLabel: Boolean,
    val fabLabel: String
)
