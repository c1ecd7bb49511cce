/*
 * Stores the user's consent choice in preferences under "USER_CONSENT", publishes each new choice
 * through a state flow, and sends the stored choice to a remote consent service. The init block
 * combines the auth model, the consent flow and the login-event flow. When the rules there pass,
 * it calls callConsentService, which runs getResult. getResult suspends on the callback-based
 * service and is resumed by handleSuccessCall or handleFailureCall, which also close the timed
 * performance interaction that getResult opened. updateCurrentConsent writes the preference before
 * it emits, so the service call always reads an already-saved value.
 */
package com.intuit.turbotaxuniversal.consent

import com.intuit.turbotaxuniversal.dagger.qualifiers.OnboardingPreferencesStore
import com.intuit.appshellwidgetinterface.performance.CIStatus
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.IPerformanceDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.common.model.endCustomerInteractionAndSendMetrics
import com.intuit.turbotax.platform.common.Result
import com.intuit.turbotax.platform.config.feature.interfaces.ConsentConfigInterface
import com.intuit.turbotax.platform.network.common.NetworkCallFailure
import com.intuit.turbotax.platform.network.common.NetworkCallSuccess
import com.intuit.turbotax.platform.network.service.consent.ConsentServiceInterface
import com.intuit.turbotax.platform.network.service.consent.model.Consent
import com.intuit.turbotax.platform.network.service.consent.model.ConsentData
import com.intuit.turbotax.platform.network.service.consent.model.ConsentResponse
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import com.intuit.turbotaxuniversal.appshell.analytics.CustomerLoginEventRepositoryInterface
import com.intuit.turbotaxuniversal.appshell.analytics.CustomerLoginEventType
import com.intuit.turbotaxuniversal.appshell.sessionmanager.SessionManager
import com.intuit.turbotaxuniversal.appshell.sessionmanager.model.AuthModel
import com.intuit.turbotaxuniversal.consent.model.UserConsent
import com.intuit.turbotaxuniversal.utils.TimeUtils
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * By default the scope runs on Dispatchers.IO with a SupervisorJob, so one failed launch does not
 * cancel the other coroutines started here.
 */
class ConsentRepository @Inject constructor(
    @OnboardingPreferencesStore private val preferencesStore: PreferencesStoreInterface,
    private val consentConfigInterface: ConsentConfigInterface,
    private val sessionManager: SessionManager,
    private val consentService: ConsentServiceInterface,
    private val performanceDelegate: IPerformanceDelegate,
    private val loggingDelegate: ILoggingDelegate,
    private val customerLoginEventRepository: CustomerLoginEventRepositoryInterface,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()) //Manage lifecycle of coroutines
) : ConsentRepositoryInterface {

    /**
     * Key used in both the metrics metadata and the log maps for the consented flag, sent as
     * "true" or "false".
     */
    private val LOG_PROPS_CONSENT = "consent"
    private val CONTENT_SERVICE_ERROR_DESCRIPTION = "csErrorDescription"

    /**
     * Starts as null, so the init rules fail until updateCurrentConsent runs on this instance,
     * even when preferences already hold a choice.
     */
    private val _userConsentStateFlow: MutableStateFlow<String?> = MutableStateFlow(null)
    override val userConsentStateFlow: StateFlow<String?> = _userConsentStateFlow

    /**
     * Holds the latest value from each combined flow; the init block checks it against the consent
     * rules.
     */
    private data class ConsentServiceModel(
        val loginEvent: CustomerLoginEventType,
        var authModel: AuthModel? = null,
        var userConsent: String? = null
    )

    /**
     * A missing key reads as CONSENT_NOT_DETERMINED, so this is true for any other stored value,
     * including a declined one.
     */
    override fun checkIfCustomerHasMadeASelection(): Boolean {
        val consent = preferencesStore.getString(
            "USER_CONSENT",
            UserConsent.CONSENT_NOT_DETERMINED.value
        )

        return consent != UserConsent.CONSENT_NOT_DETERMINED.value
    }

    /**
     * True only for CONSENT_AUTHORIZED; an unset key or any other stored value gives false.
     */
    override fun isCustomerOptIn(): Boolean {
        val consent = preferencesStore.getString(
            "USER_CONSENT",
            UserConsent.CONSENT_NOT_DETERMINED.value
        )
        return consent == UserConsent.CONSENT_AUTHORIZED.value
    }

    /**
     * The preference is written synchronously, while the emit runs later in scope. Preference
     * readers therefore see the new value before flow collectors do. StateFlow drops an emit equal
     * to its current value, so choosing the same consent twice does not re-trigger the combine.
     */
    override fun updateCurrentConsent(userConsent: UserConsent) {
        preferencesStore.putValue("USER_CONSENT", userConsent.value)
        scope.launch {
            _userConsentStateFlow.emit(userConsent.value)
        }
    }

    /**
     * getString may return null, and the elvis turns that into CONSENT_NOT_DETERMINED, so callers
     * always get a non-null value.
     */
    override val currentCustomerConsent: String
        get() = preferencesStore.getString(
            "USER_CONSENT",
            UserConsent.CONSENT_NOT_DETERMINED.value
        )
            ?: UserConsent.CONSENT_NOT_DETERMINED.value


    private fun callConsentUpdateService(
        consent: Consent,
        onSuccess: (NetworkCallSuccess<ConsentResponse>) -> Unit,
        onError: (NetworkCallFailure) -> Unit
    ) {
        // The trailing key matches the timed interaction that getResult opens and the handlers
        // close.
        consentService.updateConsentForCustomer(
            consent, onSuccess, onError, "ConsentServiceApiCall"
        )
    }

    /**
     * The service can answer with a network success whose body still lists failed entries. Any
     * non-empty failed list is treated as a failure.
     */
    private fun handleSuccessCall(
        consentServiceSuccessResponse: NetworkCallSuccess<ConsentResponse>,
        continuation: Continuation<Result<ConsentData?>>,
        consent: Consent
    ) {
        // check success or error list
        if (consentServiceSuccessResponse.data?.failed?.isNotEmpty() == true) {
            // Only the first failed entry's message is reported; a null message becomes an empty
            // string.
            val errorDescription = consentServiceSuccessResponse.data?.failed?.first()?.errorMessage ?: ""
            // Failure closes the interaction with dataCollectionComplete set to true and no result
            // callback. The success branch below passes false instead.
            endCustomerInteractionAndSendMetrics(
                performanceDelegate = performanceDelegate, customerInteractionKey = "ConsentServiceApiCall", customStatus = CIStatus.FAILURE, dataCollectionComplete = true,  loggingDelegate = loggingDelegate,
                metaData = hashMapOf<String, Any>(CONTENT_SERVICE_ERROR_DESCRIPTION to errorDescription, LOG_PROPS_CONSENT to consent.consented.toString()), customerInteractionResultReadyCallback = null
            )

            loggingDelegate.log(
                LogLevelType.error,
                "ConsentServiceApiFailure",
                mapOf(
                    CONTENT_SERVICE_ERROR_DESCRIPTION to errorDescription,
                    LOG_PROPS_CONSENT to consent.consented.toString()
                )
            )

            // The coroutine resumes normally and carries a Result.Failure, so callers receive the
            // error as a value rather than as a thrown exception.
            continuation.resumeWith(
                kotlin.Result.success(
                    Result.Failure(
                    Exception(errorDescription)
                    )
                )
            )
        } else {
            endCustomerInteractionAndSendMetrics(
                performanceDelegate = performanceDelegate, customerInteractionKey = "ConsentServiceApiCall", customStatus = CIStatus.SUCCESS, dataCollectionComplete = false,  loggingDelegate = loggingDelegate,
                metaData = hashMapOf<String, Any>(LOG_PROPS_CONSENT to consent.consented.toString())
            )

            loggingDelegate.log(
                LogLevelType.info,
                "ConsentServiceApiSuccess",
                mapOf(LOG_PROPS_CONSENT to consent.consented.toString())
            )

            // let is called without a safe call, so a missing or empty success list still resumes,
            // with Result.Success(null).
            consentServiceSuccessResponse.data?.success?.firstOrNull().let {
                continuation.resumeWith(
                    kotlin.Result.success(
                        Result.Success(it)
                    )
                )
            }
        }
    }

    /**
     * Handles transport-level errors reported by the service's error callback.
     */
    private fun handleFailureCall(
        networkCallFailure: NetworkCallFailure,
        continuation: Continuation<Result<ConsentData?>>,
        consent: Consent
    ) {
        // The empty-string fallback goes only to metrics and logs. The Exception below gets the
        // raw message, which may be null.
        val errorDescription = networkCallFailure.exception?.message ?: ""

        endCustomerInteractionAndSendMetrics(
            performanceDelegate = performanceDelegate, customerInteractionKey = "ConsentServiceApiCall", customStatus = CIStatus.FAILURE, dataCollectionComplete = true,  loggingDelegate = loggingDelegate,
            metaData = hashMapOf<String, Any>(CONTENT_SERVICE_ERROR_DESCRIPTION to errorDescription, LOG_PROPS_CONSENT to consent.consented.toString()), customerInteractionResultReadyCallback = null
        )

        loggingDelegate.log(
            LogLevelType.error,
            "ConsentServiceApiFailure",
            mapOf(
                CONTENT_SERVICE_ERROR_DESCRIPTION to errorDescription,
                LOG_PROPS_CONSENT to consent.consented.toString()
            )
        )

        continuation.resumeWith(
            kotlin.Result.success(
                Result.Failure(
                   Exception(networkCallFailure.exception?.message)
                )
            )
        )
    }

    /**
     * Consent update handling
     */


    private fun constructConsentObject(userId: String, userConsent: String): Consent {
        // consented is true only when the stored value is CONSENT_AUTHORIZED; any other stored
        // value is sent as false. The start date comes from an offset of 0 and the end date from
        // an offset of 365.
        val consent = Consent(
            applicationId = consentConfigInterface.applicationId,
            startDate = TimeUtils.convertDateToEpocTime(0).toString(),
            consentType = consentConfigInterface.consentType,
            resource = consentConfigInterface.resource,
            ownerId = userId,
            purpose = consentConfigInterface.purpose,
            // the consent expires 365 days from now
            endDate = TimeUtils.convertDateToEpocTime(365).toString(),
            consented = userConsent == UserConsent.CONSENT_AUTHORIZED.value,
            ownerType = consentConfigInterface.ownerType
        )
        return consent
    }


    /**
     * Consent is read from preferences, not from the flow value that triggered the call, so a
     * newer saved choice wins.
     */
    private suspend fun getResult(userId: String): Result<ConsentData?> {
        return suspendCancellableCoroutine { continuation ->
                val consentSelectionResponse = currentCustomerConsent
                // With no selection stored, the result is Success(null) without any network call
                // or metrics.
                if (consentSelectionResponse == UserConsent.CONSENT_NOT_DETERMINED.value) {
                    /**
                     * If the user has not made as selection for consent, we no need to perform a consent default update.
                     */
                    continuation.resumeWith(
                        kotlin.Result.success(
                            Result.Success(
                                null
                            )
                        )
                    )
                } else {
                    val consent = constructConsentObject(userId = userId, userConsent = consentSelectionResponse)
                    // The interaction must be opened before the call, because either handler ends
                    // it under the same key.
                    performanceDelegate.createTimedCustomerInteraction(
                        "ConsentServiceApiCall",
                        null,
                        null
                    )
                    // The continuation is resumed from whichever callback the service invokes.
                    callConsentUpdateService(
                        consent = consent,
                        onSuccess = { consentServiceSuccessResponse -> handleSuccessCall(consentServiceSuccessResponse, continuation, consent) },
                        onError = { networkCallFailure -> handleFailureCall(networkCallFailure, continuation, consent) }
                    )
                }
        }
    }

    /**
     * The request runs in scope, and callback, if given, is invoked on that scope's dispatcher
     * with either the success data or a Result.Failure.
     */
    fun callConsentService(userId:String, callback: ((Result<ConsentData?>) -> Unit)? = null){
        scope.launch {
            val result = getResult(userId)
            callback?.invoke(result)
        }
    }

    /**
     * combine emits only after all three flows have produced a value. collectLatest restarts on
     * every change, but the service call is launched separately in scope, so a newer emission does
     * not cancel a request already in flight.
     */
    init {
        scope.launch {
            combine(
                sessionManager.observeAuthModelFlow(),
                userConsentStateFlow,
                customerLoginEventRepository.loginEventFlow
            ) { authModel: AuthModel?, userConsent: String?, loginEvent: CustomerLoginEventType ->
                ConsentServiceModel(authModel = authModel, userConsent = userConsent, loginEvent = loginEvent)
            }.collectLatest {

                    /**
                     * Check Consent rules:
                     * 1) Validate there's a consent value that we can pass to the API method
                     * 2) Make sure the customer has made a consent selection
                     * 3) Check it's the first sign in of the season or user has done a signup
                     */

                    if (it.userConsent.isNullOrEmpty().not() && checkIfCustomerHasMadeASelection() && (
                                it.loginEvent is CustomerLoginEventType.SignUp ||
                                        it.loginEvent == CustomerLoginEventType.FirstSignInForSeason)
                        ) {

                        // Worked example: the flow value is CONSENT_AUTHORIZED, preferences hold a
                        // choice, and the login event is SignUp (matched by type) or
                        // FirstSignInForSeason (matched by equality). A non-empty userId then
                        // leads to one service request. A null authModel or an empty userId skips
                        // the request.
                        val userId = it.authModel?.userId
                        if (!userId.isNullOrEmpty()) { // if there is user id, perform a consent update service call
                            callConsentService(userId)
                        }
                    }
                }
        }
    }
}
