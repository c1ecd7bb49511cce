/*
 * Styles a Material extended floating action button by a type and a size read from XML. The
 * constructor reads both values, sets the typography, then applies the background, text and icon
 * colors. Assigning extendedFabType afterwards reruns the coloring. SECONDARY gets a white
 * container with its text and icon in the theme's primary container color; every other type,
 * including null, gets the reverse.
 */
package com.intuit.uicomponents

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleableRes
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.intuit.uicomponents.interfaces.IDSExtendedFloatingActionButtonInterface

open class IDSExtendedFloatingActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.extendedFloatingActionButtonStyle) : ExtendedFloatingActionButton(context, attrs, defStyleAttr), IDSExtendedFloatingActionButtonInterface {


    //Fab Type
    /**
     * Recolors immediately on set; a null type is given the non-SECONDARY colors.
     */
    override var extendedFabType: IDSExtendedFloatingActionButtonInterface.ButtonType? = IDSExtendedFloatingActionButtonInterface.ButtonType.PRIMARY
        set(value) {
            // The property initializer writes the backing field directly, so this setter and its
            // recoloring first run when initButtonType assigns the XML value.
            field = value
            updateButtonType()
        }

    //Fab Size
    override var extendedFabSize: IDSExtendedFloatingActionButtonInterface.ButtonSize? = IDSExtendedFloatingActionButtonInterface.ButtonSize.STANDARD

    /**
     * The colors are applied after initFontDesignData, so they are the last text color set during
     * construction, after the white passed to setTypography.
     */
    init {
        initAttributes(attrs)
        initFontDesignData()
        updateBackgroundColor()
        updateTextAndIconColor()
    }

    private fun updateBackgroundColor() {
        if(extendedFabType == IDSExtendedFloatingActionButtonInterface.ButtonType.SECONDARY) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.color_white))
        } else {
            setBackgroundColor(getDefaultColor())
        }
    }

    /**
     * Returns the default color used as container background
     * @return color int
     */
    private fun getDefaultColor(): Int {
        return IDSBaseDesignData.getThemedColor(context, R.attr.ids_button_primary_standard_container_default_background_color)
    }

    private fun updateTextAndIconColor() {
        if(extendedFabType == IDSExtendedFloatingActionButtonInterface.ButtonType.SECONDARY) {
            setTextColor(getDefaultColor())
            // SRC_IN replaces every visible pixel of the icon with the given color while keeping
            // its shape. A null icon is skipped.
            icon?.setColorFilter(getDefaultColor(), PorterDuff.Mode.SRC_IN)
        } else {
            setTextColor(ContextCompat.getColor(context, R.color.color_white))
            icon?.setColorFilter(ContextCompat.getColor(context, R.color.color_white), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * This method sets the typography for the buttons
     */
    private fun initFontDesignData() {
        // Clear the transformation so the text is not shown in all caps
        transformationMethod = null
        // Font, weight, size and line height are passed as theme attribute ids. Size and line
        // height are the same standard values for every button size.
        IDSBaseDesignData.setTypography(
                this as TextView, R.color.color_white,
                R.attr.ids_button_container_default_font,
                0,
                buttonFontSize,
                R.attr.ids_button_container_default_font_weight,
                buttonLineHeight, true
        )
    }

    /** This method reads the attributes from the XML */
    private fun initAttributes(attributeSet: AttributeSet?) {
        // The TypedArray is recycled once both attributes are read.
        val ta = context.theme.obtainStyledAttributes(attributeSet, R.styleable.IDSExtendedFloatingActionButton, 0, 0)
        initButtonSize(ta)
        initButtonType(ta)
        ta.recycle()
    }

    private fun initButtonSize(typedArray: TypedArray) {
        @StyleableRes val index =
            R.styleable.IDSExtendedFloatingActionButton_extendedFabSize
        val defaultBS = 0
        val buttonSizeInt: Int = typedArray.getInt(index, defaultBS)
        // The XML int indexes ButtonSize by declaration order and defaults to 0, the first
        // constant. An int outside the enum's range throws ArrayIndexOutOfBoundsException.
        extendedFabSize = IDSExtendedFloatingActionButtonInterface.ButtonSize.values()[buttonSizeInt]
    }

    private fun updateButtonType() {
        updateBackgroundColor()
        updateTextAndIconColor()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        IDSBaseDesignData.getThemedDimension(
            context,
            fabButtonHeight
        )
    }

    private fun initButtonType(typedArray: TypedArray) {
        @StyleableRes val index = R.styleable.IDSExtendedFloatingActionButton_extendedFabType
        val defaultBT = 0
        val buttonTypeInt: Int = typedArray.getInt(index, defaultBT)
        // The int indexes ButtonType the same way, and the setter recolors the button at once.
        extendedFabType = IDSExtendedFloatingActionButtonInterface.ButtonType.values()[buttonTypeInt]
    }

    private val fabButtonHeight: Int
    @AttrRes
    get() {
        // Yields a theme attribute id, not a pixel height. MINI picks the mini height attribute,
        // and any other size or null picks the default one.
        return when (extendedFabSize) {
            IDSExtendedFloatingActionButtonInterface.ButtonSize.MINI -> R.attr.ids_button_fab_container_mini_height
            else -> R.attr.ids_button_fab_container_default_height
        }
    }

    /**
     * Both getters return fixed attribute ids whatever the size or type.
     */
    private val buttonFontSize: Int
        get() {
            return R.attr.ids_button_container_standard_font_size
        }
    private val buttonLineHeight: Int
        get() {
            return R.attr.ids_button_container_standard_line_height
        }
}
