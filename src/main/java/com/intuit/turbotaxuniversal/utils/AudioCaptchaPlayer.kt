/*
 * Plays audio from a URL and keeps at most one MediaPlayer in the field. Each call stops and
 * releases a player that is still playing, then creates a new one. The new player is released, and
 * the field cleared, either when playback completes or when starting it fails.
 */
package com.intuit.turbotaxuniversal.utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType

/**
 * AudioCaptchaPlayer offers service to play audio from server.
 */
class AudioCaptchaPlayer(
    private val applicationContext: Context,
    private val loggingDelegate: ILoggingDelegate
) {

    private companion object {
        const val TAG = "AudioCaptchaPlayer"
    }

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Function to play audio from server.
     * @param url audio url
     */
    fun playAudioCaptcha(url: String) {
        val audioURI = Uri.parse(url)
        // Only a player that is still playing is stopped here. One that finished was already
        // released and nulled by the completion listener.
        mediaPlayer?.run {
            if (isPlaying) {
                stop()
                release()
                mediaPlayer = null
            }
        }
        // MediaPlayer.create returns null when it cannot prepare the source. In that case nothing
        // plays and nothing is logged.
        mediaPlayer = MediaPlayer.create(applicationContext, audioURI)
        mediaPlayer?.let {
            try {
                it.start()
                it.setOnCompletionListener { mp ->
                    mp.release()
                    mediaPlayer = null
                }
            } catch (e: IllegalStateException) {
                loggingDelegate.log(
                    LogLevelType.error,
                    "Failed to play Captcha audio",
                    mapOf("errorMessage" to e.message)

                )
                it.release()
                mediaPlayer = null
            }
        }
    }
}
