/*
 * Runs a knowledge-based identity check as a sequence of child screens inside one container: a
 * form first, then one question screen per question, then an answer verification call. onCreate
 * wires observers to the shared view model and picks the first screen from the API version. On V2,
 * a verifier is initialized asynchronously and its token is handed to the form. The view model
 * holds the question set, the current index and the recorded answers. Every child change goes
 * through the back stack, whose listener re-attaches observers to whichever child is now current.
 */
package com.intuit.spc.authorization.ui.challenge.identityproofing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.intuit.identity.IdentityConfiguration.IdentityServiceAPIVersion
import com.intuit.identity.Logger
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInOption.SignInOptionGovernmentIdType
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.analytics.MetricsEventName
import com.intuit.spc.authorization.analytics.MetricsScreenId
import com.intuit.spc.authorization.handshake.internal.exception.AuthorizationServerException
import com.intuit.spc.authorization.handshake.internal.exception.IdentityServerException
import com.intuit.spc.authorization.mfa.data.IdentityProofingQuestionAnswerSet
import com.intuit.spc.authorization.ui.AuthorizationClientActivityInteraction
import com.intuit.spc.authorization.ui.async.AsyncResult
import com.intuit.spc.authorization.ui.challenge.AdditionalChallenge
import com.intuit.spc.authorization.ui.challenge.BaseChallengeFragment
import com.intuit.spc.authorization.ui.challenge.identityproofing.form.IdentityProofingFormFragment
import com.intuit.spc.authorization.ui.challenge.identityproofing.outofwalletquestion.OutOfWalletQuestionFragment
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Hosts the child screens in subChallengeFragmentLayout and reports the outcome through the base
 * challenge callbacks.
 */
internal class IdentityProofingChallengeFragment : BaseChallengeFragment<IdentityProofingChallengeFragment.Config>() {

    /**
     * Only the exact string "CAN" selects SOCIAL_INSURANCE_NUMBER, and any other country falls
     * back to SOCIAL_SECURITY_NUMBER. governmentIdType is not parcelled, so it is recomputed from
     * country after restore.
     */
    @Parcelize
    internal data class Config(
        val optionId: String?,
        val country: String,
        val useClientCredentials: Boolean
    ) : Parcelable {
        @IgnoredOnParcel
        val governmentIdType = when (country) {
            "CAN" -> SignInOptionGovernmentIdType.SOCIAL_INSURANCE_NUMBER
            else -> SignInOptionGovernmentIdType.SOCIAL_SECURITY_NUMBER
        }
    }

    companion object {
        fun newInstance(config: Config): IdentityProofingChallengeFragment {
            return IdentityProofingChallengeFragment().apply {
                fragmentConfig = config
            }
        }
    }

    override val fragmentLayout: Int = R.layout.fragment_challenge_with_sub_challenges
    /**
     * Scoped to this fragment through ViewModelProvider(this), so the question progress survives
     * configuration changes while the fragment lives.
     */
    private val identityProofingChallengeModel: IdentityProofingChallengeModel by lazy { ViewModelProvider(this).get(
        IdentityProofingChallengeModel::class.java) }

    /**
     * Adds the government ID type name as the KBA experience attribute, for example
     * SOCIAL_INSURANCE_NUMBER when country is "CAN".
     */
    private val metricsContext: MetricsContext by lazy {
        MetricsContext(
            MetricsScreenId.IDENTITY_PROOFING_PROFILE.value,
            authorizationClient._offeringId,
            additionalScreenAttributes + (MetricsAttributeName.KBA_EXPERIENCE_TYPE to fragmentConfig.governmentIdType.name)
        )
    }
    /**
     * Null until the first child transaction has executed.
     */
    private val currentFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.subChallengeFragmentLayout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered once in onCreate with this fragment as lifecycle owner, so verification
        // results reach this fragment only while it is active.
        identityProofingChallengeModel.verifyIdentityProofingAnswersEvent.observe(this, Observer { result ->
            dismissProgressDialog()

            when (result) {
                is AsyncResult.Success -> {
                    // Success is reported even when the server still requires evaluation.
                    metricsContext.broadcastApiEvent(MetricsEventName.MFA_SIGN_IN_SUCCESS)

                    when (result.result) {
                        is VerifyIdentityProofingAnswersResult.Passed -> {
                            showProgressDialog()
                            // The verifier token must be stored on the client before the pass is
                            // signalled. The progress dialog is left showing for the steps that
                            // follow.
                            identityClient.verifierToken = result.result.verifierToken
                            notifyChallengePassed()
                        }
                        is VerifyIdentityProofingAnswersResult.RequiresEvaluation -> notifyAdditionalChallengeRequired(AdditionalChallenge.PostAuthChallenges)
                    }
                }
                is AsyncResult.Error -> {
                    // A server error reason is only available when the exception is an
                    // AuthorizationServerException; otherwise null is sent.
                    metricsContext.broadcastError(MetricsEventName.MFA_SIGN_IN_FAILURE,
                        javaClass.`package`?.name,
                        (result.exception as? AuthorizationServerException)?.serverErrorReason,
                        result.exception.message)
                    dismissProgressDialog()

                    // Identity server failures get a non-cancelable dialog. Both of its buttons
                    // restart sign-in, and the alternate button also opens the help URL. Other
                    // errors get a cancelable dialog that uses the exception message, or generic
                    // text when the message is null.
                    if(result.exception is IdentityServerException) {
                        showNonCancelableDialogWithTwoButtons(
                        getString(R.string.intuit_identity_mfa_identity_proofing_failure_dialog_title_text),
                        getString(R.string.intuit_identity_mfa_identity_proofing_failure_dialog_message_text) + " " + getString(
                            R.string.intuit_identity_generic_sign_in_again
                        ),
                        R.string.intuit_identity_mfa_identity_proofing_failure_dialog_dismiss_button_text, R.string.intuit_identity_mfa_identity_proofing_failure_dialog_alternate_button_text,
                        { performSignInAgain("OOW Answers Verification Failure", false) },
                        { performSignInAgain("OOW Answers Verification Failure", false); launchSupportView() })
                    } else showCancelableDialog(
                        getString(R.string.intuit_identity_mfa_error_alert_dialog_title),
                        (result.exception.message ?: (getString(R.string.intuit_identity_unexpected_error_occurred)))
                                + " " + getString(R.string.intuit_identity_generic_sign_in_again),
                        { performSignInAgain("OOW Answers Verification Failure", false) })
                }
            }
        })


        // Only triggered on the V2 path. On failure, sign-in restarts with isError set to true. On
        // success, the returned verifier token is passed into the form.
        identityProofingChallengeModel.initializeVerifierWithCredentialEvent.observe(this, Observer { result ->
            dismissProgressDialog()

            when (result) {
                is AsyncResult.Error -> showCancelableDialog(
                    getString(R.string.intuit_identity_mfa_error_alert_dialog_title),
                    getString(R.string.intuit_identity_generic_sign_in_again),
                    { performSignInAgain("Error returned from initializeVerifierWithCredential - ${result.exception.message}", true) }
                )
                is AsyncResult.Success -> addIdentityProofingFormFragment(result.result)
            }
        })

        // Fires after every push and pop. Because each step replaces the child, the new child's
        // events must be observed again, and the view is scrolled to the top.
        childFragmentManager.addOnBackStackChangedListener {
            // Clear the selected answer of the question shown after going back
            when (val currentFragment = currentFragment) {
                is OutOfWalletQuestionFragment -> currentFragment.outOfWalletQuestionChallengeResultModel
                    .removeSelectedAnswer()
            }
            observeEventsOfCurrentFragment()
            authorizationClientActivityInteraction.scrollToTop(false)
        }

        // Skipped after recreation, because the child fragment manager restores its own back stack
        // and re-adding would stack a duplicate form.
        if (savedInstanceState == null) {
            // Start with the sub challenge corresponding to the current API version.
            when (identityClient.identityServiceAPIVersion) {
                IdentityServiceAPIVersion.V1,
                IdentityServiceAPIVersion.Default -> addIdentityProofingFormFragment()

                IdentityServiceAPIVersion.V2 -> {
                    showProgressDialog()
                    identityProofingChallengeModel.initializeVerifierWithCredential(identityClient, fragmentConfig.optionId, fragmentConfig.useClientCredentials)
                }
            }
        }

        // Covers the restored-child case. On a fresh start, the commit has not run yet, so the
        // child is still null here and the back stack listener picks it up instead.
        observeEventsOfCurrentFragment()
    }

    /**
     * Assumes the host activity implements AuthorizationClientActivityInteraction; otherwise the
     * cast throws.
     */
    private fun performSignInAgain(signInAgainReason: String, isError: Boolean) {
        (activity as AuthorizationClientActivityInteraction).signInAgain(signInAgainReason, isError)
    }

    /**
     * Any failure to start the view activity, such as no handler for the URL, is logged instead of
     * crashing the dialog callback.
     */
    private fun launchSupportView() {
        try {
            requireActivity().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(authorizationClient.configurationUtilInternal.signInHelpUrl)
                )
            )
        } catch (ex: Exception) {
            Logger.getInstance().log(ex)
        }
    }

    /**
     * verifierToken stays null on the V1 and Default paths.
     */
    private fun addIdentityProofingFormFragment(verifierToken: String? = null) {
        val childFragment = IdentityProofingFormFragment.newInstance(
            IdentityProofingFormFragment.Config(verifierToken, fragmentConfig.country)
        )

        childFragmentManager.beginTransaction()
            .replace(R.id.subChallengeFragmentLayout, childFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Only the form and question screens emit events; any other child, or null, is ignored.
     */
    private fun observeEventsOfCurrentFragment() {
        when (val currentFragment = this.currentFragment) {
            is IdentityProofingFormFragment -> observeIdentityProofingFormEvents(currentFragment)
            is OutOfWalletQuestionFragment ->  observeCurrentQuestionEvents(
                currentFragment
            )
        }
    }

    /**
     * Removing first keeps a single observer even though this runs on every back stack change.
     * Stacked observers would handle one submission several times.
     */
    private fun observeIdentityProofingFormEvents(formFragment: IdentityProofingFormFragment) {
        with(formFragment.identityProofingFormModel) {
            onFormSubmitted.removeObservers(this@IdentityProofingChallengeFragment)
            onFormSubmitted.observe(this@IdentityProofingChallengeFragment, Observer { questionAnswerSet -> onFormSubmitted(questionAnswerSet) })
        }
    }

    private fun observeCurrentQuestionEvents(questionFragment: OutOfWalletQuestionFragment) {
        with(questionFragment.outOfWalletQuestionChallengeResultModel) {
            onAnswersSelected.removeObservers(this@IdentityProofingChallengeFragment)
            onAnswersSelected.observe(this@IdentityProofingChallengeFragment, Observer { answers -> onAnswerSelected(answers) })
        }
    }

    /**
     * A null answer set means the form finished the challenge on its own with no questions to ask,
     * so the challenge passes directly.
     */
    private fun onFormSubmitted(questionAnswerSet: IdentityProofingQuestionAnswerSet?) {
        if (questionAnswerSet == null) {
            notifyChallengePassed()
        } else {
            identityProofingChallengeModel.identityProofingQuestionAnswerSet = questionAnswerSet
            proceedToNextOutOfWalletQuestion()
        }
    }

    /**
     * The answer is recorded against the model's current question before the model moves on to the
     * next one.
     */
    private fun onAnswerSelected(choiceIds: List<String>) {
        identityProofingChallengeModel.recordAnswer(choiceIds)
        proceedToNextOutOfWalletQuestion()
    }

    /**
     * Each question screen is added to the back stack so that going back restores the previous
     * screen. The model's currentQuestionIndex is passed along for display.
     */
    private fun proceedToNextOutOfWalletQuestion() {
        val nextQuestion = identityProofingChallengeModel.getNextQuestion()

        // Reached when the model has no further question, either after the last answer or when the
        // submitted set contains none.
        if (nextQuestion == null) {
            onAllQuestionsAnswered()
        } else {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.subChallengeFragmentLayout,
                    OutOfWalletQuestionFragment.newInstance(
                        OutOfWalletQuestionFragment.Config(nextQuestion, identityProofingChallengeModel.currentQuestionIndex,
                        fragmentConfig.governmentIdType)
                    )
                )
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * The dialog is dismissed by the verifyIdentityProofingAnswersEvent observer, whichever way
     * the call ends.
     */
    private fun onAllQuestionsAnswered() {
        showProgressDialog()
        identityProofingChallengeModel.verifyIdentityProofingAnswersAsync(identityClient)
    }

    /**
     * While a question is shown, back steps to the previous screen within this challenge. On the
     * form or anything else, back defers to the base behaviour.
     */
    override fun backButtonClicked(backButton: ImageButton) {
        when (val currentFragment = currentFragment) {
            is OutOfWalletQuestionFragment -> goToPreviousQuestion()
            else -> super.backButtonClicked(backButton)
        }
    }
    /**
     * The model index is moved back before the pop. The pop runs asynchronously and then triggers
     * the listener, which clears the restored question's selection and re-observes it.
     */
    private fun goToPreviousQuestion() {
        identityProofingChallengeModel.goToPreviousQuestion()
        childFragmentManager.popBackStack();
    }
}
