/*
 * A minimized in-call view that shows a remote attendee's video surface next to a control strip,
 * and passes the strip's actions to the base meeting view. Each constructor runs init, which
 * inflates the binding, wires the strip's callbacks, sets the bottom margin and prepares the audio
 * menu and observers; most members read mBinding, so init must run before them. A
 * minimized-to-collapsed transition runs alongside: control taps restart it, maximizing or opening
 * the audio menu stops it, and its onCollapse callback calls onCollapsedButtonClicked. Hold state,
 * screen share state, audio support and expert info decide which controls the strip shows.
 */
package com.intuit.smartlook.core.view.meetingview.minimized

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.common.enums.SmartlookVolumeLevel
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.base.MeetingConfiguration
import com.intuit.smartlook.core.databinding.ViewMinimizedMeetingViewBinding
import com.intuit.smartlook.core.enums.MeetingViewMode
import com.intuit.smartlook.core.view.audiomenu.model.AudioMenuItem
import com.intuit.smartlook.core.view.meetingview.base.BaseMeetingView
import com.intuit.smartlook.foundation.animation.CollapsedTransitionCallBack
import com.intuit.smartlook.foundation.animation.SmartlookMinimizedToCollapsedViewTransition
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.extensions.getDpToPx
import com.intuit.smartlook.foundation.extensions.setVisibility
import com.intuit.smartlook.foundation.model.ExpertInfo
import com.intuit.smartlook.foundation.utils.SmartlookUtils
import com.intuit.smartlook.vendor.chime.data.VideoAudioCollectionTile
import com.intuit.smartlook.vendor.chime.model.MeetingModel
import com.intuit.smartlook.vendor.chime.model.MeetingSessionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class MinimizedMeetingView : BaseMeetingView, CollapsedTransitionCallBack {

    /**
     * Each of these base-class views is null here; this layout drives mute, screen share, audio
     * output and hold display through controlView properties instead.
     */
    override val mMuteUnMuteControlView get() = null
    override val mScreenShareEndControlView get() = null
    override val mAudioOuputControlButton get() = null
    override val mOnHoldTextIndicator get() = null
    override val mOnHoldBgIndicator get() = null
    override val mPlaceHolderImageView get() = null

    override val mVideoView
        get() = mBinding.minimizedAttendeeVideoSurface

    /**
     * Copies every new audio item list into the control view's menu; it is handed to
     * mAudioMenu.init during init.
     */
    override val mAudioListObserver : Observer<List<AudioMenuItem>> = Observer { mBinding.controlView.audioMenuItemList = it }

    /**
     * Gets this view as its CollapsedTransitionCallBack, so onCollapse is the hook it calls.
     */
    private val mSmartlookMinimizedToCollapsedViewTransition = SmartlookMinimizedToCollapsedViewTransition(this)

    /**
     * Assigned in init; touching it before init runs throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ViewMinimizedMeetingViewBinding

    /**
     * The pending delayed rebind from onNotifyItemVideoAdapter, kept so the next call can cancel
     * it.
     */
    private var mNotifyAdapterJob: Job? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, attrDef: Int) : super(context, attrs, attrDef) {
        init(context)
    }

    override fun init(context: Context) {
        super.init(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = ViewMinimizedMeetingViewBinding.inflate(inflater)
        addView(mBinding.root)

        with(mBinding) {
            minimizedAttendeeVideoSurface.setOnClickListener {
                onClickVideoView()
            }
            controlView.setOnClickListener {
                restartCollapseTransition()
                onClickVideoView()
            }
            with(controlView) {
                onMuteUnmuteClick = {
                    restartCollapseTransition()
                    onMuteUnMuteButtonClicked()
                }
                onStopShareClick = {
                    restartCollapseTransition(false)
                    onEndScreenShare()
                }
                onAudioClick = {
                    stopTransition()
                    controlView.audioMenuItemClickCallback = mAudioMenu.mAudioMenuItemClickListener
                    onAudioButtonClick()
                    controlView.openAudioMenuPopUp = true
                }
                onLeaveMeetingClick = {
                    restartCollapseTransition(false)
                    onEndMeeting()
                }
                onStopSharingClick = {
                    restartCollapseTransition(false)
                    onEndScreenShare()
                }
                onAudioMenuDismiss = {
                    dismissAudioMenuPopUp()
                }
            }
            (minimizedAttendeeVideoCV.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0,    /* left */
                0,    /* top */
                0,    /* right */
                SmartlookConfiguration.getBottomBarPadding().getDpToPx()    /* bottom */
            )
            // The margins were changed in place on the existing layout params, so a layout pass
            // has to be requested before the new bottom margin takes effect.
            minimizedAttendeeVideoCV.requestLayout()

            // mAudioMenu has to be initialised before configureObservers runs, because that
            // override calls mAudioMenu.configureObservers.
            mAudioMenu.init(mAudioListObserver,this@MinimizedMeetingView)

            configureObservers()
            configureButtons()
        }

    }

    /**
     * With the default true, the transition restarts only when the configuration supports
     * collapsed transitions for video meetings. Passing false restarts it regardless, which the
     * stop-share and leave buttons rely on.
     */
    private fun restartCollapseTransition(shouldCheckConfiguration : Boolean = true){
        if(!shouldCheckConfiguration){
            mSmartlookMinimizedToCollapsedViewTransition.restart()
        } else {
            if(SmartlookConfiguration.isCollapsedTransitionSupportedForVideoMeeting()){
                mSmartlookMinimizedToCollapsedViewTransition.restart()
            }
        }
    }

    /**
     * Registers the base observers first and then the audio menu's; removeObservers undoes them in
     * the same order.
     */
    override fun configureObservers() {
        super.configureObservers()
        mAudioMenu.configureObservers()
    }

    /**
     * The Compose content inside controlView is disposed every time, but it is recreated only
     * while this view is attached, so a detached view is left with no composition.
     */
    override fun redrawComposeUi() {
        with(mBinding.controlView) {
            disposeComposition()
            if (this@MinimizedMeetingView.isAttachedToWindow)
                createComposition()
        }
    }

    override fun removeObservers() {
        super.removeObservers()
        mAudioMenu.removeObservers()
    }

    /**
     * Stops the collapse transition before asking the base view to maximize.
     */
    private fun onClickVideoView() {
        stopTransition()
        onMaximizeButtonClicked()
    }

    /**
     * A null drawable type leaves the audio icon and its visibility unchanged.
     */
    override fun setAudioButtonDrawable(type: Int?) {
        type?.let {
            mBinding.controlView.apply {
                audioIconVisibility = true
                audioIcon = it
            }
        }
    }

    /**
     * The tile id is stored and the placeholder is hidden even when this view is not visible, but
     * the surface is bound to the tile only while it is VISIBLE.
     */
    override fun onParticipantVideoTitleAdded(videoTileID: Int) {
        mRemoteVideoTileId = videoTileID
        hidePlaceHolder()

        if (visibility == VISIBLE) {
            MeetingSessionModel.audioVideo.bindVideoView(mBinding.minimizedAttendeeVideoSurface, videoTileID)
        }
    }

    /**
     * Shows the remote video and then starts the transition, subject to the configuration check in
     * startTransition.
     */
    override fun onMinimizedView() {
        showRemoteVideo()
        startTransition()
    }

    override fun onNotifyItemVideoAdapter() {
        if (visibility == VISIBLE) {
            // Each call cancels the previous pending rebind, and the rebind is skipped if the
            // view is detached or hidden by the time it runs.
            mNotifyAdapterJob?.cancel()
            // The scope is created fresh on the main dispatcher and is not tied to this view's
            // lifecycle, so cancelling mNotifyAdapterJob is the only way to stop it early.
            mNotifyAdapterJob = CoroutineScope(Dispatchers.Main).launch {
                mBinding.minimizedAttendeeVideoSurface.invalidate()
                delay(500)
                if (!isAttachedToWindow || visibility != VISIBLE) return@launch
                // Waits 500 ms after the invalidate before rebinding. It reads only the first
                // attendee tile, so an empty attendeeTiles map skips the rebind. A tile whose video
                // state or tileId is null is skipped without rebinding.
                val videoCollectionTile = MeetingModel.attendeeTiles.values.firstOrNull() as VideoAudioCollectionTile?
                videoCollectionTile?.videoTileState?.tileId?.let { showRemoteVideo(it) }
            }
        }
    }

    /**
     * Starts the transition, subject to configuration, and shows the stop-share icon only when
     * owned is true.
     */
    override fun onScreenShareSessionStarting(owned: Boolean) {
        startTransition()
        mBinding.controlView.screenshareIconVisibility = owned
    }

    /**
     * If collapsed transitions are unsupported, the transition is stopped rather than left running
     * from the session start.
     */
    override fun onScreenShareSessionEnd() {
        val shouldStartTransition =
            SmartlookConfiguration.isCollapsedTransitionSupportedForVideoMeeting()
        if(shouldStartTransition){
            restartCollapseTransition()
        } else {
            mSmartlookMinimizedToCollapsedViewTransition.stop()
        }
        mBinding.controlView.screenshareIconVisibility = false
    }

    /**
     * Going on hold hides the video, but leaving hold does not show it again here;
     * showOrHidePlaceHolderView controls that.
     */
    override fun onMeetingHoldUnholdStateChanged(isHold: Boolean) {
        mBinding.controlView.apply {
            holdViewVisibility = isHold
            expertPlaceHolderViewVisibility = !isHold
        }

        if (isHold) {
            mBinding.videoView.setVisibility(false)
        }

        hideOrShowControlViews(!isHold)
    }

    /**
     * Example: visible with audio unsupported shows the expert layout and the stop-sharing button
     * and hides the leave icon. Visible with audio supported hides both and shows the leave icon.
     * On hold (false) shows the leave icon and hides the rest.
     */
    private fun hideOrShowControlViews(isVisible: Boolean) {
        with(mBinding.controlView) {
            // To remove screen share when on hold
            screenshareIconVisibility = (
                isVisible && SmartlookConfiguration.isScreenShareActive()
            )

            // To show expert info when audio is not supported
            showExpertCredentialsLayout = isVisible and (!MeetingConfiguration.getInstance().isAudioSupported())
            stopSharingButtonVisibility = isVisible and (!MeetingConfiguration.getInstance().isAudioSupported())
            leaveMeetingIconVisibility = !(isVisible and (!MeetingConfiguration.getInstance().isAudioSupported()))
        }
    }

    /**
     * The unmuted icon starts at the NOT_SPEAKING volume drawable, and onCustomerVolumeChanged
     * then replaces it as the level changes.
     */
    override fun onMuteUnMuteStateChange() {
        if (MeetingModel.isMuted) {
            mBinding.controlView.apply {
                muteUnmuteIcon = R.drawable.ic_unmute
                muteUnmuteText = R.string.unmute
            }
            mControlLogging.logAudioMuted(MeetingViewMode.Minimized.name)
        } else {
            mBinding.controlView.apply {
                muteUnmuteIcon = SmartlookUtils.getCustomerVolumeDrawable(SmartlookVolumeLevel.NOT_SPEAKING.value)
                muteUnmuteText = R.string.mute
            }
            mControlLogging.logAudioUnMuted(MeetingViewMode.Minimized.name)
        }
    }

    /**
     * When the video is shown, the control strip is re-constrained to start at the video view's
     * end and stretch to the parent's end. Showing the placeholder leaves the existing constraints
     * as they are.
     */
    override fun showOrHidePlaceHolderView(showPlaceHolderView: Boolean) {
        mBinding.controlView.expertPlaceHolderViewVisibility = showPlaceHolderView
        mBinding.videoView.setVisibility(showPlaceHolderView.not())

        if (showPlaceHolderView.not()) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(mBinding.minimizedAttendeeVideoCV)
            constraintSet.connect(
                mBinding.controlView.id, ConstraintSet.START,
                mBinding.videoView.id, ConstraintSet.END,
            )
            constraintSet.connect(
                mBinding.controlView.id, ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END,
            )
            constraintSet.applyTo(mBinding.minimizedAttendeeVideoCV)
        }
    }

    override fun onExpertInfoReceived(expertInfo: ExpertInfo) {
        // Expert info is only shown here when audio is not supported
        if (MeetingConfiguration.getInstance().isAudioSupported()) return

        // Log when expert info was shown to customer
        SmartlookLoggingModelSet.expertInfoLogging.logShownToCustomer(
            expertInfo.prefFirstName + " , " + expertInfo.credentialsWithExperience
        )

        with(mBinding.controlView) {
            // If either field is null, toString turns it into the literal text "null".
            expertInfoName = expertInfo.prefFirstName.toString()
            expertInfoCredentials = expertInfo.credentialsWithExperience.toString()

            showExpertCredentialsLayout = true

            stopSharingButtonVisibility = true
            leaveMeetingIconVisibility = true
        }
    }

    /**
     * The mute button appears only when audio is supported. The leave icon starts visible, and
     * later hold or expert info updates may change it.
     */
    private fun configureButtons() {
        with(mBinding.controlView) {
            muteUnmuteIconVisibility = MeetingConfiguration.getInstance().isAudioSupported()
            leaveMeetingIconVisibility = true
        }
    }

    private fun stopTransition() {
        mSmartlookMinimizedToCollapsedViewTransition.stop()
    }

    private fun startTransition() {
        if(SmartlookConfiguration.isCollapsedTransitionSupportedForVideoMeeting()){
            mSmartlookMinimizedToCollapsedViewTransition.start()
        }
    }

    /**
     * The flag check makes repeated dismisses a no-op, so the transition restarts once per opened
     * menu.
     */
    override fun dismissAudioMenuPopUp() {
        if(mBinding.controlView.openAudioMenuPopUp){
            mBinding.controlView.openAudioMenuPopUp = false
            restartCollapseTransition()
        }
    }

    /**
     * Called through the transition's callback interface and passed straight to the base collapse
     * handler.
     */
    override fun onCollapse() {
        onCollapsedButtonClicked()
    }

    /**
     * While muted, volume updates are ignored so the unmute icon set in onMuteUnMuteStateChange
     * stays in place.
     */
    override fun onCustomerVolumeChanged(volumeLevel: Int) {
        if (MeetingModel.isMuted.not()) {
            mBinding.controlView.muteUnmuteIcon = SmartlookUtils.getCustomerVolumeDrawable(volumeLevel)
        }
    }
}
