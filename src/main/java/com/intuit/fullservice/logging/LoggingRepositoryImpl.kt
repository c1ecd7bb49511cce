/*
 * Turns app events and bootstrap state changes into log entries and performance measurements, all
 * sent through an ISandbox. The init block subscribes to three listener flows and the navigation
 * state flow, and writes one info log for each value that passes, for as long as the given scope
 * lives. logBootstrapState opens a timed customer interaction named
 * "FullService_initialize_widget" on STARTING or REFRESHING. It closes that interaction on the
 * terminal states and logs from the close callback. logOperation does the same around any suspend
 * operation under a caller-given interaction name, and logs and rethrows any failure.
 */
package com.intuit.fullservice.logging

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.fullservice.appshell.listener.ice.EngagementUpdateListener
import com.intuit.fullservice.appshell.listener.ice.MilestoneUpdateListener
import com.intuit.fullservice.appshell.listener.pubsub.EngagementCreatedListener
import com.intuit.fullservice.appshell.models.EventNotificationType
import com.intuit.fullservice.appshell.models.MilestoneNotificationType
import com.intuit.fullservice.data.models.AppState
import com.intuit.fullservice.domain.models.BootstrapOrigin
import com.intuit.fullservice.navigation.NavState
import com.intuit.fullservice.navigation.NavigationManager
import com.intuit.fullservice.utils.isFailedGetAuthHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

/**
 * The scope is used only by init to launch the collectors and is not stored; cancelling it stops
 * all four subscriptions.
 */
class LoggingRepositoryImpl(
    private val engagementUpdateListener: EngagementUpdateListener,
    private val engagementCreatedListener: EngagementCreatedListener,
    private val milestoneUpdateListener: MilestoneUpdateListener,
    private val navigationManager: NavigationManager,
    private val sandbox: ISandbox, // Contains performance and logging delegates
    scope: CoroutineScope
) : LoggingRepository {

    /**
     * Each collector runs in its own launched coroutine, so a flow that suspends or emits slowly
     * does not hold up the other three.
     */
    init {
        with(scope) {
            launch {
                // The filter passes only ASSIGN_ENGAGEMENT events. A null event fails the
                // comparison, so nulls are dropped here and the let below only satisfies the
                // nullable type.
                engagementUpdateListener.onEventFired
                    .filter { event ->
                        event?.notificationType == EventNotificationType.ASSIGN_ENGAGEMENT
                    }
                    .collectLatest {
                        it?.let {
                            // Every matched event logs the same fixed message; nothing from the
                            // event itself goes into the log.
                            val event = EngagementMilestoneUpdatedEvent(
                                message = "Expert Matched",
                            )
                            // Every log call in this class builds its params as the event's
                            // logParams plus further maps. With Map plus, keys from a later map
                            // replace equal keys from an earlier one, and an empty map adds
                            // nothing.
                            sandbox.loggingDelegate
                                .log(
                                    LogLevelType.info,
                                    event.eventName,
                                    event.logParams + emptyMap() + emptyMap()
                                )
                        }
                    }
            }

            launch {
                // There is no filter here: every emission from the created-engagement flow,
                // whatever its value, produces one "Engagement Created" log.
                engagementCreatedListener.onEventFired
                    .collectLatest {
                        val event = EngagementMilestoneUpdatedEvent(
                            message = "Engagement Created"
                        )
                        sandbox.loggingDelegate
                            .log(
                                LogLevelType.info,
                                event.eventName,
                                event.logParams + emptyMap() + emptyMap()
                            )
                    }
            }

            launch {
                // Only STAGE_UPDATE and MILESTONE_UPDATE_V2 events pass. debounce(1000) then emits
                // a value only after 1000 ms with no newer one. For updates at 0, 400 and 900 ms,
                // only the 900 ms update is logged, at about 1900 ms.
                milestoneUpdateListener.onEventFired
                    .filter { event ->
                        event?.notificationType == MilestoneNotificationType.STAGE_UPDATE ||
                            event?.notificationType == MilestoneNotificationType.MILESTONE_UPDATE_V2
                    }
                    .debounce(1000)
                    .collectLatest {
                        it?.let {
                            // Unlike the other collectors, this one takes its message from the
                            // event, using the milestone's name.
                            val event = EngagementMilestoneUpdatedEvent(
                                message = it.milestone.name
                            )
                            sandbox.loggingDelegate
                                .log(
                                    LogLevelType.info,
                                    event.eventName,
                                    event.logParams + emptyMap() + emptyMap()
                                )
                        }
                    }
            }

            launch {
                // Idle navigation states are skipped. Every other state is logged with its
                // toString() as the message, so the logged text depends on how each NavState
                // renders itself.
                navigationManager.navigationState
                    .filter { it !is NavState.Idle }
                    .collectLatest {
                        val event = NavigationEvent(
                            message = it.toString()
                        )
                        sandbox.loggingDelegate
                            .log(
                                LogLevelType.info,
                                event.eventName,
                                event.logParams + emptyMap() + emptyMap()
                            )
                    }
            }
        }
    }

    /**
     * Each AppState subtype maps to one fixed message. The start states log at once. The end
     * states log only inside the callback of endCustomerInteraction, and only when that callback
     * is handed a non-null interaction. The end states close the interaction that STARTING or
     * REFRESHING opened under the same name.
     */
    override fun logBootstrapState(state: AppState) {
        when (state) {
            is AppState.NOT_STARTED -> {
                // NOT_STARTED and LOAD_URL only log; they neither open nor close the timed
                // interaction.
                with(sandbox) {
                    val event = BootstrapLogEvent(
                        message = "widget_on_entering",
                        bootstrapOrigin = state.bootstrapOrigin
                    )
                    loggingDelegate.log(
                        LogLevelType.info,
                        event.eventName,
                        event.logParams + emptyMap() + emptyMap()
                    )
                }
            }
            is AppState.REFRESHING -> {
                with(sandbox) {
                    val event = BootstrapLogEvent(
                        message = "widget_on_refresh",
                        bootstrapOrigin = state.bootstrapOrigin
                    )
                    loggingDelegate.log(
                        LogLevelType.info,
                        event.eventName,
                        event.logParams + emptyMap() + emptyMap()
                    )

                    // Opening the timed interaction is wrapped, so a delegate failure is only
                    // written to Timber and never escapes logBootstrapState. The log call above
                    // has already run by then.
                    try {
                        performanceDelegate.createTimedCustomerInteraction("FullService_initialize_widget", null, true, null)
                    } catch (e: Exception) {
                        Timber.e(e, "Error in createTimedCustomerInteraction")
                    }
                }
            }
            is AppState.STARTING -> {
                with(sandbox) {
                    val event = BootstrapLogEvent(
                        message = "widget_on_create",
                        bootstrapOrigin = state.bootstrapOrigin
                    )
                    loggingDelegate.log(
                        LogLevelType.info,
                        event.eventName,
                        event.logParams + emptyMap() + emptyMap()
                    )

                    // This is the same opening as in REFRESHING; only the message
                    // "widget_on_create" tells the two start states apart in the logs.
                    try {
                        performanceDelegate.createTimedCustomerInteraction("FullService_initialize_widget", null, true, null)
                    } catch (e: Exception) {
                        Timber.e(e, "Error in createTimedCustomerInteraction")
                    }
                }
            }
            is AppState.LOAD_URL -> {
                with(sandbox) {
                    val event = BootstrapLogEvent(
                        message = "widget_started",
                        bootstrapOrigin = state.bootstrapOrigin
                    )
                    loggingDelegate.log(
                        LogLevelType.info,
                        event.eventName,
                        event.logParams + emptyMap() + emptyMap()
                    )
                }
            }
            is AppState.CANCELLED -> {
                with(sandbox) {
                    try {
                        // Cancellation closes the interaction with SUCCESS rather than FAILURE.
                        // The third argument is true, as in FAILED_AUTH and in the error states
                        // with a non-initial-launch origin.
                        performanceDelegate.endCustomerInteraction(
                            "FullService_initialize_widget",
                            CIStatus.SUCCESS,
                            true,
                            object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                                override fun onComplete(
                                    interaction: CustomerInteraction<*>?,
                                    appShellError: AppShellError?
                                ) {
                                    // sendMetrics is called even when interaction is null; only
                                    // the log below depends on it being non-null.
                                    performanceDelegate.sendMetrics(interaction)
                                    interaction?.let {
                                        // The finished interaction is passed into the event
                                        // together with the origin, so both can feed its
                                        // logParams.
                                        val event = BootstrapLogEvent(
                                            message = "widget_cancelled",
                                            bootstrapOrigin = state.bootstrapOrigin,
                                            interaction = it
                                        )
                                        loggingDelegate.log(
                                            LogLevelType.warn,
                                            event.eventName,
                                            event.logParams + emptyMap() + emptyMap()
                                        )
                                    }
                                }
                            }
                        )
                    } catch (e: Exception) {
                        Timber.e(e, "Error in endCustomerInteraction")
                    }
                }
            }
            is AppState.FULLY_RENDERED -> {
                with(sandbox) {
                    try {
                        // FULLY_RENDERED is the only end state that passes false with SUCCESS. It
                        // is also the only state that adds the state's topic to the event.
                        performanceDelegate.endCustomerInteraction(
                            "FullService_initialize_widget",
                            CIStatus.SUCCESS,
                            false,
                            object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                                override fun onComplete(
                                    interaction: CustomerInteraction<*>?,
                                    appShellError: AppShellError?
                                ) {
                                    performanceDelegate.sendMetrics(interaction)
                                    interaction?.let {
                                        val event = BootstrapLogEvent(
                                            message = "widget_fully_rendered",
                                            bootstrapOrigin = state.bootstrapOrigin,
                                            topic = state.topic,
                                            interaction = it
                                        )
                                        loggingDelegate.log(
                                            LogLevelType.info,
                                            event.eventName,
                                            event.logParams + emptyMap() + emptyMap()
                                        )
                                    }
                                }
                            }
                        )
                    } catch (e: Exception) {
                        Timber.e(e, "Error in endCustomerInteraction")
                    }
                }
            }
            is AppState.FAILED_AUTH -> {
                with (sandbox) {
                    try {
                        // An auth failure is recorded as SUCCESS with true, and is logged as a
                        // warning rather than an error.
                        performanceDelegate.endCustomerInteraction(
                            "FullService_initialize_widget",
                            CIStatus.SUCCESS,
                            true,
                            object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                                override fun onComplete(
                                    interaction: CustomerInteraction<*>?,
                                    appShellError: AppShellError?
                                ) {
                                    performanceDelegate.sendMetrics(interaction)
                                    interaction?.let {
                                        val event = BootstrapLogEvent(
                                            message = "failed_auth_header",
                                            bootstrapOrigin = state.bootstrapOrigin,
                                            interaction = it
                                        )
                                        loggingDelegate.log(
                                            LogLevelType.warn,
                                            event.eventName,
                                            event.logParams + emptyMap() + emptyMap()
                                        )
                                    }
                                }
                            }
                        )
                    } catch (e: Exception) {
                        Timber.e(e, "Error in endCustomerInteraction")
                    }
                }
            }
            is AppState.ERROR.HTTP -> {
                with(sandbox) {
                    try {
                        // Both error states pick status and flag from the origin.
                        // FROM_INITIAL_LAUNCH gives FAILURE and false; any other origin gives
                        // SUCCESS and true. So a refresh that hits an HTTP error is not recorded
                        // as a failed interaction, though it is still logged at error level.
                        performanceDelegate.endCustomerInteraction(
                            "FullService_initialize_widget",
                            if (state.bootstrapOrigin == BootstrapOrigin.FROM_INITIAL_LAUNCH) CIStatus.FAILURE else CIStatus.SUCCESS,
                            (state.bootstrapOrigin !=  BootstrapOrigin.FROM_INITIAL_LAUNCH),
                            object: ICustomerInteractionCallback<CustomerInteraction<*>> {
                                override fun onComplete(
                                    interaction: CustomerInteraction<*>?,
                                    appShellError: AppShellError?
                                ) {
                                    performanceDelegate.sendMetrics(interaction)
                                    interaction?.let {
                                        val event = BootstrapLogEvent(
                                            message = "http_exception",
                                            bootstrapOrigin = state.bootstrapOrigin,
                                            interaction = it
                                        )
                                        // When state.exception is null, only the event's params
                                        // are sent. Otherwise the entries from exceptionToMap are
                                        // added on top and win on key clashes.
                                        loggingDelegate.log(
                                            LogLevelType.error,
                                            event.eventName,
                                            event.logParams + (state.exception?.let { exception ->
                                                exceptionToMap(
                                                    exception
                                                )
                                            } ?: emptyMap()) + emptyMap()
                                        )
                                    }
                                }
                            }
                        )
                    } catch (e: Exception) {
                        Timber.e(e, "Error in endCustomerInteraction")
                    }
                }
            }
            is AppState.ERROR.EXCEPTION -> {
                with(sandbox) {
                    try {
                        // This uses the same origin-based status choice as the HTTP case; only the
                        // message "exception" differs.
                        performanceDelegate.endCustomerInteraction(
                            "FullService_initialize_widget",
                            if (state.bootstrapOrigin == BootstrapOrigin.FROM_INITIAL_LAUNCH) CIStatus.FAILURE else CIStatus.SUCCESS,
                            (state.bootstrapOrigin !=  BootstrapOrigin.FROM_INITIAL_LAUNCH),
                            object: ICustomerInteractionCallback<CustomerInteraction<*>> {
                                override fun onComplete(
                                    interaction: CustomerInteraction<*>?,
                                    appShellError: AppShellError?
                                ) {
                                    performanceDelegate.sendMetrics(interaction)
                                    interaction?.let {
                                        val event = BootstrapLogEvent(
                                            message = "exception",
                                            bootstrapOrigin = state.bootstrapOrigin,
                                            interaction = it
                                        )
                                        loggingDelegate.log(
                                            LogLevelType.error,
                                            event.eventName,
                                            event.logParams + (state.exception?.let { exception ->
                                                exceptionToMap(
                                                    exception
                                                )
                                            } ?: emptyMap()) + emptyMap()
                                        )
                                    }
                                }
                            }
                        )
                    } catch (e: Exception) {
                        Timber.e(e, "Error in endCustomerInteraction")
                    }
                }
            }
        }
    }

    /**
     * Runs updateOperation inside a timed interaction named customerInteractionName, and logs
     * under logName only on failure; success sends metrics but writes no log entry. Every failure
     * is rethrown, so callers still see the exception.
     */
    override suspend fun logOperation(
        customerInteractionName: String,
        logName: String,
        updateOperation: suspend () -> Unit
    ) {
        // The inner try blocks swallow delegate errors, so the outer catches only see exceptions
        // thrown by updateOperation itself.
        try {
            with(sandbox) {
                try {
                    // If opening fails, the operation still runs and the end calls below still
                    // fire.
                    performanceDelegate.createTimedCustomerInteraction(customerInteractionName, null, true, null)
                } catch (e: Exception) {
                    Timber.e(e, "Error in createTimedCustomerInteraction")
                }
                // The operation runs in the caller's coroutine, so its suspension and cancellation
                // pass straight through this method.
                updateOperation()
                try {
                    // This is reached only if updateOperation returned normally; success closes
                    // with SUCCESS and false.
                    performanceDelegate.endCustomerInteraction(
                        customerInteractionName, CIStatus.SUCCESS, false, object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                            override fun onComplete(
                                interaction: CustomerInteraction<*>?,
                                appShellError: AppShellError?
                            ) {
                                performanceDelegate.sendMetrics(interaction)
                            }
                        }
                    )
                } catch (e: Exception) {
                    Timber.e(e, "Error in endCustomerInteraction")
                }
            }
        } catch (e: HttpException) {
            // isFailedGetAuthHeader splits HTTP errors. Auth-header failures log a warning and
            // close with SUCCESS and true; any other HTTP error logs an error and closes with
            // FAILURE and false.
            if (e.isFailedGetAuthHeader()) {
                val event = BaseLogEvent(
                    "failed_auth_header",
                    logName,
                )
                sandbox.loggingDelegate.log(
                    LogLevelType.warn,
                    event.eventName,
                    event.logParams + (exceptionToMap(e) ?: emptyMap()) + emptyMap()
                )

                try {
                    // This is the only close in logOperation that passes true, matching the
                    // FAILED_AUTH close in logBootstrapState.
                    sandbox.performanceDelegate.endCustomerInteraction(
                        customerInteractionName,
                        CIStatus.SUCCESS,
                        true,
                        object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                            override fun onComplete(
                                interaction: CustomerInteraction<*>?,
                                appShellError: AppShellError?
                            ) {
                                sandbox.performanceDelegate.sendMetrics(interaction)
                            }
                        }
                    )
                } catch (e1: Exception) {
                    Timber.e(e1, "Error in endCustomerInteraction")
                }
            }
            else {
                val event = BaseLogEvent("http_exception", logName)
                sandbox.loggingDelegate.log(
                    LogLevelType.error,
                    event.eventName,
                    event.logParams + (exceptionToMap(e) ?: emptyMap()) + emptyMap()
                )

                try {
                    // A non-auth HTTP error counts as a failed interaction, unlike the auth-header
                    // case above.
                    sandbox.performanceDelegate.endCustomerInteraction(
                        customerInteractionName, CIStatus.FAILURE, false, object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                            override fun onComplete(
                                interaction: CustomerInteraction<*>?,
                                appShellError: AppShellError?
                            ) {
                                sandbox.performanceDelegate.sendMetrics(interaction)
                            }
                        }
                    )
                } catch (e1: Exception) {
                    Timber.e(e1, "Error in endCustomerInteraction")
                }
            }
            // An exception thrown from a catch block is not caught by the sibling catch below. So
            // an HttpException leaves the method here and is not also logged as a generic
            // "exception".
            throw e
        } catch (e: Exception) {
            // Every other exception closes with FAILURE and false, including the
            // CancellationException thrown when the coroutine is cancelled. Unlike the HTTP
            // branch, this branch closes the interaction before it writes the log.
            try {
                sandbox.performanceDelegate.endCustomerInteraction(
                    customerInteractionName, CIStatus.FAILURE,
                    false,
                    object : ICustomerInteractionCallback<CustomerInteraction<*>> {
                        override fun onComplete(
                            interaction: CustomerInteraction<*>?,
                            appShellError: AppShellError?
                        ) {
                            sandbox.performanceDelegate.sendMetrics(interaction)
                        }
                    }
                )
            } catch (e1: Exception) {
                Timber.e(e1, "Error in endCustomerInteraction")
            }
            // The generic branch always logs at error level under the name "exception", whatever
            // the exception type.
            val event = BaseLogEvent("exception", logName)
            sandbox.loggingDelegate.log(
                LogLevelType.error,
                event.eventName,
                event.logParams + (exceptionToMap(e) ?: emptyMap()) + emptyMap()
            )
            // Rethrowing passes both errors and cancellation on to the caller unchanged.
            throw e
        }
    }

}
