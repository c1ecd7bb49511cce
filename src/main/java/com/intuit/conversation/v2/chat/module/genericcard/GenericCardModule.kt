/*
 * Renders a generic chat card (image, title, subtitle, web hostname and a button stack) as a
 * RecyclerView module, both standalone and as a carousel page. The module inflates the layout into
 * a GenericCardViewHolder, hands each item to its bind method, and answers the click plugins with
 * the card's default action, an analytics map and the button stack view. Holders are recycled, so
 * bind sets every view state on each call. For fallback messages the holder swaps in fixed texts
 * and asks Play Core for update info asynchronously, showing an update button only if the holder
 * still shows the same item. Carousel cards get a fixed width and extra padding and margins so
 * neighbouring cards line up.
 */
package com.intuit.conversation.v2.chat.module.genericcard

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.analytics.Property
import com.intuit.conversation.v2.chat.ChatActivity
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
import com.intuit.conversation.v2.core.dsl.extractHostname
import com.intuit.conversation.v2.core.dsl.inflate
import com.intuit.modulus.item.ModuleItem
import com.intuit.modulus.module.Module
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.cf_generic_card_layout.*
import kotlinx.android.synthetic.main.cf_generic_card_layout.view.*

internal class GenericCardModule(
    private val imageLoader: ImageLoader,
    private val themeColor: Int,
    private val buttonHeightUtil: CarouselButtonHeightUtil
) :
    Module<GenericCardItem, GenericCardModule.GenericCardViewHolder>(),
    DefaultActionClickPlugin, ActionButtonStackClickPlugin {

    // Passes the module's loader, color and height helper into each holder so binding never has to
    // reach back to the module.
    override fun onCreateViewHolder(parent: ViewGroup) =
        GenericCardViewHolder(
            parent.inflate(R.layout.cf_generic_card_layout),
            imageLoader,
            themeColor,
            buttonHeightUtil
        )

    override fun onBindViewHolder(
        moduleViewHolder: GenericCardViewHolder,
        moduleItem: GenericCardItem
    ) {
        moduleViewHolder.bind(moduleItem)
    }

    // The cast is unchecked, so this relies on only GenericCardItem reaching this module; any
    // other item type throws ClassCastException.
    override fun getDefaultAction(
        view: View,
        adapterPosition: Int,
        moduleItem: ModuleItem
    ): Action = (moduleItem as GenericCardItem).genericCard.defaultAction

    // A safe cast here, unlike getDefaultAction, so a foreign item yields an empty map instead of
    // throwing.
    override fun getActionAnalyticsProps(moduleItem: ModuleItem): Map<String, String> {
        (moduleItem as? GenericCardItem)?.run {
            // Used as an expression without else, so the compiler requires every Action subtype to
            // be covered, and each branch smart-casts defaultAction to read its url or text; for
            // example, a PostBackAction yields POSTBACK paired with its text.
            val (action, value) = when (genericCard.defaultAction) {
                is DeepLinkAction -> Property.CFAction.DEEPLINK to genericCard.defaultAction.url
                is WebViewAction -> Property.CFAction.WEBVIEW to genericCard.defaultAction.url
                is PostBackAction -> Property.CFAction.POSTBACK to genericCard.defaultAction.text
                is EmptyAction -> Property.CFAction.NONE to ""
                is SecureFormAction -> {
                    val pii = genericCard.defaultAction
                    // Reports only the PII type converted by getAnalyticStringValue, not any form
                    // field.
                    Property.CFAction.SECURE_FORM to pii.piiType.getAnalyticStringValue()
                }
            }
            return mutableMapOf(
                Property.Key.MESSAGE_ID.key to genericCard.messageId,
                Property.Key.MESSAGE_TYPE.key to Property.MessageType.GENERIC_CARD.value,
                Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value,
                Property.Key.CF_ACTION.key to action.value,
                Property.Key.CF_ACTION_VALUE.key to value
            ).apply {
                // Carousel cards overwrite MESSAGE_TYPE and add two keys; carouselIndex 2 becomes
                // the string "2".
                if (isCarouselItem) {
                    put(Property.Key.MESSAGE_TYPE.key, Property.MessageType.CAROUSEL.value)
                    put(Property.Key.CAROUSEL_TYPE.key, Property.CarouselType.GENERIC_CARD.value)
                    put(Property.Key.CAROUSEL_INDEX.key, carouselIndex.toString())
                }
            }
        }
        // Reached only when the safe cast fails, since the run block returns on success.
        return mutableMapOf()
    }

    override fun getActionButtonStackView(view: View): ButtonStackView {
        // The module keeps no view references, so the stack is looked up in the given item view on
        // each call.
        return view.findViewById(R.id.genericCardButtons)
    }

    class GenericCardViewHolder(
        override val containerView: View,
        private val imageLoader: ImageLoader,
        val themeColor: Int,
        private val buttonHeightUtil: CarouselButtonHeightUtil
    ) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Lazy so the width is computed once per holder on first carousel bind; with a 1080 px
         * wide screen and a ratio of 0.8 it would be 864 px.
         */
        private val carouselItemWidth by lazy {
            with(containerView.resources) {
                (displayMetrics.widthPixels *
                    getFraction(
                        R.fraction.conversation_framework_carousel_item_to_display_width_ratio,
                        1,
                        1
                    )).toInt()
            }
        }

        // The item last bound, so an update check that ends after a rebind leaves the holder alone
        private var boundItem: GenericCardItem? = null

        /**
         * getDimension returns pixels as a float; toInt truncates the fraction.
         */
        private val bottomPadding =
            containerView.context.resources.getDimension(R.dimen.cf_card_padding).toInt()

        // Adds one line of bottom padding for each single-line text view so carousel cards line up
        private val subtitlePaddingRunnable = {
            val titleExtraPadding = if (title.lineCount == 1) title.lineHeight else 0
            val subtitleExtraPadding = if (subtitle.lineCount == 1) subtitle.lineHeight else 0
            val extraPadding = titleExtraPadding + subtitleExtraPadding
            subtitle.setPadding(0, 0, 0, extraPadding)
        }

        fun bind(genericCardItem: GenericCardItem) {
            boundItem = genericCardItem
            // Written into the existing layout params, which exist because the view was inflated
            // against its parent.
            containerView.layoutParams.width =
                if (genericCardItem.isCarouselItem) carouselItemWidth else ViewGroup.LayoutParams.MATCH_PARENT
            val genericCard = genericCardItem.genericCard
            // True only for a WebViewAction with a non-empty url; its negation decides whether
            // title or subtitle gets the bottom padding that the url row would otherwise provide.
            val hasDeeplink =
                genericCard.defaultAction is WebViewAction && genericCard.defaultAction.url.isNotEmpty()
            val noWebUrl = hasDeeplink.not()
            // The image shows when forced, when a url exists, or for a missing-feature fallback
            // card; the inner branch checks a different flag, isFallbackMessage.
            if (genericCardItem.alwaysShowImage || genericCard.image.url.isNotBlank() || genericCard.isMissingFeatureFallbackCard) {
                with(genericCard.image) {
                    image.contentDescription = this.altText
                    if (genericCardItem.isFallbackMessage) {
                        image.setBackgroundColor(
                            ContextCompat.getColor(
                                containerView.context,
                                R.color.cf_splashBackground
                            )
                        )
                        image.setImageResource(R.drawable.cf_ic_light_bulb_broken_transparent)
                        image.scaleType = ImageView.ScaleType.FIT_CENTER
                        // 26 dp converted to pixels; at density 2.0 this gives 52 px above and
                        // below the icon.
                        val padding = 26 * containerView.resources.displayMetrics.density
                        image.setPadding(0, padding.toInt(), 0, padding.toInt())
                    } else {
                        // The placeholder color shows while loading and the error drawable
                        // replaces it if loading fails.
                        imageLoader.loadIntoImageView(
                            this.url,
                            image,
                            R.color.cf_imagePlaceholder,
                            errorResId = R.drawable.cf_large_image_placeholder
                        )
                    }
                    image.visibility = View.VISIBLE
                }
            } else {
                image.visibility = View.GONE
            }

            title.text = genericCard.title
            // The title only gets bottom padding when it is the last text row: not a carousel
            // page, no subtitle, no url row and not a fallback.
            if (genericCardItem.isCarouselItem.not() && genericCard.subtitle.isEmpty() && noWebUrl && genericCardItem.isFallbackMessage.not()) {
                title.setPadding(0, 0, 0, bottomPadding)
            }
            val subText = genericCard.subtitle
            subtitle.text = subText
            if (genericCardItem.isCarouselItem) {
                subtitle.visibility = View.VISIBLE
                // Posted because lineCount is only known after layout; the runnable then pads by
                // one line height per single-line text view.
                subtitle.post(subtitlePaddingRunnable)
            } else {
                // A fallback subtitle stays visible even when empty, since fixed fallback text is
                // set further down.
                subtitle.visibility =
                    if (subText.isEmpty() && genericCardItem.isFallbackMessage.not()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                // Padding replaces the missing url row; with a url row below, the padding is
                // cleared for a recycled holder.
                subtitle.setPadding(0, 0, 0, if (noWebUrl) bottomPadding else 0)
            }

            val action = genericCard.defaultAction

            url.text = if (action is WebViewAction) {
                action.url.extractHostname()
            } else {
                ""
            }
            // Carousel cards keep the row's space with INVISIBLE so pages stay the same height,
            // while standalone cards collapse it.
            url.visibility =
                if (action is WebViewAction && action.url.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    if (genericCardItem.isCarouselItem) {
                        View.INVISIBLE
                    } else {
                        View.GONE
                    }
                }

            genericCardButtons.buttonTextColor = themeColor
            genericCardItem.genericCard.buttons.let { buttons ->
                if (buttons.isNotEmpty()) {
                    // Each button is paired with its own analytics properties, its list position
                    // becoming the button index.
                    genericCardButtons.buttonItems = buttons.mapIndexed { index, button ->
                        ButtonStackView.ButtonItem(
                            button,
                            getButtonAnalyticsProps(genericCardItem, index)
                        )
                    }
                    genericCardButtons.visibility = View.VISIBLE
                } else {
                    // Reset button items if there are no CTAs
                    genericCardButtons.buttonItems = emptyList()
                    genericCardButtons.visibility = View.GONE
                }
            }
            // Hidden on every bind so a recycled holder never keeps an update button from an
            // earlier fallback item.
            fallbackButton.visibility = View.GONE

            if (genericCardItem.isFallbackMessage) {
                // Overrides the title and subtitle set from the card above.
                title.text = containerView.resources.getString(R.string.cf_fallback_title)
                subtitle.text = containerView.resources.getString(R.string.cf_fallback_subtitle)
                subtitle.maxLines = 10
                val manager =
                    AppUpdateManagerFactory.create(containerView.context)
                // The update check is asynchronous; the listener may run after this holder has
                // been rebound to another item, and then does nothing.
                val success = manager.appUpdateInfo
                // Only the success path is handled; when the info lookup fails, the card simply
                // keeps its own buttons.
                success.addOnSuccessListener { result ->
                    if (boundItem === genericCardItem &&
                        result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                        result.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                        // Offer an immediate update instead of the card buttons
                        genericCardButtons.visibility = View.GONE
                        // The fallback button takes the theme color, matching the stack buttons it
                        // replaces.
                        fallbackButton.visibility = View.VISIBLE
                        fallbackButton.setTextColor(themeColor)
                        fallbackButton.setOnClickListener {
                            val context = containerView.context
                            // The update flow starts only when the view's context is a
                            // ChatActivity, with request code 0; in any other context the tap does
                            // nothing.
                            if (context is ChatActivity) {
                                manager.startUpdateFlowForResult(result,
                                    AppUpdateType.IMMEDIATE,
                                    context as Activity,
                                    0)
                            }
                        }
                    }
                }
            }

            if (genericCardItem.isCarouselItem) {
                // Sets a bottom margin from the card's button count against the carousel maximum,
                // so cards with fewer buttons line up with the others.
                buttonHeightUtil.addBottomMarginTo(
                    elementContainerView = containerView.cardView,
                    elementNumButtons = genericCardItem.genericCard.buttons.size,
                    carouselMaxButtons = genericCardItem.carouselMaxButtons
                )
            }
        }

        /**
         * Takes messageId from the item's id, whereas getActionAnalyticsProps reads
         * genericCard.messageId, and marks carousel pages with the carousel type and index.
         */
        private fun getButtonAnalyticsProps(genericCardItem: GenericCardItem, buttonIndex: Int) =
            ButtonStackView.ButtonAnalyticsProperties(
                messageId = genericCardItem.id,
                messageType = if (genericCardItem.isCarouselItem) { Property.MessageType.CAROUSEL } else Property.MessageType.GENERIC_CARD,
                buttonIndex = buttonIndex,
                carouselType = if (genericCardItem.isCarouselItem) Property.CarouselType.GENERIC_CARD else Property.CarouselType.NONE,
                carouselIndex = genericCardItem.carouselIndex,
            )
    }
}
