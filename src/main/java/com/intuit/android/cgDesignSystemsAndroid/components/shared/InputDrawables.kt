/*
 * Builds the background drawables for input fields in the normal, warning, error, disabled and
 * read-only states. The normal state loads a drawable resource. The other four each construct a
 * new GradientDrawable filled with a theme background color, stroked with a theme border color at
 * input_stroke_width, and rounded by the theme ids_radius_small dimension. These four differ only
 * in which pair of color attributes they read, so a change to stroke width or radius has to be
 * made in all four.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.shared

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat

import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.dimValue
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

/**
 * Helper that builds the background drawables for each input state.
 */
object InputDrawables {
    /**
     * Nullable because ContextCompat.getDrawable declares a nullable return.
     */
    fun normalStateDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.input)
    }

    /**
     * The run block returns the configured GradientDrawable, so the inferred return type is
     * GradientDrawable, not Drawable.
     */
    fun warningStateDrawable(context: Context) = run {
        val drawable = GradientDrawable()
        // Theme color attributes are resolved through the typedArray and colorValue helpers and
        // converted to Int for the drawable color setters.
        val background = typedArray(context, R.attr.ids_color_input_background_warning).colorValue().toInt()
        val stroke = typedArray(context, R.attr.ids_color_input_border_warning).colorValue().toInt()

        drawable.setColor(background)
        // The stroke width dimension is truncated to whole pixels, so a value of 1.5px becomes a
        // 1px border.
        drawable.setStroke(context.resources.getDimension(R.dimen.input_stroke_width).toInt(), stroke)
        // The corner radius comes from the theme rather than a fixed dimen resource.
        drawable.cornerRadius = typedArray(context, R.attr.ids_radius_small).dimValue()
        drawable
    }

    fun errorStateDrawable(context: Context) = run {
        val drawable = GradientDrawable()
        val background = typedArray(context, R.attr.ids_color_input_background_error).colorValue().toInt()
        val stroke = typedArray(context, R.attr.ids_color_input_border_error).colorValue().toInt()

        drawable.setColor(background)
        drawable.setStroke(context.resources.getDimension(R.dimen.input_stroke_width).toInt(), stroke)
        drawable.cornerRadius = typedArray(context, R.attr.ids_radius_small).dimValue()
        drawable
    }

    fun disabledStateDrawable(context: Context) = run {
        val drawable = GradientDrawable()
        // Border color is read before the background here, but the two lookups are independent, so
        // the order has no effect.
        val stroke = typedArray(context, R.attr.ids_color_input_border_disabled).colorValue().toInt()
        val background = typedArray(context, R.attr.ids_color_input_background_disabled).colorValue().toInt()
        drawable.setColor(background)
        drawable.setStroke(context.resources.getDimension(R.dimen.input_stroke_width).toInt(), stroke)
        drawable.cornerRadius = typedArray(context, R.attr.ids_radius_small).dimValue()
        drawable
    }

    /**
     * Same construction as the warning and error states, using the read-only background and border
     * colors.
     */
    fun readOnlyStateDrawable(context: Context) = run {
        val drawable = GradientDrawable()
        val background = typedArray(context, R.attr.ids_color_input_background_readonly).colorValue().toInt()
        val stroke = typedArray(context, R.attr.ids_color_input_border_readonly).colorValue().toInt()

        drawable.setColor(background)
        drawable.setStroke(context.resources.getDimension(R.dimen.input_stroke_width).toInt(), stroke)
        drawable.cornerRadius = typedArray(context, R.attr.ids_radius_small).dimValue()
        drawable
    }
}
