/*
 * Shows multimedia messages as image rows and handles taps on them. Creating a holder inflates the
 * layout and caps the image height from the list width. Binding sets the alt text and loads the
 * image with a placeholder. A tap logs an analytics event; if the item has an image, the image is
 * downloaded as a file, exposed through CachedImageFileProvider and opened in a viewing app. The
 * subscription is added to the image loader's shared compositeDisposable, so clearing that
 * container ends any pending download.
 */
package com.intuit.conversation.v2.chat.module.multimedia

import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.analytics.Analytics
import com.intuit.conversation.v2.analytics.Property
import com.intuit.conversation.v2.chat.plugin.ClickPlugin
import com.intuit.conversation.v2.core.common.CachedImageFileProvider
import com.intuit.conversation.v2.core.common.ImageLoader
import com.intuit.conversation.v2.core.dsl.inflate
import com.intuit.modulus.item.ModuleItem
import com.intuit.modulus.module.Module

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

import kotlinx.android.extensions.LayoutContainer

internal class MultimediaModule(private val imageLoader: ImageLoader) :
    Module<MultimediaItem, MultimediaModule.MultimediaViewHolder>(),
    ClickPlugin {

    override fun onCreateViewHolder(parent: ViewGroup): MultimediaViewHolder {
        return MultimediaViewHolder(parent, parent.inflate(R.layout.cf_multimedia_layout))
    }

    override fun onBindViewHolder(
        moduleViewHolder: MultimediaViewHolder,
        moduleItem: MultimediaItem
    ) {
        moduleViewHolder.bind(moduleItem, imageLoader)
    }

    override fun onClick(view: View, adapterPosition: Int, moduleItem: ModuleItem) {
        // The cast relies on this module receiving clicks only for MultimediaItem rows; any other
        // item type throws ClassCastException.
        val multimediaItem = moduleItem as MultimediaItem
        // The event is sent before the image check, so taps on items with only a video, or no
        // media at all, are still logged.
        sendAnalyticsEvent(multimediaItem)

        // If an image exists on the item,
        // download the image, store it as a temp local file, then open it natively
        if (multimediaItem.multimedia.image.url.isNotBlank()) {
            // Only the image URL leads to opening a file; a video URL is used for analytics only.
            imageLoader.loadShareableFile(multimediaItem.multimedia.image.url)
                .subscribeBy(
                    onError = { Timber.e(it, "Error loading multimedia image") },
                    onSuccess = { imageFile ->
                        val fileUri = CachedImageFileProvider.getUriForFile(
                            view.context,
                            imageFile
                        )
                        val shareIntent = Intent(Intent.ACTION_VIEW).apply {
                            // Granting read access lets the receiving viewer open the content URI
                            // without storage permission of its own.
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            data = fileUri
                        }

                        if (shareIntent.resolveActivity(view.context.packageManager) != null) {
                            view.context.startActivity(shareIntent)
                        }
                    }
                ).addTo(imageLoader.compositeDisposable)
        }
    }

    private fun sendAnalyticsEvent(multimediaItem: MultimediaItem) {
        val messageId = multimediaItem.id
        val (component, componentValue) =
            when {
                // Image takes precedence over video. If both URLs are set, the event reports IMAGE
                // with the image URL. If neither is set, it reports NONE with an empty value.
                multimediaItem.multimedia.image.url.isNotBlank() ->
                    Property.Component.IMAGE to multimediaItem.multimedia.image.url
                multimediaItem.multimedia.video.url.isNotBlank() ->
                    Property.Component.VIDEO to multimediaItem.multimedia.video.url
                else ->
                    Property.Component.NONE to ""
            }

        val parameters = mutableMapOf(
            Property.Key.MESSAGE_ID.key to messageId,
            Property.Key.MESSAGE_TYPE.key to Property.MessageType.MULTIMEDIA.value,
            Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value,
            Property.Key.COMPONENT.key to component.value,
            Property.Key.COMPONENT_VALUE.key to componentValue
        )

        Analytics.sendEvent(
            Property.Object.MESSAGE,
            Property.Action.INTERACTED,
            Property.Screen.CHAT,
            parameters
        )
    }

    /**
     * The parent is taken only to measure the list, so the image height can be capped before the
     * first bind.
     */
    class MultimediaViewHolder(parent: ViewGroup, override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            with(parent) {
                // View.findViewById also matches the view it is called on, so this finds the list
                // when the parent is the list itself.
                val conversationsListView = findViewById<RecyclerView>(R.id.conversationRecyclerView)
                val screenWidth = conversationsListView.measuredWidth
                val weighting = resources.getDimension(R.dimen.cf_item_horizontal_offset) * 2 +
                        resources.getDimension(R.dimen.cf_chat_icon_size)
                // Worked example: with a 1080px list, a 16px offset on each side and a 40px icon,
                // the weighting is 16*2+40 = 72, so maxWidth is 1008px.
                val maxWidth = screenWidth - weighting
                val multimediaImageView = containerView.findViewById<AppCompatImageView>(R.id.multimedia)

                // Max height is based off of a fixed max aspect ratio
                val minAspectRatio = resources.getFraction(R.fraction.conversation_framework_multimedia_min_aspect_ratio, 1, 1)
                // toInt truncates toward zero, so 1343.9 becomes 1343.
                multimediaImageView.maxHeight = (maxWidth / minAspectRatio).toInt()
            }
        }

        fun bind(multimediaItem: MultimediaItem, imageLoader: ImageLoader) {
            val image = multimediaItem.multimedia.image
            // The alt text is set on each bind, so a recycled holder never keeps the previous
            // message's description.
            containerView.findViewById<AppCompatImageView>(R.id.multimedia).contentDescription = image.altText

            // The same placeholder drawable is passed for both drawable arguments.
            imageLoader.loadIntoImageView(
                image.url, containerView.findViewById(R.id.multimedia),
                R.drawable.cf_multimedia_placeholder,
                R.drawable.cf_multimedia_placeholder
            )
        }
    }
}
