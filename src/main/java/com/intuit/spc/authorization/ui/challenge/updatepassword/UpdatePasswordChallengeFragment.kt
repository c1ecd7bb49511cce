/*
 * Runs a password update or password collection challenge inside a challenge fragment that can
 * host sub-challenges. The configured flow picks one of three layouts and the matching view
 * binding, and the fragment collects the password as the delegate of the password entry view. On
 * continue, the COLLECT flow may first push a list of accompanied challenges whose grace period is
 * close to expiring, and the password update runs once that sub-challenge passes. Every other path
 * calls the view model's async update directly. The model's completion LiveData, observed from
 * onCreate, turns the result into a passed challenge or a retryable error dialog.
 */
package com.intuit.spc.authorization.ui.challenge.updatepassword

import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.text.HtmlCompat
import com.intuit.iip.common.provideViewModel
import com.intuit.iip.common.util.CommonUtil
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.databinding.FragmentChallengeCollectPasswordBinding
import com.intuit.spc.authorization.databinding.FragmentChallengeUpdatePasswordBinding
import com.intuit.spc.authorization.databinding.FragmentIdfUpdatePasswordBinding
import com.intuit.spc.authorization.handshake.internal.http.data.UpdatePasswordFlow
import com.intuit.spc.authorization.ui.async.AsyncResult
import com.intuit.spc.authorization.ui.challenge.AdditionalChallenge
import com.intuit.spc.authorization.ui.challenge.BaseChallengeWithSubChallengesFragment
import com.intuit.spc.authorization.ui.challenge.challengeoptionslist.ChallengeOptionsListFragment
import com.intuit.spc.authorization.ui.common.view.createpassword.CreatePasswordDelegate
import com.intuit.spc.authorization.ui.common.view.createpassword.CreatePasswordView
import com.intuit.identity.network.AuthChallenge
import com.intuit.identity.transactions.dataobjects.ChallengeOption
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Acts as its own CreatePasswordDelegate, so the password view calls back into onPasswordChanged
 * and handleCreatePasswordEditorAction. fragmentConfig must be set before any lazy member below is
 * first read.
 */
internal class UpdatePasswordChallengeFragment :
    BaseChallengeWithSubChallengesFragment<UpdatePasswordChallengeFragment.Config>(),
    CreatePasswordDelegate {

    /**
     * Parcelable so it can travel with the fragment. currentPassword and isTokenRestricted go
     * unchanged into every updatePasswordAsync call. A null legalPrivacyTextResId hides the legal
     * section in the COLLECT layout, and the value is also passed on to the options list
     * sub-challenge.
     */
    @Parcelize
    data class Config(
        val updatePasswordFlow: UpdatePasswordFlow,
        val accompaniedChallenges: List<ChallengeOption>?,
        val currentPassword: String?,
        val isTokenRestricted: Boolean,
        val learnMoreUrl: String?,
        @StringRes
        val legalPrivacyTextResId: Int?
    ) : Parcelable

    companion object {

        fun newInstance(config: Config) = UpdatePasswordChallengeFragment().also {
            it.fragmentConfig = config
        }
    }

    /**
     * The model is built on first access with the host's identityClient. It also holds the entered
     * password and its validity between onPasswordChanged and the update call.
     */
    private val updatePasswordChallengeModel by provideViewModel {
        UpdatePasswordChallengeModel(
            identityClient = identityClient
        )
    }

    /**
     * Any flow other than IDF_SIGN_IN and COLLECT gets the generic layout. The when in
     * onViewCreated must keep the same mapping, because each binding class can only bind the
     * layout it was generated from.
     */
    override val initialChallengeLayout: Int by lazy {
        when (fragmentConfig.updatePasswordFlow) {
            UpdatePasswordFlow.IDF_SIGN_IN -> R.layout.fragment_idf_update_password
            UpdatePasswordFlow.COLLECT -> R.layout.fragment_challenge_collect_password
            else -> R.layout.fragment_challenge_update_password
        }
    }

    /**
     * COLLECT reports the create-password screen id and every other flow reports the
     * password-update id. The same id is handed to the password view, so its events share this
     * screen.
     */
    private val metricsContext by lazy {
        MetricsContext(
            screenId = if (fragmentConfig.updatePasswordFlow == UpdatePasswordFlow.COLLECT) MetricsScreenId.CREATE_PASSWORD.value
            else MetricsScreenId.PASSWORD_UPDATE.value,
            offeringId = authorizationClient._offeringId,
            screenAttributes = additionalScreenAttributes
        )
    }

    /**
     * Both fields are assigned only in onViewCreated, so setContinueButtonEnabled fails if it is
     * called before the view exists.
     */
    private lateinit var continueButton: Button
    private lateinit var createPasswordView: CreatePasswordView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer uses the fragment as lifecycle owner, so it is registered once per fragment
        // instance rather than once per view. Results that are neither Success nor Error are
        // ignored.
        updatePasswordChallengeModel.onUpdatePasswordComplete.observe(this) { asyncResult ->
            if (asyncResult is AsyncResult.Success) {
                notifyChallengePassed(
                    if (fragmentConfig.updatePasswordFlow == UpdatePasswordFlow.COLLECT) AuthChallenge.COLLECT_PASSWORD
                    else AuthChallenge.PASSWORD_RESET
                )
            } else if (asyncResult is AsyncResult.Error) {
                // Closes the progress dialog opened by onContinue or onSubChallengePassed before
                // the error is shown.
                dismissProgressDialog()

                showCancelableDialog(
                    getString(R.string.intuit_identity_default_error),
                    asyncResult.exception.localizedMessage
                ) {
                    // Re-enable the continue button so the user can try again.
                    setContinueButtonEnabled(true)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A restored instance skips this, so a configuration change does not count as a second
        // screen load.
        if (savedInstanceState == null) {
            metricsContext.broadcastScreenLoaded()
        }

        when (fragmentConfig.updatePasswordFlow) {
            UpdatePasswordFlow.IDF_SIGN_IN -> {
                val viewBinding = FragmentIdfUpdatePasswordBinding.bind(initialChallengeView!!)
                continueButton = viewBinding.updatePasswordButton
                createPasswordView = viewBinding.createPasswordView
                createPasswordView.setCreatePasswordDelegate(this)
                createPasswordView.setScreenId(metricsContext.screenId)
                continueButton.setOnClickListener {
                    metricsContext.broadcastTap("Bottom Button")
                    onContinue()
                }
                // Skip passes the challenge as PASSWORD_RESET without calling the model, so no
                // password is sent.
                viewBinding.skipButton.setOnClickListener {
                    metricsContext.broadcastTap("Skip")
                    notifyChallengePassed(AuthChallenge.PASSWORD_RESET)
                }
            }
            UpdatePasswordFlow.COLLECT -> {
                val viewBinding = FragmentChallengeCollectPasswordBinding.bind(initialChallengeView!!)
                continueButton = viewBinding.continueButton
                createPasswordView = viewBinding.createPasswordView
                // Only the COLLECT layout has the learn-more link, the legal text and the
                // create-password message.
                configureLearnMoreLink(viewBinding)
                configureLegalPrivacyText(viewBinding)
                configureCollectPasswordText(viewBinding)
            }
            else -> {
                val viewBinding = FragmentChallengeUpdatePasswordBinding.bind(initialChallengeView!!)
                continueButton = viewBinding.continueButton
                createPasswordView = viewBinding.createPasswordView
            }
        }

        createPasswordView.setCreatePasswordDelegate(this)
        createPasswordView.setScreenId(metricsContext.screenId)
        // The button stays disabled until onPasswordChanged reports a valid password.
        setContinueButtonEnabled(false)
        continueButton.setOnClickListener {
            metricsContext.broadcastTap("Bottom Button")
            onContinue()
        }
    }

    /**
     * A null URL hides the link. Otherwise the URL is wrapped in an anchor with the localized
     * label, LinkMovementMethod makes it tappable, and the text view is then passed to
     * CommonUtil.applyDefensiveURLSpan with the activity interaction.
     */
    private fun configureLearnMoreLink(viewBinding: FragmentChallengeCollectPasswordBinding) {
        if (fragmentConfig.learnMoreUrl == null) {
            viewBinding.learnMoreTextView.visibility = View.GONE
        } else {
            viewBinding.learnMoreTextView.text = HtmlCompat.fromHtml(
                "<a href=\"" + fragmentConfig.learnMoreUrl + "\">" +
                    getString(R.string.intuit_identity_step_up_learn_more) + "</a>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            viewBinding.learnMoreTextView.movementMethod = LinkMovementMethod.getInstance()
            CommonUtil.applyDefensiveURLSpan(
                viewBinding.learnMoreTextView,
                authorizationClientActivityInteraction,
                false
            )
        }
    }

    private fun configureLegalPrivacyText(viewBinding: FragmentChallengeCollectPasswordBinding) {
        // also returns its non-null receiver, so the run branch executes only when the resource id
        // is null.
        fragmentConfig.legalPrivacyTextResId?.also { legalPrivacyTextResId ->
            configureLegalLinks(
                textView = viewBinding.legalText.legalPrivacyTv,
                updatedOnTextView = viewBinding.legalText.updatedOnTextView,
                message = getString(legalPrivacyTextResId)
            )
        } ?: run {
            viewBinding.legalText.legalPrivacyLayout.visibility = View.GONE
        }
    }

    private fun configureCollectPasswordText(viewBinding: FragmentChallengeCollectPasswordBinding) {
        // The message string is formatted with the application's display name.
        viewBinding.collectPasswordMessageTextView.text = getString(
            R.string.intuit_identity_step_up_create_password_message,
            getApplicationDisplayName()
        )
    }

    override val userId: String?
        get() = authorizationClient.secureDataInternal.username

    override fun handleCreatePasswordEditorAction() {
        metricsContext.broadcastTap("Keyboard")
        onContinue()
    }

    override val isEmailUserId: Boolean
        get() = false

    /**
     * The password and its validity are stored in the model, where updatePasswordAsync later reads
     * them. The button is enabled exactly when the password is valid.
     */
    override fun onPasswordChanged(isValid: Boolean) {
        updatePasswordChallengeModel.enteredPassword = createPasswordView.password
        updatePasswordChallengeModel.isPasswordValid = isValid
        setContinueButtonEnabled(isValid)
    }

    @VisibleForTesting
    fun setContinueButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            continueButton.alpha = 1f
            continueButton.isEnabled = true
        } else {
            // With base and pbase both 1, getFraction returns the raw fraction for either a % or
            // %p resource, so 40% gives an alpha of 0.4.
            continueButton.alpha = resources.getFraction(R.fraction.intuit_identity_primary_button_passive_alpha, 1, 1)
            continueButton.isEnabled = false
        }
    }

    /**
     * Disabling first blocks a second submit. The button is re-enabled only by the error dialog's
     * callback or by a later password change.
     */
    private fun onContinue() {
        authorizationClientActivityInteraction.dismissKeyboard()
        setContinueButtonEnabled(false)

        // When there is no last sign-in time, 0 is subtracted, so elapsed is the full current
        // epoch time. That is larger than the threshold of any realistic grace period, so those
        // challenges are kept.
        val elapsedMillis = Date().time - (authorizationClient.lastSignInDateTimeInternal?.time ?: 0L)

        // The testing flag keeps the whole list, including null, with no time filtering.
        val accompaniedChallenges = if (authorizationClient.testingConfiguration.forceAccompaniedChallenges) {
            fragmentConfig.accompaniedChallenges
        } else {

            // Only keep challenges whose grace period has already expired or expires within 30 seconds.
            fragmentConfig.accompaniedChallenges?.filter { elapsedMillis > (it.gracePeriodMillis - 30 * 1000) }
        }

        // Example: with a grace period of 300000 ms the threshold is 270000, so an elapsed time of
        // 275000 keeps the challenge and 260000 drops it. Only COLLECT with a non-empty filtered
        // list defers the password update to onSubChallengePassed.
        if (fragmentConfig.updatePasswordFlow == UpdatePasswordFlow.COLLECT &&
            accompaniedChallenges != null &&
            accompaniedChallenges.isNotEmpty()
        ) {
            // Only the filtered list and the legal text id come from this fragment; the other
            // positional arguments are fixed.
            addSubChallengeFragment(
                ChallengeOptionsListFragment.newInstance(
                    ChallengeOptionsListFragment.Config(
                        accompaniedChallenges,
                        null,
                        false,
                        true,
                        null,
                        fragmentConfig.legalPrivacyTextResId
                    )
                )
            )
        } else {
            showProgressDialog(R.string.intuit_identity_updating_info)
            updatePasswordChallengeModel.updatePasswordAsync(
                updatePasswordFlow = fragmentConfig.updatePasswordFlow,
                isTokenRestricted = fragmentConfig.isTokenRestricted,
                currentPassword = fragmentConfig.currentPassword
            )
        }
    }

    /**
     * In the IDF_SIGN_IN flow the back button does nothing, so skip and continue are the only ways
     * forward.
     */
    override fun backButtonClicked(backButton: ImageButton) {
        if (fragmentConfig.updatePasswordFlow != UpdatePasswordFlow.IDF_SIGN_IN) {
            super.backButtonClicked(backButton)
        }
    }

    /**
     * In COLLECT this runs the password update that onContinue deferred; challengeType is not
     * read. Other flows pass the challenge as PASSWORD_RESET without calling the model.
     */
    override fun onSubChallengePassed(challengeType: AuthChallenge?) {
        if (fragmentConfig.updatePasswordFlow == UpdatePasswordFlow.COLLECT) {
            showProgressDialog(R.string.intuit_identity_updating_info)
            updatePasswordChallengeModel.updatePasswordAsync(
                updatePasswordFlow = fragmentConfig.updatePasswordFlow,
                isTokenRestricted = fragmentConfig.isTokenRestricted,
                currentPassword = fragmentConfig.currentPassword
            )
        } else {
            notifyChallengePassed(AuthChallenge.PASSWORD_RESET)
        }
    }

    // If the user fails the sub challenge go ahead and mark the top level
    // challenge as failed.
    override fun onSubChallengeFailed() {
        notifyChallengeFailed()
    }

    // Notify that additional challenges are required.
    override fun onSubChallengeAdditionalChallengeRequired(additionalChallenge: AdditionalChallenge) {
        notifyAdditionalChallengeRequired(additionalChallenge)
    }
}
