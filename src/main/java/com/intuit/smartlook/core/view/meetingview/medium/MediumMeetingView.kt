/*
 * Builds the medium-sized meeting tile: it inflates its layout binding, sizes the top and bottom
 * control bars, and routes their clicks to handlers inherited from BaseMeetingView. The base class
 * gets this layout's views (placeholder, video surface, mute, screen-share and audio buttons, hold
 * indicators) through overridden properties. Those properties are getters into mBinding, so they
 * only resolve after init has assigned it. Remote video is bound to mediumAttendeeVideoSurface
 * only while the view is visible, either when a participant tile arrives or after a delayed rebind
 * triggered by an adapter notification.
 */
package com.intuit.smartlook.core.view.meetingview.medium

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.base.MeetingConfiguration
import com.intuit.smartlook.core.databinding.ViewMediumMeetingViewBinding
import com.intuit.smartlook.core.enums.MeetingViewMode
import com.intuit.smartlook.core.view.audiomenu.model.AudioMenuItem
import com.intuit.smartlook.core.view.meetingview.base.BaseMeetingView
import com.intuit.smartlook.foundation.extensions.bindIconFromIdWithTint
import com.intuit.smartlook.foundation.extensions.setHeight
import com.intuit.smartlook.foundation.extensions.setMargin
import com.intuit.smartlook.foundation.extensions.setPadding
import com.intuit.smartlook.foundation.extensions.setVisibility
import com.intuit.smartlook.vendor.chime.data.VideoAudioCollectionTile
import com.intuit.smartlook.vendor.chime.model.MeetingModel
import com.intuit.smartlook.vendor.chime.model.MeetingSessionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MediumMeetingView : BaseMeetingView {

    /**
     * Assigned in init, and every getter below reads it, so touching them before init runs fails
     * with UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ViewMediumMeetingViewBinding

    /**
     * Holds the latest pending rebind, so the next notification can cancel it before starting its
     * own.
     */
    private var mNotifyAdapterJob: Job? = null

    private val mBottomControls get() = mBinding.controlView.bottomControls

    private val mTopControls get() = mBinding.controlView.topControls

    override val mPlaceHolderImageView get() = mBinding.videoPlaceholder

    override val mVideoView get() = mBinding.mediumAttendeeVideoSurface

    override var mAudioListObserver : Observer<List<AudioMenuItem>>? = null

    override val mMuteUnMuteControlView get() = mBottomControls.ivMuteIcon

    override val mScreenShareEndControlView get() = mBottomControls.ivScreenShareIcon

    override val mAudioOuputControlButton get() = mTopControls.audioButton

    override val mOnHoldTextIndicator get() = mBinding.holdText

    override val mOnHoldBgIndicator get() = mBinding.holdBgIndicator

    /**
     * Each constructor runs init only after the superclass constructor returns, so the binding and
     * listeners exist once construction ends.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    override fun init(context: Context) {
        super.init(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The binding is inflated without a parent, so its root is attached explicitly by addView
        // below. configureViews runs first, so sizes and margins are set before the root joins
        // this view.
        mBinding = ViewMediumMeetingViewBinding.inflate(inflater)
        configureViews()
        addView(mBinding.root)
        // The fade helper gets the control parent and this view; performClick forwards every tap
        // on the tile to it.
        mFadeAnimationUtil.init(mBinding.controlView.parentView, this)
        val controlView = mBinding.controlView.root
        controlView.setVisibility(true)
        // Each listener only forwards to an inherited handler and keeps no state of its own.
        mTopControls.audioButton.setOnClickListener { onAudioButtonClick() }
        mTopControls.maximizeButton.setOnClickListener { onMaximizeButtonClicked() }
        mTopControls.minimizeButton.setOnClickListener { onMinimizeButtonClicked() }
        mBottomControls.ivEndCall.setOnClickListener { onEndMeeting() }
        mBottomControls.ivMuteIcon.setOnClickListener { onMuteUnMuteButtonClicked() }
        mBottomControls.ivScreenShareIcon.setOnClickListener { onEndScreenShare() }
        configureObservers()
    }

    private fun configureViews() {
        configureTopControlButtons()
        configureBottomControlButtons()
        configureAttendeeVideoView()
    }

    private fun configureTopControlButtons() {

        // All three margins use the same dp_4 dimension, while the audio button padding uses dp_6.
        val bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_4)
        val startMargin = resources.getDimensionPixelSize(R.dimen.dp_4)
        val topMargin = resources.getDimensionPixelSize(R.dimen.dp_4)
        val paddingOfButton = resources.getDimensionPixelSize(R.dimen.dp_6)

        mTopControls.ltTopActionButtons.apply {
            setHeight(resources.getDimensionPixelSize(R.dimen.dp_25))
            // The third margin argument is passed as 0, unlike the other three.
            setMargin(startMargin, topMargin, 0, bottomMargin)
        }

        mTopControls.audioButton.apply {
            setPadding(paddingOfButton)
        }

        mTopControls.maximizeButton.apply {
            setVisibility(true)
        }

        mTopControls.minimizeButton.apply {
            // Swaps in the ic_minimize_img drawable at runtime instead of keeping whatever the
            // layout declares.
            setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_minimize_img))
        }
    }

    private fun configureBottomControlButtons() {
        mBottomControls.ltBottomActionButtons.apply {
            setHeight(resources.getDimensionPixelSize(R.dimen.dp_25))
            // Only the last margin argument is non-zero, so the bottom bar is offset by dp_10 in
            // that one direction.
            setMargin(0, 0, 0, resources.getDimensionPixelSize(R.dimen.dp_10))
        }
        mBottomControls.ivScreenShareIcon.apply {
            // Stays hidden until onScreenShareSessionStarting passes true.
            setVisibility(false)
        }
        mBottomControls.ivMuteIcon.apply {
            // With audio unsupported, the mute icon stays hidden, although its click listener is
            // still set in init.
            setVisibility(MeetingConfiguration.getInstance().isAudioSupported())
        }
    }

    override fun setAudioButtonDrawable(resourceId: Int?) {
        // A null resourceId leaves the button untouched, including its current visibility.
        resourceId?.let {
            with(mBinding.controlView.topControls.audioButton) {
                setVisibility(true)
            }
            mTopControls.audioButton.bindIconFromIdWithTint(it)
        }
    }

    override fun onSelfVideoTitleAdded(titleId: Int) {
        // Only records the id on the strategy; nothing is bound to a surface here.
        mSelfVideoStrategy.selfVideoTileId = titleId
    }

    override fun onParticipantVideoTitleAdded(tileId: Int) {
        // The id is stored and the placeholder hidden even when the view is not visible; only the
        // surface binding is skipped in that case.
        mRemoteVideoTileId = tileId
        hidePlaceHolder()
        if (visibility == VISIBLE) {
            MeetingSessionModel.audioVideo.bindVideoView(mVideoView, tileId)
        }
    }

    override fun onMediumView() {
        showRemoteVideo()
    }

    private fun showSelfVideo() {
        mSelfVideoStrategy.showSelfVideoView(mBinding.minimizedSelfVideoSurface)
    }

    override fun performClick(): Boolean {
        // Toggles the fading controls before the superclass dispatches the click to any listener.
        mFadeAnimationUtil.handleOnClick()
        return super.performClick()
    }

    override fun onMuteUnMuteStateChange() {
        // The icon and the log event both follow MeetingModel.isMuted, and the log is tagged with
        // the Medium mode name.
        if(MeetingModel.isMuted){
            mBottomControls.ivMuteIcon.setImageResource(R.drawable.ic_microphone_disabled_button)
            mControlLogging.logAudioMuted(MeetingViewMode.Medium.name)
        } else {
            mBottomControls.ivMuteIcon.setImageResource(R.drawable.ic_microphone_button)
            mControlLogging.logAudioUnMuted(MeetingViewMode.Medium.name)
        }
    }

    /**
     * Sizes the attendee card from the orientation current at the time of the call. For example,
     * portrait gives dp_125 wide by dp_210 high, and landscape gives dp_320 by dp_180.
     */
    fun configureAttendeeVideoView(){
        val orientation = resources.configuration.orientation
        val isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT
        val layoutParams = mBinding.minimizedAttendeeVideoCV.layoutParams
        layoutParams.width = getAttendeeVideoViewWidth(isPortrait)
        layoutParams.height = getAttendeeVideoViewHeight(isPortrait)
    }

    private fun getAttendeeVideoViewWidth(isPortrait: Boolean) = when(isPortrait){
        true -> resources.getDimensionPixelSize(R.dimen.dp_125)
        else -> resources.getDimensionPixelSize(R.dimen.dp_320)
    }

    private fun getAttendeeVideoViewHeight(isPortrait: Boolean) = when(isPortrait){
        true -> resources.getDimensionPixelSize(R.dimen.dp_210)
        else -> resources.getDimensionPixelSize(R.dimen.dp_180)
    }

    override fun onScreenShareSessionStarting(isShowIcon: Boolean) {
        // Visibility follows the caller's flag, so false keeps the icon hidden even while sharing
        // starts.
        mBottomControls.ivScreenShareIcon.setVisibility(isShowIcon)
    }

    override fun onScreenShareSessionEnd() {
        mBottomControls.ivScreenShareIcon.setVisibility(false)
    }

    override fun onNotifyItemVideoAdapter() {
        if (visibility == VISIBLE) {
            // Runs on the main dispatcher because it touches views. Each call cancels the previous
            // pending rebind, and the rebind is skipped if the view is detached or hidden by the
            // time it runs.
            mNotifyAdapterJob?.cancel()
            // Each call creates a new scope that is not tied to the view's lifecycle, which is why
            // the attach and visibility checks after the delay matter.
            mNotifyAdapterJob = CoroutineScope(Dispatchers.Main).launch {
                mBinding.mediumAttendeeVideoSurface.invalidate()
                // The rebind waits 500 ms after invalidating the surface; a new notification
                // within that window cancels this job.
                delay(500L)
                if (!isAttachedToWindow || visibility != VISIBLE) return@launch
                // Takes only the first attendee tile by iteration order of the map values; an
                // empty map ends the coroutine without showing remote video.
                val list = MeetingModel.attendeeTiles.values.firstOrNull() ?: return@launch
                // A value that is not a VideoAudioCollectionTile throws ClassCastException inside
                // the coroutine. A null videoTileState simply skips the rebind.
                val videoState = (list as VideoAudioCollectionTile).videoTileState
                videoState?.let { safeVideoTile ->
                    showRemoteVideo(safeVideoTile.tileId)
                }
            }
        }
    }
}
