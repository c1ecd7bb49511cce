/*
 * Runs the welcome-back screen, where a signed-in user reviews or supplies contact details that
 * the server flagged for update. The form holds only the fields for the flagged items, plus a
 * password field that appears after a timer. Continue checks the form, copies the entered values
 * into the shared WelcomeBackDataObject and sends them through contactInfoStatusFeature. Skip
 * either signs the user out or records a skip. recordContactInfoStatusCompleted turns the outcome
 * into an error dialog, a one-time-password step or post-sign-in navigation. Separately,
 * signInWithVerifierToken exchanges the client's verifier token for a session and stores its
 * tokens.
 */
package com.intuit.spc.authorization.ui.welcomeback

import androidx.lifecycle.viewModelScope
import com.intuit.identity.IdentityClient
import com.intuit.identity.Logger
import com.intuit.identity.feature.contactinfostatus.ContactInfoStatusResult
import com.intuit.identity.feature.sio.exception.AccessDeniedException
import com.intuit.identity.feature.sio.exception.DigitalIdentityLockedException
import com.intuit.identity.feature.sio.http.AuthResult
import com.intuit.identity.feature.sio.http.graphql.models.SignInWithVerifierTokenRequest
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.iip.common.LiveEvent
import com.intuit.iip.common.form.FormViewModel
import com.intuit.iip.common.form.fields.text.AutofillHint
import com.intuit.iip.common.form.fields.text.ContentType
import com.intuit.iip.common.form.fields.text.basic.ConfirmFieldViewModel
import com.intuit.iip.common.form.fields.text.basic.TextFieldViewModel
import com.intuit.iip.common.form.fields.text.password.CreatePasswordFieldViewModel
import com.intuit.iip.common.form.fields.text.phone.PhoneFieldViewModel
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.handshake.RecordContactInfoStatusHandler
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.handshake.internal.http.data.RecordContactInfoStatusAction
import com.intuit.spc.authorization.handshake.internal.http.data.UserIdentifierInfo
import com.intuit.spc.authorization.handshake.internal.http.services.AuthorizationService
import com.intuit.spc.authorization.handshake.internal.security.addSignInDateTime
import com.intuit.spc.authorization.handshake.internal.security.saveRealmIds
import com.intuit.spc.authorization.handshake.internal.security.saveUserInfoAsync
import com.intuit.spc.authorization.ui.async.CoroutineScopeViewModel
import com.intuit.spc.authorization.ui.async.launchForAsyncResult
import com.intuit.spc.authorization.ui.async.AsyncResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date

/**
 * welcomeBackDataObject is read and mutated by several methods, so the order in which they write
 * and read it decides what gets sent to the server.
 */
internal class WelcomeBackViewModel(
    val welcomeBackDataObject: WelcomeBackDataObject,
    private val metricsContext: MetricsContext,
    private val identityClient: IdentityClient,
    passwordTimerDuration: Long,
    nameValidator: (String) -> Boolean,
    emailAddressValidator: (String) -> Boolean,
    usernameValidator: (String) -> Boolean,
) : CoroutineScopeViewModel(),
    RecordContactInfoStatusHandler {

    /**
     * One-shot signals observed by the UI; each is set with value, so the setting code expects to
     * run on the main thread.
     */
    val oneTimePassword = LiveEvent<WelcomeBackDataObject>()
    val signUserOut = LiveEvent<Unit>()
    val proceedToPostSignIn = LiveEvent<WelcomeBackDataObject>()
    val showProgressDialog = LiveEvent<Unit>()
    val dismissProgressDialog = LiveEvent<Unit>()
    val showSkipDialog = LiveEvent<Unit>()
    val showContinueErrorDialog = LiveEvent<String>()
    val showSkipErrorDialog = LiveEvent<String>()
    /**
     * Filled by launchForAsyncResult in signInWithVerifierToken with either the AuthResult or the
     * exception thrown there.
     */
    val signInComplete = LiveEvent<AsyncResult<AuthResult>>()

    private val firstNameField = TextFieldViewModel(
        label = R.string.intuit_identity_first_name_label,
        hint = null,
        validationErrorMessage = R.string.intuit_identity_invalid_first_name,
        contentType = ContentType.Text,
        autofillHint = AutofillHint.Name,
        isRequired = true,
        validateText = nameValidator
    )
    private val lastNameField = TextFieldViewModel(
        label = R.string.intuit_identity_last_name_label,
        hint = null,
        validationErrorMessage = R.string.intuit_identity_invalid_last_name,
        contentType = ContentType.Text,
        autofillHint = AutofillHint.Name,
        isRequired = true,
        validateText = nameValidator
    )
    private val emailField = TextFieldViewModel(
        label = R.string.intuit_identity_sign_up_email,
        hint = R.string.intuit_identity_sign_up_email_hint,
        validationErrorMessage = R.string.intuit_identity_invalid_email_address,
        contentType = ContentType.EmailAddress,
        autofillHint = AutofillHint.EmailAddress,
        isRequired = true,
        validateText = emailAddressValidator
    )
    /**
     * Checked against emailField's text, so the two entries must match for the form to submit.
     */
    private val confirmEmailField = ConfirmFieldViewModel(
        label = R.string.intuit_identity_sign_up_confirm_email,
        hint = R.string.intuit_identity_sign_up_confirm_email_hint,
        validationErrorMessage = R.string.intuit_identity_invalid_confirm_email_address,
        confirmFor = emailField
    )
    /**
     * Caps the username entry at 256 characters on top of usernameValidator.
     */
    private val usernameField = TextFieldViewModel(
        label = R.string.intuit_identity_sign_up_user_id,
        hint = R.string.intuit_identity_sign_up_user_id_hint,
        validationErrorMessage = R.string.intuit_identity_invalid_user_id,
        contentType = ContentType.Text,
        autofillHint = AutofillHint.Username,
        isRequired = true,
        maxLength = 256,
        validateText = usernameValidator,
    )
    /**
     * Required when phone verification or a phone update is flagged; for example, update true and
     * verification false still makes it required. The verification switch is hidden when
     * verification is forced.
     */
    private val phoneField = PhoneFieldViewModel(
        label = R.string.intuit_identity_sign_up_phone,
        hint = R.string.intuit_identity_sign_up_phone_hint,
        validationErrorMessage = R.string.intuit_identity_invalid_phone_required,
        message = R.string.intuit_identity_sign_up_phone_message,
        isRequired = welcomeBackDataObject.isPhoneVerificationRequired || welcomeBackDataObject.isPhoneUpdateRequired,
        showVerificationSwitch = !welcomeBackDataObject.isPhoneVerificationForced,
        defaultCountryIso2Codes = welcomeBackDataObject.defaultPhoneList ?: emptyList(),
    )
    /**
     * Gets the username as a fixed value from the data object rather than from usernameField.
     */
    internal val passwordField = CreatePasswordFieldViewModel(
        label = R.string.intuit_identity_sign_up_password,
        hint = R.string.intuit_identity_sign_up_password_hint,
        isRequired = true,
        passwordToggleEnabled = false,
        usernameSource = CreatePasswordFieldViewModel.UsernameSource.Constant(welcomeBackDataObject.username)
    )

    /**
     * listOfNotNull drops the fields whose flag is off, so with only isEmailUpdateRequired set the
     * form is email, confirm email and password; the password field is always present.
     */
    val form = FormViewModel(
        listOfNotNull(
            if (welcomeBackDataObject.isFullNameUpdateRequired) firstNameField else null,
            if (welcomeBackDataObject.isFullNameUpdateRequired) lastNameField else null,
            if (welcomeBackDataObject.isEmailUpdateRequired) emailField else null,
            if (welcomeBackDataObject.isEmailUpdateRequired) confirmEmailField else null,
            if (welcomeBackDataObject.isUsernameUpdateRequired) usernameField else null,
            if (welcomeBackDataObject.isPhoneUpdateRequired || welcomeBackDataObject.isPhoneVerificationRequired) phoneField else null,
            passwordField,
        )
    )

    init {
        // Starts hidden so the password is not asked for until the delay below has passed or the
        // server rejects an argument.
        passwordField.visible.value = false
        viewModelScope.launch {
            delay(passwordTimerDuration)
            // postValue delivers the change on the main thread whatever dispatcher the coroutine
            // resumes on.
            passwordField.visible.postValue(true)
        }
        // Prefills from the data object even for fields left out of the form, so those fields just
        // hold values that are never submitted.
        firstNameField.valueChanged(welcomeBackDataObject.firstName)
        lastNameField.valueChanged(welcomeBackDataObject.lastName)
        phoneField.valueChanged(welcomeBackDataObject.phoneNumber)
        emailField.valueChanged(welcomeBackDataObject.email)

        // Report field focus-out to analytics
        phoneField.hasFocus.observeForever { hasFocus ->
            if (!hasFocus) metricsContext.broadcastFieldFocusOut(
                "Phone",
                phoneField.data.value?.isNotEmpty() ?: false,
                false
            )
        }
        // Same focus-out reporting as for phone; the flag reports whether the field held any text,
        // and null data counts as empty.
        emailField.hasFocus.observeForever { hasFocus ->
            if (!hasFocus) metricsContext.broadcastFieldFocusOut(
                "Email",
                emailField.data.value?.isNotEmpty() ?: false,
                false
            )
        }
        passwordField.hasFocus.observeForever { hasFocus ->
            if (!hasFocus) metricsContext.broadcastFieldFocusOut(
                "Password",
                passwordField.data.value?.isNotEmpty() ?: false,
                false
            )
        }
    }

    /**
     * Sends the update only when form.submit() returns true; otherwise nothing is recorded.
     */
    fun continueButton() {
        if (form.submit()) {
            // Decides whether the OTP step follows: with a phone update flagged, the switch value
            // is used, and a null switch keeps the old flag. Without a phone update the flag
            // becomes false. For example, update false and verification true gives false, so the
            // phone is neither copied nor verified later.
            welcomeBackDataObject.isPhoneVerificationRequired = if (welcomeBackDataObject.isPhoneUpdateRequired) {
                phoneField.verificationOn.value ?: welcomeBackDataObject.isPhoneVerificationRequired
            } else {
                false
            }
            // The click is attributed to "Bottom Button" in the analytics event.
            recordContactInfoStatus(Action.CONTINUE, "Bottom Button")
        }
    }

    fun skip(triggeringButton: String) {
        // When verification is forced, skipping ends the session and records no skip.
        if (welcomeBackDataObject.isPhoneVerificationForced) signUserOut.value = Unit
        else recordContactInfoStatus(Action.SKIP, triggeringButton)
    }

    fun signInWithVerifierToken() {
        launchForAsyncResult(signInComplete) {
            // Requires a verifier token to be set on the client. The token is cleared only after
            // the call returns, so a thrown exception leaves it in place.
            val result = identityClient.signInWithVerifierToken(identityClient.verifierToken!!, false)
            identityClient.verifierToken = null
            when (result) {
                is SignInWithVerifierTokenRequest.SignInWithVerifierTokenResult.SignInWithVerifierTokenNothingElseRequired -> AuthResult.Passed(
                    identityClient.authorizationClient.storeAccessAndRefreshTokensInternal(result.oauth2Session, false).let {
                        // Writes the sign-in date and username fields in one transaction on the
                        // secure store.
                        identityClient.authorizationClient.secureDataInternal.transactionAsync {
                            addSignInDateTime(Date())
                            username = result.oauth2Session.digitalIdentity.username
                            isUsernameAutogenerated = result.oauth2Session.digitalIdentity.usernameMachineGenerated
                        }
                        identityClient.authorizationClient.secureDataInternal.saveRealmIds(result.oauth2Session.principalAccounts)
                        UserIdentifierInfo(result.oauth2Session.digitalIdentity.username, result.oauth2Session.digitalIdentity.pseudonymId, result.oauth2Session.digitalIdentity.usernameMachineGenerated)
                    }
                )
                is SignInWithVerifierTokenRequest.SignInWithVerifierTokenResult.SignInWithVerifierTokenSomethingElseRequired -> {
                    // With an intermediate session, its realm IDs are saved and its tokens are
                    // turned into a token response so the auth provider can store them. Without
                    // one, nothing is stored.
                    result.intermediateOAuth2Session?.let { intermediateOAuth2Session ->
                        identityClient.authorizationClient.secureDataInternal.saveRealmIds(intermediateOAuth2Session.principalAccounts)
                        // The refresh token is optional; when it is absent, both refreshToken and
                        // refreshTokenExpiresIn are null.
                        val refreshToken = intermediateOAuth2Session.refreshToken
                        AuthorizationService.AccessAndRefreshTokenResponse(
                            accessToken = intermediateOAuth2Session.accessToken.token,
                            tokenType = "bearer",
                            expiresIn = intermediateOAuth2Session.accessToken.expiresInSeconds.toLong(),
                            refreshToken = refreshToken?.token,
                            refreshTokenExpiresIn = refreshToken?.expiresInSeconds?.toLong(),
                            idToken = null,
                            scope = null,
                        )
                    }?.also { response ->
                        identityClient.authorizationClient.authProvider.storeAccessAndRefreshTokens(response, shouldExtendRefreshToken = false)
                    }
                    // No challenge options are passed here, and userIdentifierInfo is null when
                    // the server sent no intermediate session.
                    AuthResult.ChallengeRequired(
                        challengeOptions = emptyList(),
                        userIdentifierInfo = result.intermediateOAuth2Session?.digitalIdentity?.let { digitalIdentity ->
                            UserIdentifierInfo(digitalIdentity.username, digitalIdentity.pseudonymId, digitalIdentity.usernameMachineGenerated)
                        },
                    )
                }
                is SignInWithVerifierTokenRequest.SignInWithVerifierTokenResult.SignInWithVerifierTokenAccessDenied -> throw AccessDeniedException(identityClient.context, result.code)
                is SignInWithVerifierTokenRequest.SignInWithVerifierTokenResult.SignInWithVerifierTokenDigitalIdentityLocked -> throw DigitalIdentityLockedException(result.lockedUntil, identityClient.context)
            }
        }
    }

    private fun recordContactInfoStatus(action: Action, triggeringButton: String?) {
        // Logs the click first, even if the update later fails; a null triggeringButton is sent as
        // an empty element id.
        metricsContext.broadcastEvent(
            MetricsEventName.CLICK,
            "dom",
            mapOf(MetricsAttributeName.UI_ELEMENT_ID to triggeringButton.orEmpty())
        )

        when (action) {
            Action.CONTINUE -> {
                if (welcomeBackDataObject.isPhoneUpdateRequired || welcomeBackDataObject.isPhoneVerificationRequired) {
                    // If the phone field holds no parsable number, the stored number is left as it
                    // was.
                    phoneField.phoneNumber?.unformattedNumberWithCountryCode?.let { unformattedNumber ->
                        // If changed, update the welcomeBackDataObject with the newly entered phone#.
                        if (unformattedNumber != welcomeBackDataObject.phoneNumber) {
                            // A change counts only when the unformatted number with country code
                            // differs from the stored one; for example "+15551234567" against a
                            // stored "+15559876543".
                            metricsContext.broadcastEvent(MetricsEventName.NAME_PHONE_CHANGED_AT_UPDATE, "dom")
                            welcomeBackDataObject.phoneNumber = unformattedNumber
                        }
                    }
                }
                // Copies every flagged field into the data object before the request, because the
                // request reads only the data object.
                try {
                    //  Capture info entered by user.
                    welcomeBackDataObject.action = RecordContactInfoStatusAction.CONTINUE
                    // The form already passed validation, so these fields are expected to hold
                    // values; a null one ends up in the catch below.
                    if (welcomeBackDataObject.isEmailUpdateRequired) welcomeBackDataObject.email = emailField.data.value!!
                    if (welcomeBackDataObject.isPhoneUpdateRequired || welcomeBackDataObject.isPhoneVerificationRequired) {
                        welcomeBackDataObject.formattedNationalNumber = phoneField.phoneNumber!!.formattedNationalNumber
                        welcomeBackDataObject.phoneNumber = phoneField.phoneNumber!!.unformattedNumberWithCountryCode
                        welcomeBackDataObject.phoneCountry = phoneField.phoneNumber!!.country
                    }
                    if (welcomeBackDataObject.isFullNameUpdateRequired) {
                        welcomeBackDataObject.firstName = firstNameField.data.value!!
                        welcomeBackDataObject.lastName = lastNameField.data.value!!
                    }
                    // The password is only taken when the field is shown. It is then cleared so it
                    // stays only in the data object.
                    if (passwordField.visible.value == true) {
                        welcomeBackDataObject.password = passwordField.data.value!!
                        passwordField.valueChanged("")
                    }
                } catch (e: Exception) {
                    // Returns before the request is launched, so no request is sent and
                    // recordContactInfoStatusCompleted is not called.
                    Logger.getInstance().logError("Failed to update account due to missing info.")
                    return
                }
            }

            // Skip sends the data object's current values with the SKIP action, without reading
            // any form field.
            Action.SKIP -> welcomeBackDataObject.action = RecordContactInfoStatusAction.SKIP
        }
        viewModelScope.launch {
            // Phone validation is requested when verification is forced or still required, and
            // every other value comes from the data object as filled above.
            val result = identityClient.contactInfoStatusFeature.recordContactInfoStatus(
                action = welcomeBackDataObject.action,
                email = welcomeBackDataObject.email,
                username = welcomeBackDataObject.username,
                firstName = welcomeBackDataObject.firstName,
                lastName = welcomeBackDataObject.lastName,
                phoneNumber = welcomeBackDataObject.phoneNumber,
                password = welcomeBackDataObject.password,
                emailUpdateRequired = welcomeBackDataObject.isEmailUpdateRequired,
                usernameUpdateRequired = welcomeBackDataObject.isUsernameUpdateRequired,
                fullNameUpdateRequired = welcomeBackDataObject.isFullNameUpdateRequired,
                phoneUpdateRequired = welcomeBackDataObject.isPhoneUpdateRequired,
                phoneValidationRequired = welcomeBackDataObject.isPhoneVerificationForced || welcomeBackDataObject.isPhoneVerificationRequired,
                passwordRequired = welcomeBackDataObject.isPasswordRequired,
            )

            when (result) {
                is ContactInfoStatusResult.Failure -> recordContactInfoStatusCompleted(result.exception)
                is ContactInfoStatusResult.Success -> {
                    // Handles completion before syncing the secure store, so navigation does not
                    // wait on that save.
                    recordContactInfoStatusCompleted(null)
                    val response = result.checkContactInfoStatusResponse
                    val email = response?.user?.email?.address
                    val firstName = response?.user?.fullName?.firstOrNull()?.firstName
                    val lastName = response?.user?.fullName?.firstOrNull()?.lastName
                    // Takes the first phone whose type is "recovery" in any letter case, for
                    // example "RECOVERY".
                    val phoneNumber = response?.user?.phone?.find { it.type.equals("recovery", ignoreCase = true) == true }?.phoneNumber
                    val username = response?.user?.username
                    identityClient.authorizationClient.secureDataInternal.apply {
                        // Saves only when at least one stored value differs from the response; two
                        // nulls count as equal, so an unchanged profile causes no write.
                        if (primaryEmailAddress != email ||
                            this.firstName != firstName ||
                            this.lastName != lastName ||
                            recoveryPhoneNumber != phoneNumber ||
                            this.username != username
                        ) saveUserInfoAsync(email, firstName, lastName, phoneNumber, username)
                    }
                }
            }
        }
    }

    /**
     * Shared completion path for both actions, and the point where the screen moves on or shows an
     * error.
     */
    override fun recordContactInfoStatusCompleted(exception: Exception?) {
        // Dismissed first so the progress dialog closes on success and on failure alike.
        dismissProgressDialog.value = Unit
        if (exception != null) {
            metricsContext.broadcastError(
                MetricsEventName.UPDATE_USER_FAILURE,
                MetricsEventBroadcaster.getErrorDomain(this::class.java.`package`),
                exception
            )
            // Show the password field when the server rejects an argument.
            if (exception is IdentityServerException &&
                exception.identityServerErrorType == IdentityServerException.IdentityServerErrorType.INVALID_ARGUMENT
            )
                // Reveals the password field so the user can enter a password and retry with
                // Continue.
                passwordField.visible.value = true
            // Report the server error according to the action that was recorded.
            when (welcomeBackDataObject.action) {
                // The dialog follows the recorded action; a null localized message becomes
                // "Unexpected error".
                RecordContactInfoStatusAction.CONTINUE -> showContinueErrorDialog.value = exception.localizedMessage
                    ?: "Unexpected error"
                RecordContactInfoStatusAction.SKIP -> showSkipErrorDialog.value = exception.localizedMessage
                    ?: "Unexpected error"
            }
        } else {
            // On success, the OTP step opens only for a Continue with verification still required;
            // a successful skip always goes on to post-sign-in.
            metricsContext.broadcastApiEvent(MetricsEventName.UPDATE_USER_SUCCESS)
            // Go on to phone verification if it is still needed, otherwise proceed past sign-in.
            if (welcomeBackDataObject.isPhoneVerificationRequired &&
                welcomeBackDataObject.action != RecordContactInfoStatusAction.SKIP
            ) {
                oneTimePassword.value = welcomeBackDataObject
            } else {
                proceedToPostSignIn.value = welcomeBackDataObject
            }
        }
    }

    /**
     * Screen-level action, mapped onto RecordContactInfoStatusAction inside
     * recordContactInfoStatus.
     */
    enum class Action { CONTINUE, SKIP }
}
