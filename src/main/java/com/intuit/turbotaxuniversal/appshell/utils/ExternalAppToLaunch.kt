/*
 * Immutable value pairing an Int appName with a logContext string.
 */
package com.intuit.turbotaxuniversal.appshell.utils

data class ExternalAppToLaunch(
    val appName: Int,
    val logContext: String
)
