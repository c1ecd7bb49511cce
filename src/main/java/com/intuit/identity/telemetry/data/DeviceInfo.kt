/*
 * OS version and hardware details, implemented by AndroidDeviceInfo from Build.
 */
package com.intuit.identity.telemetry.data

internal interface DeviceInfo {
    val osVersionName: String
    val osVersionCode: Int
    val manufacturerName: String
    val modelName: String
    val platformName: String
}
