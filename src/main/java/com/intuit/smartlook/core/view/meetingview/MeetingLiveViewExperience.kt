/*
 * Hosts the live meeting UI as a FrameLayout: it inflates a binding whose flipper holds four
 * meeting views and adds drag listeners, then keeps them in sync with shared view models through
 * observers registered with observeForever. A view-mode value chooses the flipper child. Volume,
 * signal, profile and screenshare values go to the child views, and hold state goes to the session
 * manager. showMeetingView attaches the view to the current activity's content. onDestroy has to
 * run to remove the observers, because observeForever registrations are not bound to any
 * lifecycle; it also clears the binding.
 */
package com.intuit.smartlook.core.view.meetingview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.intuit.smartlook.analytics.beaconing.modelset.SmartlookBeaconingModelSet
import com.intuit.smartlook.analytics.beaconing.module.meeting.IMeetingBeacons
import com.intuit.smartlook.analytics.beaconing.utils.BeaconingAnalyticsConstants
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.meeting.view.IMeetingViewLogging
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.core.base.CoreViewModelProvider
import com.intuit.smartlook.core.databinding.MeetingViewExperienceBinding
import com.intuit.smartlook.core.enums.MeetingViewMode
import com.intuit.smartlook.core.view.meetingview.observer.MeetingExperienceObserverHandler
import com.intuit.smartlook.core.view.meetingview.viewmodel.MeetingExperienceViewModel
import com.intuit.smartlook.core.view.meetingview.viewmodel.MeetingStateViewModel
import com.intuit.smartlook.foundation.R
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.base.FoundationViewModelProvider
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.constants.ScreenshareState
import com.intuit.smartlook.foundation.extensions.layoutParams
import com.intuit.smartlook.foundation.extensions.removeSelfFromParent
import com.intuit.smartlook.foundation.localpubsub.LocalPubSubManager
import com.intuit.smartlook.foundation.meetingconfig.utils.ScreenshareProvider
import com.intuit.smartlook.foundation.model.ExpertInfo
import com.intuit.smartlook.foundation.model.SmartlookAppState
import com.intuit.smartlook.foundation.utils.DragCollapsedViewListener
import com.intuit.smartlook.foundation.utils.DragViewListener
import com.intuit.smartlook.vendor.BaseAdapterFactory

/**
 * Every constructor calls init, so creating an instance inflates the layout, registers the
 * observers and pushes an initial view mode into the shared view model.
 */
class MeetingLiveViewExperience : FrameLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
    }

    /**
     * The binding is null again after onDestroy. mBinding asserts that it is non-null, so any
     * public method or observer callback reached after onDestroy throws NullPointerException.
     */
    private var _binding: MeetingViewExperienceBinding? = null
    private val mBinding get() = _binding!!

    private lateinit var mMeetingExperienceObserverHandler: MeetingExperienceObserverHandler
    private lateinit var mAnnotationCanvas: ScreenshareAnnotationView
    private var mScreenSharePubSubSubscriptionId: String? = null

    /**
     * The lazy delegates are resolved on first access, which happens inside configureObservers
     * during init.
     */
    private val mLogging: IMeetingViewLogging by lazy { SmartlookLoggingModelSet.meetingViewLogging }
    private val mBeaconing: IMeetingBeacons by lazy { SmartlookBeaconingModelSet.getMeetingBeacons() }
    private val mViewModel: MeetingExperienceViewModel by lazy { CoreViewModelProvider.getMeetingExperienceViewModel() }
    private val mMeetingStateViewModel: MeetingStateViewModel by lazy { CoreViewModelProvider.getMeetingStateStateViewModel() }

    private fun init() {
        ConsoleLogUtil.log("init: " + hashCode())
        val layoutInflator = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated without a parent and attached to this FrameLayout through addView
        // below.
        _binding = MeetingViewExperienceBinding.inflate(layoutInflator)

        // Both drag listeners receive ltRoot, so dragging the medium or collapsed view moves the
        // whole root layout rather than only the touched child.
        mBinding.mediumMeetingView.setOnTouchListener(DragViewListener(mBinding.ltRoot))
        mBinding.collapsedMeetingView.setOnTouchListener(DragCollapsedViewListener(mBinding.ltRoot))

        mAnnotationCanvas = mBinding.annotationCanvas
        addView(mBinding.root)

        // Observers are registered before configureView, so the view-mode observer is already in
        // place when the initial mode is pushed.
        configureObservers()
        configureView()
    }

    private fun configureObservers() {
        configureMeetingViewModeObserver()
        configureMeetingHoldStateObserver()
        configureExpertInfoObserver()
        configureExpertVolumeObserver()
        configureCustomerVolumeObserver()
        configureSignalStrengthObserver()
        configureSelfViewProfileObserver()
        configureScreenshareStateObserver()
        // The handler is created after all observers are registered, and onDestroy calls its
        // deInit.
        mMeetingExperienceObserverHandler = MeetingExperienceObserverHandler(context)
    }

    private fun configureView() {
        // When screen share is already active the view starts Minimized, which is flipper child 2.
        // Otherwise it starts FullScreen, which is child 0.
        mViewModel.updateViewModeState(if (SmartlookConfiguration.isScreenShareActive()) MeetingViewMode.Minimized else MeetingViewMode.FullScreen)
    }

    private fun onScreenshareStarted() {
        // Only the Chime provider sets the indicator drawable. onScreenShareStopped clears the
        // background whatever the provider is.
        if (SmartlookConfiguration.getScreenshareProvider() == ScreenshareProvider.CHIME) {
            mBinding.root.background =
                ResourcesCompat.getDrawable(resources, R.drawable.screenshare_indicator, null)
        }
    }

    private fun onScreenShareStopped() {
        mBinding.root.background = null
    }


    /**
     * With no primary constructor, Kotlin runs these property initializers after the super call
     * and before each constructor body. That lets init register observers that are declared
     * further down. Every value is logged, including ones the when ignores. The mapping is
     * FullScreen 0, Medium 1, Minimized 2, Collapsed 3.
     */
    private val mMeetingViewModeObserver =
        Observer<MeetingViewMode> {
            mLogging.logMeetingViewMode(it.name)
            when (it) {
                MeetingViewMode.FullScreen -> showFullScreenView()
                MeetingViewMode.Medium -> showMediumView()
                MeetingViewMode.Minimized -> showMinimizedView()
                MeetingViewMode.Collapsed -> {
                    showCollapsedView()
                }
                else -> Unit
            }
        }

    /**
     * Each delivered value calls the session manager again: true holds the meeting and false
     * resumes it. Two true values in a row therefore call holdMeeting twice.
     */
    private val mMeetingHoldUnHoldStateObserver =
        Observer<Boolean> {
            if (it) {
                BaseAdapterFactory.getSessionManager().holdMeeting()
            } else {
                BaseAdapterFactory.getSessionManager().unHoldMeeting()
            }
        }

    /**
     * Only STARTED and STOPPED change the background. Every other state is ignored.
     */
    private val mScreenshareStateObserver = Observer<ScreenshareState> {
        when (it) {
            ScreenshareState.STARTED -> {
                onScreenshareStarted()
            }
            ScreenshareState.STOPPED -> {
                onScreenShareStopped()
            }
            else -> Unit
        }
    }

    private val mSignalStrengthObserver =
        Observer<String> {
            mBinding.expandedMeetingView.onSignalStrengthChange(it)
        }

    /**
     * Expert volume reaches only the expanded view, while customer volume below goes to both the
     * expanded and the minimized views.
     */
    private val mExpertVolumeObserver =
        Observer<Int> {
            mBinding.expandedMeetingView.onExpertVolumeChanged(it)
        }

    private val mCustomerVolumeObserver =
        Observer<Int> {
            mBinding.expandedMeetingView.onCustomerVolumeChanged(it)
            mBinding.minimizedMeetingView.onCustomerVolumeChanged(it)
        }

    /**
     * A null profile is skipped. A non-null one goes to the expanded and minimized views before
     * resetExpertProfile is called on the state view model.
     */
    private val mExpertInfoObserver = Observer<ExpertInfo?> {
        it?.let {
            mBinding.expandedMeetingView.onExpertInfoReceived(it)
            mBinding.minimizedMeetingView.onExpertInfoReceived(it)
            mMeetingStateViewModel.resetExpertProfile()
        }
    }


    /**
     * A null value is skipped, and only the expanded view receives the participant profile.
     */
    private val participantProfileObserver = Observer<String?> {
        it?.let {
            mBinding.expandedMeetingView.onParticipantInfoRecieved(it)
        }
    }

    private fun configureMeetingViewModeObserver() {
        mViewModel.mMeetingViewMode.observeForever(mMeetingViewModeObserver)
    }

    private fun configureMeetingHoldStateObserver() {
        mViewModel.mMeetingHoldState.observeForever(mMeetingHoldUnHoldStateObserver)
    }

    private fun configureExpertInfoObserver() {
        mMeetingStateViewModel.mExpertProfile.observeForever(mExpertInfoObserver)
    }

    private fun configureScreenshareStateObserver() {
        FoundationViewModelProvider.foundationViewModel.mScreenshareState.observeForever(
            mScreenshareStateObserver
        )
    }

    private fun configureExpertVolumeObserver() {
        mViewModel.mExpertVolumeLevel.observeForever(mExpertVolumeObserver)
    }

    private fun configureCustomerVolumeObserver() {
        mViewModel.mCustomerVolumeLevel.observeForever(mCustomerVolumeObserver)
    }

    private fun configureSignalStrengthObserver() {
        mViewModel.mSignalStrength.observeForever(mSignalStrengthObserver)
    }

    private fun configureSelfViewProfileObserver() {
        mMeetingStateViewModel.mParticipantProfile.observeForever(participantProfileObserver)
    }

    /**
     * Full screen, medium and minimized each send a view-mode beacon before switching the child
     * and then call that child's mode hook.
     */
    private fun showMinimizedView() {
        beaconMeetingViewMode(BeaconingAnalyticsConstants.UiObjectDetail.MEETING_VIEW_MINIMIZED.value)
        mBinding.meetingFlipper.displayedChild = 2
        mBinding.minimizedMeetingView.onMinimizedView()
    }

    /**
     * Collapsed is the one mode that sends no beacon and calls no child hook.
     */
    private fun showCollapsedView() {
        mBinding.meetingFlipper.displayedChild = 3
    }

    private fun showMediumView() {
        beaconMeetingViewMode(BeaconingAnalyticsConstants.UiObjectDetail.MEETING_VIEW_MEDIUM.value)
        mBinding.meetingFlipper.displayedChild = 1
        mBinding.mediumMeetingView.onMediumView()
    }

    private fun showFullScreenView() {
        beaconMeetingViewMode(BeaconingAnalyticsConstants.UiObjectDetail.MEETING_VIEW_FULL_SCREEN.value)
        mBinding.meetingFlipper.displayedChild = 0
        mBinding.expandedMeetingView.onMaximizedView()
    }

    private fun beaconMeetingViewMode(viewMode: String) {
        // The beacon carries the meeting conversation id read from the configuration at the time
        // of the call.
        mBeaconing.beaconMeetingViewMode(viewMode, SmartlookConfiguration.getMeetingConversationId())
    }

    /**
     * The view detaches itself first because Android throws IllegalStateException when a view that
     * already has a parent is added again. If no activity is available, the view stays detached,
     * but the redraw and the medium-view grid setup still run.
     */
    fun showMeetingView(redrawCompose: Boolean = true) {
        this.removeSelfFromParent()
        mLogging.logMeetingViewShown()
        val activity = SmartlookInfo.activity
        if (activity != null) {
            activity.addContentView(
                this,
                this.layoutParams(resources, margin = SmartlookConfiguration.getMeetingViewLayoutMargin())
            )
        }

        if (redrawCompose) {
            redrawComposeUi()
        }
        //Since we have attendees video in the medium view, we need to configure
        //the attendee video grid to inflate the appropriate number of video view grid
        //refer to MediumMeetingView.configureAttendeeVideoView
        if (mBinding.meetingFlipper.displayedChild == 1) {
            mBinding.mediumMeetingView.configureAttendeeVideoView()
        }

    }

    /**
     * Only the expanded and minimized views have a compose redraw; the medium and collapsed views
     * are not redrawn here.
     */
    private fun redrawComposeUi() {
        mBinding.expandedMeetingView.redrawComposeUi()
        mBinding.minimizedMeetingView.redrawComposeUi()
    }

    /**
     * App state changes are passed to the expanded view only.
     */
    fun onAppStateChange(appState: SmartlookAppState) {
        mBinding.expandedMeetingView.onAppStateChange(appState)
    }

    /**
     * Teardown order matters. Observers are removed before the binding is cleared, so no callback
     * can reach a null binding, and the child views are destroyed while the binding is still
     * readable. A second call would throw at mBinding.
     */
    fun onDestroy() {
        this.removeSelfFromParent()
        mScreenSharePubSubSubscriptionId?.let {
            LocalPubSubManager.unsubscribePubSub(it)
        }
        removeObservers()
        mMeetingExperienceObserverHandler.deInit()
        mBinding.expandedMeetingView.onDestroy()
        mBinding.mediumMeetingView.onDestroy()
        mBinding.minimizedMeetingView.onDestroy()
        _binding = null
    }

    /**
     * This has to match the eight registrations in configureObservers, passing the same observer
     * instances, because removeObserver finds observers by instance. A registration without a
     * matching removal here would keep this view referenced by the shared LiveData.
     */
    private fun removeObservers() {
        mViewModel.mMeetingViewMode.removeObserver(mMeetingViewModeObserver)
        mViewModel.mMeetingHoldState.removeObserver(mMeetingHoldUnHoldStateObserver)
        mMeetingStateViewModel.mExpertProfile.removeObserver(mExpertInfoObserver)
        mViewModel.mSignalStrength.removeObserver(mSignalStrengthObserver)
        mViewModel.mExpertVolumeLevel.removeObserver(mExpertVolumeObserver)
        mViewModel.mCustomerVolumeLevel.removeObserver(mCustomerVolumeObserver)
        mMeetingStateViewModel.mParticipantProfile.removeObserver(participantProfileObserver)
        FoundationViewModelProvider.foundationViewModel.mScreenshareState.removeObserver(
            mScreenshareStateObserver
        )
    }
}
