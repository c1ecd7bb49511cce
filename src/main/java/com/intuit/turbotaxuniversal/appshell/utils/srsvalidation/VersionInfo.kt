/*
 * Holds a version string and its swimlanes; either may be null.
 */
package com.intuit.turbotaxuniversal.appshell.utils.srsvalidation

data class VersionInfo (
    val version: String?,
    val swimlanes: List<SwimlaneInfo>?
)
