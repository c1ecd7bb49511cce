/*
 * Builds a checkbox whose label typography, left padding, box tint and touch ripple all come from
 * design-system theme attributes, resolved once at construction. The init block runs these steps
 * in a fixed order and then refreshes drawable state so the new colour lists apply at once.
 * Disabled colours are made by applying a themed opacity to the enabled colour. In the layout
 * editor only a 14sp text size is set and no theme lookups run.
 */
package com.intuit.uicomponents

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.content.Context
import androidx.appcompat.widget.AppCompatCheckBox
import com.intuit.uicomponents.utils.Utility

/**
 * Checkbox extending [AppCompatCheckBox] followed by design system specs.
 */
open class IDSCheckbox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.checkboxStyle)
    : AppCompatCheckBox(ContextThemeWrapper(context, R.style.Widget_AppCompat_CompoundButton_CheckBox), attrs, defStyleAttr) {

    /**
     * ColorStateList picks the first row whose states all match, so the empty last row catches
     * checked-and-enabled and gives the default colour. Rows pair one-to-one, in order, with the
     * colours passed in setButtonTintList.
     */
    private val buttonColorState = arrayOf(
            intArrayOf(android.R.attr.state_checked, -android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_checked, android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_checked, -android.R.attr.state_enabled),
            intArrayOf())

    /**
     * Disabled views match the first row; every other state falls through to the empty row and
     * gets the enabled label colour.
     */
    private val textColorState = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf())

    init {
        if (!isInEditMode) {
            initTypography()
            initPadding()
            setButtonTintList()
            setRippleEffect()
            // Refreshes drawable state so the tint and text colour lists set above take effect for
            // the current state.
            drawableStateChanged()
        } else
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }

    private fun initTypography() {
        IDSBaseDesignData.setChoiceTextTypography(this)
        setTextColorStateList()
    }

    private fun setRippleEffect() {
        setBackgroundResourceBorderless()
        // Relies on the theme's borderless item background being a RippleDrawable; any other
        // drawable makes this cast throw.
        val drawable = background as RippleDrawable
        // The ripple uses the checked box colour, so touch feedback matches the selected state.
        drawable.setColor(ColorStateList.valueOf(getButtonCheckedColor()))
        background = drawable
    }

    private fun setBackgroundResourceBorderless() {
        val attrs = intArrayOf(R.attr.selectableItemBackgroundBorderless)
        val typedArray = context.obtainStyledAttributes(attrs)
        // Index 0 matches the single attribute requested; 0 comes back when the theme does not
        // define it.
        setBackgroundResource(typedArray.getResourceId(0, 0))
        typedArray.recycle()
    }

    private fun initPadding() {
        // Only the left padding is replaced, putting the spacing between box and label; top, right
        // and bottom keep their current values.
        setPadding(getPaddingBetweenCheckboxAndText(), paddingTop,
                paddingRight, paddingBottom)
    }

    private fun getPaddingBetweenCheckboxAndText(): Int {
        val padding = IDSBaseDesignData.getThemedDimension(context,
                R.attr.ids_choice_label_default_spacing)
        // Negative themed values are clamped, e.g. -4 gives 0 padding.
        return if (padding < 0) 0 else padding
    }

    private fun getButtonGroupDisabledOpacityAttr(): Int {
        // From API 23 disabled boxes use the disabled opacity; below that they get the default
        // opacity instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            R.attr.ids_choice_container_disabled_opacity
        } else {
            R.attr.ids_choice_container_default_opacity
        }
    }

    private fun setButtonTintList() {
        buttonTintList = ColorStateList(buttonColorState, intArrayOf(
                getButtonCheckedDisabledColor(),
                getButtonUncheckedColor(),
                getButtonUncheckedDisabledColor(),
                getButtonCheckedColor()))
    }

    private fun getButtonCheckedColor(): Int {
        return IDSBaseDesignData.getThemedColor(context,
                R.attr.ids_choice_checkbox_container_selected_background_color)
    }

    private fun getButtonCheckedDisabledColor(): Int {
        return Utility.getOpacityAppliedColor(
                context,
                getButtonGroupDisabledOpacityAttr(),
                R.attr.ids_choice_checkbox_container_selected_background_color)
    }

    private fun getButtonUncheckedColor(): Int {
        return IDSBaseDesignData.getThemedColor(context,
                R.attr.ids_choice_container_default_border_color)
    }

    private fun getButtonUncheckedDisabledColor(): Int {
        return Utility.getOpacityAppliedColor(context,
                getButtonGroupDisabledOpacityAttr(),
                R.attr.ids_choice_container_default_border_color)
    }

    private fun setTextColorStateList() {
        setTextColor(ColorStateList(textColorState,
                intArrayOf(getTextDisabledColor(),
                        getTextEnabledColor())))
    }

    /**
     * Unlike the box colours, the label always uses the disabled opacity, whatever the API level.
     */
    private fun getTextDisabledColor(): Int {
        return Utility.getOpacityAppliedColor(context,
                R.attr.ids_choice_container_disabled_opacity,
                R.attr.ids_choice_label_default_color)
    }

    private fun getTextEnabledColor(): Int {
        return IDSBaseDesignData.getThemedColor(context,
                R.attr.ids_choice_label_default_color)
    }
}
