/*
 * Draws a rounded card container as a FrameLayout. The init block gives it one GradientDrawable
 * background, with a themed corner radius and the default style's fill. Subclasses then recolour
 * that drawable or add and remove its stroke through the protected helpers. Each helper casts the
 * current background, so it must stay that drawable.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.card

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.style.Style
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.dimValue
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

open class BaseCard(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @param:AttrRes protected val cornerRadiusAttr: Int = R.attr.ids_size_4,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * cornerRadiusAttr is a constructor property, so it is already assigned when this block reads
     * it through applyCornerRadius.
     */
    init {
        background = GradientDrawable().apply {
            applyCornerRadius()
        }
        setBackgroundColor(Style.Default)
    }

    /**
     * This runs from the init block before any subclass fields exist, which is safe here because
     * it touches only the background and the context.
     */
    protected fun setBackgroundColor(style: Style) {
        (background as GradientDrawable).setColor(typedArray(context, style.backgroundColor).colorValue().toInt())
    }

    protected fun setBorderVisibility(isVisible: Boolean) {
        (background as GradientDrawable).apply {
            if (isVisible) {
                applyStroke()
            } else {
                // Hiding the border keeps a stroke but makes it zero-width and transparent, rather
                // than taking the stroke off the drawable.
                setStroke(0, ContextCompat.getColor(context, android.R.color.transparent))
            }
        }
    }

    protected fun GradientDrawable.applyStroke() {
        val strokeWidth = context.resources.getDimensionPixelSize(R.dimen.card_stroke_width)
        setStroke(strokeWidth, typedArray(context, R.attr.ids_color_container_border_primary).colorValue().toInt())
    }

    protected fun GradientDrawable.applyCornerRadius() {
        cornerRadius = typedArray(context, cornerRadiusAttr).dimValue().toFloat()
    }
}
