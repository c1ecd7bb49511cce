package com.intuit.uicomponents

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatRadioButton
import com.intuit.uicomponents.utils.Utility

/**
 * Use the IDS Radio Button control when requesting a single user selection from a set group of choices.
 */
open class IDSRadioButton @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = R.attr.radioButtonStyle
) : AppCompatRadioButton(ContextThemeWrapper(context, R.style.Widget_AppCompat_CompoundButton_RadioButton),
    attrs, defStyleAttr) {

    /**
     * Order matters because ColorStateList uses the first matching entry. The empty set last is a
     * catch-all that covers checked and enabled. Each entry pairs by index with the colors in
     * init.
     */
    private val buttonColorState: Array<IntArray> = arrayOf(
        intArrayOf(android.R.attr.state_checked, -android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_checked, android.R.attr.state_enabled),
        intArrayOf(-android.R.attr.state_checked, -android.R.attr.state_enabled),
        intArrayOf()
    )
    /**
     * The disabled entry comes first, and the empty set matches every other state as enabled.
     */
    private val textColorState: Array<IntArray> = arrayOf(
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf()
    )

    /**
     * Set button-tint and padding based on our design tokens.
     * Set proper opacity during disabled state according to our design specs.
     * Set Ripple effect for light touch interactions.
     */
    init {
        // In the layout editor only the text size is set, and the theme lookups are skipped.
        when {
            isInEditMode -> {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            }
            else -> {
                initTypography()
                // Colors follow the order of buttonColorState: checked disabled, unchecked
                // enabled, unchecked disabled, then the default, which is checked and enabled.
                buttonTintList = ColorStateList(
                    buttonColorState,
                    intArrayOf(
                        getButtonOnDisabledColor(),
                        getButtonOffColor(),
                        getButtonOffDisabledColor(),
                        getButtonOnColor()
                    )
                )
                // Padding is set after typography so the left inset comes from the themed spacing,
                // while the other sides keep their current values.
                setRadioButtonPadding()
                setRippleEffect()
            }
        }
    }

    /**
     * Sets Ripple effect for light touch interactions.
     */
    private fun setRippleEffect() {
        // The background must be the borderless ripple before the cast below. Any other drawable
        // would make the cast throw.
        setBackgroundResourceBorderless()
        // The ripple takes the checked dot color.
        background = (background as RippleDrawable).apply {
            setColor(
                ColorStateList.valueOf (getButtonOnColor())
            )
        }
    }

    /**
     * Using styled attribute "selectableItemBackgroundBorderless" for ripple effect.
     */
    private fun setBackgroundResourceBorderless() {
        val attributes = context.obtainStyledAttributes(
            intArrayOf(R.attr.selectableItemBackgroundBorderless)
        )
        setBackgroundResource(
            attributes.getResourceId(0, 0)
        )
        attributes.recycle()
    }

    /**
     * Sets the left padding between Radio Button and Text according to our design specs.
     * Top, right and bottom padding are kept as they are.
     */
    private fun setRadioButtonPadding() {
        // Only the left padding changes. A negative themed spacing is treated as 0.
        setPadding(
            paddingBetweenRadioButtonAndText,
            paddingTop,
            paddingRight,
            paddingBottom
        )
    }

    /**
     * Padding between button and text calculation according to our design specs.
     */
    private val paddingBetweenRadioButtonAndText
        get() = IDSBaseDesignData.getThemedDimension(context, R.attr.ids_choice_label_default_spacing).let {dimension ->
            return@let (dimension).takeIf { it >= 0 } ?: 0
        }

    private fun initTypography() {
        IDSBaseDesignData.setChoiceTextTypography(this)
        setTextColorStateList()
    }

    /** Get Opacity Attribute for disabled buttons.
     * Below SDK 24 the default container opacity is used instead of the disabled one.
     */
    private fun getButtonGroupDisabledOpacityAttr() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the disabled opacity token is used, and earlier versions fall back to
            // the default opacity.
            R.attr.ids_choice_container_disabled_opacity
        } else {
            R.attr.ids_choice_container_default_opacity
        }

    /** This function returns the state dependent button color for the ON state.
     * @return a state dependent button color for the ON state.
     */
    private fun getButtonOnColor() =
        IDSBaseDesignData.getThemedColor(context, R.attr.ids_choice_radio_dot_selected_background_color)

    /** This function returns the state dependent button color for the DISABLED ON state.
     * @return a state dependent button color for the DISABLED ON state.
     */
    private fun getButtonOnDisabledColor() =
        Utility.getOpacityAppliedColor(
            context,
            getButtonGroupDisabledOpacityAttr(),
            R.attr.ids_choice_radio_dot_selected_background_color
        )

    /** This function returns the state dependent button color for the OFF state.
     * @return a state dependent button color for the OFF state.
     */
    private fun getButtonOffColor() =
        IDSBaseDesignData.getThemedColor(context, R.attr.ids_choice_container_default_border_color)

    /** This function returns the state dependent button color for the DISABLED OFF state.
     * @return a state dependent button color for the DISABLED OFF state.
     */
    private fun getButtonOffDisabledColor() =
        Utility.getOpacityAppliedColor(
            context,
            getButtonGroupDisabledOpacityAttr(),
            R.attr.ids_choice_container_default_border_color
        )


    /**
     * Sets text color for enabled and disabled state.
     */
    private fun setTextColorStateList() {
        // The text colors follow the order of textColorState: disabled first, then the enabled
        // default.
        setTextColor(
            ColorStateList(
                textColorState,
                intArrayOf(
                    getTextDisabledColor(),
                    getTextEnabledColor()
                )
            )
        )
    }

    /** This function returns the disabled options color of the text.
     * @return a disabled color for the text.
     */
    private fun getTextDisabledColor() =
        Utility.getOpacityAppliedColor(
            context,
            R.attr.ids_choice_container_disabled_opacity,
            R.attr.ids_choice_label_default_color
        )

    /** This function returns the enabled options color of the text.
     * @return a enabled color for the text.
     */
    private fun getTextEnabledColor() =
        IDSBaseDesignData.getThemedColor(context, R.attr.ids_choice_label_default_color)
}
