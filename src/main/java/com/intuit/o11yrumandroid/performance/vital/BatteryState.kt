/*
 * Two-value charging status that VitalDeviceInfo reports for the battery.
 */
package com.intuit.o11yrumandroid.performance.vital

enum class BatteryState {
    CHARGING, ONBATTERY
}
