/*
 * Exposes OS release, SDK level, manufacturer and model from android.os.Build, captured once when
 * the object is initialized.
 */
package com.intuit.identity.telemetry.data

import android.os.Build

internal object AndroidDeviceInfo : DeviceInfo {
    override val osVersionName: String = Build.VERSION.RELEASE
    override val osVersionCode: Int = Build.VERSION.SDK_INT
    override val manufacturerName: String = Build.MANUFACTURER
    override val modelName: String = Build.MODEL
    override val platformName: String = "Android"
}
