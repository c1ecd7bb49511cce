/*
 * Binding adapters and TextView extensions that drive a chat screen's views from data-binding
 * state: visibility toggles keyed on ChatInitializationState or flags, fade-in/out for the
 * live-session indicator, jump-to-latest pill styling, and message text rendering. Message text
 * flows from setTextMessageContent to linkifyText, which turns HTML into a Spannable through
 * linkifyHTML and sends clicked URLs to the caller. The fade helpers share each view's single
 * ViewPropertyAnimator, so a listener left by one affects the other.
 */
package com.intuit.triton.fragments.binding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.intuit.triton.R
import com.intuit.triton.constants.ChatInitializationState
import com.intuit.triton.fragments.binding.model.JumpToLatest
import com.intuit.triton.fragments.binding.model.JumpToPresentMode
import com.intuit.triton.model.EventType
import com.intuit.triton.model.Message
import com.intuit.triton.model.MessageStatus
import com.intuit.triton.model.MessagesGroup
import com.intuit.triton.securesend.PiiType
import com.intuit.triton.utilities.ImageUtils
import com.intuit.triton.utilities.RichTextUtils
import com.intuit.triton.utilities.UrlSpanLinkMovementMethod
import com.intuit.uicomponents.IDSBaseDesignData

/**
 * Passed to click callbacks in place of a URL when the clicked span reports null.
 */
internal const val INVALID_URL_CLICKED = "INVALID_URL"

/**
 * Visible only while initialization is in progress; every other state, errors included, hides the
 * view.
 */
@BindingAdapter("showWhenProcessing")
internal fun showWhenProcessing(view: View, state: ChatInitializationState) {
    view.visibility = when (state is ChatInitializationState.Initializing) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}

/**
 * Fades the view in or out after a short delay instead of switching visibility at once.
 */
@BindingAdapter("showIfCurrentlyInActiveLiveSession")
internal fun showIfCurrentlyInActiveLiveSession(view: View, inActiveLiveSession: Boolean) {
    when (inActiveLiveSession) {
        true -> view.easeIn()
        false -> view.easeOut()
    }
}

internal fun TextView.setTextMessageContent(
    item: Message,
    isDigitalAssistant: Boolean = false,
    onClicked: ((String) -> Unit)
) {
    // Branch order matters: system events are checked before content info, so an ended session or
    // a departed member never shows raw content.
    when {
        item.eventType == EventType.session_ended -> {
            // Example: an expert ending a non-assistant chat gets the expert template filled with
            // abbreviatedName, while the user ending it gets a fixed string.
            text = if (!isDigitalAssistant) {
                if (!item.isUserMessage) {
                    String.format(
                        context.getString(R.string.end_chat_by_expert_non_digital_assistant_flow_system_message),
                        item.abbreviatedName
                    )
                } else {
                    context.getString(R.string.end_chat_non_digital_assistant_flow_system_message)
                }
            } else {
                context.getString(R.string.end_chat_system_message)
            }
        }
        item.eventType == EventType.member_left -> {
            val endChatSystemMessage = context.getString(R.string.member_left_system_message)
            text = String.format(endChatSystemMessage, item.abbreviatedName)
        }
        // Only a failed or unacknowledged end request gets the failure text; any other status
        // falls through to the content branches.
        item.eventType == EventType.session_end_requested && listOf(
            MessageStatus.FAIL_SENT,
            MessageStatus.NO_ACKNOWLEDGEMENT
        ).contains(item.deliveryStatus) -> {
            text = context.getString(R.string.end_chat_failure_system_message)
        }
        item.getContentInfo() != null -> {
            val contentInfo = item.getContentInfo()
            // PII requests and submissions show the localized string from the content info; other
            // event types keep the raw content.
            val content = when (item.eventType) {
                EventType.pii_requested -> {
                    if (contentInfo != null) {
                        context.getString(contentInfo.requestString) ?: item.content
                    } else {
                        item.content
                    }
                }

                EventType.pii_submitted -> {
                    if (contentInfo != null) {
                        context.getString(contentInfo.submittedString) ?: item.content
                    } else {
                        item.content
                    }
                }

                else -> item.content
            }
            linkifyText(content, onClicked = onClicked)
        }
        else -> {
            linkifyText(item.content, onClicked = onClicked)
        }
    }
}

internal fun TextView.linkifyText(content: String, onClicked: ((String) -> Unit)) {
    // Unescapes quotes so attribute values parse, and collapses list items holding only a line
    // break into empty items.
    val processedContent = content.replace("\\\"", "\"").replace("<li><br></li>", "<li></li>")

    text = processedContent.linkifyHTML(context)

    // A new movement method per call captures this call's onClicked, so a reused view reports
    // clicks for the message it now shows.
    movementMethod = object : UrlSpanLinkMovementMethod() {
        override fun onLinkClicked(url: String?) {
            onClicked(url ?: INVALID_URL_CLICKED)
        }
    }
}

/**
 * Shows the PII request text as one tappable link; a tap invokes onClicked and redraws the text
 * without the anchor so it no longer renders as a link.
 */
internal fun TextView.setPiiTextMessageContent(
    piiType: PiiType,
    onClicked: ((PiiType) -> Unit)
) {
    val message = context.getString(piiType.requestString)
    // An anchor with an empty href makes the whole string a single URLSpan.
    val processedMessage = getStringEnclosedInAnchorTag(message)
    text = processedMessage.linkifyHTML(context)
    movementMethod = LinkMovementMethod.getInstance()

    setOnClickListener {
        onClicked(piiType)
        text = message.linkifyHTML(context)
    }
}

/**
 * Parses HTML into a Spannable, drops the trailing newline the compact parser leaves after the
 * last block, and merges auto-detected links with the markup's anchors.
 */
@Suppress("DEPRECATION")
private fun String.linkifyHTML(context: Context): Spannable {
    val htmlContent = Html.fromHtml(
        this,
        Html.FROM_HTML_MODE_COMPACT
    ).removeSuffix(
        "\n"
    )
    val spannedText = SpannableString(htmlContent)
    // Linkify.addLinks removes URLSpans already present, so the anchors from the HTML are recorded
    // with their offsets first and reapplied afterwards.
    val spans = spannedText.getSpans(0, spannedText.length, URLSpan::class.java)
    val urlSpans = arrayOfNulls<LinkSpec>(spans.size)
    for (pos in spans.indices) {
        val start = spannedText.getSpanStart(spans[pos])
        val end = spannedText.getSpanEnd(spans[pos])
        urlSpans[pos] = LinkSpec(spans[pos], start, end)
    }
    // Adds spans for web URLs, email addresses and phone numbers found in the plain text.
    Linkify.addLinks(spannedText, Linkify.ALL)
    for (linkSpec in urlSpans) {
        if (linkSpec != null) {
            spannedText.setSpan(
                linkSpec.span,
                linkSpec.start,
                linkSpec.end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    RichTextUtils.orderHTMLList(this, spannedText, context)
    return spannedText
}

private fun getStringEnclosedInAnchorTag(message: String): String {
    return "<a href=''>$message</a>"
}

@BindingAdapter("showViewWhenError")
internal fun showViewWhenError(view: View, state: ChatInitializationState) {
    view.visibility = when (state is ChatInitializationState.InitializationError) {
        true -> View.VISIBLE
        false -> View.GONE
    }
}

/**
 * With requireAll false the adapter also runs when only one attribute is set; data binding then
 * supplies false for a missing inActiveLiveSession.
 */
@BindingAdapter(value = ["appState", "inActiveLiveSession"], requireAll = false)
internal fun View.showContactUsCard(
    state: ChatInitializationState,
    inActiveLiveSession: Boolean
) {
    // Shown only after initialization finished without error and while no live session is active.
    visibility = if (state !is ChatInitializationState.InitializationError &&
        state != ChatInitializationState.Initializing &&
        !inActiveLiveSession
    ) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Unlike showViewWhenError, a non-recoverable error keeps this view hidden.
 */
@BindingAdapter("showViewOnRecoverableError")
internal fun showViewOnRecoverableError(view: View, state: ChatInitializationState) {
    view.visibility =
        when (
            state is ChatInitializationState.InitializationError &&
                state.isRecoverable
        ) {
            true -> View.VISIBLE
            false -> View.GONE
        }
}

/**
 * Bold group title, followed by the first message's time only for today or yesterday groups.
 */
@BindingAdapter("showTimeForTodayAndYesterday")
internal fun showTimeForTodayAndYesterday(textView: TextView, item: MessagesGroup) {
    // The today check passes when the title occurs anywhere inside the today string, while
    // yesterday needs an exact match.
    if (item.title in textView.resources.getString(R.string.today) ||
        item.title == textView.resources.getString(R.string.yesterday)
    ) {
        val header = "<b>" + item.title + "</b>" + ", " + item.timeOfFirstMessageForGroup
        textView.text = HtmlCompat.fromHtml(header, HtmlCompat.FROM_HTML_MODE_LEGACY)
    } else {
        val header = "<b>" + item.title + "</b>"
        textView.text = HtmlCompat.fromHtml(header, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}

@BindingAdapter("showAndHideMicAndSendButtons")
internal fun showAndHideMicAndSendButtons(view: View, isMediaPluginEnabled: Boolean) {
    view.visibility = when (isMediaPluginEnabled) {
        true -> View.VISIBLE
        false -> View.GONE
    }
}

/**
 * Defaults: wait 400 ms, then fade from transparent to opaque over 800 ms.
 */
private fun View.easeIn(
    startingDelay: Long = 400,
    duration: Long = 800
) {
    this.postDelayed(
        {
            this.apply {
                // Alpha is zeroed before the view becomes visible so it never flashes at full
                // opacity.
                alpha = 0f
                visibility = View.VISIBLE
                // Clearing the listener drops the end callback easeOut may have left on this
                // view's shared animator, which would otherwise set the view GONE when the fade-in
                // ends.
                animate().setListener(null).alpha(1f).duration = duration
            }
        },
        startingDelay
    )
}

@BindingAdapter("isVisible")
fun toggleVisibility(view: View, isVisible: Boolean) {
    view.isVisible = isVisible
}

/**
 * Waits 600 ms by default, fades to transparent over 800 ms, then sets GONE once the animation
 * ends so the view stops taking layout space.
 */
private fun View.easeOut(startingDelay: Long = 600, duration: Long = 800) {
    this.postDelayed({
        this.apply {
            animate()
                .alpha(0f)
                .duration = duration
            animate().setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    this@easeOut.visibility = View.GONE
                }
            })
        }
    }, startingDelay)
}

/**
 * New-message mode gets the new-message arrow, the theme's badge label color and a pluralized
 * count; any other mode gets the jump-to-present arrow, color and label.
 */
@BindingAdapter("currentMode")
internal fun AppCompatTextView.setViewMode(item: JumpToLatest) {
    val value = TypedValue()
    val theme = context.theme
    val text: CharSequence
    if (item.mode == JumpToPresentMode.MODE_NEW_MESSAGE) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.triton_new_message_down_arrow, 0)
        // If the theme lacks the attribute, the text color is left unchanged.
        if (theme.resolveAttribute(R.attr.ids_badge_label_default_color, value, true)) {
            setTextColor(value.data)
        }
        // The count is passed twice, once to choose the plural form and once as the format
        // argument, so 3 picks the plural form and shows 3.
        text = resources.getQuantityString(
            R.plurals.new_message_plurals,
            item.numberOfMessage,
            item.numberOfMessage
        )
    } else {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.triton_jump_to_present_down_arrow, 0)
        setTextColor(ContextCompat.getColor(context, R.color.button_primary_passive_container_default_color))
        text = context.getString(R.string.jump_to_present)
    }
    setText(text)
}

@BindingAdapter("currentMode")
internal fun LinearLayout.setViewMode(item: JumpToLatest) {
    if (item.mode == JumpToPresentMode.MODE_NEW_MESSAGE) {
        // Prefers the themed drawable and falls back to the plain resource when none is returned.
        ImageUtils.getThemedDrawable(context, R.drawable.triton_jump_to_new_message)
            ?.let { shape ->
                background = shape
            }
            ?: setBackgroundResource(R.drawable.triton_jump_to_new_message)
    } else {
        setBackgroundResource(R.drawable.triton_jump_to_present)
    }
}

@BindingAdapter("setChatBubbleTextColor")
fun setChatBubbleTextColor(view: TextView, isPiiSubmittedEvent: Boolean) {
    // The same themed color goes to the text and its links, so links match the body text.
    val textColor = IDSBaseDesignData.getThemedColor(
        view.context,
        R.attr.ids_button_primary_standard_label_default_color
    )
    view.setTextColor(textColor)
    view.setLinkTextColor(textColor)
}

@BindingAdapter("hideViewWhenErrorOrInitializing")
internal fun hideViewWhenErrorOrInitializing(view: View, isErrorOrInitializingState: Boolean) {
    // Hidden while in error or initializing, visible otherwise.
    view.visibility = if (isErrorOrInitializingState) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

@BindingAdapter("shouldShowOverflowMenuButton")
internal fun shouldShowOverflowMenuButton(view: View, shouldShowOverflowMenuButton: Boolean) {
    view.visibility = if (shouldShowOverflowMenuButton) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("shouldShowInputBox")
internal fun shouldShowInputBox(view: View, shouldShowInputBox: Boolean) {
    view.visibility = if (shouldShowInputBox) {
        View.VISIBLE
    } else {
        View.GONE
    }
}
