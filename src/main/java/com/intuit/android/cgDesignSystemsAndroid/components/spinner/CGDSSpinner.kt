package com.intuit.android.cgDesignSystemsAndroid.components.spinner

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsDeterminateSpinnerBinding
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsIndeterminateSpinnerBinding
import com.intuit.android.cgDesignSystemsAndroid.utils.dimValue
import com.intuit.android.cgDesignSystemsAndroid.utils.typedArray

/**
 * A spinner component that displays progress, either indeterminately or as a determinate bar, with size options.
 *
 * Example usage:
 * ```
 * CGDSSpinner(context, isDeterminate = true).apply {
 *     progress = 50
 *     size = CGDSSpinner.Size.Large
 * }
 * ```
 */
class CGDSSpinner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, private val isDeterminate: Boolean = false
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val ANIMATION_LENGTH = 500L
        private const val MAX_PROGRESS = 100
    }

    private val indeterminateBinding: CgdsIndeterminateSpinnerBinding by lazy {
        CgdsIndeterminateSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val determinateBinding: CgdsDeterminateSpinnerBinding by lazy {
        CgdsDeterminateSpinnerBinding.inflate(LayoutInflater.from(context), this, true)

    }

    init {
    	// Touching the chosen lazy binding inflates only that layout into this view; the other
    	// binding is never read, so its layout is never added.
    	if (isDeterminate) determinateBinding else indeterminateBinding
    }
    /**
     * Enum class to represent the possible sizes of the spinner, along with associated size attributes.
     */
    enum class Size(val size: Int) {
        Small(R.attr.ids_size_6),
        Large(R.attr.ids_size_16)
    }


    /**
     * The size of the spinner, defaults to small.
     * Setting this property updates the size of the spinner's views.
     */
    var size: Size = Size.Small
        set(value) {
            field = value
            setSpinnerSize(value)
        }

    /**
     * The progress value of the spinner (0-100), applicable only for determinate spinners.
     * Setting this property triggers an animation to update the spinner's visual progress representation.
     */
    var progress: Int = 0
        set(value) {
            field = value
            // For an indeterminate spinner the value is only stored; nothing is drawn from it.
            if (isDeterminate) animateProgress(value)
        }

    private fun setSpinnerSize(value: Size) {
        if (isDeterminate) {
            // For determinate spinners, update the size of multiple views
            val spinnerViews = listOf<View>(
                determinateBinding.determinateSpinner,
                determinateBinding.determinateSpinnerIcon,
                determinateBinding.determinateSpinnerMask
            )
            spinnerViews.forEach { spinnerView ->
                val layoutParams = spinnerView.layoutParams as LayoutParams
                // Width and height both use the same size attribute, so the spinner is always
                // square, for example Large gives both sides the ids_size_16 dimension.
                layoutParams.width = dimValue(typedArray(context, value.size)).toInt()
                layoutParams.height = dimValue(typedArray(context, value.size)).toInt()
                spinnerView.layoutParams = layoutParams
            }
        } else {
            // For indeterminate spinners, update only the root view size
            val layoutParams = indeterminateBinding.root.layoutParams as LayoutParams
            layoutParams.width = dimValue(typedArray(context, value.size)).toInt()
            layoutParams.height = dimValue(typedArray(context, value.size)).toInt()
            indeterminateBinding.root.layoutParams = layoutParams
        }
    }


    private fun animateProgress(progress: Int) {
        // Show or hide views based on the progress value
        determinateBinding.determinateSpinner.visibility = if (progress < MAX_PROGRESS) VISIBLE else GONE
        determinateBinding.determinateSpinnerIcon.visibility = if (progress >= MAX_PROGRESS) VISIBLE else GONE
        determinateBinding.determinateSpinnerMask.visibility = if (progress >= MAX_PROGRESS) VISIBLE else GONE

        // IF MAX_PROGRESS, Animate the size change of the spinner mask view
        if ((progress >= MAX_PROGRESS)) {
            // Shrinks the mask from the full width of the determinate root to zero over the same
            // 500 ms as the progress animation, so the icon underneath is revealed while the bar
            // finishes.
            ValueAnimator.ofInt(determinateBinding.root.width, 0).apply {
                duration = ANIMATION_LENGTH
                interpolator = DecelerateInterpolator()
                addUpdateListener {
                    // Layout params are reassigned on every frame because changing width and
                    // height alone does not trigger a new layout pass.
                    determinateBinding.determinateSpinnerMask.layoutParams =
                        (determinateBinding.determinateSpinnerMask.layoutParams as LayoutParams)
                            .apply {
                                width = it.animatedValue as Int
                                height = it.animatedValue as Int
                            }
                }
                start()
            }
        }
        // Animate the progress of the spinner
        ObjectAnimator.ofInt(determinateBinding.determinateSpinner, "progress", progress).apply {
            duration = ANIMATION_LENGTH
            start()
        }
    }

}
