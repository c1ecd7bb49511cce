/*
 * Shows a count as a small rounded badge, or as a plain dot when the count is 0. Setting number
 * rebuilds the text, the GradientDrawable background and the size. Setting maximumNumber rebuilds
 * only the text, and the color and size setters restyle the existing background or padding. Size
 * changes are applied from a one-shot global layout listener on the next layout pass. In the
 * layout editor the view skips all theme lookups and shows fixed placeholder text and colors.
 */
package com.intuit.uicomponents

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat

import com.intuit.uicomponents.utils.Utility

open class IDSNumericBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Enum class that defines the possible sizes of this component
     */
    enum class NumericBadgeSize {
        STANDARD, LARGE
    }

    /**
     * Gets or sets the size of this component
     */
    var numericBadgeSize = NumericBadgeSize.STANDARD
        set(value) {
            field = value
            initPadding()
        }

    /**
     * Gets or sets the container background color of this component
     */
    var containerBackgroundColor = 0
        set(value) {
            field = value
            updateContainerBackgroundColor()
        }

    /**
     * Gets or sets the number displayed in this component
     */
    var number = 0
        set(value) {
            // Negative values are ignored, but the text, background and size are still rebuilt
            // from the value that is kept.
            if (value >= 0) {
                field = value
            }
            initNumberText()
            initBackgroundDrawable()
            initViewSize()
        }

    /**
     * Gets or sets the maximum value which can be displayed by this component
     * maximum value can only be non-negative
     */
    var maximumNumber = 99
        set(value) {
            // Only the text depends on the maximum, so the background and size are left unchanged.
            if (value >= 0) {
                field = value
            }
            initNumberText()
        }

    init {
        // Runtime setup reads the XML attributes and the theme, while the editor preview uses
        // hard-coded values.
        if (!isInEditMode) {
            initializeRuntime(attrs)
        } else {
            initializeLayoutEditing()
        }
    }

    /**
     * Gets the generated drawable from this component
     */
    fun getDrawable(xOffset: Int = 0, yOffset: Int = 0): Drawable =
        Utility.getBoundedDrawableFromView(this, xOffset, yOffset)

    private fun updateContainerBackgroundColor() {
        // If there is no background yet, the color is only stored; backgroundColorList reads it
        // when initBackgroundDrawable builds the drawable.
        background?.let {
            (it as GradientDrawable).setColor(backgroundColorList)
        }
    }

    /**
     * Registers the size listener first, then sets the text and applies the padding for the
     * current badge size.
     */
    private fun initNumberTextView() {
        initViewSize()
        initNumberText()
        initPadding()
    }

    /*
    * Once laid out, an empty badge gets a fixed square size (drawn as a dot),
    * otherwise the badge wraps its content.
    */
    private fun initViewSize() {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so each listener sets the size once, on the next layout pass;
                // changes to number add a new listener to resize the view.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // A count of 0 becomes a square whose side is the themed empty height;
                // backgroundRadius uses that same height, so the square is drawn fully rounded as
                // a dot.
                if (number == 0) {
                    val height = IDSBaseDesignData.getThemedDimension(
                        context,
                        R.attr.ids_badge_numeric_container_empty_height
                    )
                    layoutParams.height = height
                    layoutParams.width = height
                } else {
                    // A nonzero count goes back to wrapping its text, which undoes any earlier dot
                    // size.
                    layoutParams.height = WRAP_CONTENT
                    layoutParams.width = WRAP_CONTENT
                }
                // Needed so the changed layoutParams take effect.
                requestLayout()
            }
        })
    }

    private fun initNumberText() {
        // Example with maximumNumber 99: 42 shows "42", 150 shows "99+", and 0 shows nothing. With
        // maximumNumber 0, every positive count shows "0+".
        text = if (number in 1..maximumNumber) {
            number.toString()
        } else if (number > maximumNumber) {
            val maxPlus = "$maximumNumber+"
            maxPlus
        } else {
            ""
        }
    }

    private fun initPadding() {
        // LARGE reads large-specific theme padding, while STANDARD reads the generic badge
        // padding; the same values are used on both horizontal sides and both vertical sides.
        val isLargeSize = (numericBadgeSize == NumericBadgeSize.LARGE)
        val verticalPadding = if (isLargeSize) {
            IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_badge_numeric_large_container_default_padding_vertical
            )
        } else {
            IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_badge_container_default_padding_vertical
            )
        }

        val horizontalPadding = if (isLargeSize) {
            IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_badge_numeric_large_container_default_padding_horizontal
            )
        } else {
            IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_badge_container_default_padding_horizontal
            )
        }

        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
    }

    private fun initBackgroundDrawable() {
        val backgroundDrawable = GradientDrawable()
        backgroundDrawable.color = backgroundColorList
        backgroundDrawable.cornerRadius = backgroundRadius.toFloat()
        ViewCompat.setBackground(this, backgroundDrawable)
    }

    private fun initNumberTextTypography() {
        // Text color, font family, size, weight and line height all come from themed badge label
        // attributes.
        IDSBaseDesignData.setTypography(
            this,
            R.attr.ids_badge_label_default_color,
            R.attr.ids_badge_label_default_font_family,
            0,
            R.attr.ids_badge_label_default_font_size,
            R.attr.ids_badge_label_default_font_weight,
            R.attr.ids_badge_label_default_line_height
        )

        // includeFontPadding is taken from the theme
        includeFontPadding = IDSBaseDesignData.getThemedBoolean(
            context,
            R.attr.ids_includeFontPadding
        )
    }

    private val backgroundColorList: ColorStateList
        get() {
            // A value of 0 means no explicit color: the themed empty color is used for a count of
            // 0 and the themed default color otherwise. As a result, 0 itself can never be applied
            // as an explicit color.
            var newContainerBackgroundColor = containerBackgroundColor
            if (newContainerBackgroundColor == 0) {
                newContainerBackgroundColor = if (number == 0) {
                    IDSBaseDesignData.getThemedColor(
                        context,
                        R.attr.ids_badge_numeric_container_empty_background_color
                    )
                } else {
                    IDSBaseDesignData.getThemedColor(
                        context,
                        R.attr.ids_badge_numeric_container_default_background_color
                    )
                }
            }
            val themeColor = ColorStateList.valueOf(newContainerBackgroundColor)
            return themeColor
        }

    private val backgroundRadius: Int
        get() = if (number == 0) {
            IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_badge_numeric_container_empty_height
            )
        } else {
            IDSBaseDesignData.getThemedDimension(
                context,
                R.attr.ids_badge_numeric_container_default_border_radius
            )
        }

    private fun initXmlAttributes(attributeSet: AttributeSet?) {
        val themedAttributes = context
            .theme
            .obtainStyledAttributes(
                attributeSet,
                R.styleable.IDSNumericBadge, 0, 0
            )
        // Both setters run right away, so the size setter applies padding here and the color is
        // stored before any background exists.
        initNumericBadgeSizeXmlAttribute(themedAttributes)
        initContainerBackgroundColorXmlAttribute(themedAttributes)
        // The TypedArray must be recycled after the reads and must not be used afterwards.
        themedAttributes.recycle()
    }

    private fun initContainerBackgroundColorXmlAttribute(typedArray: TypedArray) {
        containerBackgroundColor =
            typedArray.getColor(R.styleable.IDSNumericBadge_containerBackgroundColor, 0)
    }

    private fun initNumericBadgeSizeXmlAttribute(typedArray: TypedArray) {
        val attribute = typedArray.getInt(R.styleable.IDSNumericBadge_numericBadgeSize, 0)
        // The stored integer indexes values(), so 0 maps to STANDARD and 1 to LARGE; a missing
        // attribute gives STANDARD.
        numericBadgeSize = NumericBadgeSize.values()[attribute]
    }

    private fun initializeRuntime(attributeSet: AttributeSet?) {
        // XML attributes are read first so the later steps use the configured size and color.
        initXmlAttributes(attributeSet)
        initNumberTextView()
        initNumberTextTypography()
        initBackgroundDrawable()
    }

    private fun initializeLayoutEditing() {
        // Fixed preview values that make the badge visible in the editor without theme attributes.
        text = "99"
        setTextColor(Color.WHITE)
        setPadding(10, 0, 10, 0)
        minWidth = 60

        val backgroundDrawable = GradientDrawable()
        backgroundDrawable.color = ColorStateList.valueOf(Color.parseColor("#D52B1E"))
        backgroundDrawable.cornerRadius = 50.0f
        ViewCompat.setBackground(this, backgroundDrawable)
    }
}
