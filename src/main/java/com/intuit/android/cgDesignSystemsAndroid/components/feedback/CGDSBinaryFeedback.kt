/*
 * Shows a yes/no feedback prompt: a question, a thumb-up button and a thumb-down button. Pressing
 * either button fades in a thank-you message and reports the choice once through a callback.
 * `setButtons` builds the pair as control buttons or as labelled buttons and places each in its
 * own frame from the inflated binding. `handleButtonClick` swaps the question and buttons for the
 * message, then fades the message out. `updatePosition` moves the question to the left of or above
 * the buttons whenever `questionPlacement` is set.
 */
package com.intuit.android.cgDesignSystemsAndroid.components.feedback

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionListenerAdapter
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.intuit.android.cgDesignSystemsAndroid.components.R
import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton
import com.intuit.android.cgDesignSystemsAndroid.components.controlbutton.CGDSControlButton
import com.intuit.android.cgDesignSystemsAndroid.components.databinding.CgdsBinaryFeedbackBinding

/**
 * The `type` argument is read only once, by the `init` block, so the button style cannot be
 * switched after construction.
 */
class CGDSBinaryFeedback @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    type: Type = Type.Control
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class Type {
        Control,
        Button,
    }

    companion object {

        /**
         * Used for both the fade-in transition and the fade-out of the message, in milliseconds.
         */
        private const val ANIMATION_DURATION = 300L
    }

    enum class QuestionPlacement {
        Left,
        Top
    }

    /**
     * The setter writes through `binding`, so it only works once construction has finished; the
     * null default does not run the setter.
     */
    var questionText: String? = null
        set(value) {
            field = value
            binding.questionText.text = value
        }

    /**
     * Shown after the affirmative button is pressed; `altMessage` is shown after the negative one.
     */
    var message: String? = null
    var altMessage: String? = null

    /**
     * The buttons are built during construction, when this is still null. Later assignments reach
     * the view only for `Type.Button`, because a control button fails the `CGDSButton` cast and
     * the update is silently skipped.
     */
    var affirmativeLabel: String? = null
        set(value) {
            field = value
            (affirmativeButton as? CGDSButton)?.setText(value)
        }

    var negativeLabel: String? = null
        set(value) {
            field = value
            (negativeButton as? CGDSButton)?.setText(value)
        }

    private val thumbUpIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.cgds_thumb_up)

    private val thumbDownIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.cgds_thumb_down)

    var callback: ((isAffirmativeClicked: Boolean) -> Unit)? = null

    /**
     * The default value does not run the setter, so the layout keeps its inflated orientation and
     * margins until this is first assigned.
     */
    var questionPlacement: QuestionPlacement = QuestionPlacement.Left
        set(value) {
            field = value
            updatePosition()
        }

    /**
     * Declared after the icons and before the `init` block. Kotlin runs initializers in order, so
     * the icons and binding exist by the time `setButtons` runs.
     */
    private val binding = CgdsBinaryFeedbackBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var affirmativeButton: View
    private lateinit var negativeButton: View

    /**
     * Android requires `key` to be an id resource of the app; other keys make `setTag` throw
     * `IllegalArgumentException`.
     */
    fun setQuestionTag(key: Int, tag: String) {
        binding.questionText.setTag(key, tag)
    }

    fun setAffirmativeTag(key: Int, tag: String) {
        affirmativeButton.setTag(key, tag)
    }

    fun setNegativeTag(key: Int, tag: String) {
        negativeButton.setTag(key, tag)
    }

    private fun setButtons(type: Type) {
        if (type == Type.Control) {
            affirmativeButton =
                CGDSControlButton(context, CGDSControlButton.Style.SizeStyle.Small, thumbUpIcon)
            affirmativeButton.setOnClickListener {
                handleButtonClick(true)
            }
            negativeButton =
                CGDSControlButton(context, CGDSControlButton.Style.SizeStyle.Small, thumbDownIcon)
            negativeButton.setOnClickListener {
                handleButtonClick(false)
            }
        } else {
            affirmativeButton =
                CGDSButton(
                    context,
                    CGDSButton.Style.Purpose.Passive,
                    CGDSButton.Style.SizeStyle.Small
                ).apply {
                    icon = thumbUpIcon
                    iconGravity = CGDSButton.IconGravity.START_TEXT
                    text = affirmativeLabel
                    setOnClickListener {
                        handleButtonClick(true)
                    }
                }
            negativeButton =
                CGDSButton(
                    context,
                    CGDSButton.Style.Purpose.Passive,
                    CGDSButton.Style.SizeStyle.Small
                ).apply {
                    icon = thumbDownIcon
                    iconGravity = CGDSButton.IconGravity.START_TEXT
                    text = negativeLabel
                    setOnClickListener {
                        handleButtonClick(false)
                    }
                }
        }
        setView(affirmativeButton, binding.affirmativeButton)
        setView(negativeButton, binding.negativeButton)
        // The negative frame gets a left margin that separates it from the affirmative one.
        // `setMargins` replaces all four sides, so any other margins from the layout are cleared
        // to 0.
        binding.negativeButton.layoutParams = (binding.negativeButton.layoutParams as MarginLayoutParams).apply {
            val spacing = if (type == Type.Control)
                context.resources.getDimension(R.dimen.spacing_base).toInt()
            else
                context.resources.getDimension(R.dimen.spacing_xs).toInt()
            setMargins(
                spacing,
                0,
                0,
                0
            )
        }
    }

    private fun handleButtonClick(isAffirmative: Boolean) {
        // When the fade-in ends, a 5000 ms delay starts, and then the message fades out. The
        // message therefore stays visible for about 300 + 5000 ms before its own 300 ms fade-out.
        val transition = Fade(Fade.IN).apply {
            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    super.onTransitionEnd(transition)
                    // Hide the message a few seconds after it has faded in
                    Handler(Looper.getMainLooper()).postDelayed({
                        animateGone(binding.messageContainer)
                    }, 5000)
                }
            })
            duration = ANIMATION_DURATION
        }
        // Must come before the visibility changes below, so the transition records the old state
        // and animates the swap from question and buttons to message.
        TransitionManager.beginDelayedTransition(binding.binaryFeedbackLayout, transition)
        binding.questionText.visibility = View.GONE
        binding.buttonsContainer.visibility = View.GONE
        // A null message or `altMessage` leaves the message area with no text.
        binding.message.text = if (isAffirmative) message else altMessage
        binding.messageContainer.visibility = View.VISIBLE
        // Runs immediately, without waiting for the animation. The buttons are gone from this
        // point, so a second tap cannot happen through the UI.
        callback?.invoke(isAffirmative)

    }

    /**
     * `Top` stacks the question above the buttons with a small bottom gap. `Left` puts the
     * question in a row with an end gap of `spacing_base`. `getDimension` returns pixels as a
     * float, and `toInt` truncates it.
     */
    private fun updatePosition() {
        if (questionPlacement == QuestionPlacement.Top) {
            binding.binaryFeedbackLayout.orientation = VERTICAL
            binding.questionText.layoutParams = (binding.questionText.layoutParams as MarginLayoutParams).apply {
                setMargins(
                    0,
                    0,
                    0,
                    context.resources.getDimension(R.dimen.spacing_sm).toInt()
                )
            }
        } else {
            binding.binaryFeedbackLayout.orientation = HORIZONTAL
            binding.questionText.layoutParams = (binding.questionText.layoutParams as MarginLayoutParams).apply {
                setMargins(
                    0,
                    0,
                    context.resources.getDimension(R.dimen.spacing_base).toInt(),
                    0
                )
            }
        }
    }

    /**
     * Fades only the alpha; the listener then sets `GONE` so the hidden view no longer takes up
     * space.
     */
    private fun animateGone(view: View): ViewPropertyAnimator {
        return view.animate().alpha(0f)
            .setDuration(ANIMATION_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }
            })
    }

    private fun setView(
        view: View,
        layout: FrameLayout,
    ) {
        // Clears the frame first so each slot holds exactly one button.
        layout.removeAllViews()
        layout.addView(view)
    }

    /**
     * Runs after every property initializer, so `binding`, the icons and the labels (still null)
     * are available to `setButtons`.
     */
    init {
        setButtons(type)
        binding.questionText.setTextAppearance(R.style.Body2)
        binding.message.setTextAppearance(R.style.Body2)
    }
}
