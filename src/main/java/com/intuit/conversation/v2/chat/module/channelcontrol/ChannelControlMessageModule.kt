/*
 * Renders channel control message items in the chat list and reports taps on them to analytics.
 * onCreateViewHolder inflates the layout and passes the shared image loader to each holder.
 * onBindViewHolder hands the item to that holder, which fills a circle-masked image, its alt text,
 * a name and a title from the wrapped message. Clicks arrive through the click plugin and only
 * send an analytics event; the view itself is not changed.
 */
package com.intuit.conversation.v2.chat.module.channelcontrol

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.analytics.Analytics
import com.intuit.conversation.v2.analytics.Property
import com.intuit.conversation.v2.chat.plugin.ClickPlugin
import com.intuit.conversation.v2.core.common.ImageLoader
import com.intuit.conversation.v2.core.dsl.inflate
import com.intuit.modulus.item.ModuleItem
import com.intuit.modulus.module.Module
import kotlinx.android.extensions.LayoutContainer

class ChannelControlMessageModule(private val imageLoader: ImageLoader) :
    Module<ChannelControlMessageItem, ChannelControlMessageModule.ChannelControlMessageViewHolder>(),
    ClickPlugin {
    override fun onCreateViewHolder(parent: ViewGroup): ChannelControlMessageViewHolder {
        return ChannelControlMessageViewHolder(
            parent.inflate(R.layout.cf_channel_control_layout),
            imageLoader
        )
    }

    override fun onBindViewHolder(
        moduleViewHolder: ChannelControlMessageViewHolder,
        moduleItem: ChannelControlMessageItem
    ) {
        moduleViewHolder.bind(moduleItem)
    }

    override fun onClick(view: View, adapterPosition: Int, moduleItem: ModuleItem) {
        // The safe cast gives null for any other item type, and the event is still sent in that
        // case, with an empty message id.
        val messageItem = moduleItem as? ChannelControlMessageItem
        Analytics.sendEvent(
            Property.Object.MESSAGE, Property.Action.INTERACTED, Property.Screen.CHAT, mutableMapOf(
                Property.Key.MESSAGE_ID.key to (messageItem?.id ?: ""),
                Property.Key.MESSAGE_TYPE.key to Property.MessageType.CHANNEL_CONTROL.value,
                Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value
            )
        )
    }

    class ChannelControlMessageViewHolder(
        override val containerView: View,
        private val imageLoader: ImageLoader
    ) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(channelControlMessageItem: ChannelControlMessageItem) {
            with(channelControlMessageItem.channelControlMessage) {
                val imageView = containerView.findViewById<AppCompatImageView>(R.id.image)
                // The alt text becomes the image view's content description, so accessibility
                // services can announce the image.
                image.altText.also { imageView.contentDescription = it }
                // The same background drawable is both placeholder and error image, so a slow or
                // failed load shows that background instead of an empty view.
                imageLoader.loadIntoImageView(
                    imageUrl = image.url,
                    imageView = imageView,
                    placeholderResId = R.drawable.cf_chat_icon_background,
                    errorResId = R.drawable.cf_chat_icon_background,
                    applyCircleMask = true
                )
                // Inside the with block, name and title are read from the wrapped message, not
                // from the item.
                containerView.findViewById<AppCompatTextView>(R.id.name).text = name
                containerView.findViewById<AppCompatTextView>(R.id.title).text = title
            }
        }
    }
}
