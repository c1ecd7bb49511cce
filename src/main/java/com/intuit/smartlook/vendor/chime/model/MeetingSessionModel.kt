/*
 * Process-wide holder, in a companion object, for the active Chime meeting session and the
 * content-share state. setMeetingSession must run before credentials or audioVideo is read,
 * because both go through the lateinit session; mIsAudioVideoInitialized lets callers check this
 * first. The EGL core factory, the console logger and the surface-texture capture source factory
 * are each built lazily on first use. The capture factory is built from the other two. Each write
 * to the session state is also pushed to the status broadcast manager.
 */
package com.intuit.smartlook.vendor.chime.model

import android.content.res.Resources

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.DefaultSurfaceTextureCaptureSourceFactory
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.DefaultEglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSession
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionCredentials
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger
import com.amazonaws.services.chime.sdk.meetings.utils.logger.LogLevel
import com.intuit.smartlook.foundation.model.SmartlookAppState
import com.intuit.smartlook.vendor.chime.contentshare.ChimeContentShareSource
import com.intuit.smartlook.vendor.chime.contentshare.ChimeContentShareStatusBroadcastManager
import com.intuit.smartlook.vendor.chime.enums.ChimeContentShareSessionState

internal class MeetingSessionModel {
    companion object {
        /**
         * Reading this before setMeetingSession throws UninitializedPropertyAccessException.
         */
        private lateinit var meetingSession: MeetingSession

        fun setMeetingSession(meetingSession: MeetingSession) {
            this.meetingSession = meetingSession
        }

        val credentials: MeetingSessionCredentials
            get() = meetingSession.configuration.credentials
        val audioVideo: AudioVideoFacade
            get() = meetingSession.audioVideo

        /**
         * This reads the lateinit state of the backing field, so it stays false until
         * setMeetingSession has run.
         */
        val mIsAudioVideoInitialized: Boolean
            get() = ::meetingSession.isInitialized

        val mEglCoreFactory: EglCoreFactory by lazy {
            DefaultEglCoreFactory()
        }

        val mLogger: ConsoleLogger by lazy {
            ConsoleLogger(LogLevel.DEBUG)
        }

        /**
         * First access forces mLogger and mEglCoreFactory, so the capture factory shares that one
         * logger and EGL factory.
         */
        val mSurfaceTextureCaptureSourceFactory: DefaultSurfaceTextureCaptureSourceFactory by lazy {
            DefaultSurfaceTextureCaptureSourceFactory(mLogger, mEglCoreFactory)
        }

        var currentActiveAudioDevice: MediaDevice? = null
            /**
             * Only setActiveAudioDevice writes this, and it takes a non-null device, so once set
             * the value cannot return to null through this API.
             */
            private set

        fun setActiveAudioDevice(mediaDevice: MediaDevice) {
            currentActiveAudioDevice = mediaDevice
        }

        var mChimeContentShareSource: ChimeContentShareSource? = null

        fun setContentShareSource(source: ChimeContentShareSource?) {
            mChimeContentShareSource = source
        }

        // Every state change is forwarded to the status broadcast manager.
        @Volatile
        var mChimeContentShareSessionState: ChimeContentShareSessionState =
            ChimeContentShareSessionState.NOT_STARTED
            set(value) {
                // The field is assigned before the broadcast, so a listener that reads the
                // property sees the new state. Assigning an equal value still broadcasts.
                field = value
                ChimeContentShareStatusBroadcastManager.onStatusChanged(value)
            }

        /**
         * Volatile makes each write visible to other threads, but a read followed by a write is
         * not atomic.
         */
        @Volatile
        var mChimeContentShareAppState: SmartlookAppState = SmartlookAppState.STARTED

        /**
         * These values are read once from the system display metrics when the companion
         * initializes, for example 1080 by 2400 on a portrait phone.
         */
        var mContentShareFrameWidth: Int = Resources.getSystem().displayMetrics.widthPixels
        var mContentShareFrameHeight: Int = Resources.getSystem().displayMetrics.heightPixels
        /**
         * Initializers run in order, so the rotated size starts as a copy of the width and height
         * set just above.
         */
        var mContentShareFrameRotatedWidth: Int = mContentShareFrameWidth
        var mContentShareFrameRotatedHeight: Int = mContentShareFrameHeight
    }
}
