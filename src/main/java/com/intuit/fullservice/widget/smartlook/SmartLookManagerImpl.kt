/*
 * Wraps the Smartlook SDK for this app. It initializes the SDK and publishes the result through
 * isInitialized. While that flag is true, it keeps two things alive: a collector that forwards
 * entitlement SKU changes to the SDK, and a PII pub/sub subscription whose screen-share events
 * drive screenShareState. Each init attempt and each PII message is timed as a customer
 * interaction on the sandbox performance delegate, which is ended as SUCCESS or FAILURE before
 * metrics are sent. isSessionActive and isScreenShareActive query the injected smartlookSDK, while
 * initialization, subscriptions and pause/resume go through Smartlook.getInstance().
 */
package com.intuit.fullservice.widget.smartlook

import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.data.repository.EntitlementSkuRepository
import com.intuit.fullservice.logging.SmartLookLogEvent
import com.intuit.fullservice.logging.exceptionToMap
import com.intuit.fullservice.logging.log
import com.intuit.smartlook.common.enums.SmartlookInitState
import com.intuit.smartlook.common.enums.SmartlookPubSubTopic
import com.intuit.smartlook.common.interfaces.SmartlookCallback
import com.intuit.smartlook.core.Smartlook
import com.intuit.smartlook.core.interfaces.ISmartlook
import com.intuit.smartlook.foundation.model.LocalPubSubPIIData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Every coroutine this class starts runs in the supplied scope, so cancelling that scope also
 * stops the init-state collector and the SKU collector.
 */
class SmartLookManagerImpl(
    private val sandbox: ISandbox, private val smartlookSDK: ISmartlook, private val scope: CoroutineScope,
    private val entitlementSkuRepository: EntitlementSkuRepository
): SmartLookManager {

    /**
     * Non-null while a PII subscription is held; subscribePIILocalPubSub uses it to avoid
     * subscribing twice, and unregisterSmartlookObservers uses it to unsubscribe.
     */
    private var subscriptionId: String? = null

    /**
     * Holds the running SKU collector, so at most one is active at a time; it is null when none is
     * running.
     */
    private var skuObserverJob: Job? = null

    /**
     * Only PII pub/sub events change this value, and it starts as STOPPED.
     */
    private val _hasScreenShareStarted = MutableStateFlow(ScreenShareState.STOPPED)
    override val screenShareState: StateFlow<ScreenShareState> = _hasScreenShareStarted

    /**
     * Becomes true when init() finds the SDK already initialized or the init callback reports
     * SUCCESS; becomes false on a failed callback, a thrown exception or deInit().
     */
    private val _isInitialized = MutableStateFlow(false)
    override val isInitialized: StateFlow<Boolean> = _isInitialized

    init {
        // A StateFlow emits its current value first, so the initial false runs
        // unregisterSmartlookObservers once while both fields are still null, which does nothing.
        // Repeated equal values are not re-emitted.
        scope.launch {
            isInitialized.collectLatest {
                if (it) {
                    // Each transition to true launches a new collector in scope; the transition
                    // to false cancels it in unregisterSmartlookObservers().
                    initProductIdChangeObserver()
                    subscribePIILocalPubSub()
                }
                else {
                    unregisterSmartlookObservers()
                }
            }
        }
    }

    override fun isSessionActive(): Boolean {
        return smartlookSDK.isMeetingActive()
    }

    override fun isScreenShareActive(): Boolean {
        return smartlookSDK.isScreenShareActive()
    }

    /**
     * If the singleton is not a Smartlook, the safe cast yields null, the check fails and a fresh
     * initialization is attempted.
     */
    override fun init() {
        if((Smartlook.getInstance() as? Smartlook)?.mIsSmartlookInitialized == true) {
            //already initialized
            _isInitialized.value = true
        }
        else {
            initSmartLook()
        }
    }

    /**
     * Only tears down an SDK this manager has seen initialized; setting the flag to false then
     * makes the init-block collector unregister the observers.
     */
    override fun deInit() {
        if(_isInitialized.value) {
            Smartlook.getInstance().deInitSmartlook()
            _isInitialized.value = false
        }
    }

    /**
     * Starts a timed interaction with a fixed job id, then asks the SDK to initialize for the
     * current user id. The callback ends that same id with SUCCESS or FAILURE. The outer catch
     * covers anything thrown synchronously, such as from initialize or from reading userInfo.
     */
    private fun initSmartLook() {
        try {
            val fullServiceStatsJobId = "FullService_smartlook_init"
            val delegate = sandbox.performanceDelegate
            with(delegate) {
                try {
                    // A failure to start timing is only logged, so initialization still proceeds.
                    createTimedCustomerInteraction(fullServiceStatsJobId, null, true, null)
                } catch (e: Exception) {
                    Timber.e(e, "Error in createTimedCustomerInteraction")
                }
                Smartlook.getInstance().initialize(
                    sandbox.contextDelegate.userInfo.userId,
                    object : SmartlookCallback {
                        override fun callBack(state: SmartlookInitState, reason: String) {
                            if (state == SmartlookInitState.SUCCESS) {
                                // Setting the flag before ending the interaction starts the SKU
                                // observer and the PII subscription through the init-block
                                // collector.
                                _isInitialized.value = true
                                val jobId = fullServiceStatsJobId
                                val delegates = sandbox.performanceDelegate
                                try {
                                    delegates.endCustomerInteraction(jobId, CIStatus.SUCCESS, false, object :
                                        ICustomerInteractionCallback<CustomerInteraction<*>> {
                                        override fun onComplete(
                                            interactionEvent: CustomerInteraction<*>?,
                                            error: AppShellError?
                                        ) {
                                            // Metrics are sent from the completion callback, so
                                            // only once the delegate reports the interaction
                                            // finished.
                                            delegates.sendMetrics(interactionEvent as PerformanceEvent<*>?)
                                        }
                                    })
                                } catch (e: Exception) {
                                    Timber.e(e, "Error in endCustomerInteraction")
                                }
                            } else {
                                _isInitialized.value = false
                                sandbox.loggingDelegate.apply {
                                    // The log carries both the SDK's state and its reason string,
                                    // for example "Init Smartlook fail, <state> - <reason>".
                                    log(
                                        LogLevelType.error,
                                        SmartLookLogEvent("Init Smartlook fail, $state - $reason")
                                    )
                                }
                                val jobId = fullServiceStatsJobId
                                val delegates = sandbox.performanceDelegate
                                try {
                                    delegates.endCustomerInteraction(jobId, CIStatus.FAILURE, false, object :
                                        ICustomerInteractionCallback<CustomerInteraction<*>> {
                                        override fun onComplete(
                                            interactionEvent: CustomerInteraction<*>?,
                                            error: AppShellError?
                                        ) {
                                            delegates.sendMetrics(interactionEvent as PerformanceEvent<*>?)
                                        }
                                    })
                                } catch (e: Exception) {
                                    Timber.e(e, "Error in endCustomerInteraction")
                                }
                            }
                        }
                    })
            }
        }
        catch (exception: Throwable) {
            _isInitialized.value = false
            // Unlike the callback path, this logs only the event name and attaches the exception
            // details as a map.
            sandbox.loggingDelegate.log(LogLevelType.error, SmartLookLogEvent("Init Smartlook exception: ${exception.message}").eventName,
                exceptionToMap(exception)
            )
            sandbox.performanceDelegate.apply {
                try {
                    // The literal has to match fullServiceStatsJobId, which is declared inside the
                    // try and is out of scope here; otherwise the interaction started earlier
                    // would never be ended.
                    endCustomerInteraction("FullService_smartlook_init", CIStatus.FAILURE, false, object :
                        ICustomerInteractionCallback<CustomerInteraction<*>> {
                        override fun onComplete(
                            interactionEvent: CustomerInteraction<*>?,
                            error: AppShellError?
                        ) {
                            this@apply.sendMetrics(interactionEvent as PerformanceEvent<*>?)
                        }
                    })
                } catch (e: Exception) {
                    Timber.e(e, "Error in endCustomerInteraction")
                }
            }
        }
    }

    /**
     * Cancelling first keeps repeated false-to-true transitions from stacking collectors. Each SKU
     * emission is passed to the SDK as its toString() form.
     */
    private fun initProductIdChangeObserver() {
        skuObserverJob?.cancel()
        skuObserverJob = scope.launch {
            entitlementSkuRepository.entitlementSku.collect {
                Smartlook.getInstance().setProductSku(it.toString())
            }
        }
    }

    private fun subscribePIILocalPubSub() {
        if(subscriptionId != null) return //we are already subscribed

        // The lambda runs once per PII message, and each message is timed as its own interaction
        // under one shared job id.
        subscriptionId = Smartlook.getInstance().subscribe(
            SmartlookPubSubTopic.PII.name
        ) { rawData ->
            val fullServiceStatsJobId = "FullService_smartlook_pubsub_subscribe"
            val delegate = sandbox.performanceDelegate
            try {
                delegate.createTimedCustomerInteraction(fullServiceStatsJobId, null, true, null)
            } catch (e: Exception) {
                Timber.e(e, "Error in createTimedCustomerInteraction")
            }
            try {
                // rawData must be a JSON String; a failed cast or a failed parse falls into the
                // catch below, which logs the raw data and ends the interaction as FAILURE.
                val rawEvent = rawData as String
                val piiData = Gson().fromJson(rawEvent, LocalPubSubPIIData::class.java)
                // STARTED and RESTART map to STARTED, ENDED and STOP map to STOPPED, and PAUSED
                // maps to PAUSED. Any other event leaves the state unchanged but is still logged
                // and counted as SUCCESS.
                when (piiData.EVENT) {
                    SCREEN_SHARE_STARTING -> {
                        _hasScreenShareStarted.value = ScreenShareState.STARTED

                    }
                    SCREEN_SHARE_ENDED -> {
                        _hasScreenShareStarted.value = ScreenShareState.STOPPED
                    }
                    SCREEN_SHARE_RESTART -> {
                        _hasScreenShareStarted.value = ScreenShareState.STARTED
                    }
                    SCREEN_SHARE_STOP -> {
                        _hasScreenShareStarted.value = ScreenShareState.STOPPED
                    }
                    SCREEN_SHARE_PAUSED -> {
                        _hasScreenShareStarted.value = ScreenShareState.PAUSED
                    }
                    else -> {
                    }
                }
                // screenShareState is read after the update, so the log shows the new state. The
                // escaped dollar puts a literal "$" before the event name.
                sandbox.loggingDelegate.apply {
                    log(
                        LogLevelType.info,
                        SmartLookLogEvent("SCREEN_SHARE = \$${piiData.EVENT}, hasScreenShareStarted= ${screenShareState.value}")
                    )
                }
                // This delegate shadows the one declared at the top of the lambda, and both hold
                // the same sandbox property.
                val delegate = sandbox.performanceDelegate
                try {
                    delegate.endCustomerInteraction(fullServiceStatsJobId, CIStatus.SUCCESS, false, object :
                        ICustomerInteractionCallback<CustomerInteraction<*>> {
                        override fun onComplete(
                            interactionEvent: CustomerInteraction<*>?,
                            error: AppShellError?
                        ) {
                            delegate.sendMetrics(interactionEvent as PerformanceEvent<*>?)
                        }
                    })
                } catch (e: Exception) {
                    Timber.e(e, "Error in endCustomerInteraction")
                }
            } catch (e: Exception) {
                sandbox.loggingDelegate.log(
                    LogLevelType.error,
                    SmartLookLogEvent("Unable to parse the smartlook event $rawData").eventName,
                    exceptionToMap(e)
                )
                val delegate = sandbox.performanceDelegate
                try {
                    delegate.endCustomerInteraction(fullServiceStatsJobId, CIStatus.FAILURE, false, object :
                        ICustomerInteractionCallback<CustomerInteraction<*>> {
                        override fun onComplete(
                            interactionEvent: CustomerInteraction<*>?,
                            error: AppShellError?
                        ) {
                            delegate.sendMetrics(interactionEvent as PerformanceEvent<*>?)
                        }
                    })
                } catch (e1: Exception) {
                    Timber.e(e1, "Error in endCustomerInteraction")
                }
            }
        }
    }

    /**
     * Cancels the SKU collector and drops the job reference so a later init starts a new one.
     */
    private fun unregisterSmartlookObservers() {
        skuObserverJob?.cancel()
        skuObserverJob = null
        subscriptionId?.let {
            // Clearing the id after unsubscribing lets a later subscribePIILocalPubSub() subscribe
            // again.
            Smartlook.getInstance().unSubscribe(SmartlookPubSubTopic.PII.name, it)
            // allow a later subscribePIILocalPubSub() to subscribe again
            subscriptionId = null
        }
    }

    /**
     * The log records the requested flag next to the SDK's live screen-share flag and the last
     * state seen from pub/sub, which can differ.
     */
    override fun setScreenShareEnabled(
        enabled: Boolean, callback: ICompletionCallback<Any?>?
    ) {
        sandbox.loggingDelegate.apply {
            log(
                LogLevelType.info,
                SmartLookLogEvent("ScreenShare enable: $enabled, isScreenShareActive= ${smartlookSDK.isScreenShareActive()}, hasScreenShareStarted: ${screenShareState.value}")
            )
        }
        // Only asks the SDK to resume or pause; screenShareState changes later, and only if a
        // matching PII event arrives.
        if(enabled) Smartlook.getInstance().resumeScreenShare() else Smartlook.getInstance().pauseScreenShare()

        if(callback != null){
            // The callback is told it succeeded as soon as the pause or resume call returns,
            // without waiting for any screen-share event.
            callback.onSuccess(null)
        }
    }

    companion object {
        /**
         * Events are matched by the string value, so an incoming "SCREEN_SHARE_STARTED" selects
         * this constant even though its name differs.
         */
        const val SCREEN_SHARE_STARTING = "SCREEN_SHARE_STARTED"
        const val SCREEN_SHARE_RESTART = "SCREEN_SHARE_RESTART"
        const val SCREEN_SHARE_STOP = "SCREEN_SHARE_STOP"
        const val SCREEN_SHARE_PAUSED = "SCREEN_SHARE_PAUSED"
        const val SCREEN_SHARE_ENDED = "SCREEN_SHARE_ENDED"
        const val MINIMIZED_VIEW_BOTTOM_BAR_PADDING = 0
    }

    /**
     * This enum is to track with what state screen share has been started.
     * @see SCREEN_SHARE_STARTING
     * @see SCREEN_SHARE_RESTART
     * @see SCREEN_SHARE_STOP
     * @see SCREEN_SHARE_PAUSED
     * @see SCREEN_SHARE_ENDED
     */
    enum class ScreenShareState {
        /**
         * PAUSED is reached only through a SCREEN_SHARE_PAUSED event, not through
         * setScreenShareEnabled directly.
         */
        STARTED,
        PAUSED,
        STOPPED
    }
}
