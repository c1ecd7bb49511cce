/*
 * Plays the meeting-joined raw sound once through a new MediaPlayer built from the shared app
 * context, releasing the player after playback completes and printing any exception thrown while
 * starting it.
 */
package com.intuit.smartlook.foundation.sound

import android.media.MediaPlayer
import com.intuit.smartlook.foundation.R
import com.intuit.smartlook.foundation.SmartlookInfo

class SmartlookVideoMeetingJoinSound {
    fun play() {
        val mediaPlayer = MediaPlayer.create(SmartlookInfo.context, R.raw.meeting_joined)
        try {
            mediaPlayer.setOnCompletionListener {
                mediaPlayer.reset()
                mediaPlayer.release()
            }

            mediaPlayer.setOnPreparedListener {
                mediaPlayer.start()
            }
            mediaPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
