/*
 * Drives the sign-up screen. It reads the entered data from SignUpDataObject, calls the identity
 * client's verifier-token sign-in, update-user, availability and sign-up APIs from coroutines in
 * viewModelScope, and reports each outcome through one-shot LiveEvent fields that the UI observes.
 * The minimal flows first check whether the phone number or email is available, then call
 * signUp(true). accountUpdate picks a callback path or a suspending path based on the identity
 * service API version. On success, tokens, realm ids, usernames and the recovery phone are written
 * to secure storage inside transactionAsync blocks. Most failure paths post the hide-progress and
 * re-enable-button events so the form becomes usable again.
 */
package com.intuit.spc.authorization.ui.signup.viewmodel

import androidx.lifecycle.viewModelScope
import com.intuit.identity.IdentityClient
import com.intuit.identity.IdentityConfiguration.IdentityServiceAPIVersion
import com.intuit.identity.IntuitAppReference
import com.intuit.identity.IntuitIdentityException
import com.intuit.identity.IntuitIdentityInternalException
import com.intuit.identity.Logger
import com.intuit.identity.SignUpConfiguration
import com.intuit.identity.feature.signup.SignUpFeature
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithVerifierTokenRequest.SignInWithVerifierTokenResult
import com.intuit.identity.http.graphql.GraphQLException
import com.intuit.identity.internal.signinup.signup.SignUpConfigurationInternal
import com.intuit.identity.signinup.SignUpSignInInfoObject
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.identity.transactions.updateuser.UpdateUserCompletionHandler
import com.intuit.identity.util.ISOCountryCodeUtil
import com.intuit.iip.common.LiveEvent
import com.intuit.networking.remediation.RemediationCanceledException
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.handshake.internal.Offerings
import com.intuit.spc.authorization.handshake.internal.exception.NetworkCommunicationException
import com.intuit.spc.authorization.handshake.internal.http.RiskProfilerCallingContext
import com.intuit.spc.authorization.handshake.internal.http.requests.ConsentType
import com.intuit.spc.authorization.handshake.internal.http.requests.collectConsentAsync
import com.intuit.spc.authorization.handshake.internal.http.requests.updateUserAsync
import com.intuit.spc.authorization.handshake.internal.security.addSignInDateTime
import com.intuit.spc.authorization.handshake.internal.security.saveRealmIds
import com.intuit.spc.authorization.ui.async.CoroutineScopeViewModel
import com.intuit.spc.authorization.ui.signup.SignUpDataObject
import com.intuit.spc.authorization.ui.signup.model.SignUpResult
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds no mutable state of its own apart from the lazily built signUpSignInInfoObject. The three
 * constructor dependencies supply the services to call, the metrics sink and the user's entered
 * data.
 */
internal class SignUpViewModel(
    private val identityClient: IdentityClient,
    private val metricsContext: MetricsContext,
    private val signUpDataObject: SignUpDataObject
) : CoroutineScopeViewModel() {

    /**
     * Posted by accountUpdate with the exception from either API version's update-user call.
     */
    val updateUserFailureEvent = LiveEvent<Exception>()

    /**
     * Posted only by minimalSignUp when the availability check returns false.
     */
    val phoneNumberUnavailableEvent = LiveEvent<Unit?>()

    /**
     * Posted when the email check in minimalWithEmailSignUp returns false, and by signUp when the
     * first GraphQL error code is DUPLICATE_USERNAME.
     */
    val emailAddressUnavailableEvent = LiveEvent<Unit?>()

    /**
     * Carries either a raw IntuitIdentityException or one wrapped in
     * IntuitIdentityInternalException with a localized message resource.
     */
    val signUpFailedEvent = LiveEvent<Exception>()

    /**
     * Posted only by signUp, and only when phone verification is not required.
     */
    val signUpSuccessEvent = LiveEvent<SignUpResult?>()

    val showCaptchaEvent = LiveEvent<Unit?>()

    /**
     * Posted instead of a success or continue event when
     * signUpDataObject.isPhoneVerificationRequired is true.
     */
    val showPhoneVerification = LiveEvent<Unit?>()

    /**
     * Posted once the network work of a flow has finished, whether it succeeded or failed.
     */
    val hideProgressDialogEvent = LiveEvent<Unit?>()

    /**
     * Posted on failures, and on the unavailable results, so the user can submit again.
     */
    val enableCreateAccountButtonEvent = LiveEvent<Unit?>()

    /**
     * Every outcome of signInWithVerifier posts this, including exceptions. accountUpdate also
     * posts it on success when no phone verification is needed.
     */
    val continueToSignUpEvent = LiveEvent<Unit?>()

    /**
     * Posted when the sign-up call throws SignUpFeature.SignUpWithoutSignInException.
     */
    val continueToSignInEvent = LiveEvent<Unit?>()

    /**
     * Values are copied from signUpDataObject on first access only. accountUpdate re-copies the
     * phone and country list before phone verification, and signUp adds userIdPseudonym, so this
     * same instance is mutated and handed on in SignUpResult.
     */
    val signUpSignInInfoObject by lazy {
        SignUpSignInInfoObject().also {
            it.username = signUpDataObject.username
            it.emailAddress = signUpDataObject.email
            it.accountRecoveryPhone = signUpDataObject.phoneNumber
            it.country = signUpDataObject.country
            it.postal = signUpDataObject.postal

            it.forcedPhoneVerification = signUpDataObject.forcePhoneVerifications
            it.defaultPhoneCountryList = signUpDataObject.defaultPhoneList
            
            // Maps the internal flow type to the public Flow enum. Any flow type not listed here
            // leaves signUpFlowType null.
            it.signUpFlowType = when(signUpDataObject.flowType) {
                SignUpConfigurationInternal.SignUpFlowType.NORMAL -> SignUpConfiguration.Flow.Classic
                SignUpConfigurationInternal.SignUpFlowType.MINIMAL_PHONE -> SignUpConfiguration.Flow.MinimalPhone
                SignUpConfigurationInternal.SignUpFlowType.MINIMAL_EMAIL_AND_PHONE -> SignUpConfiguration.Flow.MinimalEmailAndPhone
                else -> null
            }
        }
    }

    /**
     * Signs in with given verifier token.
     *
     * @param verifierToken - The token used to sign in the user.
     */
    fun signInWithVerifier(verifierToken: String) = viewModelScope.launch {
        // The whole sequence is inside one try, so a failure while storing tokens or realm ids
        // still ends in continueToSignUpEvent.
        try {
            val authorizationClient = identityClient.authorizationClient
            val applyVerifierTokenResult =
                identityClient.signInWithVerifierToken(verifierToken, false)
            // going to clear the verifier token in case sign-in is done
            identityClient.verifierToken = null

            // Only this result type carries an oauth2Session. Its access and refresh tokens are
            // stored before the secure-data transaction and the realm ids are written.
            if (applyVerifierTokenResult is SignInWithVerifierTokenResult.SignInWithVerifierTokenNothingElseRequired) {
                // Store tokens and realm Ids
                authorizationClient.storeAccessAndRefreshTokensInternal(
                    applyVerifierTokenResult.oauth2Session,
                    false
                )

                // Records the sign-in time together with the username and whether the username was
                // machine-generated, all taken from the session's digital identity.
                authorizationClient.secureDataInternal.transactionAsync {
                    addSignInDateTime(Date())
                    username =
                        applyVerifierTokenResult.oauth2Session.digitalIdentity.username
                    isUsernameAutogenerated =
                        applyVerifierTokenResult.oauth2Session.digitalIdentity.usernameMachineGenerated
                }
                // Persists the realm ids of the session's principal accounts, which are kept
                // separate from the transaction above.
                authorizationClient.secureDataInternal.saveRealmIds(applyVerifierTokenResult.oauth2Session.principalAccounts)


                continueToSignUpEvent.postValue(Unit)
            } else {
                // Any other result is only logged by its class name before the flow continues to
                // sign-up.
                Logger.getInstance().logDebug("SignInWithVerifierTokenResult - ${applyVerifierTokenResult::class.java.simpleName}")
                continueToSignUpEvent.postValue(Unit)
            }

        } catch (exception: Exception) {
            // Failures are logged and, like other results, still move on to sign-up.
            Logger.getInstance().log(exception)
            continueToSignUpEvent.postValue(Unit)
        }
    }

    /**
     * Update the user account information of unsecured user.
     */
    fun accountUpdate() = viewModelScope.launch {
        // V1 and Default go through the callback-based HTTP update bridged into a suspending call.
        // V2 uses the suspending signUpFeature API directly.
        when (identityClient.identityServiceAPIVersion) {
            IdentityServiceAPIVersion.V1, IdentityServiceAPIVersion.Default -> {
                // The completion handler below posts all the events for this branch; the
                // suspension only ties the request to the coroutine's lifetime.
                suspendCancellableCoroutine<Unit?> { continuation ->
                    val updateUserCompletionHandler: UpdateUserCompletionHandler =
                        object : UpdateUserCompletionHandler {
                            override fun updateUserAsyncCompleted(e: Exception?) {
                                // Once the coroutine is cancelled, for example because
                                // viewModelScope was cleared, the callback returns without posting
                                // any events.
                                if (continuation.isCancelled) {
                                    return
                                }

                                // Progress is hidden before branching, so both success and failure
                                // close the dialog.
                                hideProgressDialogEvent.postValue(Unit)
                                if (e != null) {
                                    // The button is re-enabled before the failure is posted, so
                                    // the UI can accept a retry when it handles the failure event.
                                    enableCreateAccountButtonEvent.postValue(Unit)
                                    updateUserFailureEvent.postValue(e)
                                } else {
                                    // Save the new username and recovery phone number to the secured data store
                                    identityClient.authorizationClient.secureDataInternal.transactionAsync {
                                        username = signUpDataObject.username
                                        isUsernameAutogenerated = false
                                        recoveryPhoneNumber = signUpDataObject.phoneNumber
                                    }
                                    // Copies the submitted phone and country list onto
                                    // signUpSignInInfoObject, whose lazy copy may predate the
                                    // user's edits, before the verification screen is shown.
                                    if (signUpDataObject.isPhoneVerificationRequired) {
                                        signUpSignInInfoObject.accountRecoveryPhone =
                                            signUpDataObject.phoneNumber
                                        signUpSignInInfoObject.defaultPhoneCountryList =
                                            signUpDataObject.defaultPhoneList
                                        showPhoneVerification.postValue(Unit)
                                    } else {
                                        continueToSignUpEvent.postValue(Unit)
                                    }
                                }
                            }
                        }

                    // In this path the entered password is sent as currentPassword with
                    // newPassword null. The V2 path instead sends it as newPassword.
                    identityClient.authorizationClient.httpClientInternal.updateUserAsync(
                        username = signUpDataObject.username,
                        firstName = null,
                        lastName = null,
                        emailAddress = signUpDataObject.email,
                        phoneNumber = signUpDataObject.phoneNumber,
                        currentPassword = signUpDataObject.password,
                        newPassword = null,
                        completionHandler = updateUserCompletionHandler
                    )
                }
            }
            IdentityServiceAPIVersion.V2 -> {
                try {
                    // A throw from this call skips the storage and navigation below and lands in
                    // the catch, which reports the failure.
                    identityClient.signUpFeature.updateUser(
                        username = signUpDataObject.username,
                        firstName = null,
                        lastName = null,
                        emailAddress = signUpDataObject.email,
                        phoneNumber = signUpDataObject.phoneNumber,
                        newPassword = signUpDataObject.password,
                        countryCode = null,
                        true
                    )

                    // On success progress is hidden here. On failure the catch hides it after
                    // posting the failure.
                    hideProgressDialogEvent.postValue(Unit)

                    // Save the new username and recovery phone number to the secured data store
                    identityClient.authorizationClient.secureDataInternal.transactionAsync {
                        username = signUpDataObject.username
                        isUsernameAutogenerated = false
                        recoveryPhoneNumber = signUpDataObject.phoneNumber
                    }
                    if (signUpDataObject.isPhoneVerificationRequired) {
                        signUpSignInInfoObject.accountRecoveryPhone = signUpDataObject.phoneNumber
                        signUpSignInInfoObject.defaultPhoneCountryList =
                            signUpDataObject.defaultPhoneList
                        showPhoneVerification.postValue(Unit)
                    } else {
                        continueToSignUpEvent.postValue(Unit)
                    }
                } catch (exception: Exception) {
                    // Same events as the V1 failure path but in a different order: button,
                    // failure, then progress.
                    enableCreateAccountButtonEvent.postValue(Unit)
                    updateUserFailureEvent.postValue(exception)
                    hideProgressDialogEvent.postValue(Unit)
                }
            }
        }

    }

    /**
     * A null phone number ends the coroutine without posting any event.
     */
    fun minimalSignUp() = viewModelScope.launch {
        val phoneNumber = signUpDataObject.phoneNumber ?: return@launch
        // On a failed availability check the sign up still proceeds
        val isPhoneAvailable = try {
            identityClient.credentialFeature.isPhoneAvailable(phoneNumber)
        } catch (e: Exception) {
            // Uses the HTTP status when the failure is a NetworkCommunicationException, otherwise
            // 0. For example, a 503 reports "503" and a parsing error reports "0".
            val errorCode = (e as? NetworkCommunicationException)?.httpStatusCode ?: 0
            metricsContext.broadcastError(
                MetricsEventName.SIGN_UP_FAILURE,
                MetricsEventBroadcaster.getErrorDomain(this.javaClass.`package`),
                errorCode.toString(),
                e.localizedMessage ?: e.message
            )
            // Any failure is treated as "available", so the flow goes on to signUp(true).
            true
        }

        if (isPhoneAvailable) {
            // signUp launches its own coroutine in viewModelScope, so this coroutine finishes as
            // soon as that one has been started.
            signUp(true)
        } else {
            hideProgressDialogEvent.postValue(Unit)
            enableCreateAccountButtonEvent.postValue(Unit)
            phoneNumberUnavailableEvent.postValue(Unit)
        }
    }

    fun minimalWithEmailSignUp() = viewModelScope.launch {
        // A null email ends the coroutine without posting any event.
        val email = signUpDataObject.email ?: return@launch

        try {
            // Unlike the phone check, a failure here stops the flow and posts signUpFailedEvent
            // instead of continuing to sign up.
            if (identityClient.credentialFeature.isEmailAvailable(email)) {
                signUp(true)
            } else {
                hideProgressDialogEvent.postValue(Unit)
                enableCreateAccountButtonEvent.postValue(Unit)
                emailAddressUnavailableEvent.postValue(Unit)
            }
        } catch (e: Exception) {
            hideProgressDialogEvent.postValue(Unit)
            enableCreateAccountButtonEvent.postValue(Unit)
            val errorCode = (e as? NetworkCommunicationException)?.httpStatusCode ?: 0
            metricsContext.broadcastError(
                MetricsEventName.SIGN_UP_FAILURE,
                MetricsEventBroadcaster.getErrorDomain(this.javaClass.`package`),
                errorCode.toString(),
                e.localizedMessage ?: e.message
            )
            signUpFailedEvent.postValue(e)
        }
    }


    /**
     * Sign up an unsecured user with the data from the sign up data object.
     * @param minimalSignUp Whether the sign up is done through one of the minimal flows.
     */
    fun signUp(minimalSignUp: Boolean = false) = viewModelScope.launch {
        // When the offering uses email as the username, the email is sent as the username and is
        // later stored as both username and primary email.
        val useEmailAsUsername =
            Offerings.useEmailAsUsername(identityClient.authorizationClient._offeringId)

        try {
            // countryCode is the ISO alpha-2 code of the selected country, or null. identityTenant
            // is null when the asset alias does not resolve to an IntuitAppReference.
            val signUpResponse = identityClient.signUpFeature.signUp(
                username = if (useEmailAsUsername) signUpDataObject.email else signUpDataObject.username,
                email = signUpDataObject.email,
                phoneNumber = signUpDataObject.phoneNumber,
                password = signUpDataObject.password,
                countryCode = signUpDataObject.country?.iso2,
                postalCode = signUpDataObject.postal,
                appGroup = identityClient.configuration.resolvedIntuitAppGroup,
                assetAlias = identityClient.configuration.assetAlias,
                clientId = identityClient.oAuthClient.getClientIdAndSecret().clientId,
                securityCategory = identityClient.configuration.intendedSecurityCategory,
                identityTenant = IntuitAppReference.fromAssetAlias(identityClient.configuration.assetAlias.value)
                    ?.identityTenant,
                riskProfilingHeaders = identityClient.authorizationClient.riskProfiler.profilingIdForHttpHeaders(
                    RiskProfilerCallingContext.SIGN_UP
                )
            )

            // Progress is hidden as soon as the account exists, before consent collection and
            // storage.
            hideProgressDialogEvent.postValue(Unit)

            // The branding consent uses the country of the device's default locale, not the
            // country the user selected.
            if (signUpDataObject.isOneIntuitAccountConsent) {
                identityClient.authorizationClient.httpClientInternal.collectConsentAsync(
                    consentType = ConsentType.INTUIT_BRANDING,
                    region = Locale.getDefault().country,
                    isConsented = true
                )
            }

            // Check if Marketing Preferences consent should be collected
            if (signUpDataObject.isMarketingConsentShown) {
                // If no marketing consent country was set, an empty region is sent. The recorded
                // choice is whatever the user gave, true or false.
                identityClient.authorizationClient.httpClientInternal.collectConsentAsync(
                    consentType = ConsentType.MARKETING_PREFERENCES,
                    region = signUpDataObject.marketingConsentCountry ?: "",
                    isConsented = signUpDataObject.isMarketingConsentGiven
                )
            }

            // Example: a minimal flow where the user saw the marketing consent and declined gives
            // {MINIMAL: "true", MARKETING_CONSENT_GIVEN: "false"}. A classic flow without the
            // consent gives only {MINIMAL: "false"}.
            val attributes = mutableMapOf<MetricsAttributeName, String>()
            attributes[MetricsAttributeName.MINIMAL] = minimalSignUp.toString()

            if (signUpDataObject.isMarketingConsentShown) {
                attributes[MetricsAttributeName.MARKETING_CONSENT_GIVEN] = signUpDataObject.isMarketingConsentGiven.toString()
            }
            metricsContext.broadcastApiEvent(MetricsEventName.SIGN_UP_SUCCESS, attributes)

            // Save the recovery phone number to the secured data store.
            identityClient.authorizationClient.secureDataInternal.transactionAsync {
                // The phone is written even when it is null. The email-as-username fields are
                // overwritten only when that mode is on and an email exists.
                recoveryPhoneNumber = signUpDataObject.phoneNumber

                if(useEmailAsUsername && signUpDataObject.email != null) {
                    primaryEmailAddress = signUpDataObject.email
                    username = signUpDataObject.email
                }
            }

            // The success result uses the username returned by the server and stamps the
            // response's userIdPseudonym onto the shared info object before posting.
            if (!signUpDataObject.isPhoneVerificationRequired) {
                signUpSuccessEvent.postValue(
                    SignUpResult(
                        username = signUpResponse.username, // this is userName , NOT userIdPseudonym
                        identityClient.authorizationClient.scopes,
                        signUpSignInInfoObject.also{it -> it.userIdPseudonym = signUpResponse.userIdPseudonym})
                )
            } else {
                showPhoneVerification.postValue(Unit)
            }

            // Only the classic flow on V2 gets the profile country, converted from ISO alpha-2 to
            // alpha-3, e.g. "US" to "USA". This runs after the success event, so a failure here
            // is only logged.
            if(!minimalSignUp && identityClient.identityServiceAPIVersion == IdentityServiceAPIVersion.V2){
                try {
                    identityClient.profileFeature.updateUserProfile(
                        iso3Country = ISOCountryCodeUtil.convertToAlpha3CountryCode(signUpDataObject.country?.iso2)
                    )
                } catch (profileException: Exception) {
                    Logger.getInstance().log(profileException)
                }
            }
        } catch (exception: Exception) {
            // Every failure re-enables the form first; the when block below picks which event, if
            // any, follows.
            hideProgressDialogEvent.postValue(Unit)
            enableCreateAccountButtonEvent.postValue(Unit)

            // Unlike the availability checks, this uses the exception overload with the fixed
            // domain "Sign Up".
            metricsContext.broadcastError(MetricsEventName.SIGN_UP_FAILURE, "Sign Up", exception)

            // An account created without a session routes to sign-in. GraphQL errors map to
            // localized messages. Other exceptions are wrapped or passed through as they are.
            when (exception) {
                is SignUpFeature.SignUpWithoutSignInException -> {
                    continueToSignInEvent.postValue(Unit)
                }
                is GraphQLException -> {

                    Logger.getInstance().logVerbose("GraphQLException - ${exception.errors}")

                    // Only the first error's code is examined. A missing code or an unlisted one
                    // falls through to the generic "problem creating account" message.
                    when (exception.errors.firstOrNull()?.extensions?.errorCode) {
                        "DUPLICATE_USERNAME" -> {
                            // A duplicate username is reported as an unavailable email, matching
                            // the email-as-username and minimal email flows.
                            emailAddressUnavailableEvent.postValue(Unit)
                        }
                        "INVALID_USERNAME" -> {
                            signUpFailedEvent.postValue(
                                IntuitIdentityInternalException(
                                    exception,
                                    identityClient.context,
                                    R.string.intuit_identity_invalid_username
                                )
                            )
                        }
                        "ACCESS_DENIED" -> {
                            signUpFailedEvent.postValue(
                                IntuitIdentityInternalException(
                                    exception,
                                    identityClient.context,
                                    R.string.intuit_identity_access_denied
                                )
                            )
                        }
                        else -> signUpFailedEvent.postValue(
                            IntuitIdentityInternalException(
                                exception,
                                identityClient.context,
                                R.string.intuit_identity_problem_creating_account
                            )
                        )
                    }
                }
                else -> {
                    // A RemediationCanceledException posts no failure event; only the button and
                    // progress events from above reach the UI.
                    if (exception !is RemediationCanceledException) {
                        // Exceptions outside the IntuitIdentityException hierarchy are logged and
                        // wrapped with the generic message; identity exceptions are posted
                        // unchanged.
                        if (exception !is IntuitIdentityException) {
                            Logger.getInstance().log(exception)
                            signUpFailedEvent.postValue(
                                IntuitIdentityInternalException(
                                    exception,
                                    identityClient.context,
                                    R.string.intuit_identity_problem_creating_account
                                )
                            )
                        } else {
                            signUpFailedEvent.postValue(exception)
                        }
                    }
                }
            }
        }
    }

    /**
     * True for tax offerings, for the listed offering id compared case-insensitively, or when the
     * testing configuration forces it. The checks short-circuit from left to right.
     */
    fun shouldSuggestDuplicateAccountCreation(): Boolean {
        return Offerings.isTaxOfferingId(identityClient.authorizationClient._offeringId) ||
                identityClient.authorizationClient.offeringId.equals(
                    "Intuit.qbshared.tsheets.android",
                    ignoreCase = true
                ) || identityClient.authorizationClient.testingConfiguration.shouldSuggestDuplicateAccountCreation
    }
}
