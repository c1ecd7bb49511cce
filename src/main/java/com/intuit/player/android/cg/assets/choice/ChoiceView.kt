/*
 * Renders a choice asset as a group of radio buttons. `hydrate` reuses one `CGDSRadioButton` per
 * option id from a map that persists across hydrations. It fills the label, note, additional-info
 * and result-text slots, then fills the choices container with each button, followed by the
 * selected option's detail. The warning, error and normal state methods update the validation
 * highlight and set the same validation flag on every button in the map. Checking a button
 * dismisses the highlight, sends a beacon and selects the option.
 */
package com.intuit.player.android.cg.assets.choice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import com.intuit.android.cgDesignSystemsAndroid.components.radiobutton.CGDSRadioButton
import com.intuit.android.cgDesignSystemsAndroid.components.radiobutton.Validation
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.ValidatedInputView
import com.intuit.player.android.cg.assets.beacon.BeaconAction
import com.intuit.player.android.cg.assets.beacon.BeaconElement
import com.intuit.player.android.cg.assets.beacon.beacon
import com.intuit.player.android.cg.assets.autoScrollingPlugin
import com.intuit.player.android.cg.assets.getBooleanStyleAttribute
import com.intuit.player.android.cg.assets.common.Highlight
import com.intuit.player.android.cg.assets.databinding.ChoiceBinding
import com.intuit.player.android.cg.assets.setHighlight
import com.intuit.player.android.cg.assets.text.Text
import com.intuit.player.android.cg.assets.validation.ValidationSeverity
import com.intuit.player.android.extensions.into
import com.intuit.player.jvm.core.asset.value

class ChoiceView(context: Context) : FrameLayout(context), ValidatedInputView {

    private val binding: ChoiceBinding =
        ChoiceBinding.inflate(LayoutInflater.from(context), this, true)

    override var currentHighlight: Highlight? = null

    override var showInitHighlight: Boolean = true

    /**
     * The highlight is shown only when `text` is non-null, but the buttons are marked as warnings
     * either way; the dismiss callback passes the dismissed view on to `onDismiss`.
     */
    override fun showWarningState(text: String?, description: String?, onDismiss: ((view: View) -> Unit)?) {
        if (text != null) {
            binding.choiceValidation.setHighlight(
                Highlight(
                    type = ValidationSeverity.warning,
                    text = text,
                    description = description
                ),
                onDismiss = {
                    onDismiss?.invoke(it)
                }
            )
        }
        buttons.values.forEach {
            it.radioButton.validation = Validation.WARNING
        }
    }

    /**
     * Same pattern as the warning state, except the highlight gets a no-op dismiss callback.
     */
    override fun showErrorState(text: String?, description: String?) {
        if (text != null) {
            binding.choiceValidation.setHighlight(Highlight(ValidationSeverity.error, text, description)) {}
        }
        buttons.values.forEach {
            it.radioButton.validation = Validation.ERROR
        }
    }

    /**
     * Hides the validation view rather than clearing its highlight, and resets every cached
     * button's validation to null.
     */
    override fun showNormalState() {
        binding.choiceValidation.isGone = true
        buttons.entries.forEach {
            it.value.radioButton.validation = null
        }
    }

    /**
     * Keyed by option id. Entries are only added, never removed, so buttons from earlier
     * hydrations stay here and still receive state changes.
     */
    private val buttons = mutableMapOf<String, CGDSRadioButton>()

    fun hydrate(choice: Choice): ChoiceBinding {

        // Only missing ids get a new button, so repeated hydration reuses the existing views.
        choice.data.choices.forEach { option ->
            if (!buttons.containsKey(option.id)) {
                buttons[option.id] = CGDSRadioButton(choice.requireContext())
            }
        }

        choice.data.label?.let { choice.render(it, R.style.Body2_Medium, R.style.TextNotClickable) }.into(binding.choiceLabel)
        choice.data.note?.let { choice.render(it, Text.Styles.note) }.into(binding.choiceNote)
        choice.data.additionalInfo?.let { choice.render(it) }.into(binding.choiceAdditionalInfo)
        choice.data.resultText?.let { choice.render(it) }.into(binding.choiceResultText)

        // On an error highlight, asks the auto-scrolling plugin, if one is installed, to scroll to
        // this view.
        setHighlight(choice.data) { validation ->
            choice.player.autoScrollingPlugin?.scrollToViewOnError(this@ChoiceView, validation)
        }

        binding.choiceValidation.setTag(R.id.data_automation_id, "${choice.asset.id}-highlight-label")

        // Each option yields a pair of button and detail-or-null, and the pairs are flattened. For
        // three options with the second selected and having a detail, the list is button1, null,
        // button2, detail2, button3, null.
        choice.data.choices.mapIndexed { index, option ->
            listOf(
                buttons[option.id]?.apply {
                    radioButton.setTag(R.id.data_automation_id, option.id)
                    // The old listener is removed before `setChecked`, so the programmatic check
                    // does not run its selection and beacon code.
                    removeOnCheckChangeListener()
                    setChecked(option.isSelected)
                    setOnCheckChangeListener { _, isChecked ->
                        dismissHighlight()
                        // Unchecking does nothing here; only the newly checked option is selected
                        // and beaconed.
                        if (isChecked) {
                            choice.beacon(BeaconAction.selected, BeaconElement.radio_button)
                            option.select()
                        }
                    }
                    option.label?.let { choice.render(it, R.style.TextNotClickable)?.run { setLabelText(this) } }
                    // Assigned even when `help` is null, which clears any icon left from an
                    // earlier hydration.
                    icon = option.help?.let { choice.render(it) }
                    // Position is one-based; the total is the current option count. A missing group
                    // label falls back to an empty string.
                    setIndexAccessibility(index + 1, choice.data.choices.size, choice.data.label?.asset?.value ?: "")
                },
                if (option.isSelected) option.choiceDetail?.let { choice.render(it) }
                    ?.apply { setPadding(60, 0, 0, 0) } else null
            )
        }.flatten().into(binding.choiceChoices)

        // A centered layout pins the label and note to the parent's end as well
        if (isCentered(context)) {
            binding.choiceGroup.let {
                // Clones the current constraints, adds the end constraints, then applies them back
                // to the same group.
                ConstraintSet().run {
                    clone(binding.choiceGroup)
                    connect(binding.choiceLabel.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    connect(binding.choiceNote.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    applyTo(it)
                }
            }
        }

        return binding
    }

    private fun isCentered(context: Context) =
        context.getBooleanStyleAttribute(R.attr.isLayoutCentered, false)
}
