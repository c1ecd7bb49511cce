/*
 * Shows one identity-proofing question and lets the user pick answers: radio buttons when only one
 * answer is allowed, checkboxes otherwise. The picked choice ids live in the fragment-scoped
 * OutOfWalletQuestionModel's choicesSelected list, which each row click updates. Continue is
 * enabled only while that list is non-empty. Continue locks the choices and publishes the list
 * through onAnswersSelected. A later onRemoveSelectedAnswer signal from the model unlocks and
 * unchecks them, and when the view is rebuilt createChoiceView restores the checked state from the
 * same list.
 */
package com.intuit.spc.authorization.ui.challenge.identityproofing.outofwalletquestion

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.intuit.identity.feature.idproofing.http.okhttp.OkHttpIDProofingService.AnswerType
import com.intuit.identity.feature.sio.http.graphql.models.common.SignInOption.SignInOptionGovernmentIdType
import com.intuit.spc.authorization.R
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsContext
import com.intuit.spc.authorization.databinding.FragmentChallengeOutOfWalletQuestionBinding
import com.intuit.spc.authorization.mfa.data.IdentityProofingQuestionAnswerSet.IdentityProofingChoice
import com.intuit.spc.authorization.mfa.data.IdentityProofingQuestionAnswerSet.IdentityProofingQuestionAnswer
import com.intuit.spc.authorization.ui.FragmentWithConfig
import kotlinx.parcelize.Parcelize

internal class OutOfWalletQuestionFragment : FragmentWithConfig<OutOfWalletQuestionFragment.Config>() {

    override val fragmentLayout = R.layout.fragment_challenge_out_of_wallet_question

    // region Fragment Config

    @Parcelize
    data class Config(
        val question: IdentityProofingQuestionAnswer,
        val questionIndex: Int,
        val governmentIdType: SignInOptionGovernmentIdType
    ) : Parcelable

    // endregion

    // region Fragment View Binding

    private var viewBinding: FragmentChallengeOutOfWalletQuestionBinding? = null

    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = viewBinding!!

    // endregion

    val outOfWalletQuestionChallengeResultModel by lazy {
        // Scoped to this fragment, so choicesSelected outlives view recreation such as a rotation.
        ViewModelProvider(this).get(OutOfWalletQuestionModel::class.java)
    }

    val metricsContext by lazy {
        // The screen name uses a 1-based number, so questionIndex 0 gives "Identity Proofing
        // Question 1"; the government ID type's enum name goes in as the KBA experience attribute.
        MetricsContext(
            "Identity Proofing Question ${fragmentConfig.questionIndex + 1}",
            authorizationClient._offeringId,
            mapOf(
                MetricsAttributeName.KBA_EXPERIENCE_TYPE to fragmentConfig.governmentIdType.name
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as lifecycle owner, so it is added once per
        // fragment instance rather than once per created view.
        outOfWalletQuestionChallengeResultModel.onRemoveSelectedAnswer.observe(this) {
            setChoicesEnabled(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = FragmentChallengeOutOfWalletQuestionBinding.bind(view)

        // Only on first creation, so restoring after a rotation does not report another screen
        // load.
        if (savedInstanceState == null) {
            metricsContext.broadcastScreenLoaded()
        }

        binding.helpLinkTextView.setOnClickListener {
            metricsContext.broadcastTap("How does this work?")
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(authorizationClient.configurationUtilInternal.getIDPHelpUrl())
                )
            )
        }

        binding.footerHelpLinkTextView.setOnClickListener {
            metricsContext.broadcastTap("I don't know the answers")
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(authorizationClient.configurationUtilInternal.signInHelpUrl)
                )
            )
        }

        with (binding) {
            questionTextView.text = fragmentConfig.question.questionText
            continueButton.setOnClickListener {
                onAnswerSelected()
            }
        }

        // Rows are rebuilt from the config every time the view is created; the Continue state then
        // mirrors any selection the model kept.
        fragmentConfig.question.choices.forEach {
            createChoiceView(it)
        }
        binding.continueButton.isEnabled = !outOfWalletQuestionChallengeResultModel.choicesSelected.isEmpty()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the binding so the destroyed view hierarchy is not held by the fragment.
        viewBinding = null
    }

    /**
     * Left empty, so the back button runs no action from this fragment.
     */
    override fun backButtonClicked(backButton: ImageButton) {
    }

    private fun createChoiceView(choice: IdentityProofingChoice) {
        val choiceView = layoutInflater.inflate(
            R.layout.view_out_of_wallet_question_option,
            binding.questionChoicesLayout,
            false
        )

        // A single-answer question uses the radio button as laid out. Any other answer type hides
        // the radio, shows the checkbox and reveals the "select all that apply" hint; that hint is
        // set again for each choice, with the same result.
        val effectiveRadioButton: CompoundButton =
            if (fragmentConfig.question.answerType == AnswerType.SINGLE) {
                choiceView.findViewById(R.id.optionRadioButton)
            } else {
                binding.selectAllThatApplyTextView.visibility = View.VISIBLE
                choiceView.findViewById<RadioButton>(R.id.optionRadioButton).visibility = View.GONE
                choiceView.findViewById<CheckBox>(R.id.optionCheckBox).apply {
                    visibility = View.VISIBLE
                }
            }

        effectiveRadioButton.text = choice.text

        // Throws if the fragment is not attached to a context while rows are being built.
        val context = context ?: throw Exception("Context is null in ${javaClass.simpleName}")
        val qText_size = context.resources.getInteger(R.integer.intuit_identity_mfa_question_text_size)
        val qText_color = ContextCompat.getColor(context, R.color.intuit_identity_mfa_question_text_color)

        effectiveRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, qText_size.toFloat())
        effectiveRadioButton.setTextColor(qText_color)
        // Restores the check mark from the model so a recreated view shows earlier picks.
        effectiveRadioButton.isChecked = outOfWalletQuestionChallengeResultModel.choicesSelected.contains(choice.id)

        // Toggle the choice's selection when its row is clicked
        choiceView.setOnClickListener {
            metricsContext.broadcastTap(null)
            // Single answer: tapping the already-selected choice changes nothing. Otherwise the
            // list is cleared, every row's radio is unchecked, and this id is added. For example,
            // tapping B while A is selected turns [A] into [B].
            if (fragmentConfig.question.answerType == AnswerType.SINGLE) {
                // For a single choice question, only one choice can be selected at a time
                if (!outOfWalletQuestionChallengeResultModel.choicesSelected.contains(choice.id)) {
                    // Unselect all other choices
                    outOfWalletQuestionChallengeResultModel.choicesSelected.clear()
                    binding.questionChoicesLayout.children.forEach { choiceView ->
                        val rb = choiceView.findViewById<RadioButton>(R.id.optionRadioButton)
                        rb.isChecked = false
                    }
                    // Select the clicked choice
                    outOfWalletQuestionChallengeResultModel.choicesSelected.add(choice.id!!)
                    effectiveRadioButton.isChecked = true
                }
            } else {
                // For all options question, multiple choices can be selected
                if (outOfWalletQuestionChallengeResultModel.choicesSelected.contains(choice.id)) {
                    // Unselect the clicked choice
                    outOfWalletQuestionChallengeResultModel.choicesSelected.remove(choice.id)
                    effectiveRadioButton.isChecked = false
                } else {
                    // Select the clicked choice
                    outOfWalletQuestionChallengeResultModel.choicesSelected.add(choice.id!!)
                    effectiveRadioButton.isChecked = true
                }
            }

            // Continue always tracks the list after each tap, so it cannot be pressed with nothing
            // selected.
            binding.continueButton.isEnabled = !outOfWalletQuestionChallengeResultModel.choicesSelected.isEmpty()
        }

        binding.questionChoicesLayout.addView(choiceView)
    }

    private fun onAnswerSelected() {
        // Locks the rows first so the selection cannot change while the answer is handled. The
        // model's own list object is handed to the event, not a snapshot of it.
        setChoicesEnabled(false)
        outOfWalletQuestionChallengeResultModel.onAnswersSelected.value = outOfWalletQuestionChallengeResultModel.choicesSelected
    }

    /**
     * Every call also unchecks each visible choice, whether it is enabling or disabling the rows.
     */
    private fun setChoicesEnabled(isEnabled: Boolean) {
        val childCount = binding.questionChoicesLayout.childCount
        for (i in 0..childCount) {
            // Looks up whichever control createChoiceView made visible for this answer type.
            if (fragmentConfig.question.answerType == AnswerType.SINGLE) {
                binding.questionChoicesLayout.getChildAt(i)?.findViewById<RadioButton>(R.id.optionRadioButton)?.apply {
                    this.isEnabled = isEnabled
                    this.isChecked = false
                }
            } else {
                binding.questionChoicesLayout.getChildAt(i)?.findViewById<CheckBox>(R.id.optionCheckBox)?.apply {
                    this.isEnabled = isEnabled
                    this.isChecked = false
                }
            }
        }
    }

    companion object {

        /**
         * Sets the config on the new instance before it is shown; fragmentConfig is read by every
         * lifecycle method above.
         */
        fun newInstance(config: Config) =
            OutOfWalletQuestionFragment().apply { fragmentConfig = config }
    }
}
