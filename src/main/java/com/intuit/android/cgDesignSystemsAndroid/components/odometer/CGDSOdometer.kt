/*
 * Shows a number in a scrolling ticker that animates between values, with an optional leading "$".
 * Construction takes the color, size, currency flag and starting value from XML attributes or from
 * the secondary constructors. When the view is attached while still showing "0", it animates from
 * zero up to the starting value. Every text update passes through currencyAdjust, so the "$" is
 * stripped and then added back only when isCurrency is set. Before each animated update, the
 * scroll direction is chosen by comparing the old and new numeric values.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.odometer

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsOdometerBinding
import com.intuit.android.cgDesignSystemsAndroid.components.typography.Typography
import com.intuit.android.cgDesignSystemsAndroid.components.typography.createTypeface
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.dimValue
import com.intuit.android.cgDesignSystemsAndroid.utils.formatToCommaNumberString
import com.intuit.android.cgDesignSystemsAndroid.utils.stringToDouble
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray
import com.intuit.android.cgDesignSystemsAndroid.utils.zeroReplace
import com.robinhood.ticker.TickerView

/**
 * An animated view that transitions between values.
 *
 * isCurrency - formatting a string to have a "$" prefix
 */
@Suppress("MemberVisibilityCanBePrivate")
class CGDSOdometer @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CgdsOdometerBinding

    @Suppress("MemberVisibilityCanBePrivate")
    var typography: Typography = Typography.Display3Demi
        set(value) {
            field = value
            // Keeps the ticker's font in step with the chosen style; the init block applies the
            // default style once.
            ticker.typeface = createTypeface(value)
        }

    var isCurrency: Boolean

    /**
     * Target that the ticker animates to on attach or resetText, always stored in
     * currency-adjusted form.
     */
    private var startingValue: String

    init {
        val inflater = LayoutInflater.from(context)
        binding = CgdsOdometerBinding.inflate(inflater, this, true)
        val themStyledAttrs = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CGDSOdometer,
            0, 0
        )
        // Only digits are registered as scrolling characters.
        ticker.setCharacterLists("9876543210")
        val defaultTextColor =
            context.typedArray(R.attr.ids_color_text_primary).colorValue()
        val defaultTextSize =
            context.typedArray(R.attr.ids_font_size_9).dimValue().toFloat()
        // isCurrency must be assigned before the next line, because currencyAdjust reads it.
        isCurrency = themStyledAttrs.getBoolean(R.styleable.CGDSOdometer_isCurrency, false)
        startingValue = currencyAdjust(themStyledAttrs.getString(R.styleable.CGDSOdometer_value) ?: "0")
        with(ticker) {
            setTextColor(
                themStyledAttrs.getColor(
                    R.styleable.CGDSOdometer_android_textColor,
                    defaultTextColor
                )
            )
            typeface = createTypeface(typography)
            val customTextSize = themStyledAttrs.getDimensionPixelSize(
                R.styleable.CGDSOdometer_android_textSize, 0
            ).toFloat()
            // A size of 0 means the attribute was absent, so the theme's default size is used.
            setTextSize(
                if (customTextSize == 0f) defaultTextSize else customTextSize
            )
            animationDuration = 2000L
            animationInterpolator = AccelerateDecelerateInterpolator()
        }
        // The typed array is released only after every attribute has been read from it.
        themStyledAttrs.recycle()
    }

    private val ticker get() = binding.root

    fun getText(): String {
        // A null ticker text reads as "0", which onAttachedToWindow treats as nothing shown yet.
        return ticker.text ?: "0"
    }

    fun setText(value: String) {
        setScrollDirection(value)
        ticker.setText(currencyAdjust(formatToCommaNumberString(value, removePrefix)), true)
    }

    var textColor: Int
        get() = ticker.textColor
        set(value) = ticker.setTextColor(value)

    fun setText(value: Number) {
        setText(currencyAdjust(value.toString()))
    }

    /**
     * The primary constructor runs first with no attributes, so the flag and value set here
     * replace its defaults.
     */
    constructor(context: Context, value: String, isCurrency: Boolean = false) : this(context) {
        this.isCurrency = isCurrency
        startingValue = currencyAdjust(value)
    }

    constructor(context: Context, value: Number, isCurrency: Boolean = false) : this(context) {
        this.isCurrency = isCurrency
        startingValue = currencyAdjust(value.toString())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a view still showing zero replays the starting animation, so reattaching after a
        // value has been set does not restart it.
        if (getText() == "0") {
            resetText(startingValue)
        }
    }

    fun resetText(value: String) {
        startingValue = currencyAdjust(value)
        animateFromZero()
    }

    fun resetText(value: Number) {
        startingValue = currencyAdjust(value.toString())
        animateFromZero()
    }

    fun addAnimationListener(listener: Animator.AnimatorListener) {
        ticker.addAnimatorListener(listener)
    }

    private fun animateFromZero() {
        // Jumps without animation to the text zeroReplace derives from the starting value, then
        // animates to the value itself.
        ticker.setText(currencyAdjust(formatToCommaNumberString(zeroReplace(startingValue, removePrefix))), false)
        setText(currencyAdjust(formatToCommaNumberString(startingValue, removePrefix)))
    }

    private val removePrefix: (String) -> String = { it.removePrefix("$") }

    /**
     * Strips one leading "$" and adds it back only for currency. For example, "5" becomes "$5"
     * when isCurrency is true, and "$5" becomes "5" when it is false. Applying it twice gives the
     * same result.
     */
    private fun currencyAdjust(value: String): String {
        val newValue = value.removePrefix("$")
        return if (isCurrency) {
            "$$newValue"
        } else {
            newValue
        }
    }

    /**
     * Scrolls down when the new value is smaller than the current one, up otherwise.
     */
    private fun setScrollDirection(newText: String) {
        // For example, current "$10" parses to 10.0 and new "5" parses to 5.0, so the digits roll
        // DOWN; equal values roll UP.
        val currentValue = getText().stringToDouble(removePrefix)
        ticker.setPreferredScrollingDirection(
            if (currentValue > newText.stringToDouble(removePrefix)) {
                TickerView.ScrollingDirection.DOWN
            } else {
                TickerView.ScrollingDirection.UP
            }
        )
    }
}
