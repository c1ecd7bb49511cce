package com.intuit.uicomponents

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.intuit.uicomponents.interfaces.IDSImageButtonInterface
import com.intuit.uicomponents.interfaces.IDSImageButtonInterface.ImageButtonBackgroundShape
import com.intuit.uicomponents.interfaces.IDSImageButtonInterface.ImageButtonMode

/**
 * All Image buttons have as background the same color as button default background, i.e.
 * [R.attr.ids_button_primary_standard_container_default_background_color]
 *
 * Image button modes:
 *
 * **Normal Mode.**
 * Preset filter color [R.color.color_white] and default background color.
 *
 * **Transparent Mode.**
 * This alters both icon and background color. Transparent mode is used for buttons when placed along colorful or dark backgrounds.
 * This will set the background color to [R.color.color_transparent] and preset icon color to the default background color.
 *
 * @property shape type of image button based on shape, see available shapes in [IDSImageButtonInterface.ImageButtonBackgroundShape]
 * Modifying this property freely is allowed.
 * @property mode one of the [IDSImageButtonInterface.ImageButtonMode].Set the right mode for image button, if not,
 * image button would be considered as Normal.
 */
class IDSImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.buttonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr), IDSImageButtonInterface {

    /**
     * Each assignment rebuilds the background drawable. A null shape gets the same rounded
     * rectangle as any non-circular shape.
     */
    override var shape: ImageButtonBackgroundShape? = null
        set(value) {
            field = value
            setButtonBackground()
        }

    // Declared before the init block, so the mode applied from the attributes is kept.
    override var mode: ImageButtonMode? = ImageButtonMode.normal
        set(value) {
            field = value
            setButtonMode()
        }

    init {
        initAttributes(attrs)
        setButtonBackground()
        updateIconColor()
    }

    /**
     * The color filter is reapplied after every new image, so the icon always takes the current
     * mode's tint.
     */
    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        updateIconColor()
    }

    /**
     * Only circular gets an oval. Every other value, including null, falls through to the rounded
     * rectangle.
     */
    private fun setButtonBackground() {
        if (shape == ImageButtonBackgroundShape.circular) {
            updateCircularBackgroundShape()
        } else {
            updateBackgroundShape()
        }
    }

    /**
     * Mode drives both the background color and the icon tint, so both are refreshed together.
     */
    private fun setButtonMode() {
        setButtonBackground()
        updateIconColor()
    }

    /**
     * SRC_IN keeps the icon's alpha and replaces its color. The icon is white on the filled
     * background. In transparent mode it takes the default background color, so it stays visible
     * without a fill.
     */
    private fun updateIconColor() {
        if (mode == ImageButtonMode.transparent) {
            setColorFilter(getDefaultColor(), PorterDuff.Mode.SRC_IN)
        } else {
            setColorFilter(ContextCompat.getColor(context, R.color.color_white), PorterDuff.Mode.SRC_IN)
        }
    }

    private fun updateBackgroundShape() {
        // buttonRadius holds a theme attribute id, not a size. It is resolved to the themed
        // dimension here.
        val buttonRadius = IDSBaseDesignData.getThemedDimension(context, buttonRadius).toFloat()
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The eight values are x and y radii for the four corners in turn, so all corners
            // round equally.
            cornerRadii =
                floatArrayOf(
                    buttonRadius,
                    buttonRadius,
                    buttonRadius,
                    buttonRadius,
                    buttonRadius,
                    buttonRadius,
                    buttonRadius,
                    buttonRadius
                )
            setColor(backgroundColor)
        }
        background = drawable
    }

    private fun updateCircularBackgroundShape() {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(backgroundColor)
        }
        background = drawable
    }

    /**
     * This is recomputed from the current mode on every read. Drawables built earlier keep the
     * color they were given.
     */
    private val backgroundColor: Int
        get() = if (mode == ImageButtonMode.transparent) {
            ContextCompat.getColor(context, R.color.color_transparent)
        } else {
            getDefaultColor()
        }

    private fun getDefaultColor(): Int {
        return IDSBaseDesignData.getThemedColor(context, R.attr.ids_button_primary_standard_container_default_background_color)
    }

    private val buttonRadius: Int
        get() = R.attr.ids_button_container_default_radius

    private fun initAttributes(attributeSet: AttributeSet?) {
        // Default style attribute and resource are both 0, so values come only from the XML
        // attributes and the theme.
        val array =
            context.theme.obtainStyledAttributes(attributeSet, R.styleable.IDSImageButton, 0, 0)
        setupAttributes(array)
        array.recycle()
    }

    private fun setupAttributes(typedArray: TypedArray) {
        setImageButtonShape(typedArray)
        setImageButtonMode(typedArray)
    }

    private fun setImageButtonShape(typedArray: TypedArray) {
        // The XML integer is used as an index into the enum constants. A missing attribute gives
        // 0, the first constant, and an out-of-range value throws.
        shape = ImageButtonBackgroundShape.values()[typedArray.getInt(R.styleable.IDSImageButton_shape, 0)]
    }

    private fun setImageButtonMode(typedArray: TypedArray) {
        mode = ImageButtonMode.values()[typedArray.getInt(R.styleable.IDSImageButton_mode, 0)]
    }
}
