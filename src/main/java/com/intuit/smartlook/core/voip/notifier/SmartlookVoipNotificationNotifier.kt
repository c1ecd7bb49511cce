/*
 * Drives ringtone and vibration alerts from the device ringer mode. Construction creates both
 * notifiers and a broadcast receiver. start registers that receiver for ringer-mode-change
 * broadcasts, and each broadcast reads the current mode from AudioManager and passes it to update.
 * update starts or stops the two notifiers to match a silent, vibrate or normal mode and logs the
 * chosen mode. stop is expected after start: it unregisters the receiver that start registered,
 * then stops both notifiers.
 */
package com.intuit.smartlook.core.voip.notifier

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.voip.ISmartlookVoipLogging
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.core.voip.notifier.ringtone.SmartlookVoipRingtoneNotifier
import com.intuit.smartlook.core.voip.notifier.vibration.SmartlookVoipVibrationNotifier

class SmartlookVoipNotificationNotifier {

    private var mRingtoneNotifier: ISmartlookVoipNotifier
    private var mVibrationNotifier: ISmartlookVoipNotifier
    /**
     * Resolved on first use, so the logging set is first read when update reaches one of the three
     * mode arms.
     */
    private val mLogging: ISmartlookVoipLogging by lazy { SmartlookLoggingModelSet.voipLogging }
    /**
     * Declared nullable, but init always assigns it before any method can run.
     */
    private var mAudioChangeObserver: BroadcastReceiver?

    init {
        mRingtoneNotifier = SmartlookVoipRingtoneNotifier()
        mVibrationNotifier = SmartlookVoipVibrationNotifier()

        mAudioChangeObserver = object : BroadcastReceiver() {

            override fun onReceive(context: Context?, intent: Intent?) {
                // A null intent makes this comparison false, so the broadcast is ignored.
                if (AudioManager.RINGER_MODE_CHANGED_ACTION == intent?.action) {
                    // The mode is read fresh from AudioManager rather than from the intent.
                    val manager = context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    val ringerMode = manager.ringerMode
                    update(context, ringerMode)
                }
            }
        }
    }

    private fun registerRingerModeChangeOberver(context: Context) {
        // Each start registers this same receiver object with a filter for the ringer-mode action
        // alone.
        context.registerReceiver(mAudioChangeObserver, IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION))
    }

    fun start(context: Context) {
        ConsoleLogUtil.log(`LiveLiterals$SmartlookVoipNotificationNotifierKt`.`String$arg_0$call_log$fun_start$class_SmartlookVoipNotificationNotifier`())

        registerRingerModeChangeOberver(context)
    }

    fun stop(context: Context) {
        ConsoleLogUtil.log(`LiveLiterals$SmartlookVoipNotificationNotifierKt`.`String$arg_0$call_log$fun_stop$class_SmartlookVoipNotificationNotifier`())

        // The receiver is kept, so a later start registers it again.
        context.unregisterReceiver(mAudioChangeObserver)

        // Both notifiers are stopped whatever the current mode is.
        mRingtoneNotifier.stop(context)
        mVibrationNotifier.stop(context)
    }

    /**
     * A mode other than the three handled values still logs the prefix line but matches no arm, so
     * it starts, stops and logs nothing else.
     */
    fun update(context: Context, newMode: Int) {
        ConsoleLogUtil.log(`LiveLiterals$SmartlookVoipNotificationNotifierKt`.`String$0$str$arg_0$call_log$fun_update$class_SmartlookVoipNotificationNotifier`()
                + newMode.toString())

        when (newMode) {
            AudioManager.RINGER_MODE_SILENT -> {
                // Silent stops both notifiers before logging the mode name.
                mRingtoneNotifier.stop(context)
                mVibrationNotifier.stop(context)
                mLogging.logVoipRingerModeChanged(`LiveLiterals$SmartlookVoipNotificationNotifierKt`.`String$arg_0$call_logVoipRingerModeChanged$branch$when$fun_update$class_SmartlookVoipNotificationNotifier`())
            }

            AudioManager.RINGER_MODE_VIBRATE -> {
                // Vibration is started before the ringtone is stopped.
                mVibrationNotifier.start(context)
                mRingtoneNotifier.stop(context)
                mLogging.logVoipRingerModeChanged(`LiveLiterals$SmartlookVoipNotificationNotifierKt`.`String$arg_0$call_logVoipRingerModeChanged$branch_1$when$fun_update$class_SmartlookVoipNotificationNotifier`())
            }

            AudioManager.RINGER_MODE_NORMAL -> {
                // Normal starts both notifiers; a repeated normal mode calls start on both again.
                mRingtoneNotifier.start(context)
                mVibrationNotifier.start(context)
                mLogging.logVoipRingerModeChanged(`LiveLiterals$SmartlookVoipNotificationNotifierKt`.`String$arg_0$call_logVoipRingerModeChanged$branch_2$when$fun_update$class_SmartlookVoipNotificationNotifier`())
            }
        }
    }
}
