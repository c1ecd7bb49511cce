/*
 * Adapts Android speech recognition callbacks into three overridable hooks, gated by flags that
 * onReadyForSpeech arms and reset clears. Beginning is forwarded once per arming, while end and
 * error are forwarded each time until reset.
 */
package com.intuit.triton.utilities

import android.os.Bundle
import android.speech.RecognitionListener
import timber.log.Timber

/**
 * Speech Recognition callback listener
 */
open class VoiceEngineListener : RecognitionListener {
    private var doError: Boolean = false
    private var doEndOfSpeech: Boolean = false
    private var doBeginningOfSpeech: Boolean = false

    /**
     * reset callback listeners
     */
    fun reset() {
        Timber.i("reset VoiceEngineListener")
        doBeginningOfSpeech = false
        doEndOfSpeech = false
        doError = false
    }

    /**
     * Arms all three gates; before this call, or after reset, speech and error callbacks reach no
     * hook.
     */
    override fun onReadyForSpeech(params: Bundle?) {
        doError = true
        doEndOfSpeech = true
        doBeginningOfSpeech = true
    }

    override fun onRmsChanged(rmsdB: Float) {}

    override fun onBufferReceived(buffer: ByteArray) {}

    override fun onPartialResults(partialResults: Bundle) {}

    override fun onEvent(eventType: Int, params: Bundle) {}

    override fun onResults(finalResults: Bundle) {}

    override fun onBeginningOfSpeech() {
        if (doBeginningOfSpeech) {
            // Clearing first makes a repeated beginning callback within one arming a no-op.
            doBeginningOfSpeech = false
            onBeginningOfRecognition()
        }
    }

    override fun onEndOfSpeech() {
        // This flag is not cleared here, so each end callback is forwarded until reset.
        if (doEndOfSpeech) {
            onEndOfRecognition()
        }
    }

    override fun onError(error: Int) {
        if (doError) {
            onRecognitionError(error)
        }
    }
    open fun onBeginningOfRecognition() {}

    open fun onEndOfRecognition() {}

    open fun onRecognitionError(error: Int) {}
}
