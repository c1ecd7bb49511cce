/*
 * Renders one tray message row as a ConstraintLayout. It fills the row from a Message: a selection
 * background, a priority badge, a title styled by status, a relative or locale timestamp, the
 * body, an overflow-dots button and up to two action buttons. Separate calls attach click
 * handlers, set line limits and fill the category or sender header. Both withMessage and the
 * click-callback setters change button visibility, so the order of those calls decides what is
 * shown. The header method hides its parts first, so a reused row starts from a known state.
 */
package com.intuit.trayandroidlib.tray.view

import android.content.Context
import android.content.res.Resources
import android.text.format.DateUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.intuit.android.cgDesignSystemsAndroid.components.button.CGDSButton
import com.intuit.android.cgDesignSystemsAndroid.components.typography.Typography
import com.intuit.android.cgDesignSystemsAndroid.components.typography.typography
import com.intuit.trayandroidlib.R
import com.intuit.trayandroidlib.databinding.TrayMessageBinding
import com.intuit.trayandroidlib.logging.LoggerProvider
import com.intuit.trayandroidlib.tray.repo.Message
import com.intuit.trayandroidlib.tray.util.CircleTransform
import com.intuit.trayandroidlib.tray.util.IconUtil
import com.intuit.trayandroidlib.tray.util.getLocaleDate
import com.squareup.picasso.Picasso

internal class TrayMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Binds to this view's own children on first use, so it must not be touched before the
     * layout's children exist.
     */
    private val binding by lazy { TrayMessageBinding.bind(this) }

    companion object {
        /**
         * Caps each action button at this share of the display width; a 1080 px wide display gives
         * 432 px.
         */
        private const val MAX_RATIO = 0.4
        private val UNREAD_TITLE_TYPOGRAPHY = Typography.Body2Medium
        private val READ_TITLE_TYPOGRAPHY = Typography.Body2
        private val BODY_TYPOGRAPHY = Typography.Body3
        private val TOP_INFO_TYPOGRAPHY = Typography.Body3Medium
        /**
         * Fallback width in dp when the display size cannot be read; at a density of 2.75 it
         * becomes 330 px.
         */
        private const val MAX_WIDTH_DP = 120
    }

    /**
     * A null message only sets the title to "loading" in unread style; every other child keeps
     * whatever the previous bind left.
     */
    fun withMessage(message: Message?, canShowPrimaryAction: Boolean, canShowSecondaryAction: Boolean) {
        message?.let {

            if(message.isSelect)
                binding.trayMessageRoot.setBackgroundResource(R.color.colorSelectedItem)
            else
                binding.trayMessageRoot.setBackgroundResource(R.color.white)

            binding.messageBadge.setImageDrawable(IconUtil.getPriorityIcon(context, it.priority))
            binding.messageTitle.typography(titleTypography(it)).text = it.title
            binding.timestampMessage.typography(TOP_INFO_TYPOGRAPHY).text = getFormattedTimestamp(it.createdAt)
            binding.messageBody.typography(BODY_TYPOGRAPHY).text = it.message

            // Inactive messages get no overflow menu; every other status shows it.
            if (it.status == "INACTIVE") {
                binding.messageVerticalDots.visibility = View.GONE
            } else {
                binding.messageVerticalDots.visibility = View.VISIBLE
            }

            // A null action hides the button, so an earlier state does not remain when the view
            // is rebound.
            if (canShowPrimaryAction) {
                // The let block returns the button, never null, so the elvis branch runs only when
                // the message has no primary action.
                it.primaryAction?.let { primaryAction ->
                    binding.messagePrimaryActionButton.apply {
                        text = primaryAction.label
                        visibility = View.VISIBLE
                    }
                } ?: run { binding.messagePrimaryActionButton.visibility = View.GONE }
            } else {
                binding.messagePrimaryActionButton.visibility = View.GONE
            }

            if (canShowSecondaryAction) {
                it.secondaryAction?.let { action ->
                    binding.messageSecondaryActionButton.apply {
                        text = action.label
                        visibility = View.VISIBLE
                    }
                } ?: run { binding.messageSecondaryActionButton.visibility = View.GONE }
            } else {
                binding.messageSecondaryActionButton.visibility = View.GONE
            }

        } ?: run {
            // loading
            binding.messageTitle.typography(UNREAD_TITLE_TYPOGRAPHY).text = "loading"
        }
    }

    /**
     * Today's timestamps become relative text and older ones a locale date. formatElapsedTime
     * gives "MM:SS" under an hour and "H:MM:SS" from one hour on. So 330 s gives "05:30", two
     * parts, shown as 5 minutes ago. 45 s gives "00:45", shown as just now. 7200 s gives
     * "2:00:00", three parts, shown as 2 hours ago.
     */
    private fun getFormattedTimestamp(timestamp: Long): String {
        if (DateUtils.isToday(timestamp)) {
            try {
                val formattedDate = DateUtils.formatElapsedTime((System.currentTimeMillis() - timestamp) / 1000)
                val formattedDateConvertible = formattedDate.split(":")
                return if (formattedDateConvertible.size == 2) { //min:seconds
                    if (formattedDateConvertible[0] == "00") {
                        context.getString(R.string.justNow)
                    } else {
                        context.getString(R.string.minutesAgo, formattedDateConvertible[0].toInt())
                    }
                } else {
                    context.getString(R.string.hoursAgo, formattedDateConvertible[0].toInt())
                }
            } catch (e: Exception) {
                // If the elapsed text does not parse as a number, the error is logged and the
                // timestamp is left empty instead of failing the bind.
                LoggerProvider.logger.logError(mutableMapOf("parsingTimestamp" to e.toString()))
                return ""
            }
        } else {
            return timestamp.getLocaleDate()
        }
    }


    fun primaryActionButtonOnClickCallback(callback: (View) -> Unit) {
        // setActionButton makes the button visible. Calling this after withMessage shows the
        // button again even when withMessage hid it.
        findViewById<CGDSButton>(R.id.messagePrimaryActionButton).setActionButton(callback)
    }

    fun secondaryActionButtonOnClickCallback(callback: (View) -> Unit) {
        findViewById<CGDSButton>(R.id.messageSecondaryActionButton).setActionButton(callback)
    }

    fun setVerticalDotsMenuOnClickListener(listener: () -> Unit) {
        binding.messageVerticalDots.setOnClickListener { listener() }
    }

    /**
     * Sets a maximum width on the button from the current display, makes it visible and forwards
     * clicks to the callback.
     */
    private fun CGDSButton.setActionButton(callback: (View) -> Unit) {
        visibility = View.VISIBLE
        // truncation to prevent primary and secondary button take entire width
        try {
            val displayMetrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            maxWidth = (displayMetrics.widthPixels * MAX_RATIO).toInt()
        } catch (exception: Exception) {
            // Any failure reading the window metrics falls back to the fixed dp width, scaled by
            // the system density.
            val density = Resources.getSystem().displayMetrics.density
            maxWidth = (MAX_WIDTH_DP * density).toInt()
        }

        setOnClickListener { callback(it) }
    }

    /**
     * Calls the listener only when text is truncated, meaning the user has more to see.
     */
    fun onMessageViewClick(listener: () -> Unit) {
        // Only notify when the title or the body text is cut off with an ellipsis
        val titleLayout = binding.messageTitle.layout
        val bodyLayout = binding.messageBody.layout
        // A null layout, as before the first layout pass, counts as not truncated. Only the last
        // visible line is checked, since that is where maxLines puts the ellipsis.
        val isEllisized = (titleLayout != null && titleLayout.getEllipsisCount(titleLayout.lineCount - 1) > 0)
                || (bodyLayout != null && bodyLayout.getEllipsisCount(bodyLayout.lineCount - 1) > 0)
        if (isEllisized) {
            listener()
        }
    }

    /**
     * A non-blank category always wins. Sender details are used only when the category is blank
     * and the sender profile is enabled.
     */
    fun setCategoryAndSenderInfo(
        message: Message,
        senderProfileEnabled: Boolean,
    ) {
        resetVisibility()
        if (!message.category.isNullOrBlank()) {
            binding.categoryOrSenderName.typography(TOP_INFO_TYPOGRAPHY).text = message.category
            binding.categoryOrSenderName.visibility = VISIBLE
            binding.messageCategoryDateSeparator.visibility = VISIBLE
        }
        message.senderInfo?.let {
            if (message.category.isNullOrBlank() && senderProfileEnabled) {
                if (it.name?.isNotBlank() == true) {
                    binding.categoryOrSenderName.typography(TOP_INFO_TYPOGRAPHY).text = it.name
                    binding.categoryOrSenderName.visibility = VISIBLE
                }
                // The separator goes between name and description, so it needs both.
                if (!it.name.isNullOrBlank() && !it.description.isNullOrBlank()) {
                    binding.messageCategoryDateSeparator.visibility = VISIBLE
                }
                if (!it.description.isNullOrBlank()) {
                    binding.description.typography(TOP_INFO_TYPOGRAPHY).text = it.description
                    binding.description.visibility = VISIBLE
                }
                // When a name or description is present, the timestamp moves to the sender-info
                // row and the message timestamp is hidden.
                if (it.name?.isNotBlank() == true || it.description?.isNotBlank() == true) {
                    binding.timestampSenderInfo.typography(TOP_INFO_TYPOGRAPHY).text = getFormattedTimestamp(message.createdAt)
                    binding.timestampSenderInfo.visibility = VISIBLE
                    binding.timestampMessage.visibility = GONE
                }
                // The avatar shows whenever sender info is used, even if its name and description
                // are blank.
                binding.senderAvatar.visibility = VISIBLE
                val img = it.iconUrl
                if (img != null && img.trim().isNotEmpty()) {
                    Picasso.get()
                        .load(img)
                        .placeholder(R.drawable.sender_default_avatar)
                        .transform(CircleTransform())
                        .into(binding.senderAvatar)
                } else {
                    // Cancelling any pending load for this ImageView keeps an earlier request from
                    // a reused row from replacing the default avatar.
                    Picasso.get().cancelRequest(binding.senderAvatar)
                    binding.senderAvatar.setImageResource(R.drawable.sender_default_avatar)
                }
            }
        }
    }

    /**
     * Restores the header default: category, separator, description, avatar and sender timestamp
     * hidden, message timestamp shown.
     */
    private fun resetVisibility() {
        binding.categoryOrSenderName.visibility = GONE
        binding.messageCategoryDateSeparator.visibility = GONE
        binding.messageCategoryDateSeparator.visibility = GONE
        binding.description.visibility = GONE
        binding.senderAvatar.visibility = GONE
        binding.timestampMessage.visibility = VISIBLE
        binding.timestampSenderInfo.visibility = GONE
    }

    /**
     * Unknown statuses get the read style. Inactive titles use the smaller top-info style.
     */
    private fun titleTypography(message: Message): Typography {
        return when (message.status) {
            "UNREAD" -> UNREAD_TITLE_TYPOGRAPHY
            "READ" -> READ_TITLE_TYPOGRAPHY
            "INACTIVE" -> TOP_INFO_TYPOGRAPHY
            else -> READ_TITLE_TYPOGRAPHY
        }
    }

    /**
     * These limits also decide when onMessageViewClick sees an ellipsis and notifies its listener.
     */
    fun setLineThreshold(detailTitleLineThreshold: Int, detailMsgLineThreshold: Int) {
        binding.messageTitle.run {
            maxLines = detailTitleLineThreshold
        }
        binding.messageBody.run {
            maxLines = detailMsgLineThreshold
        }
    }
}
