package com.intuit.turbotax.mobile.bootstrap

/**
 * Holds information about a bootstrap task failure
 */
data class BootstrapFailure @JvmOverloads constructor(
    val failureReason: FailureReason = FailureReason.UNKNOWN,
    val taskIdentifier: String = "unknown"
)
