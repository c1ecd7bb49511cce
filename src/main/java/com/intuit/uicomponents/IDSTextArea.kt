/*
 * A multi-line text input view that inflates its own textarea layout and fixes the edit box to a
 * clamped number of lines. It also paints a rounded border whose width and colour follow focus,
 * error, warning and enabled state. It overrides the base class hooks bindTextInputViews,
 * initCustomViews and initHeight, and its init block then wires listeners and reads the editLines
 * attribute. Border work runs in a fixed order: stroke width, then colour, then a drawable built
 * from those two fields.
 */
package com.intuit.uicomponents

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.intuit.uicomponents.utils.Utility
import kotlin.math.max
import kotlin.math.min

class IDSTextArea @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : IDSTextInputBase(context, attrs, defStyleAttr) {
    companion object {
        const val MIN_EDIT_LINES = 3
        const val MAX_EDIT_LINES = 10
    }

    /**
     * The setter clamps to the range 3 to 10, so 15 becomes 10 and 1 becomes 3. Setting min, max
     * and lines to the same value keeps the box from growing or shrinking with its text.
     */
    var editLines: Int = MIN_EDIT_LINES
        set(value) {
            field = max(min(MAX_EDIT_LINES, value), MIN_EDIT_LINES)
            editText.minLines = field
            editText.maxLines = field
            editText.setLines(field)
        }

    init {
        // In the layout editor preview only the layout is inflated; listeners and attribute
        // parsing are skipped.
        if (!isInEditMode) {
            setupListeners()
            initEditLinesAttribute(attrs)
        } else {
            ((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater).inflate(
                R.layout.ids_textarea, this, true
            )
        }
    }

    override fun bindTextInputViews() {
        ((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater).inflate(
            R.layout.ids_textarea, this, true
        )

        super.bindTextInputViews()
    }

    private fun initEditLinesAttribute(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.IDSTextInput, 0, 0).apply {
            // A default of 0 marks the attribute as absent, so only positive values run the setter
            // and an unset attribute keeps the initial 3 without touching editText.
            val linesValue = getInteger(R.styleable.IDSTextInput_editLines, 0)
            if (linesValue > 0)
                editLines = linesValue
            recycle()
        }
    }

    override fun initCustomViews() {
        setBorder()
    }


    /**
     * The passed height is ignored; the container always uses the themed textarea default height.
     */
    override fun initHeight(height: Int) {
        super.initHeight(
            IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_text_input_textarea_container_default_height
            )
        )
    }

    private fun setBorder() {
        setBorderStroke()
        setBorderColor()
        setupBorderDrawable()
    }

    private fun setBorderStroke() {
        // Error beats warning when focused, and an unfocused field uses the default stroke even
        // while in error or warning.
        mStrokeWidth = if (editText.isFocused) {
            when {
                isError -> IDSBaseDesignData.getThemedDimension(
                    context,
                    R.attr.ids_text_input_container_error_stroke
                )
                isWarning -> IDSBaseDesignData.getThemedDimension(
                    context,
                    R.attr.ids_text_input_container_warning_stroke
                )
                else -> IDSBaseDesignData.getThemedDimension(
                    context,
                    R.attr.ids_text_input_container_active_stroke
                )
            }
        } else IDSBaseDesignData.getThemedDimension(
            context,
            R.attr.ids_text_input_container_default_stroke
        )
    }

    private fun setBorderColor() {
        // Unlike the stroke width, error and warning colours apply whether or not the field has
        // focus.
        mStrokeColor = when {
            isError -> {
                IDSBaseDesignData.getThemedColor(
                    context,
                    R.attr.ids_text_input_container_error_border_color
                )
            }
            isWarning -> {
                IDSBaseDesignData.getThemedColor(
                    context,
                    R.attr.ids_text_input_container_warning_border_color
                )
            }
            editText.isFocused -> {
                IDSBaseDesignData.getThemedColor(
                    context,
                    R.attr.ids_text_input_container_active_border_color
                )
            }
            else -> {
                IDSBaseDesignData.getThemedColor(
                    context,
                    R.attr.ids_text_input_container_default_border_color
                )
            }
        }
    }

    private fun setupBorderDrawable() {
        // The non-null assertion and the cast throw if the resource is missing or is not a
        // GradientDrawable.
        ContextCompat.getDrawable(context, R.drawable.ids_textarea_border)!!.let { borderDrawable ->
            setBorderRadiusAndStroke(borderDrawable as GradientDrawable)
            ViewCompat.setBackground(findViewById(R.id.idsTextInputBorder), borderDrawable)
        }
    }

    private fun setBorderRadiusAndStroke(borderDrawable: GradientDrawable) {
        borderDrawable.setCornerRadius(
            IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_text_input_container_default_border_radius
            )
                .toFloat()
        )
        // The disabled stroke uses a 2dp dash followed by a 2dp gap.
        if (isEnabled) {
            borderDrawable.setStroke(mStrokeWidth, mStrokeColor)
        } else {
            // Disabled state draws a dashed border
            borderDrawable.setStroke(
                mStrokeWidth,
                mStrokeColor,
                Utility.getPixelsFromDP(2f).toFloat(),
                Utility.getPixelsFromDP(2f).toFloat()
            )
        }
    }

}
