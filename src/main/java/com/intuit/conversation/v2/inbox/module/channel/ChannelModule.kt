/*
 * Renders one inbox row per ChannelItem inside a Module-based RecyclerView list, showing icon,
 * name, optional title, a markdown message preview, a timestamp and a read-state icon.
 * ChannelModule builds a ChannelViewHolder for each row, and bind() repaints every view from the
 * item. Read state is mixed from two sources: the item's own message status and a per-channel
 * "last viewed" Timestamp kept as JSON in SharedPreferences. On bind the stored timestamp can
 * force a message to unread, and on click the holder saves the item's lastUpdated as read and
 * repaints before calling the supplied listener.
 */
package com.intuit.conversation.v2.inbox.module.channel

import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.chat.viewcomponents.InitialsDrawable
import com.intuit.conversation.v2.core.common.CFPreference
import com.intuit.conversation.v2.core.common.ImageLoader
import com.intuit.conversation.v2.core.common.MarkdownUtil
import com.intuit.conversation.v2.core.data.Timestamp
import com.intuit.conversation.v2.core.dsl.inflate
import com.intuit.conversation.v2.core.dsl.takeIfNotBlank
import com.intuit.conversation.v2.inbox.module.channel.ChannelItem.Message.Status.SENT_BY_USER
import com.intuit.conversation.v2.inbox.module.channel.ChannelItem.Message.Status.UNREAD_BY_USER
import com.intuit.modulus.module.Module
import kotlinx.android.extensions.LayoutContainer

/**
 * themeColor is only passed into MarkdownUtil, and the same preferences, loader and click callback
 * are handed to every view holder this module creates.
 */
internal class ChannelModule(
    private val themeColor: Int,
    private val sharedPreferences: SharedPreferences,
    private val imageLoader: ImageLoader,
    private val onClickListener: (channelItem: ChannelItem) -> Unit
) : Module<ChannelItem, ChannelModule.ChannelViewHolder>() {

    /**
     * Nothing in this class assigns this field, so its value here decides whether
     * onCreateViewHolder reuses an instance or builds one.
     */
    private var markdownUtil : MarkdownUtil?=null
    override fun onCreateViewHolder(parent: ViewGroup): ChannelViewHolder {
        val itemView = parent.inflate(R.layout.cf_channel_item_layout)
        // When the field is null, a MarkdownUtil is built from the parent's context and themeColor
        // and handed only to this new holder.
        val markdownUtil : MarkdownUtil = markdownUtil ?: MarkdownUtil(parent.context,themeColor)
        return ChannelViewHolder(itemView,markdownUtil, sharedPreferences, imageLoader, onClickListener)
    }

    override fun onBindViewHolder(moduleViewHolder: ChannelViewHolder, moduleItem: ChannelItem) {
        moduleViewHolder.bind(moduleItem)
    }


    /**
     * Colors, fonts, tinted icons and the initials drawable are resolved once per holder and then
     * reused on every bind as the holder is recycled across channels.
     */
    internal class ChannelViewHolder(
        override val containerView: View,
        private val markdownUtil: MarkdownUtil,
        private val sharedPreferences: SharedPreferences,
        private val imageLoader: ImageLoader,
        val onClickListener: (channelItem: ChannelItem) -> Unit
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val unknownUserDisplayName =
            containerView.context.getString(R.string.cf_display_name_unknown_user)
        private val unreadMessagePreviewColor =
            ContextCompat.getColor(containerView.context, R.color.cf_primaryTextColor)
        private val readMessagePreviewColor =
            ContextCompat.getColor(containerView.context, R.color.cf_readMessagePreview)
        private val unreadMessagePreviewTypeface =
            ResourcesCompat.getFont(containerView.context, R.font.avenir_next_intuit_demi)
        private val readMessagePreviewTypeface =
            ResourcesCompat.getFont(containerView.context, R.font.avenir_next_intuit_medium)
        /**
         * Tinted with the secondary text color and shown only for messages with SENT_BY_USER
         * status; it stays null if the drawable can't be loaded.
         */
        private val sentUserMessageStatusIcon =
            ContextCompat
                .getDrawable(containerView.context, R.drawable.cf_ic_select)
                ?.also {
                    DrawableCompat.setTint(
                        it,
                        ContextCompat.getColor(
                            containerView.context,
                            R.color.cf_secondaryTextColor
                        )
                    )
                }
        private val unreadMessageStatusIcon =
            ContextCompat
                .getDrawable(containerView.context, R.drawable.cf_channel_notification)
                ?.also {
                    DrawableCompat.setTint(
                        it,
                        ContextCompat.getColor(containerView.context, R.color.cf_newMessageIndicator)
                    )
                }
        /**
         * A single instance per holder whose initials and background are overwritten on each
         * InitialIcon bind.
         */
        private val initialDrawable = InitialsDrawable(containerView.context)

        fun bind(channelItem: ChannelItem) {
            // Must run before any view is filled, because it can change message.status, which the
            // preview color, typeface and status icon all read.
            overrideUnreadStatusFromLocalPersistence(channelItem)
            // markAsRead runs first so the row repaints as read and the timestamp is saved before
            // the outer listener runs.
            containerView.setOnClickListener {
                markAsRead(channelItem,markdownUtil)
                onClickListener(channelItem)
            }
            loadIcon(channelItem.icon)
            containerView.findViewById<TextView>(R.id.name).text =
                channelItem.name.getDisplayText(containerView.context)
            containerView.findViewById<TextView>(R.id.title).text = channelItem.title
            // GONE, not INVISIBLE, so a blank or whitespace-only title leaves no gap in the
            // layout.
            containerView.findViewById<TextView>(R.id.title).visibility =
                if (channelItem.title.isBlank()) View.GONE else View.VISIBLE
            // A channel without a message gets the "no messages" placeholder, which also hides the
            // timestamp divider and status icon left over from a recycled row.
            channelItem.message?.let { showMessagePreview(it,markdownUtil) } ?: showEmptyMessagePreview()
        }

        private fun loadIcon(icon: ChannelItem.Icon) {
            when (icon) {
                is ChannelItem.Icon.UserImageIcon -> {
                    imageLoader.loadIntoImageView(
                        icon.imageUrl,
                        containerView.findViewById(R.id.icon),
                        placeholderResId = R.drawable.cf_default_icon_user,
                        errorResId = R.drawable.cf_default_icon_user,
                        applyCircleMask = true
                    )
                }

                is ChannelItem.Icon.GroupImageIcon -> {
                    imageLoader.loadIntoImageView(
                        icon.imageUrl,
                        containerView.findViewById(R.id.icon),
                        placeholderResId = R.drawable.cf_default_icon_group,
                        errorResId = R.drawable.cf_default_icon_group,
                        applyCircleMask = true
                    )
                }

                is ChannelItem.Icon.InitialIcon -> {

                    // The holder is reused across channels, so loads for this view are cancelled
                    // before a local drawable is set, as an earlier URL load may still be pending.
                    imageLoader.cancelLoadsForImageView(containerView.findViewById(R.id.icon))
                    initialDrawable.initials = icon.initials
                    initialDrawable.backgroundColorInt = ContextCompat.getColor(containerView.context, icon.backgroundColorRes)
                    containerView.findViewById<ImageView>(R.id.icon)
                        .setImageDrawable(initialDrawable)
                }

                is ChannelItem.Icon.DefaultUserIcon -> {
                    imageLoader.cancelLoadsForImageView(containerView.findViewById(R.id.icon))
                    containerView.findViewById<ImageView>(R.id.icon)
                        .setImageResource(R.drawable.cf_default_icon_user)
                }

                is ChannelItem.Icon.DefaultGroupIcon -> {
                    imageLoader.cancelLoadsForImageView(containerView.findViewById(R.id.icon))
                    containerView.findViewById<ImageView>(R.id.icon)
                        .setImageResource(R.drawable.cf_default_icon_group)
                }
            }
        }

        /**
         * Can only raise a message to UNREAD_BY_USER, never lower it to read. Example: stored time
         * is the epoch and lastUpdated is later, so a READ_BY_USER message becomes UNREAD_BY_USER.
         * If the stored time equals lastUpdated, the item's own status is kept.
         */
        private fun overrideUnreadStatusFromLocalPersistence(channelItem: ChannelItem) {
            val localReadTimestamp = getReadTimestamp(channelItem.id)
            // The user's own last message is never flagged unread, even when this device has no
            // newer stored read time.
            if (localReadTimestamp < channelItem.lastUpdated && channelItem.message?.status != SENT_BY_USER) {
                // The ChannelItem itself is changed, not just the view, so later code that reads
                // this message's status sees UNREAD_BY_USER.
                channelItem.message?.status = UNREAD_BY_USER
            }
        }

        private fun showEmptyMessagePreview() {
            containerView.findViewById<TextView>(R.id.preview).text =
                containerView.context.getString(R.string.cf_no_messages)
            containerView.findViewById<TextView>(R.id.timestamp).text = ""
            containerView.findViewById<TextView>(R.id.timestampDivider).visibility = View.GONE
            // INVISIBLE keeps the icon's space so the row layout doesn't shift between channels
            // with and without messages.
            containerView.findViewById<ImageView>(R.id.status).visibility = View.INVISIBLE
            containerView.findViewById<ImageView>(R.id.status).contentDescription = ""
        }


        private fun showMessagePreview(message: ChannelItem.Message,markdownUtil: MarkdownUtil) {
            // Builds the prefix put in front of the preview. An OtherUser with a blank name shows
            // the unknown-user string plus ": ", and HiddenUser adds no prefix at all.
            val formattedSenderName = when (val sender = message.sender) {
                is ChannelItem.Message.Sender.CurrentUser -> "${containerView.context.getString(R.string.cf_display_name_current_user)}: "
                is ChannelItem.Message.Sender.OtherUser -> "${sender.displayName.takeIfNotBlank() ?: unknownUserDisplayName}: "
                is ChannelItem.Message.Sender.HiddenUser -> ""
            }
            // Attachments show a fixed localized label instead of content, so only Text previews
            // carry the sender's own text.
            val messageContent = when (val contentPreview = message.contentPreview) {
                is ChannelItem.Message.ContentPreview.Text -> contentPreview.text
                is ChannelItem.Message.ContentPreview.Attachment -> containerView.context.getString(R.string.cf_message_preview_attachment)
            }
            // The prefix and content are passed as one string, so markdown in either part is
            // rendered.
            markdownUtil.setMarkdownOn(containerView.findViewById<TextView>(R.id.preview), "$formattedSenderName$messageContent")
            // Only UNREAD_BY_USER gets the primary color and demi font. READ_BY_USER and
            // SENT_BY_USER both use the read color and medium font.
            containerView.findViewById<TextView>(R.id.preview).setTextColor(
                if (message.status == UNREAD_BY_USER) {
                    unreadMessagePreviewColor
                } else {
                    readMessagePreviewColor
                }
            )
            containerView.findViewById<TextView>(R.id.preview).setTypeface(
                if (message.status == UNREAD_BY_USER) {
                    unreadMessagePreviewTypeface
                } else {
                    readMessagePreviewTypeface
                }
            )
            containerView.findViewById<TextView>(R.id.timestamp).text =
                message.formattedTime
            containerView.findViewById<TextView>(R.id.timestampDivider).visibility =
                View.VISIBLE
            // Every status sets its content description, so the accessibility text matches the
            // state even when the icon is hidden.
            when (message.status) {
                ChannelItem.Message.Status.READ_BY_USER -> {
                    containerView.findViewById<ImageView>(R.id.status).visibility = View.INVISIBLE
                    containerView.findViewById<ImageView>(R.id.status).contentDescription =
                        containerView.context.getString(R.string.cf_message_status_content_description_read)
                }

                ChannelItem.Message.Status.UNREAD_BY_USER -> {
                    containerView.findViewById<ImageView>(R.id.status).visibility = View.VISIBLE
                    containerView.findViewById<ImageView>(R.id.status)
                        .setImageDrawable(unreadMessageStatusIcon)
                    containerView.findViewById<ImageView>(R.id.status).contentDescription =
                        containerView.context.getString(R.string.cf_message_status_content_description_unread)
                }

                ChannelItem.Message.Status.SENT_BY_USER -> {
                    containerView.findViewById<ImageView>(R.id.status).visibility = View.VISIBLE
                    containerView.findViewById<ImageView>(R.id.status)
                        .setImageDrawable(sentUserMessageStatusIcon)
                    containerView.findViewById<ImageView>(R.id.status).contentDescription =
                        containerView.context.getString(R.string.cf_message_status_content_description_sent)
                }
            }
        }

        /**
         * Does nothing when the channel has no message, so clicking an empty channel stores no
         * read time and changes no view.
         */
        private fun markAsRead(channelItem: ChannelItem,markdownUtil: MarkdownUtil) {
            channelItem.message?.let {
                // Storing lastUpdated, not the current time, makes the next bind's check (stored <
                // lastUpdated) false until the channel is updated again.
                setReadTimestamp(channelItem.id, channelItem.lastUpdated)
                it.status = ChannelItem.Message.Status.READ_BY_USER
                // Repaints at once, so the bold unread style and icon go away without waiting for
                // the list to rebind.
                showMessagePreview(it,markdownUtil)
            }
        }

        // Channels never viewed on this device fall back to the epoch.
        private fun getReadTimestamp(channelId: String): Timestamp {
            // The key is the preference format string with the channel id filled in, and the value
            // is a Gson JSON form of Timestamp, matching what setReadTimestamp writes.
            return sharedPreferences
                .getString(
                    String.format(CFPreference.FORMAT_STRING_CHANNEL_VIEWED_TIMESTAMP.key, channelId),
                    null
                )
                ?.let { Gson().fromJson(it, Timestamp::class.java) }
                ?: Timestamp.epoch()
        }

        /**
         * Overwrites any earlier time for this channel. apply() queues the write without blocking
         * the click on disk I/O.
         */
        private fun setReadTimestamp(channelId: String, readTimestamp: Timestamp) {
            val key: String = String.format(CFPreference.FORMAT_STRING_CHANNEL_VIEWED_TIMESTAMP.key, channelId)
            val timestamp = Gson().toJson(readTimestamp)
            sharedPreferences.edit().putString(key, timestamp).apply()
        }
    }
}
