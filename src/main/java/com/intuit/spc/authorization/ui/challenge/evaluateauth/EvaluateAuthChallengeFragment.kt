/*
 * Runs an evaluate-auth flow inside a challenge container fragment. It asks
 * EvaluateAuthChallengeModel to evaluate authentication, or starts from a result already held in
 * its Config, and then acts on each result. A pass is published to observers and reported upward.
 * A challenge-required result becomes one sub-challenge fragment, chosen by the option type. An
 * error ends the flow as failed. When a sub-challenge passes or asks for more, the fragment calls
 * back into the model to continue sign-in or evaluate again, so the cycle repeats until it passes
 * or fails. State that must survive fragment re-creation lives in the view model, such as whether
 * the first evaluation already ran.
 */
package com.intuit.spc.authorization.ui.challenge.evaluateauth

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.intuit.identity.IdentityConfiguration.IdentityServiceAPIVersion
import com.intuit.identity.Logger
import com.intuit.identity.account.AccountFilter
import com.intuit.identity.feature.sio.http.AuthResult
import com.intuit.identity.network.AuthChallenge
import com.intuit.identity.transactions.dataobjects.ChallengeOption
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.handshake.internal.http.CaptchaCanceledException
import com.intuit.spc.authorization.handshake.internal.http.data.UpdatePasswordFlow
import com.intuit.spc.authorization.handshake.internal.http.data.UserIdentifierInfo
import com.intuit.spc.authorization.handshake.internal.http.data.ius.Policy
import com.intuit.spc.authorization.handshake.internal.http.requests.ConsentType
import com.intuit.spc.authorization.mfa.data.ConfirmationCodeEntryType
import com.intuit.spc.authorization.mfa.data.GoogleAuthenticatorConfirmationType
import com.intuit.spc.authorization.mfa.data.getSingleConfirmationTypeFromChallengeOption
import com.intuit.spc.authorization.ui.async.AsyncResult
import com.intuit.spc.authorization.ui.challenge.AdditionalChallenge
import com.intuit.spc.authorization.ui.challenge.BaseChallengeFragment
import com.intuit.spc.authorization.ui.challenge.BaseChallengeWithSubChallengesFragment
import com.intuit.spc.authorization.ui.challenge.ChallengeAnalyticsProvider
import com.intuit.spc.authorization.ui.challenge.challengeoptionslist.ChallengeOptionsListFragment
import com.intuit.spc.authorization.ui.challenge.collectcontactinfo.CollectContactInfoChallengeFragment
import com.intuit.spc.authorization.ui.challenge.collectcontactinfo.ContactInfoField
import com.intuit.spc.authorization.ui.challenge.collectcontactinfo.PasswordRequirementType
import com.intuit.spc.authorization.ui.challenge.collectcontactinfo.VerificationType
import com.intuit.spc.authorization.ui.challenge.consent.ConsentChallengeFragment
import com.intuit.spc.authorization.ui.challenge.onetimepassword.EditBehaviour
import com.intuit.spc.authorization.ui.challenge.onetimepassword.OneTimePasswordChallengeFragment
import com.intuit.spc.authorization.ui.challenge.onetimepassword.sender.GoogleAuthenticatorSender
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.GraphQLVerifySession
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.LegacyVerifySession
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.VerifySession
import com.intuit.spc.authorization.ui.challenge.phoneproofing.PhoneProofingChallengeFragment
import com.intuit.spc.authorization.ui.challenge.selectaccount.SelectAccountChallengeFragment
import com.intuit.spc.authorization.ui.challenge.updatepassword.UpdatePasswordChallengeFragment
import com.intuit.spc.authorization.ui.challenge.verifypassword.VerifyPasswordChallengeFragment
import com.intuit.spc.authorization.ui.signin.identifierfirst.AccountIdentifier
import com.intuit.spc.authorization.ui.signin.identifierfirst.IdentifierType
import kotlinx.parcelize.Parcelize

/**
 * Container that swaps sub-challenge fragments in and out as evaluation results arrive, and also
 * supplies extra screen attributes for analytics.
 */
internal class EvaluateAuthChallengeFragment : BaseChallengeWithSubChallengesFragment<EvaluateAuthChallengeFragment.Config>(),
    ChallengeAnalyticsProvider {

    companion object {

        /**
         * Sets fragmentConfig before the fragment is used. The lazy properties below read
         * fragmentConfig the first time they are accessed, so the config must already be set by
         * then.
         */
        fun newInstance(config: Config): EvaluateAuthChallengeFragment {

            val fragment = EvaluateAuthChallengeFragment()
            fragment.fragmentConfig = config
            return fragment
        }
    }

    /**
     * Returns 0 as the layout resource, and 0 is never a valid Android resource id, so this
     * fragment supplies no layout of its own for its first challenge.
     */
    override val initialChallengeLayout: Int
        get() = 0

    /**
     * The model is scoped to this fragment's own viewModelStore, so it survives configuration
     * changes and is shared by every access from this fragment instance.
     */
    private val evaluateAuthChallengeModel: EvaluateAuthChallengeModel by ViewModelLazy(
        EvaluateAuthChallengeModel::class,
        { viewModelStore },
        {
            // Factory that can build only EvaluateAuthChallengeModel and hands it the
            // identityClient; a request for any other class throws IllegalArgumentException.
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (!modelClass.isAssignableFrom(EvaluateAuthChallengeModel::class.java)) {
                        throw IllegalArgumentException("Unknown ViewModel class")
                    }
                    // The unchecked cast is sound here because the isAssignableFrom check above
                    // has already confirmed that the requested class accepts this model type.
                    return EvaluateAuthChallengeModel(identityClient) as T
                }
            }
        }
    )
    /**
     * True for plain sign-in and for identifier-first sign-in; every other EvaluateAuthContext
     * value gives false.
     */
    private val isSignIn by lazy {
        fragmentConfig.evaluateAuthContext == EvaluateAuthContext.SIGN_IN ||
                fragmentConfig.evaluateAuthContext == EvaluateAuthContext.IDENTIFIER_FIRST_SIGN_IN
    }
    private val isIdentifierFirstSignIn by lazy {
        fragmentConfig.evaluateAuthContext == EvaluateAuthContext.IDENTIFIER_FIRST_SIGN_IN
    }
    /**
     * Equal to isSignIn. It is sent to each evaluation request and is also passed as
     * isTokenRestricted to the update-password sub-challenges.
     */
    private val forceRestrictedModeWhenChallengePresent by lazy {
        isSignIn
    }
    /**
     * Only the STEP_UP context gets a help link; in every other context this is null and the
     * sub-challenges receive no learn-more URL from it.
     */
    private val learnMoreUrl: String? by lazy {
        if (fragmentConfig.evaluateAuthContext == EvaluateAuthContext.STEP_UP) {
            "https://accounts-help.example/questions/1726572"
        } else {
            null
        }
    }
    /**
     * Worked out again on each read, not cached. It is true only during identifier-first sign-in
     * while the secure data holds no access token, so the value can change once a token has been
     * stored. The token is read through a blocking transaction on the calling thread.
     */
    private val useClientCredentials: Boolean
        get() {
            return isIdentifierFirstSignIn && authorizationClient.secureDataInternal.transactionBlocking { accessToken } == null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is registered on every create, including re-creation, so results that the
        // model emits are always routed to onEvaluateAuthComplete.
        evaluateAuthChallengeModel.evaluateAuthEvent.observe(this, Observer(::onEvaluateAuthComplete))

        // The flag is kept in the view model, so it survives re-creation. The first evaluation
        // therefore happens once per model, not once for each new fragment instance.
        if (!evaluateAuthChallengeModel.didPerformInitialEvaluateAuth) {
            evaluateAuthChallengeModel.didPerformInitialEvaluateAuth = true

            val initialEvaluateAuthResult = fragmentConfig.initialEvaluateAuthResult
            // A result that is already known is handled at once, as if it were a successful
            // asynchronous call, with no progress dialog and no network request.
            if (initialEvaluateAuthResult != null) {
                onEvaluateAuthComplete(AsyncResult.Success(initialEvaluateAuthResult))
            } else {
                showProgressDialog()
                evaluateAuthAsync(useClientCredentials)
            }
        }
    }

    /**
     * Every evaluation uses the same target AAL and policies from the config. Only the
     * client-credentials choice varies, and each caller passes the value read at that moment.
     */
    private fun evaluateAuthAsync(useClientCredentials: Boolean) {
        evaluateAuthChallengeModel.evaluateAuthAsync(
            targetAal = fragmentConfig.targetAal,
            policies = fragmentConfig.policies,
            forceRestrictedModeWhenChallengePresent = forceRestrictedModeWhenChallengePresent,
            useClientCredentials = useClientCredentials
        )
    }

    /**
     * Builds the analytics map. Policy names are sorted and joined with the default ", "
     * separator, so policies named B and A give "A, B". Any exception is logged, and whatever
     * entries were added before it are still returned.
     */
    override fun provideAdditionalScreenAttributes(): Map<MetricsAttributeName, String> {
        val attributes = mutableMapOf<MetricsAttributeName, String>()
        try {
            if (!fragmentConfig.policies.isNullOrEmpty()) {
                attributes.put(
                    MetricsAttributeName.POLICIES,
                    fragmentConfig.policies!!.sortedBy { it.name }.joinToString { it.name }
                )
            }

            fragmentConfig.targetAal?.let {
                attributes.put(MetricsAttributeName.TARGET_AAL, it.toString())
            }
        } catch (e: Exception) {
            Logger.getInstance().log(e)
        }
        // Returns a read-only copy of the map, not the mutable builder.
        return attributes.toMap()
    }

    /**
     * Lets an outside owner observe the identifier info that is published only when evaluation
     * passes, not the temporary copy kept while challenges are still pending.
     */
    fun observeUserIdentifierInfo(lifecycleOwner: LifecycleOwner, observer: Observer<in UserIdentifierInfo>) {

        evaluateAuthChallengeModel.userIdentifierInfo.observe(lifecycleOwner, observer)
    }

    /**
     * Set to true after a password-type or select-account sub-challenge passes, and after a
     * post-auth password challenge.
     */
    fun observePasswordChallengeCompleted(lifecycleOwner: LifecycleOwner, observer: Observer<Boolean>) {
        evaluateAuthChallengeModel.passwordChallengeCompleted.observe(lifecycleOwner, observer)
    }

    /**
     * Handles every evaluation result, whether it came from the model's event or from the initial
     * config result.
     */
    private fun onEvaluateAuthComplete(result: AsyncResult<AuthResult>) {
        if (result is AsyncResult.Success<AuthResult>) {
            when (val authResult = result.result) {
                is AuthResult.Passed -> {
                    // expose user identifier info to consumer
                    evaluateAuthChallengeModel.userIdentifierInfo.value = authResult.userIdentifierInfo

                    // In this branch the progress dialog is not dismissed here; the pass is simply
                    // reported to the parent.
                    notifyChallengePassed()
                }
                is AuthResult.ChallengeRequired -> {

                    // The identifier info is stored but not published while more challenges are
                    // needed. getChallengeFragmentForChallengeOptions reads it to prefill the
                    // username.
                    evaluateAuthChallengeModel.temporaryUserIdentifierInfo = authResult.userIdentifierInfo

                    dismissProgressDialog()

                    // The old sub-challenge is removed before the new one is added, so only one
                    // sub-challenge is shown at a time.
                    removeSubChallengeFragment()
                    addSubChallengeFragment(getChallengeFragmentForChallengeOptions(authResult.challengeOptions))
                }
            }
        } else if (result is AsyncResult.Error) {
            dismissProgressDialog()

            // A cancelled captcha ends the flow with no error dialog. Any other error shows a
            // dialog, and failure is reported only through the dialog's callback.
            if (result.exception is CaptchaCanceledException) {
                notifyChallengeFailed()
            } else {
                showCancelableDialog(getString(R.string.intuit_identity_default_error),
                    result.exception.localizedMessage) {
                    notifyChallengeFailed()
                }
            }
        }
    }

    /**
     * Chooses the screen for the options returned by evaluation. An empty list or more than one
     * option leads to a selection list. A single option is mapped by its type to a dedicated
     * fragment, and types that have no screen here throw.
     */
    private fun getChallengeFragmentForChallengeOptions(challengeOptions: List<ChallengeOption>): BaseChallengeFragment<*> {
        // Use username from sign-in challenge if one was provided.
        val temporaryUserIdentifierInfo = evaluateAuthChallengeModel.temporaryUserIdentifierInfo
        // If a username came with the challenge-required result, it replaces the identifier from
        // the config. For example, a temporary username "sam" becomes a USERNAME identifier with
        // value "sam" that keeps the config identifier's isUserInput flag, or false when the
        // config has no identifier.
        val accountIdentifierString = temporaryUserIdentifierInfo?.username

        val accountIdentifier: AccountIdentifier? =
            if (accountIdentifierString != null) {
                AccountIdentifier(
                    value = accountIdentifierString,
                    type = IdentifierType.USERNAME,
                    isUserInput = fragmentConfig.accountIdentifier?.isUserInput ?: false
                )
            } else {
                fragmentConfig.accountIdentifier
            }

        // remember whether a primary verify password challenge was already presented, then record the current one
        val renderChallengeType = !evaluateAuthChallengeModel.primaryVerifyPasswordChallengePresented
        // The flag from the previous evaluation is read before it is overwritten. If the last call
        // flagged a primary password option, renderChallengeType is false now, so the list is not
        // told to select the primary challenge again. The new value is true only if the first
        // PASSWORD option is marked primary.
        evaluateAuthChallengeModel.primaryVerifyPasswordChallengePresented =
            challengeOptions.firstOrNull { it.type == AuthChallenge.PASSWORD }?.primary ?: false

        // singleOrNull gives null for both an empty list and a list of two or more, so both cases
        // go to the selection list below.
        val challengeOption = challengeOptions.singleOrNull()

        if (challengeOption == null) {
            // no single challenge option; we need to display selection
            return ChallengeOptionsListFragment.newInstance(
                ChallengeOptionsListFragment.Config(
                    accountIdentifier = accountIdentifier,
                    challengeOptions = challengeOptions,
                    useClientCredentials = useClientCredentials,
                    forgotPasswordGoesToAccountRecovery = (fragmentConfig.evaluateAuthContext != EvaluateAuthContext.IDENTIFIER_FIRST_SIGN_IN),
                    learnMoreUrl = learnMoreUrl,
                    legalPrivacyTextResId = fragmentConfig.legalPrivacyTextResId,
                    selectPrimaryChallenge = renderChallengeType
                )
            )
        }
        return when (challengeOption.type) {
            AuthChallenge.SMS_OTP,
            AuthChallenge.EMAIL_OTP,
            AuthChallenge.VOICE_OTP,
            AuthChallenge.TIME_BASED_OTP -> {
                // The cast assumes that OTP option types always map to a
                // ConfirmationCodeEntryType.
                val confirmationType = getSingleConfirmationTypeFromChallengeOption(challengeOption, context) as ConfirmationCodeEntryType
                // V1 and Default both use the legacy verify session, and V2 uses the GraphQL one;
                // every API version has a branch.
                val verifySession: VerifySession = when (identityClient.identityServiceAPIVersion) {
                    IdentityServiceAPIVersion.V1,
                    IdentityServiceAPIVersion.Default -> {
                        LegacyVerifySession(
                            challengeOption = challengeOption,
                            useClientCredentials = useClientCredentials
                        )
                    }
                    IdentityServiceAPIVersion.V2 -> {
                        GraphQLVerifySession(
                            challengeOption = challengeOption,
                            useClientCredentials = useClientCredentials
                        )
                    }
                }
                // For GoogleAuthenticatorConfirmationType, the fragment is driven by a
                // GoogleAuthenticatorSender. Every other code type uses the verify session chosen
                // above. The destination cannot be edited on this screen.
                OneTimePasswordChallengeFragment.newInstance(
                    OneTimePasswordChallengeFragment.Config(
                        capableChallengeHandler = if (confirmationType is GoogleAuthenticatorConfirmationType) {
                            GoogleAuthenticatorSender(
                                confirmationType,
                                useClientCredentials = useClientCredentials,
                                challengeOption = challengeOption)
                        } else {
                            verifySession
                        },
                        editBehaviour = EditBehaviour.NotEditable,
                        challengeType = confirmationType.challengeType,
                    )
                )
            }
            AuthChallenge.SMS_OOW -> {
                // The phone-proofing help link comes from the authorization client, not from
                // learnMoreUrl, so this link is also shown outside step-up.
                PhoneProofingChallengeFragment.newInstance(
                    PhoneProofingChallengeFragment.Config(
                        learnMoreUrl = authorizationClient._getPhoneProofingHelpUrlInternal(),
                    )
                )
            }
            // Forgot-password goes to account recovery in every context except identifier-first
            // sign-in, the same rule that the selection-list config uses.
            AuthChallenge.PASSWORD -> {
                VerifyPasswordChallengeFragment.newInstance(
                    VerifyPasswordChallengeFragment.Config(
                        optionId = challengeOption.optionID,
                        accountIdentifier = accountIdentifier,
                        learnMoreUrl = learnMoreUrl,
                        legalPrivacyTextResId = fragmentConfig.legalPrivacyTextResId,
                        forgotPasswordGoesToAccountRecovery = (fragmentConfig.evaluateAuthContext != EvaluateAuthContext.IDENTIFIER_FIRST_SIGN_IN),
                        useClientCredentials = useClientCredentials
                    )
                )
            }
            // Password reset follows the update-password flow from the config and shows no
            // learn-more link.
            AuthChallenge.PASSWORD_RESET -> {
                UpdatePasswordChallengeFragment.newInstance(
                    UpdatePasswordChallengeFragment.Config(
                        updatePasswordFlow = fragmentConfig.updatePasswordFlow,
                        accompaniedChallenges = challengeOption.accompaniedChallenges,
                        null,
                        isTokenRestricted = forceRestrictedModeWhenChallengePresent,
                        learnMoreUrl = null,
                        legalPrivacyTextResId = fragmentConfig.legalPrivacyTextResId
                    )
                )
            }
            // Collect-password always uses the COLLECT flow, whatever the config says, and, unlike
            // reset, it passes learnMoreUrl.
            AuthChallenge.COLLECT_PASSWORD -> {
                UpdatePasswordChallengeFragment.newInstance(
                    UpdatePasswordChallengeFragment.Config(
                        updatePasswordFlow = UpdatePasswordFlow.COLLECT,
                        accompaniedChallenges = challengeOption.accompaniedChallenges,
                        null,
                        isTokenRestricted = forceRestrictedModeWhenChallengePresent,
                        learnMoreUrl = learnMoreUrl,
                        legalPrivacyTextResId = fragmentConfig.legalPrivacyTextResId
                    )
                )
            }
            // Both recovery-phone types share one screen. Only the confirm variant makes phone
            // verification REQUIRED; the plain collect variant uses DEFAULT.
            AuthChallenge.COLLECT_RECOVERY_PHONE,
            AuthChallenge.COLLECT_CONFIRM_RECOVERY_PHONE -> {
                with(challengeOption) {
                    createCollectContactInfoChallengeFragment(
                        additionalChallenges = accompaniedChallenges,
                        title = getString(R.string.intuit_identity_step_up_add_phone_title),
                        message = getString(R.string.intuit_identity_step_up_add_phone_message),
                        screenId = MetricsScreenId.ADD_PHONE,
                        fields = setOf(
                            ContactInfoField.Phone(
                                isRequired = true,
                                verificationType = if (type == AuthChallenge.COLLECT_CONFIRM_RECOVERY_PHONE) {
                                    VerificationType.REQUIRED
                                } else {
                                    VerificationType.DEFAULT
                                }
                            )
                        ),
                        learnMoreUrl = learnMoreUrl,
                        authChallenge = type
                    )
                }
            }
            // Both fields are optional here. An entered email must be verified, while the phone is
            // collected with no verification.
            AuthChallenge.COLLECT_RECOVERY_EMAIL_OR_PHONE -> {
                with(challengeOption) {
                    createCollectContactInfoChallengeFragment(
                        additionalChallenges = accompaniedChallenges,
                        title = getString(R.string.intuit_identity_step_up_update_info_title),
                        message = getString(R.string.intuit_identity_step_up_update_info_message),
                        screenId = MetricsScreenId.ADD_EMAIL_OR_PHONE,
                        fields = setOf(
                            ContactInfoField.Email(isRequired = false, requireVerification = true, requireConfirmation = false),
                            ContactInfoField.Phone(isRequired = false, verificationType = VerificationType.NONE)
                        ),
                        learnMoreUrl = learnMoreUrl,
                        authChallenge = type
                    )
                }
            }
            // The plain and confirm variants of recovery email build the same required, verified
            // email field, so they differ only in the authChallenge they report.
            AuthChallenge.COLLECT_RECOVERY_EMAIL,
            AuthChallenge.COLLECT_CONFIRM_RECOVERY_EMAIL -> {
                with(challengeOption) {
                    createCollectContactInfoChallengeFragment(
                        additionalChallenges = accompaniedChallenges,
                        title = getString(R.string.intuit_identity_step_up_add_email_title),
                        message = getString(R.string.intuit_identity_step_up_add_email_message),
                        screenId = MetricsScreenId.ADD_EMAIL,
                        fields = setOf(
                            ContactInfoField.Email(isRequired = true, requireVerification = true, requireConfirmation = false)
                        ),
                        learnMoreUrl = learnMoreUrl,
                        authChallenge = type
                    )
                }
            }
            // The message is formatted with the app's label, or with the fallback text when no
            // label is available. The help link here is fixed and does not depend on the context.
            AuthChallenge.USERNAME_RESET -> {
                with (challengeOption) {
                    createCollectContactInfoChallengeFragment(
                        additionalChallenges = accompaniedChallenges,
                        title = getString(R.string.intuit_identity_step_up_update_username_title),
                        message = getString(R.string.intuit_identity_step_up_update_username_message, getApplicationName()),
                        screenId = MetricsScreenId.UPDATE_USER_ID,
                        fields = setOf(ContactInfoField.Username(isRequired = true)),
                        learnMoreUrl = "https://accounts-help.example/questions/1878089",
                        authChallenge = type
                    )
                }
            }
            // Even when one of these types is the only option, it is shown through the selection
            // list. Unlike the multi-option list above, selectPrimaryChallenge is not set.
            AuthChallenge.CARE, AuthChallenge.AR_OOW_KBA -> {
                ChallengeOptionsListFragment.newInstance(
                    ChallengeOptionsListFragment.Config(
                        accountIdentifier = accountIdentifier,
                        challengeOptions = challengeOptions,
                        useClientCredentials = useClientCredentials,
                        forgotPasswordGoesToAccountRecovery = (fragmentConfig.evaluateAuthContext != EvaluateAuthContext.IDENTIFIER_FIRST_SIGN_IN),
                        learnMoreUrl = learnMoreUrl,
                        legalPrivacyTextResId = fragmentConfig.legalPrivacyTextResId
                    )
                )
            }
            // The post-auth challenges header is requested only while signing in.
            AuthChallenge.CONSENT_7216_TY18 -> {
                ConsentChallengeFragment.newInstance(
                    ConsentChallengeFragment.Config(
                        consentType = ConsentType.INTUIT_BRANDING,
                        consentId = "CONSENT_7216_TY18", // TY18 IRS 7216 Consent ID
                        titleResId = R.string.intuit_identity_irs_consent_7216_title,
                        messageResId = R.string.intuit_identity_irs_consent_7216_body,
                        agreeResId = R.string.intuit_identity_consent_challenge_agree,
                        declineResId = R.string.intuit_identity_consent_challenge_decline,
                        sendPostAuthChallengesHeader = isSignIn
                    )
                )
            }
            // Accounts are filtered with the exclusion filter from the config, and the option id
            // and digital identities are passed through so the choice can be sent back.
            AuthChallenge.SELECT_ACCOUNT -> {
                SelectAccountChallengeFragment.newInstance(
                    fragmentConfig.accountExclusionFilter,
                    challengeOption.optionID,
                    digitalIdentities = challengeOption.digitalIdentities
                )
            }
            // This fragment has no screen for identity-proofing, voice out-of-wallet, post-auth,
            // collect-contact-info or captcha options, or for a missing type, so each of these
            // throws.
            AuthChallenge.IDENTITY_PROOFING -> {
                throw Exception("Invalid challenge type")
            }
            AuthChallenge.VOICE_OOW -> {
                throw Exception("Invalid challenge type")
            }
            AuthChallenge.POST_AUTH_CHALLENGES -> {
                throw Exception("Invalid challenge type")
            }
            AuthChallenge.COLLECT_CONTACT_INFO -> {
                throw Exception("Invalid challenge type")
            }
            AuthChallenge.CAPTCHA -> {
                throw Exception("Invalid challenge type")
            }
            null -> {
                // not expected
                throw Exception("Invalid challenge type")
            }
        }
    }

    /**
     * Falls back to the text "This app" if the fragment has no context or if loading the
     * application label throws. A failed lookup is logged.
     */
    private fun getApplicationName(): String {
        val context = context ?: return "This app"
        return try {
            context.applicationInfo.loadLabel(context.packageManager).toString()
        } catch (e: Exception) {
            Logger.getInstance().log(e)
            "This app"
        }
    }

    /**
     * Builds a collect-contact-info screen. The callers always pass the option's type after the
     * when has already matched it, so authChallenge is non-null at the !! below.
     */
    private fun createCollectContactInfoChallengeFragment(
        additionalChallenges: List<ChallengeOption>?,
        title: String,
        message: String,
        screenId: MetricsScreenId,
        fields: Set<ContactInfoField>,
        learnMoreUrl: String?,
        authChallenge: AuthChallenge?
    ) = CollectContactInfoChallengeFragment.newInstance(
        CollectContactInfoChallengeFragment.Config(
            title = title,
            message = message,
            metricsScreenId = screenId,
            fields = fields,
            passwordRequirementType = when (val gracePeriodMillis = additionalChallenges?.firstOrNull { it.type == AuthChallenge.PASSWORD }?.gracePeriodMillis) {
                // When the accompanying challenges have no PASSWORD option, or no list at all, no
                // password is required. A grace period of 30000 gives AfterMillis(30000), and 0 or
                // a negative value gives Immediately.
                null -> PasswordRequirementType.None
                else -> if (gracePeriodMillis > 0L) {
                    PasswordRequirementType.AfterMillis(gracePeriodMillis)
                } else {
                    PasswordRequirementType.Immediately
                }
            },
            learnMoreUrl = learnMoreUrl,
            legalPrivacyTextResId = fragmentConfig.legalPrivacyTextResId,
            authChallenge = authChallenge!!
        )
    )

    /**
     * Decides how to continue after a sub-challenge passes. On V2, password and time-based OTP
     * complete the sign-in challenge, and the listed collection, consent and select-account types
     * sign in with the access token. Every other type, and every type on V1 or Default, starts a
     * fresh evaluation; for example, a password pass on V1 evaluates again.
     */
    override fun onSubChallengePassed(challengeType: AuthChallenge?) {
        // If the sub-challenge was a password or select account challenge, notify any observers.
        if (challengeType == AuthChallenge.PASSWORD
            || challengeType == AuthChallenge.PASSWORD_RESET
            || challengeType == AuthChallenge.COLLECT_PASSWORD
            || challengeType == AuthChallenge.SELECT_ACCOUNT)
        {
            // Select-account counts as a password completion here, in the same way as the
            // password, reset and collect-password types.
            evaluateAuthChallengeModel.passwordChallengeCompleted.value = true
        }

        if ((challengeType == AuthChallenge.PASSWORD || challengeType == AuthChallenge.TIME_BASED_OTP) && identityClient.identityServiceAPIVersion == IdentityServiceAPIVersion.V2) {
            evaluateAuthChallengeModel.signInChallengeCompleted()
        } else if ((challengeType == AuthChallenge.PASSWORD_RESET || challengeType == AuthChallenge.COLLECT_CONTACT_INFO || challengeType == AuthChallenge.COLLECT_PASSWORD || challengeType == AuthChallenge.CONSENT_7216_TY18 || challengeType == AuthChallenge.SELECT_ACCOUNT)
            && identityClient.identityServiceAPIVersion == IdentityServiceAPIVersion.V2
        ) {
            evaluateAuthChallengeModel.signInWithAccessToken()
        } else {
            evaluateAuthAsync(useClientCredentials)
        }
    }

    /**
     * A failed sub-challenge fails the whole evaluation, with no retry at this level.
     */
    override fun onSubChallengeFailed() {
        notifyChallengeFailed()
    }

    /**
     * The current sub-challenge is removed first. No replacement is added in this method; a new
     * sub-challenge appears only when onEvaluateAuthComplete later receives ChallengeRequired.
     */
    override fun onSubChallengeAdditionalChallengeRequired(additionalChallenge: AdditionalChallenge) {
        removeSubChallengeFragment()
        when (additionalChallenge) {
            is AdditionalChallenge.PostAuthChallenges -> {

                evaluateAuthAsync(useClientCredentials)
            }
            is AdditionalChallenge.PostAuthDigitalIdentityChallenge -> {

                // The digital-identity and authenticator variants both resume sign-in with the
                // options and identifier info carried by the request.
                evaluateAuthChallengeModel.signInWithChallengeOptions(additionalChallenge.challengeOptions, additionalChallenge.userIdentifierInfo)
            }
            is AdditionalChallenge.PostAuthPasswordChallenge -> {
                // Observers are told that the password step is done before sign-in resumes with
                // the carried auth result.
                evaluateAuthChallengeModel.passwordChallengeCompleted.value = true
                evaluateAuthChallengeModel.signInWithPasswordPostChallenge(additionalChallenge.authResult)
            }
            is AdditionalChallenge.PostGoogleAuthenticatorChallenge -> {
                evaluateAuthChallengeModel.signInWithChallengeOptions(additionalChallenge.challengeOptions, additionalChallenge.userIdentifierInfo)
            }
        }
    }

    /**
     * Parcelize generates the Parcelable code, so every field must be parcelable. A null targetAal
     * or null policies are left out of the analytics map, and a non-null initialEvaluateAuthResult
     * skips the first evaluation request.
     */
    @Parcelize
    data class Config(
        val targetAal: Int?,

        val policies: List<Policy>?,

        val updatePasswordFlow: UpdatePasswordFlow,

        val evaluateAuthContext: EvaluateAuthContext,

        val initialEvaluateAuthResult: AuthResult?,

        val accountIdentifier: AccountIdentifier?,

        val accountExclusionFilter: AccountFilter?,

        val legalPrivacyTextResId: Int?
    ) : Parcelable
}
