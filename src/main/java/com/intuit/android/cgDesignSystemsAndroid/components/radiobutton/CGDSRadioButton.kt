package com.intuit.android.cgDesignSystemsAndroid.components.radiobutton

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.CHAIN_PACKED
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID

import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.validation.CGDSValidationView
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.dimValue
import com.intuit.android.cgDesignSystemsAndroid.utils.removeFromParent
import com.intuit.android.cgDesignSystemsAndroid.utils.setTextColorRecursively
import com.intuit.android.cgDesignSystemsAndroid.utils.toPixels
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

private const val FIRST_VIEW_INDEX = 0

private const val SECOND_VIEW_INDEX = 1

/**
 * [CGDSRadioButton] is a radio button with a label, an optional icon on its end and
 * optional nested content, such as detail text or a nested radio group.
 *
 * The nested content is only shown while the radio button is checked.
 */
class CGDSRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The view ID to assign to the radio button.
     */
    private val radioButtonId = R.id.cgds_radio_button_radio_button_id

    /**
     * The view ID to assign to the label.
     */
    private val labelId = R.id.cgds_radio_button_label_id

    /**
     * The view ID to assign to the icon view.
     */
    private val iconViewId = R.id.cgds_radio_button_icon_view_id

    /**
     * The radio button that is contained in the view.
     */
    public val radioButton: RadioButton = RadioButton(context, attrs, defStyleAttr)

    /**
     * Container for the [radioButton] and label.
     */
    private val buttonAndLabelContainer = ConstraintLayout(context, attrs, defStyleAttr)

    /**
     * Displays icon on the right side of the component.
     */
    private val iconView: FrameLayout = FrameLayout(context)

    /**
     * Container for the nested content, such as groups and detail text.
     * It is only visible while the radio button is checked and it has content.
     */
    private val nestedContainer: LinearLayout = LinearLayout(context)

    /**
     * Callback to be notified when a new checked state has been applied to this radio button.
     */
    private var onCheckedChangeListener: ((radioButton: RadioButton, checked: Boolean) -> Unit)? = null

    /**
     * The detail text view, if set.
     */
    private var detailView: View? = null

    /**
     * The label view, if set.
     */
    private var label: View? = null

    /**
     * The talkback string the label text is wrapped around, taken at the first label.
     */
    private var labelTalkBackBase: String? = null

    /**
     * Gets the first child from the nested container
     */
    private val firstChildInNestedContainer: View? get() = nestedContainer.getChildAt(FIRST_VIEW_INDEX)

    /**
     * Gets the second child from the nested container
     */
    private val secondChildInNestedContainer: View? get() = nestedContainer.getChildAt(SECOND_VIEW_INDEX)

    // Nested radio group. This will either return the first view of the nestedContainer
    // or the second, depending on if the detail view exists.
    var nestedRadioGroup: CGDSRadioButtonGroup?
        get() {
            (firstChildInNestedContainer as? CGDSRadioButtonGroup)?.let { return it }
            (secondChildInNestedContainer as? CGDSRadioButtonGroup)?.let { return it }

            // The group is only looked for in the first two slots, so a group pushed further down
            // by nested views is not found.
            return null
        }
        set(relativeView) {
            // Assigning null removes the current group and adds nothing, because
            // applyPaddingAndAddRadioGroup returns early on null.
            nestedRadioGroup?.let {
                // Retrieve information about current associated radio group and remove it
                val index = nestedContainer.indexOfChild(it)
                // Removing first keeps the saved index valid, so the new group takes the old
                // group's slot.
                nestedContainer.removeView(it)
                applyPaddingAndAddRadioGroup(relativeView, index)
                // If the detail view is shown, we want to index the radio group after the detail view
            } ?: applyPaddingAndAddRadioGroup(relativeView, detailView?.let { 1 } ?: 0)
        }

    // Placed on the end of the radio button.
    var icon: View? = null
        set(icon) {
            // Only one icon is kept; views from an earlier assignment are dropped first.
            iconView.removeAllViews()
            iconView.visibility = if (icon == null) View.GONE else View.VISIBLE
            icon?.apply {
                // A view can have only one parent, so the icon is detached from any previous
                // parent before it is added.
                removeFromParent()
                iconView.addView(this)
            }
            field = icon
        }

    init {
        // Assign the ids of the icon view and the radio button
        iconView.id = iconViewId
        radioButton.id = radioButtonId

        // Configure this layout and the button and label container
        buttonAndLabelContainer.apply {
            // Disable baseline alignment
            isBaselineAligned = false

            // Lay out horizontally
            orientation = HORIZONTAL

            // Set the gravity to the start of the container. The items are aligned to the top.
            gravity = Gravity.START

            // Add the radio button to the container
            addView(radioButton)

            // Container layout params
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, WRAP_CONTENT)

            val radioButtonLayoutParams = ConstraintLayout.LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT
            )
            radioButtonLayoutParams.topToTop = PARENT_ID
            radioButtonLayoutParams.startToStart = PARENT_ID
            // The radio button, label and icon are chained by ID, so the label must take labelId;
            // until a label is added the chain has a missing link.
            radioButtonLayoutParams.endToStart = labelId
            // A zero bias with a packed chain keeps the button, label and icon together at the
            // start instead of spreading them out.
            radioButtonLayoutParams.horizontalBias = 0F
            radioButtonLayoutParams.horizontalChainStyle = CHAIN_PACKED
            radioButton.layoutParams = radioButtonLayoutParams

            // Add the icon view, placed after the label.
            addView(iconView)
            iconView.layoutParams = ConstraintLayout.LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT
            ).apply {
                topToTop = PARENT_ID
                startToEnd = labelId
                endToEnd = PARENT_ID
            }
        }

        nestedContainer.apply {
            context.resources.let {
                val padding = it.getDimensionPixelSize(R.dimen.radio_button_nested_group_padding)
                setPadding(padding, 0, 0, 0)
            }
            orientation = VERTICAL
            // At construction the container is empty, so this always starts out as GONE.
            visibility =
                if (radioButton.isChecked && nestedContainer.childCount > 0) View.VISIBLE else View.GONE
        }

        val miniPadding = dimValue(typedArray(context, R.attr.ids_size_1)).toFloat()
        orientation = VERTICAL

        addView(buttonAndLabelContainer)
        addView(
            nestedContainer, RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply {
                    // The negative top margin pulls nested content up by the ids_size_1 spacing,
                    // tightening the gap under the label row.
                    setMargins(0, -miniPadding.toInt(), 0, 0)
                })

        // setChecked sets the visibility directly as well, because the platform listener is not
        // called when the state does not change.
        radioButton.setOnCheckedChangeListener { _, isChecked ->
            setContainerViewVisibility(isChecked)
            onCheckedChangeListener?.invoke(radioButton, isChecked)
        }

        // Adjust the upper/lower spacing
        val sizeLarge = dimValue(typedArray(context, R.attr.ids_size_2)).toFloat().toInt()
        setPadding(0, sizeLarge, 0, sizeLarge)
    }

    fun setLabelText(labelView: View) {
        // A view that is already in the container is ignored, so calling this twice with the same
        // view changes nothing.
        if (buttonAndLabelContainer?.indexOfChild(labelView) == -1) {
            // Label hasn't been added to the hierarchy yet.
            labelView.layoutParams =
                LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply { gravity = Gravity.CENTER }

            labelView.id = labelId
            val labelTextView: TextView? = labelView as? TextView
            if (labelTextView != null) {
                resources.getDimension(R.dimen.radio_button_label_text_size)
                    .let { labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
                val lineSpacingExtra = TypedValue()
                resources.getValue(R.dimen.radio_button_label_line_spacing_extra, lineSpacingExtra, true)
                val lineSpacingMultiplier = TypedValue()
                resources.getValue(R.dimen.radio_button_label_line_spacing_multiplier, lineSpacingMultiplier, true)
                labelTextView.setLineSpacing(lineSpacingExtra.float, lineSpacingMultiplier.float)

                // The colour is chosen once, from the enabled state at the time the label is
                // added; a later enable change does not update it.
                val ta = if (radioButton.isEnabled) {
                    typedArray(context, R.attr.ids_color_text_primary)
                } else {
                    typedArray(context, R.attr.ids_color_text_disabled)
                }
                labelTextView.setTextColor(colorValue(ta))

                // Accessibility setup needs the label text, so it is deferred until the text is
                // non-empty.
                labelTextView.waitForTextValue(labelTextView)
            }
            labelView.setOnClickListener { clickedView ->
                if (!radioButton.isChecked) {
                    setChecked(!radioButton.isChecked)
                }
                // description is read after the state changes, so the announcement reflects the
                // new state.
                clickedView.announceForAccessibility(description)
            }

            buttonAndLabelContainer?.addView(labelView)
            val labelLayoutParams = ConstraintLayout.LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT
            )
            labelLayoutParams.topToTop = PARENT_ID
            labelLayoutParams.startToEnd = radioButtonId
            labelLayoutParams.endToStart = iconViewId
            labelLayoutParams.horizontalBias = 0F
            labelLayoutParams.constrainedWidth = true
            labelLayoutParams.horizontalChainStyle = CHAIN_PACKED
            labelView.layoutParams = labelLayoutParams
            // The old label is removed only after the new one is added, so the constraint IDs stay
            // in use throughout.
            label?.removeFromParent()
            label = labelView
        }
    }

    public fun setDetailText(detailView: View) {
        this.detailView?.let { nestedContainer.removeView(it) }
        this.detailView = detailView
        detailView.setTextColorRecursively(
            colorValue(typedArray(context, R.attr.ids_color_text_secondary))
        )
        // The detail view always goes at index 0, ahead of any nested group. Calling this twice
        // replaces the earlier view, which is tracked in detailView.
        nestedContainer?.addView(detailView, 0)
        setContainerViewVisibility(radioButton.isChecked)
    }

    /**
     * Sets the position of this radio button within its group for accessibility.
     */
    public fun setIndexAccessibility(currentIndex: Int, totalGroup: Int, groupLabel: String) {
        this.run {
            radioButton.indexTalkBackString = resources.getString(
                R.string.radio_button_talkbackIndex, currentIndex, totalGroup, groupLabel
            )
        }
    }

    /**
     * Removes the optional detail text from the layout.
     */
    public fun removeDetailText() {
        nestedContainer?.removeView(detailView)
        detailView = null
    }

    /**
     * Updates the checked state of the radio button.
     *
     * @param checked true to counts as checked, false otherwise
     */
    public fun setChecked(checked: Boolean) {
        radioButton?.isChecked = checked
        // Visibility is updated here too, for the case where the checked state does not change and
        // the listener does not fire.
        setContainerViewVisibility(checked)
    }

    /**
     * Registers a callback to be invoked when the checked radio button
     * changes.
     *
     * @param listener The callback that will run
     */
    public fun setOnCheckChangeListener(listener: ((radioButton: RadioButton, checked: Boolean) -> Unit)) {
        onCheckedChangeListener = listener
    }

    /**
     * Removes the check change listener.
     */
    public fun removeOnCheckChangeListener() {
        onCheckedChangeListener = null
    }

    private fun applyPaddingAndAddRadioGroup(nestedRadioGroup: CGDSRadioButtonGroup?, index: Int) {
        nestedRadioGroup ?: return

        nestedContainer?.addView(nestedRadioGroup,
            index,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(0, toPixels(4, context), 0, 0) })
        setContainerViewVisibility(radioButton.isChecked)
    }

    /** Add in a nested child view
     * @param view instance of nested Cgds validation View
     * @param customLayoutParams default param passed will be (match_parent, wrap_content) or can pass a custom param
     */
    public fun addNestedView(view: CGDSValidationView, customLayoutParams: LinearLayout.LayoutParams? = null) {
        // Nested views are appended after the detail text and the radio group.
        nestedContainer?.addView(view,
            nestedContainer.childCount,
            customLayoutParams ?: LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        setContainerViewVisibility(radioButton.isChecked)
    }

    private fun setContainerViewVisibility(isChecked: Boolean) {
        // Empty nested content stays hidden even while checked.
        nestedContainer?.visibility = if (isChecked && nestedContainer.childCount > 0) View.VISIBLE else View.GONE
    }

    private val description: String
        get() = when {
            radioButton?.isChecked == true -> resources.getString(R.string.radio_button_selected)
            else -> resources.getString(R.string.radio_button_unselected)
        }


    private fun setLabelAccessibility(labelView: TextView) {
        labelView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // TalkBack focus moves to the label; the radio button is hidden from it so the item is not
        // read twice.
        radioButton.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // Each call wraps the talkBackString from before the first label, so a new label replaces
        // the earlier label text.
        val talkBackBase = labelTalkBackBase ?: radioButton.talkBackString.also { labelTalkBackBase = it }
        radioButton.talkBackString = resources.getString(
            R.string.radio_button_talkbackLabel, labelView.text.toString(), talkBackBase
        )
        labelView.accessibilityDelegate = (object : AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // The spoken text is built on each query, so it always reflects the current
                // checked state and index.
                info.text =
                    description + radioButton.validationTalkBackString + radioButton.talkBackString + radioButton.indexTalkBackString
                info.addAction(
                    AccessibilityNodeInfo.AccessibilityAction(
                        AccessibilityNodeInfo.ACTION_CLICK, resources.getString(R.string.radio_button_action_text)
                    )
                )
            }
        })
    }

    // Sets up the label accessibility once the text view has text.
    private fun TextView.waitForTextValue(labelView: TextView) {
        if (text.isNotEmpty()) {
            setLabelAccessibility(labelView)
        } else {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (s?.isNotEmpty() == true) {
                        setLabelAccessibility(labelView)
                        // The watcher removes itself after the first non-empty text, so setup runs
                        // once. Text cleared back to empty keeps the watcher until non-empty text
                        // arrives.
                        this@waitForTextValue.removeTextChangedListener(this)
                    }
                }
            })
        }
    }
}
