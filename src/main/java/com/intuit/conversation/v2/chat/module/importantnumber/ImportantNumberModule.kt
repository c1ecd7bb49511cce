/*
 * Shows an important-number card in the chat list, either at full width or as a fixed-width
 * carousel item. The module inflates the card layout and hands binding to the view holder. For
 * clicks it returns the card's default action and builds the analytics properties sent with it,
 * switching the message type and adding carousel keys when the item is in a carousel.
 */
package com.intuit.conversation.v2.chat.module.importantnumber

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.analytics.Property
import com.intuit.conversation.v2.chat.data.Action
import com.intuit.conversation.v2.chat.data.DeepLinkAction
import com.intuit.conversation.v2.chat.data.EmptyAction
import com.intuit.conversation.v2.chat.data.PostBackAction
import com.intuit.conversation.v2.chat.data.SecureFormAction
import com.intuit.conversation.v2.chat.data.WebViewAction
import com.intuit.conversation.v2.chat.pii.utils.getAnalyticStringValue
import com.intuit.conversation.v2.chat.plugin.DefaultActionClickPlugin
import com.intuit.conversation.v2.core.dsl.inflate
import com.intuit.conversation.v2.core.dsl.parseToColor
import com.intuit.modulus.item.ModuleItem
import com.intuit.modulus.module.Module
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.cf_important_number_layout.view.*

class ImportantNumberModule : Module<ImportantNumberItem,
    ImportantNumberModule.ImportantNumberViewHolder>(),
    DefaultActionClickPlugin {

    override fun onCreateViewHolder(parent: ViewGroup): ImportantNumberViewHolder =
        ImportantNumberViewHolder(
            parent.inflate(R.layout.cf_important_number_layout)
        )

    override fun onBindViewHolder(
        moduleViewHolder: ImportantNumberViewHolder,
        moduleItem: ImportantNumberItem
    ) = moduleViewHolder.bind(moduleItem)

    // The cast is unchecked, so this module must only be given ImportantNumberItem values.
    override fun getDefaultAction(view: View, adapterPosition: Int, moduleItem: ModuleItem): Action =
        (moduleItem as ImportantNumberItem).importantNumberCard.defaultAction

    override fun getActionAnalyticsProps(moduleItem: ModuleItem): Map<String, String> {
        (moduleItem as? ImportantNumberItem)?.let {
            // Each action type maps to its analytics action name and a recorded value: the URL,
            // the postback text, an analytics string for the PII type, or empty when there is no
            // action.
            val (cfAction, actionValue) = when (it.importantNumberCard.defaultAction) {
                is DeepLinkAction -> Property.CFAction.DEEPLINK to it.importantNumberCard.defaultAction.url
                is WebViewAction -> Property.CFAction.WEBVIEW to it.importantNumberCard.defaultAction.url
                is PostBackAction -> Property.CFAction.POSTBACK to it.importantNumberCard.defaultAction.text
                is EmptyAction -> Property.CFAction.NONE to ""
                is SecureFormAction -> Property.CFAction.SECURE_FORM to (it.importantNumberCard.defaultAction.piiType.getAnalyticStringValue())
            }

            return mutableMapOf(
                Property.Key.MESSAGE_ID.key to it.importantNumberCard.messageId,
                Property.Key.MESSAGE_TYPE.key to Property.MessageType.IMPORTANT_NUMBER.value,
                Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value,
                Property.Key.CF_ACTION.key to cfAction.value,
                Property.Key.CF_ACTION_VALUE.key to actionValue
            ).apply {
                // Carousel items overwrite the message type and add the carousel type and
                // position; for example, index 2 adds a CAROUSEL_INDEX of "2".
                if (it.isCarouselItem) {
                    set(Property.Key.MESSAGE_TYPE.key, Property.MessageType.CAROUSEL.value)
                    set(Property.Key.CAROUSEL_TYPE.key, Property.CarouselType.IMPORTANT_NUMBER.value)
                    set(Property.Key.CAROUSEL_INDEX.key, it.carouselIndex.toString())
                }
            }
        }

        // Any other item type yields an empty map.
        return mutableMapOf()
    }

    class ImportantNumberViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Screen width times the carousel ratio resource, truncated; for example, 1080 px at a 0.8
         * ratio gives 864 px.
         */
        private val carouselItemWidth: Int =
            (containerView.resources.displayMetrics.widthPixels *
                    containerView.resources.getFraction(
                        R.fraction.conversation_framework_carousel_item_to_display_width_ratio,
                        1,
                        1
                    )).toInt()

        fun bind(importantNumberItem: ImportantNumberItem) {
            val importantNumberCard = importantNumberItem.importantNumberCard
            // Falls back to the primary text color when the card's color string does not parse.
            containerView.number.setTextColor(
                importantNumberCard.color.parseToColor()
                    ?: ContextCompat.getColor(containerView.context, R.color.cf_primaryTextColor)
            )
            // Width is set on every bind because a recycled holder may have been sized for the
            // other mode.
            containerView.layoutParams.let { params ->
                params.width = if (importantNumberItem.isCarouselItem)
                    carouselItemWidth
                else
                    ViewGroup.LayoutParams.MATCH_PARENT
            }
            containerView.title.text = importantNumberCard.title
            containerView.number.text = importantNumberCard.number
            containerView.subtitle.text = importantNumberCard.subtitle
            containerView.footer.text = importantNumberCard.footer.text
            // Both branches set both views because a recycled holder keeps its last item's
            // visibility; in a carousel the spacer turns INVISIBLE, which still takes layout
            // space, in place of the missing subtitle.
            if (importantNumberCard.subtitle.isBlank()) {
                containerView.subtitle.visibility = View.GONE
                containerView.goneSubtitlePadding.visibility = if (importantNumberItem.isCarouselItem)
                    View.INVISIBLE
                else
                    View.GONE
            } else {
                containerView.goneSubtitlePadding.visibility = View.GONE
                containerView.subtitle.visibility = View.VISIBLE
            }
            // Blank footer text hides the footer; in a carousel it stays INVISIBLE so its space is
            // kept.
            containerView.footer.visibility = when {
                importantNumberCard.footer.text.isBlank() -> {
                    if (importantNumberItem.isCarouselItem) View.INVISIBLE else View.GONE
                }
                else -> View.VISIBLE
            }
        }
    }
}
