package com.intuit.android.cgDesignSystemsAndroid.components.steppedprogress

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIcon
import com.intuit.android.cgDesignSystemsAndroid.components.icon.CGDSIconSize
import com.intuit.android.cgDesignSystemsAndroid.components.steppedprogress.CGDSSteppedProgress.IndicatorState
import com.intuit.android.cgDesignSystemsAndroid.components.steppedprogress.CGDSSteppedProgress.SteppedProgressComponent.SteppedProgressStep
import com.intuit.android.cgDesignSystemsAndroid.utils.colorValue
import com.intuit.android.cgDesignSystemsAndroid.utils.toPixels
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

/**
 * A round step marker: filled in the primary color when the step is complete, filled with a wider
 * ring when it is the active step, and an outline only when it is not reached yet.
 */
private fun stepCircle(context: Context, state: IndicatorState): GradientDrawable {
    val primary = context.typedArray(R.attr.ids_color_icon_primary).colorValue()
    val inactive = context.typedArray(R.attr.ids_color_icon_disabled).colorValue()
    return GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        when (state) {
            IndicatorState.COMPLETE -> setColor(primary)
            IndicatorState.ACTIVE -> {
                setColor(primary)
                setStroke(2.toPixels(context), primary)
            }
            IndicatorState.NOT_COMPLETE -> {
                setColor(android.graphics.Color.TRANSPARENT)
                setStroke(2.toPixels(context), inactive)
            }
        }
    }
}

/**
 * The small marker of a step: a 12dp dot in the step's state.
 */
class SmallStepIndicatorView(context: Context, step: SteppedProgressStep) : FrameLayout(context) {
    init {
        val size = 12.toPixels(context)
        layoutParams = LayoutParams(size, size)
        background = stepCircle(context, step.state)
        contentDescription = step.state.name
    }
}

/**
 * The medium marker of a step: a 32dp circle in the step's state showing the step's icon, or its
 * number, or a checkmark once the step is complete and has neither.
 */
class MediumStepIndicatorView(context: Context, step: SteppedProgressStep) : FrameLayout(context) {
    init {
        val size = 32.toPixels(context)
        layoutParams = LayoutParams(size, size)
        background = stepCircle(context, step.state)
        val filled = step.state != IndicatorState.NOT_COMPLETE
        val contentColor = context.typedArray(
            if (filled) R.attr.ids_color_text_inverse else R.attr.ids_color_text_secondary
        ).colorValue()
        val properties = step.mediumIndicatorProperties
        val iconName = properties.iconName ?: if (properties.number == null && step.state == IndicatorState.COMPLETE) "circle_check_fill" else null
        if (iconName != null) {
            addView(
                CGDSIcon(name = iconName, size = CGDSIconSize.XSMALL, tint = contentColor, context = context),
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            )
        } else if (properties.number != null) {
            addView(
                TextView(context).apply {
                    text = properties.number.toString()
                    setTextColor(contentColor)
                    gravity = Gravity.CENTER
                },
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            )
        }
        contentDescription = listOfNotNull(properties.number?.toString(), step.state.name).joinToString(" ")
    }
}
