/*
 * Keeps one process-wide instance that wires the core meeting features together. init starts the
 * ICE topic subscription on an IO coroutine and reports the result through the caller's callback,
 * then creates the view models, the meeting view wrapper and, if supported, the persistent UI
 * manager. The three join entry points each make sure those objects exist, record the join sources
 * and then push a state or join request into the meeting state view model. The activity and app
 * lifecycle hooks forward events only to objects that have already been created. deInit tears
 * everything down and clears the singleton, so the next getInstance returns a fresh object that
 * must be initialized again.
 */
package com.intuit.smartlook.core.base

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.coremanager.ICoreManagerLogging
import com.intuit.smartlook.analytics.logging.module.voip.ISmartlookVoipLogging
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.analytics.logging.utils.getLogEvent
import com.intuit.smartlook.analytics.rum.SmartlookRUM
import com.intuit.smartlook.common.enums.SmartlookInitState
import com.intuit.smartlook.common.interfaces.SmartlookCallback
import com.intuit.smartlook.core.R
import com.intuit.smartlook.core.base.meetingAutoRejoin.MeetingRejoinPubSubReceiver
import com.intuit.smartlook.core.enums.MeetingState
import com.intuit.smartlook.core.ice.CoreIceManager
import com.intuit.smartlook.core.utils.isUserSignedIn
import com.intuit.smartlook.core.view.bannerview.showDefaultWarningBanner
import com.intuit.smartlook.core.view.meetingview.base.MeetingViewWrapper
import com.intuit.smartlook.core.view.meetingview.viewmodel.MeetingStateViewModel
import com.intuit.smartlook.core.view.persistentui.PersistentUIManager
import com.intuit.smartlook.core.view.persistentui.viewModel.PersistentUIViewModel
import com.intuit.smartlook.core.view.preview.viewModel.MeetingPreviewViewModel
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.extensions.isLifecycleOwner
import com.intuit.smartlook.foundation.ice.ICEManager
import com.intuit.smartlook.foundation.localpubsub.LocalPubSubManager
import com.intuit.smartlook.foundation.model.CustomerPresenceDetectedModel
import com.intuit.smartlook.foundation.model.MeetingJoinParams
import com.intuit.smartlook.foundation.model.SmartlookAppState
import com.intuit.smartlook.foundation.utils.SmartlookUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The constructor is private, so instances come only from getInstance.
 */
internal class CoreManager private constructor() {
    private val mLogging: ICoreManagerLogging by lazy { SmartlookLoggingModelSet.coreManagerLogging }

    /**
     * Guards init against a second run; it is set before the ICE subscription finishes and reset
     * only by deInit.
     */
    private var mIsCoreInitialized = false

    private val mVoipLogging: ISmartlookVoipLogging by lazy {
        SmartlookLoggingModelSet.voipLogging
    }

    /**
     * Assigned in initViewAndViewModel; reading it earlier throws
     * UninitializedPropertyAccessException, which is why most methods check isInitialized first.
     */
    private lateinit var mMeetingStateViewModel: MeetingStateViewModel

    /**
     * Assigned only when the persistent UI feature is supported, so it may stay uninitialized for
     * the object's whole life.
     */
    private lateinit var mPUIViewManager: PersistentUIManager
    private lateinit var mPersistentUIViewModel: PersistentUIViewModel

    private lateinit var mMeetingViewWrapper: MeetingViewWrapper

    /**
     * Only stored here; callers keep it current through updateBannerShownState.
     */
    private var mIsBannerVisible = false

    /**
     * Created on first use; deInit calls unsubscribe on it, which creates it if init never ran.
     */
    private val mCoreIceManager: CoreIceManager by lazy {
        CoreIceManager()
    }

    private val mMeetingPreviewViewModel: MeetingPreviewViewModel by lazy {
        CoreViewModelProvider.getMeetingPreviewViewModel()
    }

    companion object {
        private var sInstance: CoreManager? = null

        /**
         * Double-checked creation: the outer check skips locking once the instance exists, and the
         * inner check stops two racing threads from both constructing one.
         */
        fun getInstance(): CoreManager {
            if (sInstance == null) {
                synchronized(this) {
                    // one more check for concurrent situation
                    if (sInstance == null) {
                        sInstance = CoreManager()
                    }
                }
            }

            return sInstance!!
        }

        /**
         * Only drops the cached reference without tearing anything down; deInit calls it as its
         * last step.
         */
        fun clearInstance() {
            sInstance = null
        }
    }

    fun init(initCallback: SmartlookCallback?) {
        if (mIsCoreInitialized) {
            return
        }

        // Set before any async work, so a repeated init call returns at once even while the
        // subscription is still pending.
        mIsCoreInitialized = true
        mLogging.logInit()

        // The subscription runs on the IO dispatcher, so view setup below continues without
        // waiting for its result.
        CoroutineScope(Dispatchers.IO).launch {
            // Captured inside the coroutine, so the logged duration is measured from when the
            // subscription work starts.
            val startTime = System.currentTimeMillis()
            mCoreIceManager.subscribe(object : SmartlookCallback {
                override fun callBack(state: SmartlookInitState, reason: String) {
                    if (state == SmartlookInitState.SUCCESS) {
                        mLogging.logSucceed(startTime)
                        initCallback?.callBack(
                            SmartlookInitState.SUCCESS,
                            "SMARTLOOK_INITIALIZATION_SUCCESS"
                        )
                    } else {
                        // The log carries the underlying reason, while the caller only receives
                        // the fixed failure code.
                        mLogging.logFailed(
                            component = "ICE",
                            reason = getLogEvent("SMARTLOOK_ICE_SUBSCRIBE_TOPICS_FAILED", reason),
                            startTime = startTime
                        )
                        initCallback?.callBack(
                            SmartlookInitState.FAILURE,
                            "SMARTLOOK_ICE_SUBSCRIBE_TOPICS_FAILED"
                        )
                    }
                }
            })
        }

        initViewAndViewModel()
        subscribeToFeedbackDismissObserver()

        MeetingRejoinPubSubReceiver.getInstance().init()
    }

    /**
     * Locked on this instance, and each field is created only if absent, so the repeated calls
     * from the join and lifecycle paths reuse existing objects.
     */
    private fun initViewAndViewModel() {
        synchronized(this) {
            if (!isMeetingStateViewModelInitialized()) {
                mMeetingStateViewModel = CoreViewModelProvider.getMeetingStateStateViewModel()
            }

            if (!isPersistentUIViewModelInitialized()) {
                mPersistentUIViewModel = CoreViewModelProvider.getPersistentUIViewModel()
            }

            if (!::mMeetingViewWrapper.isInitialized) {
                mMeetingViewWrapper = MeetingViewWrapper()
            }

            // When the feature flag is false the manager is never created, and onAppStop and
            // deInitPersistentUI skip it.
            if (SmartlookConfiguration.isPUIFeatureSupported() && !isPUIManagerInitialized()) {
                mPUIViewManager = PersistentUIManager()
            }
        }
    }

    // join flow after a VoIP call is answered
    fun joinMeetingAfterAcceptingVoipCall() {
        ConsoleLogUtil.log("MeetingFlow", "joinMeetingAfterAcceptingVoipCall")
        initViewAndViewModel()
        mVoipLogging.logJoinMeetingAfterAcceptingVoip()
        // Closes the two named RUM interactions before the meeting state moves on.
        SmartlookRUM.endCustomerInteraction("SMARTLOOK_VOIPAnsweredToPermissionRequest")
        SmartlookRUM.endCustomerInteraction("SMARTLOOK_VOIPAuthenticatedToPermissionRequest")
        SmartlookConfiguration.setMeetingJoinSource("VOIP")
        SmartlookConfiguration.setMeetingTriggerSource("VOIP")
        // The VoIP path moves straight to MEETING_CONSENT_ACCEPTED, unlike autoRejoinMeeting,
        // which starts at REQUEST_PERMISSION.
        mMeetingStateViewModel.setMeetingState(MeetingState.MEETING_CONSENT_ACCEPTED)
    }

    fun autoRejoinMeeting() {
        initViewAndViewModel()
        SmartlookConfiguration.setMeetingJoinSource("AUTO_REJOIN")
        SmartlookConfiguration.setMeetingTriggerSource("AUTO_REJOIN")
        mMeetingStateViewModel.setMeetingState(MeetingState.REQUEST_PERMISSION)
    }

    fun joinMeeting(param: MeetingJoinParams) {
        initViewAndViewModel()
        // Only the trigger source is set here, taken from the params; the join source is left as
        // it was.
        SmartlookConfiguration.setMeetingTriggerSource(param.source.value)
        mMeetingStateViewModel.triggerMeetingJoin(param)
    }

    fun onActivityChange() {
        // check activity condition if required only for meeting view model
        if (isMeetingStateViewModelInitialized() && !SmartlookUtils.isScreensharePermissionsActivity() && SmartlookInfo.activity?.isLifecycleOwner() == true) {
            mMeetingStateViewModel.onActivityChangeUpdateViews()
            mMeetingPreviewViewModel.onActivityChange()
        } else {
            // sent activity
            mLogging.logLifeCycleOwnerNotFound(SmartlookInfo.activity?.localClassName)
        }

        if (isPersistentUIViewModelInitialized()) {
            ConsoleLogUtil.log("PersistentUIFlow", "showPersistentUIOnActivityChange")
            mPersistentUIViewModel.showPersistentUIOnActivityChange()
        }

        // The feedback view model is asked to repost its value only when an application is
        // available.
        if (SmartlookInfo.application != null) {
            CoreViewModelProvider.getFeedbackViewModel().onActivityChangeRepostValue()
        }
    }

    fun onActivityStop() {
        // The wrapper exists only after init or another setup path has run.
        if (::mMeetingViewWrapper.isInitialized) {
            mMeetingViewWrapper.dismissActiveDialogs()
        }
    }

    private fun isMeetingStateViewModelInitialized(): Boolean = ::mMeetingStateViewModel.isInitialized

    private fun isPersistentUIViewModelInitialized(): Boolean = ::mPersistentUIViewModel.isInitialized

    private fun isPUIManagerInitialized(): Boolean = ::mPUIViewManager.isInitialized

    fun isMeetingActive(): Boolean {
        // Returns false before the view model exists; otherwise true only for JOINED_MEETING or
        // MEETING_STARTED.
        val meetingState = if (isMeetingStateViewModelInitialized()) {
            mMeetingStateViewModel.mMeetingState.value
        } else {
            return false
        }

        return meetingState == MeetingState.JOINED_MEETING || meetingState == MeetingState.MEETING_STARTED
    }

    fun showBanner(text: String? = null) {
        var bannerTitle = text
        // A null text falls back to the internet warning string; if resources are null, the title
        // passed on is null as well.
        if (bannerTitle == null) {
            bannerTitle = SmartlookInfo.resources?.getString(R.string.internet_connection_warning_title)
        }
        showDefaultWarningBanner(bannerTitle)
    }

    private fun subscribeToFeedbackDismissObserver() {
        LocalPubSubManager.subscribeInternalPubSub {
            // The payload is cast without checks, so a non-map payload or a non-string EVENT entry
            // throws ClassCastException inside the subscriber.
            val contentMap = it as Map<*, *>
            val eventString = contentMap["EVENT"] as String
            if (eventString == "DISMISS_ACTIVE_FEEDBACK") {
                // init creates the wrapper before subscribing, so it is set by the time events
                // arrive through this path.
                mMeetingViewWrapper.dismissActiveFeedback()
            }
        }
    }

    fun deInit() {
        mLogging.logDeInit()
        // DE_INIT is pushed before anything else is torn down, so the view model reacts while its
        // collaborators still exist.
        if (isMeetingStateViewModelInitialized()) {
            mMeetingStateViewModel.setMeetingState(MeetingState.DE_INIT)
        }
        mCoreIceManager.unsubscribe()
        deInitPersistentUI()
        mIsCoreInitialized = false
        MeetingRejoinPubSubReceiver.getInstance().deInit()
        // The ICE singleton and then this singleton are cleared last, after all subscriptions are
        // released.
        ICEManager.clearInstance()
        clearInstance()
    }

    fun isBannerVisible(): Boolean {
        return mIsBannerVisible
    }

    fun updateBannerShownState(state: Boolean) {
        mIsBannerVisible = state
    }

    /**
     * These test helpers read the view model without a check and throw if setup has not run.
     */
    fun createTestConversation() {
        mMeetingStateViewModel.createConversation()
    }

    fun testFeedbackFlow() {
        mMeetingStateViewModel.setMeetingState(MeetingState.EXPERT_ENDED_MEETING)
    }

    fun testPuiFlow(data: CustomerPresenceDetectedModel) {
        mMeetingStateViewModel.onCustomerPresenceDetected(data)
    }

    fun onAppStart() {
        // View models are built at app start only for a signed-in user; otherwise the STARTED
        // event below is ignored.
        if (isUserSignedIn()) {
            initViewAndViewModel()
        }
        handleStateChangeOnMeeting(SmartlookAppState.STARTED)
    }

    fun onAppStop() {
        if (isPUIManagerInitialized()) {
            // The persistent UI is dismissed before STOPPED is forwarded to the meeting view
            // models.
            mPUIViewManager.dismissViewAndCleanUp()
        }
        handleStateChangeOnMeeting(SmartlookAppState.STOPPED)
    }

    private fun handleStateChangeOnMeeting(appState: SmartlookAppState) {
        // The preview view model is notified only when the meeting state view model exists, and
        // this first access creates the preview view model.
        if (isMeetingStateViewModelInitialized()) {
            mMeetingStateViewModel.onAppStateChange(appState = appState)
            mMeetingPreviewViewModel.onAppStateChange(appState = appState)
        }
    }

    private fun deInitPersistentUI() {
        if (isPUIManagerInitialized()) {
            mPUIViewManager.deInit()
        }
    }
}
