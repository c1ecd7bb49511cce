/*
 * Drives the floating help button's views through a view binding: the unread-count badge, the
 * wait-time group or label, and the latest message text. Clicks go to the view model in one of two
 * ways, depending on whether a message is showing. A new message fades in and starts a five-second
 * countdown, which then tells the view model the messages were viewed. Because the single timer
 * field is cancelled and replaced for each message, only the latest countdown fires. After the
 * fade-in, the button is moved back on screen if it sits past the left, right or top edge.
 */
package com.intuit.shfab.features.fab.utilities

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.text.Html
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.intuit.shfab.R
import com.intuit.shfab.databinding.LiveAgentFabBinding
import com.intuit.shfab.features.fab.viewModel.SelfHelpFabViewModel

class FabUtility(private val binding: LiveAgentFabBinding) {

    companion object {
        private const val FADE_IN_DURATION = 700L
        private const val FADE_OUT_DURATION = 1000L
        private const val COUNT_DOWN_DURATION = 5000L
        private const val COUNT_DOWN_INTERVAL = 1000L
    }

    /**
     * Holds the one pending auto-dismiss countdown; it is null until the first message fades in.
     */
    private var countDownTimer: CountDownTimer? = null

    fun getMessageView(): TextView = binding.messageView

    fun getUnreadMessageCountBadgeLayout(): TextView = binding.unreadMessageCountFabBadge

    fun getMiniFabWaitTimeSectionGroup(): ConstraintLayout = binding.miniFabWaitTimeSectionGroup

    fun getWaitTimeValueMini(): TextView {
        return binding.waitTimeValueMini
    }

    fun getFabLabelView(): TextView {
        return binding.fabLabel
    }

    fun getAgentLinearLayout(): LinearLayout = binding.agentLinearLayout

    /**
     * FabOnTouchListener receives the callbacks as given, even when they are null.
     */
    fun setUpFab(context: Context, callbacks: OnFabTouchCallbacks?) {
        binding.liveFabLayout.setOnTouchListener(FabOnTouchListener(context, callbacks))
    }

    /**
     * The connected state paints the agent row with a plain color; otherwise it gets the drawable
     * background.
     */
    fun toggleGroupVisibilityBasedOnConnectionStatus(context: Context, isConnected: Boolean) {
        if (isConnected) {
            getAgentLinearLayout().background =
                context.getDrawable(R.color.convey_red)
        } else {
            getAgentLinearLayout().background =
                context.getDrawable(R.drawable.live_expert_background)
        }
    }

    /**
     * An empty string hides the badge, and any non-empty string, even "0", shows it; the text is
     * set in both cases.
     */
    fun handleMessageCount(messageCount: String) {
        if (messageCount.isNotEmpty()) {
            getUnreadMessageCountBadgeLayout().visibility = View.VISIBLE
        } else {
            getUnreadMessageCountBadgeLayout().visibility = View.GONE
        }
        getUnreadMessageCountBadgeLayout().text = messageCount
    }

    /**
     * The label takes priority, so if both flags are true only the label shows; if neither is
     * true, both are hidden.
     */
    fun handleWaitTimeOrLabel(
        shouldShowWaitTime: Boolean, waitTime: String, shouldShowFabLabel: Boolean, fabLabel: String
    ) {
        if (shouldShowFabLabel) {
            getMiniFabWaitTimeSectionGroup().visibility = View.GONE
            getFabLabelView().visibility = View.VISIBLE
            getFabLabelView().text = fabLabel
        } else if (shouldShowWaitTime) {
            getMiniFabWaitTimeSectionGroup().visibility = View.VISIBLE
            getFabLabelView().visibility = View.GONE
            getWaitTimeValueMini().text = waitTime
        } else {
            getMiniFabWaitTimeSectionGroup().visibility = View.GONE
            getFabLabelView().visibility = View.GONE
        }
    }

    /**
     * A non-empty message fades the message view in; an empty one fades it out.
     */
    fun handleFabLatestMessage(message: String, activity: Activity?, viewModel: SelfHelpFabViewModel?) {
        if (message.isNotEmpty()) {
            fabMessageTextFadeInAnimation(message, activity, viewModel)
        } else {
            fabMessageTextFadeOutAnimation(message)
        }
    }

    /**
     * A visible, non-empty message turns the click into a notification acknowledgement; every
     * other case is a plain click. A null view model means nothing is called.
     */
    fun handleFabClick(shfabViewModel: SelfHelpFabViewModel?) {
        val msgCount = shfabViewModel?.messageCount ?: 0
        if (getMessageView().visibility == View.VISIBLE && getMessageView().text?.isNotEmpty() == true) {
            shfabViewModel?.onFabClickWhenNotificationDisplayed()
        } else if (msgCount > 0 && getUnreadMessageCountBadgeLayout().visibility == View.VISIBLE && getUnreadMessageCountBadgeLayout().text?.isNotEmpty() == true) {
            shfabViewModel?.onFabClicked()
        } else {
            shfabViewModel?.onFabClicked()
        }
    }

    /**
     * The start action sets the text and visibility, so the view appears as its alpha rises to 1
     * over 700 ms. The edge check runs only when the fade ends, but the dismiss timer starts right
     * away, not after the animation.
     */
    fun fabMessageTextFadeInAnimation(message: String, activity: Activity?, viewModel: SelfHelpFabViewModel?) {
        getMessageView().animate()?.alpha(1f)?.setDuration(FADE_IN_DURATION)
            ?.withStartAction {
                getMessageView().text = Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT).trim()
                getMessageView().visibility = View.VISIBLE
            }
            ?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    reAlignFab(binding.liveFabLayout, activity)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })?.start()
        setAutoDismissMessageText(viewModel)
    }

    /**
     * Cancelling first means a message that arrives before 5 s have passed restarts the countdown.
     * onFinish runs once, 5000 ms after the last start.
     */
    private fun setAutoDismissMessageText(viewModel: SelfHelpFabViewModel?) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(COUNT_DOWN_DURATION, COUNT_DOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // No need to add logic here
            }

            override fun onFinish() {
                viewModel?.messagesViewed()
            }
        }
        countDownTimer?.start()
    }

    @Suppress("DEPRECATION")
    fun reAlignFab(fabView: View, activity: Activity?) {
        var translationX = fabView.x
        var translationY = fabView.y
        var isApplyAnimation = false
        val layoutParams: DisplayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(layoutParams)
        val rightEdge = fabView.width + fabView.x
        // Left overflow snaps x to the 10dp inset (0 without an activity); right overflow moves
        // the button so its right edge sits the same inset inside the screen.
        if (fabView.x < 0) {
            isApplyAnimation = true
            translationX = activity?.resources?.getDimension(R.dimen.align_10dp) ?: 0f
        } else if (rightEdge > layoutParams.widthPixels) {
            isApplyAnimation = true
            translationX = layoutParams.widthPixels - fabView.width -
                (activity?.resources?.getDimension(R.dimen.align_10dp) ?: 0f)
        }
        // Only overflow past the top is corrected; the bottom edge is not checked.
        if (fabView.y < 0) {
            translationY = activity?.resources?.getDimension(R.dimen.align_10dp) ?: 0f
            isApplyAnimation = true
        }
        // A duration of 0 moves the button at once, and a button already within bounds is left
        // alone.
        if (isApplyAnimation)
            fabView.animate()?.x(translationX)?.y(translationY)?.setDuration(0)?.start()
    }

    /**
     * The view becomes GONE and its text is replaced only after the 1000 ms fade ends.
     */
    fun fabMessageTextFadeOutAnimation(message: String) {
        getMessageView().animate()?.alpha(0f)?.setDuration(FADE_OUT_DURATION)
            ?.withEndAction {
                getMessageView().visibility = View.GONE
                getMessageView().text = Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT).trim()
            }?.start()
    }
}
