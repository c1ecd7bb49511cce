/*
 * Shows the authorization challenge options passed in Config and, when one is picked, turns it
 * into a confirmation type and either hosts the matching sub-challenge fragment or acts on it
 * directly. Config is written to and read from a Parcel by hand, so both sides must keep the same
 * field order. onViewCreated binds the view, sends screen metrics only on first creation, fills
 * the list and may open the primary option at once. Sub-challenge callbacks pass success or
 * extra-challenge results up to the parent; on failure the list is rebuilt. The ViewModel's
 * isFirstLoad flag survives recreation and decides whether skipping is offered.
 */
package com.intuit.spc.authorization.ui.challenge.challengeoptionslist

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.intuit.identity.IdentityConfiguration
import com.intuit.identity.Logger
import com.intuit.identity.network.AuthChallenge
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.identity.transactions.dataobjects.ChallengeOption
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.databinding.FragmentChallengeOptionsListBinding
import com.intuit.spc.authorization.handshake.internal.http.data.UpdatePasswordFlow
import com.intuit.spc.authorization.handshake.internal.transactions.mfa.BaseMFATransaction
import com.intuit.spc.authorization.mfa.data.AccountRecoveryConfirmationType
import com.intuit.spc.authorization.mfa.data.CareConfirmationType
import com.intuit.spc.authorization.mfa.data.CollectPasswordConfirmationType
import com.intuit.spc.authorization.mfa.data.CollectPhoneConfirmationType
import com.intuit.spc.authorization.mfa.data.ConfirmationCodeEntryType
import com.intuit.spc.authorization.mfa.data.ConfirmationType
import com.intuit.spc.authorization.mfa.data.EmailConfirmationType
import com.intuit.spc.authorization.mfa.data.GoogleAuthenticatorConfirmationType
import com.intuit.spc.authorization.mfa.data.IdentityConfirmationType
import com.intuit.spc.authorization.mfa.data.PasswordInputConfirmationType
import com.intuit.spc.authorization.mfa.data.SMSConfirmationType
import com.intuit.spc.authorization.mfa.data.SmsOowConfirmationType
import com.intuit.spc.authorization.mfa.data.VoiceConfirmationType
import com.intuit.spc.authorization.mfa.data.getSingleConfirmationTypeFromChallengeOption
import com.intuit.spc.authorization.ui.challenge.AdditionalChallenge
import com.intuit.spc.authorization.ui.challenge.BaseChallengeWithSubChallengesFragment
import com.intuit.spc.authorization.ui.challenge.collectcontactinfo.CollectContactInfoChallengeFragment
import com.intuit.spc.authorization.ui.challenge.collectcontactinfo.ContactInfoField
import com.intuit.spc.authorization.ui.challenge.collectcontactinfo.PasswordRequirementType
import com.intuit.spc.authorization.ui.challenge.collectcontactinfo.VerificationType
import com.intuit.spc.authorization.ui.challenge.identityproofing.IdentityProofingChallengeFragment
import com.intuit.spc.authorization.ui.challenge.onetimepassword.EditBehaviour
import com.intuit.spc.authorization.ui.challenge.onetimepassword.OneTimePasswordChallengeFragment
import com.intuit.spc.authorization.ui.challenge.onetimepassword.sender.GoogleAuthenticatorSender
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.GraphQLVerifySession
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.LegacyVerifySession
import com.intuit.spc.authorization.ui.challenge.onetimepassword.verifier.VerifySession
import com.intuit.spc.authorization.ui.challenge.phoneproofing.PhoneProofingChallengeFragment
import com.intuit.spc.authorization.ui.challenge.updatepassword.UpdatePasswordChallengeFragment
import com.intuit.spc.authorization.ui.challenge.verifypassword.VerifyPasswordChallengeFragment
import com.intuit.spc.authorization.ui.common.view.challengelist.ChallengeListViewDelegate
import com.intuit.spc.authorization.ui.signin.identifierfirst.AccountIdentifier

/**
 * The fragment is the delegate of its own list view, so taps on options arrive in
 * onConfirmationSelected. Results from the hosted sub-challenge come back through the
 * onSubChallenge overrides below.
 */
internal class ChallengeOptionsListFragment : BaseChallengeWithSubChallengesFragment<ChallengeOptionsListFragment.Config>(), ChallengeListViewDelegate {
    /**
     * Settings given to newInstance. selectPrimaryChallenge defaults to true, so the primary
     * option opens on its own unless the caller turns this off.
     */
    data class Config(
        val challengeOptions: List<ChallengeOption>,
        val accountIdentifier: AccountIdentifier?,
        val useClientCredentials: Boolean,
        val forgotPasswordGoesToAccountRecovery: Boolean,
        val learnMoreUrl: String?,
        val legalPrivacyTextResId: Int?,
        val selectPrimaryChallenge: Boolean = true
    ) : Parcelable {
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Config> = Creator()
        }

        class Creator : Parcelable.Creator<Config> {
            /**
             * Reads fields in exactly the order writeToParcel writes them. If one side is changed
             * and the other is not, every later field is misread.
             */
            override fun createFromParcel(source: Parcel): Config = Config(
                challengeOptions = source.run {
                    // A count prefix comes first, followed by that many option records. For
                    // example, 3 is followed by three ChallengeOption entries.
                    val size = readInt()
                    // Presized to the count read. Each record is read from the same parcel, in
                    // order.
                    ArrayList<ChallengeOption>(size).also { list ->
                        repeat(size) { list += ChallengeOption.CREATOR.createFromParcel(source) }
                    }
                },
                accountIdentifier = if (source.readInt() == 0) null else AccountIdentifier.CREATOR.createFromParcel(source),
                useClientCredentials = source.readInt() != 0,
                forgotPasswordGoesToAccountRecovery = source.readInt() != 0,
                learnMoreUrl = source.readString(),
                legalPrivacyTextResId = if (source.readInt() == 0) null else source.readInt(),
                selectPrimaryChallenge = source.readInt() != 0
            )

            /**
             * Arrays come back filled with nulls, as Parcelable.Creator expects.
             */
            override fun newArray(size: Int): Array<Config?> = arrayOfNulls(size)
        }

        /**
         * No file descriptors are written, so 0.
         */
        override fun describeContents(): Int = 0

        /**
         * Layout: option count and options, presence flag plus identifier, two booleans as ints,
         * the URL string, presence flag plus resource id, then the auto-select boolean.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                // Serialize the collection of challenge options.
                writeInt(challengeOptions.size)
                // Each option writes itself straight after the count. Creator reads them back one
                // by one with ChallengeOption.CREATOR.
                challengeOptions.forEach { option -> option.writeToParcel(dest, flags) }
                // Serialize the account identifier.
                if (accountIdentifier == null) writeInt(0)
                else {
                    // Flag 1 marks that identifier data follows, while 0 alone stands for null.
                    writeInt(1)
                    accountIdentifier.writeToParcel(dest, flags)
                }
                // Serialize the well-known attributes.
                writeInt(if (useClientCredentials) 1 else 0)
                // Booleans are stored as 1 or 0, and Creator treats any nonzero value as true.
                writeInt(if (forgotPasswordGoesToAccountRecovery) 1 else 0)
                // Parcel.writeString accepts null and readString returns it, so the URL needs no
                // separate presence flag.
                writeString(learnMoreUrl)
                // A null resource id takes one int (0). A present one takes two, for example 1
                // then the id value.
                if (legalPrivacyTextResId == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(legalPrivacyTextResId)
                }
                // Written last, so it must also be read last in Creator.
                writeInt(if (selectPrimaryChallenge) 1 else 0)
            }
        }
    }

    companion object {
        /**
         * The config is set before the fragment is attached, so lifecycle methods can read
         * fragmentConfig.
         */
        fun newInstance(config: Config) = ChallengeOptionsListFragment().apply { fragmentConfig = config }
    }

    /* region Binding Members -------------------------------------------------------------------------------------- */
    private var _viewBinding: FragmentChallengeOptionsListBinding? = null
    /**
     * Throws IllegalStateException if used outside the window from onViewCreated to onDestroyView.
     */
    private val viewBinding get() = checkNotNull(_viewBinding)
    /* endregion */

    /* region Fragment Members ------------------------------------------------------------------------------------- */
    @get:LayoutRes
    override val initialChallengeLayout = R.layout.fragment_challenge_options_list
    /* endregion */

    /* region Properties ------------------------------------------------------------------------------------------- */
    private val challengeOptionsListModel by lazy { ViewModelProvider(this)[ChallengeOptionsListModel::class.java] }

    /**
     * The option most recently chosen. createOneTimePasswordChallengeFragment reads it, so it must
     * be set before that call.
     */
    var challenge: ChallengeOption? = null

    /**
     * Lazy, so authorizationClient and additionalScreenAttributes are read on first use, not when
     * the fragment is constructed.
     */
    private val metricsContext by lazy {
        MetricsContext(MetricsScreenId.SECURITY_CHALLENGE.value, authorizationClient._offeringId, additionalScreenAttributes)
    }
    /* endregion */

    /* region Fragment Lifecycle ----------------------------------------------------------------------------------- */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to initialChallengeView from the base class, which must exist once
        // super.onViewCreated returns.
        _viewBinding = FragmentChallengeOptionsListBinding.bind(checkNotNull(initialChallengeView))
        // savedInstanceState is null only on first creation, so metrics are not sent again after
        // recreation.
        if (savedInstanceState == null) {
            metricsContext.broadcastScreenLoaded()
            // When the only option is care, an error event is sent as well as the screen-loaded
            // event.
            if (isCareOnlyChallengeOption()) {
                metricsContext.broadcastError(
                    MetricsEventName.SECURITY_CHALLENGE,
                    MetricsEventBroadcaster.getErrorDomain(this::class.java.`package`),
                    null,
                    "There are no available authentication methods. Check your Internet connection and try again. If this problem persists, please contact customer support."
                )
            }
        }

        with(viewBinding.challengeListView) {
            delegate = this@ChallengeOptionsListFragment
            // Skipping is offered only until a sub-challenge fails, because onSubChallengeFailed
            // sets isFirstLoad to false. The ViewModel keeps that value across recreation.
            canSkipChallenges = challengeOptionsListModel.isFirstLoad
            addChallengeOptions(fragmentConfig.challengeOptions)
        }
        // Runs after the list is filled. It changes the text only for collect-only option sets.
        updateTitleDescriptionText()

        // Automatically select the primary challenge on initial load, if specified in config.
        if (savedInstanceState == null && fragmentConfig.selectPrimaryChallenge) {
            // Picks the first option marked primary. If none is marked, nothing is opened.
            fragmentConfig.challengeOptions
                .firstOrNull { it.primary }
                ?.let { onConfirmationSelected(it) }
        }
    }
    /* endregion */

    /* region Private Helpers -------------------------------------------------------------------------------------- */
    private fun updateTitleDescriptionText() {
        // Otherwise the layout's default title and description stay as they are.
        if (isCollectOnlyChallengeOption()) {
            viewBinding.titleTextView.text = authorizationClient.contextInternal.getString(R.string.intuit_identity_challenge_options_list_collect_only_title)
            viewBinding.descriptionTextView.text = authorizationClient.contextInternal.getString(R.string.intuit_identity_challenge_options_list_collect_only_description)
        }
    }

    private fun isCollectOnlyChallengeOption() : Boolean {
        val challengeOptions = fragmentConfig.challengeOptions
        // An empty option list counts as collect-only, so it gets the collect-only title.
        if (challengeOptions.isEmpty()) return true
        challengeOptions.forEach {
            // Any type other than the two collect types makes this false. For example,
            // [COLLECT_PASSWORD, SMS_OTP] gives false.
            if (it.type != AuthChallenge.COLLECT_PASSWORD && it.type != AuthChallenge.COLLECT_RECOVERY_PHONE) {
                return false
            }
        }
        return true
    }

    fun isCareOnlyChallengeOption(): Boolean {
        // True only when there is exactly one option and its type is CARE. Empty or multi-option
        // lists give false.
        return fragmentConfig.challengeOptions.singleOrNull()?.type == AuthChallenge.CARE
    }
    /* endregion */

    /* region Activity Lifecycle ----------------------------------------------------------------------------------- */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so views are not held after they are destroyed.
        _viewBinding = null
    }
    /* endregion */

    /* region ChallengeListViewDelegate Implementation ------------------------------------------------------------- */
    override fun onResume() {
        super.onResume()
        // Options are enabled again on every resume.
        viewBinding.challengeListView.setOptionsEnabled(true)
    }

    override fun onConfirmationSelected(challengeOption: ChallengeOption) {
        // Stored before conversion so the one-time-password helper can derive the challenge type
        // from it.
        this.challenge = challengeOption

        val confirmationType = getSingleConfirmationTypeFromChallengeOption(challengeOption, authorizationClient.contextInternal)
        // Null means the option could not be mapped. The error is logged, and no sub-challenge is
        // shown.
        if (confirmationType == null) {
            Logger.getInstance().logError("Could not create confirmation type for challenge type \"${challengeOption.type}\"")
            return
        }

        // A tap metric is sent only for types that getMetricsUiElementId names. Collect and
        // recovery types send none.
        getMetricsUiElementId(confirmationType)?.let {
            metricsContext.broadcastTap(it)
        }

        val subChallengeFragment = when (confirmationType) {
            is SMSConfirmationType, is VoiceConfirmationType, is EmailConfirmationType -> {
                // The API version picks the session: V1 and Default use the legacy session, V2
                // uses GraphQL. The when covers every enum value, so it needs no else.
                val verifySession = when (identityClient.identityServiceAPIVersion) {
                    IdentityConfiguration.IdentityServiceAPIVersion.V1, IdentityConfiguration.IdentityServiceAPIVersion.Default -> {
                        LegacyVerifySession(challengeOption, null, fragmentConfig.useClientCredentials)
                    }
                    IdentityConfiguration.IdentityServiceAPIVersion.V2 -> {
                        GraphQLVerifySession(challengeOption, fragmentConfig.useClientCredentials)
                    }
                }

                createOneTimePasswordChallengeFragment(verifySession)
            }
            is GoogleAuthenticatorConfirmationType -> {
                // The authenticator sender is passed where a VerifySession is expected, so it goes
                // through the same one-time-password screen.
                val sender = GoogleAuthenticatorSender(confirmationType, fragmentConfig.useClientCredentials, challengeOption)
                createOneTimePasswordChallengeFragment(sender)
            }
            is SmsOowConfirmationType -> {
                PhoneProofingChallengeFragment.newInstance(PhoneProofingChallengeFragment.Config(authorizationClient._getPhoneProofingHelpUrlInternal()))
            }
            is PasswordInputConfirmationType -> {
                // The fallback option is the first SMS_OTP, else VOICE_OTP, else EMAIL_OTP, else
                // null. For example, [EMAIL_OTP, VOICE_OTP] gives the voice option.
                VerifyPasswordChallengeFragment.newInstance(
                    VerifyPasswordChallengeFragment.Config(
                        challengeOption.optionID,
                        fragmentConfig.accountIdentifier,
                        fragmentConfig.learnMoreUrl,
                        fragmentConfig.legalPrivacyTextResId,
                        fragmentConfig.forgotPasswordGoesToAccountRecovery,
                        fragmentConfig.useClientCredentials,
                        (fragmentConfig.challengeOptions.firstOrNull { it.type == AuthChallenge.SMS_OTP }
                            ?: fragmentConfig.challengeOptions.firstOrNull { it.type == AuthChallenge.VOICE_OTP }
                            ?: fragmentConfig.challengeOptions.firstOrNull { it.type == AuthChallenge.EMAIL_OTP })
                    )
                )
            }
            is IdentityConfirmationType -> {
                // A missing country becomes an empty string.
                IdentityProofingChallengeFragment.newInstance(IdentityProofingChallengeFragment.Config(challengeOption.optionID, confirmationType.country ?: "",
                    fragmentConfig.useClientCredentials))
            }
            is AccountRecoveryConfirmationType -> {
                // Recovery starts directly with no sub-challenge fragment, so the method returns
                // before addSubChallengeFragment.
                startAccountRecovery(null, true, true)
                return
            }
            is CareConfirmationType -> {
                // Care opens the help URL in another activity rather than a sub-challenge
                // fragment.
                val supportUrl = authorizationClient.configurationUtilInternal.signInHelpUrl
                try {
                    // If no app can handle the intent, the catch shows an error dialog. It then
                    // calls onSubChallengeFailed, which rebuilds the list.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(supportUrl)))
                } catch (e: ActivityNotFoundException) {
                    Logger.getInstance()
                        .logError("Confirmation type ${confirmationType::class.simpleName} not supported in ${this::class.simpleName}.onConfirmationSelected.")
                    showCancelableDialog(getString(R.string.default_error_msg), getString(R.string.intuit_identity_sorry_unexpected_error_occurred))
                    onSubChallengeFailed()
                }
                // Returns whether or not the activity started, because there is no fragment to
                // add.
                return
            }
            is CollectPasswordConfirmationType -> {
                // Password update in the COLLECT flow. The two nulls and false are passed as the
                // config's remaining arguments.
                UpdatePasswordChallengeFragment.newInstance(
                    UpdatePasswordChallengeFragment.Config(
                        UpdatePasswordFlow.COLLECT,
                        null,
                        null,
                        false,
                        fragmentConfig.learnMoreUrl,
                        fragmentConfig.legalPrivacyTextResId
                    )
                )
            }
            is CollectPhoneConfirmationType -> {
                // Asks for a phone number with REQUIRED verification and no password requirement,
                // tagged as COLLECT_RECOVERY_PHONE.
                CollectContactInfoChallengeFragment.newInstance(
                    CollectContactInfoChallengeFragment.Config(
                        getString(R.string.intuit_identity_step_up_add_phone_title),
                        getString(R.string.intuit_identity_step_up_add_phone_message),
                        MetricsScreenId.ADD_PHONE,
                        setOf(ContactInfoField.Phone(true, VerificationType.REQUIRED)),
                        PasswordRequirementType.None,
                        fragmentConfig.learnMoreUrl,
                        fragmentConfig.legalPrivacyTextResId,
                        AuthChallenge.COLLECT_RECOVERY_PHONE
                    )
                )
            }
            else -> {
                // Types not handled above are logged and ignored.
                Logger.getInstance().logError("Confirmation type ${confirmationType::class.simpleName} not supported in ${this::class.simpleName}.onConfirmationSelected.")
                return
            }
        }
        // Reached only by branches that produce a fragment. Each early branch returns before this
        // line.
        addSubChallengeFragment(subChallengeFragment)
    }
    /* endregion */

    /* region Tools ------------------------------------------------------------------------------------------------ */
    private fun getMetricsUiElementId(confirmationType: ConfirmationType) =
        when (confirmationType) {
            is SMSConfirmationType -> "SMS OTP"
            is VoiceConfirmationType -> "Voice"
            is EmailConfirmationType -> "Email"
            is GoogleAuthenticatorConfirmationType -> "TOTP"
            is SmsOowConfirmationType -> "SMS OOW"
            is PasswordInputConfirmationType -> "Password"
            is CareConfirmationType -> "Contact Support"
            else -> null
        }

    private fun createOneTimePasswordChallengeFragment(sender: VerifySession) : OneTimePasswordChallengeFragment {
        // Uses the stored challenge, not the sender, to find the type. If challenge is null or not
        // a ConfirmationCodeEntryType, SMS is used.
        val confirmationType = challenge?.let { getSingleConfirmationTypeFromChallengeOption(it, identityClient.authorizationClient.contextInternal) }
        return OneTimePasswordChallengeFragment.newInstance(
            OneTimePasswordChallengeFragment.Config(
                sender,
                EditBehaviour.NotEditable,
                challengeType = (confirmationType as? ConfirmationCodeEntryType)?.challengeType ?: BaseMFATransaction.ChallengeType.SMS
            )
        )
    }
    /* endregion */

    override fun onSubChallengePassed(challengeType: AuthChallenge?) {
        // Success is passed straight to the parent flow.
        notifyChallengePassed(challengeType)
    }

    override fun onSubChallengeFailed() {
        // The flag is cleared first, so the rebuilt list sees canSkipChallenges as false.
        challengeOptionsListModel.isFirstLoad = false
        with(viewBinding.challengeListView) {
            setOptionsEnabled(true)
            canSkipChallenges = challengeOptionsListModel.isFirstLoad
            // Old views are removed before re-adding, so options are not shown twice.
            removeAllViews()
            addChallengeOptions(fragmentConfig.challengeOptions)
        }
        // The failed sub-challenge is removed once the list is restored.
        removeSubChallengeFragment()
    }

    override fun onSubChallengeAdditionalChallengeRequired(additionalChallenge: AdditionalChallenge) {
        // The extra challenge is passed up unchanged.
        notifyAdditionalChallengeRequired(additionalChallenge)
    }

    override fun onSubChallengeSelected(challenge: ChallengeOption?) {
        // The base class handles the event first.
        super.onSubChallengeSelected(challenge)
        // If required - handle the event.
        challenge?.let { challengeOption ->
            val confirmationType = getSingleConfirmationTypeFromChallengeOption(challengeOption, authorizationClient.contextInternal)
            // Only SMS, voice and email switch screens here. Any other selected type, or null,
            // changes nothing.
            if (confirmationType != null && (confirmationType is SMSConfirmationType || confirmationType is VoiceConfirmationType || confirmationType is EmailConfirmationType)) {
                removeSubChallengeFragment()
                // Set before createOneTimePasswordChallengeFragment, which reads it to choose the
                // challenge type.
                this.challenge = challengeOption
                val verifySession = when (identityClient.identityServiceAPIVersion) {
                    IdentityConfiguration.IdentityServiceAPIVersion.V1, IdentityConfiguration.IdentityServiceAPIVersion.Default -> {
                        LegacyVerifySession(challengeOption, null, fragmentConfig.useClientCredentials)
                    }
                    IdentityConfiguration.IdentityServiceAPIVersion.V2 -> {
                        GraphQLVerifySession(challengeOption, fragmentConfig.useClientCredentials)
                    }
                }

                val subChallengeFragment = createOneTimePasswordChallengeFragment(verifySession)
                addSubChallengeFragment(subChallengeFragment)
            }
        }
    }
}
