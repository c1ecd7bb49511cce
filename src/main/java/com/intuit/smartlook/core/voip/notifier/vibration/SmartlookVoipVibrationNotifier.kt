package com.intuit.smartlook.core.voip.notifier.vibration

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.intuit.smartlook.core.voip.notifier.ISmartlookVoipNotifier

/**
 * Vibrates in a repeating ring pattern while an incoming VOIP call rings.
 */
class SmartlookVoipVibrationNotifier : ISmartlookVoipNotifier {

    companion object {
        // Off/on durations in milliseconds, repeated from the start until stop is called.
        private val VIBRATION_PATTERN = longArrayOf(0, 1000, 1000)
    }

    private var mIsActive = false

    override fun start(context: Context) {
        if (mIsActive) {
            return
        }
        mIsActive = true

        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(VIBRATION_PATTERN, 0))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(VIBRATION_PATTERN, 0)
        }
    }

    override fun stop(context: Context) {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.cancel()
        mIsActive = false
    }
}
