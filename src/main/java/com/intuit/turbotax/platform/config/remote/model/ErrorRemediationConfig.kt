package com.intuit.turbotax.platform.config.remote.model

/**
 * Name: ErrorRemediation Config
 * Description: Contains the enabled flag for ErrorRemediation
 */
data class ErrorRemediationConfig(
    var enabled: Boolean = false
)
