/*
 * Themes a SwitchCompat from design attributes. It sets label typography and spacing, track and
 * thumb tints keyed on the checked state, a ripple built from those colours, and lower opacity
 * when disabled. The constructor wraps the context in the AppCompat switch style before the
 * superclass reads attributes. init then applies fixed preview sizes in edit mode, and otherwise
 * runs typography, colours and ripple in that order. The colour helpers read theme attributes on
 * every call, and the ripple reuses the thumb-on and track-off colours at reduced alpha.
 */
package com.intuit.uicomponents

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.ColorUtils
import com.intuit.uicomponents.IDSBaseDesignData.Companion.getThemedColor
import com.intuit.uicomponents.IDSBaseDesignData.Companion.getThemedDimension
import com.intuit.uicomponents.IDSBaseDesignData.Companion.getThemedInteger
import com.intuit.uicomponents.IDSBaseDesignData.Companion.setTypography

open class IDSSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.switchStyle
) : SwitchCompat(ContextThemeWrapper(context, R.style.Widget_AppCompat_CompoundButton_Switch), attrs, defStyleAttr) {

    /**
     * The checked state comes first and the empty set is the fallback, so a checked switch gets
     * the thumb-on ripple and every other state gets the track-off ripple.
     */
    private val rippleColorState = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
    /**
     * The unchecked state comes first and the empty set second, so initDesignDataColors lists the
     * off colour and then the on colour; the on colour then covers every checked state.
     */
    private val switchColorStates = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf())

    init {
        if (isInEditMode) {
            // region To show preview, if switch control not loading properly in android studio preview.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            // switchPadding is in pixels, unlike the dip text size above.
            switchPadding = 16
            // endregion
        } else {
            initTypography()
            initDesignDataColors()
            setRippleEffect()
        }
    }

    /**
     * Disabled opacity is an integer percent, so a theme value of 40 gives alpha 0.4f, and
     * enabling resets alpha to 1f. In edit mode alpha is left as it was.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        if (!isInEditMode) {
            val alphaValue = if (enabled) {
                1f
            } else {
                getThemedInteger(context, R.attr.ids_switch_container_disabled_opacity) / 100f
            }
            alpha = alphaValue
        }
    }

    /**
     * The cast throws if the themed background is not a RippleDrawable. Only the ripple colour
     * changes, and the same drawable is assigned back.
     */
    private fun setRippleEffect() {
        (background as RippleDrawable).apply {
            setColor(getRippleColorStateList())
            background = this
        }
    }

    private fun getRippleColorStateList(): ColorStateList = ColorStateList(
        rippleColorState, intArrayOf(
            getRippleOnColor(),
            getRippleOffColor()
        )
    )

    /**
     * Alpha 64 of 255 is about 25% opacity; for example, opaque 0xFF2196F3 becomes 0x402196F3.
     */
    private fun getRippleOnColor(): Int =
        ColorUtils.setAlphaComponent(getThumbOnColor(), 64)

    private fun getRippleOffColor(): Int =
        ColorUtils.setAlphaComponent(getTrackOffColor(), 64)

    private fun initDesignDataColors() {
        val trackColorStateList = ColorStateList(
            switchColorStates,
            intArrayOf(getTrackOffColor(), getTrackOnColor())
        )

        trackTintList = trackColorStateList

        val thumbColorStateList = ColorStateList(
            switchColorStates,
            intArrayOf(getThumbOffColor(), getThumbOnColor())
        )

        thumbTintList = thumbColorStateList
    }

    private fun initTypography() {
        setTypography(
            textView = this,
            colorAttrRes = R.attr.ids_switch_label_default_color,
            fontNameAttrRes = R.attr.ids_switch_label_default_font_family,
            fontStyleAttrRes = 0,
            fontSizeAttrRes = R.attr.ids_switch_label_default_font_size,
            fontWeightAttrRes = R.attr.ids_switch_label_default_font_weight,
            lineHeightAttrRes = R.attr.ids_switch_label_default_line_height
        )

        switchPadding = getThemedDimension(context, R.attr.ids_switch_label_default_spacing)
    }

    /**
     * Alpha 128 is about 50% opacity, while the off track keeps whatever alpha the theme gives it.
     */
    private fun getTrackOnColor(): Int =
        ColorUtils.setAlphaComponent(
            getThemedColor(context, R.attr.ids_switch_track_on_background_color),
            128
        )

    private fun getTrackOffColor(): Int =
        getThemedColor(context, R.attr.ids_switch_track_off_background_color)

    private fun getThumbOnColor(): Int = getThemedColor(context, R.attr.ids_switch_thumb_on_background_color)

    private fun getThumbOffColor(): Int = getThemedColor(context, R.attr.ids_switch_thumb_off_background_color)
}
