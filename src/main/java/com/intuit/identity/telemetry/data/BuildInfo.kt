/*
 * Host app and library build details; AndroidBuildInfo fills them from the package manager.
 */
package com.intuit.identity.telemetry.data

internal interface BuildInfo {
    val appName: String
    val appPackageName: String
    val appVersionName: String
    val appVersionCode: Long
    val libraryPackageName: String
    val libraryVersionName: String
    val isDebug: Boolean
}
