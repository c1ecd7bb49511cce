/*
 * Runs one FIDO or local biometric sign-in for the UI and reports how it ended.
 * startAuthentication sets isInProgress, sends an "initiated" metric, then runs the supplied
 * suspend authenticator in viewModelScope. When it returns, the matching completed, failure or
 * canceled metric is sent and the result is published. Success and cancel go straight to
 * fidoCompleted. A failure waits in failure until errorDismissed forwards it. The prompt callbacks
 * and onPause/onResume adjust the progress flag and the paused attribute that every metric
 * carries.
 */
package com.intuit.iip.fido.android.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.identity.Logger
import com.intuit.identity.internal.IdentityLibrary
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.iip.common.LiveEvent
import com.intuit.iip.fido.FidoResult
import com.intuit.iip.fido.IFidoPromptListener
import com.intuit.iip.fido.android.IFidoAuthRegEvents
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import kotlinx.coroutines.launch

internal class FidoAuthViewModel(private val metricsContext: MetricsContext): ViewModel(), IFidoAuthRegEvents, IFidoPromptListener {

    /**
     * Chooses which metric names startAuthentication sends: initiated, completed, failure and
     * canceled each have their own name per type.
     */
    enum class AuthenticationType {
        FIDO_BIOMETRIC, LOCAL_BIOMETRIC, FIDO_SCREEN_LOCK
    }

    /**
     * Read again at each broadcast, so the initiated and outcome events can report different
     * values if the fragment pauses mid-authentication.
     */
    private var isFragmentPaused: Boolean = false

    val isInProgress = MutableLiveData(false)

    /**
     * Holds a failure the user has not yet acknowledged; it is not sent to fidoCompleted until
     * errorDismissed runs.
     */
    val failure: MutableLiveData<FidoResult.Failure> = MutableLiveData()

    override val fidoCompleted = LiveEvent<FidoResult>()

    override val promptShown = LiveEvent<Unit>()

    fun onPause() {
        isFragmentPaused = true
    }

    fun onResume() {
        isFragmentPaused = false
    }

    /**
     * Reading failure before clearing it is what carries the pending failure over to
     * fidoCompleted; swapping the two lines would publish null instead.
     */
    fun errorDismissed() {
        fidoCompleted.value = failure.value
        failure.value = null
    }

    /**
     * Progress is hidden while the system prompt is on screen.
     */
    override fun promptShown() {
        isInProgress.value = false
        promptShown.value = Unit
    }

    /**
     * Dismissal turns progress back on because authenticate has not returned yet; the coroutine
     * clears it once a result arrives.
     */
    override fun promptDismissed() {
        isInProgress.value = true
    }

    /**
     * LiveData setValue must run on the main thread, so call this from the main thread.
     * viewModelScope dispatches to Main, so the later writes are on the main thread too.
     */
    fun startAuthentication(authenticationType: AuthenticationType, authenticate: suspend () -> FidoResult) {
        isInProgress.value = true

        // If no top activity is tracked, the safe-call chain yields null and toString() records
        // the literal text "null".
        metricsContext.broadcastApiEvent(
            eventName = when (authenticationType) {
                AuthenticationType.FIDO_BIOMETRIC -> MetricsEventName.BIOMETRIC_SIGN_IN_INITIATED
                AuthenticationType.LOCAL_BIOMETRIC -> MetricsEventName.BIOMETRIC_CLASSIC_INITIATED
                AuthenticationType.FIDO_SCREEN_LOCK -> MetricsEventName.SCREEN_LOCK_SIGN_IN_INITIATED
            },
            attributes = mapOf(
                MetricsAttributeName.PAUSED to isFragmentPaused.toString(),
                MetricsAttributeName.TOP_ACTIVITY to IdentityLibrary.activityTrackerHack.activityReference.get()?.javaClass?.canonicalName.toString(),
            )
        )

        // Launched in viewModelScope, so clearing the ViewModel cancels the wait and no outcome
        // metric or result is published.
        viewModelScope.launch {
            val result = authenticate()
            // Cleared before branching, so every outcome ends progress, including a prompt that
            // was never shown.
            isInProgress.value = false
            when (result) {
                is FidoResult.Success -> {
                    metricsContext.broadcastAppSessionEvent(
                        eventName = when (authenticationType) {
                            AuthenticationType.FIDO_BIOMETRIC -> MetricsEventName.BIOMETRIC_SIGN_IN_COMPLETED
                            AuthenticationType.LOCAL_BIOMETRIC -> MetricsEventName.BIOMETRIC_CLASSIC_COMPLETED
                            AuthenticationType.FIDO_SCREEN_LOCK -> MetricsEventName.SCREEN_LOCK_SIGN_IN_COMPLETED
                        },
                        attributes = mapOf(
                            MetricsAttributeName.PAUSED to isFragmentPaused.toString(),
                            MetricsAttributeName.TOP_ACTIVITY to IdentityLibrary.activityTrackerHack.activityReference.get()?.javaClass?.canonicalName.toString(),
                        )
                    )

                    fidoCompleted.value = result
                }
                is FidoResult.Failure -> {
                    // A failure is logged and its message sent as errorDescription. It is then
                    // stored in failure for an error UI, not delivered to fidoCompleted.
                    Logger.getInstance().log(result.throwable)

                    metricsContext.broadcastError(
                        eventName = when (authenticationType) {
                            AuthenticationType.FIDO_BIOMETRIC -> MetricsEventName.BIOMETRIC_SIGN_IN_FAILURE
                            AuthenticationType.LOCAL_BIOMETRIC -> MetricsEventName.BIOMETRIC_CLASSIC_FAILURE
                            AuthenticationType.FIDO_SCREEN_LOCK -> MetricsEventName.SCREEN_LOCK_SIGN_IN_FAILURE
                        },
                        errorDomain = MetricsEventBroadcaster.getErrorDomain(FidoAuthViewModel::class.java.`package`),
                        errorCode = null,
                        errorDescription = result.throwable.message,
                        attributes = mapOf(
                            MetricsAttributeName.PAUSED to isFragmentPaused.toString(),
                            MetricsAttributeName.TOP_ACTIVITY to IdentityLibrary.activityTrackerHack.activityReference.get()?.javaClass?.canonicalName.toString(),
                        )
                    )

                    (failure as MutableLiveData).value = result
                }
                is FidoResult.Cancel -> {
                    metricsContext.broadcastAppSessionEvent(
                        eventName = when (authenticationType) {
                            AuthenticationType.FIDO_BIOMETRIC -> MetricsEventName.BIOMETRIC_SIGN_IN_CANCELED
                            AuthenticationType.LOCAL_BIOMETRIC -> MetricsEventName.BIOMETRIC_CLASSIC_CANCELED
                            AuthenticationType.FIDO_SCREEN_LOCK -> MetricsEventName.SCREEN_LOCK_SIGN_IN_CANCELED
                        },
                        attributes = mapOf(
                            MetricsAttributeName.PAUSED to isFragmentPaused.toString(),
                            MetricsAttributeName.TOP_ACTIVITY to IdentityLibrary.activityTrackerHack.activityReference.get()?.javaClass?.canonicalName.toString(),
                        )
                    )
                    fidoCompleted.value = result
                }
            }
        }
    }

}
