/*
 * Provides a collapsed form of the meeting view that builds its layout from its own binding. It
 * sets every view-related member inherited from BaseMeetingView to null. Each constructor routes
 * to init, which runs the base setup, inflates and attaches the layout, and then applies a bottom
 * margin taken from the configured bottom bar padding. A click reports a chevron click for the
 * current conversation before asking the view to expand. Audio button drawable updates are
 * ignored.
 */
package com.intuit.smartlook.core.view.meetingview.collapsed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView
import com.intuit.smartlook.core.view.audiomenu.model.AudioMenuItem
import com.intuit.smartlook.core.view.meetingview.base.BaseMeetingView
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.databinding.CollapsedMeetingViewBinding
import com.intuit.smartlook.foundation.extensions.getDpToPx

class CollapsedMeetingView : BaseMeetingView {

    /**
     * Assigned in init, which every constructor calls, so it is set before any later use.
     */
    private lateinit var mBinding: CollapsedMeetingViewBinding

    /**
     * All of these are null because the collapsed layout has no video, hold, audio, screen-share
     * or placeholder views.
     */
    override val mVideoView: DefaultVideoRenderView? = null
    override val mOnHoldTextIndicator: View? = null
    override val mOnHoldBgIndicator: View? = null
    override val mMuteUnMuteControlView: View? = null
    override val mAudioOuputControlButton: View? = null
    override val mAudioListObserver: Observer<List<AudioMenuItem>>? = null
    override val mScreenShareEndControlView: View? = null
    override val mPlaceHolderImageView: AppCompatImageView? = null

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
        // The binding is inflated without a parent and then attached to this view with addView.
        mBinding = CollapsedMeetingViewBinding.inflate(inflater)
        addView(mBinding.root)

        // The cast requires collapsedView's layout params to be MarginLayoutParams. The bottom
        // padding value is converted from dp to pixels with getDpToPx before it is used as the
        // bottom margin.
        mBinding.collapsedView.apply {
            (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.setMargins(
                    0,
                    0,
                    0,
                    SmartlookConfiguration.getBottomBarPadding().getDpToPx()
                )
            }
            // Requests a new layout so the changed margin takes effect.
            this.requestLayout()
        }
    }

    override fun performClick(): Boolean {
        // The beacon and the expand request run before super.performClick, which keeps the
        // standard click handling.
        mBeaconing.beaconChevronClick(SmartlookConfiguration.getMeetingConversationId())
        onExpandedButtonClicked()
        return super.performClick()
    }

    /**
     * Left empty because this layout has no audio output button to update.
     */
    override fun setAudioButtonDrawable(resourceId: Int?) {}
}
