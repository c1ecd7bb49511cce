package com.intuit.triton.utilities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer

/**
 * Turns speech into text with the device's speech recognizer; the results reach the listener
 * given to [startListening], partial results included.
 */
class VoiceEngine(private val context: Context) {

    private var recognizer: SpeechRecognizer? = null

    /** Starts a recognition session (stopping one that runs) that reports to [listener]. */
    fun startListening(listener: VoiceEngineListener) {
        listener.reset()
        val speechRecognizer = recognizer ?: SpeechRecognizer.createSpeechRecognizer(context).also { recognizer = it }
        speechRecognizer.cancel()
        speechRecognizer.setRecognitionListener(listener)
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        speechRecognizer.startListening(intent)
    }

    /** Stops the running recognition session without results. */
    fun cancelListening() {
        recognizer?.cancel()
    }

    /** Releases the recognizer; a later [startListening] makes a new one. */
    fun destroy() {
        recognizer?.destroy()
        recognizer = null
    }

    /** The best transcription in recognition [results], or null when there is none. */
    fun getDefaultSpeechResult(results: Bundle?): String? =
        results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
}
