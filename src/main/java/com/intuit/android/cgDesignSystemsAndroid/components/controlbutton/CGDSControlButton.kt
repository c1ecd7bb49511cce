package com.intuit.android.cgDesignSystemsAndroid.components.controlbutton

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat

import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon

/**
 * ControlButton
 *
 * A button to be used in conjunction with framework UI controls interact with device controls,
 * such as media or view controls
 */
class CGDSControlButton : AppCompatImageButton {
    private lateinit var typedArray: TypedArray
    
    private lateinit var sizeStyle: Style.SizeStyle
    
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // XML and programmatic paths share init; here size, icon and disabled come only from
        // attributes.
        init(attrs, null, null, false)
    }
    
    constructor(
        context: Context,
        sizeStyle: Style.SizeStyle = Style.SizeStyle.Medium,
        icon: Drawable?,
        disabled: Boolean = false
    ) : super(context) {
        // With attrs null, every styled attribute falls back to its default, so the explicit
        // arguments take precedence.
        init(null, sizeStyle, icon, disabled)
    }
    
    private fun init(attrs: AttributeSet?, explicitSize: Style.SizeStyle?, icon: Drawable?, disabled: Boolean) {
        // Get style attributes
        typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CGDSControlButton,
            0, 0)
        // Retrieve size style
        // - 0 - small
        // - 1 - medium
        // - 2 - large
        sizeStyle = explicitSize ?: where {
            // A stored controlSize outside 0–2 (or a missing one, defaulting to 0 → Small) falls
            // through to Large only when it matches neither 0 nor 1; e.g. 5 gives Large.
            it.value == typedArray.getInt(R.styleable.CGDSControlButton_controlSize, 0)
        }
        // Retrieve icon name
        val iconName: String? = typedArray.getString(R.styleable.CGDSControlButton_iconName)
        // Prepare the button icon
        val drawable: Drawable? = icon ?: iconName?.let {
            // The explicit icon argument wins over the iconName attribute; with neither, the
            // button shows no image.
            CGDSIcon.fromNameAsDrawable(context, it)
        }
        
        drawable?.let {
            // Set the icon tint
            it.setTintList(ContextCompat.getColorStateList(
                context,
                R.color.control_button_colors
            ))
        }
        // Set the button tint
        backgroundTintList = ContextCompat.getColorStateList(context, R.color.control_button_background_colors)
        // Add icon to button
        setImageDrawable(drawable)
        // Set after the drawable, matching the images to FIT_CENTER and the padding below.
        scaleType = ImageView.ScaleType.FIT_CENTER
        // Set selectable background
        background = ContextCompat.getDrawable(context, R.drawable.button_selector)
        
        // Sizes are resource ids resolved to pixels here; toInt truncates, e.g. 40.7px gives 40.
        context.resources.also { res ->
            // Set the button's minimum height based on the sizing style
            minimumHeight = res.getDimension(sizeStyle.buttonHeight).toInt()
            minimumWidth = res.getDimension(sizeStyle.buttonMinWidth).toInt()
            // Set the padding
            val padding = res.getDimension(sizeStyle.sidePadding).toInt()
            setPadding(padding, padding, padding, padding)
        }
        // Set button enabled state
        this.disabled = disabled
        // Recycled at the end of every init, so typedArray must not be read after construction.
        typedArray.recycle()
    }
    
    // ~~~~~~~~~~
    // :: Getters and Setters
    // ~~~~~~~~~~
    /**
     * Whether the control is disabled
     */
    var disabled: Boolean
        get() = !isEnabled
        set(value) {
            // disabled is a pure inversion of isEnabled and stores nothing of its own.
            isEnabled = !value
        }
    
    // ~~~~~~~~~~
    // :: Styles
    // ~~~~~~~~~~
    sealed class Style {
        /**
         * value must match the controlSize attribute's integer: 0 Small, 1 Medium, 2 Large.
         */
        sealed class SizeStyle(val value: Int, val buttonHeight: Int, val buttonMinWidth: Int, val sidePadding: Int) : Style() {
            object Small: SizeStyle(
                0,
                R.dimen.control_button_height_small,
                R.dimen.control_button_width_small,
                R.dimen.control_button_padding_small
            )
            object Medium: SizeStyle(
                1,
                R.dimen.control_button_height_medium,
                R.dimen.control_button_width_medium,
                R.dimen.control_button_padding_medium
            )
            object Large: SizeStyle(
                2,
                R.dimen.control_button_height_large,
                R.dimen.control_button_width_large,
                R.dimen.control_button_padding_large
            )
        }
    }
    
    /**
     * where is private, so size lookup by value exists only for this class.
     */
    companion object ButtonUtil {
        // Returns the first size style (Small, then Medium) matching the block, otherwise Large
        private inline fun <reified SizeStyle : Style> where(
            block: (SizeStyle) -> Boolean
        ): SizeStyle {
            // The casts hold only while the reified type is SizeStyle or a supertype; the single
            // caller infers SizeStyle from the elvis with explicitSize.
            return if (block(Style.SizeStyle.Small as SizeStyle))
                Style.SizeStyle.Small as SizeStyle
            else if (block(Style.SizeStyle.Medium as SizeStyle))
                Style.SizeStyle.Medium as SizeStyle
            else
                Style.SizeStyle.Large as SizeStyle
        }
    }
}
