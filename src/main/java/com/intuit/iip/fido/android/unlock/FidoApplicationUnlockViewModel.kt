/*
 * Drives the application-unlock screen. On construction it picks one of three fragments and posts
 * it for the host to add: forced registration, local biometric re-auth when the last sign-in is
 * recent enough, or full FIDO authentication. The host passes that fragment's event source to
 * registerAuthRegEvents so results reach the observers. Success unlocks and finishes, and a cancel
 * signs out unless the activity is paused. A failure either falls back to local biometric on
 * network errors or is posted to error. Every step broadcasts metrics through one shared context.
 */
package com.intuit.iip.fido.android.unlock

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.identity.AuthorizationClient
import com.intuit.identity.IdentityConfiguration.TestingConfiguration.LocalBiometricTimeLimit
import com.intuit.identity.InternalEvent
import com.intuit.identity.InternalSignOutReason
import com.intuit.identity.Logger
import com.intuit.identity.internal.IdentityLibrary
import com.intuit.iip.common.LiveEvent
import com.intuit.iip.fido.FidoAuthenticatorType
import com.intuit.iip.fido.FidoResult
import com.intuit.iip.fido.android.IFidoAuthRegEvents
import com.intuit.iip.fido.android.auth.FidoAuthFragment
import com.intuit.iip.fido.android.auth.LocalBiometricAuthFragment
import com.intuit.iip.fido.android.reg.FidoRegFragment
import com.intuit.spc.authorization.analytics.MetricsAttributeName.FIDO
import com.intuit.spc.authorization.analytics.MetricsAttributeName.FIDO_TYPE
import com.intuit.spc.authorization.analytics.MetricsAttributeName.PAUSED
import com.intuit.spc.authorization.analytics.MetricsAttributeName.REASON
import com.intuit.spc.authorization.analytics.MetricsAttributeName.SUPPORTED_BIOMETRIC_TYPES
import com.intuit.spc.authorization.analytics.MetricsAttributeName.TIME_MEASUREMENT
import com.intuit.spc.authorization.analytics.MetricsAttributeName.TOP_ACTIVITY
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException
import java.util.Date
import kotlinx.coroutines.launch

/**
 * forceRegistration is read only by init to choose the first fragment, so it is not stored.
 */
internal class FidoApplicationUnlockViewModel(
    private val authClient: AuthorizationClient,
    private val authenticatorType: FidoAuthenticatorType,
    private val supportedBiometricTypes: String,
    forceRegistration: Boolean
) : ViewModel() {

    /**
     * Built on first use, which is the screen-loaded broadcast in init. Every later broadcast
     * reuses it with the FIDO attribute set.
     */
    private val metricsContext by lazy {
        MetricsContext(
            MetricsScreenId.APPLICATION_UNLOCK.value,
            authClient._offeringId,
            mapOf(
                FIDO to "true"
            ),
            false
        )
    }

    private val _shouldFinish = MutableLiveData<Boolean>()
    val shouldFinish: LiveData<Boolean> = _shouldFinish

    /**
     * Init fills this with postValue, while onFail and dismissErrorAndTryAgain set value directly.
     * As a LiveData, those direct calls must run on the main thread.
     */
    private val _addFragment = LiveEvent<Fragment>()
    val addFragment: LiveData<Fragment> = _addFragment

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    /**
     * Kept so that a later registration can detach both observers from the previous source before
     * attaching to the new one.
     */
    private var authRegEvents: IFidoAuthRegEvents? = null

    /**
     * Toggled by onPause and onResume. A cancel that arrives while this is true is deferred rather
     * than signing out.
     */
    private var isActivityPaused = false
    /**
     * Consumed and reset by onResume, which then retries with the local biometric fragment.
     */
    private var wasBackgroundCancelled = false

    /**
     * Set once at construction and not reassigned in this class, so the prompt timing measures
     * from view model creation.
     */
    private var authStartDateTime = Date()

    private val fidoCompleteObserver = Observer<FidoResult> { results ->
        when (results) {
            is FidoResult.Success -> {
                onComplete()
            }
            is FidoResult.Cancel -> {
                // A cancel while paused, for example when another screen took the foreground, is
                // only recorded so onResume can retry it.
                if (isActivityPaused) {
                    wasBackgroundCancelled = true
                } else {
                    // Sign-out runs before the metrics call, so the top activity reported is
                    // whatever is tracked after sign-out starts.
                    failAndSignOut()
                    val current: Activity? =
                        IdentityLibrary.activityTrackerHack.activityReference.get()
                    val currentActivity = current?.javaClass?.canonicalName
                    // listOfNotNull drops the supported-types pair unless the authenticator is
                    // BIOMETRIC. toMap then builds the attributes.
                    metricsContext.broadcastApiEvent(
                        MetricsEventName.SIGN_OUT,
                        listOfNotNull(
                            REASON to "Fido Unlock Canceled",
                            FIDO_TYPE to authenticatorType.name,
                            PAUSED to "$isActivityPaused",
                            TOP_ACTIVITY to "$currentActivity",
                            if (authenticatorType == FidoAuthenticatorType.BIOMETRIC) SUPPORTED_BIOMETRIC_TYPES to supportedBiometricTypes else null
                        ).toMap()
                    )
                }
            }
            is FidoResult.Failure -> {
                onFail(results)
            }
        }
    }

    private val promptShownObserver = Observer<Unit> {
        broadcastPromptPresented()
    }

    init {
        metricsContext.broadcastScreenLoaded(
            mapOf(
                SUPPORTED_BIOMETRIC_TYPES to supportedBiometricTypes
            )
        )
        // Forced registration takes precedence. Otherwise a recent biometric sign-in allows local
        // auth, and everything else uses full FIDO auth.
        val unlockFragment = if (forceRegistration) {
            val current: Activity? =
                IdentityLibrary.activityTrackerHack.activityReference.get()
            val currentActivity = current?.javaClass?.canonicalName
            metricsContext.broadcastApiEvent(
                MetricsEventName.BIOMETRIC_REGISTRATION_INITIATION,
                mapOf(
                    PAUSED to "$isActivityPaused",
                    TOP_ACTIVITY to "$currentActivity"
                )
            )
            FidoRegFragment.newInstance(authenticatorType)
        } else if (canUseLocalAuthentication()) {
            LocalBiometricAuthFragment.newInstance(MetricsScreenId.APPLICATION_UNLOCK)
        } else {
            // Its own error dialog is hidden. Failures come back through fidoCompleteObserver, and
            // onFail posts them to error.
            FidoAuthFragment.newInstance(authenticatorType, MetricsScreenId.APPLICATION_UNLOCK, hideErrorDialog = true)
        }
        _addFragment.postValue(unlockFragment)
    }

    /**
     * Always retries with the local biometric fragment, ignoring the authenticator type and the
     * time limits checked in canUseLocalAuthentication.
     */
    fun dismissErrorAndTryAgain() {
        _error.postValue(null)
        _addFragment.value =
            LocalBiometricAuthFragment.newInstance(MetricsScreenId.APPLICATION_UNLOCK)
    }

    fun dismissErrorAndSignOut() {
        _error.postValue(null)
        failAndSignOut()
    }

    /**
     * The observers use observeForever, so they are not tied to any lifecycle. Removing them from
     * the previous source keeps callbacks from arriving twice.
     */
    fun registerAuthRegEvents(events: IFidoAuthRegEvents) {
        this.authRegEvents?.let {
            it.fidoCompleted.removeObserver(fidoCompleteObserver)
            it.promptShown.removeObserver(promptShownObserver)
        }
        events.fidoCompleted.observeForever(fidoCompleteObserver)
        events.promptShown.observeForever(promptShownObserver)
        authRegEvents = events
    }

    fun onPause() {
        isActivityPaused = true
    }

    /**
     * Only retries if a cancel arrived while paused. The flag is cleared first, so the retry
     * happens once.
     */
    fun onResume() {
        isActivityPaused = false
        if (wasBackgroundCancelled) {
            wasBackgroundCancelled = false
            dismissErrorAndTryAgain()
        }
    }

    /**
     * The two events are emitted in a coroutine. Unlocking and finishing proceed without waiting
     * for those emits to finish.
     */
    private fun onComplete() {
        viewModelScope.launch {
            authClient.internalIdentityEvents.emit(InternalEvent.Fido.Challenge.Passed)
            authClient.internalIdentityEvents.emit(InternalEvent.Fido.Challenge.Completed)
        }
        authClient.unlockApplicationInternal()
        _shouldFinish.postValue(true)
    }

    private fun onFail(results: FidoResult.Failure) {
        // True only for BIOMETRIC when the last sign-in is under seven days old. For example,
        // three days gives about 259,200,000 ms, which is below 604,800,000. A null sign-in time
        // counts as 0, making the difference enormous and the result false.
        val localBiometricToClassic = Date().time - (authClient.lastSignInDateTimeInternal?.time ?: 0L) < LOCAL_FINGERPRINT_ON_NETWORK_ERROR_TIME_LIMIT_MILLIS && authenticatorType == FidoAuthenticatorType.BIOMETRIC
        val networkException = results.throwable is NetworkCommunicationException
        // The fallback requires a network exception. The testing flag can force it regardless of
        // sign-in age.
        if (networkException && (localBiometricToClassic || authClient.testingConfiguration.forceLocalBiometricOnNetworkFailure)) {
            val current: Activity? =
                IdentityLibrary.activityTrackerHack.activityReference.get()
            val currentActivity = current?.javaClass?.canonicalName
            metricsContext.broadcastAppSessionEvent(
                MetricsEventName.RETRY_BIOMETRIC_CLASSIC_ON_NETWORK_FAILURE_INITIATED,
                mapOf(
                    PAUSED to "$isActivityPaused",
                    TOP_ACTIVITY to "$currentActivity"
                )
            )
            _addFragment.value =
                LocalBiometricAuthFragment.newInstance(MetricsScreenId.APPLICATION_UNLOCK)
        } else {
            val current: Activity? =
                IdentityLibrary.activityTrackerHack.activityReference.get()
            val currentActivity = current?.javaClass?.canonicalName
            metricsContext.broadcastError(
                MetricsEventName.SIGN_OUT,
                javaClass.`package`?.name,
                results.throwable,
                listOfNotNull(
                    REASON to "Fido Unlock Failure",
                    FIDO_TYPE to authenticatorType.name,
                    PAUSED to "$isActivityPaused",
                    TOP_ACTIVITY to "$currentActivity",
                    if (authenticatorType == FidoAuthenticatorType.BIOMETRIC) SUPPORTED_BIOMETRIC_TYPES to supportedBiometricTypes else null
                ).toMap()
            )
            // This stays set until dismissErrorAndTryAgain or dismissErrorAndSignOut posts null.
            _error.postValue(results.throwable)
        }
    }

    /**
     * Sign-out errors are only logged, so shouldFinish is posted even when sign-out throws.
     */
    private fun failAndSignOut() {
        viewModelScope.launch {
            authClient.internalIdentityEvents.emit(InternalEvent.Fido.Challenge.Completed)
            authClient.internalIdentityEvents.emit(InternalEvent.Fido.Challenge.FailureSignOut)
        }
        try {
            authClient._signOutInternal(InternalSignOutReason.LibraryInitiated("Fido app unlock failure"))
        } catch (e: Exception) {
            Logger.getInstance().log(e)
        }
        _shouldFinish.postValue(true)
    }

    private fun broadcastPromptPresented() {
        val promptPresentedDateTime = Date()
        // The absolute difference is converted to seconds as a float. For example, a prompt shown
        // 2500 ms after start reports 2.5.
        val authDeltaStartToPromptShown =
            Math.abs(authStartDateTime.time - promptPresentedDateTime.time) / 1000.0f

        val current: Activity? =
            IdentityLibrary.activityTrackerHack.activityReference.get()
        val currentActivity = current?.javaClass?.canonicalName
        metricsContext.broadcastAppSessionEvent(
            MetricsEventName.APPLICATION_UNLOCK_PROMPT_PRESENTED,
            mapOf(
                TIME_MEASUREMENT to "$authDeltaStartToPromptShown",
                PAUSED to "$isActivityPaused",
                TOP_ACTIVITY to "$currentActivity"
            )
        )
    }

    /**
     * Example: with the DEFAULT limit and a last sign-in 30 minutes ago, 1,800,000 is at most
     * 3,600,000, so the result is true. Non-biometric types, a missing sign-in time or the NEVER
     * setting return false.
     */
    private fun canUseLocalAuthentication(): Boolean {
        if (authenticatorType != FidoAuthenticatorType.BIOMETRIC) {
            return false
        }

        val currentDate = Date();
        val lastFingerPrintUsed = authClient.lastSignInDateTimeInternal ?: return false;
        val splitTime = currentDate.time - lastFingerPrintUsed.time

        val acceptableTime = when (authClient.testingConfiguration.localBiometricTimeLimit) {
            LocalBiometricTimeLimit.NEVER -> return false
            LocalBiometricTimeLimit.WITHIN_TWENTY_SECONDS -> TWENTY_SECONDS_MILLIS
            LocalBiometricTimeLimit.DEFAULT -> LOCAL_FINGERPRINT_TIME_LIMIT_MILLIS
        }

        return splitTime <= acceptableTime
    }

    companion object {
        /**
         * One hour, which is 3,600,000 ms.
         */
        internal const val LOCAL_FINGERPRINT_TIME_LIMIT_MILLIS = 1 * 60 * 60 * 1000L

        /**
         * Seven days, which is 604,800,000 ms. It is used only in onFail for the network-failure
         * fallback.
         */
        internal const val LOCAL_FINGERPRINT_ON_NETWORK_ERROR_TIME_LIMIT_MILLIS =
            7L * 24 * 60 * 60 * 1000
        /**
         * Used when the testing configuration selects WITHIN_TWENTY_SECONDS.
         */
        internal const val TWENTY_SECONDS_MILLIS = 20_000L
    }

}
