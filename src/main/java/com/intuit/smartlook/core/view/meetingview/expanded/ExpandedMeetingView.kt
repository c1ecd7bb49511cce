/*
 * Shows a full-screen meeting layout: a control overlay, a draggable self-view tile with its own
 * video surface, and a surface for the first remote attendee's video. Every constructor calls
 * init, which builds both view bindings, wires the control callbacks and registers LiveData
 * observers with observeForever, so the observers stay active until removeObservers runs.
 * Preference emissions from the view model set the mute state and start local video through a
 * shared MeetingVideoRenderViewWrapper, which app-state, hold, video-toggle and settings events
 * also drive. Fade-in and fade-out events move the self tile's bottom margin and update the drag
 * bounds, and the video settings screen is added over the layout and later removed.
 */
package com.intuit.smartlook.core.view.meetingview.expanded

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoRenderView
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView
import com.intuit.smartlook.common.enums.SmartlookInitState
import com.intuit.smartlook.common.enums.SmartlookVolumeLevel
import com.intuit.smartlook.common.interfaces.SmartlookCallback
import com.intuit.smartlook.core.base.MeetingConfiguration
import com.intuit.smartlook.core.databinding.ViewDefaultVideoRenderViewBinding
import com.intuit.smartlook.core.databinding.ViewExpandedMeetingViewBinding
import com.intuit.smartlook.core.enums.MeetingViewMode
import com.intuit.smartlook.core.view.audiomenu.model.AudioMenuItem
import com.intuit.smartlook.core.view.meetingview.MeetingVideoRenderViewWrapper
import com.intuit.smartlook.core.view.meetingview.base.BaseMeetingView
import com.intuit.smartlook.core.view.preview.compose.MeetingPreviewScreen
import com.intuit.smartlook.core.view.preview.event.IMeetingPreviewCallBackEvent
import com.intuit.smartlook.core.view.preview.model.MeetingPreviewMode
import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.core.R
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.extensions.setMarginBottom
import com.intuit.smartlook.foundation.model.ExpertInfo
import com.intuit.smartlook.foundation.model.MeetingPreferenceData
import com.intuit.smartlook.foundation.model.SmartlookAppState
import com.intuit.smartlook.foundation.permissions.SmartlookCameraPermissionHelper
import com.intuit.smartlook.foundation.utils.DragViewListener
import com.intuit.smartlook.foundation.utils.SmartlookUtils
import com.intuit.smartlook.vendor.BaseAdapterFactory
import com.intuit.smartlook.vendor.chime.data.VideoAudioCollectionTile
import com.intuit.smartlook.vendor.chime.model.MeetingModel
import com.intuit.smartlook.vendor.chime.model.MeetingSessionModel
import com.intuit.smartlook.vendor.chime.util.getCurrentChimeAudioOutputDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implementing IMeetingPreviewCallBackEvent lets launchMeetingPreviewSettings pass this view as
 * the preview callback, so the dismiss and complete events come back to the methods near the end
 * of the class.
 */
@SuppressLint("ViewConstructor")
internal class ExpandedMeetingView : BaseMeetingView, IMeetingPreviewCallBackEvent {

    /**
     * Each constructor ends in init(context), so the bindings exist and the observers are
     * registered as soon as the view is built, before it is attached to a window.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    /**
     * Pushes each emitted device list into the control view's audio menu. When self video is
     * supported it also records the current output device in MeetingModel.selectedAudioDevice,
     * which init re-applies to the session and onCompleteMeetingPreviewView passes to the session
     * manager.
     */
    override val mAudioListObserver: Observer<List<AudioMenuItem>> =
        Observer { audioDeviceList ->
            mBinding.controlView.setAudioMenuItemList(
                list = audioDeviceList
            )
            if (mIsSelfVideoSupported) {
                val audioDevice = getCurrentChimeAudioOutputDevice()
                MeetingModel.selectedAudioDevice = audioDevice
            }
        }

    /**
     * A member typed Nothing? that returns null means this layout has no such control; of these
     * overrides only mVideoView resolves to a real view.
     */
    override val mMuteUnMuteControlView: Nothing?
        get() = null
    /**
     * Reads the lateinit mExpertTileBinding, so any access before init assigns it throws
     * UninitializedPropertyAccessException.
     */
    override val mVideoView: DefaultVideoRenderView
        get() {
            return mExpertTileBinding.expertVideoSurface
        }
    override val mScreenShareEndControlView: Nothing?
        get() = null
    override val mAudioOuputControlButton: Nothing?
        get() = null
    override val mOnHoldTextIndicator: Nothing?
        get() = null
    override val mOnHoldBgIndicator: Nothing?
        get() = null
    override val mPlaceHolderImageView: Nothing?
        get() = null

    /**
     * Non-null only while the settings screen is added: launchMeetingPreviewSettings sets it and
     * dismissVideoSettingView clears it, and the null-safe calls in redrawComposeUi skip it
     * otherwise.
     */
    private var videoSettingView: MeetingPreviewScreen? = null
    private val mMeetingPreviewViewModel by lazy { CoreViewModelProvider.getMeetingPreviewViewModel() }
    lateinit var mBinding: ViewExpandedMeetingViewBinding
    /**
     * Last preference data received; it stays null until the first non-null emission, and the
     * wrapper's start and toggle calls receive it as it is, null included.
     */
    private var mMeetingData: MeetingPreferenceData? = null
    /**
     * lazy evaluates isSelfVideoSupported once on first access and caches it, so every later check
     * in this class sees that first answer.
     */
    private val mIsSelfVideoSupported by lazy { mSelfVideoStrategy.isSelfVideoSupported() }

    /**
     * Only a true emission clears the self tile; false is ignored.
     */
    private val mSelfViewTileRemoved = Observer<Boolean> { isMySelfViewRemoved ->
        if (isMySelfViewRemoved) {
            onSelfVideoTileRemoved()
        }
    }

    /**
     * Each non-null emission stores the data, aligns the SDK mute state with the preference, and
     * then tries to start local video.
     */
    private val mMeetingPreferenceData = Observer<MeetingPreferenceData?> { mData ->
        @Suppress("SENSELESS_COMPARISON")
        if (mData != null) {
            mMeetingData = mData
            /**
             * Sync the isMicEnabled flag from the meeting preferences with the SDK mute/unmute state,
             * toggling the mute/unmute state only when they differ.
             */
            if (MeetingModel.isMuted != !mData.isMicEnabled) {
                // Example: isMicEnabled true and isMuted true gives true != false, so it toggles;
                // isMicEnabled true and isMuted false gives false != false, so nothing changes.
                BaseAdapterFactory.getSessionManager().toggleAudioState()
            }
            // Runs on every emission, so each fetchVideoPreferencesData call can bind local video
            // again.
            startLocalVideo(mData)
        }
    }

    /**
     * Assigned in init before setExpertVideoSurfaceView, which needs its surface.
     */
    private lateinit var mExpertTileBinding: ViewDefaultVideoRenderViewBinding

    /**
     * One wrapper instance serves the self-video flow, app state, hold, the video toggle and the
     * settings screen; removeObservers releases it.
     */
    private val meetingVideoWrapper: MeetingVideoRenderViewWrapper by lazy {
        MeetingVideoRenderViewWrapper()
    }

    /**
     * Order matters: mBinding must exist before configureViews sets listeners on it, the expert
     * binding before its surface goes to the control view, and mDragViewListener before onFadeIn,
     * whose margin update is skipped while that listener is null.
     */
    override fun init(context: Context) {
        super.init(context)
        // Inflated with no parent; the root is attached explicitly by addView below.
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = ViewExpandedMeetingViewBinding.inflate(inflater)
        configureViews()
        // Tapping the control area hands off to the fade handler, which shows or hides the
        // controls.
        mBinding.controlView.setOnClickListener { handleFadeAnimations() }
        mBinding.selfView.selfComposeView.apply {
            selfViewContainerVisibility = false
            selfViewVideoPlaceHolderVisibility = true
        }
        // setZOrderMediaOverlay(true) puts this surface's layer above ordinary media surfaces in
        // the window, so the self tile is drawn over the expert video surface.
        mBinding.selfView.selfVideoSurface.setZOrderMediaOverlay(true)
        addView(mBinding.root)
        mFadeAnimationHandler.init(this)
        mExpertTileBinding = ViewDefaultVideoRenderViewBinding.inflate(inflater)
        mBinding.controlView.setExpertVideoSurfaceView(
            surfaceView = mExpertTileBinding.expertVideoSurface
        )
        // Attached to the self-view container below; updateDragViewListenerMargins sets its bounds
        // on every fade.
        mDragViewListener = DragViewListener(mBinding.root)
        // Controls start visible, and this also sets the starting self-tile margin and drag
        // bounds.
        onFadeIn()
        mBinding.selfView.container.setOnTouchListener(mDragViewListener)
        mAudioMenu.init(audioListObserver = mAudioListObserver, dismissAudioMenu = this)
        if (mIsSelfVideoSupported) {
            // Re-applies the previously chosen output device to the new session, if there is one.
            MeetingModel.selectedAudioDevice?.let {
                MeetingSessionModel.setActiveAudioDevice(mediaDevice = it)
            }
        }
        // Observers are registered before triggerSelfVideoFlow, so the preference observer is
        // already in place when the fetch emits.
        this.configureObservers()
        triggerSelfVideoFlow()
    }

    /**
     * Only with self-video support: the wrapper is initialised first, then the preference fetch
     * leads, through mMeetingPreferenceData, to startLocalVideo.
     */
    private fun triggerSelfVideoFlow() {
        if (mIsSelfVideoSupported) {
            meetingVideoWrapper.init()
            mViewModel.fetchVideoPreferencesData()
        }
    }

    /**
     * Every composition is disposed, and compositions are recreated only while attached; if
     * detached they stay disposed.
     */
    override fun redrawComposeUi() {
        mBinding.controlView.disposeComposition()
        mBinding.selfView.selfComposeView.disposeComposition()
        videoSettingView?.disposeComposition()
        if (this.isAttachedToWindow) {
            mBinding.controlView.createComposition()
            mBinding.selfView.selfComposeView.createComposition()
            videoSettingView?.createComposition()
        }
    }

    /**
     * Other states are ignored. STARTED passes mMeetingData, which is null if no preference
     * emission has arrived yet.
     */
    fun onAppStateChange(appState: SmartlookAppState) {
        when (appState) {
            SmartlookAppState.STOPPED -> {
                meetingVideoWrapper.onAppStop()
            }
            SmartlookAppState.STARTED -> {
                meetingVideoWrapper.onAppStart(meetingPreferenceData = mMeetingData)
            }
            else -> {
            }
        }
    }

    /**
     * Holding the meeting stops local video in the same way as an app stop; releasing the hold
     * restarts it with the stored preferences.
     */
    private fun handleMeetingHoldUnHoldState(isHolding: Boolean) {
        if (isHolding == true) {
            meetingVideoWrapper.onAppStop()
        } else {
            meetingVideoWrapper.onAppStart(meetingPreferenceData = mMeetingData)
        }
    }

    /**
     * Without camera permission the camera flags are cleared instead, so addSelfVideo shows the
     * placeholder and updateVideoIconAndText shows the start-video state.
     */
    private fun startLocalVideo(meetingPreferenceData: MeetingPreferenceData) {
        if (!mViewModel.isCameraPermissionGranted()) {
            MeetingModel.isCameraOn = false
            MeetingModel.isBackCameraTurnedOn = false
        } else {
            meetingVideoWrapper.bindLocalVideo(meetingPreferenceData = meetingPreferenceData)
        }
    }

    /**
     * observeForever has no lifecycle owner, so these observers stay active until removeObservers
     * removes them.
     */
    override fun configureObservers() {
        super.configureObservers()
        mAudioMenu.configureObservers()
        mViewModel.mSelfVideoTileRemoved.observeForever(mSelfViewTileRemoved)
        mViewModel.mMeetingPreferenceData.observeForever(mMeetingPreferenceData)
    }

    /**
     * Mirrors configureObservers and also releases the local video wrapper.
     */
    override fun removeObservers() {
        super.removeObservers()
        mAudioMenu.removeObservers()
        mViewModel.mSelfVideoTileRemoved.removeObserver(mSelfViewTileRemoved)
        mViewModel.mMeetingPreferenceData.removeObserver(mMeetingPreferenceData)
        releaseSelfViewObjects()
    }

    private fun releaseSelfViewObjects() {
        meetingVideoWrapper.release()
    }

    //----------------------GUI interaction---------------------------//
    override fun onExpertInfoReceived(expertInfo: ExpertInfo) {
        mBinding.controlView.setExpertFirstName(firstName = expertInfo.prefFirstName.toString())
        mBinding.controlView.setExpertCredentialWithExperience(
            experience = expertInfo.credentialsWithExperience.toString()
        )
    }

    /**
     * Runs during init, before the observers exist, so the click handlers are in place before any
     * callback can fire.
     */
    private fun configureViews() {
        configureTopControlButtons()
        configureBottomControlButtons()
        configureExpertVideoRenderViewClick()
    }

    private fun configureTopControlButtons() {
        mBinding.controlView.onMinimizeClick = {
            onMinimizeButtonClicked()
        }
        mBinding.controlView.onLeaveMeetingClick = {
            onEndMeeting()
        }
        mBinding.controlView.onStopSharingClick = {
            onEndScreenShare()
        }
        // Dismissing the audio menu re-enables the self-view container, which onAudioClick
        // disabled.
        mBinding.controlView.onAudioMenuDismiss = {
            mBinding.selfView.container.isEnabled = true
            dismissAudioMenuPopUp()
        }
    }

    private fun configureExpertVideoRenderViewClick() {
        mBinding.controlView.onExpertVideoViewClick = {
            handleFadeAnimations()
        }
    }

    /**
     * When audio is not supported, the bottom controls, the stop-sharing button and the expert mic
     * indicator are hidden, and no bottom click handlers are set.
     */
    private fun configureBottomControlButtons() {
        if (MeetingConfiguration.getInstance()
                .isAudioSupported()
        ) {
            mBinding.controlView.apply {
                setShowBottomControls(true)
                setScreenshareIconVisibility(true)
                // Inside this branch the check has already passed, so this argument is always
                // true.
                setMuteUnmuteIconVisibility(MeetingConfiguration.getInstance().isAudioSupported())
                setVideoOnOffIconVisibility(mIsSelfVideoSupported)

                onMuteUnmuteClick = {
                    onMuteUnMuteButtonClicked()
                }
                onStopShareClick = {
                    onEndScreenShare()
                }
                onSelfVideoIconClick = {
                    onVideoToggleButtonClick()
                }


                // A disabled View does not pass touches to its OnTouchListener, so turning off the
                // container stops the tile from being dragged while the menu is open; cancelling
                // the pending fade-out keeps the controls on screen.
                onAudioClick = {
                    this.setAudioMenuItemClickCallback(callback = mAudioMenu.mAudioMenuItemClickListener)
                    onAudioButtonClick()
                    this.setOpenAudioMenuPopUp(true)
                    mBinding.selfView.container.isEnabled = false
                    mFadeAnimationHandler.cancelFadeOutAnimation()
                }
                // Turns off self-tile dragging in the same way while the more-options menu is
                // open; onMoreOptionDismiss turns it back on.
                onMoreOptionClick = {
                    mBeaconing.beaconMoreButtonClicked()
                    mBinding.selfView.container.isEnabled = false
                    this.setShowMoreOptionMenu(true)
                }
                onMoreOptionDismiss = {
                    mBinding.selfView.container.isEnabled = true
                }
                onVideoSettingsClick = {
                    mBeaconing.beaconVideoSettingsClicked()
                    launchMeetingPreviewSettings()
                }
                setMIsSelfVideoSupported(visibility = mIsSelfVideoSupported)
            }
        } else {
            mBinding.controlView.apply {
                setShowBottomControls(false)
                setStopSharingButtonVisibility(visibility = false)
                setExpertMicVisibility(false)
            }
        }
    }

    /**
     * Permission is needed only to turn the camera on; turning it off, or turning it on with
     * permission granted, goes straight to the wrapper.
     */
    private fun onVideoToggleButtonClick() {
        // turning the camera on without camera permission asks for the permission first
        if (!MeetingModel.isCameraOn && !mViewModel.isCameraPermissionGranted()) {
            requestPermissions()
        } else {
            meetingVideoWrapper.onToggleVideoButtonClicked(meetingPreferenceData = mMeetingData)
        }
    }

    private fun requestPermissions() {
        mPermissionBeaconing.beaconPermissionConsentViewed()
        SmartlookCameraPermissionHelper.requestVideoPermission(
            callback = getRequestPermissionCallback()
        )
    }

    /**
     * On SUCCESS the callback calls onVideoToggleButtonClick again, which now passes the
     * permission check and toggles video; any other state shows the settings dialog with the given
     * reason.
     */
    private fun getRequestPermissionCallback(): SmartlookCallback {
        return object : SmartlookCallback {
            override fun callBack(state: SmartlookInitState, reason: String) {
                if (state == SmartlookInitState.SUCCESS) {
                    mPermissionBeaconing.beaconPermissionConsentAccepted()
                    onVideoToggleButtonClick()
                } else {
                    mPermissionBeaconing.beaconPermissionConsentDeclined()
                    SmartlookCameraPermissionHelper.showRequestPermissionFromSettingsDialog(
                        reason = reason
                    )
                }
            }
        }
    }

    /**
     * Does nothing unless the audio popup is open, so onFadeOut can call it with no menu open and
     * change nothing.
     */
    override fun dismissAudioMenuPopUp() {
        if (mBinding.controlView.getOpenAudioMenuPopUp()) {
            mBinding.selfView.container.isEnabled = true
            mBinding.controlView.setOpenAudioMenuPopUp(false)
            handleFadeAnimations()
        }
    }

    override fun onSignalStrengthChange(signalStrength: String) {
        mBinding.selfView.selfComposeView.signalStrength = signalStrength
    }

    private fun handleFadeAnimations() {
        mFadeAnimationHandler.handleClick()
    }

    /**
     * A null resource id leaves the audio icon and its visibility unchanged.
     */
    override fun setAudioButtonDrawable(resourceId: Int?) {
        resourceId?.let {
            mBinding.controlView.apply {
                setAudioIconVisibility(visibility = true)
                setAudioIcon(resourceId)
            }
        }
    }

    /**
     * Clears the background drawable, then sets a solid white colour, but only when
     * SmartlookInfo.context is non-null.
     */
    override fun onStartLocalVideo() {
        mBinding.parentView.background = null
        SmartlookInfo.context?.let {
            mBinding.parentView.setBackgroundColor(ContextCompat.getColor(it, R.color.color_white))
        }
    }

    /**
     * Binds only while this view is visible.
     */
    override fun onNotifyItemVideoAdapter() {
        if (this.visibility == View.VISIBLE) {
            // Only the first attendee tile is bound to the expert surface; the cast assumes every
            // attendee tile is a VideoAudioCollectionTile, and an empty map binds nothing.
            val tile = MeetingModel.attendeeTiles.values.firstOrNull() as VideoAudioCollectionTile? ?: return
            val videoTileState = tile.videoTileState
            if (videoTileState != null) {
                MeetingSessionModel.audioVideo.bindVideoView(mExpertTileBinding.expertVideoSurface as VideoRenderView, videoTileState.tileId)
            }
        }
    }

    /**
     * The tile id is stored and the placeholder hidden even when the view is not visible; the
     * video is bound only while it is visible.
     */
    override fun onParticipantVideoTitleAdded(tileId: Int) {
        mRemoteVideoTileId = tileId
        hidePlaceHolder()
        if (this.visibility == View.VISIBLE) {
            MeetingSessionModel.audioVideo
                .bindVideoView(mExpertTileBinding.expertVideoSurface as VideoRenderView, tileId)
        }
    }

    /**
     * Shows the remote video again, then the self video, whose outcome depends on the camera flag.
     */
    override fun onMaximizedView() {
        showRemoteVideo()
        addSelfVideo()
    }

    /**
     * The tile id is stored before addSelfVideo, which shows the self view through the strategy.
     */
    override fun onSelfVideoTitleAdded(titleId: Int) {
        mSelfVideoStrategy.selfVideoTileId = titleId
        addSelfVideo()
    }

    /**
     * Hides the surface and clears the tile id first, then shows the placeholder and sets the icon
     * from the current camera flag.
     */
    override fun onSelfVideoTileRemoved() {
        mSelfVideoStrategy.hideSelfVideoView(mBinding.selfView.selfVideoSurface)
        mSelfVideoStrategy.selfVideoTileId = null
        showSelfViewPlaceHolder()
        updateVideoIconAndText()
    }

    /**
     * Both conditions must hold: with self video supported but the camera off, the placeholder is
     * shown. The video icon is refreshed in either case.
     */
    private fun addSelfVideo() {
        if (mIsSelfVideoSupported && MeetingModel.isCameraOn) {
            mSelfVideoStrategy.showSelfVideoView(mBinding.selfView.selfVideoSurface)
            mBinding.selfView.apply {
                selfComposeView.selfViewVideoPlaceHolderVisibility = false
                selfComposeView.participantsInitialsVisibility = false
            }
        } else {
            showSelfViewPlaceHolder()
        }
        updateVideoIconAndText()
    }

    /**
     * Setting the surface to GONE lets the compose placeholder show where the video was.
     */
    private fun showSelfViewPlaceHolder() {
        // reset self view
        if (mBinding.selfView.selfComposeView.participantsDisplayName.isBlank()) {
            mBinding.selfView.selfComposeView.apply {
                selfViewVideoPlaceHolderVisibility = true
                participantsInitialsVisibility = true
            }
        } else {
            mBinding.selfView.selfComposeView.apply {
                selfViewVideoPlaceHolderVisibility = true
                participantsInitialsVisibility = true
            }
        }
        mBinding.selfView.selfVideoSurface.visibility = View.GONE
    }

    override fun onScreenShareSessionStarting(isShowIcon: Boolean) {
        mBinding.controlView.setScreenshareIconVisibility(visibility = isShowIcon)
    }

    override fun onScreenShareSessionEnd() {
        mBinding.controlView.setScreenshareIconVisibility(visibility = false)
    }

    /**
     * Example: on hold with the mute icon visible, the screenshare icon is hidden but the bottom
     * controls stay, because one of the three icons is still visible. The wrapper then stops or
     * restarts local video.
     */
    override fun onMeetingHoldUnholdStateChanged(isHold: Boolean) {
        mBinding.controlView.apply {
            setHoldTextVisibility(isHold)
            setScreenshareIconVisibility(
                !isHold && SmartlookConfiguration.isScreenShareActive()
            )
            setShowBottomControls(
                getMuteUnmuteIconVisibility() || getAudioIconVisibility() || getScreenshareIconVisibility()
            )
        }
        handleMeetingHoldUnHoldState(isHolding = isHold)
    }

    override fun showOrHidePlaceHolderView(shouldShowPlaceHolderView: Boolean) {
        mBinding.controlView.setMeetingPlaceHolderVisibility(shouldShowPlaceHolderView)
    }

    /**
     * The drag top bound is always dp_58. A tile in the lower half has its bottom margin moved to
     * dp_72 after 600 ms; a tile in the upper half is not moved, and its drag bottom bound becomes
     * the bottom control height plus dp_72.
     */
    override fun onFadeOut() {
        dismissAudioMenuPopUp()
        mBinding.controlView.setShowControls(show = false)

        val margin = resources.getDimensionPixelSize(R.dimen.dp_58)
        var bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_72)
        if (!isSelfViewIsOnTop()) {
            mFadeOutMarginJob?.cancel()
            // The job is kept so the next fade-out or onFadeIn can cancel it, stopping a late
            // margin change from overriding the margin set by fade-in.
            mFadeOutMarginJob = CoroutineScope(Dispatchers.Main).launch {
                delay(600)
                mBinding.selfView.container.setMarginBottom(bottomMargin)
            }
        } else {
            bottomMargin =
                mBinding.controlView.getBottomControlViewHeight() + resources.getDimensionPixelSize(
                    R.dimen.dp_72
                )
        }

        updateDragViewListenerMargins(
            bottomMargin,
            margin
        )
    }

    /**
     * Example: with a bottom control height of 0 the margin is dp_146; with a height of 120 px and
     * dp_72 at 72 px it is 192 px. Only a tile in the lower half is moved, but the drag bounds are
     * always updated.
     */
    override fun onFadeIn() {
        mFadeOutMarginJob?.cancel()
        mBinding.controlView.setShowControls(show = true)
        mBinding.controlView.getBottomControlViewHeight()
        var bottomMargin =
            if (mBinding.controlView.getBottomControlViewHeight() == 0) {
                resources.getDimensionPixelSize(R.dimen.dp_146)
            } else {
                mBinding.controlView.getBottomControlViewHeight() + resources.getDimensionPixelSize(
                    R.dimen.dp_72
                )
            }
        val margin = resources.getDimensionPixelSize(R.dimen.dp_58)
        if (!isSelfViewIsOnTop()) {
            mBinding.selfView.container.setMarginBottom(bottomMargin)
            mBinding.selfView.container.invalidate()
        }
        updateDragViewListenerMargins(
            bottomMargin,
            margin
        )
    }

    /**
     * The icon and text show the action that is available: while muted they offer unmute. Each
     * change is logged with the FullScreen mode name.
     */
    override fun onMuteUnMuteStateChange() {
        val isMuted = MeetingModel.isMuted
        if (isMuted) {
            mBinding.controlView.apply {
                setMuteUnmuteIcon(iconId = R.drawable.ic_unmute)
                setMuteUnmuteText(stringId = R.string.unmute)
            }
            mControlLogging.logAudioMuted(MeetingViewMode.FullScreen.name)
        } else {
            mBinding.controlView.apply {
                setMuteUnmuteIcon(SmartlookUtils.getCustomerVolumeDrawable(SmartlookVolumeLevel.NOT_SPEAKING.value))
                setMuteUnmuteText(R.string.mute)
            }
            mControlLogging.logAudioUnMuted(MeetingViewMode.FullScreen.name)
        }
    }

    /**
     * Same pattern for video: with the camera on, the control offers to stop video.
     */
    private fun updateVideoIconAndText() {
        val isCameraOn = MeetingModel.isCameraOn
        if (isCameraOn) {
            mBinding.controlView.apply {
                setVideoOnOffIcon(iconId = R.drawable.ic_video_on)
                setVideoOnOffText(stringId = R.string.stop_video)
            }
        } else {
            mBinding.controlView.apply {
                setVideoOnOffIcon(iconId = R.drawable.ic_video_off)
                setVideoOnOffText(stringId = R.string.start_video)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCustomerVolumeChanged(volumeLevel: Int) {
        // While muted, volume updates do not replace the unmute icon.
        if (!MeetingModel.isMuted) {
            mBinding.controlView.setMuteUnmuteIcon(iconId = SmartlookUtils.getCustomerVolumeDrawable(volume = volumeLevel))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onExpertVolumeChanged(volumeLevel: Int) {
        mBinding.controlView.setExpertMicIcon(
            SmartlookUtils.getExpertVolumeDrawable(
                volume = volumeLevel,
            )
        )
    }

    /**
     * Compares the tile's vertical midpoint with half the root height. Example: root 2000, y 300
     * and height 400 give a midpoint of 500, which is below 1000, so the tile counts as on top.
     */
    private fun isSelfViewIsOnTop(): Boolean {
        val selfViewOffsetY = mBinding.selfView.container.y
        val selfViewMidPoint =
            selfViewOffsetY + mBinding.selfView.container.height / 2
        return selfViewMidPoint < (mBinding.root.height / 2).toFloat()
    }

    private var mDragViewListener: DragViewListener? = null

    private var mFadeOutMarginJob: Job? = null

    /**
     * The first two arguments are both dp_24; bottomMargin and topMargin are passed in that order.
     * Nothing happens while mDragViewListener is null.
     */
    private fun updateDragViewListenerMargins(bottomMargin: Int, topMargin: Int) {
        mDragViewListener?.setMargins(
            resources.getDimensionPixelSize(R.dimen.dp_24),
            resources.getDimensionPixelSize(R.dimen.dp_24),
            bottomMargin,
            topMargin
        )
    }

    /**
     * Blank initials are ignored, so the display name set earlier stays.
     */
    override fun onParticipantInfoRecieved(participantInitials: String) {
        if (!participantInitials.isBlank()) {
            mBinding.selfView.selfComposeView.apply {
                selfViewVideoPlaceHolderVisibility = true
                participantsInitialsVisibility = true
                participantsDisplayName = participantInitials
            }
        }
    }

    /**
     * Stops local video first if the camera is on, registers this view for DURING_MEETING
     * callbacks, then adds a new screen; each call replaces the stored reference.
     */
    private fun launchMeetingPreviewSettings() {
        if (MeetingModel.isCameraOn) {
            meetingVideoWrapper.stopMeetingLocalVideo()
        }
        mMeetingPreviewViewModel.configureObserversForMeetingPage(
            meetingPreviewMode = MeetingPreviewMode.DURING_MEETING,
            onMeetingPreviewCallBackEvent = this
        )
        videoSettingView = MeetingPreviewScreen(context)
        mBinding.parentView.addView(videoSettingView)
    }

    /**
     * Removes the settings screen and fetches preferences again, and that emission starts local
     * video again through the observer.
     */
    override fun onDismissMeetingPreviewView() {
        dismissVideoSettingView()
        mViewModel.fetchVideoPreferencesData()
    }

    /**
     * Same as a dismiss, and it also sends the selected output device's type name to the session
     * manager.
     */
    override fun onCompleteMeetingPreviewView() {
        dismissVideoSettingView()
        mViewModel.fetchVideoPreferencesData()
        MeetingModel.selectedAudioDevice?.let {
            BaseAdapterFactory.getSessionManager()
                .setAudioOutputDevice(type = it.type.name)
        }
    }

    /**
     * The removal is posted on the main dispatcher, so it runs on the main thread; the null check
     * makes a second dismiss do nothing.
     */
    private fun dismissVideoSettingView() {
        CoroutineScope(Dispatchers.Main).launch {
            videoSettingView?.let {
                it.disposeComposition()
                mBinding.parentView.removeView(it)
                videoSettingView = null
            }
        }
    }

    /**
     * These three audio session events have empty bodies, so they change nothing in this view.
     */
    override fun onAudioSessionStartedConnecting() {
    }

    override fun onAudioSessionDropped() {
    }

    override fun onAudioSessionStarted() {
    }
}
