/*
 * Draws a horizontal progress bar split into up to four equal steps, each with a centred label:
 * the completed part is filled with a light-to-dark gradient that ends in a rounded arrow tip, and
 * the rest has a flat background. The public `stepLabels` and `currentStep` setters clamp their
 * input into private validated fields. Those fields' setters call `updateCalculations` and
 * `invalidate`, so rectangles, the arrow path, shaders and label positions are all computed ahead
 * of time and `onDraw` only reads them. The raw labels and step survive configuration changes
 * through `SavedState`.
 */
package com.intuit.conversation.v2.chat.viewcomponents

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.intuit.conversation.v2.R
import java.util.Locale
import kotlin.math.max
import timber.log.Timber

class StepView : View {
    /**
     * Sizes are converted from dp or sp to pixels once, at construction; `arrowRadius` stays a
     * float because `CornerPathEffect` takes one.
     */
    private val defaultViewHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_VIEW_HEIGHT, context.resources.displayMetrics).toInt()
    private val arrowRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_ARROW_RADIUS, context.resources.displayMetrics)
    private val arrowWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_ARROW_WIDTH, context.resources.displayMetrics).toInt()
    private val defaultLabelTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_LABEL_TEXT_SIZE, context.resources.displayMetrics)
    private val labelTextStartEndPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_LABEL_TEXT_START_END_PADDING, context.resources.displayMetrics)
    /**
     * Subtracted from each step's width when ellipsizing a label, leaving 16dp of space on each
     * side.
     */
    private val labelTextCombinedStartEndPadding = labelTextStartEndPadding * 2

    private val completeTextColor = ContextCompat.getColor(context, R.color.cf_stepViewCompleteText)
    private val completeLightBackgroundColor = ContextCompat.getColor(context, R.color.cf_stepViewCompleteLightBackground)
    private val completeDarkBackgroundColor = ContextCompat.getColor(context, R.color.cf_stepViewCompleteDarkBackground)
    private val incompleteTextColor = ContextCompat.getColor(context, R.color.cf_stepViewIncompleteText)
    private val incompleteBackgroundColor = ContextCompat.getColor(context, R.color.cf_stepViewIncompleteBackground)

    /**
     * Caches one gradient per completed right edge, so revisiting a step reuses its shader instead
     * of allocating a new one.
     */
    private val gradientMap = mutableMapOf<Int, Shader>()

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = incompleteBackgroundColor
    }
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Fill-and-stroke with a corner effect rounds the arrow's sharp vertices by `arrowRadius`.
     */
    private val gradientArrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        pathEffect = CornerPathEffect(arrowRadius)
        style = Paint.Style.FILL_AND_STROKE
    }
    private val labelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = defaultLabelTextSize
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }

    /**
     * Labels are truncated to `MAX_STEPS` and uppercased; the validated copy is replaced only when
     * the result differs, so setting an equal list triggers no recalculation or redraw.
     */
    var stepLabels: List<String> = emptyList()
        set(value) {
            field = value
            validateStepLabels().takeIf { it != validatedStepLabels }?.let { validatedStepLabels = it }
        }
    /**
     * Clamping reads `validatedStepLabels`, so labels must be set before the step, as `init` and
     * `onRestoreInstanceState` both do.
     */
    var currentStep: Int = 0
        set(value) {
            field = value
            validateCurrentStep().takeIf { it != validatedCurrentStep }?.let { validatedCurrentStep = it }
        }

    /**
     * Every new value recomputes the completion flags, geometry and label layout, then schedules a
     * redraw.
     */
    private var validatedStepLabels: List<String> = emptyList()
        set(value) {
            field = value
            updateCalculations(stepLabelsChanged = true)
            invalidate()
        }

    private var validatedCurrentStep = 0
        set(value) {
            field = value
            updateCalculations(currentStepChanged = true)
            invalidate()
        }
    /**
     * Both flags are derived in `updateCalculations` and decide which shapes `onDraw` paints.
     */
    private var stepsAreCompleted = false
    private var lastStepIsCompleted = false

    /**
     * Fixed at `MAX_STEPS` entries, which `validateStepLabels` guarantees is enough; each
     * coordinate pair holds the label's x and baseline y.
     */
    private val ellipsizedLabels = arrayOfNulls<String?>(MAX_STEPS)
    private val labelXYCoordinates = Array(MAX_STEPS) { FloatArray(2) }

    private val incompleteBackgroundRect = Rect()
    private val firstHalfCompleteBackgroundRect = Rect()
    private val secondHalfCompleteBackgroundRect = Rect()
    private val completeBackgroundArrowPath = Path()
    private val labelHelperRect = Rect()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr, 0)
    }

    /**
     * @suppress
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {

        // Initialize paint defaults based on the text appearance if found
        val textAppearanceAttrs = intArrayOf(android.R.attr.fontFamily, android.R.attr.textSize).sortedArray()
        // `obtainStyledAttributes` requires the attribute ids in ascending order, which is why the
        // array is sorted above.
        val textAppearanceTypedArray = context.obtainStyledAttributes(attrs, textAppearanceAttrs)
        try {
            for (i in 0 until textAppearanceTypedArray.indexCount) {
                val index = textAppearanceTypedArray.getIndex(i)
                // `getIndex` returns a position within the sorted array, so the array lookup
                // yields the actual attribute id.
                when (textAppearanceAttrs[index]) {
                    android.R.attr.textSize -> {
                        val size = textAppearanceTypedArray.getDimensionPixelSize(index, defaultLabelTextSize.toInt())
                        labelPaint.textSize = size.toFloat()
                    }
                    android.R.attr.fontFamily -> {
                        // On API 26+ the font is read directly; if that yields null, or on older
                        // APIs, the value is treated as a font resource id and loaded through
                        // `ResourcesCompat`.
                        val fontTypeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            textAppearanceTypedArray.getFont(index)
                        } else {
                            null
                        } ?: textAppearanceTypedArray.getResourceId(index, -1).takeIf {
                            it != -1
                        }?.let {
                            ResourcesCompat.getFont(context, it)
                        }

                        fontTypeface?.also { labelPaint.typeface = it }
                    }
                }
            }
        } catch (e: Exception) {
            // Errors are logged rather than thrown, so a bad text appearance leaves the defaults
            // in place; the `finally` block recycles the array either way.
            Timber.e(e, "Error initializing StepView")
        } finally {
            textAppearanceTypedArray.recycle()
        }

        // Initialize set attributes in layout XML
        val stepViewTypedArray = context.obtainStyledAttributes(attrs, R.styleable.StepView, defStyleAttr, defStyleRes)

        // Labels are assigned before the step so that the step is clamped against the new labels.
        stepLabels = stepViewTypedArray.getTextArray(R.styleable.StepView_stepLabels)?.map {
            it.toString()
        }?.toList() ?: emptyList()
        currentStep = stepViewTypedArray.getInt(R.styleable.StepView_currentStep, 0)

        stepViewTypedArray.recycle()
    }

    /**
     * The width always takes the spec's size, whatever its mode; the height is at least 20dp plus
     * vertical padding, then reconciled with the parent's constraint by `resolveSize`.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Use the parent's width
        val finalWidth = MeasureSpec.getSize(widthMeasureSpec)

        // Final height equals default height plus any padding
        val scaledDefaultHeight = max(defaultViewHeight, suggestedMinimumHeight)
        val desiredHeight = paddingTop + paddingBottom + scaledDefaultHeight
        val finalHeight = resolveSize(desiredHeight, heightMeasureSpec)

        setMeasuredDimension(finalWidth, finalHeight)
    }

    /**
     * Cached shaders are dropped because their right edges were computed for the old width;
     * geometry and labels are then rebuilt.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        gradientMap.clear()
        updateCalculations(sizeChanged = true)
    }

    /**
     * Drawing order matters: the flat background goes first, and the gradient shapes are painted
     * over it.
     */
    override fun onDraw(canvas: Canvas) {
        if (!lastStepIsCompleted) {
            canvas.drawRect(incompleteBackgroundRect, backgroundPaint)
        }

        if (stepsAreCompleted) {
            canvas.drawRect(firstHalfCompleteBackgroundRect, gradientPaint)

            if (lastStepIsCompleted) {
                canvas.drawRect(secondHalfCompleteBackgroundRect, gradientPaint)
            } else {
                // Clipping to the second half keeps only the arrow's right portion; the first-half
                // rectangle already covers the path's left section.
                canvas.save()
                canvas.clipRect(secondHalfCompleteBackgroundRect)
                canvas.drawPath(completeBackgroundArrowPath, gradientArrowPaint)
                canvas.restore()
            }
        }

        validatedStepLabels.forEachIndexed { index, stepLabel ->
            if (stepLabel.isBlank()) return@forEachIndexed

            // Labels up to and including the current step use the completed text colour; later
            // ones use the incomplete colour.
            labelPaint.color = if (index <= validatedCurrentStep) {
                completeTextColor
            } else {
                incompleteTextColor
            }

            val label = ellipsizedLabels[index] ?: ""
            canvas.drawText(label, labelXYCoordinates[index][0], labelXYCoordinates[index][1], labelPaint)
        }
    }

    /**
     * For example, six labels become the first four, each uppercased with the default locale.
     */
    private fun validateStepLabels(): List<String> {
        return (stepLabels.takeIf {
            it.size <= MAX_STEPS
        } ?: stepLabels.subList(0, MAX_STEPS)).map { stepLabel ->
            stepLabel.uppercase(Locale.getDefault())
        }
    }

    /**
     * With three labels, a step of 5 becomes 2 and a step of -2 becomes -1; with no labels, any
     * step becomes -1.
     */
    private fun validateCurrentStep(): Int {
        val currentStep = currentStep // current value
        val maxCurrentStep = validatedStepLabels.size - 1 // current labels

        return when {
            currentStep < 0 || maxCurrentStep < 0 -> -1 // base case is -1
            currentStep > maxCurrentStep -> maxCurrentStep
            else -> currentStep // it is valid
        }
    }

    /**
     * Flags name the trigger: a step change alone skips the label layout, since it only affects
     * colours, which `onDraw` picks.
     */
    private fun updateCalculations(sizeChanged: Boolean = false, stepLabelsChanged: Boolean = false, currentStepChanged: Boolean = false) {
        // These can be calculated even if width/height are 0 as they don't rely on the dimensions
        if (stepLabelsChanged || currentStepChanged) {
            // `stepsAreCompleted` is true once at least the first step is done, and
            // `lastStepIsCompleted` is true only on the final step.
            stepsAreCompleted = validatedStepLabels.isNotEmpty() && validatedCurrentStep >= 0
            lastStepIsCompleted = validatedStepLabels.isNotEmpty() && validatedCurrentStep == validatedStepLabels.size - 1
        }

        // Ensure we are ready to do the calculations first
        if (width <= 0 || height <= 0) return

        // Geometry needs a laid-out size; before that, only the flags above are updated, and
        // `onSizeChanged` finishes the work later.
        val defaultStepWidth = if (validatedStepLabels.isNotEmpty()) {
            width / validatedStepLabels.size
        } else {
            0
        }
        // For example, a width of 400 with four labels and step 1 gives a step width of 100, a
        // completed width of 200 and a half of 100; with step -1 the completed width is 0.
        val totalCompletedStepWidth = defaultStepWidth * (validatedCurrentStep + 1)
        val halfTotalCompletedStepWidth = totalCompletedStepWidth / 2

        incompleteBackgroundRect.apply {
            top = 0
            bottom = height
            right = width
            // The flat background starts `arrowWidth` pixels before the completed edge, so it
            // shows behind the arrow's slanted sides instead of leaving a gap.
            left = totalCompletedStepWidth - arrowWidth
        }

        firstHalfCompleteBackgroundRect.apply {
            top = 0
            bottom = height
            right = halfTotalCompletedStepWidth
            left = 0
        }

        secondHalfCompleteBackgroundRect.apply {
            top = 0
            bottom = height
            right = totalCompletedStepWidth
            left = halfTotalCompletedStepWidth
        }

        // The path is a rectangle from x=0 whose right side narrows to a point at the completed
        // edge, midway down the height; the shoulders sit `arrowWidth` minus `arrowRadius` before
        // the tip.
        completeBackgroundArrowPath.apply {
            val halfHeight = height / 2f
            val arrowBottomTip = totalCompletedStepWidth.toFloat()
            val arrowLeftTip = (arrowBottomTip - arrowWidth) + arrowRadius

            reset()
            moveTo(arrowBottomTip, halfHeight)
            lineTo(arrowLeftTip, height.toFloat())
            lineTo(0f, height.toFloat())
            lineTo(0f, 0f)
            lineTo(arrowLeftTip, 0f)
            close()
        }

        // Cache these paints because we don't want to keep creating shaders in onDraw
        val gradientShader = getGradientShader(totalCompletedStepWidth)

        gradientPaint.apply {
            shader = gradientShader
        }

        gradientArrowPaint.apply {
            shader = gradientShader
        }

        // Label ellipsizing and positions depend only on the size and the labels, so a change to
        // the current step alone stops here.
        if (!sizeChanged && !stepLabelsChanged) return

        // Ellipsize all labels to be within their fair division as labels longer than this will be covered
        var previousDivisionRightEdge = defaultStepWidth
        var previousPadding = 0
        // Center text horizontally within its divisions
        validatedStepLabels.forEachIndexed { index, s ->
            val defaultLabel = TextUtils.ellipsize(s, labelPaint, defaultStepWidth - labelTextCombinedStartEndPadding, TextUtils.TruncateAt.END).toString()
            // Stored text may be shortened with an ellipsis; `onDraw` draws this copy rather than
            // the raw label.
            ellipsizedLabels[index] = defaultLabel
            labelPaint.getTextBounds(defaultLabel, 0, defaultLabel.length, labelHelperRect)
            // `previousPadding` is the division's left edge and `previousDivisionRightEdge` its
            // right edge, so this is half the step width.
            val startAndEndPaddings = (previousDivisionRightEdge - previousPadding) / 2f
            // Centres the text in its division: with a step width of 100, index 1 and a text width
            // of 40, x is 50 - 20 + 100 = 130.
            labelXYCoordinates[index][0] = startAndEndPaddings - labelHelperRect.width() / 2f + previousPadding
            // The baseline is placed half the text's bounds height below the middle, which
            // approximately centres the glyphs vertically.
            labelXYCoordinates[index][1] = height / 2f + labelHelperRect.height() / 2f

            previousPadding += defaultStepWidth
            previousDivisionRightEdge += defaultStepWidth
        }
    }

    /**
     * The gradient runs horizontally from the light colour at x=0 to the dark colour at
     * `rightEdge`, clamped beyond it; it is cached under that edge.
     */
    private fun getGradientShader(rightEdge: Int): Shader {
        return gradientMap[rightEdge] ?: LinearGradient(
            0f,
            0f,
            rightEdge.toFloat(),
            0f,
            completeLightBackgroundColor,
            completeDarkBackgroundColor,
            Shader.TileMode.CLAMP
        ).also { gradientMap[rightEdge] = it }
    }

    /**
     * The raw public values are saved, not the validated ones, so restoring runs them back through
     * validation.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val parcelable = super.onSaveInstanceState()
        return SavedState(parcelable).apply {
            stepLabels = this@StepView.stepLabels.toMutableList()
            currentStep = this@StepView.currentStep
        }
    }

    /**
     * The cast assumes the state came from `onSaveInstanceState` above; labels are restored before
     * the step so that the step is clamped against them.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        stepLabels = savedState.stepLabels
        currentStep = savedState.currentStep
    }

    /**
     * Carries the labels and current step across process death or recreation, along with the
     * superclass state.
     */
    class SavedState : BaseSavedState {

        var stepLabels = mutableListOf<String>()
        var currentStep = 0

        /**
         * Fields are read in the same order `writeToParcel` writes them: the list first, then the
         * int.
         */
        constructor(parcel: Parcel) : super(parcel) {
            stepLabels = mutableListOf<String>().also {
                parcel.readStringList(it)
            }
            currentStep = parcel.readInt()
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeStringList(stepLabels)
            out.writeInt(currentStep)
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * `MAX_STEPS` bounds the label count and array sizes; the other values are in dp, except the
     * label text size, which is in sp.
     */
    companion object {
        private const val MAX_STEPS = 4

        private const val DEFAULT_VIEW_HEIGHT = 20f
        private const val DEFAULT_ARROW_RADIUS = 2.7f
        private const val DEFAULT_ARROW_WIDTH = 9f
        private const val DEFAULT_LABEL_TEXT_SIZE = 12f
        private const val DEFAULT_LABEL_TEXT_START_END_PADDING = 16f
    }

}
