package com.intuit.smartlook.vendor.chime.contentshare

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.CaptureSourceObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.DefaultScreenCaptureSource
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.DefaultSurfaceTextureCaptureSourceFactory
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger
import com.amazonaws.services.chime.sdk.meetings.utils.logger.LogLevel
import com.intuit.smartlook.analytics.logging.module.screenshare.webrtc.IWebRTCScreenShareLogging
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.vendor.chime.contentshare.observer.ChimeContentShareObserver
import com.intuit.smartlook.vendor.chime.contentshare.observer.ScreenshareCaptureSourceObserver
import com.intuit.smartlook.vendor.chime.contentshare.processor.ChimeContentSourceFrameProcessor
import com.intuit.smartlook.vendor.chime.contentshare.service.ScreenCaptureService
import com.intuit.smartlook.vendor.chime.model.MeetingSessionModel

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Process-wide holder for one screenshare session: owns the frame processor, the capture source
 * observer, the service connection and the content share observer, and clears them in
 * stopScreenshare.
 */
internal class ChimeContentShareSessionManager {

    // Frame processor instance which will be used to compress bitmap and send it over to Chime SDK to transmit
    private var mFrameProcessor: ChimeContentSourceFrameProcessor? = null

    // Chime SDK Capture Source Observer instance
    private var mScreenCaptureSourceObserver: CaptureSourceObserver? = null

    // Internal State for service binding
    internal var mIsServiceBound: Boolean = false

    // Keeping reference for service connection
    private var mScreenshareServiceConnection: WeakReference<ServiceConnection>? = null

    // Chime SDK Logger Instance
    private val mLogger = ConsoleLogger(LogLevel.DEBUG)

    // Chime SDK Content Share Observer
    private var mContentShareObserver: ChimeContentShareObserver? = null

    /**
     * Lazy, so the logging model set is first read when a pause, resume or app state change is
     * logged.
     */
    private val mContentShareLogging: IWebRTCScreenShareLogging by lazy {
        SmartlookLoggingModelSet.webRTCScreenshareLogging
    }

    /**
     * Content Share manager Companion Object
     */
    companion object {

        /**
         * Not marked volatile, so the unsynchronized first null check may not see a write made on
         * another thread; the synchronized block checks again before creating.
         */
        private var sInstance: ChimeContentShareSessionManager? = null

        /**
         * Return Chime Content Share Session manager
         * @return Instance of current class
         */
        fun getInstance(): ChimeContentShareSessionManager {
            if (sInstance == null) {
                synchronized(this) {
                    if (sInstance == null) {
                        sInstance = ChimeContentShareSessionManager()
                    }
                }
            }
            // Cannot be null here, since both branches leave sInstance assigned.
            return sInstance!!
        }
    }


    /**
     * Returns at once; the work runs on the main thread and the capture source is only built
     * later, in onServiceConnected.
     */
    fun startScreenshare(resultCode: Int, data: Intent) {

        // Initiating service connection using global application context
        CoroutineScope(Dispatchers.Main).launch {
            // With no application context the launch ends quietly: no processor, no connection, no
            // service start.
            val context =
                SmartlookInfo.context ?: return@launch

            // Create frame processor instance
            mFrameProcessor = ChimeContentSourceFrameProcessor()

            // getting service connection instance with current context, resultCode and intentData
            val serviceConnection = getServiceConnection(context, resultCode, data)
            // Only a weak reference is held here, so from this point until startSharing stores it
            // on the source, the connection can be collected and startService will then skip
            // binding.
            mScreenshareServiceConnection = WeakReference(serviceConnection)

            // Starting/binding service
            startService(context)
        }
    }

    /**
     * Order matters: the source is stopped (and unbound if bound) before the Chime content share
     * stops and before the frame processor it sinks into is de-initialized.
     */
    fun stopScreenshare() {

        MeetingSessionModel.mChimeContentShareSource?.let {
            // Unbinding depends on this flag, which is set only once onServiceConnected has run;
            // stopping before then stops the service without unbinding.
            it.stop(mIsServiceBound)
            it.removeObserver(mScreenCaptureSourceObserver)
        }

        MeetingSessionModel.audioVideo.stopContentShare()

        mFrameProcessor?.deInit()

        mFrameProcessor = null
        mScreenCaptureSourceObserver = null

        // Clears only this manager's weak reference; the source keeps its own strong reference to
        // the connection.
        mScreenshareServiceConnection?.clear()

        MeetingSessionModel.setContentShareSource(null)

        // Safe to call when no observer was added, since it does nothing on null.
        removeContentShareObserver()
    }

    fun pauseScreenshare() {
        MeetingSessionModel.mChimeContentShareSource?.pause()
        mContentShareLogging.logScreensharePausedPII()
    }

    fun resumeScreenshare() {
        MeetingSessionModel.mChimeContentShareSource?.resume()
        mContentShareLogging.logScreenshareResumed()
    }

    fun onAppForeground() {
        MeetingSessionModel.mChimeContentShareSource?.onAppForeground()
        mContentShareLogging.logScreenshareAppForeground()
    }

    fun onAppBackground() {
        MeetingSessionModel.mChimeContentShareSource?.onAppBackground()
        mContentShareLogging.logScreensharePausedBackground()
    }

    /**
     * Each query returns null when no content share source exists, so callers must treat null as
     * unknown rather than false.
     */
    fun isScreenshareActive(): Boolean? =
        MeetingSessionModel.mChimeContentShareSource?.isScreenshareActive()

    fun isScreenshareSessionActive(): Boolean? =
        MeetingSessionModel.mChimeContentShareSource?.isScreenshareSessionActive()

    fun isScreenshareSessionNotActive(): Boolean? =
        MeetingSessionModel.mChimeContentShareSource?.isScreenshareSessionNotActive()

    /**
     * Start bound service with current application context
     * @param context current application context
     */
    private fun startService(context: Context) {

        // Preparing intent for service
        val serviceIntent =
            getServiceIntent(context)

        // Starting Service first.
        context.startService(serviceIntent)

        // Binding only if the service connection is still referenced
        mScreenshareServiceConnection?.get()?.apply {
            // BIND_AUTO_CREATE with an already started service, so unbinding later does not end
            // it; stop() stops it explicitly.
            context.bindService(serviceIntent, this, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Access intent for screenshare service
     * @param context current application context
     * @return foreground service intent
     */
    private fun getServiceIntent(context: Context) =
        Intent(context, ScreenCaptureService()::class.java)

    /**
     * Return service connection model for current screenshare service
     * @param context current application context
     * @param data media projection intent data
     * @param resultCode MediaProjection result code
     */
    private fun getServiceConnection(
        context: Context,
        resultCode: Int,
        data: Intent
    ) = object : ServiceConnection {

        /**
         * Override connected method called when service is up and running
         * @param name component name model
         */
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {

            val connection = this

            // Both onServiceConnected and startSharing run on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                // Screenshare was stopped (or replaced) before this connection came up
                if (mScreenshareServiceConnection?.get() !== connection) {
                    context.unbindService(connection)
                    if (mScreenshareServiceConnection?.get() == null) {
                        context.stopService(getServiceIntent(context))
                    }
                    return@launch
                }
                // Log proper status
                ConsoleLogUtil.log(
                    "WebRTCScreenshareFlow",
                    "OnServiceConnected"
                )

                // Set service bound status
                mIsServiceBound = true

                // Start screenshare properly.
                startSharing(
                    context,
                    resultCode,
                    data,
                )
            }
        }

        /**
         * Override on disconnect method called when service is not running
         * @param name component name model
         */
        override fun onServiceDisconnected(name: ComponentName?) {
            // Cleared when the service dies unexpectedly, so a later stop will not try to unbind.
            mIsServiceBound = false
            ConsoleLogUtil.log(
                "WebRTCScreenshareFlow",
                "OnServiceDisconnected"
            )
        }
    }

    /**
     * Start screenshare properly
     */
    private fun startSharing(
        context: Context,
        resultCode: Int,
        data: Intent
    ) {

        // Initializing screen capture source on passing parameters from activity
        DefaultScreenCaptureSource(
            context,
            mLogger,
            DefaultSurfaceTextureCaptureSourceFactory(
                mLogger,
                MeetingSessionModel.mEglCoreFactory
            ),
            resultCode,
            data
        ).also { screenCaptureSource ->

            // Setting chime content share source with local custom chime content share model
            val chimeContentShareSource = ChimeContentShareSource(
                screenCaptureSource,
                context,
                mFrameProcessor
            )
            // Holds the connection strongly here, so stop() can still unbind after the manager's
            // weak reference is cleared.
            chimeContentShareSource.screenCaptureServiceConnection =
                mScreenshareServiceConnection?.get()
            // Published before start so stop, pause and the state queries can reach the source at
            // once.
            MeetingSessionModel.setContentShareSource(chimeContentShareSource)

            // Setting an observer for current screen capture source
            val screenCaptureSourceObserver = ScreenshareCaptureSourceObserver(
                chimeContentShareSource,
                mFrameProcessor
            )
            // A null frame processor is passed through; the source then starts without adding a
            // video sink.
            chimeContentShareSource.addObserver(screenCaptureSourceObserver)
            mScreenCaptureSourceObserver = screenCaptureSourceObserver

            // Adding content share observer
            addContentShareObserver()

            // Starting screen capture source
            chimeContentShareSource.start()
        }
    }

    /**
     * Reuses an existing observer, so a second start registers the same instance again with
     * audioVideo.
     */
    private fun addContentShareObserver() {
        if (mContentShareObserver == null) {
            mContentShareObserver = ChimeContentShareObserver()
        }

        mContentShareObserver?.let {
            MeetingSessionModel.audioVideo.addContentShareObserver(it)
        }
    }

    /**
     * Dropped after removal so the next session creates a fresh observer.
     */
    private fun removeContentShareObserver() {

        mContentShareObserver?.let {
            MeetingSessionModel.audioVideo.removeContentShareObserver(it)
        }

        mContentShareObserver = null
    }
}
