/*
 * Shows a panel with a wait-time window and shrinks it to a single line of text and back.
 * minimize() records the panel's first measured size. It then runs a 250 ms ResizeAnimation down
 * to the size of the minimized text. maximize() first animates the view's translation back to
 * zero, and only then resizes back to the recorded size and shows the detail views again. Both
 * directions are gated by isMinimized, which changes only when a resize ends. Progress is reported
 * to resizeViewCallback, and the cancel button is forwarded to spotInLineListener.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.live

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet

import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.ResizeAnimation
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.model.SpotInLineTime
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.views.SmartLookExperience

import kotlinx.android.synthetic.main.spot_in_line.view.*

import java.util.Locale

class SpotInLineView : FrameLayout {
    private var originalConstraintSet: ConstraintSet = ConstraintSet()

    /**
     * Every constructor goes through init, so the inflated children and button listeners exist
     * however the view is created.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        init(context)
    }

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle) {
        init(context)
    }

    var spotInLineWaitTime: Pair<SpotInLineTime, SpotInLineTime>? = null
        set(value) {
            // The field must be stored first, because the lines below read it back through the
            // property rather than through value.
            field = value
            findViewById<TextView>(R.id.startTimeTextView).text = spotInLineWaitTime?.first?.time
            findViewById<TextView>(R.id.startPeriodTextView).text = spotInLineWaitTime?.first?.period
            findViewById<TextView>(R.id.endTimeTextView).text = spotInLineWaitTime?.second?.time
            findViewById<TextView>(R.id.endPeriodTextView).text = spotInLineWaitTime?.second?.period
            // The minimized summary lowercases both periods with the default locale, while the
            // expanded views keep the periods as given. A null pair sends null to all four text
            // views and to every format argument.
            val text = context.getString(R.string.spotInLineMinimizedWaitTime, spotInLineWaitTime?.first?.time, spotInLineWaitTime?.first?.period?.toLowerCase(Locale.getDefault()), spotInLineWaitTime?.second?.time, spotInLineWaitTime?.second?.period?.toLowerCase(Locale.getDefault()))
            findViewById<TextView>(R.id.minimizedTextView).text = text
        }

    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated against this parent but not attached, so its buttons can be wired
        // before addView makes it a child.
        val view = inflater.inflate(R.layout.spot_in_line, this, false)
        setUpSpotInLineButtons(view)
        addView(view)
    }

    private fun setUpSpotInLineButtons(view: View) {
        // The lookups go through the inflated view, since it is not yet a child of this layout and
        // this.findViewById would not reach it.
        val cancelButton: Button = view.findViewById(R.id.cancel_button)
        cancelButton.setOnClickListener {
            // The cancel button only forwards the tap, so nothing happens while no listener is
            // set.
            spotInLineListener?.onCancelCall()
        }

        val minimizeButton: Button = view.findViewById(R.id.minimizeButton)
        minimizeButton.setOnClickListener { minimize() }
    }

    var spotInLineListener: SmartLookExperience.AgentPollerEventListener? = null

    fun minimize(animationEndCallback: ((isMinimized: Boolean) -> Unit)? = null) {
        // A zero height means the expanded size has not been captured yet. Once a non-zero size is
        // captured, for example 300 by 120, later calls keep it, and maximize resizes back to it.
        if (originalHeight == 0) {
            originalWidth = spotInLineLayout.width
            originalHeight = spotInLineLayout.height
        }

        // Calls made while already minimized do nothing.
        if (!isMinimized) {
            val anim = ResizeAnimation(
                spotInLineLayout,
                originalWidth,
                minimizedTextView.width,
                originalHeight,
                minimizedTextView.height,
                true
            )

            // The view is enabled only when minimizing, so a tap on the compact line reaches
            // performClick and expands it. maximize disables the view again.
            isEnabled = true

            anim.duration = 250
            anim.interpolator = AccelerateInterpolator()
            anim.setAnimationListener(object :
                Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {

                    // Here the caller's callback runs before resizeViewCallback. maximize notifies
                    // them in the reverse order.
                    isMinimized = true
                    animationEndCallback?.invoke(isMinimized)
                    resizeViewCallback?.onViewResizeFinished(isMinimized)
                }

                override fun onAnimationStart(animation: Animation?) {
                    // The details are set to GONE as the shrink begins, so only the compact text
                    // is shown while the layout shrinks.
                    hideViews()
                    minimizedTextView.visibility = View.VISIBLE
                }
            })

            spotInLineLayout.animation = anim
            // Shrinking reports a start of true right away. Expanding reports false only after the
            // translation back has finished.
            resizeViewCallback?.onViewResizeStarted(true)
            spotInLineLayout.startAnimation(anim)
        }
    }

    // Moves the view back to where it started before it was dragged
    private fun translateToOriginalPosition(animationEnd: () -> Unit) {
        // The compact text is hidden before the move, so it does not show while the view slides
        // back.
        minimizedTextView.visibility = View.INVISIBLE
        spotInLineLayout.setConstraintSet(ConstraintSet())

        val xTrans = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f)
        val yTrans = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f)
        // The animation targets this whole view, undoing any translation set on it, over 350 ms.
        ObjectAnimator.ofPropertyValuesHolder(this, xTrans, yTrans).apply {
            duration = 350
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator?) {
                    resizeViewCallback?.onViewResizeStarted(false)
                    // The continuation runs only when the translation ends, so the resize starts
                    // with the view already in place.
                    animationEnd()
                }

                override fun onAnimationRepeat(animator: Animator?) {
                }

                override fun onAnimationCancel(animator: Animator?) {
                }

                override fun onAnimationStart(animator: Animator?) {
                }
            })
            start()
        }
    }

    fun maximize(animationEndCallback: ((isMinimized: Boolean) -> Unit)? = null) {
        if (isMinimized) {
            val anim = ResizeAnimation(
                spotInLineLayout,
                minimizedTextView.width,
                originalWidth,
                minimizedTextView.height,
                originalHeight,
                false
            )

            // The view is disabled for the expanded state, so performClick is no longer reached by
            // taps.
            isEnabled = false

            anim.duration = 250
            anim.interpolator = AccelerateInterpolator()
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    isMinimized = false
                    resizeViewCallback?.onViewResizeFinished(isMinimized)
                    animationEndCallback?.invoke(isMinimized)
                    // The detail views are shown on a later turn of the message queue, after both
                    // end callbacks above have run.
                    Handler().post { showViews() }
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })

            spotInLineLayout.animation = anim
            // The resize animation is attached to the layout now but started only after the view
            // is back at zero translation.
            translateToOriginalPosition { spotInLineLayout.startAnimation(anim) }
        }
    }

    override fun performClick(): Boolean {
        // maximize does nothing unless the view is minimized. super still runs, so any click
        // listener fires either way.
        maximize()
        return super.performClick()
    }

    fun showViews() {
        findViewById<View>(R.id.spotInLineInfo).visibility = View.VISIBLE

        findViewById<View>(R.id.spotInLineTaxProLabel).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.ivGreenCheckBall).visibility = View.VISIBLE

        findViewById<Button>(R.id.minimizeButton).visibility = View.VISIBLE

        findViewById<Button>(R.id.cancel_button).visibility = View.VISIBLE

        findViewById<View>(R.id.verticalDividerView).visibility = View.VISIBLE

        findViewById<View>(R.id.horizontalDividerView).visibility = View.VISIBLE

        findViewById<TextView>(R.id.taxProInfoTextView).visibility = View.VISIBLE

        findViewById<TextView>(R.id.endPeriodTextView).visibility = View.VISIBLE

        findViewById<TextView>(R.id.startTimeTextView).visibility = View.VISIBLE

        findViewById<TextView>(R.id.startPeriodTextView).visibility = View.VISIBLE

        findViewById<TextView>(R.id.endTimeTextView).visibility = View.VISIBLE

        findViewById<TextView>(R.id.hyphenTextView).visibility = View.VISIBLE

        findViewById<TextView>(R.id.connectedTextView).visibility = View.VISIBLE

        // The compact text is made INVISIBLE rather than GONE, so it keeps its measured size,
        // which minimize uses as its resize target.
        findViewById<TextView>(R.id.minimizedTextView).visibility = View.INVISIBLE
    }

    /**
     * GONE removes the details from layout so they take no space while the panel shrinks. The
     * compact text is left as it is.
     */
    fun hideViews() {
        findViewById<View>(R.id.spotInLineInfo).visibility = View.GONE

        findViewById<View>(R.id.spotInLineTaxProLabel).visibility = View.GONE

        findViewById<ImageView>(R.id.ivGreenCheckBall).visibility = View.GONE

        findViewById<Button>(R.id.minimizeButton).visibility = View.GONE

        findViewById<Button>(R.id.cancel_button).visibility = View.GONE

        findViewById<View>(R.id.verticalDividerView).visibility = View.GONE

        findViewById<View>(R.id.horizontalDividerView).visibility = View.GONE

        findViewById<TextView>(R.id.taxProInfoTextView).visibility = View.GONE

        findViewById<TextView>(R.id.endPeriodTextView).visibility = View.GONE

        findViewById<TextView>(R.id.startTimeTextView).visibility = View.GONE

        findViewById<TextView>(R.id.startPeriodTextView).visibility = View.GONE

        findViewById<TextView>(R.id.endTimeTextView).visibility = View.GONE

        findViewById<TextView>(R.id.hyphenTextView).visibility = View.GONE

        findViewById<TextView>(R.id.connectedTextView).visibility = View.GONE
    }

    var resizeViewCallback: ResizeViewCallback? = null
    /**
     * The flag flips only in the end callbacks of the resize animations, not when a resize starts.
     */
    var isMinimized: Boolean = false
    /**
     * Both sizes stay at zero until minimize first captures them. maximize resizes to whatever
     * these fields hold.
     */
    private var originalWidth: Int = 0
    private var originalHeight: Int = 0

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The translation is cleared after a configuration change. The minimized state and the
        // stored size are left untouched.
        translationX = 0f
        translationY = 0f
    }
}
