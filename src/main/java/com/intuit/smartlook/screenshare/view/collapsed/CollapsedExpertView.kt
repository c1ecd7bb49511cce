/*
 * Shows the collapsed screen-share expert view. It inflates a layout with no expert video
 * container and lifts it above the bottom bar with a margin. Any click on the view sends a
 * chevron-click beacon for the current conversation, then switches to minimized mode. Each
 * constructor runs init after its base constructor.
 */
package com.intuit.smartlook.screenshare.view.collapsed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.cardview.widget.CardView

import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet
import com.intuit.smartlook.analytics.beaconing.module.meeting.IMeetingBeacons
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.databinding.CollapsedMeetingViewBinding
import com.intuit.smartlook.foundation.extensions.dpToPx
import com.intuit.smartlook.screenshare.view.base.BaseExpertView

class CollapsedExpertView : BaseExpertView {

    private lateinit var mBinding: CollapsedMeetingViewBinding

    /**
     * Null because the collapsed layout hosts no expert video.
     */
    override val mExpertVideoViewContainer: CardView? = null

    /**
     * Lazy, so the beacons are fetched on the first click rather than at construction.
     */
    private val mBeaconing: IMeetingBeacons by lazy { SmartlookBeaconingModelSet.getMeetingBeacons() }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    override fun init(context: Context) {
        super.init(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        mBinding = CollapsedMeetingViewBinding.inflate(inflater)
        addView(mBinding.root)

        // Keep the collapsed view clear of the bottom bar
        (mBinding.collapsedView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            4.dpToPx,
            0,
            0,
            SmartlookConfiguration.getBottomBarPadding().dpToPx
        )
        // Applies the margins set above, converted to pixels: 4dp on the left and the configured
        // bottom bar padding at the bottom. The cast assumes the view's layout params are
        // MarginLayoutParams.
        mBinding.collapsedView.requestLayout()
    }

    private fun onCollapsedViewClicked() {

        mBeaconing.beaconChevronClick(SmartlookConfiguration.getScreenShareConversationId())

        updateViewModeToMinimized()
    }

    /**
     * A click on the whole view sends the beacon and minimizes before super.performClick runs any
     * attached listener.
     */
    override fun performClick(): Boolean {
        onCollapsedViewClicked()
        return super.performClick()
    }
}
