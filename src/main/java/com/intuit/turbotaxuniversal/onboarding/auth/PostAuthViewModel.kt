/*
 * Turns the auth result reported by PostAuthRepository into navigation. The repository calls back
 * through responseCallback, which is registered in init. On success, determinePostAuthDestination
 * picks a PostAuthExperience off the main thread. That choice either navigates at once or, when
 * consent post auth is enabled, is parked in _postAuthDestination. Two collectors started in init
 * then re-run checkAndLaunchTheExp whenever that destination or the consent state changes. The app
 * navigates only after the customer has made a consent selection; until then it asks the UI to
 * show consent. Errors end the sign-in metrics as failures and navigate to an error or
 * connection-issue screen.
 */
package com.intuit.turbotaxuniversal.onboarding.auth

import com.intuit.turbotaxuniversal.dagger.qualifiers.CoroutineDispatchersQualifier
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.common.model.endCustomerInteractionAndSendMetrics
import com.intuit.turbotax.mobile.gtkm.repository.GtkmRepositoryInterface
import com.intuit.turbotax.platform.common.sku.Sku
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.auth.AuthMethod
import com.intuit.turbotaxuniversal.consent.ConsentManagerInterface
import com.intuit.turbotaxuniversal.consent.ConsentRepositoryInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.entitlements.isGtkmEligible
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureRepositoryInterface
import com.intuit.turbotaxuniversal.fullservice.FullServiceRepository
import com.intuit.turbotaxuniversal.logging.logWithEmptyEvents
import com.intuit.turbotaxuniversal.model.repository.interfaces.UserSkuSelectionRepositoryInterface
import com.intuit.turbotaxuniversal.navigation.Navigation
import com.intuit.turbotaxuniversal.utils.performance.CodeDurationTrackerInterface
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * entitlementSkuManagerProvider is a dagger.Lazy, so the entitlement manager is only resolved when
 * shouldLaunchGtkmExperience first reads it.
 */
class PostAuthViewModel @Inject constructor(
    internal val postAuthRepo: PostAuthRepository,
    private val navigation: Navigation<PostAuthNavigationActions>,
    private val gtkmRepository: GtkmRepositoryInterface,
    private val fullServiceRepository: FullServiceRepository,
    private val sessionManager: SessionManager,
    progressiveProfileStepUpController: ProgressiveProfileStepUpController,
    private val authMethodRepository: AuthMethodRepositoryInterface,
    private val entitlementSkuManagerProvider: dagger.Lazy<EntitlementSkuManagerInterface>,
    private val loggingDelegate: ILoggingDelegate,
    private val performanceDelegate: IPerformanceDelegate,
    private val codeDurationTracker: CodeDurationTrackerInterface,
    private val featureRepositoryInterface: FeatureRepositoryInterface,
    private val consentRepository: ConsentRepositoryInterface,
    private val consentManager: ConsentManagerInterface,
    private val userSkuSelectionRepositoryInterface: UserSkuSelectionRepositoryInterface,
    @CoroutineDispatchersQualifier.IODispatcher private val ioDispatcher: CoroutineDispatcher,
    @CoroutineDispatchersQualifier.MainDispatcher private val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {

    //Result passed on successful sign in
    private val _signInSuccessLiveData = MutableLiveData<Unit>()
    /**
     * Receives Unit on every successful auth callback, set on the main dispatcher before the
     * destination has been computed.
     */
    var signInSuccessLiveData: LiveData<Unit> = _signInSuccessLiveData

    //Triggers consent post auth
    private val _triggerConsentPostAuth = MutableLiveData(false)
    /**
     * Starts false; checkAndLaunchTheExp later posts consentManager.enableConsentPostAuth here
     * when no consent selection exists yet.
     */
    val triggerConsentPostAuth: LiveData<Boolean> = _triggerConsentPostAuth

    /**
     * Stays null until a successful auth runs while consent post auth is enabled, and it also
     * carries the status so checkAndLaunchTheExp can navigate later.
     */
    private val _postAuthDestination: MutableStateFlow<PostAuthDestination?> =
        MutableStateFlow(null)


    /**
     * The throwable's trace is included in the message.
     */
    private val coroutineExceptionHandler =
        CoroutineExceptionHandler { coroutineContext, throwable ->
            loggingDelegate.logWithEmptyEvents(
                LogLevelType.error,
                coroutineContext.toString() + ", exception occurred in = " + throwable.stackTraceToString()
            )
        }

    /**
     * Used for every IO launch in this class, so an exception escaping those coroutines is logged
     * at error level by the handler above.
     */
    private val coroutineIoContext = ioDispatcher + coroutineExceptionHandler

    /**
     * SIGN_IN and SIGN_UP name the customer interaction closed by
     * endCustomerInteractionAndSendMetrics; RESULT and NETWORK_ISSUE form the extra metric
     * attribute for connection failures.
     */
    companion object {
        const val AUTH_STATUS = "AuthStatus"
        const val SIGN_UP = "SignUp"
        const val SIGN_IN = "SignIn"
        const val MESSAGE = "message"
        const val RESULT = "result"
        const val NETWORK_ISSUE = "Network issue"
        /**
         * These marker names bracket the two timed stages in handleFetchUser.
         */
        private const val PERF_MARKER_FETCH_USER = "fetch_user"
        private const val PERF_MARKER_SET_USER = "set_user"
    }

    /**
     * Only SIGN_UP_SUCCESS takes the sign-up branch in determinePostAuthDestination, and UNKNOWN
     * falls through to its else branch.
     */
    enum class PostAuthStatus {
        UNKNOWN,
        SIGN_UP_SUCCESS,
        SIGN_IN_SUCCESS,
        PIN_FINGER_PRINT_SUCCESS_SESSION_EXPIRED
    }

    /**
     * Calls Lazy.get on each access; Dagger returns the same instance after the first call.
     */
    private val entitlementSkuManager: EntitlementSkuManagerInterface get() = entitlementSkuManagerProvider.get()

    /**
     * Is registered with postAuthRepo in init, so the repository reports every auth outcome
     * through these three methods.
     */
    val responseCallback = object : AuthResponse {

        override fun onSuccess(status: PostAuthStatus) {
            // Launched separately from the IO work below, so observers hear about the sign-in
            // without waiting for the destination lookup.
            viewModelScope.launch(mainDispatcher) {
                // Notify observers that sign in succeeded
                _signInSuccessLiveData.value = Unit

            }

            // The status is traced through the destination lookup first. With consent post auth
            // on, the result is emitted and the collector in init decides when to navigate. With
            // it off, navigation happens directly. The success log is written in both cases.
            viewModelScope.launch(coroutineIoContext) {
                val experience = determinePostAuthDestination(status)
                if (consentManager.enableConsentPostAuth) {
                    _postAuthDestination.emit(PostAuthDestination(experience, status))
                } else {
                    launchDestination(status, experience)
                }
                loggingDelegate.log(
                    LogLevelType.info,
                    AUTH_STATUS,
                    mapOf("status" to "success")
                )
            }
        }

        // Always closes the interaction under SIGN_IN with FAILURE, dismisses any consent popup,
        // then shows the sign-in error screen.
        override fun onError(message: String) {
            performanceDelegate.endCustomerInteractionAndSendMetrics(
                SIGN_IN,
                CIStatus.FAILURE,
                false,
                loggingDelegate
            )
            consentManager.dismissPopUp()
            navigation.performNavigation(PostAuthNavigationActions.PostAuthError(PostAuthErrorViewModel.ErrorType.SIGN_IN_ERROR_RESPONSE))
            loggingDelegate.log(
                LogLevelType.error,
                AUTH_STATUS,
                mapOf("status" to "failure", "errorMessage" to message)
            )
        }

        // Like onError, but the metrics carry result = Network issue and the app navigates to the
        // connection-issue screen.
        override fun onNetworkIssue() {
            consentManager.dismissPopUp()
            performanceDelegate.endCustomerInteractionAndSendMetrics(
                SIGN_IN,
                CIStatus.FAILURE,
                false,
                loggingDelegate,
                hashMapOf(RESULT to NETWORK_ISSUE)
            )
            navigation.performNavigation(PostAuthNavigationActions.ConnectionIssue)
            loggingDelegate.log(
                LogLevelType.error,
                AUTH_STATUS,
                mapOf("status" to "failure", "errorMessage" to NETWORK_ISSUE)
            )
        }
    }

    /**
     * The callback is registered first so that no auth response is missed. The user is fetched
     * only after the step-up compliance check invokes its lambda.
     */
    init {
        with(postAuthRepo) {
            setOnResponseCallbackListener(responseCallback)
        }
        progressiveProfileStepUpController.checkAuthCompliance {
            handleFetchUser()
        }
        viewModelScope.launch(coroutineIoContext) {
            // The StateFlow's initial null also reaches checkAndLaunchTheExp, which does nothing
            // for it because the experience is null.
            _postAuthDestination.collectLatest {
                checkAndLaunchTheExp()
            }
        }
        viewModelScope.launch(coroutineIoContext) {
            // A null consent state is skipped; a non-null state re-checks, which lets a parked
            // destination proceed once the customer has chosen.
            consentRepository.userConsentStateFlow.collectLatest {
                if (it != null) {
                    checkAndLaunchTheExp()
                }
            }
        }
    }

    // Navigates to the post auth destination on the main thread
    internal fun launchDestination(status: PostAuthStatus, nextDestination: PostAuthExperience) {
        // Navigation is switched to the main dispatcher because callers run on the IO context.
        viewModelScope.launch(mainDispatcher) {
            navigation.performNavigation(
                PostAuthNavigationActions.PostAuthSuccess(
                    status, nextDestination
                )
            )
        }
    }

    /**
     * Reads the current parked destination and does nothing while it is null. If consent has been
     * chosen, the app navigates with the stored status; otherwise the consent trigger is raised.
     * postValue is used because this runs on IO threads.
     */
    internal fun checkAndLaunchTheExp() {
        val experience = _postAuthDestination.value?.postAuthExperience
        if (experience != null) {
            if (consentRepository.checkIfCustomerHasMadeASelection()) {
                launchDestination(_postAuthDestination.value!!.postAuthStatus, experience)
            } else {
                _triggerConsentPostAuth.postValue(consentManager.enableConsentPostAuth)
            }
        }
    }

    private fun handleFetchUser() {
        // With no dispatcher given, this runs on viewModelScope's main dispatcher. Awaiting async
        // right away makes the fetch and the set sequential. If getLoggedInUser throws, the
        // handler logs it, and neither the stop marker nor setUser is reached.
        viewModelScope.launch(coroutineExceptionHandler) {
            codeDurationTracker.startMarker(PERF_MARKER_FETCH_USER)
            val fetchUserJob = async { postAuthRepo.getLoggedInUser() }
            val user = fetchUserJob.await()
            codeDurationTracker.stopMarker(PERF_MARKER_FETCH_USER)

            codeDurationTracker.startMarker(PERF_MARKER_SET_USER)
            postAuthRepo.setUser(user)
            codeDurationTracker.stopMarker(PERF_MARKER_SET_USER)
        }
    }

    /**
     * The gates run in order, and the first failing one returns false with an info log. For
     * example, a user who has an auth id, has the feature enabled, is eligible, has a selected SKU
     * and has neither started nor finished GTKM gets true only for SIGN_UP_SUCCESS. A user who has
     * already started gets true for any status.
     */
    suspend fun shouldLaunchGtkmExperience(authStatus: PostAuthStatus): Boolean {
        val authId = sessionManager.getAuthModel()?.userId
        if (authId == null) {
            loggingDelegate.log(
                LogLevelType.info,
                "Not launching GTKM: no auth id",
                emptyMap()
            )
            return false
        }

        if (!featureRepositoryInterface.isEnabled(Feature.Gtkm)) {
            loggingDelegate.log(
                LogLevelType.info,
                "Not launching GTKM: experience disabled",
                emptyMap()
            )
            return false
        }

        if (gtkmRepository.hasFinishedGtkmExperience(authId)) {
            loggingDelegate.log(
                LogLevelType.info,
                "Not launching GTKM: experience already finished",
                emptyMap()
            )
            return false
        }

        val isGtkmEligible = entitlementSkuManager.isGtkmEligible()

        if (!isGtkmEligible) {
            loggingDelegate.logWithEmptyEvents(
                LogLevelType.info,
                "Not launching GTKM: Skipping for users without SKU"
            )
            return false
        }
        // This second SKU gate needs both a selected user SKU and an entitlement SKU other than
        // Sku.NONE, and it reuses the same log message as the eligibility gate.
        if (userSkuSelectionRepositoryInterface.selectedUserSku == null ||
            entitlementSkuManager.sku == Sku.NONE
        ) {
            loggingDelegate.logWithEmptyEvents(
                LogLevelType.info,
                "Not launching GTKM: Skipping for users without SKU"
            )
            return false
        }

        // A started but unfinished experience resumes whatever the auth status.
        if (gtkmRepository.hasStartedGtkmExperience(authId)) {
            loggingDelegate.log(
                LogLevelType.info,
                "Launching GTKM: resuming previous session",
                emptyMap()
            )
            return true
        }

        return authStatus == PostAuthStatus.SIGN_UP_SUCCESS
    }

    /**
     * Sign-in statuses check GTKM before full service, while sign-up checks full service before
     * GTKM. Each branch also sets authMethodRepository.authMethod and closes the interaction as
     * SUCCESS before returning the experience.
     */
    internal suspend fun determinePostAuthDestination(status: PostAuthStatus): PostAuthExperience {
        return when (status) {
            PostAuthStatus.SIGN_IN_SUCCESS, PostAuthStatus.PIN_FINGER_PRINT_SUCCESS_SESSION_EXPIRED -> {
                if (shouldLaunchGtkmExperience(status)) {
                    // A sign-in that goes into GTKM is recorded with the SignUp auth method.
                    authMethodRepository.authMethod = AuthMethod.SignUp
                    performanceDelegate.endCustomerInteractionAndSendMetrics(
                        SIGN_IN,
                        CIStatus.SUCCESS,
                        false,
                        loggingDelegate
                    )
                    PostAuthExperience.Gtkm(false)
                } else {
                    // A sign-in without GTKM is recorded as Login and goes to FullServiceModule
                    // when entitlements call for it, otherwise to Default.
                    val isFullServiceSku = fullServiceRepository.shouldLaunchViaEntitlements()
                    authMethodRepository.authMethod = AuthMethod.Login
                    val result = if (isFullServiceSku) {
                        PostAuthExperience.FullServiceModule
                    } else {
                        PostAuthExperience.Default
                    }
                    performanceDelegate.endCustomerInteractionAndSendMetrics(
                        SIGN_IN,
                        CIStatus.SUCCESS,
                        false,
                        loggingDelegate
                    )
                    result
                }
            }

            PostAuthStatus.SIGN_UP_SUCCESS -> {
                // SignUp is set first; the full-service branch below overwrites it with Login.
                authMethodRepository.authMethod = AuthMethod.SignUp
                // Explicitly checking to see if this session is a FSW session.
                if (fullServiceRepository.shouldLaunchViaEntitlements()) {
                authMethodRepository.authMethod = AuthMethod.Login
                    performanceDelegate.endCustomerInteractionAndSendMetrics(
                        SIGN_UP,
                        CIStatus.SUCCESS,
                        false,
                        loggingDelegate
                    )
                    PostAuthExperience.FullServiceModule
                } else if (shouldLaunchGtkmExperience(status)) {
                    performanceDelegate.endCustomerInteractionAndSendMetrics(
                        SIGN_UP,
                        CIStatus.SUCCESS,
                        false,
                        loggingDelegate
                    )
                    // Sign-up passes true to Gtkm, whereas the sign-in branch passes false.
                    PostAuthExperience.Gtkm(true)
                } else {
                    performanceDelegate.endCustomerInteractionAndSendMetrics(
                        SIGN_UP,
                        CIStatus.SUCCESS,
                        false,
                        loggingDelegate
                    )
                    PostAuthExperience.Default
                }
            }

            else -> {
                // Reached only for UNKNOWN, which closes the interaction as a SIGN_IN success and
                // goes to Default.
                performanceDelegate.endCustomerInteractionAndSendMetrics(
                    SIGN_IN,
                    CIStatus.SUCCESS,
                    false,
                    loggingDelegate
                )
                PostAuthExperience.Default
            }
        }
    }
}
