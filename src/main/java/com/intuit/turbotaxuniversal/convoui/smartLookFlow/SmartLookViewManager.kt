package com.intuit.turbotaxuniversal.convoui.smartLookFlow

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel
import com.intuit.turbotaxuniversal.appshell.servicebroker.ExpertProfileService
import com.intuit.turbotaxuniversal.appshell.sessionmanager.TTOSessionManager
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.convoui.ConvoUIUtil
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.interfaces.AgentConnectedCallback
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.live.SmartLookLiveExperience
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.model.AgentPollerResponse
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.views.SmartLookDIYExperience
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.views.SmartLookExperience
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.views.SmartlookViewControlCallback
import com.intuit.turbotaxuniversal.onboarding.skuselection.util.SkuUtil
import com.intuit.turbotaxuniversal.utils.ThreadUtils.runOnUiThread
import java.lang.ref.WeakReference

/**
 * This object class creates a SmartLookViewManager.
 *
 * **Note:** For all functions except [getView], this class expects manual invocations to specific
 * functions in the corresponding order for the experience to run smoothly.
 */
object SmartLookViewManager : SmartLookInterface {
    /** A WeakReference SmartLook Application LifeCycle callback listener */
    private var smartLookApplicationStateCallbackRef: WeakReference<SmartLookApplicationStateCallback>? =
        null

    /** The current experience of type SmartLookExperience */
    private var smartLookExperience: SmartLookExperience? = null

    /**
     * Listeners are held strongly, unlike the application state callback above, until unregistered
     * or until destroy clears the list.
     */
    var applicationStateCallbacks : ArrayList<ApplicationStateCallback> = arrayListOf()

    private var isTTLiveCustomer = false
    /** Keeps track of whether view is initialized */
    var isViewInitialized = false

    /**
     * A simple factory interface that returns [SmartLookExperience] object.
     * Specific experience view type can be easily plugged in using the two keys:
     * (1) isTTLive
     * (2) smartLook feature flag config
     */
    class SmartLookExperienceFactory {
        fun createExperience(
            isTTLive: Boolean,
            applicationContext: Context
        ): SmartLookExperience {

            // The live experience needs both a live SKU and the feature flag; either one false
            // gives the DIY experience.
            return if (isTTLive && Configuration.isTtLiveSmartLookUiEnabled) {
                SmartLookLiveExperience(applicationContext)
            } else {
                SmartLookDIYExperience(applicationContext)
            }
        }
    }

    /**
     * Creates an experience instance based on [isTTLiveCustomer] value.
     *
     * This function calls the platform [ConvoUIUtil.getStatusBarOffset] method because the SmartLook
     * experience takes up the complete screen, so the TT App bar status needs to be manually set.
     *
     * This function stores an application state weak reference and adds it addApplicationStateCallbackListener for the TT Activities.
     */

    override fun initialize() {
        // Read on the calling thread before the UI block, so the experience type and later
        // initializeAgentAcceptView see the same value.
        isTTLiveCustomer = SkuUtil.isSkuTTLive(AppDataModel.getInstance().skuInfo.skuId)
        runOnUiThread {
            smartLookExperience = SmartLookExperienceFactory().createExperience(
                isTTLiveCustomer,
                TurboTaxUniversalApp.getInstance()
            )
            val experienceView = getExperienceAsView()
            if (experienceView != null) {
                smartLookApplicationStateCallbackRef = WeakReference(SmartLookApplicationStateCallback(experienceView))
                // Only a weak reference is kept here, so after this line the app's listener list
                // decides how long the callback object lives.
                TurboTaxUniversalApp.getInstance().addApplicationStateCallbackListener(smartLookApplicationStateCallbackRef?.get())
                val layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The experience fills the screen, so the top margin keeps it below the status bar
                // of the foreground activity.
                layoutParams.topMargin = ConvoUIUtil.getStatusBarOffset(TurboTaxUniversalApp.getInstance().foregroundActivity)
                // Attaches to whichever activity is in the foreground when the UI block runs, not
                // when initialize was called.
                TurboTaxUniversalApp.getInstance().foregroundActivity?.addContentView(getExperienceAsView(), layoutParams)
            }
        }

        // Set on the calling thread before the posted UI block runs, so it can read true while the
        // experience is still null and not yet attached. All forwarding methods tolerate that
        // through their null-safe calls.
        isViewInitialized = true
    }

    /**
     * Clears previously defined object instances in the class.
     *
     * This function removes application state listener callback.
     * It invokes stopVibration method from object instance.
     * It clears the view object and application state callback listener.
     * It nullifies the object instance.
     * It clears the array of application state callbacks.
     */

    override fun destroy() {
        // Cleared first, on the calling thread, while the teardown itself is posted to the UI
        // thread; callers checking this flag stop treating the view as live at once.
        isViewInitialized = false
        runOnUiThread {
            // Removal must use the same instance that was added, which is why the reference is
            // read before it is cleared further down.
            smartLookApplicationStateCallbackRef?.let {
                TurboTaxUniversalApp.getInstance().removeApplicationStateCallbackListener(it.get())
            }

            smartLookExperience?.stopVibration()

            // The view has to be detached while smartLookExperience is still set, because
            // clearExperienceView finds it through getExperienceAsView and would do nothing once
            // the field is null.
            clearExperienceView()

            smartLookApplicationStateCallbackRef?.clear()
            smartLookExperience = null

            // Callers registered through registerApplicationStateCallback do not survive a destroy
            // and must register again after the next initialize.
            applicationStateCallbacks.clear()
        }
    }

    /**
     * Returns null before the UI block of initialize has run, after destroy, or when the
     * experience is not a View.
     */
    override fun getView() = getExperienceAsView()

    /**
     * This a JvmStatic method.
     * This function clears the View object.
     * If parent view group is not available then,
     * it doesnot remove view from parent.
     */
    @JvmStatic
    fun clearExperienceView() {
        (getExperienceAsView()?.parent as? ViewGroup?)?.removeView(getExperienceAsView())
    }

    /**
     * This a JvmStatic method.
     * This function returns a null value if object is not a View.
     * Otherwise it returns view.
     */
    @JvmStatic
    internal fun getExperienceAsView() = (smartLookExperience as? View?)

    /**
     * This a JvmStatic method to register callback.
     * This function checks if the callback is already registered.
     * If the callback is already registered, then it doesnot registers the callback.
     * Otherwise it adds/registers the callback.
     */
    @JvmStatic
    fun registerApplicationStateCallback(applicationStateCallback: ApplicationStateCallback){
        // A second registration of the same callback is ignored, so each callback is notified once
        // per event.
        if(!applicationStateCallbacks.contains(applicationStateCallback))
            applicationStateCallbacks.add(applicationStateCallback)
    }

    /**
     * This a JvmStatic method.
     * This function deregisters/unregisters the application callback.
     */
    @JvmStatic
    fun unregisterApplicationStateCallback(applicationStateCallback: ApplicationStateCallback){
        applicationStateCallbacks.remove(applicationStateCallback)
    }

    /**
     * This a JvmStatic method.
     * This function runs on UIThread and initializes the callback listener object
     * from [SmartLookExperience.AgentPollerEventListener].
     */
    @JvmStatic
    fun initializeAgentPollerView(agentPollerEventListener: SmartLookExperience.AgentPollerEventListener) {
        runOnUiThread {
            smartLookExperience?.initializePolling(agentPollerEventListener)
        }
    }

    /**
     * This a JvmStatic method.
     * If the event requests minimizing the polling window, this function calls
     * [isPollerViewMaximized] and, if maximized, [minimizePollerView].
     */
    @JvmStatic
    fun handlePollingEvent(event: String) {
        when (event) {
            "EVENT_REQUEST_MINIMIZE_POLLING_WINDOW" -> {
                // Minimizing only when maximized keeps repeated minimize events from acting on an
                // already minimized poller. Other event strings are ignored.
                if (isPollerViewMaximized()) minimizePollerView()
            }
        }
    }

    @JvmStatic
    fun handleAgentReadyAfterPolling(listener: () -> Unit) {
        runOnUiThread {
            smartLookExperience?.handleAgentReadyAfterPolling(listener)
        }
    }

    /**
     * This a JvmStatic method.
     * If the [smartLookExperience] object is not null, this function calls [isPollerViewMaximized].
     */
    @JvmStatic
    fun isPollerViewMaximized() = smartLookExperience?.isPollerViewMaximized() ?: false

    /**
     * This a JvmStatic method.
     * This function runs on UIThread and on that thread, if the [smartLookExperience] object
     * is not null, function calls [minimizePollerView].
     */
    @JvmStatic
    fun minimizePollerView() {
        runOnUiThread {
            smartLookExperience?.minimizePollerView()
        }
    }

    @JvmStatic
    fun onPollerForeground() {
        runOnUiThread {
            smartLookExperience?.onPollerForeground()
        }
    }

    /**
     * This a JvmStatic method.
     * This function checks if [isTTLiveCustomer] is set to true and also Feature flag is true
     * then it fetches the agent(TL) details.
     * After fetching agent(TLive) details, it runs on UIThread.
     * On the UIThread it initializes,
     * Agent Accept View with an previously defined objects [agentData], [agentAcceptViewEventListener]
     * and local variable expertProfile
     *
     * If feature flag is set to false, the following function only initializes the
     * agent accept view with object [agentData] and [agentAcceptViewEventListener].
     */
    @JvmStatic
    fun initializeAgentAcceptView(
        agentData: AgentPollerResponse,
        agentAcceptViewEventListener: SmartLookExperience.AgentAcceptViewEventListener
    ) {
        // Same two conditions as the factory, so the expert profile is fetched only when the live
        // experience is in use.
        if(isTTLiveCustomer && Configuration.isTtLiveSmartLookUiEnabled){
            // The profile arrives asynchronously; if destroy runs first, the posted call finds a
            // null experience and is skipped.
            ExpertProfileService(TTOSessionManager.getInstance()).getExpertProfile(agentData.agentId){expertProfile->
                runOnUiThread {
                    smartLookExperience?.initializeAgentAcceptView(
                        agentData,
                        agentAcceptViewEventListener,
                        expertProfile
                    )
                }
            }
        } else {
            runOnUiThread {
                smartLookExperience?.initializeAgentAcceptView(agentData, agentAcceptViewEventListener)
            }
        }
    }

    /**
     * This a JvmStatic method. This function runs on UIThread.
     * If [smartLookExperience] object is not null then call, [handleAgentAcceptEvent] from the object with
     * input parameter [event] that is set a class variable of integer [Int] type.
     */
    @JvmStatic
    fun handleAgentAcceptEvent(event: Int) {
        runOnUiThread {
            smartLookExperience?.handleAgentAcceptEvent(event)
        }
    }

    /**
     * This a JvmStatic method.
     * This function runs on UIThread.
     * If [smartLookExperience] instance object is not null then calls an function [startAgentAcceptTimer]
     * with an input parameter object of type [SmartLookExperience.AgentAcceptViewTimerListener].
     */
    @JvmStatic
    fun startAgentAcceptTimer(agentReadyTimerListener: SmartLookExperience.AgentAcceptViewTimerListener) {
        runOnUiThread {
            smartLookExperience?.startAgentAcceptTimer(agentReadyTimerListener)
        }
    }

    /**
     * This a JvmStatic method.
     * This function runs on UIThread.
     * If [smartLookExperience] instance object is not null then calls an function [onAgentAcceptBackground].
     */
    @JvmStatic
    fun onAgentAcceptBackground() {
        runOnUiThread {
            smartLookExperience?.onAgentAcceptBackground()
        }
    }

    /**
     * This a JvmStatic method.
     * This function runs on UIThread.
     * If [smartLookExperience] instance object is not null then calls an function [onAgentAcceptPreActivityPaused].
     */
    @JvmStatic
    fun onAgentAcceptPreActivityPaused() {
        runOnUiThread {
            smartLookExperience?.onAgentAcceptPreActivityPaused()
        }
    }

    /**
     * This a JvmStatic method.
     * This function runs on UIThread.
     * If [smartLookExperience] instance object is not null then calls an function [onAgentAcceptForeground].
     */
    @JvmStatic
    fun onAgentAcceptForeground() {
        runOnUiThread {
            smartLookExperience?.onAgentAcceptForeground()
        }
    }

    /**
     * Shows the agent connected view on the UIThread.
     */
    @JvmStatic
    fun showAgentConnectedView() {
        runOnUiThread {
            smartLookExperience?.showAgentConnectedView()
        }
    }

    /**
     * Initializes the agent connected view with the given callback.
     */
    @JvmStatic
    fun initializeAgentConnectedView(agentConnectedCallback: AgentConnectedCallback) {
        // Unlike the other forwarding methods this one is not posted to the UI thread, so it runs
        // on the caller's thread and sees the experience as it is at that moment.
        smartLookExperience?.initializeAgentConnectedView(agentConnectedCallback)
    }

    /**
     * Forwards the supported Glance events to the experience on the UIThread.
     */
    @JvmStatic
    fun handleAgentConnectedEvent(event: String){
        runOnUiThread {
            // Only these four event strings are forwarded; any other value is dropped without
            // notice.
            when (event) {
                "EVENT_GLANCE_CALL_CONNECTED",
                "EVENT_GLANCE_SCREEN_SHARE_STARTED",
                "EVENT_GLANCE_CHILD_SESSION_ENDED",
                "EVENT_GLANCE_CHILD_SESSION_STARTED"->
                    smartLookExperience?.handleAgentConnectedEvent(event)
            }
        }
    }

    /**
     * This is a class SmartLookApplicationStateCallback that uses SmartLookViewControlCallback.
     * It inherits and defines fun onForeground,
     * onBackground and onActivityStopped functions from SmartlookViewControlCallback
     * and forwards them to the registered application state callbacks.
     */
    class SmartLookApplicationStateCallback(view: View): SmartlookViewControlCallback(view) {
        override fun onForeground() {
            // The list is the object's shared list, so one callback instance forwards to every
            // registered listener.
            applicationStateCallbacks.forEach { it?.onForeground() }
        }

        override fun onBackground() {
            applicationStateCallbacks.forEach { it?.onBackground() }
        }

        override fun onActivityStopped(activity: Activity) {
            applicationStateCallbacks.forEach { it?.onActivityStopped(activity) }
        }
    }
}
