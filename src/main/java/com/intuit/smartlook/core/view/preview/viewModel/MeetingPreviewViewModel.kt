/*
 * Backs a preview screen shown before or during a meeting. It holds camera, mic, background,
 * audio-device and auto-join countdown state in state flows that the UI collects, and it turns UI
 * click events into state changes, logs and analytics beacons. The host calls
 * configureObserversForMeetingPage first, which stores the callback, sets the mode and may start
 * the countdown. It then calls fetchInitialData, which registers for audio device changes and
 * loads saved preferences on the IO dispatcher. Join copies the chosen audio device into
 * MeetingModel, saves preferences, then either notifies the callback or moves the shared meeting
 * state to loading; join, close and onCleared all end in cleanUp.
 */
package com.intuit.smartlook.core.view.preview.viewModel

import android.Manifest
import android.net.Uri
import android.os.CountDownTimer
import android.util.Log
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType
import com.intuit.smartlook.analytics.beaconing.module.permissionConsent.IPermissionsConsentBeacons
import com.intuit.smartlook.analytics.beaconing.module.preview.IMeetingPreviewBeacons
import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.ObjectDetail
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants.UiObjectDetail
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.preview.IMeetingPreviewLogging
import com.intuit.smartlook.common.enums.SmartlookInitState
import com.intuit.smartlook.common.interfaces.SmartlookCallback
import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.core.enums.MeetingState
import com.intuit.smartlook.core.view.common.OnComposableMenuItemClickEvent
import com.intuit.smartlook.core.view.preview.MeetingPreviewVideoRenderViewWrapper
import com.intuit.smartlook.core.view.preview.audio.AudioDeviceController
import com.intuit.smartlook.core.view.preview.audio.AudioPreviewData
import com.intuit.smartlook.core.view.preview.event.IMeetingPreviewCallBackEvent
import com.intuit.smartlook.core.view.preview.event.PreviewScreenClickEvents
import com.intuit.smartlook.core.view.preview.model.MeetingPreviewAutoJoin
import com.intuit.smartlook.core.view.preview.model.MeetingPreviewAutoJoinState
import com.intuit.smartlook.core.view.preview.model.MeetingPreviewData
import com.intuit.smartlook.core.view.preview.model.MeetingPreviewMode
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.model.MeetingPreferenceData
import com.intuit.smartlook.foundation.model.SelfVideoBackGroundData
import com.intuit.smartlook.foundation.model.SelfVideoBackGroundType
import com.intuit.smartlook.foundation.model.SmartlookAppState
import com.intuit.smartlook.foundation.permissions.SmartlookCameraPermissionHelper
import com.intuit.smartlook.foundation.permissions.utils.PermissionUtils
import com.intuit.smartlook.foundation.preferences.meeting.IMeetingPreferences
import com.intuit.smartlook.foundation.preferences.meeting.MeetingPreferences
import com.intuit.smartlook.vendor.chime.model.MeetingModel
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MeetingPreviewViewModel : ViewModel() {

    companion object {
        /**
         * Tick length in milliseconds for the auto-join timer. The configured duration is in
         * seconds, so startAutoJoinCountDownTime multiplies it by 1000, and each tick reports
         * whole seconds left.
         */
        const val MEETING_AUTO_JOIN_COUNT_DOWN_TIMER_INTERVAL = 1000
    }

    /**
     * Null whenever no countdown is held. startAutoJoinCountDownTime refuses to start a second
     * timer while this is set, and stopAutoJoinCountDown nulls it so a later configure call can
     * start a fresh one.
     */
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Set only by configureObserversForMeetingPage and cleared by resetViewModelData, so
     * completion or dismissal must be signalled before cleanUp runs.
     */
    private var mOnMeetingPreviewCallBackEvent: IMeetingPreviewCallBackEvent? = null
    /**
     * Auto-join duration in seconds, where zero turns auto-join off. It must stay declared above
     * _mAutoJoinTimeCountDown, because property initializers run in declaration order and
     * resetAutoJoinTimerCountDown reads this value while that flow is built.
     */
    private val _mMeetingPreviewTimerDuration = MutableStateFlow(SmartlookConfiguration.getPreviewTimerDuration())
    val mMeetingPreviewTimerDuration: MutableStateFlow<Long> = _mMeetingPreviewTimerDuration
    /**
     * Preference store used both to load the saved camera, mic and background choices and to write
     * them back on join, keyed by the configured auth id.
     */
    private val mVideoPreviewPreferences: IMeetingPreferences = MeetingPreferences.getInstance()
    /**
     * Null until fetchVideoPreferencesData finishes, and null again after a reset. While it is
     * null, every copy-based update in the click handler also yields null.
     */
    private val _mPreviewMutableData: MutableStateFlow<MeetingPreviewData?> = MutableStateFlow(null)
    val mPreviewData: MutableStateFlow<MeetingPreviewData?> = _mPreviewMutableData
    /**
     * Whether the self-video preview is shown. It is restored from the saved preview status and
     * written back separately from the other preferences on join.
     */
    private val _mIsEnabledMeetingPreview: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val mIsEnabledMeetingPreview: MutableStateFlow<Boolean> = _mIsEnabledMeetingPreview
    /**
     * Starts true. It is then loaded from the MeetingModel mute state during a meeting, or from
     * saved preferences before one.
     */
    private val _mIsMicEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val mIsMicEnabled: MutableStateFlow<Boolean> = _mIsMicEnabled
    /**
     * Audio devices and the current selection. isAudioSwitchClicked tells the UI whether the
     * device sheet is open.
     */
    private val _mAudioPreviewData: MutableStateFlow<AudioPreviewData> = MutableStateFlow(AudioPreviewData())
    val mAudioPreviewData: MutableStateFlow<AudioPreviewData> = _mAudioPreviewData
    /**
     * RemoveFailedCustomImage replaces the list with a new copy so collectors receive the change.
     */
    private val _mCustomBackgroundList: MutableStateFlow<List<SelfVideoBackGroundData>> = MutableStateFlow(getCustomBackgroundList())
    val mCustomBackgroundList: MutableStateFlow<List<SelfVideoBackGroundData>> = _mCustomBackgroundList
    /**
     * Starts in BEFORE_MEETING. DURING_MEETING makes loading read live MeetingModel values, keeps
     * the auto-join timer off, and makes join notify the callback instead of changing the shared
     * meeting state.
     */
    private val _mMeetingPreviewMode: MutableStateFlow<MeetingPreviewMode> = MutableStateFlow(MeetingPreviewMode.BEFORE_MEETING)
    val mMeetingPreviewMode: MutableStateFlow<MeetingPreviewMode> = _mMeetingPreviewMode
    /**
     * Starts IDLE with the full duration as countDown, so a join before any tick logs the
     * untouched duration.
     */
    private val _mAutoJoinTimeCountDown: MutableStateFlow<MeetingPreviewAutoJoin> = MutableStateFlow(resetAutoJoinTimerCountDown())
    val mAutoJoinTimeCountDown: MutableStateFlow<MeetingPreviewAutoJoin> = _mAutoJoinTimeCountDown
    /**
     * Preview video renderer helper. It is released on every join, on close and in onCleared, and
     * it is given the app-stop call.
     */
    val backgroundViewHelper = MeetingPreviewVideoRenderViewWrapper()
    /**
     * Written through postValue in updateShowPreviewView, so it can be set from a background
     * thread; the UI observes mShowPreviewView.
     */
    private val _showPreviewView: MutableLiveData<Boolean> = MutableLiveData(false)
    val mShowPreviewView: LiveData<Boolean> = _showPreviewView
    /**
     * Read fresh on every access, so anything logged after resetViewModelData reports
     * BEFORE_MEETING. cleanUp therefore logs before resetting, which keeps the active mode in its
     * entry.
     */
    private val meetingPreviewModeName get() = _mMeetingPreviewMode.value.name

    // Beacon Initialization
    private val mBeaconing: IMeetingPreviewBeacons by lazy { SmartlookBeaconingModelSet.getMeetingPreviewBeacons() }
    /**
     * These are lazy, so the beacon and logging sets are fetched on first use rather than at
     * construction.
     */
    private val mPermissionBeaconing: IPermissionsConsentBeacons by lazy { SmartlookBeaconingModelSet.getPermissionsConsentBeacons() }
    internal val mLogging: IMeetingPreviewLogging by lazy { SmartlookLoggingModelSet.meetingPreviewLogging }

    // region Audio Devices
    private val mAudioDeviceController: AudioDeviceController by lazy { AudioDeviceController(SmartlookInfo.context) }
    // endregion

    // region Lifecycle functions
    override fun onCleared() {
        // Releases the renderer and then runs cleanUp, so a view model cleared without a join or
        // close still cancels the timer and unregisters the audio callback.
        super.onCleared()
        backgroundViewHelper.release()
        cleanUp()
    }
    // endregion

    // region UI interactions click events
    val onPreviewScreenClickEvent: (PreviewScreenClickEvents) -> Unit = {
        when (it) {
            is PreviewScreenClickEvents.VideoIcon -> {
                // Logs the state the camera would switch to, computed before the toggle and
                // whether or not permission is granted. Null preview data counts as off, so the
                // logged target is on.
                mLogging.logVideoButtonClickEvent(meetingPreviewModeName, !(_mPreviewMutableData.value?.isCameraEnabled ?: false))
                // Without camera permission nothing toggles and the permission flow runs instead.
                // On success its callback sends VideoIcon again, which then takes this branch.
                if (isCameraPermissionGranted()) {
                    // Flips the camera and stores the triggering event in clickEvents. When
                    // preview data is null the result stays null.
                    _mPreviewMutableData.value = _mPreviewMutableData.value?.run { copy(isCameraEnabled = !isCameraEnabled, clickEvents = it) }
                    // The beacon reads the value after the toggle, so CAMERA_ON means the camera
                    // is now on; null data reports CAMERA_OFF.
                    val detail = if (_mPreviewMutableData.value?.isCameraEnabled == true) ObjectDetail.CAMERA_ON
                    else ObjectDetail.CAMERA_OFF
                    mBeaconing.beaconVideoButtonClicked(
                        meetingPreviewModeName,
                        detail.value
                    )
                } else {
                    startPermissionFlow()
                }
            }
            is PreviewScreenClickEvents.JoinButton -> {
                handleJoinClickEvent()
            }
            is PreviewScreenClickEvents.AutoJoinCountDownFinished -> {
                // Turns the camera off before joining, so an auto-join saves and joins with video
                // disabled. The timer's onFinish only marks FINISHED; the join itself goes through
                // this event.
                _mPreviewMutableData.value = _mPreviewMutableData.value?.copy(isCameraEnabled = false)
                handleJoinClickEvent()
            }
            is PreviewScreenClickEvents.MicIcon -> {
                // As with the camera, the log gets the new mic state by negating before the
                // toggle, while the beacon reads the value after it.
                mLogging.logMicButtonClickEvent(meetingPreviewModeName, !_mIsMicEnabled.value)
                _mIsMicEnabled.value = !_mIsMicEnabled.value
                val detail = if (mIsMicEnabled.value) ObjectDetail.UN_MUTE
                else ObjectDetail.MUTE
                mBeaconing.beaconMicButtonClicked(
                    meetingPreviewModeName,
                    detail.value
                )
            }
            is PreviewScreenClickEvents.AudioChangeIcon -> {
                mLogging.logAudioButtonClickEvent(meetingPreviewModeName)
                // Only opens the device sheet; the choice arrives later as an AudioChangeUpdate
                // event.
                _mAudioPreviewData.value = _mAudioPreviewData.value.copy(isAudioSwitchClicked = true)
            }
            is PreviewScreenClickEvents.AudioChangeUpdate -> {
                // Dismissal just closes the sheet. A picked item passes its id to
                // chooseInputAudioDevice, which matches it against device type names. Other menu
                // events are ignored.
                when (val event = it.event) {
                    is OnComposableMenuItemClickEvent.OnMenuItemViewDismissed -> {
                        mLogging.logAudioSheetDismiss(meetingPreviewModeName)
                        _mAudioPreviewData.value = _mAudioPreviewData.value.copy(isAudioSwitchClicked = false)
                    }
                    is OnComposableMenuItemClickEvent.OnMenuItemItemSelected -> {
                        mLogging.logAudioSheetSelectedType(meetingPreviewModeName, event.selectedMenuItem.title)
                        chooseInputAudioDevice(event.selectedMenuItem.id)
                    }
                    else -> {}
                }
            }
            is PreviewScreenClickEvents.PreviewToggleIcon -> {
                mLogging.logShowPreviewToggleClickEvent(meetingPreviewModeName)
                // This toggle is saved as its own preview status on join, not inside the meeting
                // preference record.
                _mIsEnabledMeetingPreview.value = !_mIsEnabledMeetingPreview.value
                val detail = if (_mIsEnabledMeetingPreview.value) UiObjectDetail.VIDEO_ON
                else UiObjectDetail.VIDEO_OFF
                mBeaconing.beaconShowPreviewToggleButtonClicked(
                    meetingPreviewModeName,
                    detail.value
                )
            }
            is PreviewScreenClickEvents.CameraSwitch -> {
                mLogging.logCameraFlipButtonClickEvent(meetingPreviewModeName)
                // Flips between back and front camera. The beacon reports BACK or FRONT from the
                // value after the flip, and null data reports FRONT.
                _mPreviewMutableData.value = _mPreviewMutableData.value?.run { copy(isTurnedBackCamera = !isTurnedBackCamera, clickEvents = it) }
                val detail = if (_mPreviewMutableData.value?.isTurnedBackCamera == true) UiObjectDetail.BACK
                else UiObjectDetail.FRONT
                mBeaconing.beaconCameraFlipButtonClicked(meetingPreviewModeName, detail.value)
            }
            is PreviewScreenClickEvents.CustomImage -> {
                mLogging.logVirtualBackGroundSelectionEvent(meetingPreviewModeName,it.data.backGroundType.name, it.data.backGroundImageId ?: "")
                // Replaces the type, image id and bitmap together. The beacon then maps BLUR to
                // BLUR, CUSTOM to IMAGE, and anything else, including null data, to NONE.
                _mPreviewMutableData.value = _mPreviewMutableData.value?.copy(selfVideoBackGroundType = it.data.backGroundType, selectedBackground = it.data.backGroundImageId, selectedBackgroundBitmap = it.data.backgroundDrawableBitmap, clickEvents = it)
                val detail = when (_mPreviewMutableData.value?.selfVideoBackGroundType) {
                    SelfVideoBackGroundType.BLUR -> UiObjectDetail.BLUR
                    SelfVideoBackGroundType.CUSTOM -> UiObjectDetail.IMAGE
                    else -> UiObjectDetail.NONE
                }
                mBeaconing.beaconBackGroundOptionSelection(
                    meetingPreviewModeName,
                    detail.value
                )
            }
            is PreviewScreenClickEvents.CrossIcon -> {
                // Releases the renderer and notifies dismissal before cleanUp, because cleanUp
                // clears the stored callback.
                backgroundViewHelper.release()
                mLogging.logCloseButtonClickEvent(meetingPreviewModeName)
                mOnMeetingPreviewCallBackEvent?.onDismissMeetingPreviewView()
                cleanUp()
            }
            is PreviewScreenClickEvents.RemoveFailedCustomImage -> {
                // Indexes at or past the end are ignored; index 5 on a five-entry list does
                // nothing. In the list as built, entries 0 and 1 are NONE and BLUR, so index 2 is
                // the first configured image.
                if (it.index < _mCustomBackgroundList.value.size) {
                    _mCustomBackgroundList.value = _mCustomBackgroundList.value.toMutableList().also { list -> list.removeAt(it.index) }
                }
            }
            is PreviewScreenClickEvents.TncLinkClicked -> {
                openUrl()
            }
        }
    }
    // endregion

    // region Public interactions
    fun configureObserversForMeetingPage(
        meetingPreviewMode: MeetingPreviewMode,
        onMeetingPreviewCallBackEvent: IMeetingPreviewCallBackEvent? = null
    ) {
        // The mode must be set before the countdown starts, because the start check reads it and
        // keeps the timer off in DURING_MEETING. Calling this while a timer exists keeps that
        // timer.
        mOnMeetingPreviewCallBackEvent = onMeetingPreviewCallBackEvent
        _mMeetingPreviewMode.value = meetingPreviewMode
        startAutoJoinCountDownTime()
    }

    /**
     * Audio registration happens before the preference load is launched. The load runs later on IO
     * and can replace the selected device with MeetingModel's.
     */
    fun fetchInitialData() {
        mLogging.logPreviewOpened(meetingPreviewModeName)
        getListOfInputAudioDevices()
        fetchVideoPreferencesData()
        mBeaconing.beaconMeetingPreviewViewed(meetingPreviewModeName)
    }

    fun reInitializePreviewView() {
        // Uses the same app-stop call as onAppStateChange, so the renderer's stop handling can be
        // triggered on demand.
        backgroundViewHelper.onAppStop()
    }

    /**
     * Only STOPPED is acted on; every other app state is ignored.
     */
    fun onAppStateChange(appState: SmartlookAppState) {
        when(appState) {
            SmartlookAppState.STOPPED -> { backgroundViewHelper.onAppStop() }
            else -> {}
        }
    }

    private suspend fun saveMeetingPreviewData() {
        // Nothing is saved without a context. Otherwise the mic, camera, background and
        // camera-facing choices go into one record, and the preview status into a second write.
        val context = SmartlookInfo.context ?: return
        val authId = SmartlookConfiguration.getAuthId()
        // Fallbacks when preview data is null: camera on, background NONE, no image and front
        // camera.
        mVideoPreviewPreferences.saveMeetingPreferencesData(
            context,
            authId,
            MeetingPreferenceData(
                isMicEnabled = _mIsMicEnabled.value,
                isCameraEnabled = _mPreviewMutableData.value?.isCameraEnabled
                    ?: true,
                backgroundType = _mPreviewMutableData.value?.selfVideoBackGroundType
                    ?: SelfVideoBackGroundType.NONE,
                selectedImage = _mPreviewMutableData.value?.selectedBackground,
                isBackCameraTurnedOn = _mPreviewMutableData.value?.isTurnedBackCamera
                    ?: false
            )
        )
        mVideoPreviewPreferences.saveMeetingPreviewStatus(context, authId, _mIsEnabledMeetingPreview.value)
    }

    /**
     * Builds the picker list with NONE and BLUR first, followed by one CUSTOM entry per configured
     * image in configured order. With no images, only those two entries remain.
     */
    private fun getCustomBackgroundList(): MutableList<SelfVideoBackGroundData> {
        return mutableListOf<SelfVideoBackGroundData>(
            SelfVideoBackGroundData(
                SelfVideoBackGroundType.NONE
            ),
            SelfVideoBackGroundData(
                SelfVideoBackGroundType.BLUR
            )
        ).also {
            it.addAll(SmartlookConfiguration.getMeetingSelfVideoBackgroundImagesList().map { backgroundImage ->
                SelfVideoBackGroundData(
                    SelfVideoBackGroundType.CUSTOM,
                    backgroundImage
                )
            })
        }
    }

    /**
     * Joins first and last name with a space, using empty strings for missing parts. Only a first
     * name "ab" gives "ab " with a trailing space, and no user info gives an empty string.
     */
    fun getUserProfileName(): String {
        return SmartlookInfo.sandbox.contextDelegate?.userInfo?.let {
            "${it.firstName ?: ""} ${it.lastName ?: ""}"
        } ?: ""
    }

    fun getUserProfileShortName(): String {
        // Takes the first character of each name and uppercases it with Locale.ROOT, so the device
        // locale has no effect. "ab" and "cd" give "AC", and a missing last name gives "A".
        return SmartlookInfo.sandbox.contextDelegate?.userInfo?.let {
            "${it.firstName?.firstOrNull() ?: ""}${it.lastName?.firstOrNull() ?: ""}"
        }?.uppercase(Locale.ROOT) ?: ""
    }
    // endregion

    // region Private functions
    private fun isMeetingPreviewOnMeetingMode() =
        _mMeetingPreviewMode.value == MeetingPreviewMode.DURING_MEETING

    // A timer duration of zero disables the auto join
    private fun isMeetingPreviewAutoTimerDisabled() =
        isMeetingPreviewOnMeetingMode() || mMeetingPreviewTimerDuration.value == 0L

    private fun fetchVideoPreferencesData() {
        // Runs on the IO dispatcher; state flow writes may come from any thread. Without a context
        // nothing loads, and preview data stays null.
        viewModelScope.launch(Dispatchers.IO) {
            SmartlookInfo.context?.run {
                val authId = SmartlookConfiguration.getAuthId()
                // During a meeting, camera, camera facing and mic come from live MeetingModel
                // values. The background always comes from preferences. Before a meeting the
                // camera starts facing front, whatever the saved back-camera flag says.
                val meetingPreferencesData = mVideoPreviewPreferences.getMeetingPreferencesData(this, authId)
                val isOnMeetingMode = isMeetingPreviewOnMeetingMode()
                _mPreviewMutableData.value = MeetingPreviewData(
                    isCameraEnabled = getCameraStatus(meetingPreferencesData),
                    isTurnedBackCamera = if (isOnMeetingMode) MeetingModel.isBackCameraTurnedOn else false,
                    selfVideoBackGroundType = meetingPreferencesData.backgroundType,
                    selectedBackground = meetingPreferencesData.selectedImage,
                )
                _mIsMicEnabled.value = if (isOnMeetingMode) !MeetingModel.isMuted else meetingPreferencesData.isMicEnabled
                // Prefers a device already stored in MeetingModel over the one picked from the
                // device list.
                getInputAudioDevice()
                _mIsEnabledMeetingPreview.value = mVideoPreviewPreferences.getMeetingPreviewStatus(this, authId)
            }
        }
    }

    /**
     * Permission wins: without camera permission the camera loads as off, even if the saved or
     * live value says on.
     */
    private fun getCameraStatus(preferencesData: MeetingPreferenceData) =
        if (isCameraPermissionGranted()) {
            if (isMeetingPreviewOnMeetingMode()) MeetingModel.isCameraOn else preferencesData.isCameraEnabled
        } else false

    private fun isCameraPermissionGranted() =
        PermissionUtils.checkPermissionGranted(Manifest.permission.CAMERA)

    /**
     * Opens the configured terms link in a Custom Tab. Any exception is logged and not rethrown.
     */
    private fun openUrl() {
        try {
            SmartlookInfo.context?.apply {
                val url: String = SmartlookConfiguration.getIntuitTermsLink()
                val builder = CustomTabsIntent.Builder()
                val customTabsIntent: CustomTabsIntent = builder.build()
                customTabsIntent.launchUrl(this, Uri.parse(url))
            }
        } catch (e: Exception) {
            Log.e("MeetingPreviewViewModel", "Unable to open terms link", e)
        }
    }

    private fun configureMeetingModelValues() {
        // Runs synchronously, before the IO launch in handleJoinClickEvent, so MeetingModel holds
        // the chosen device before the meeting state changes.
        MeetingModel.selectedAudioDevice = _mAudioPreviewData.value.selectedAudioDevice
    }

    private fun handleJoinClickEvent() {
        // The renderer release and analytics run on the calling thread, and the log includes the
        // seconds left on the countdown. Saving, the completion signal and cleanUp then run in
        // order on IO, so preferences are stored first and the callback is used before cleanUp
        // clears it.
        backgroundViewHelper.release()
        mLogging.logJoinButtonClickEvent(meetingPreviewModeName, _mAutoJoinTimeCountDown.value.countDown)
        mBeaconing.beaconJoinButtonClicked(meetingPreviewModeName)
        configureMeetingModelValues()
        viewModelScope.launch(Dispatchers.IO) {
            saveMeetingPreviewData()
            if (isMeetingPreviewOnMeetingMode()) {
                mOnMeetingPreviewCallBackEvent?.onCompleteMeetingPreviewView()
            } else {
                CoreViewModelProvider.getMeetingStateStateViewModel().setMeetingState(MeetingState.START_LOADING_UI)
            }
            cleanUp()
        }
    }

    private fun cleanUp() {
        // Logs while the mode is still set, then stops the timer, resets state and unregisters the
        // audio callback.
        mLogging.logCleanUpEvent(meetingPreviewModeName)
        stopAutoJoinCountDown()
        resetViewModelData()
        unregisterAudioController()
    }
    // endregion

    // region Private Audio control functions
    private fun unregisterAudioController() {
        // Pairs with the registration in getListOfInputAudioDevices, so device-change callbacks
        // stop after cleanUp.
        mAudioDeviceController.unregisterAudioDeviceCallBack(SmartlookInfo.context)
    }

    private fun resetViewModelData() {
        // Restores defaults but keeps the device list and the selected audio device; only the
        // sheet flag is cleared.
        _mIsMicEnabled.value = true
        _mIsEnabledMeetingPreview.value = true
        _mPreviewMutableData.value = null
        mOnMeetingPreviewCallBackEvent = null
        // Uses the current duration, so a reset countdown shows the full configured seconds in
        // IDLE state.
        _mAutoJoinTimeCountDown.value = resetAutoJoinTimerCountDown()
        _mAudioPreviewData.value = _mAudioPreviewData.value.copy(isAudioSwitchClicked = false)
        _mMeetingPreviewMode.value = MeetingPreviewMode.BEFORE_MEETING
    }

    private fun resetAutoJoinTimerCountDown(): MeetingPreviewAutoJoin {
        return MeetingPreviewAutoJoin(
            state = MeetingPreviewAutoJoinState.IDLE,
            countDown = mMeetingPreviewTimerDuration.value
        )
    }

    private fun getListOfInputAudioDevices() {
        // Each controller callback re-lists the devices through fetchInputAudioDevices.
        mAudioDeviceController.registerAudioDeviceCallBack(SmartlookInfo.context) {
            fetchInputAudioDevices()
        }
    }

    private fun fetchInputAudioDevices(
        selectedIndex: Int = 0
    ) {
        // Drops OTHER devices and sorts by order. The current selection is kept if a device of the
        // same type is still listed; otherwise the device at selectedIndex is used, or null on an
        // empty list. So if the selected type disappears, the first sorted device becomes
        // selected.
        val audioDevices =
            mAudioDeviceController.listAudioDevices().filter { device ->
                device.type != MediaDeviceType.OTHER
            }.sortedBy { it.order }
        val selectedAudioDevice = audioDevices.firstOrNull {
                it.type == _mAudioPreviewData.value.selectedAudioDevice?.type
            } ?: audioDevices.ifEmpty { null }?.get(selectedIndex)
        _mAudioPreviewData.value =
            _mAudioPreviewData.value.copy(
                selectedAudioDevice = selectedAudioDevice,
                audioDevices = audioDevices
            )
    }

    /**
     * Closes the sheet and selects the first device whose type name equals the menu item id. If
     * none matches, the selection becomes null and the beacon sends an empty label.
     */
    private fun chooseInputAudioDevice(selectedType: String) {
        _mAudioPreviewData.value =
            _mAudioPreviewData.value.copy(
                isAudioSwitchClicked = false,
                selectedAudioDevice = _mAudioPreviewData.value.audioDevices.firstOrNull {
                    it.type.name == selectedType
                }
            )
        mBeaconing.beaconAudioOptionSelection(
            meetingPreviewModeName,
            _mAudioPreviewData.value.selectedAudioDevice?.label ?: ""
        )
    }

    private fun getInputAudioDevice() {
        // Applies only when MeetingModel already holds a device; otherwise the current selection
        // is left unchanged.
        MeetingModel.selectedAudioDevice?.apply {
            _mAudioPreviewData.value =
                _mAudioPreviewData.value.copy(
                    selectedAudioDevice = this
                )
        }
    }
    // endregion

    // region Private permission flow
    private fun startPermissionFlow() {
        // Records that the consent prompt was shown before asking for permission; the answer comes
        // back through the callback built below.
        mPermissionBeaconing.beaconPermissionConsentViewed()
        SmartlookCameraPermissionHelper.requestVideoPermission(getRequestPermissionCallback())
    }

    /**
     * Beacons allowed or denied for every answer. On SUCCESS it replays VideoIcon so the camera
     * toggles with the new permission; on FAILURE it opens the settings dialog with the given
     * reason. Other states are only logged and beaconed.
     */
    private fun getRequestPermissionCallback() = object : SmartlookCallback {
        override fun callBack(state: SmartlookInitState, reason: String) {
            mLogging.logPermissionRequestState(meetingPreviewModeName, state.name)
            val detail = if (state == SmartlookInitState.SUCCESS) UiObjectDetail.ALLOWED
            else UiObjectDetail.DENIED
            mBeaconing.beaconCameraPermissions(
                meetingPreviewModeName,
                detail.value
            )
            when (state) {
                SmartlookInitState.SUCCESS -> {
                    mPermissionBeaconing.beaconPermissionConsentAccepted()
                    // Start Video Stream With New Permission
                    onPreviewScreenClickEvent(
                        PreviewScreenClickEvents.VideoIcon)
                }
                SmartlookInitState.FAILURE -> {
                    mPermissionBeaconing.beaconPermissionConsentDeclined()
                    // Request Permission from Device User Settings
                    SmartlookCameraPermissionHelper.showRequestPermissionFromSettingsDialog(reason)
                }
                else -> {}
            }
        }
    }
    // endregion

    // region Private jet timer functions
    private fun startAutoJoinCountDownTime() {
        // Starts only before a meeting, with a nonzero duration and no timer held. With a duration
        // of 30 the timer runs 30000 ms in 1000 ms ticks, and each tick stores the remaining
        // milliseconds divided by 1000, truncated, so 29998 ms left shows 29.
        if (!isMeetingPreviewAutoTimerDisabled() && mCountDownTimer == null) {
            val countDownTimerInMilliseconds = mMeetingPreviewTimerDuration.value * 1000
            mCountDownTimer?.cancel()
            mCountDownTimer =
                object : CountDownTimer(
                    countDownTimerInMilliseconds,
                    MEETING_AUTO_JOIN_COUNT_DOWN_TIMER_INTERVAL.toLong()
                ) {
                    override fun onTick(ms: Long) {
                        // Each tick marks the countdown RUNNING and replaces the seconds left; the
                        // state flow emits only when the value differs.
                        _mAutoJoinTimeCountDown.value = _mAutoJoinTimeCountDown.value.copy(
                            state = MeetingPreviewAutoJoinState.RUNNING,
                            countDown = ms / 1000
                        )
                    }

                    override fun onFinish() {
                        // Only marks FINISHED and logs. mCountDownTimer stays set until
                        // stopAutoJoinCountDown, so no new timer starts in between.
                        mLogging.logMeetingAutoJoinTimerFinishedEvent(meetingPreviewModeName)
                        _mAutoJoinTimeCountDown.value = _mAutoJoinTimeCountDown.value.copy(
                            state = MeetingPreviewAutoJoinState.FINISHED
                        )
                    }
                }.start()
        }
    }
    private fun stopAutoJoinCountDown() {
        // Logs a cancellation whenever a timer is held, including one that already finished, and
        // nulls the reference either way.
        mCountDownTimer?.apply {
            mLogging.logMeetingAutoJoinTimerCancelledEvent(meetingPreviewModeName)
            cancel()
        }
        mCountDownTimer = null
    }
    // endregion

    // region ActionSheet appearance
    fun onActivityChange() {
        // Asks the UI to show the preview view again after an activity change.
        updateShowPreviewView(true)
    }

    fun updateShowPreviewView(value: Boolean) {
        // postValue may be called off the main thread; if several values are posted before the
        // main thread runs, observers see only the last one.
        _showPreviewView.postValue(value)
    }

    private fun handleJoinEvent() {}
    // endregion
}
