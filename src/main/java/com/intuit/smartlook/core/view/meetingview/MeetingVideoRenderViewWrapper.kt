/*
 * Drives the local camera preview of a meeting through a self-video adapter obtained for the
 * MEETING screen type, and mirrors the camera state into the shared MeetingModel. Preference data
 * decides whether video starts and which background it uses, and every start goes through
 * setBackgroundToLocalVideo so the background is applied before video runs. Two flags track
 * whether video is running now and whether it should come back, so onAppStop must come before
 * onAppStart for video to be restored; init and release bracket the adapter's lifetime.
 */
package com.intuit.smartlook.core.view.meetingview

import com.intuit.smartlook.foundation.model.MeetingPreferenceData
import com.intuit.smartlook.vendor.BaseAdapterFactory
import com.intuit.smartlook.vendor.chime.model.MeetingModel
import com.intuit.smartlook.vendor.chime.selfVideo.IVideoAdapter
import com.intuit.smartlook.vendor.chime.selfVideo.model.SelfVideoScreenType

class MeetingVideoRenderViewWrapper {

  private val videoSessionManager: IVideoAdapter =
    BaseAdapterFactory.getSelfVideoSessionManager(SelfVideoScreenType.MEETING)

  var isLocalVideoStarted = false
  var wasLocalVideoStarted = false

  fun init() {
    videoSessionManager.init()
  }

  /**
   * Any running video is stopped first, so with the camera enabled video restarts with the new
   * background, and with it disabled video stays off.
   */
  fun bindLocalVideo(meetingPreferenceData: MeetingPreferenceData) {
    if (isLocalVideoStarted) {
      stopMeetingLocalVideo()
    }

    if (meetingPreferenceData.isCameraEnabled) {
      setBackgroundToLocalVideo(meetingPreferenceData)
    }
    MeetingModel.isCameraOn = meetingPreferenceData.isCameraEnabled
    MeetingModel.isBackCameraTurnedOn = meetingPreferenceData.isBackCameraTurnedOn
  }

  private fun setBackgroundToLocalVideo(meetingPreferenceData: MeetingPreferenceData) {
    // the third argument is left at its default value
    videoSessionManager.onBackgroundChanged(
      meetingPreferenceData.backgroundType,
      meetingPreferenceData.selectedImage,
      isBackCameraTurnedOn = meetingPreferenceData.isBackCameraTurnedOn
    )
    startMeetingLocalVideo()
  }

  /**
   * Decides on MeetingModel.isCameraOn rather than isLocalVideoStarted; a null argument returns
   * before the flag flips, so the camera state stays unchanged.
   */
  fun onToggleVideoButtonClicked(meetingPreferenceData: MeetingPreferenceData?) {
    meetingPreferenceData ?: return
    if (MeetingModel.isCameraOn) {
      stopMeetingLocalVideo()
    } else {
      setBackgroundToLocalVideo(meetingPreferenceData)
    }
    MeetingModel.isCameraOn = !MeetingModel.isCameraOn
  }

  fun release() {
    videoSessionManager.release()
  }

  private fun startMeetingLocalVideo() {
    videoSessionManager.startLocalVideo()
    isLocalVideoStarted = true
    // Only onAppStop keeps it true after a stop, so onAppStart restores video that was running.
    wasLocalVideoStarted = true
  }

  fun stopMeetingLocalVideo() {
    videoSessionManager.stopLocalVideo()
    isLocalVideoStarted = false
    wasLocalVideoStarted = false
  }

  fun onAppStop() {
    if (isLocalVideoStarted) {
      stopMeetingLocalVideo()
      wasLocalVideoStarted = true
    }
  }

  fun onAppStart(meetingPreferenceData: MeetingPreferenceData?) {
    // Restores video only if it was running when the app stopped and preferences are available.
    if (meetingPreferenceData != null && wasLocalVideoStarted) {
      setBackgroundToLocalVideo(meetingPreferenceData)
    }
  }
}
