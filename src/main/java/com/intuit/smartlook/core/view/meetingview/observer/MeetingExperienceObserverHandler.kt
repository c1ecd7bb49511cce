/*
 * Routes meeting events from three sources into the meeting view models. Local broadcasts carry
 * hold/unhold and self-video removal, an internal pub-sub callback carries signal, volume,
 * audio-session and output-device events, and a screen-share LiveData is observed forever.
 * Construction registers every listener in init, so the handler reacts at once. deInit must be
 * called to unregister the receivers and the observer and to reset the view-model state they
 * drive. The pub-sub subscription is not removed; instead a volatile flag turns its callback into
 * a no-op after deInit.
 */
package com.intuit.smartlook.core.view.meetingview.observer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.core.base.MeetingConfiguration
import com.intuit.smartlook.core.enums.MeetingState
import com.intuit.smartlook.core.enums.MeetingViewMode
import com.intuit.smartlook.core.utils.getAudioMenuDrawable
import com.intuit.smartlook.foundation.base.FoundationViewModelProvider
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.constants.ScreenshareState
import com.intuit.smartlook.foundation.localpubsub.LocalPubSubManager
import com.intuit.smartlook.vendor.BaseAdapterFactory

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeetingExperienceObserverHandler(context: Context) {

    /**
     * Held weakly so the handler does not keep the Context reachable; once it is collected, each
     * register or unregister step silently does nothing.
     */
    private val mContext: WeakReference<Context> = WeakReference(context)
    /**
     * Resolved on first use, which for this model is the first broadcast or pub-sub event rather
     * than construction.
     */
    internal val mViewModel by lazy { CoreViewModelProvider.getMeetingExperienceViewModel() }
    private val mFoundationViewModel by lazy { FoundationViewModelProvider.foundationViewModel }
    private val mMeetingStateViewModel by lazy { CoreViewModelProvider.getMeetingStateStateViewModel() }

    // Cleared by deInit so internal pub-sub events received afterwards are ignored.
    @Volatile
    private var mIsActive = true

    /**
     * One receiver serves both registered actions: ON_MEETING_HOLD gives true, while
     * ON_MEETING_UNHOLD or a null intent gives false.
     */
    private val mMeetingHoldUnHoldReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        /**
         * Updates the meeting hold state in the view model.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            mViewModel.updateMeetingHoldState(intent?.action == "ON_MEETING_HOLD")
        }
    }

    /**
     * Its filter admits only ON_SELF_VIDEO_REMOVED, so a delivered broadcast passes true, and only
     * a null intent would pass false.
     */
    private val mMeetingSelfVideoRemovedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mViewModel.updateSelfVideoRemovedState(intent?.action == "ON_SELF_VIDEO_REMOVED")
        }
    }

    /**
     * Only STARTED and STOPPED act; NOT_STARTED and any other value are deliberately ignored.
     */
    private val mScreenshareStateObserver = Observer<ScreenshareState> {
        when (it) {
            ScreenshareState.STARTED -> {
                onScreenshareStarted()
            }
            ScreenshareState.STOPPED -> {
                onScreenShareEnd()
            }
            else -> {}
        }
    }

    init {
        registerMeetingHoldUnHoldReceiver()
        subscribeToInternalEvents()
        registerScreenShareStateObserver()
        registerMeetingSelfVideoRemovedReceiver()
    }

    fun deInit() {
        // Cleared first so pub-sub events arriving while teardown runs are already dropped.
        mIsActive = false
        unRegisterMeetingHoldUnHoldReceiver()
        unRegisterMeetingSelfVideoRemovedReceiver()
        mViewModel.updateAudioOutputIcon(null)
        // NOT_STARTED falls in the observer's ignored branch, so even if the observer still sees
        // this reset it neither minimizes the view nor ends the meeting.
        mFoundationViewModel.onScreenshareStateChanged(ScreenshareState.NOT_STARTED)
        unRegisterScreenShareStateObserver()
        mViewModel.updateVideoPreferenceData(null)
    }

    private fun registerMeetingHoldUnHoldReceiver() {
        val intentFilter = IntentFilter()

        intentFilter.addAction("ON_MEETING_HOLD")
        intentFilter.addAction("ON_MEETING_UNHOLD")

        mContext.get()?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(mMeetingHoldUnHoldReceiver, intentFilter)
        }
    }

    private fun registerMeetingSelfVideoRemovedReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("ON_SELF_VIDEO_REMOVED")
        mContext.get()?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(mMeetingSelfVideoRemovedReceiver, intentFilter)
        }
    }

    private fun unRegisterMeetingHoldUnHoldReceiver() {
        mContext.get()?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(mMeetingHoldUnHoldReceiver) }
    }

    private fun unRegisterMeetingSelfVideoRemovedReceiver() {
        mContext.get()?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(mMeetingSelfVideoRemovedReceiver) }
    }

    private fun subscribeToInternalEvents() {
        LocalPubSubManager.subscribeInternalPubSub {
            if (!mIsActive) return@subscribeInternalPubSub
            // The payload is cast without checks: a non-map payload, a missing EVENT, or a
            // non-numeric volume such as "loud" throws inside this callback. An unknown event name
            // matches no branch and is ignored. For example, EVENT "ON_EXPERT_VOLUME_LEVEL_CHANGE"
            // with volume "42" passes 42.
            val dataMap = it as Map<*, *>

            when (dataMap["EVENT"] as String) {
                "ON_SIGNAL_STRENGTH_CHANGE" -> mViewModel.updateSignalStrength(dataMap["signal"] as String)

                "ON_EXPERT_VOLUME_LEVEL_CHANGE" -> mViewModel.updateExpertVolumeLevel((dataMap["volume"] as String).toInt())

                "ON_CUSTOMER_VOLUME_LEVEL_CHANGE" -> mViewModel.updateCustomerVolumeLevel((dataMap["volume"] as String).toInt())

                "ON_AUDIO_SESSION_STOPPED" -> CoreViewModelProvider.getMeetingStateStateViewModel()
                        .setMeetingState(MeetingState.AUTO_JOIN_CHIME_FAILURE)

                "OUTPUT_DEVICE_CHANGED" -> fetchAndUpdateAudioButtonDrawable()
            }
        }
    }

    private fun onScreenshareStarted() {
        mViewModel.updateViewModeState(MeetingViewMode.Minimized)
    }

    // Ends the meeting when screen share stops, unless an end-screen-share button is shown or the meeting is already over
    private fun onScreenShareEnd() {
        // Only these three states block the transition, which also keeps END_MEETING from being
        // set a second time.
        if (!MeetingConfiguration.getInstance().isShowEndScreenShareButton()
            && mMeetingStateViewModel.mMeetingState.value != MeetingState.END_MEETING
            && mMeetingStateViewModel.mMeetingState.value != MeetingState.NOT_STARTED
            && mMeetingStateViewModel.mMeetingState.value != MeetingState.EXPERT_ENDED_MEETING
        ) {
            mMeetingStateViewModel.setMeetingState(MeetingState.END_MEETING)
        }
    }

    private fun registerScreenShareStateObserver() {
        // observeForever has no lifecycle owner, so callbacks continue until the removeObserver in
        // deInit.
        mFoundationViewModel.mScreenshareState.observeForever(mScreenshareStateObserver)
    }

    private fun unRegisterScreenShareStateObserver() {
        mFoundationViewModel.mScreenshareState.removeObserver(mScreenshareStateObserver)
    }

    private fun fetchAndUpdateAudioButtonDrawable() {
        val showAudioOutputMenu = MeetingConfiguration.getInstance().isShowAudioOutputMenu()
        // The visibility flag is updated on every output-device event, before the branch decides
        // whether to fetch an icon.
        SmartlookConfiguration.setAudioControlVisible(showAudioOutputMenu)
        if (showAudioOutputMenu) {
            // The device lookup runs on IO, and the icon is set back on Main. Logging happens
            // afterwards on IO, so it follows the icon update. A fresh scope is created per event
            // and is not tied to deInit.
            CoroutineScope(Dispatchers.IO).launch {
                val audioOutputDevice: String = BaseAdapterFactory.getSessionManager().getCurrentAudioOutputDevice()
                val drawable = getAudioMenuDrawable(audioOutputDevice)
                withContext(Dispatchers.Main) {
                    mViewModel.updateAudioOutputIcon(drawable)
                }
                SmartlookLoggingModelSet.meetingControlLogging.logAudioOutputUpdated(audioOutputDevice)
            }
        } else {
            // With the menu hidden, no device lookup is made and the icon is cleared.
            mViewModel.updateAudioOutputIcon(null)
        }
    }

    companion object {
    }
}
