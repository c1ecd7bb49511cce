/*
 * Renders chat text messages as RecyclerView items and switches one inflated layout between user
 * and service appearance by applying one of two ConstraintSets. The module builds those two sets
 * once and shares them with every view holder it creates, together with a click callback that
 * either retries an unsent message or toggles its footer. Each holder resolves its backgrounds,
 * colors, icons and status strings when it is constructed. On bind it restyles the recycled view
 * step by step (constraints, header, body, background, footer, action buttons) and then attaches
 * fresh click and long-click listeners.
 */
package com.intuit.conversation.v2.chat.module.textmessage

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.analytics.Property
import com.intuit.conversation.v2.chat.ChatContract
import com.intuit.conversation.v2.chat.data.TextMessage.Status.NOT_SENT
import com.intuit.conversation.v2.chat.data.TextMessage.Status.SENDING
import com.intuit.conversation.v2.chat.data.TextMessage.Status.SENT
import com.intuit.conversation.v2.chat.data.mapper.buildDate
import com.intuit.conversation.v2.chat.plugin.ActionButtonStackClickPlugin
import com.intuit.conversation.v2.chat.plugin.ClickPlugin
import com.intuit.conversation.v2.chat.viewcomponents.ButtonStackView
import com.intuit.conversation.v2.chat.viewcomponents.ButtonStackView.ButtonAnalyticsProperties
import com.intuit.conversation.v2.chat.viewcomponents.ButtonStackView.ButtonItem
import com.intuit.conversation.v2.core.common.MarkdownUtil
import com.intuit.conversation.v2.core.dsl.inflate
import com.intuit.conversation.v2.core.dsl.toFormattedDateTimeString
import com.intuit.conversation.v2.core.dsl.toFormattedTimeString
import com.intuit.modulus.item.ModuleItem
import com.intuit.modulus.module.Module
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.cf_service_text_message_layout.view.*

internal class TextMessageModule(
    private val chatView: ChatContract.View,
    private val locale: String,
    private val themeColor: Int,
    private val cornerRadius: Float
) : Module<TextMessageItem, TextMessageModule.TextMessageViewHolder>(),
    ClickPlugin, ActionButtonStackClickPlugin {

    // Shared by all holders from this module; filled on the first onCreateViewHolder call and
    // reused after that.
    private lateinit var userConstraintSet: ConstraintSet
    private lateinit var serviceConstraintSet: ConstraintSet
    private var markdownUtil: MarkdownUtil? = null

    override fun onCreateViewHolder(parent: ViewGroup): TextMessageViewHolder {
        val itemView = parent.inflate(R.layout.cf_service_text_message_layout)
        // Uses the stored MarkdownUtil when one is set; otherwise a new one is made with the
        // parent's context and the theme color.
        val markdownUtil = this.markdownUtil ?: MarkdownUtil(parent.context, themeColor)
        // The service set is cloned from the freshly inflated service layout before any set has
        // been applied to it, so it records the layout's default positions. The user set comes
        // from the separate user layout resource. Both must exist before the holder is built,
        // because reading an uninitialized lateinit throws.
        if (!::userConstraintSet.isInitialized || !::serviceConstraintSet.isInitialized) {
            userConstraintSet = ConstraintSet().apply {
                clone(parent.context, R.layout.cf_user_text_message_layout)
            }
            serviceConstraintSet = ConstraintSet().apply {
                clone(itemView as ConstraintLayout)
            }
        }

        return TextMessageViewHolder(
            itemView,
            chatView,
            locale,
            themeColor,
            cornerRadius,
            markdownUtil = markdownUtil,
            userConstraintSet,
            serviceConstraintSet,
            ::handleClick
        )
    }

    override fun onBindViewHolder(
        moduleViewHolder: TextMessageViewHolder,
        moduleItem: TextMessageItem
    ) {
        moduleViewHolder.bind(moduleItem)
    }

    // Casts to TextMessageItem, so any other item type raises ClassCastException. It then routes
    // through the same handleClick as taps made in the holder.
    override fun onClick(view: View, adapterPosition: Int, moduleItem: ModuleItem) {
        this.handleClick((moduleItem as TextMessageItem), adapterPosition)
    }

    // Lets the button stack plugin find the action button stack inside an item view.
    override fun getActionButtonStackView(view: View): ButtonStackView =
        view.actionButtonStack

    // A NOT_SENT message asks the chat view to retry sending. SENDING and SENT messages toggle the
    // footer for the item at the given adapter position.
    private fun handleClick(
        textMessageItem: TextMessageItem,
        adapterPosition: Int
    ) {
        if (textMessageItem.textMessage.status == NOT_SENT) {
            chatView.onRetryTextMessage(textMessageItem)
        } else {
            chatView.onToggleTextMessageFooter(textMessageItem, adapterPosition)
        }
    }

    class TextMessageViewHolder(
        override val containerView: View,
        private val chatView: ChatContract.View,
        private val locale: String,
        private val themeColor: Int,
        private val cornerRadius: Float,
        private val markdownUtil: MarkdownUtil,
        private val userConstraintSet: ConstraintSet,
        private val serviceConstraintSet: ConstraintSet,
        private val handleClick: (TextMessageItem, Int) -> Unit
    ) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * Used only for big-emoji messages that are not selected, so the emoji shows without a
         * bubble.
         */
        private val emojiMessageBackground =
            ContextCompat.getDrawable(containerView.context, R.color.cf_transparent)

        /**
         * mutate() gives this holder its own drawable state, so setting the theme color and corner
         * radius does not change other drawables loaded from the same resource. The cast assumes
         * the resource is a GradientDrawable.
         */
        private val userMessageBackground =
            ContextCompat.getDrawable(containerView.context, R.drawable.cf_user_text_message_background)
                ?.mutate()
                ?.also {
                    (it as GradientDrawable).setColor(themeColor)
                    it.cornerRadius = cornerRadius
                }

        /**
         * Lazy: the tinted copy is built only the first time this holder binds a selected user
         * message.
         */
        private val userMessageTintedBackground by lazy {
            createTintedBackground(userMessageBackground)
        }
        private val serviceMessageBackground =
            ContextCompat.getDrawable(containerView.context, R.drawable.cf_text_message_background)
                ?.mutate()
                ?.also {
                    (it as GradientDrawable).cornerRadius = cornerRadius
                }

        private val serviceMessageTintedBackground by lazy {
            createTintedBackground(serviceMessageBackground)
        }

        private val userMessageTextColor =
            ContextCompat.getColor(containerView.context, R.color.cf_userMessageBubbleText)
        private val serviceMessageTextColor =
            ContextCompat.getColor(containerView.context, R.color.cf_primaryTextColor)

        private val defaultTextSize =
            containerView.resources.getDimension(R.dimen.cf_text_size_message)
        private val defaultVerticalPadding =
            containerView.resources.getDimensionPixelSize(R.dimen.cf_message_top_bottom_padding)
        private val defaultHorizontalPadding =
            containerView.resources.getDimensionPixelSize(R.dimen.cf_message_left_right_padding)
        private val bigEmojiTextSize =
            containerView.resources.getDimension(R.dimen.cf_text_size_large_emoji)
        /**
         * Starts at 0, and big-emoji messages use it on all four sides instead of the default
         * paddings.
         */
        private var bigEmojiPadding = 0

        private val defaultFooterColor =
            ContextCompat.getColor(containerView.context, R.color.cf_secondaryTextColor)
        private val errorFooterColor =
            ContextCompat.getColor(containerView.context, R.color.cf_messageFooterError)

        private val sendingMessageStatus: String =
            containerView.context.getString(R.string.cf_message_status_sending)
        private val sentMessageStatus: String =
            containerView.context.getString(R.string.cf_message_status_sent)
        private val notSentTryAgainMessageStatus: String =
            containerView.context.getString(R.string.cf_message_status_not_sent_try_again)

        /**
         * Icon tints are set once here. The clock and check icons take the secondary color and the
         * alert icon takes the error color, whatever footer text color is set later.
         */
        private val sendingIcon =
            ContextCompat.getDrawable(containerView.context, R.drawable.cf_ic_clock)
                ?.also { DrawableCompat.setTint(it, defaultFooterColor) }
        private val sentIcon =
            ContextCompat.getDrawable(containerView.context, R.drawable.cf_ic_select)
                ?.also { DrawableCompat.setTint(it, defaultFooterColor) }
        private val errorIcon =
            ContextCompat.getDrawable(containerView.context, R.drawable.cf_ic_alert)
                ?.also { DrawableCompat.setTint(it, errorFooterColor) }

        /**
         * Constraints are applied first because ConstraintSet.applyTo also sets child visibility.
         * The header, footer and button-stack visibility set after it would be overwritten if the
         * order were reversed.
         */
        fun bind(textMessageItem: TextMessageItem) {
            updateLayoutConstraints(textMessageItem.isUserMessage)
            updateMessageHeader(textMessageItem)
            updateMessageBody(textMessageItem, markdownUtil)
            updateMessageBackground(textMessageItem)
            updateMessageFooter(textMessageItem)
            updateActionButtons(textMessageItem)

            // Listeners are replaced on every bind so they capture the current item. TextView
            // reports -1 for both selection ends when there is no selection, so a tap is forwarded
            // only when no text is selected. adapterPosition is read when the tap happens, not at
            // bind time.
            containerView.message.setOnClickListener {
                if (containerView.message.selectionStart == -1 && containerView.message.selectionEnd == -1) {
                    handleClick(textMessageItem, adapterPosition)
                }
            }

            containerView.message.setOnLongClickListener {
                chatView.onToggleTextMessageActions(textMessageItem, adapterPosition)
                // This callback consumes this event, preventing
                // setOnClickListener from receiving the event call itself.
                return@setOnLongClickListener true
            }
        }

        /**
         * Switches the same recycled view between user and service placement.
         */
        private fun updateLayoutConstraints(isUserMessage: Boolean) {
            val constraintSet = if (isUserMessage) userConstraintSet else serviceConstraintSet
            constraintSet.applyTo(containerView as ConstraintLayout)
        }

        /**
         * The header shows only for service messages that have a non-empty display name. Otherwise
         * it is GONE, which also hides a name left over from a recycled item.
         */
        private fun updateMessageHeader(textMessageItem: TextMessageItem) {
            if (textMessageItem.displayName.isNotEmpty() && !textMessageItem.isUserMessage) {
                containerView.header.visibility = View.VISIBLE
                containerView.header.text = textMessageItem.displayName
            } else {
                containerView.header.visibility = View.GONE
            }
        }

        private fun updateMessageBody(
            textMessageItem: TextMessageItem,
            markdownUtil: MarkdownUtil
        ) {
            val textColor =
                if (textMessageItem.isUserMessage) userMessageTextColor else serviceMessageTextColor
            val textSize =
                if (textMessageItem.isBigEmojiFormat) bigEmojiTextSize else defaultTextSize
            containerView.message.setTextColor(textColor)
            // The sizes come from getDimension, which already returns pixels. Passing
            // COMPLEX_UNIT_PX stops setTextSize from scaling them again as sp.
            containerView.message.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            if (textMessageItem.isBigEmojiFormat) {
                containerView.message.setPadding(
                    bigEmojiPadding,
                    bigEmojiPadding,
                    bigEmojiPadding,
                    bigEmojiPadding
                )
            } else {
                containerView.message.setPadding(
                    defaultHorizontalPadding,
                    defaultVerticalPadding,
                    defaultHorizontalPadding,
                    defaultVerticalPadding
                )
            }
            // Markdown is applied after the color, size and padding are set.
            markdownUtil.setMarkdownOn(containerView.message, textMessageItem.textMessage.text)
        }

        private fun updateMessageBackground(textMessageItem: TextMessageItem) {
            val isBigEmojiFormat = textMessageItem.isBigEmojiFormat
            val isUserMessage = textMessageItem.isUserMessage
            val isSelected = textMessageItem.isSelected
            // The first matching branch wins. An unselected big emoji always gets the transparent
            // background, whoever sent it. A selected big emoji falls through to the tinted
            // branches: for example, a selected big emoji from the user gets
            // userMessageTintedBackground.
            val background = when {
                isBigEmojiFormat && !isSelected -> emojiMessageBackground
                isUserMessage && isSelected -> userMessageTintedBackground
                isUserMessage -> userMessageBackground
                !isUserMessage && isSelected -> serviceMessageTintedBackground
                else -> serviceMessageBackground
            }
            containerView.messageLayout.background = background
        }

        /**
         * For a user message with SENT status, the footer reads the sent status, a middle dot,
         * then the time text. SENDING and NOT_SENT replace the time with their status string.
         * Service messages show only the time, with no icon and the default color.
         */
        private fun updateMessageFooter(textMessageItem: TextMessageItem) {
            val isFooterVisible = textMessageItem.isFooterVisible
            val isUserMessage = textMessageItem.isUserMessage
            val messageStatus = textMessageItem.textMessage.status
            val messageTimestamp = textMessageItem.timestamp
            if (isFooterVisible) {
                val messageDate = messageTimestamp.buildDate()
                // Messages from today show only a time. Older ones show the date and time
                // formatted for the locale.
                var messageFooterText = if (DateUtils.isToday(messageDate.time)) {
                    messageDate.toFormattedTimeString(locale)
                } else {
                    messageDate.toFormattedDateTimeString(containerView.context, locale)
                }
                if (isUserMessage) {
                    messageFooterText = when (messageStatus) {
                        SENDING -> sendingMessageStatus
                        SENT -> sentMessageStatus + " \u00B7 " + messageFooterText
                        NOT_SENT -> notSentTryAgainMessageStatus
                    }
                }
                val messageFooterIcon = if (!isUserMessage) {
                    null
                } else {
                    when (messageStatus) {
                        SENDING -> sendingIcon
                        SENT -> sentIcon
                        NOT_SENT -> errorIcon
                    }
                }
                // Only unsent user messages get the error color. Every other footer uses the
                // secondary text color.
                val messageFooterColor = if (isUserMessage && messageStatus == NOT_SENT) {
                    errorFooterColor
                } else {
                    defaultFooterColor
                }
                containerView.footer.visibility = View.VISIBLE
                containerView.footer.text = messageFooterText
                // The icon goes on the end side. Passing null for service messages clears an icon
                // left by a previously bound user message.
                containerView.footer.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    messageFooterIcon,
                    null
                )
                containerView.footer.setTextColor(messageFooterColor)
            } else {
                containerView.footer.visibility = View.GONE
            }
        }

        /**
         * Color and radius are set again on every bind. An empty button list clears stale buttons
         * from a recycled holder before the stack is hidden.
         */
        private fun updateActionButtons(textMessageItem: TextMessageItem) {
            containerView.actionButtonStack.buttonTextColor = themeColor
            containerView.actionButtonStack.roundedRippleCornerRadius = cornerRadius
            if (textMessageItem.textMessage.buttons.isEmpty()) {
                containerView.actionButtonStack.buttonItems = emptyList()
                containerView.actionButtonStack.visibility = View.GONE
            } else {
                // Each button's list position becomes its analytics index.
                containerView.actionButtonStack.buttonItems = textMessageItem.textMessage.buttons.mapIndexed { index, button ->
                    ButtonItem(button, getButtonAnalyticsProps(textMessageItem, index))
                }
                containerView.actionButtonStack.visibility = View.VISIBLE
            }
        }

        private fun getButtonAnalyticsProps(
            textMessageItem: TextMessageItem,
            buttonIndex: Int
        ): ButtonAnalyticsProperties {
            // Carries the message id, the text-message type and the button index. The carousel
            // type and the last field are fixed for text messages.
            return ButtonAnalyticsProperties(
                textMessageItem.id,
                Property.MessageType.TEXT_MESSAGE,
                buttonIndex,
                Property.CarouselType.NONE,
                -1
            )
        }

        /**
         * 51 out of 255 alpha gives roughly 20% opacity for the tint. The copy is built from the
         * drawable's constant state and mutated, so the tint does not spread to the untinted
         * background that shares that state. SRC_ATOP paints the tint only over the bubble's own
         * pixels, which keeps the rounded shape. The result is null when the source drawable or
         * its constant state is null.
         */
        private fun createTintedBackground(drawable: Drawable?): Drawable? {
            val color = ColorUtils.setAlphaComponent(
                ContextCompat.getColor(containerView.context, R.color.cf_messageBubbleBackgroundTint),
                51
            )
            val tintedBackground =
                drawable?.constantState?.newDrawable(containerView.resources)?.mutate()
            if (tintedBackground != null) {
                DrawableCompat.setTintMode(tintedBackground, PorterDuff.Mode.SRC_ATOP)
                DrawableCompat.setTint(tintedBackground, color)
            }
            return tintedBackground
        }
    }
}
