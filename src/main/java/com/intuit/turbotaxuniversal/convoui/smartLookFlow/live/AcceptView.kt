/*
 * Shows an incoming expert's name and headline with accept and decline buttons above a countdown
 * bar. The bar is driven by an animator that is built when the layout is inflated. startAnimation
 * runs it from 1000 down to 0 over 30 seconds and reports a timeout when it ends, while
 * disableAnimation stops it without reporting. Button taps go to whichever listener was assigned
 * last.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.live

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.appshell.model.ExpertProfile
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.views.SmartLookExperience

class AcceptView : FrameLayout {
    lateinit var progressAnimator: ObjectAnimator

    var expertProfile: ExpertProfile? = null
        set(value) {
            field = value
            value?.let {
                findViewById<TextView>(R.id.agentNameTextView).text = value.firstName

                // Only the first experience is used; if it or its category is absent, the headline
                // category falls back to the generic expert string.
                val firstExperience = value.experiences?.getOrNull(0)
                val years = firstExperience?.yearsOfExperience?.toInt()?.toString()
                val category = firstExperience?.experienceCategory
                    ?: context.getString(R.string.expert)

                // A missing year count shows the default title and ignores any category.
                if (years != null) {
                    findViewById<TextView>(R.id.agentHeadLineTextView).text = context.getString(
                        R.string.smartlook_live_years_of_experience,
                        category,
                        years
                    )
                } else {
                    findViewById<TextView>(R.id.agentHeadLineTextView).text =
                        context.getString(R.string.smartlook_live_default_title)
                }
            }
        }

    var agentAcceptViewEventListener: SmartLookExperience.AgentAcceptViewEventListener? = null
        set(value) {
            field = value

            // Each assignment rebinds both buttons to the new listener; assigning null leaves them
            // bound but doing nothing.
            findViewById<Button>(R.id.cancel_button).setOnClickListener {
                value?.onDeclineCall()
            }

            findViewById<Button>(R.id.connect_button).setOnClickListener {
                if (value != null) {
                    // The bar's max value is passed, not its current progress.
                    val maxTime = findViewById<ProgressBar>(R.id.accept_timeout_bar).max
                    value.onAcceptCall(maxTime)
                }
            }
        }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated without attaching so the animator can target its bar first. It is
        // then added as a child, which the findViewById lookups in the setters rely on.
        val v = li.inflate(R.layout.agent_call_accept, this, false)

        // setup timeout progress animation
        progressAnimator = ObjectAnimator.ofInt(
            v.findViewById<ProgressBar>(R.id.accept_timeout_bar),
            "progress",
            1000,
            0
        )

        addView(v)
    }

    fun startAnimation(
        agentReadyTimerListener: SmartLookExperience.AgentAcceptViewTimerListener
    ) {
        // Progress falls linearly by about one unit every 30 ms (1000 units over 30000 ms).
        progressAnimator.duration = PROGRESS_ANIMATION_DURATION
        progressAnimator.interpolator = LinearInterpolator()
        progressAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                agentReadyTimerListener.onHandleTimeOutEvent()
            }

            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {
                progressAnimator.removeAllListeners()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        progressAnimator.start()
    }

    fun disableAnimation() {
        // Listeners are removed before cancel because cancelling an animator also calls
        // onAnimationEnd, which would otherwise fire the timeout callback.
        progressAnimator.removeAllListeners()
        progressAnimator.cancel()
    }

    companion object {
        private const val PROGRESS_ANIMATION_DURATION: Long = 30000
    }
}
