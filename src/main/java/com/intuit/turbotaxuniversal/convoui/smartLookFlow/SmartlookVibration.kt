package com.intuit.turbotaxuniversal.convoui.smartLookFlow

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator

import com.intuit.turbotaxuniversal.config.Configuration

/**
 * Convenient class for Vibration
 */
class SmartlookVibration(private var context: Context) {

    private var vibrationHandler: Handler? = null


    /**
     * Runnable that reposts itself, so vibration repeats until stopVibration clears the handler's
     * queue.
     */
    private inner class AcceptCallVibration(var vibrationStart: (() -> Unit)?) : Runnable {
        override fun run() {
            val vibrator: Vibrator = context.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // Runs on every pulse, not only the first.
            vibrationStart?.invoke()
            // call vibrator api for >=26 and < 26
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        Configuration.convoUi.vibrationDuration,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                // Deprecated in API 26
                vibrator.vibrate(Configuration.convoUi.vibrationDuration)
            }
            // Schedule the next vibration while the handler is set
            vibrationHandler?.postDelayed(this, Configuration.convoUi.vibrationInterval)
        }
    }

    /**
     * Vibrate continuously after every [Configuration.convoUi.vibrationInterval] millis for
     * [Configuration.convoUi.vibrationDuration] millis
     */
    fun startVibration(vibrationStart: (() -> Unit)? = null) {
        //Check feature flag
        if (Configuration.isConvoUIVibrationEnabled) {
            // Handler() binds to the calling thread's Looper, so startVibration must run on a
            // thread that has one. A second start clears the previous handler's pending pulses
            // before replacing it.
            vibrationHandler?.removeCallbacksAndMessages(null)
            vibrationHandler = Handler()
            vibrationHandler?.post(AcceptCallVibration(vibrationStart))
        }
    }


    /**
     * Does nothing, and never calls completionHandler, if vibration was never started.
     */
    fun stopVibration(completionHandler: (() -> Unit)? = null) {
        vibrationHandler?.run {
            // Null token removes every pending pulse, not just one runnable.
            removeCallbacksAndMessages(null)
            val vibrator: Vibrator =
                context.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // Also cuts off a pulse that is already playing.
            vibrator.cancel()
            completionHandler?.invoke()
        }
    }
}
