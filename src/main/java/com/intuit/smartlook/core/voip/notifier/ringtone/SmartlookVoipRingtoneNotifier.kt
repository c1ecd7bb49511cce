package com.intuit.smartlook.core.voip.notifier.ringtone

import android.content.Context
import android.media.MediaPlayer
import android.media.RingtoneManager
import com.intuit.smartlook.core.voip.notifier.ISmartlookVoipNotifier

/**
 * Plays the default ringtone once prepared; start is ignored while active, and stop halts playback
 * and clears the flag.
 */
class SmartlookVoipRingtoneNotifier : ISmartlookVoipNotifier,
    MediaPlayer.OnPreparedListener {

    companion object {
    }

    private var mIsActive = false
    private var mMediaPlayer: MediaPlayer? = null

    override fun start(context: Context) {
        if (mIsActive) {
            return
        }

        // The flag is set before preparing, so a second start during async preparation returns
        // early instead of creating another player.
        mIsActive = `LiveLiterals$SmartlookVoipRingtoneNotifierKt`.`Boolean$arg_0$call_$set_mIsActive$$fun_start$class_SmartlookVoipRingtoneNotifier`()

        // getDefaultUri can return null when no default ringtone is set.
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE) ?: run {
            mIsActive = false
            return
        }
        mMediaPlayer = MediaPlayer().apply {
            setDataSource(context, uri)
            setOnPreparedListener(this@SmartlookVoipRingtoneNotifier)
            // Preparation is asynchronous; playback begins in onPrepared, not here.
            prepareAsync()
        }
    }

    override fun onPrepared(mp: MediaPlayer?) {
        // Starts mp only while active and only if it is still the stored player; a stopped or
        // replaced player is not started.
        if (mIsActive && mp != null && mp === mMediaPlayer) {
            mp.start()
        }
    }

    override fun stop(context: Context) {
        // Does nothing if start never ran; the player is released after stopping.
        mMediaPlayer?.stop()
        mMediaPlayer?.release()
        mMediaPlayer = null

        mIsActive = `LiveLiterals$SmartlookVoipRingtoneNotifierKt`.`Boolean$arg_0$call_$set_mIsActive$$fun_stop$class_SmartlookVoipRingtoneNotifier`()
    }
}
