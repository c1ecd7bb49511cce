/*
 * Shows a connection-state banner that slides down from above its own top edge and, once the state
 * is CONNECTED, slides back up after a delay. Assigning status drives everything: the setter
 * rewrites the text, colour and refresh icon, then updateTranslation decides which of two lazily
 * built translation animators to start or pause. The translated flag is state shared by those
 * animators, true while the banner sits hidden at -height, set false when the enter animation ends
 * and true again when the exit animation ends. onSizeChanged keeps both animators' end points
 * equal to the current height.
 */
package com.intuit.conversation.v2.chat.viewcomponents

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.intuit.conversation.v2.R
import kotlinx.android.synthetic.main.cf_connection_status_layout.view.*
import java.util.concurrent.TimeUnit

class ConnectionStatusView : LinearLayout {

    @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Forces the first assignment to apply even when it equals the default NOT_CONNECTED_RETRY, so
     * text, colour and slide-in happen on the first set; until then this class sets no status
     * content.
     */
    private var statusApplied = false

    var status: Status = Status.NOT_CONNECTED_RETRY
        set(newStatus) {
            // After the first assignment, setting the same value again is ignored, so an unchanged
            // status never restarts an animation.
            if (field != newStatus || !statusApplied) {
                statusApplied = true
                field = newStatus
                updateContent()
                updateTranslation()
            }
        }

    var refreshOnClickListener: OnClickListener? = null

    private val defaultColor: Int by lazy {
        ContextCompat.getColor(context, R.color.cf_connectionStatusDefault)
    }

    private val connectedColor: Int by lazy {
        ContextCompat.getColor(context, R.color.cf_connectionStatusConnected)
    }

    private val notConnectedColor: Int by lazy {
        ContextCompat.getColor(context, R.color.cf_connectionStatusNotConnected)
    }

    /**
     * True while the banner is hidden above its top edge; it starts true, so the first applied
     * status shows the banner by running the enter animation.
     */
    internal var translated = true

    private val enterAnimator by lazy {
        // Start and end positions are captured from height on first use and refreshed in
        // onSizeChanged.
        ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, -height.toFloat(), 0f).apply {
            duration = ANIMATION_DURATION_IN_MILLISECONDS
            interpolator = AccelerateInterpolator()

            // Elevation is raised only while sliding in or shown (API 21+), and the exit
            // animator's end listener drops it back to 0.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        elevation = resources.getDimension(R.dimen.cf_connection_status_elevation)
                    }
                }

                override fun onAnimationEnd(animator: Animator) {}

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    translated = false

                    // Chains the hide for a status that became CONNECTED while the enter animation
                    // was running, a case updateTranslation skips.
                    if (status == Status.CONNECTED) {
                        exitAnimator.start()
                    }
                }

                override fun onAnimationStart(animator: Animator) {}

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
    }

    internal val exitAnimator by lazy {
        ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, -height.toFloat()).apply {
            // The 3000 ms start delay keeps a CONNECTED banner readable before it slides up;
            // during this delay isRunning is still false, so updateTranslation can pause the
            // pending exit if another status arrives.
            startDelay = EXIT_DELAY_IN_MILLISECONDS
            duration = ANIMATION_DURATION_IN_MILLISECONDS
            interpolator = AccelerateDecelerateInterpolator()

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    translated = true
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        elevation = 0f
                    }
                }

                override fun onAnimationStart(animator: Animator) {}

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setBackgroundColor(ContextCompat.getColor(context, R.color.cf_statusHeaderBackground))

        inflate(context, R.layout.cf_connection_status_layout, this)

        // Taps are forwarded only in NOT_CONNECTED_RETRY, the one state that shows the refresh
        // icon.
        setOnClickListener { v ->
            if (status == Status.NOT_CONNECTED_RETRY) {
                refreshOnClickListener?.onClick(v)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Touching the lazy animators here creates them on first layout if they were not used yet,
        // and both track the new height.
        enterAnimator.setFloatValues(-h.toFloat(), 0f)
        exitAnimator.setFloatValues(0f, -h.toFloat())

        // While hidden, each size change moves the banner fully above its top edge, e.g. a 48 px
        // tall banner gets translationY -48.
        if (translated) {
            translationY = -height.toFloat()
        }
    }

    private fun updateContent() {
        // The refresh icon is visible only for NOT_CONNECTED_RETRY; NO_INTERNET shares its error
        // colour but offers no retry.
        when (status) {
            Status.NOT_CONNECTED_RETRY -> {
                statusDescription.setText(R.string.cf_connection_status_not_connected_retry)
                statusDescription.setTextColor(notConnectedColor)
                refreshIcon.visibility = View.VISIBLE
            }
            Status.CONNECTING -> {
                statusDescription.setText(R.string.cf_connection_status_not_connecting)
                statusDescription.setTextColor(defaultColor)
                refreshIcon.visibility = View.GONE
            }
            Status.CONNECTED -> {
                statusDescription.setText(R.string.cf_connection_status_connected)
                statusDescription.setTextColor(connectedColor)
                refreshIcon.visibility = View.GONE
            }
            Status.NO_INTERNET -> {
                statusDescription.setText(R.string.cf_connection_status_no_internet)
                statusDescription.setTextColor(notConnectedColor)
                refreshIcon.visibility = View.GONE
            }
        }
    }

    private fun updateTranslation() {
        // Example: while hidden, setting CONNECTING runs the enter animation; setting CONNECTED
        // while shown starts the delayed exit; setting NO_INTERNET during that delay takes the
        // pause branch and the banner stays down. While the enter animation runs, nothing is done
        // here and its end listener handles CONNECTED.
        when {
            translated && !enterAnimator.isRunning -> {
                exitAnimator.pause()
                enterAnimator.start()
            }
            !translated && !exitAnimator.isRunning -> {
                if (status == Status.CONNECTED) {
                    enterAnimator.pause()
                    exitAnimator.start()
                } else {
                    exitAnimator.pause()
                }
            }
            else -> { /* Do nothing */ }
        }
    }

    enum class Status {
        NOT_CONNECTED_RETRY,
        CONNECTING,
        CONNECTED,
        NO_INTERNET
    }

    companion object {
        private const val ANIMATION_DURATION_IN_MILLISECONDS = 250L
        internal val EXIT_DELAY_IN_MILLISECONDS = TimeUnit.SECONDS.toMillis(3)
    }
}
