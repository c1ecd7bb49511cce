/*
 * Shows two bars side by side, one for a primary value and one for a secondary ("dynamic") value,
 * and animates them rising into place. Every property setter forwards to one of two SVIBar
 * children of an inflated binding. The reversed flag decides which child plays which role, through
 * fullBar() and dynamicBar(). The primary bar is styled MAX, and the secondary bar's style comes
 * from comparing the two values. On attach, both bars are hidden and their data is rebuilt;
 * animateBars() then slides them up from their own height and shows them.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.svi

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsSviBarsBinding
import com.intuit.android.cgDesignSystemsAndroid.utils.stringToDouble

/**
 * Rise time in milliseconds for the primary bar; the dynamic bar's rise time is scaled from it.
 */
private const val ANIMATION_DURATION = 1400L
/**
 * Pause in milliseconds before each bar starts rising.
 */
private const val ANIMATION_DELAY = 200L

class SVIBars @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned at the start of init; every property accessor below reaches the bars through it, so
     * none of them may run before that.
     */
    private var binding: CgdsSviBarsBinding

    private val secondaryStyle: SVIBarStyle
        get() {
            return when {
                // Both values are parsed with a leading "$" removed. With primary "$2052" and
                // secondary "$1000", 1000 < 1026 gives HALF, "$1500" gives FULL, and "$0" gives
                // MIN.
                dynamicValue.stringToDouble { it.removePrefix("$") } == 0.0 -> SVIBarStyle.MIN
                dynamicValue.stringToDouble { it.removePrefix("$") } < value.stringToDouble { it.removePrefix("$") }/2 -> SVIBarStyle.HALF
                else -> SVIBarStyle.FULL
            }
        }

    var reversed = false
        set(value) {
            // When false, the start bar is primary and the end bar is dynamic; the primary side
            // always gets MAX and the other side gets the derived style.
            field = value
            binding.startBar.style = if (value) secondaryStyle else SVIBarStyle.MAX
            binding.endBar.style = if (value) SVIBarStyle.MAX else secondaryStyle
        }
    /**
     * The getter reads the current primary bar, so the backing field only mirrors it; toggling
     * reversed later makes it read the other child. Setting this does not restyle the dynamic bar.
     */
    var value = "0"
        get() = fullBar().numericValue
        set(value) {
            fullBar().numericValue = value
            field = value
        }
    var label = ""
        get() = fullBar().label
        set(value) {
            fullBar().label = value
            field = value
        }
    var dynamicValue = "0"
        get() = dynamicBar().numericValue
        set(value) {
            dynamicBar().numericValue = value
            field = value
            // Restyled after the value is stored, because secondaryStyle reads dynamicValue back
            // from this bar.
            dynamicBar().style = secondaryStyle
        }
    var dynamicLabel = ""
        get() = dynamicBar().label
        set(value) {
            dynamicBar().label = value
            field = value
        }
    var info = ""
        get() = fullBar().info
        set(value) {
            fullBar().info = value
            field = value
        }

    /**
     * Only the secondary constructor assigns this.
     */
    var showIcon = true
        private set

    init {
        binding = CgdsSviBarsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true)

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CGDSSviBar,
            0, 0).apply {
            // Each setter forwards to the bars, so binding must already be inflated at this point.
            // Applied first, so the setters below write into the bars matching the orientation;
            // dynamicValue restyles its bar once both values are known.
            reversed = getBoolean(R.styleable.CGDSSviBar_reversed, false)
            value = getString(R.styleable.CGDSSviBar_primaryValue) ?: "0"
            dynamicValue = getString(R.styleable.CGDSSviBar_secondaryValue) ?: "0"
            label = getString(R.styleable.CGDSSviBar_primaryLabel) ?: ""
            dynamicLabel = getString(R.styleable.CGDSSviBar_secondaryLabel) ?: ""
            info = getString(R.styleable.CGDSSviBar_info) ?: ""
        }
    }

    internal fun fullBar() = if (!reversed) binding.startBar else binding.endBar
    internal fun dynamicBar() = if (!reversed) binding.endBar else binding.startBar

    fun setLabel(label: View?) { fullBar().setLabel(label) }
    fun setDynamicLabel(label: View?) { dynamicBar().setLabel(label) }
    /**
     * The info view goes only to the primary bar; the dynamic bar's info is cleared with null.
     */
    fun setInfo(info: View?) {
        fullBar().setInfo(info)
        dynamicBar().setInfo(null as View?)
    }

    /**
     * Runs the primary constructor first, with null attrs, so styled defaults apply; reversed is
     * set before the values so that they land in the matching children.
     */
    constructor(
        context: Context,
        primaryValue: String,
        secondaryValue: String,
        primaryLabel: String? = null,
        secondaryLabel: String? = null,
        info: String? = null,
        isReversed: Boolean = false,
        showIcon: Boolean = true) : this(context) {
        reversed = isReversed
        this.showIcon = showIcon
        value = primaryValue
        dynamicValue = secondaryValue
        label = primaryLabel ?: ""
        dynamicLabel = secondaryLabel ?: ""
        this.info = info ?: ""
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Both bars stay hidden until animateBar's zero-length animator finishes.
        fullBar().visibility = INVISIBLE
        dynamicBar().visibility = INVISIBLE
        // Rebuilds each bar's data from the current properties; only the dynamic bar is given a
        // style here.
        fullBar().data = SVIBar.BarValues(
            numericValue = value,
            label = label,
            info = info
        )

        dynamicBar().data = SVIBar.BarValues(
            numericValue = dynamicValue,
            style = secondaryStyle,
            label = dynamicLabel
        )
    }

    fun animateBars() {
        // Posted so that the bar heights are measured before they are read.
        post {
            // The dynamic bar rises for a share of the full duration matching its height ratio.
            val delay = dynamicBar().height * ANIMATION_DURATION / fullBar().height
            // The calculation is integer arithmetic: a 100 px dynamic bar under a 400 px primary
            // bar gives 100*1400/400 = 350, which is passed as that bar's animation duration.
            animateBar(fullBar(), ANIMATION_DURATION)
            animateBar(dynamicBar(), delay)
        }
    }

    private fun animateBar(bar: View, duration: Long) {
        val initYTranslation = bar.height.toFloat()
        // With a single target value, the animation starts from the current translationY; with
        // zero duration it snaps the bar down by its own height.
        val offsetAnimator = ObjectAnimator.ofFloat(bar, "translationY", initYTranslation)
        offsetAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            // Revealed only once it is offset, then slid back to 0 after ANIMATION_DELAY at
            // constant speed.
            override fun onAnimationEnd(animation: Animator) {
                bar.visibility = VISIBLE
                val animator = ObjectAnimator.ofFloat(bar, "translationY", 0f)
                animator.apply {
                    this.duration = duration
                    startDelay = ANIMATION_DELAY
                    interpolator = LinearInterpolator()
                    start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })

        offsetAnimator.apply {
            this.duration = 0
            start()
        }
    }
}
