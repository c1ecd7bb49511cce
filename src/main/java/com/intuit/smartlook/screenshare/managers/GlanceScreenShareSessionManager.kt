package com.intuit.smartlook.screenshare.managers

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.vendor.glance.IGlanceLogging
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.screenshare.enums.SessionState
import com.intuit.smartlook.screenshare.glance.GlanceConnector
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Singleton that manages the Glance screen share session.
 * It has functions like start the session, end the session, pause the session etc.
 *
 */
object GlanceScreenShareSessionManager {

    /**
     * Tracks the Glance session lifecycle; startSession acts only from NOT_STARTED, ENDED or
     * FAILED.
     */
    var mScreenShareSessionState : SessionState = SessionState.NOT_STARTED
    /**
     * Set while a delayed resume waits; pause and end clear it so the waiting resume is dropped.
     */
    var mIsScreenShareResumeRequestPending = AtomicBoolean(false)
    private val mLogging: IGlanceLogging by lazy { SmartlookLoggingModelSet.glanceLogging }

    fun initSdk() {
        with (SmartlookConfiguration.getGlanceInfo()) {
            GlanceConnector.initSdk(this.glanceGroupId)
        }
    }
    fun startSession() {
        if (mScreenShareSessionState == SessionState.NOT_STARTED ||
            mScreenShareSessionState == SessionState.ENDED ||
            mScreenShareSessionState == SessionState.FAILED) {
            // The state is set before the coroutine is launched, so a second call made before the
            // connector runs is ignored and logged.
            mScreenShareSessionState = SessionState.STARTED
            CoroutineScope(Dispatchers.Main).launch {
                with(SmartlookConfiguration.getGlanceInfo()) {
                    GlanceConnector.startSession(this.glanceGroupId, this.glanceApiKey)
                }
            }
        } else {
            mLogging.logInitRequestIgnored(mScreenShareSessionState.name)
        }
    }

    fun pauseSession(){
        // Clearing the flag cancels a resume still inside its 200 ms delay.
        mIsScreenShareResumeRequestPending.set(false)
        GlanceConnector.pauseCall()
    }

    fun endSession(){
        mIsScreenShareResumeRequestPending.set(false)
        GlanceConnector.endCall()
    }

    fun resumeSession() {
        // The flag is set before the coroutine is launched, so a pause or end issued before the
        // coroutine runs also cancels this resume.
        mIsScreenShareResumeRequestPending.set(true)
        CoroutineScope(Dispatchers.Main).launch {
            delay(200)
            // skip if a pause or end cancelled the request during the delay
            if (mIsScreenShareResumeRequestPending.get()) {
                GlanceConnector.resumeCall()
                mIsScreenShareResumeRequestPending.set(false)
            }
        }
    }

    fun getCurrentSessionCode() : String {
        return GlanceConnector.getCurrentSessionCode()
    }

    fun isScreenShareActive() : Boolean {
        // Active means CONNECTING or CONNECTED; PAUSED counts only for isScreenShareSessionActive.
        return mScreenShareSessionState == SessionState.CONNECTING || mScreenShareSessionState == SessionState.CONNECTED
    }

    fun isScreenShareSessionActive(): Boolean {
        return isScreenShareActive() || mScreenShareSessionState == SessionState.PAUSED
    }
}
