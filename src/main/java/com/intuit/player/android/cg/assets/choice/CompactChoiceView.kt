/*
 * Renders a Choice asset as a compact spinner dropdown and passes the warning, error and normal
 * validation states straight to that spinner. Each hydrate call rebuilds the label, helper,
 * placeholder, result text, note, highlight, selection, listeners, read-only modifier, detail of
 * the selected option and help icon from choice.data. Spinner position 0 is the placeholder, so
 * choice index i shows at position i + 1. hydrate and the selection listener share
 * onItemSelectedCount, which tells callbacks caused by setSelection apart from user picks.
 */
package com.intuit.player.android.cg.assets.choice

import com.intuit.android.cgDesignSystemsAndroid.components.select.CGDSSelectItemViewCreatedListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.common.Highlight
import com.intuit.player.android.cg.assets.ValidatedInputView
import com.intuit.player.android.cg.assets.beacon.BeaconAction
import com.intuit.player.android.cg.assets.beacon.BeaconElement
import com.intuit.player.android.cg.assets.beacon.beacon
import com.intuit.player.android.cg.assets.databinding.CompactChoiceBinding
import com.intuit.player.android.cg.assets.text.Text
import com.intuit.player.android.cg.assets.autoScrollingPlugin
import com.intuit.player.android.extensions.into

/**
 * Default view for rendering a single [Choice] which includes choices and
 * allows for a single choice to be selected.
 */
class CompactChoiceView(context: Context) : FrameLayout(context), ValidatedInputView {
    /**
     * Counts selection callbacks since hydrate last moved the spinner; a count above 1 marks a
     * user selection.
     */
    private var onItemSelectedCount: Int = 0

    private val binding: CompactChoiceBinding = CompactChoiceBinding.inflate(LayoutInflater.from(context), this, true)

    override var showInitHighlight: Boolean = true
    override var currentHighlight: Highlight? = null

    override fun showWarningState(text: String?, description: String?, onDismiss: ((View) -> Unit)?) {
        binding.compactChoiceSpinner.showWarningState(text, description, onDismiss)
    }

    override fun showErrorState(text: String?, description: String?) {
        binding.compactChoiceSpinner.showErrorState(text, description)
    }

    override fun showNormalState() {
        binding.compactChoiceSpinner.showNormalState()
    }

    /**
     * Renders the compact choice view.
     */
    fun hydrate(choice: Choice) {
        // The old label is removed first so that calling hydrate again does not stack a second
        // label.
        binding.compactChoiceSpinner.removeLabelView()

        choice.data.label?.let {
            val labelView = choice.render(it, R.style.Body3)
            labelView?.let {
                binding.compactChoiceSpinner.addLabelView(it)
            }
        }
        binding.compactChoiceSpinner.setTags(R.id.data_automation_id, choice.asset.id)

        binding.compactChoiceSpinner.onSelectItemViewCreatedListener = object : CGDSSelectItemViewCreatedListener { override fun onSelectItemViewCreated(view: View, position: Int) {
            // Row 0 is the placeholder; other rows shift back by one, so position 2 is tagged with
            // the id of choices[1], and getOrNull leaves the tag null when there is no such
            // option.
            if (position == 0) {
                view.setTag(R.id.data_automation_id, "${choice.asset.id}-placeholder")
            } else {
                view.setTag(R.id.data_automation_id, choice.data.choices.getOrNull(position - 1)?.id)
            }
        } }

        choice.data.additionalInfo?.let {
            binding.compactChoiceSpinner.removeHelperView()
            binding.compactChoiceSpinner.addHelperView(choice.render(it))
        }

        binding.compactChoiceSpinner.placeholderText = (
            choice.data.placeholder?.let { getPlaceHolderText(it) }
                ?: binding.root.context.getString(R.string.compact_choice_placeholder)
        )

        // Result text
        into(choice.data.resultText?.let { choice.render(it) }, binding.compactChoiceResultText)

        // Note
        into(choice.data.note?.let { choice.render(it, Text.Styles.note) }, binding.compactChoiceNoteContainer)

        // set highlight for error/warnings
        setHighlight(choice.data) {
            // Runs for an error highlight and scrolls to the spinner only when the player has an
            // auto-scrolling plugin.
            choice.player.autoScrollingPlugin?.scrollToViewOnError(
                binding.compactChoiceSpinner,
                it,
            )
        }
        binding.compactChoiceSpinner.setErrorTextTags(R.id.data_automation_id, "${choice.asset.id}-highlight-label")

        // indexOfFirst returns -1 when nothing is selected, which gives position 0, the
        // placeholder; a selected third option gives index 2, so position 3.
        val selection = choice.data.choices.indexOfFirst { it.isSelected } + 1
        // The spinner reports a selection only when its position changes, so the count restarts
        // only when this hydrate call moves it.
        if (binding.compactChoiceSpinner.getSelectedItemPosition() != selection) onItemSelectedCount = 0
        binding.compactChoiceSpinner.spinnerData = choice.data.choices
        binding.compactChoiceSpinner.setSelection(selection)

        binding.compactChoiceSpinner.onItemSelectedListener = (
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    // The count restarts when a hydrate call moves the selection, so any selection
                    // callback after the first one since then is taken as a user choice.
                    onItemSelectedCount = onItemSelectedCount + 1
                    // Set before the placeholder check, so choosing the placeholder stores a null
                    // value id, because getOrNull(-1) returns null.
                    binding.compactChoiceSpinner.setTag(R.id.value_id, choice.data.choices.getOrNull(position - 1)?.id)

                    // A placeholder pick leaves the highlight, beacon and selection untouched.
                    if (position == 0) return
                    // The first callback after a reset comes from setSelection, so only later ones
                    // dismiss the highlight, send the beacon and select the option; the cast
                    // expects every non-placeholder item to be a Choice.ChoiceOption.
                    if (onItemSelectedCount > 1) {
                        dismissHighlight()
                        // send beacon when user makes a selection
                        val selectedOption = parent.getItemAtPosition(position) as Choice.ChoiceOption
                        choice.beacon(BeaconAction.selected, BeaconElement.drop_down)
                        selectedOption.select()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        )

        // Modifiers whose value is null are skipped; valueOf throws IllegalArgumentException for a
        // name that is not a ModifierValue, and only readonly changes the spinner.
        choice.data.modifiers.forEach { modifier ->
            when (Choice.ModifierValue.valueOf(modifier.value ?: return@forEach)) {
                Choice.ModifierValue.readonly -> {
                    binding.compactChoiceSpinner.isReadOnly = true
                }

                else -> Unit
            }
        }

        // Choice Detail
        val choiceDetail = choice.data.choices.find { it.isSelected }
            ?.choiceDetail
            ?.let { choice.render(it) }
            ?.apply {
                // setPadding takes pixels, so the detail is indented 60 pixels from the left.
                setPadding(60, 0, 0, 0)
            }
        into(choiceDetail, binding.compactChoiceChoiceDetail)

        // help text
        binding.compactChoiceSpinner.icon = (
            choice.data.help
                ?.let { choice.render(it, R.style.showIconStyle) }
        )
    }

    /**
     * Wraps the data placeholder in em dashes, so "Pick one" is shown as "— Pick one —"; with no
     * data placeholder the string resource is used unwrapped.
     */
    private fun getPlaceHolderText(text: String): String {
        return "— $text —"
    }
}
