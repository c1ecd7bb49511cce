/*
 * Screen where the user types a question and can turn on a Spanish-help switch before continuing
 * to channel selection. The view is inflated through data binding, and onViewCreated wires the
 * length limit, a live characters-left counter, the switch and the submit button. Both the data
 * bridge and the event callback are optional properties that the host sets from outside. On
 * submit, a blank question shows an error message and nothing else happens. Any other question is
 * handed to the bridge together with the Spanish flag.
 */
package com.intuit.widget.oneintuitcontactuswidget.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.R
import com.intuit.widget.oneintuitcontactuswidget.oneintuitcontactuswidget.databinding.OicuwQuestionInputFragmentLayoutBinding

class QuestionInputFragment: Fragment() {

    /**
     * Assigned in onCreateView, so it can only be read from onViewCreated onward.
     */
    lateinit var binding: OicuwQuestionInputFragmentLayoutBinding
    /**
     * Supplies the Spanish-help visibility and takes the question on submit; while null,
     * submitting with text does nothing.
     */
    var usersQuestionDataBridge: UsersQuestionDataBridge? = null
    var questionInputFragmentEventCallback: QuestionInputFragmentEventCallback? = null
    companion object {
        /**
         * Maximum question length, used both by the input filter and by the characters-left
         * counter.
         */
        const val TOTAL_CHARACTER_COUNT = 170
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.oicuw_question_input_fragment_layout, container,
            false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inputBox = binding.questionScreenQuestionInputBox
        val characterCounterText = binding.questionInputCharacterCounter
        val submitButton = binding.questionScreenActionButton
        // Captured by both the switch listener and the submit listener, and reset to false each
        // time the view is created.
        var isSpanishToggled = false
        inputBox.editText.hint = this.getString(R.string.question_input_box_placeholder)
        // The length cap keeps the counter from going below zero.
        inputBox.editText.filters = arrayOf(InputFilter.LengthFilter(TOTAL_CHARACTER_COUNT))
        characterCounterText.text = getCharactersLeftText(inputBox.inputText.length)
        // If no bridge is set, the layout's default visibility stays in place.
        usersQuestionDataBridge?.let { bridge ->
            if (bridge.showSpanishHelp) {
                binding.spanishHelpLayout.visibility = View.VISIBLE
            } else {
                binding.spanishHelpLayout.visibility = View.GONE
            }
        }

        inputBox.editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let { characterCounterText.text = getCharactersLeftText(it.length) }
                // Any edit clears a previous empty-question error.
                inputBox.errorText = ""
            }
        })

        binding.spanishHelpSwitch.setOnCheckedChangeListener{ _, isChecked ->
            isSpanishToggled = isChecked
            questionInputFragmentEventCallback?.beaconSpanishCheckboxCheckedOrUnchecked(isChecked)
        }

        submitButton.setOnClickListener {
            questionInputFragmentEventCallback?.beaconContinueButtonClicked()
            // These beacons fire on every tap, before validation, so blank submissions are
            // reported too.
            questionInputFragmentEventCallback?.beaconCheckboxCheckedOrUnchecked(binding.spanishHelpSwitch.isChecked)
            // Text made only of whitespace counts as blank and gets the error.
            if (inputBox.editText.text.isNullOrBlank()) {
                val errorMessage = resources.getString(R.string.question_input_error_message)
                inputBox.errorText = errorMessage
            } else {
                usersQuestionDataBridge?.goToChannelSelection(
                    inputBox.editText.text.toString(),
                    isSpanishToggled
                )
            }
        }
    }

    /**
     * Remaining characters are formatted into the counter string, so 20 typed characters give
     * "150".
     */
    fun getCharactersLeftText(inputLength: Int) =
        getString(R.string.character_counter_string, (TOTAL_CHARACTER_COUNT - inputLength).toString())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before the view exists, so this beacon is only sent if the callback was
        // set before the fragment was attached.
        questionInputFragmentEventCallback?.beaconQuestionScreenViewed()
    }

}
