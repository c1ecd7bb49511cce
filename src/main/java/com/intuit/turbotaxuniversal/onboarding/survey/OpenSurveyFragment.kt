/*
 * Shows a survey screen that lists checkbox options and includes a free-text answer field, and
 * passes every user change to OpenSurveyViewModel. onCreateView inflates the data-bound layout,
 * hands it the view model, and makes the Continue button follow the view model's enabled state.
 * onViewCreated then builds the option checkboxes in code and attaches the text listeners, so the
 * binding must already exist at that point. Each time the fragment resumes, it sets a "seen" flag
 * in preferences and reports a page view.
 */
package com.intuit.turbotaxuniversal.onboarding.survey

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.intuit.turbotax.mobile.R
import com.intuit.turbotax.mobile.databinding.OpenSurveyFragmentBinding
import com.intuit.turbotax.platform.preferences.PreferencesStore
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OpenSurveyFragment : Hilt_OpenSurveyFragment() {
    private val openSurveyViewModel by viewModels<OpenSurveyViewModel>()
    private lateinit var binding: OpenSurveyFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToRoot set to false, because the fragment attaches the
        // returned root to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.open_survey_fragment, container, false)
        // Layout expressions read the view model through this variable, so it must be set before
        // the binding is returned.
        binding.surveyViewModel = openSurveyViewModel

        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed and
        // starts again on a new one. The button shows whatever value the view model last emitted.
        openSurveyViewModel.continueButtonEnabled.observe(viewLifecycleOwner){ isEnabled ->
            binding.surveyContinueBtn.isEnabled = isEnabled
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs here rather than in onCreateView because it reaches views through the
        // binding, which exists only once inflation has finished.
        setUpSurvey()
    }

    override fun onResume() {
        super.onResume()
        // The flag is written with true on every resume, not just the first, so writing it again
        // changes nothing.
        val hasSeenSurveyKey = "HAS_SEEN_SURVEY"
        PreferencesStore.get("SURVEY").putValue(hasSeenSurveyKey, true)
        // This also runs when the user returns to an existing fragment, so the view model can see
        // more than one page view per visit.
        openSurveyViewModel.pageViewed()
    }

    private fun setUpSurvey() {
        setOpenAnswerEditText()
        addOptionsToSurvey()
    }

    /**
     * This changes the hint of the open-ended input based on whether
     * the input has focus. It also listens to text change events
     * and assigns the text to openEndAnswer.
     */
    private fun setOpenAnswerEditText() {
        binding.openEndAnswerEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.openEndAnswerEditText.hint =
                    getString(R.string.open_end_hint_focused)
            } else {
                binding.openEndAnswerEditText.hint =
                    getString(R.string.open_end_hint_unfocused)
            }
        }

        binding.openEndAnswerEditText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {
                // The whole current text is sent on every change, not the changed range, and it
                // may be null. The view model therefore always holds the latest full answer.
                openSurveyViewModel.updateOpenEndAnswer(s)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * This dynamically generates a checkbox based on each
     * surveyOptionModel in optionsList. There aren't any xml
     * tags for this, so the attributes are set in code.
     */
    private fun addOptionsToSurvey() {
        // One checkbox is added per option, in list order, and each option's list index becomes
        // its view id, so the first option gets id 0, the second id 1, and so on.
        openSurveyViewModel.optionsList.forEachIndexed { index, option ->
            val checkBox = CheckBox(context).apply {
                // MarginLayoutParams is used so that the bottom margin can space the options apart
                // vertically.
                val lp = MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                lp.bottomMargin = resources.getDimension(R.dimen.survey_option_margin).toInt()
                layoutParams = lp
                // Only left padding is set, which puts space between the custom checkbox drawable
                // and the label text.
                setPadding(resources.getDimension(R.dimen.survey_checkbox_text_spacing).toInt(), 0, 0, 0)
                buttonDrawable = ContextCompat.getDrawable(context, R.drawable.survey_checkbox)
                text = getString(option.titleStringRes)
                id = index

                // The listener captures index, so toggling the third option sends 2 to the view
                // model's checked or unchecked handler.
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        openSurveyViewModel.optionChecked(index)
                    } else {
                        openSurveyViewModel.optionUnchecked(index)
                    }
                }
            }
            // Views are appended, so calling this method twice on the same binding would list each
            // option twice.
            binding.surveyOptionList.addView(checkBox)
        }
    }
}
