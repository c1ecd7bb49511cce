/*
 * Drives the self-video preview on a meeting preview screen through an IVideoAdapter obtained for
 * the PREVIEW screen type. The first bindDefaultRenderView call initialises the adapter and, when
 * the camera is enabled, binds the TextureRenderView, applies the chosen background and starts
 * local video. Later calls react to the click event in MeetingPreviewData, either turning video on
 * or off or reapplying the background. Three flags track setup and playback state. Both onAppStop
 * (only when video was running) and release clear the setup flag, so the next bind runs the full
 * initialisation again.
 */
package com.intuit.smartlook.core.view.preview

import android.view.View
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.TextureRenderView
import com.intuit.smartlook.core.view.preview.event.PreviewScreenClickEvents
import com.intuit.smartlook.core.view.preview.model.MeetingPreviewData
import com.intuit.smartlook.vendor.BaseAdapterFactory
import com.intuit.smartlook.vendor.chime.selfVideo.IVideoAdapter
import com.intuit.smartlook.vendor.chime.selfVideo.model.SelfVideoScreenType

class MeetingPreviewVideoRenderViewWrapper {

    /**
     * The adapter is fetched once, when the wrapper is constructed, and every method works through
     * this same instance.
     */
    private val videoSessionManager: IVideoAdapter = BaseAdapterFactory.getSelfVideoSessionManager(SelfVideoScreenType.PREVIEW)

    //View initialised
    private var mIsViewInitialised = false
    private var isLocalPreviewVideoStarted = false
    /**
     * This is a snapshot of isLocalPreviewVideoStarted, taken in onAppStop and cleared in
     * resetVariables.
     */
    private var wasLocalPreviewVideoStarted = false

    private fun init() {
        videoSessionManager.init()
    }

    fun bindDefaultRenderView(textureRenderView: TextureRenderView, meetingPreviewData: MeetingPreviewData) {
        if (mIsViewInitialised.not()) {
            init()
            initializeView(textureRenderView, meetingPreviewData)
            // The flag is set even when initializeView returned early because the camera was off.
            // A later VideoIcon click with the camera enabled then takes the else branch, binding
            // the view and starting video.
            mIsViewInitialised = true
        } else {
            // Only VideoIcon, CustomImage and CameraSwitch events act here; any other click event
            // leaves the preview unchanged.
            when (meetingPreviewData.clickEvents) {
                is PreviewScreenClickEvents.VideoIcon -> {
                    handleVideoIconClick(textureRenderView, meetingPreviewData)
                }

                is PreviewScreenClickEvents.CustomImage, is PreviewScreenClickEvents.CameraSwitch -> {
                    togglePreviewBackground(textureRenderView, meetingPreviewData)
                }
                else -> {}
            }
        }
    }

    private fun initializeView(textureRenderView: TextureRenderView, meetingPreviewData: MeetingPreviewData) {
        // When the camera is disabled, nothing is bound and video is not started, so
        // isLocalPreviewVideoStarted stays false.
        if (!meetingPreviewData.isCameraEnabled) return
        videoSessionManager.bindSelfVideoView(textureRenderView)
        videoSessionManager.onBackgroundChanged(
            selfVideoBackGroundType = meetingPreviewData.selfVideoBackGroundType,
            selectedBackground = meetingPreviewData.selectedBackground,
            selectedBackgroundBitmap = meetingPreviewData.selectedBackgroundBitmap,
            isBackCameraTurnedOn = meetingPreviewData.isTurnedBackCamera,
        )

        startPreviewLocalVideo()
    }

    private fun handleVideoIconClick(textureRenderView: TextureRenderView, meetingPreviewData: MeetingPreviewData) {
        if (!meetingPreviewData.isCameraEnabled) {
            // This clears the background config, unbinds the view and stops video before the view
            // is hidden.
            stopPreviewLocalVideo()
            textureRenderView.setVisibility(View.GONE)
        } else {
            videoSessionManager.bindSelfVideoView(textureRenderView)
            videoSessionManager.onBackgroundChanged(
                selfVideoBackGroundType = meetingPreviewData.selfVideoBackGroundType,
                selectedBackground = meetingPreviewData.selectedBackground,
                selectedBackgroundBitmap = meetingPreviewData.selectedBackgroundBitmap,
                isBackCameraTurnedOn = meetingPreviewData.isTurnedBackCamera,
            )
            startPreviewLocalVideo()
            textureRenderView.setVisibility(View.VISIBLE)
        }
    }

    private fun startPreviewLocalVideo() {
        videoSessionManager.startLocalVideo()
        // The flag is set only after startLocalVideo returns; onAppStop later reads it to decide
        // whether to release the adapter.
        isLocalPreviewVideoStarted = true
    }

    private fun stopPreviewLocalVideo() {
        videoSessionManager.removePreviousBackgroundConfig()
        videoSessionManager.unBindSelfVideoView()
        videoSessionManager.stopLocalVideo()
        isLocalPreviewVideoStarted = false
    }

    /**
     * The old background config is removed before the new one is applied. Video is neither started
     * nor stopped, so this assumes it is already running.
     */
    private fun togglePreviewBackground(textureRenderView: TextureRenderView, meetingPreviewData: MeetingPreviewData) {
        videoSessionManager.removePreviousBackgroundConfig()
        videoSessionManager.onBackgroundChanged(
            selfVideoBackGroundType = meetingPreviewData.selfVideoBackGroundType,
            selectedBackground = meetingPreviewData.selectedBackground,
            selectedBackgroundBitmap = meetingPreviewData.selectedBackgroundBitmap,
            isBackCameraTurnedOn = meetingPreviewData.isTurnedBackCamera,
        )
    }

    fun onAppStop() {
        wasLocalPreviewVideoStarted = isLocalPreviewVideoStarted
        // When video was not running, the adapter is kept and mIsViewInitialised stays true. The
        // next bind is then handled as a click event instead of a fresh initialisation.
        if (wasLocalPreviewVideoStarted) {
            videoSessionManager.release()
            mIsViewInitialised = false
        }
    }

    fun release() {
        // The flags are cleared before the adapter is released, and the release happens whatever
        // state the preview was in.
        resetVariables()
        videoSessionManager.release()
    }

    private fun resetVariables() {
        mIsViewInitialised = false
        isLocalPreviewVideoStarted = false
        wasLocalPreviewVideoStarted = false
    }
}
