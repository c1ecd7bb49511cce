/*
 * Reads device vitals for performance reporting: memory, CPU core count and load, battery level
 * and charging state, thermal status, and screen size. Memory figures and display metrics are
 * captured once during construction, while battery, thermal and CPU values are read fresh on each
 * call. The battery calls share getBatteryStatus, which fetches the sticky battery broadcast.
 */
package com.intuit.o11yrumandroid.performance.vital

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.util.DisplayMetrics
import android.view.WindowManager
import com.intuit.o11yrumandroid.performance.util.Logger
import java.io.IOException
import java.io.RandomAccessFile

class VitalDeviceInfo(val context: Context) {

    private val TAG = "VitalDeviceInfo"

    private val memoryInfo = ActivityManager.MemoryInfo()
    private val activityManager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    internal var powerManager: PowerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    private val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    internal var metrics = DisplayMetrics()

    /**
     * Must stay after the service fields it uses, since Kotlin runs initializers and init blocks
     * in declaration order.
     */
    init {
        activityManager.getMemoryInfo(memoryInfo)
        windowManager.defaultDisplay.getRealMetrics(metrics)
    }


    val coreCountInDevice: Int = Runtime.getRuntime().availableProcessors()

    val totalMemory: Lazy<Long> = lazy { totalMemory() }
    private val freeMemory: Long = freeMemory()
    /**
     * Forces the lazy total and subtracts available memory as sampled at construction; it is not
     * updated later.
     */
    val memoryInUse: Long = totalMemory.value - freeMemory

    /**
     * Integer math: level 45 on scale 100 gives 45, and level 1 on scale 3 gives 33; with no
     * battery broadcast the result is -1.
     */
    fun getBatteryPercentage(): Int = getBatteryStatus()?.let { intent ->
        // scale is for percentage so we have to multiply by 100 to get battery percentage
        intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100 /
                intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
    } ?: -1

    private fun getStatus(): Int = getBatteryStatus()?.let { intent ->
        intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
    } ?: -1

    /**
     * A full battery counts as charging; each getStatus call fetches the broadcast again.
     */
    private fun isPhoneCharging(): Boolean = getStatus() == BatteryManager.BATTERY_STATUS_CHARGING
            || getStatus() == BatteryManager.BATTERY_STATUS_FULL

    fun getBatteryState(): BatteryState = if (isPhoneCharging()) BatteryState.CHARGING else BatteryState.ONBATTERY

    private fun freeMemory(): Long {
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo.availMem
    }

    private fun totalMemory(): Long = memoryInfo.totalMem

    private fun getBatteryStatus(): Intent? {
        // With a null receiver, registerReceiver returns the last sticky ACTION_BATTERY_CHANGED
        // intent without registering anything.
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus: Intent? = context.registerReceiver(null, filter)
        return batteryStatus
    }

    /**
     * Returns null below Android Q, where currentThermalStatus is unavailable; unknown codes map
     * to THERMAL_STATUS_ERROR_GET_STATE.
     */
    fun getThermalState(): ThermalState? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            when (powerManager.currentThermalStatus) {
                PowerManager.THERMAL_STATUS_NONE -> ThermalState.THERMAL_STATUS_NONE
                PowerManager.THERMAL_STATUS_LIGHT -> ThermalState.THERMAL_STATUS_LIGHT
                PowerManager.THERMAL_STATUS_MODERATE -> ThermalState.THERMAL_STATUS_MODERATE
                PowerManager.THERMAL_STATUS_SEVERE -> ThermalState.THERMAL_STATUS_SEVERE
                PowerManager.THERMAL_STATUS_CRITICAL -> ThermalState.THERMAL_STATUS_CRITICAL
                PowerManager.THERMAL_STATUS_EMERGENCY -> ThermalState.THERMAL_STATUS_EMERGENCY
                PowerManager.THERMAL_STATUS_SHUTDOWN -> ThermalState.THERMAL_STATUS_SHUTDOWN
                else -> ThermalState.THERMAL_STATUS_ERROR_GET_STATE
            }
        } else
            null
    }

    fun getCPUUsageData(): Float {
        try {
            val reader = RandomAccessFile("/proc/stat", "r")
            val line: String = reader.readLine()

            if (line.contains("cpu")) {
                // Splitting on single spaces leaves an empty token after the double space that
                // follows cpu, so index 2 is user, 3 nice, 4 system, 5 idle, 6 iowait, 7 irq, 8
                // softirq and 9 steal.
                val toks = line.split(" ".toRegex()).toTypedArray()

                val idleTime = toks[5].toLong()
                val nonIdleTime =
                    toks[2].toLong() + toks[3].toLong() + toks[4].toLong() + toks[6].toLong() + toks[7].toLong() + toks[8].toLong() + toks[9].toLong()

                // User plus nice plus system over all counted time, cumulative since boot: 100, 0
                // and 50 busy with 800 idle and 50 iowait gives 150 / 1000 * 100 = 15.
                val usage = (toks[2].toLong() + toks[3].toLong() + toks[4].toLong()).toFloat() / (nonIdleTime + idleTime).toFloat() * 100f
                reader.close()
                return usage
            }
            reader.close()
            return 0f
        } catch (ex: IOException) {
            Logger.logToLocal(TAG, "Unable to read /proc/stat file to get cpu usage", hashMapOf())
        }
        return 0f
    }

    fun getScreenHeight() = metrics.heightPixels

    fun getScreenWidth() = metrics.widthPixels
}
