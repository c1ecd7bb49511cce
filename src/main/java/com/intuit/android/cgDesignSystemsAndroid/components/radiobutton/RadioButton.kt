/*
 * Radio button that adds warning, error and highlight visuals and TalkBack wording on top of
 * AppCompatRadioButton. Setting validation, checking the button or long-pressing it changes the
 * state flags and then calls refreshDrawableState, so onCreateDrawableState can merge at most one
 * custom state into an unchecked button's drawable state. The validation and highlight flags are
 * also turned into validationTalkBackString. The inner accessibility delegate joins that string
 * with the label, talkBackString and indexTalkBackString each time node info is built. XML
 * attributes read in init set the starting validation and highlight.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.radiobutton

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat

import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.radiobutton.Validation.ERROR
import com.intuit.android.cgDesignSystemsAndroid.components.radiobutton.Validation.WARNING

/**
 * CGDSRadioButton Component View
 */
class RadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    /**
     * Set by a long press or the highlight_state XML attribute, and cleared by every setChecked
     * call.
     */
    private var isHighlighted = false

    /**
     * Every assignment, even of the same value, rebuilds the TalkBack validation text and
     * recomputes the drawable state.
     */
    var validation: Validation? = null
        set(value) {
            field = value
            setValidationAndHighlightForAccessibility()
            refreshDrawableState()
        }

    /**
     * Falls back to the content description the first time node info is built while it is empty;
     * once filled it is kept, so later content-description changes are not re-read.
     */
    internal var talkBackString = ""
    internal var validationTalkBackString = ""
    /**
     * Placed last in the composed TalkBack announcement.
     */
    internal var indexTalkBackString = ""

    init {
        accessibilityDelegate = RadioButtonAccessibilityDelegate()
        setButtonDrawable(R.drawable.state_drawable_radio_button)
        gravity = Gravity.CENTER_VERTICAL
        val leftPadding =
                context.resources.getDimensionPixelSize(R.dimen.radio_button_start_padding)
        setPadding(leftPadding, 0, 0, 0)
        // A long press toggles the checked state and then marks the button highlighted, so the
        // highlight only shows after a long press that leaves the button unchecked.
        setOnLongClickListener {
            isChecked = !isChecked
            isHighlighted = true
            refreshDrawableState()
            true
        }
        // With null attrs the lookups return their defaults (all false); the array must be
        // recycled, which happens once the flags are read.
        val styled = context.obtainStyledAttributes(attrs, R.styleable.CGDSRadioButton, 0, 0)
        // If both flags are set, error wins because it is tested first; the assignment runs the
        // validation setter.
        validation = when {
            styled.getBoolean(R.styleable.CGDSRadioButton_error_state, false) -> ERROR
            styled.getBoolean(R.styleable.CGDSRadioButton_warning_state, false) -> WARNING
            else -> null
        }
        // Read after validation is assigned, so the TalkBack text is rebuilt once this highlight
        // flag is known.
        isHighlighted = styled.getBoolean(R.styleable.CGDSRadioButton_highlight_state, false)
        setValidationAndHighlightForAccessibility()
        styled.recycle()

        // getDimension already returns pixels, so passing the PX unit avoids scaling the size a
        // second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.radio_button_label_text_size))
        val spacingExtra = TypedValue()
        // These resources are read as raw floats through TypedValue.float rather than as
        // dimensions, so the extra spacing is not density-scaled here.
        resources.getValue(R.dimen.radio_button_label_line_spacing_extra, spacingExtra, true)
        val multiplier = TypedValue()
        resources.getValue(R.dimen.radio_button_label_line_spacing_multiplier, multiplier, true)
        setLineSpacing(spacingExtra.float, multiplier.float)

        // Assigns the same state-list resource set earlier in init again.
        resetButtonDrawable()
    }

    private fun isError() = validation == ERROR

    private fun isWarning() = validation == WARNING

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        // Runs after super so any check change, from a click, code or the long-press toggle, drops
        // the highlight.
        isHighlighted = false
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Custom states apply only to an unchecked button, which leaves a free slot in the state array
        if (isChecked || !isWarning() and !isError() and !isHighlighted) {
            return super.onCreateDrawableState(extraSpace)
        }

        val drawableState = super.onCreateDrawableState(extraSpace)
        // Only one state is merged, in the order warning, error, highlight; for example an
        // unchecked, highlighted button with ERROR validation gets only error_state.
        when {
            isWarning() -> AppCompatRadioButton.mergeDrawableStates(drawableState, intArrayOf(R.attr.warning_state))
            isError() -> AppCompatRadioButton.mergeDrawableStates(drawableState, intArrayOf(R.attr.error_state))
            isHighlighted -> AppCompatRadioButton.mergeDrawableStates(drawableState, intArrayOf(R.attr.highlight_state))
        }

        return drawableState
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The button drawable is reassigned from its resource after each enabled change.
        resetButtonDrawable()
    }

    private fun resetButtonDrawable() {
        buttonDrawable = ContextCompat.getDrawable(context, R.drawable.state_drawable_radio_button)
    }

    private fun setValidationAndHighlightForAccessibility() {
        // A null validation falls to the else branch and gives an empty prefix.
        var validationString = when (validation?.name) {
            ERROR.name -> resources.getString(R.string.radio_button_error)
            WARNING.name -> resources.getString(R.string.radio_button_warning)
            else -> ""
        }

        // The highlight text is appended with no separator, so with ERROR and highlight the value
        // is the error string followed directly by the highlight string.
        validationString += if (isHighlighted) resources.getString(R.string.radio_button_highlighted) else ""
        validationTalkBackString = validationString
    }

    private inner class RadioButtonAccessibilityDelegate : AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)

            // Only reads the content description when talkBackString is still empty, so a value
            // set directly is never replaced.
            if (talkBackString.isEmpty() && !host.contentDescription.isNullOrEmpty()) {
                talkBackString = host.contentDescription.toString()
            }

            info.run {
                var accessibilityDescription = ""

                // An empty label leaves the description empty instead of formatting the label
                // template with no text.
                if (this@RadioButton.text != null && this@RadioButton.text.isNotEmpty()) {
                    accessibilityDescription = resources.getString(R.string.radio_button_text, this@RadioButton.text)
                }

                // Argument order is label, validation/highlight text, talkBackString, then index
                // text, matching the format resource's placeholders.
                text = resources.getString(R.string.radio_button_talkbackstring, accessibilityDescription, validationTalkBackString, talkBackString, indexTalkBackString)
                // Gives the click action a custom spoken label.
                addAction(AccessibilityNodeInfo.AccessibilityAction(
                        AccessibilityNodeInfo.ACTION_CLICK, resources.getString(R.string.radio_button_action_text)))
            }
        }
    }
}
