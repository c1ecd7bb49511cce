/*
 * Shows a live screen-share expert panel in the current activity: a view flipper holds minimized,
 * medium and collapsed expert views, alongside a shared video viewer. Each constructor runs init,
 * which sets panel visibility, adds the inflated layout, hides the video viewer and registers
 * forever-observers on the shared view-mode and expert-profile data. View-mode changes switch the
 * flipper child, and expert profile pairs go to the medium and minimized views. When video starts
 * or falls back, the viewer is handed to all three child views and the displayed child is told to
 * show it. onDestroy must be called to remove the observers, reset the view mode and release the
 * binding.
 */
package com.intuit.smartlook.screenshare.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.get
import androidx.lifecycle.Observer
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.vendor.glance.IGlanceLogging
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.extensions.layoutParamsWithoutMargin
import com.intuit.smartlook.foundation.extensions.removeSelfFromParent
import com.intuit.smartlook.foundation.extensions.setVisibility
import com.intuit.smartlook.foundation.utils.DragCollapsedViewListener
import com.intuit.smartlook.screenshare.ScreenShareConfiguration
import com.intuit.smartlook.screenshare.base.ScreenshareViewModelProvider
import com.intuit.smartlook.screenshare.databinding.ScreenShareLiveExperienceBinding
import com.intuit.smartlook.screenshare.enums.ScreenShareViewMode
import com.intuit.smartlook.screenshare.interfaces.IScreenShareExperience
import com.intuit.smartlook.screenshare.snackbar.ScreenshareSnackbar
import com.intuit.smartlook.screenshare.snackbar.ScreenshareSnackbarState
import com.intuit.smartlook.screenshare.view.base.BaseExpertView
import com.intuit.smartlook.screenshare.viewmodel.ScreenShareExperienceViewModel
import com.intuit.smartlook.screenshare.viewmodel.ScreenShareStateViewModel
import kotlin.Pair
import net.selrofen.android.SessionView

internal class ScreenShareLiveExperience : FrameLayout, IScreenShareExperience {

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

    private var _binding: ScreenShareLiveExperienceBinding? = null
    /**
     * Non-null accessor for the binding, valid only between init and onDestroy; after onDestroy
     * nulls the binding, any use throws NullPointerException.
     */
    private val mBinding get() = _binding!!

    private val mScreenShareExperienceViewModel: ScreenShareExperienceViewModel by lazy { ScreenshareViewModelProvider.screenShareExperienceViewModel }
    private val mScreenshareStateViewModel: ScreenShareStateViewModel by lazy { ScreenshareViewModelProvider.screenshareStateViewModel }

    private val mLogging: IGlanceLogging by lazy { SmartlookLoggingModelSet.glanceLogging }

    private var mScreenshareToast: ScreenshareSnackbar? = null

    /**
     * Holds the binding's glanceAgentViewer so it can be given to each child expert view and
     * detached from its parent on destroy.
     */
    private var mExpertVideoView: SessionView? = null

    /**
     * Maps each view mode to a flipper child: Medium to 1, Minimized to 0, Collapsed to 2; any
     * other value leaves the display unchanged.
     */
    private val mScreenShareViewModeObserver = Observer<ScreenShareViewMode> {
        when (it) {
            ScreenShareViewMode.Medium -> showMediumExpertView()
            ScreenShareViewMode.Minimized -> showMinimizedExpertView()
            ScreenShareViewMode.Collapsed -> showCollapsedExpertView()
            else -> return@Observer
        }
    }

    /**
     * A null profile is ignored; a non-null pair goes unchanged to the medium and minimized views
     * only, and the collapsed view gets none.
     */
    private val mExpertInfoObserver = Observer<Pair<String, String>> {
        it?.let { expertInfo -> setExpertInfo(expertInfo) }
    }

    /**
     * Observers are registered last: LiveData delivers an already-set value at registration, so
     * the flipper children must exist before that happens.
     */
    private fun init(context: Context) {
        _binding = ScreenShareLiveExperienceBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        configureExpertViewVisibility()
        addView(mBinding.root)
        initExpertVideoView()
        // Touches on the collapsed view go to a DragCollapsedViewListener bound to the root
        // layout.
        mBinding.collapsedExpertView.setOnTouchListener(DragCollapsedViewListener(mBinding.root))
        configureObservers()
    }

    private fun configureObservers() {
        configureScreenshareViewModeObserver()
        configureExpertInfoObserver()
    }

    /**
     * observeForever has no lifecycle owner, so the observer stays registered, and keeps this view
     * reachable from the view model, until onDestroy removes it.
     */
    private fun configureScreenshareViewModeObserver() {
        mScreenShareExperienceViewModel.mScreenShareViewMode.observeForever(mScreenShareViewModeObserver)
    }

    private fun configureExpertInfoObserver() {
        mScreenshareStateViewModel.mExpertProfile.observeForever(mExpertInfoObserver)
    }

    /**
     * When video is shown, the glance video flag is set and both chime and glance visibility are
     * logged; otherwise the flipper and viewer are hidden.
     */
    private fun configureExpertViewVisibility() {
        if (isShowVideoView()) {
            mBinding.viewFlipper.setVisibility(true)
            SmartlookConfiguration.setGlanceVideoVisible(true)
            mLogging.logShowExpertView(SmartlookConfiguration.isChimeVideoVisible(), SmartlookConfiguration.isGlanceVideoVisible())
        } else {
            hideExpertVideoView()
        }
    }

    /**
     * The viewer starts hidden; only onExpertVideoStarted or onFallbackToGlance make it visible
     * again.
     */
    private fun initExpertVideoView() {
        mExpertVideoView = mBinding.glanceAgentViewer
        mExpertVideoView?.setVisibility(false)
    }

    /**
     * The viewer stays hidden while it is assigned to the three child views and the displayed
     * child shows it, and only then becomes visible.
     */
    override fun onExpertVideoStarted() {
        mExpertVideoView?.setVisibility(false)
        mBinding.apply {
            mediumExpertView.setExpertVideoView(mExpertVideoView)
            minimizedExpertView.setExpertVideoView(mExpertVideoView)
            collapsedExpertView.setExpertVideoView(mExpertVideoView)
        }
        setExpertVideoToCurrentState()
        mExpertVideoView?.setVisibility(true)
    }

    /**
     * A connection always switches to the minimized view, flipper child 0, whatever the current
     * mode.
     */
    override fun onExpertConnected() {
        showMinimizedExpertView()
    }

    private fun hideExpertVideoView() {
        updateVisibilityOfExpertView(false)
    }

    /**
     * Shows the flipper and viewer whether or not isShowVideoView allows it, then re-logs
     * visibility and shows video in the current child.
     */
    override fun onFallbackToGlance() {
        updateVisibilityOfExpertView(true)
        SmartlookConfiguration.setGlanceVideoVisible(true)
        mLogging.logShowExpertView(SmartlookConfiguration.isChimeVideoVisible(), SmartlookConfiguration.isGlanceVideoVisible())
        setExpertVideoToCurrentState()
    }

    private fun updateVisibilityOfExpertView(isVisible: Boolean) {
        mBinding.viewFlipper.setVisibility(isVisible)
        mBinding.glanceAgentViewer.setVisibility(isVisible)
    }

    private fun setExpertInfo(expertInfo: Pair<String, String>) {
        mBinding.mediumExpertView.setExpertInfo(expertInfo)
        mBinding.minimizedExpertView.setExpertInfo(expertInfo)
    }

    /**
     * The snackbar is created on first use and reused for later states.
     */
    override fun showSnackbar(snackbarState: ScreenshareSnackbarState) {
        mScreenshareToast = mScreenshareToast ?: ScreenshareSnackbar()
        mScreenshareToast?.showSnackbar(snackbarState)
    }

    private fun showMediumExpertView() {
        mBinding.viewFlipper.displayedChild = 1
        mBinding.mediumExpertView.showExpertVideoView()
    }

    private fun showMinimizedExpertView() {
        mBinding.viewFlipper.displayedChild = 0
        mBinding.minimizedExpertView.onMinimizedView()
    }

    private fun showCollapsedExpertView() {
        mBinding.viewFlipper.displayedChild = 2
        mBinding.collapsedExpertView.showExpertVideoView()
    }

    /**
     * The displayed child is cast to BaseExpertView; for example, with displayedChild 2 the
     * collapsed view is asked to show the video.
     */
    private fun setExpertVideoToCurrentState() {
        (mBinding.viewFlipper[mBinding.viewFlipper.displayedChild] as BaseExpertView).showExpertVideoView()
    }

    /**
     * Detaching first means a repeated call moves the view rather than adding it twice; if no
     * activity is set, it stays detached.
     */
    override fun showExpertVideoView() {
        this.removeSelfFromParent()
        SmartlookInfo.activity?.addContentView(this, layoutParamsWithoutMargin())
    }

    /**
     * dismissDialog must run before the binding is cleared because it reads mBinding; resetting
     * the view mode to null clears the shared state for the next experience.
     */
    override fun onDestroy() {
        this.removeSelfFromParent()
        mScreenShareExperienceViewModel.mScreenShareViewMode.removeObserver(mScreenShareViewModeObserver)
        mScreenshareStateViewModel.mExpertProfile.removeObserver(mExpertInfoObserver)
        mScreenShareExperienceViewModel.updateViewModeState(null)
        mExpertVideoView.removeSelfFromParent()
        dismissDialog()
        _binding = null
    }

    private fun dismissDialog() {
        mBinding.mediumExpertView.dismissConsentDialog()
        mBinding.minimizedExpertView.dismissConsentDialog()
    }

    /**
     * True when video is supported or chime is not: video unsupported with chime supported gives
     * false, and the expert panel is hidden.
     */
    private fun isShowVideoView(): Boolean {
        return ScreenShareConfiguration.getInstance().isVideoSupported() || !ScreenShareConfiguration.getInstance().isChimeSupported()
    }
}
