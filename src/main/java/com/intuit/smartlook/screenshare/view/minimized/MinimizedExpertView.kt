/*
 * Shows the minimized expert view and, when configuration allows, runs a transition from minimized
 * to collapsed. onMinimizedView shows the video and starts the transition. When the transition
 * calls back through onCollapse, the view switches to collapsed mode. Tapping the view stops the
 * transition and switches to medium mode. The end button restarts the transition before ending the
 * share.
 */
package com.intuit.smartlook.screenshare.view.minimized

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.cardview.widget.CardView

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.foundation.animation.CollapsedTransitionCallBack
import com.intuit.smartlook.foundation.animation.SmartlookMinimizedToCollapsedViewTransition
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.extensions.dpToPx
import com.intuit.smartlook.screenshare.databinding.ViewMinimizedExpertViewBinding
import com.intuit.smartlook.screenshare.view.base.BaseExpertView

class MinimizedExpertView : BaseExpertView, CollapsedTransitionCallBack {

    private lateinit var mBinding: ViewMinimizedExpertViewBinding

    override val mExpertVideoViewContainer: CardView
        get() = mBinding.cardView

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
        mBinding = ViewMinimizedExpertViewBinding.inflate(LayoutInflater.from(context))
        addView(mBinding.root)

        mBinding.minimizedView.setOnClickListener {
            stopTransition()
            updateViewModeToMedium()
        }
        mBinding.endScreenshareButton.setOnClickListener {
            mSmartlookMinimizedToCollapsedViewTransition.restart()
            onEndShareButtonClicked()
        }

        (mBinding.minimizedView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            0,
            0,
            0,
            SmartlookConfiguration.getBottomBarPadding().dpToPx
        )
        // Applies the bottom margin set above, the configured bottom bar padding in pixels, so the
        // minimized view sits above the bottom bar.
        mBinding.minimizedView.requestLayout()
    }

    /**
     * The first value is the name and the second the credentials. Both are logged joined by a
     * comma, so ("A", "B") logs "A,B".
     */
    fun setExpertInfo(expertInfo: Pair<String, String>) {
        SmartlookLoggingModelSet.expertInfoLogging
            .logShownToCustomer("${expertInfo.first},${expertInfo.second}")
        mBinding.expertinfoLayout.expertName.text = expertInfo.first
        mBinding.expertinfoLayout.expertCredentials.text = expertInfo.second
    }

    /**
     * Passes this view as the transition's callback so that the transition can call onCollapse. It
     * is declared after init, but property initializers run before any constructor body, so the
     * listeners set in init can use it.
     */
    private val mSmartlookMinimizedToCollapsedViewTransition = SmartlookMinimizedToCollapsedViewTransition(this)

    override fun onCollapse() {
        updateViewModeToCollapsed()
    }

    fun onMinimizedView() {
        showExpertVideoView()
        startTransition()
    }

    private fun stopTransition() {
        mSmartlookMinimizedToCollapsedViewTransition.stop()
    }

    private fun startTransition() {
        // Without configuration support the transition is never started here.
        if (SmartlookConfiguration.isCollapsedTransitionSupportedForScreenShare()) {
            mSmartlookMinimizedToCollapsedViewTransition.start()
        }
    }
}
