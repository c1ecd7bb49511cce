/*
 * Turns accelerometer readings into shake callbacks. Sensor updates arrive only between onResume
 * and onPause, which either the host calls directly or a lifecycle the detector observes triggers.
 * Each reading's magnitude is checked against the threshold. Strong readings no more than
 * shakeInterval ms apart form one run, and a run lasting longer than shakeDuration notifies
 * shakeListener and then starts a new run.
 */
package com.intuit.spc.authorization.ui.common

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.intuit.identity.Logger
import kotlin.math.sqrt

/*
    Detects a device shake event.
 */
class ShakeDetector(
        context: Context,
        private val accelerationThreshold: Double,
        private val shakeDuration: Int,
        private val shakeInterval: Int
) : SensorEventListener, LifecycleEventObserver {

    companion object {
        const val DEBUG_SHAKE_ACCELERATION_THRESHOLD = 15.0
        const val DEBUG_SHAKE_DURATION = 1500
        const val DEBUG_SHAKE_INTERVAL = 500
    }

    private val sensorManager: SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private var timeShakeLast: Long = 0
    private var timeShakeStart: Long = 0

    var shakeListener: ShakeListener? = null

    interface ShakeListener {
        fun onShakeEvent()
    }

    fun onResume() {
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun onPause() {
        sensorManager.unregisterListener(this)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Not using this.
    }

    override fun onSensorChanged(sensorEvent: SensorEvent) {
        this.onSensorUpdate(
                sensorEvent.values[0],
                sensorEvent.values[1],
                sensorEvent.values[2]
        )
    }

    fun onSensorUpdate(x: Float, y: Float, z: Float) {
        // This is the length of the acceleration vector. At rest an accelerometer still reports
        // gravity of about 9.8 m/s², so the threshold must sit above that.
        val acceleration = sqrt((x * x + y * y + z * z).toDouble()).toFloat()

        if (acceleration > accelerationThreshold) {
            val now = System.currentTimeMillis()

            // With the debug values, strong readings 400 ms apart keep one run going. At 1600 ms
            // after the run began, 1600 > 1500 fires the callback. A 600 ms gap starts a new run.
            // The first strong reading always starts a run because timeShakeLast begins at 0.
            if (now - timeShakeLast > shakeInterval) {
                timeShakeStart = now
            } else if (now - timeShakeStart > shakeDuration) {
                val diff = now - timeShakeStart
                Logger.getInstance().logDebug("shake DETECTED! - total time=${diff / 1000.0f}")

                timeShakeStart = now

                shakeListener?.onShakeEvent()
            }

            // Only strong readings update this, so weak readings between them do not end a run
            // unless the gap exceeds shakeInterval.
            timeShakeLast = now
        }
    }

    /**
     * Only resume and pause matter here, so the sensor is off while the owner is paused.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            else -> {
                // Do nothing
            }
        }
    }
}
