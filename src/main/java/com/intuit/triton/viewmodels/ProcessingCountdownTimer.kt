/*
 * Wraps Android's CountDownTimer so that it holds an Event and passes it to a callback when the
 * countdown ends. It also tracks whether a countdown is active. Ticks are ignored, so only expiry
 * matters.
 */
package com.intuit.triton.viewmodels

import android.os.CountDownTimer

import com.intuit.triton.model.Event

open class ProcessingCountdownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    val onFinishHandler: (event: Event?) -> Unit
) : CountDownTimer(millisInFuture, countDownInterval) {

    var event: Event? = null

    private var isRunning = false

    fun isRunning(): Boolean =
        isRunning

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        isRunning = false
        onFinishHandler.invoke(event)
    }

    fun startTimer(event: Event?) {
        this.event = event
        start()
        isRunning = true
    }

    fun stopTimer() {
        cancel()
        isRunning = false
    }

    /**
     * Restarting reuses the stored event, so the new countdown delivers that same event when it
     * finishes.
     */
    fun restartTimer() {
        if (isRunning) {
            stopTimer()
        }

        startTimer(event)
    }
}
