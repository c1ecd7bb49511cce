/*
 * Gives meeting views their shared behavior, while subclasses supply the concrete controls, video
 * view and placeholder image. init subscribes to internal pub/sub events and picks the self-video
 * strategy. configureObservers attaches LiveData observers with observeForever, so they stay
 * registered until removeObservers runs, which onDestroy does. Button handlers log and beacon the
 * click, then either change the view mode through the experience view model or open a confirmation
 * dialog through the state view model. Remote video is bound by tile id, and the placeholder image
 * is shown when no tile is present.
 */
package com.intuit.smartlook.core.view.meetingview.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoRenderView
import com.intuit.smartlook.analytics.beaconing.module.meeting.IMeetingBeacons
import com.intuit.smartlook.analytics.beaconing.module.permissionConsent.IPermissionsConsentBeacons
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants
import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.meeting.control.IMeetingControlLogging
import com.intuit.smartlook.analytics.logging.module.meeting.view.IMeetingViewLogging
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.base.CoreManager
import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.core.base.MeetingConfiguration
import com.intuit.smartlook.core.enums.DialogState
import com.intuit.smartlook.core.enums.MeetingViewMode
import com.intuit.smartlook.core.interfaces.IMeetingEvents
import com.intuit.smartlook.core.utils.FadeAnimationHandler
import com.intuit.smartlook.core.utils.FadeAnimationUtil
import com.intuit.smartlook.core.utils.IDismissAudioMenu
import com.intuit.smartlook.core.utils.IFadeAnimationCallBack
import com.intuit.smartlook.core.view.audiomenu.AudioMenu
import com.intuit.smartlook.core.view.audiomenu.model.AudioMenuItem
import com.intuit.smartlook.core.view.bannerview.showDefaultWarningBanner
import com.intuit.smartlook.core.view.bannerview.showLowBandwidthBanner
import com.intuit.smartlook.core.view.meetingview.selfvideoview.ISelfVideoStrategy
import com.intuit.smartlook.core.view.meetingview.selfvideoview.SelfVideoStrategyFactory
import com.intuit.smartlook.core.view.meetingview.viewmodel.MeetingExperienceViewModel
import com.intuit.smartlook.core.view.meetingview.viewmodel.MeetingStateViewModel
import com.intuit.smartlook.foundation.base.FoundationViewModelProvider
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.constants.ScreenshareState
import com.intuit.smartlook.foundation.extensions.setVisibility
import com.intuit.smartlook.foundation.localpubsub.LocalPubSubManager
import com.intuit.smartlook.vendor.BaseAdapterFactory
import com.intuit.smartlook.vendor.chime.model.MeetingModel
import com.intuit.smartlook.vendor.chime.model.MeetingSessionModel

abstract class BaseMeetingView : FrameLayout, IMeetingEvents, IFadeAnimationCallBack, IDismissAudioMenu {

    /**
     * Tile id of the remote video. A null value makes showRemoteVideo show the placeholder, and
     * onVideoTileRemoved resets it to null.
     */
    var mRemoteVideoTileId: Int? = null

    /**
     * Assigned in init; reading it before init runs throws UninitializedPropertyAccessException.
     */
    lateinit var mSelfVideoStrategy: ISelfVideoStrategy

    val mFadeAnimationUtil = FadeAnimationUtil()
    val mFadeAnimationHandler = FadeAnimationHandler()
    val mAudioMenu = AudioMenu()

    /**
     * The view models, logging and beacon sources are fetched from their providers on first
     * access, not at construction.
     */
    val mViewModel: MeetingExperienceViewModel by lazy {
        CoreViewModelProvider.getMeetingExperienceViewModel()
    }

    private val mMeetingStateViewModel: MeetingStateViewModel by lazy {
        CoreViewModelProvider.getMeetingStateStateViewModel()
    }

    protected val mControlLogging: IMeetingControlLogging by lazy {
        SmartlookLoggingModelSet.meetingControlLogging
    }

    private val mMeetingViewLogging: IMeetingViewLogging by lazy {
        SmartlookLoggingModelSet.meetingViewLogging
    }

    val mBeaconing: IMeetingBeacons by lazy {
        SmartlookBeaconingModelSet.getMeetingBeacons()
    }

    val mPermissionBeaconing: IPermissionsConsentBeacons by lazy {
        SmartlookBeaconingModelSet.getPermissionsConsentBeacons()
    }


    /**
     * Forwards each hold-state change to toggleControlsOnMeetingHoldUnHold.
     */
    private val mMeetingHoldUnHoldStateOberver = Observer<Boolean> { isHold ->
        toggleControlsOnMeetingHoldUnHold(isHold)
    }

    /**
     * Icon changes are ignored unless the configuration enables the audio output menu. A null
     * resource id is passed through unchanged.
     */
    private val mAudioIconObserver = Observer<Int?> {
        if (MeetingConfiguration.getInstance().isShowAudioOutputMenu()) {
            setAudioButtonDrawable(it)
        }
    }

    /**
     * Only STARTED and STOPPED trigger callbacks, and every other state is ignored. On start it
     * passes whether the configuration shows the end-screen-share button.
     */
    private val mScreenshareStateObserver = Observer<ScreenshareState> { state ->
        when (state) {
            ScreenshareState.STARTED -> {
                onScreenShareSessionStarting(MeetingConfiguration.getInstance().isShowEndScreenShareButton())
            }
            ScreenshareState.STOPPED -> {
                onScreenShareSessionEnd()
            }
            else -> {}
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Registers the internal pub/sub callback and assigns mSelfVideoStrategy, so it must run
     * before anything reads that property.
     */
    open fun init(context: Context) {
        subscribeToInternalEvents()
        mSelfVideoStrategy = SelfVideoStrategyFactory.instance
    }

    /**
     * observeForever is not bound to a lifecycle, so these three observers keep firing until
     * removeObservers detaches the same instances.
     */
    open fun configureObservers() {
        mViewModel.mMeetingHoldState.observeForever(mMeetingHoldUnHoldStateOberver)
        mViewModel.mAudioOutputIcon.observeForever(mAudioIconObserver)

        FoundationViewModelProvider.foundationViewModel.mScreenshareState.observeForever(mScreenshareStateObserver)
    }

    open fun removeObservers() {
        mViewModel.mMeetingHoldState.removeObserver(mMeetingHoldUnHoldStateOberver)
        mViewModel.mAudioOutputIcon.removeObserver(mAudioIconObserver)

        FoundationViewModelProvider.foundationViewModel.mScreenshareState.removeObserver(mScreenshareStateObserver)
    }

    /**
     * Detaches only the observers added in configureObservers.
     */
    open fun onDestroy() {
        removeObservers()
    }

    /**
     * Notifies showOrHidePlaceHolderView first, then shows the image and hides the video view.
     * hidePlaceHolder does the mirror image of these steps.
     */
    private fun showPlaceHolder() {
        showOrHidePlaceHolderView(true)
        mPlaceHolderImageView?.setVisibility(true)
        mVideoView?.setVisibility(false)
    }

    fun hidePlaceHolder() {
        showOrHidePlaceHolderView(false)
        mPlaceHolderImageView?.setVisibility(false)
        mVideoView?.setVisibility(true)
    }

    /**
     * The default argument reads mRemoteVideoTileId at call time. With a tile id, mVideoView must
     * be non-null, because casting null to the non-null VideoRenderView type throws. This path
     * binds the tile but leaves placeholder visibility unchanged.
     */
    fun showRemoteVideo(tileId: Int? = mRemoteVideoTileId) {
        if (tileId == null) {
            showPlaceHolder()
        } else {
            MeetingSessionModel.audioVideo.bindVideoView(mVideoView as VideoRenderView, tileId)
        }
    }

    /**
     * Both the paused and the removed tile events end here. After this, calling showRemoteVideo()
     * with no argument shows the placeholder.
     */
    override fun onVideoTileRemoved() {
        mRemoteVideoTileId = null
        showPlaceHolder()
    }

    /**
     * Only records the click. A null view mode gives the logger null and the beacon an empty
     * string.
     */
    fun onAudioButtonClick() {
        mControlLogging.logAudioOutputButtonClicked(mViewModel.mMeetingViewMode.value?.name)
        mBeaconing.beaconAudioDeviceSelectionClicked(
            (mViewModel.mMeetingViewMode.value?.stringName
                ?: "")
        )
    }

    /**
     * The beacon detail is read from the state before the toggle, so a click while muted is
     * recorded as AUDIO_UNMUTE. The toggle runs last; moving it earlier would invert the recorded
     * action.
     */
    fun onMuteUnMuteButtonClicked() {
        mControlLogging.logMuteUnMuteButtonClicked(mViewModel.mMeetingViewMode.value?.name)
        mBeaconing.beaconMuteUnMuteButtonClicked(
            if (MeetingModel.isMuted)
                BeaconingAnalyticsConstants.UiObjectDetail.AUDIO_UNMUTE.value
            else
                BeaconingAnalyticsConstants.UiObjectDetail.AUDIO_MUTE.value,
            (mViewModel.mMeetingViewMode.value?.stringName
                ?: "")
        )

        BaseAdapterFactory.getSessionManager().toggleAudioState()
    }

    fun onMaximizeButtonClicked() {
        mControlLogging.logMaximizeButtonClicked()
        mViewModel.updateViewModeState(MeetingViewMode.FullScreen)
    }

    fun onMediumButtonClicked() {
        mControlLogging.logMediumButtonClicked()
        mViewModel.updateViewModeState(MeetingViewMode.Medium)
    }

    /**
     * Minimize and expand both end in MeetingViewMode.Minimized through updateMinimizedViewState.
     */
    fun onMinimizeButtonClicked() {
        mControlLogging.logMinimizeButtonClicked()
        updateMinimizedViewState()
    }

    /**
     * Only the collapse path dismisses the audio menu popup before changing mode; the other mode
     * changes leave it as it is.
     */
    fun onCollapsedButtonClicked() {
        mControlLogging.logCollapsedButtonClicked()
        dismissAudioMenuPopUp()
        mViewModel.updateViewModeState(MeetingViewMode.Collapsed)
    }

    fun onExpandedButtonClicked() {
        mControlLogging.logExpandedButtonClicked()
        updateMinimizedViewState()
    }

    private fun updateMinimizedViewState() {
        mViewModel.updateViewModeState(MeetingViewMode.Minimized)
    }

    /**
     * Sets a dialog state instead of ending the meeting directly, and does the same for ending
     * screen share below.
     */
    fun onEndMeeting() {
        mMeetingStateViewModel.setDialogState(DialogState.EndMeeting)
    }

    fun onEndScreenShare() {
        mMeetingStateViewModel.setDialogState(DialogState.EndScreenShare)
    }

    /**
     * While on hold, the hold indicators show and the audio, screen-share end and mute controls
     * hide. Off hold, each control returns only if its configuration flag allows it. For example,
     * isHold false with isAudioControlVisible false keeps both the audio and mute buttons hidden.
     */
    private fun toggleControlsOnMeetingHoldUnHold(isHold: Boolean) {
        onMeetingHoldUnholdStateChanged(isHold)
        mOnHoldTextIndicator?.setVisibility(isHold)
        mOnHoldBgIndicator?.setVisibility(isHold)
        mAudioOuputControlButton?.setVisibility(!isHold && SmartlookConfiguration.isAudioControlVisible())
        mScreenShareEndControlView?.setVisibility(!isHold && SmartlookConfiguration.isScreenShareControlVisible())
        mMuteUnMuteControlView?.setVisibility(!isHold && SmartlookConfiguration.isAudioControlVisible())
    }

    // Dispatches internal pub/sub events (keyed by "EVENT") to the meeting callbacks
    private fun subscribeToInternalEvents() {
        // The payload must be a Map with a String "EVENT" entry, or the casts throw. Unknown event
        // names match no branch and are ignored. Tile ids arrive as strings and go through toInt,
        // so a non-numeric value throws NumberFormatException.
        LocalPubSubManager.subscribeInternalPubSub { data ->
            data as Map<*, *>
            when (data["EVENT"] as String) {
                "START_LOCAL_VIDEO" -> onStartLocalVideo()
                "ON_VIDEO_SESSION_STARTED" -> onVideoSessionStart()
                "ON_SELF_VIDEO_TILE_ADDED" -> onSelfVideoTitleAdded(
                    (data["tileId"] as String)
                        .toInt()
                )
                "NOTIFY_UPDATE_ITEM_VIDEO_ADAPTER" -> onNotifyItemVideoAdapter()
                "ON_PARTICIPANT_VIDEO_TILE_ADDED" -> onParticipantVideoTitleAdded(
                    (data["tileId"] as String)
                        .toInt()
                )
                "ON_AUDIO_SESSION_STARTED" -> onAudioSessionStarted()
                "ON_AUDIO_SESSION_DROPPED" -> onAudioSessionDropped()
                "ON_AUDIO_SESSION_STARTED_CONNECTING" -> onAudioSessionStartedConnecting()
                "ON_VIDEO_TILE_PAUSED", "ON_VIDEO_TILE_REMOVED" -> onVideoTileRemoved()
                "ON_VIDEO_SESSION_STOPPED" -> {
                    // A stopped video session warns only while the meeting is still active. A stop
                    // that arrives after the meeting has ended shows no banner, log or beacon.
                    if (CoreManager.getInstance().isMeetingActive()) {
                        showDefaultWarningBanner(resources.getString(R.string.internet_connection_warning_title))
                        mMeetingViewLogging.logBandwidthErrorBannerShown()
                        mBeaconing.beaconUnstableInternet()
                    }
                }
                "ON_MUTE_UN_MUTE_AUDIO" -> onMuteUnMuteStateChange()
                "ON_SIGNAL_STRENGTH_LOW" -> {
                    // Low signal shows a banner and logs it, but sends no beacon, unlike the
                    // stopped-session case above.
                    showLowBandwidthBanner()
                    mMeetingViewLogging.logLowBandwidthBannerShown()
                }
            }
        }
    }

    /**
     * Subclasses provide these members. Each view may be null, in which case the safe calls in
     * this class skip it, except the non-null cast of mVideoView in showRemoteVideo.
     */
    abstract fun setAudioButtonDrawable(resourceId: Int?)
    abstract val mAudioListObserver: Observer<List<AudioMenuItem>>?

    abstract val mAudioOuputControlButton: View?
    abstract val mScreenShareEndControlView: View?
    abstract val mMuteUnMuteControlView: View?
    abstract val mOnHoldBgIndicator: View?
    abstract val mOnHoldTextIndicator: View?
    abstract val mVideoView: DefaultVideoRenderView?
    abstract val mPlaceHolderImageView: AppCompatImageView?

}
