/*
 * Renders a multi-select asset as a grid of design-system checkboxes, with a label, note, extra
 * info, result text and a validation highlight, plus optional Select all and Clear all buttons
 * when built as a month selector. A pool of checkboxes is created at construction and grown on
 * demand in hydrate, which rebinds pooled checkboxes to the current choices each time it runs.
 * Toggling a checkbox dismisses the highlight, sends a beacon and calls select or unSelect on its
 * choice. The warning, error and normal state methods set the validation on every pooled checkbox
 * and show or hide the shared validation view.
 */
package com.intuit.player.android.cg.assets.multiSelect

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import androidx.core.view.children
import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton
import com.intuit.android.cgDesignSystemsAndroid.components.checkbox.CGDSCheckbox
import com.intuit.android.cgDesignSystemsAndroid.components.checkbox.Validation
import com.intuit.player.android.cg.assets.R
import com.intuit.player.android.cg.assets.ValidatedInputView
import com.intuit.player.android.cg.assets.setHighlight
import com.intuit.player.android.cg.assets.beacon.BeaconAction
import com.intuit.player.android.cg.assets.beacon.BeaconElement
import com.intuit.player.android.cg.assets.beacon.beacon
import com.intuit.player.android.cg.assets.common.Highlight
import com.intuit.player.android.cg.assets.databinding.MultiSelectBinding
import com.intuit.player.android.cg.assets.text.Text
import com.intuit.player.android.cg.assets.validation.ValidationSeverity
import com.intuit.player.android.cg.assets.autoScrollingPlugin
import com.intuit.player.android.cg.assets.getBooleanStyleAttribute
import com.intuit.player.android.extensions.into
import com.intuit.player.jvm.core.player.Player

@SuppressLint("ViewConstructor")
internal class MultiSelectView(context: Context, size: Int, isMonthSelector: Boolean = false) : FrameLayout(
    context
), ValidatedInputView {

    private val binding = MultiSelectBinding.inflate(LayoutInflater.from(context), this, true)
    override var currentHighlight: Highlight? = null
    override var showInitHighlight: Boolean = true
    /**
     * The pool starts with size checkboxes and is only ever grown, never shrunk, so pool index i
     * always serves choice i.
     */
    private val checkboxes =
        ArrayList<CGDSCheckbox>(size).apply { repeat(size) { add(CGDSCheckbox(context)) } }
    /**
     * Built once at construction; when this is not a month selector the list is empty, so the
     * later configure step returns early on its size check.
     */
    private val monthSelectorButtons = if (isMonthSelector) createClearAndSelectAllButtons() else emptyList()

    override fun showWarningState(text: String?, description: String?, onDismiss: ((View) -> Unit)?) {
        checkboxes.forEach {
            it.validation = Validation.Warning
        }

        // The highlight is shown only when text is non-null, but the checkboxes take the warning
        // state either way.
        text?.let {
            binding.multiSelectValidationView.setHighlight(Highlight(ValidationSeverity.warning, it, description)) {
                onDismiss?.invoke(it)
            }
        }
    }

    override fun showErrorState(text: String?, description: String?) {
        checkboxes.forEach {
            it.validation = Validation.Error
        }

        text?.let {
            binding.multiSelectValidationView.setHighlight(Highlight(ValidationSeverity.error, it, description)) { }
        }
    }

    override fun showNormalState() {
        binding.multiSelectValidationView.visibility = View.GONE
        checkboxes.forEach {
            // Only checkboxes that are not already Valid get reassigned.
            if (it.validation != Validation.Valid) it.validation = Validation.Valid
        }
    }

    fun MultiSelect.hydrate() {
        // Grow the reusable checkbox pool so every choice has one
        while (data.choices.size > checkboxes.size) {
            checkboxes.add(CGDSCheckbox(requireContext()))
        }

        data.label?.render(R.style.Body2_Medium, R.style.TextNotClickable, if (isTitleCentered) Text.Styles.labelCentered else Text.Styles.label).into(
            binding.multiSelectLabelContainer
        )
        data.note?.render(Text.Styles.note).into(
            binding.multiSelectNoteContainer
        )
        data.additionalInfo?.render().into(
            binding.multiSelectAdditionalInfoContainer
        )
        data.resultText?.render().into(
            binding.multiSelectResultTextContainer
        )
        // When the highlight is set, the autoscrolling plugin, if present, scrolls this view into
        // sight on error.
        setHighlight(data) { (player as Player).autoScrollingPlugin?.scrollToViewOnError(this@MultiSelectView, it) }
        // Only the first choices.size pooled checkboxes are passed to the container, so any extras
        // from an earlier hydrate with more choices are left out.
        data.choices.mapIndexed { i, it -> makeCheckbox(i, it) }.into(binding.multiSelectChoicesContainer)

        // This must run after the checkboxes are added, because configureGrid lays out the
        // container's current children.
        binding.multiSelectChoicesContainer.configureGrid(data)
        monthSelectorButtons.configureClearAndSelectAllButtons(data)
        monthSelectorButtons.into(binding.multiSelectActionsContainer)

        binding.multiSelectValidationView.setTag(R.id.data_automation_id, "${asset.id}-highlight-label")
    }

    private fun MultiSelect.makeCheckbox(index: Int, choiceOption: MultiSelect.ChoiceOption) =
        checkboxes[index].apply {
            setButtonTag(R.id.data_automation_id, setOf(choiceOption.id, this.id))
            text = choiceOption.label?.render(R.style.TextNotClickable, R.style.CollectionNoTopMargin)
            icon = choiceOption.help?.render()
            // The detail view is removed from any previous parent before it is handed over, since
            // a view can have only one parent.
            setDetail(choiceOption.choiceDetail?.render().also { (it?.parent as? ViewGroup)?.removeView(it) })
            // The listener is cleared before isChecked is restored, so rebinding the selection
            // does not fire beacons or call select or unSelect; the real listener is attached
            // afterwards.
            setOnCheckedChangeListener { _, _ -> }
            isChecked = choiceOption.isSelected
            isEnabled = !choiceOption.isDisabled
            setOnCheckedChangeListener { _, isChecked ->
                this@MultiSelectView.dismissHighlight()
                if (isChecked) {
                    beacon(BeaconAction.selected, BeaconElement.check_box)
                    choiceOption.select()
                } else {
                    beacon(BeaconAction.unselected, BeaconElement.check_box)
                    choiceOption.unSelect()
                }
            }
        }

    private val isTitleCentered: Boolean
        get() = context?.run { getBooleanStyleAttribute(R.attr.isTitleCentered) } ?: false

    private fun GridLayout.configureGrid(data: MultiSelect.Data) {
        // Month selectors use two columns and all others use one.
        this.columnCount = if (data.isMonthselector) 2 else 1
        for ((index, child) in this.children.withIndex()) {
            (child.layoutParams as GridLayout.LayoutParams).apply {
                this.height = GridLayout.LayoutParams.WRAP_CONTENT
                // With two columns, a width of 0 and the weight of 1f on the column spec split the
                // row evenly; a single column wraps its content instead.
                this.width = if (this@configureGrid.columnCount == 1) GridLayout.LayoutParams.WRAP_CONTENT else 0
                // For example, with two columns, child index 5 goes to column 5 % 2 = 1 and row 5
                // / 2 = 2.
                this.columnSpec = GridLayout.spec(index % this@configureGrid.columnCount, 1f)
                this.rowSpec = GridLayout.spec (index/this@configureGrid.columnCount)
                child.layoutParams = this
            }
        }
    }

    private fun createClearAndSelectAllButtons(): List<CGDSButton> = listOf(
        CGDSButton(context, priority = CGDSButton.Style.Priority.Secondary).apply { text = context.getString(R.string.select_all) },
        CGDSButton(context, priority = CGDSButton.Style.Priority.Secondary).apply { text = context.getString(R.string.clear_all) },
    )

    private fun List<CGDSButton>.configureClearAndSelectAllButtons(data: MultiSelect.Data) {
        // Anything other than exactly the two month-selector buttons, including the empty list,
        // gets no click handlers.
        if (size != 2) return

        // Index 0 is Select all and index 1 is Clear all, matching the order in
        // createClearAndSelectAllButtons.
        this[0].setOnClickListener { data.selectAll() }
        this[1].setOnClickListener { data.unSelectAll() }
    }
}
