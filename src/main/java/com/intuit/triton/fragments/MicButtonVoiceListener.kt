/*
 * Connects speech recognition callbacks to the chat input. Each callback sets the fragment's mic
 * state, adjusts the message field's hint, cursor and text, and tells the view model whether the
 * mic is active. Listening starts with STARTED, partial results then stream text into the field,
 * and onEndOfSpeech restores the typing hint. The session ends with COMPLETED on results or
 * RECOGNITION_ERROR on failure. Recognized text is copied into fragment.messageBody so it stays
 * equal to the field.
 */
package com.intuit.triton.fragments

import android.os.Bundle

import com.intuit.triton.R
import com.intuit.triton.databinding.FragmentChatBinding
import com.intuit.triton.utilities.VoiceEngine
import com.intuit.triton.utilities.VoiceEngineListener
import com.intuit.triton.viewmodels.UiAction

import timber.log.Timber

class MicButtonVoiceListener(private val fragment: ChatFragment, private val binding:  FragmentChatBinding,
private val voiceEngine: VoiceEngine, private val onAction: (UiAction) -> Unit) : VoiceEngineListener() {

override fun onReadyForSpeech(params: Bundle?) {
    fragment._micState = ChatFragment.MicState.STARTED
    Timber.d("VoiceEngine: onReadyForSpeech")

    super.onReadyForSpeech(params)
    // The cursor stays hidden while the listening hint shows.
    binding.send.messageInput.isCursorVisible = false
    binding.send.messageInput.hint = fragment.getString(R.string.listeningMessage)
    // True marks the mic active, and the results and error callbacks later pass false.
    binding.viewModel?.onMicButtonClicked(true)
}

override fun onEndOfSpeech() {
    Timber.d("VoiceEngine: onEndOfSpeech")
    super.onEndOfSpeech()
    binding.send.messageInput.hint = fragment.getString(R.string.type_a_message)
    binding.send.messageInput.isCursorVisible = true
}

override fun onPartialResults(partialResults: Bundle) {
    Timber.d("VoiceEngine: onPartialResults")
    super.onPartialResults(partialResults)
    binding.send.messageInput.isCursorVisible = true

    val sentence = voiceEngine.getDefaultSpeechResult(partialResults)

    // Blank partials are skipped, so an empty interim result leaves the field unchanged.
    if(!sentence.isNullOrBlank()) {
        binding.send.messageInput.setText(sentence)
        // The cursor moves to the end of the recognized text.
        binding.send.messageInput.setSelection(sentence.length)
        fragment.messageBody = sentence
    }
}

override fun onResults(finalResults: Bundle) {
    fragment._micState = ChatFragment.MicState.COMPLETED
    Timber.d("VoiceEngine: onResults")
    super.onResults(finalResults)

    val sentence = voiceEngine.getDefaultSpeechResult(finalResults)

    // This check is isNullOrEmpty, unlike the partial-results check, so a whitespace-only final
    // result is still written.
    if(!sentence.isNullOrEmpty()) {
        binding.send.messageInput.setText(sentence)
        binding.send.messageInput.setSelection(sentence.length)
        fragment.messageBody = sentence
        // Report the recognized text as a text change event.
        onAction(UiAction.OnTextChanged(sentence))
        // The mic button is set up again and mic/send visibility is toggled with false, but only
        // when text was recognized.
        fragment.setupMicButton(binding, onAction)
        binding.viewModel?.toggleMicAndSendButtonVisibility(false)
    }
    // These steps run whether or not any text came back.
    binding.send.messageInput.isCursorVisible = true
    binding.viewModel?.onMicButtonClicked(false)
}

override fun onRecognitionError(error: Int) {
    fragment._micState = ChatFragment.MicState.RECOGNITION_ERROR
    Timber.d("VoiceEngine: onRecognitionError")

    binding.viewModel?.onMicButtonClicked(false)
    // The typing hint returns on error, just as it does at the end of speech.
    fragment.binding?.send?.messageInput?.hint = fragment.getString(R.string.type_a_message)
    binding.send.messageInput.isCursorVisible = true
}
}
