/*
 * Runs a fixed-length countdown and calls a callback with no arguments when it expires.
 * restartTimer cancels any active countdown and starts a full new one, so repeated restarts keep
 * delaying the callback.
 */
package com.intuit.triton.viewmodels

import android.os.CountDownTimer

class TypingCountdownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    val onFinishHandler: () -> Unit
) : CountDownTimer(millisInFuture, countDownInterval) {

    internal var isRunning = false

    fun isRunning(): Boolean =
        isRunning

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        isRunning = false
        onFinishHandler.invoke()
    }

    fun startTimer() {
        // The flag is set after start(), and it stays true until onFinish or stopTimer clears it.
        start()

        isRunning = true
    }

    fun stopTimer() {
        cancel()

        isRunning = false
    }

    fun restartTimer() {
        if (isRunning) {
            stopTimer()
        }

        startTimer()
    }
}
