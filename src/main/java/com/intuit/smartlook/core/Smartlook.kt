/*
 * Smartlook is the process-wide entry point that client apps call into; it keeps a single lazily
 * created instance that also observes the app process lifecycle. A client calls setup first, which
 * stores the application and sandbox, starts pre-auth logging and configuration, and registers
 * lifecycle observation; initialize then reads that stored sandbox, applies the auth id, and
 * starts CoreManager only if app details and a pub-sub delegate exist. Process lifecycle events
 * and activity changes are then forwarded to CoreManager, ScreenShareManager and the
 * authentication handler. ON_DESTROY, or a direct deInitSmartlook call, tears these modules down
 * and drops the singleton, so the next getInstance starts from an uninitialized object.
 */
package com.intuit.smartlook.core

import android.app.Activity
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.identity.IdentityEnvironment
import com.intuit.smartlook.analytics.logging.SmartlookLoggingInitTemplate
import com.intuit.smartlook.analytics.logging.module.meetingConversation.IMeetingJoinApiLogging
import com.intuit.smartlook.analytics.logging.module.smartlookcoremanager.ISmartlookSdkLogging
import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.utils.ConsoleLogUtil
import com.intuit.smartlook.common.enums.SmartlookClient
import com.intuit.smartlook.common.enums.SmartlookEnv
import com.intuit.smartlook.common.enums.SmartlookInitState
import com.intuit.smartlook.common.enums.SmartlookPubSubTopic
import com.intuit.smartlook.common.interfaces.SmartlookCallback
import com.intuit.smartlook.core.action.SmartlookActionHandlerFactory
import com.intuit.smartlook.core.base.CoreManager
import com.intuit.smartlook.core.base.SmartlookAuthenticationHandler
import com.intuit.smartlook.core.external.ExternalActionHandler
import com.intuit.smartlook.core.interfaces.ISmartlook
import com.intuit.smartlook.core.notification.channel.SmartlookNotificationChannelTemplate
import com.intuit.smartlook.core.utils.SmartlookPubSubHandler
import com.intuit.smartlook.domain.wrapper.DependencyWrapper
import com.intuit.smartlook.foundation.SmartlookInfo
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.localpubsub.LocalPubSubManager
import com.intuit.smartlook.foundation.model.CustomerPresenceDetectedModel
import com.intuit.smartlook.foundation.model.MeetingJoinParams
import com.intuit.smartlook.foundation.utils.SmartlookUtils
import com.intuit.smartlook.screenshare.ScreenShareManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so instances come only from getInstance; the same object is both the
 * client-facing ISmartlook and the process lifecycle observer.
 */
class Smartlook private constructor() : LifecycleEventObserver,
    ISmartlook {

    companion object {
        /**
         * Volatile makes a write made inside the synchronized block visible to threads that read
         * the field without taking the lock.
         */
        @Volatile
        private var mSmartlookSDK: ISmartlook? = null
        /**
         * Double-checked locking: the lock-free read handles the common case, and the second check
         * inside synchronized means two racing threads still end up sharing one instance.
         */
        fun getInstance(): ISmartlook {
            return mSmartlookSDK ?: synchronized(this) {
                mSmartlookSDK ?: Smartlook().also {
                    mSmartlookSDK = it
                }
            }
        }

        /**
         * After this, the next getInstance builds a fresh object whose initialized flag starts
         * false.
         */
        fun clearInstance() {
            mSmartlookSDK = null
        }
    }

    /**
     * Set true only when initialize fully succeeds and reset by deInitSmartlook, so setup returns
     * early only after a successful initialize, not merely after an earlier setup.
     */
    var mIsSmartlookInitialized = false

    /**
     * Resolved on first use; in setup that first use comes after the pre-auth logging calls,
     * unless setup returns early on the initialized check.
     */
    private val mLogging: ISmartlookSdkLogging by lazy { SmartlookLoggingModelSet.smartlookSdkLogging }
    /**
     * Read lazily and used only by joinMeeting.
     */
    protected val mMeetingJoinApiLogging: IMeetingJoinApiLogging by lazy { SmartlookLoggingModelSet.meetingJoinApiLogging }

    // Setup smartlook dependencies
    override fun setup(
        sandbox: ISandbox,
        application: Application,
        client: SmartlookClient,
        envType: IdentityEnvironment,
        ecsOrg: ECS.Org,
        ecsPurpose: ECS.Purpose)
    {
        // Repeat calls after a successful initialize only log and change nothing.
        if(mIsSmartlookInitialized) {
            mLogging.logSkipSetupCall()
            return
        }
        // Application and sandbox must be stored first, because the next calls read
        // SmartlookInfo.sandbox.
        SmartlookInfo.setApplication(application)
        SmartlookInfo.setSandbox(sandbox)

        SmartlookLoggingInitTemplate.preAuthLoggingInit(SmartlookInfo.sandbox.loggingDelegate)
        SmartlookConfiguration.setupConfig(client = client, env = envType.toString(), ecsOrg = ecsOrg, ecsPurpose = ecsPurpose)
        SmartlookLoggingInitTemplate.preAuthInit(SmartlookUtils.getSmartlookAnalyticsPreAuthData())

        // Logging
        mLogging.logSetupStarted()

        // Debug mode is on only when the configured build env is E2E.
        DependencyWrapper().configureBuildEnv(isDebug = SmartlookConfiguration.getBuildEnv() == SmartlookEnv.E2E)

        // Registers with the process-level owner, so onStateChanged sees app-wide foreground and
        // background events rather than single activities; Lifecycle requires this call on the
        // main thread.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        SmartlookConfiguration.loadConfigOnSetup()

        // Missing analytics or local pub-sub delegates are only logged; setup still completes.
        if(SmartlookInfo.sandbox.analyticsDelegate == null) {
            mLogging.logComponentNull("ANALYTICS_DELEGATE")
        }
        if(SmartlookInfo.sandbox.localPubSubDelegate == null) {
            mLogging.logComponentNull("LOCAL_PUBSUB_DELEGATE")
        }
        SmartlookNotificationChannelTemplate.initChannels()
        SmartlookAuthenticationHandler.getInstance().init()

        // Logging
        mLogging.logSetupComplete()
    }

    // Initialize the smartlook sdk
    override fun initialize(authId: String, initCallback: SmartlookCallback) {
        // A second call after success returns without invoking initCallback.
        if (mIsSmartlookInitialized) {
            return
        }
        mLogging.logInitializeStarted()

        SmartlookConfiguration.setAuthId(authId)

        SmartlookLoggingInitTemplate.postAuthInit(SmartlookUtils.getSmartlookAnalyticsPostAuthData(authId))

        // Retries the configuration load here if it failed during setup.
        SmartlookConfiguration.loadConfigOnInitIfFailedOnSetup()
        DependencyWrapper().configureAuth(authId, SmartlookInfo.sandbox)

        val appInfo = SmartlookConfiguration.getAppInfo()
        // Both appId and appToken must be non-null; if either is missing, the callback receives
        // FAILURE with SMARTLOOK_EMPTY_APP_DETAILS and the flag stays false, so initialize can be
        // called again.
        if (appInfo.appId != null && appInfo.appToken != null) {
            // Init core manager
            if(SmartlookInfo.sandbox.pubSubDelegate == null) {
                mLogging.logInitializeFailed("COMPONENT_NULL", "PUBSUB_DELEGATE")
                // A missing pub-sub delegate fails before CoreManager starts, leaving the flag
                // false for a retry.
                initCallback?.callBack(SmartlookInitState.FAILURE, "SMARTLOOK_PUB_SUB_DELEGATE_NULL")
                return
            }

            // Initialize the core
            CoreManager.getInstance().init(initCallback)

            // Subscribe to external actions
            subscribe(SmartlookPubSubTopic.EXTERNAL.name, ExternalActionHandler.getInstance().actionCallBack())

            // Smartlook is initialize and marking as true in case of retry
            (getInstance() as Smartlook).mIsSmartlookInitialized = true

            // Runs only after the core is initialized, the external topic is subscribed and the
            // flag is true.
            SmartlookAuthenticationHandler.getInstance().initiateMeetingJoinIfUserSignedIn()
            SmartlookNotificationChannelTemplate.updateChannelStatusIfRequired()
            // Logging
            mLogging.logInitializeSuccess()
        } else {
            // Invalid appInfo provided
            mLogging.logInitializeFailed("SMARTLOOK_INVALID_APP_DETAILS", appInfo.appId != null, appInfo.appToken != null)
            initCallback?.callBack(SmartlookInitState.FAILURE, "SMARTLOOK_EMPTY_APP_DETAILS")
        }
    }

    /**
     * ON_CREATE and ON_ANY fall through to the empty branch and are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                onAppStart()
            }
            Lifecycle.Event.ON_RESUME -> {
                onAppResume()
            }
            Lifecycle.Event.ON_PAUSE -> {
                onAppPause()
            }
            Lifecycle.Event.ON_STOP -> {
                onAppStop()
            }
            Lifecycle.Event.ON_DESTROY -> {
                onAppDestroy()
            }
            else -> {}
        }
    }

    /**
     * Client app's lifecycle events propagated to sdk modules
     * To place user actions based on stage of life cycle
     */
    private fun onAppStart() {
        // Logging
        mLogging.logAppLifeCycleEvent("SMARTLOOK_LIFE_CYCLE_EVENT_ON_START")
        // Start and stop go to CoreManager, while resume and pause go to ScreenShareManager.
        CoreManager.getInstance().onAppStart()
    }

    private fun onAppResume() {
        // Screen share is notified before the event is logged here and in onAppPause, whereas
        // start and stop log first.
        ScreenShareManager.onAppResume()
        mLogging.logAppLifeCycleEvent("SMARTLOOK_LIFE_CYCLE_EVENT_ON_RESUME")
    }

    private fun onAppPause() {
        ScreenShareManager.onAppPause()
        mLogging.logAppLifeCycleEvent("SMARTLOOK_LIFE_CYCLE_EVENT_ON_PAUSE")
    }

    private fun onAppStop() {
        // Logging
        mLogging.logAppLifeCycleEvent("SMARTLOOK_LIFE_CYCLE_EVENT_ON_STOP")

        CoreManager.getInstance().onAppStop()
    }

    private fun onAppDestroy() {
        // Logging
        mLogging.logAppLifeCycleEvent("SMARTLOOK_LIFE_CYCLE_EVENT_ON_DESTROY")
        // A process destroy performs the full teardown, including clearing the singleton.
        deInitSmartlook()
    }

    /* Screen Updates */
    /**
     * Captures activity changes.
     * Screen UI operations are triggered according to life cycle of activity.
     * Also methods invoked to notify modules of activity change.
     * */
    internal fun onActivityChange(activity: Activity) {
        // Update App Info holder
        SmartlookInfo.setActivity(activity)

        // To notify modules
        SmartlookAuthenticationHandler.getInstance().onActivityChange()
        // SmartlookInfo already holds the new activity by the time the screen share and core
        // modules are told of the change.
        ScreenShareManager.onActivityChange()
        CoreManager.getInstance().onActivityChange()
    }

    /**
     * The stored activity in SmartlookInfo is left unchanged; only the two modules are notified.
     */
    internal fun onActivityStop() {
        // To notify modules
        ScreenShareManager.onActivityStop()
        CoreManager.getInstance().onActivityStop()
    }

    override fun setLogging(flag: Boolean) {
        ConsoleLogUtil.setLogging(flag)
    }

    /**
     * De-initialize Smartlook SDK
     * Also wipes out the instance of smartlook
     */
    override fun deInitSmartlook() {
        // An active meeting or screen share only produces a log entry; teardown goes ahead
        // regardless.
        if(isMeetingActive()) {
            mLogging.logDeInitWhenMeetingActive()
        }
        if(isScreenShareActive()) {
            mLogging.logDeInitWhenScreenShareActive()
        }
        // Screen share is torn down first, then the core, then local pub-sub subscriptions, before
        // the flag is reset and the instance is dropped.
        ScreenShareManager.deInit()
        CoreManager.getInstance().deInit()
        LocalPubSubManager.unSubscribe()

        // Logging
        mLogging.logDeInit()

        (getInstance() as Smartlook).mIsSmartlookInitialized = false
        clearInstance()
    }

    /*
     * Screen Cast Methods
     */

    override fun resumeScreenShare() {
        mLogging.logClientInvokedResumeSceenShare()
        ScreenShareManager.resumeScreenShare()
    }

    override fun pauseScreenShare() {
        mLogging.logClientInvokedPauseScreenShare()
        ScreenShareManager.pauseScreenShare()
    }

    /**
     * Each call logs the value it reads, including the call made from deInitSmartlook.
     */
    override fun isScreenShareActive(): Boolean {
        val isScreenShareActive = ScreenShareManager.isScreenShareActive
        mLogging.logIsScreenshareActive(isScreenShareActive)
        return isScreenShareActive
    }

    /**
     * Returns true if either the core reports a meeting or a screen share session is active; it
     * reads isScreenShareSessionActive, a different property from the one isScreenShareActive
     * uses.
     */
    override fun isMeetingActive(): Boolean {
        val isMeetingActive = CoreManager.getInstance().isMeetingActive()
        val isScreenShareActive = ScreenShareManager.isScreenShareSessionActive
        ConsoleLogUtil.log("isMeetingActive: meeting active = " + isMeetingActive + ", screen share session active = " + isScreenShareActive)
        return isMeetingActive || isScreenShareActive
    }

    /*
    * Other client exposed methods with Core
    * */

    override fun setPrimaryButtonColor(color: Int) {
        SmartlookConfiguration.setThemeColor(color)
    }

    /**
     * Suspends and switches to the Main dispatcher, so the SKU is stored on the main thread
     * whatever thread the caller uses.
     */
    override suspend fun setProductSku(sku: String) = withContext(Dispatchers.Main) {
        SmartlookConfiguration.setProductSku(sku)
    }

    override fun setMinimizedViewBottomPadding(bottomPadding: Int) {
        SmartlookConfiguration.setBottomBarPadding(bottomPadding)
    }

    override fun setExpertText(text: String?) {
        SmartlookConfiguration.setExpertName(text)
    }

    /*
    * Methods added for test and experimental purposes
    * */

    fun automation(flag: Boolean) {
        SmartlookConfiguration.setIsAutomationTest(isAutomationTest = flag)
    }

    /**
     * Test chime
     */
    fun testingStartChime(): Boolean {
        // Returns false without touching the core when initialize has not succeeded, and true once
        // a test conversation is requested.
        if(!mIsSmartlookInitialized) return false
        CoreManager.getInstance().createTestConversation()
        return true
    }

    /**
     * Test banner
     */
    fun testingShowBanner(text: String? = null) {
        if(!mIsSmartlookInitialized) return
        // Null or empty text falls back to the default banner; for example, "" shows the default,
        // while "Hi" passes the text through.
        if(text.isNullOrEmpty()) {
            CoreManager.getInstance().showBanner()
        } else {
            CoreManager.getInstance().showBanner(text)
        }
    }

    /**
     * Unlike the two helpers above, this method and testPuiFlow do not check the initialized flag
     * before calling the core.
     */
    fun testFeedbackFlow() {
        CoreManager.getInstance().testFeedbackFlow()
    }

    fun testPuiFlow(data: CustomerPresenceDetectedModel) {
        CoreManager.getInstance().testPuiFlow(data)
    }

    override fun setPersistentUI(isEnabled: Boolean) {
        SmartlookConfiguration.setSupportPersistentUI(isEnabled)
    }

    /**
     * Publish subscribe API exposed to client apps
     */
    override fun subscribe(topic: String, callBack: (Any) -> Unit): String {
        // The returned subscription id is what unSubscribe needs, together with the same topic.
        return SmartlookPubSubHandler.subscribe(topic, callBack)
    }

    override fun publish(topic: String, data: String) {
        SmartlookPubSubHandler.publish(topic, data)
    }

    override fun unSubscribe(topic: String, subscriptionID: String): Boolean {
        return SmartlookPubSubHandler.unSubscribe(topic, subscriptionID)
    }

    override fun handleEvent(payload: String) {
        // The raw payload string is handed unparsed to the shared action handler.
        SmartlookActionHandlerFactory.instance.handleAction(payload)
    }

    override fun setExpertPlaceholderImage(imageResource: Int) {
        SmartlookConfiguration.setExpertPlaceholderImage(imageResource)
    }

    override fun joinMeeting(param: MeetingJoinParams) {
        // The full parameters are logged through their toString before the join is delegated to
        // the core.
        mMeetingJoinApiLogging.logMeetingJoinTriggered(param.toString())
        CoreManager.getInstance().joinMeeting(param)
    }

    override fun setAutoDisplayPIIMaskingToast(enabled: Boolean) {
        SmartlookConfiguration.setAutoDisplayPIIMaskingToast(enabled)
    }
}
