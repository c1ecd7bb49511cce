/*
 * Shows a compact card (image, title, subtitle and a stack of buttons) as one module in a
 * RecyclerView list, and supplies its click action and analytics properties. The module inflates
 * the layout into a view holder and passes each item to the holder's bind. The holder fills the
 * views, switches the subtitle and buttons on or off, and adds a carousel bottom margin based on
 * the item's button count. Clicks resolve to the card's default action, and analytics maps
 * describe that action, with carousel fields added when the item sits in a carousel.
 */
package com.intuit.conversation.v2.chat.module.compactcard

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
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
import com.intuit.conversation.v2.chat.plugin.ActionButtonStackClickPlugin
import com.intuit.conversation.v2.chat.plugin.DefaultActionClickPlugin
import com.intuit.conversation.v2.chat.viewcomponents.ButtonStackView
import com.intuit.conversation.v2.core.common.CarouselButtonHeightUtil
import com.intuit.conversation.v2.core.common.ImageLoader
import com.intuit.conversation.v2.core.dsl.inflate
import com.intuit.modulus.item.ModuleItem
import com.intuit.modulus.module.Module

import kotlinx.android.extensions.LayoutContainer

/**
 * The image loader, theme color and height helper are given to every view holder it creates.
 */
internal class CompactCardModule(
    private val imageLoader: ImageLoader,
    private val themeColor: Int,
    private val buttonHeightUtil: CarouselButtonHeightUtil
) : Module<CompactCardItem, CompactCardModule.CompactCardViewHolder>(), DefaultActionClickPlugin, ActionButtonStackClickPlugin {

    override fun onCreateViewHolder(parent: ViewGroup): CompactCardViewHolder {
        return CompactCardViewHolder(
            parent.inflate(R.layout.cf_compact_card_layout),
            imageLoader,
            themeColor,
            buttonHeightUtil
        )
    }

    override fun onBindViewHolder(moduleViewHolder: CompactCardViewHolder, moduleItem: CompactCardItem) {
        moduleViewHolder.bind(moduleItem)
    }

    /**
     * Any item that is not a CompactCardItem yields EmptyAction, so a click on it does nothing
     * specific.
     */
    override fun getDefaultAction(view: View, adapterPosition: Int, moduleItem: ModuleItem): Action {
        return (moduleItem as? CompactCardItem)?.compactCard?.defaultAction ?: EmptyAction
    }

    /**
     * Maps the default action to a CFAction and a value. Deep link and web view give the URL,
     * postback gives its text, an empty action gives an empty string, and a secure form gives the
     * analytic string of its PII type.
     */
    override fun getActionAnalyticsProps(moduleItem: ModuleItem): Map<String, String> {
        (moduleItem as? CompactCardItem)?.let { item ->

            val (action, actionValue) = when (item.compactCard.defaultAction) {
                is DeepLinkAction -> Property.CFAction.DEEPLINK to item.compactCard.defaultAction.url
                is WebViewAction -> Property.CFAction.WEBVIEW to item.compactCard.defaultAction.url
                is PostBackAction -> Property.CFAction.POSTBACK to item.compactCard.defaultAction.text
                is EmptyAction -> Property.CFAction.NONE to ""
                is SecureFormAction -> Property.CFAction.SECURE_FORM to
                        item.compactCard.defaultAction.piiType.getAnalyticStringValue()
            }
            val commonProperties = mutableMapOf(
                Property.Key.MESSAGE_ID.key to item.compactCard.messageId,
                Property.Key.MESSAGE_TYPE.key to Property.MessageType.COMPACT_CARD.value,
                Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value,
                Property.Key.CF_ACTION.key to action.value,
                Property.Key.CF_ACTION_VALUE.key to actionValue
            )

            // In a carousel the message type is overwritten from COMPACT_CARD to CAROUSEL, and the
            // carousel type and index are added. For example, carouselIndex 2 is stored as "2".
            if (item.isCarouselItem) {
                commonProperties[Property.Key.MESSAGE_TYPE.key] = Property.MessageType.CAROUSEL.value
                commonProperties[Property.Key.CAROUSEL_TYPE.key] = Property.CarouselType.COMPACT_CARD.value
                commonProperties[Property.Key.CAROUSEL_INDEX.key] = item.carouselIndex.toString()
            }

            return commonProperties
        }

        // Any item that is not a CompactCardItem returns an empty map, so no analytics properties
        // are sent for it.
        return mutableMapOf()
    }

    /**
     * Lets the button-stack click plugin find the buttons inside a bound card view.
     */
    override fun getActionButtonStackView(view: View): ButtonStackView {
        return view.findViewById(R.id.compactCardButtons)
    }

    /**
     * Holders are recycled, so bind sets every view property it may have changed for an earlier
     * item.
     */
    class CompactCardViewHolder(
        override val containerView: View,
        private val imageLoader: ImageLoader,
        private val themeColor: Int,
        private val buttonHeightUtil: CarouselButtonHeightUtil,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        // Pads the subtitle by one title line height when the title fits on a single line
        private val subtitlePaddingRunnable: () -> Unit = {
            containerView.findViewById<AppCompatTextView>(R.id.subtitle)
                .setPadding(0, 0, 0,
                    if (containerView.findViewById<AppCompatTextView>(R.id.title).lineCount == 1) {
                        // lineCount is read from the title's layout. The runnable is posted from
                        // bind so that the count reflects the new title text.
                        containerView.findViewById<AppCompatTextView>(R.id.title).lineHeight
                    } else {
                        0
                    })

        }

        /**
         * Read once per holder and used as the title's bottom padding whenever the subtitle is
         * hidden.
         */
        private val titleBottomPadding =
            containerView.resources.getDimensionPixelOffset(R.dimen.cf_spacing_small)

        fun bind(compactCardItem: CompactCardItem) {
            val compactCard = compactCardItem.compactCard

            containerView.findViewById<AppCompatImageView>(R.id.image).contentDescription =
                compactCard.image.altText
            imageLoader.loadIntoImageView(compactCard.image.url,
                                          containerView.findViewById(R.id.image),
                                          R.color.cf_imagePlaceholder,
                                          R.drawable.cf_image_placeholder)
            containerView.findViewById<AppCompatTextView>(R.id.title).text = compactCard.title
            containerView.findViewById<AppCompatTextView>(R.id.subtitle).text = compactCard.subtitle

            // The subtitle is hidden in two cases: a carousel item with hideSubtitleInCarousel
            // set, or a standalone item whose subtitle is blank. A blank subtitle in a carousel is
            // still shown. When hidden, the title takes at least two lines plus a small bottom
            // padding.
            if((compactCardItem.isCarouselItem && compactCardItem.hideSubtitleInCarousel) ||
                (!compactCardItem.isCarouselItem && compactCard.subtitle.isBlank())){
                containerView.findViewById<AppCompatTextView>(R.id.subtitle).visibility = View.GONE
                containerView.findViewById<AppCompatTextView>(R.id.title).minLines = 2
                containerView.findViewById<AppCompatTextView>(R.id.title).setPadding(0,0,0, titleBottomPadding)
            } else {
                // Undoes the hidden-subtitle settings left by a previous binding. The subtitle's
                // padding is then set after layout by the posted runnable.
                containerView.findViewById<AppCompatTextView>(R.id.subtitle).visibility = View.VISIBLE
                containerView.findViewById<AppCompatTextView>(R.id.title).minLines = 1
                containerView.findViewById<AppCompatTextView>(R.id.title).setPadding(0,0,0, 0)
                containerView.findViewById<AppCompatTextView>(R.id.title).post(subtitlePaddingRunnable)
            }
            // The theme color is applied to the button text on every bind.
            containerView.findViewById<ButtonStackView>(R.id.compactCardButtons).buttonTextColor = themeColor
            val compactCardButtons = compactCardItem.compactCard.buttons
            // With no buttons, the stack is cleared as well as hidden, so buttons from a recycled
            // binding don't remain.
            if (compactCardButtons.isEmpty()) {
                containerView.findViewById<ButtonStackView>(R.id.compactCardButtons).buttonItems = emptyList()
                containerView.findViewById<ButtonStackView>(R.id.compactCardButtons).visibility =
                    View.GONE
            } else {
                // Each button carries analytics properties built with its position in the list.
                containerView.findViewById<ButtonStackView>(R.id.compactCardButtons).buttonItems =
                    compactCardButtons.mapIndexed { index, button ->
                        ButtonStackView.ButtonItem(button, getButtonAnalyticsProps(compactCardItem, index))
                    }
                containerView.findViewById<ButtonStackView>(R.id.compactCardButtons).visibility =
                    View.VISIBLE
            }

            // Only carousel items get the margin. The helper receives this card's button count and
            // the carousel's largest button count.
            if (compactCardItem.isCarouselItem) {
                buttonHeightUtil.addBottomMarginTo(
                    containerView.findViewById(R.id.cardView),
                    compactCardItem.compactCard.buttons.size,
                    compactCardItem.carouselMaxButtons
                )
            }
        }

        /**
         * Uses CAROUSEL with CarouselType COMPACT_CARD for carousel items, and COMPACT_CARD with
         * CarouselType NONE otherwise. carouselIndex is passed in both cases.
         */
        private fun getButtonAnalyticsProps(compactCardItem: CompactCardItem, buttonIndex: Int): ButtonStackView.ButtonAnalyticsProperties {
            return ButtonStackView.ButtonAnalyticsProperties(
                compactCardItem.id, if (compactCardItem.isCarouselItem) Property.MessageType.CAROUSEL else Property.MessageType.COMPACT_CARD,
                buttonIndex, if (compactCardItem.isCarouselItem) Property.CarouselType.COMPACT_CARD else Property.CarouselType.NONE,
                compactCardItem.carouselIndex
            )
        }
    }
}
