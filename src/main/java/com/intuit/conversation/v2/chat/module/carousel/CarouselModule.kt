/*
 * Shows a horizontally scrolling carousel as one row of a chat list. Each outer view holder owns
 * an inner RecyclerView, whose ModulusAdapter is built from the supplied modules plus a trailing
 * view-more module. On bind, the holder sets the alignment, scrolls back to the first card and
 * swaps in the carousel's cards. It then appends a ViewMoreItem when the carousel has a view-more
 * action that is not EmptyAction. ViewMoreModule supplies that card's click action and analytics
 * properties, and tints the card with the theme color.
 */
package com.intuit.conversation.v2.chat.module.carousel

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.intuit.modulus.adapter.ModulusAdapter
import com.intuit.modulus.item.ModuleItem
import com.intuit.modulus.module.Module
import com.intuit.modulus.plugin.PluginHandler
import kotlinx.android.extensions.LayoutContainer

/**
 * The module list, decoration, theme color and plugin handlers are applied to every inner carousel
 * that this module creates, so one decoration instance is shared by all of them.
 */
class CarouselModule(
    private val modules: List<Module<*, *>>,
    private val itemDecoration: RecyclerView.ItemDecoration,
    private val themeColor: Int,
    private val pluginHandlers: List<PluginHandler<*>>
) : Module<CarouselItem, CarouselModule.CarouselViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): CarouselViewHolder {
        return CarouselViewHolder(parent.inflate(R.layout.cf_carousel_container)).apply {
            containerView.findViewById<RecyclerView>(R.id.carouselRecyclerView).apply {
                layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                    // Lets the outer list prefetch up to four inner cards when a carousel row is
                    // about to scroll into view.
                    initialPrefetchItemCount = 4
                    // This is only the starting value, because bind sets stackFromEnd again from
                    // each item's alignment.
                    stackFromEnd = true
                }
                addItemDecoration(itemDecoration)
                // Tells the inner list that its own size does not change when its items change, so
                // item updates do not trigger a fresh measure of the RecyclerView.
                setHasFixedSize(true)
            }

            ModulusAdapter.Builder(containerView.findViewById(R.id.carouselRecyclerView)).apply {
                modules.forEach { addModule(it) }
                // Registered after the caller's modules so that the ViewMoreItem appended in bind
                // has a module to render it.
                addModule(ViewMoreModule(themeColor))
            }.addPluginHandlers(pluginHandlers).build()
        }
    }

    override fun onBindViewHolder(moduleViewHolder: CarouselViewHolder, moduleItem: CarouselItem) {
        moduleViewHolder.bind(moduleItem)
    }

    class CarouselViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * Expects the inner RecyclerView's adapter to be a ModulusAdapter, because the cast below
         * throws otherwise.
         */
        fun bind(carouselItem: CarouselItem) {
            // Change the alignment of RecyclerView items in a carousel
            (containerView.findViewById<RecyclerView>(R.id.carouselRecyclerView).layoutManager as? LinearLayoutManager)?.apply {
                // For example, alignment END stacks the cards against the right edge, and any
                // other alignment lays them out from the start.
                stackFromEnd = carouselItem.alignment == CarouselItem.Alignment.END
            }

            // Reset/Scroll to start
            containerView.findViewById<RecyclerView>(R.id.carouselRecyclerView).scrollToPosition(0)

            // Replace new set of carousel items
            (containerView.findViewById<RecyclerView>(R.id.carouselRecyclerView).adapter as ModulusAdapter).replaceItems(
                carouselItem.carouselItems
            )

            // The card is appended after the replaced items, so it always ends up last, and it is
            // keyed by the carousel's id.
            if (carouselItem.viewMoreAction != EmptyAction) {
                (containerView.findViewById<RecyclerView>(R.id.carouselRecyclerView).adapter as ModulusAdapter).addItem(
                    ViewMoreItem(carouselItem.id, carouselItem.viewMoreAction)
                )
            }
        }
    }

    class ViewMoreModule(private val themeColor: Int) :
        Module<ViewMoreItem, ViewMoreModule.ViewMoreViewHolder>(),
        DefaultActionClickPlugin {

        override fun onCreateViewHolder(parent: ViewGroup): ViewMoreViewHolder {
            return ViewMoreViewHolder(parent.inflate(R.layout.cf_view_more_card_layout), themeColor)
        }

        /**
         * The cast assumes this module only receives ViewMoreItem instances, and any other item
         * throws a ClassCastException.
         */
        override fun getDefaultAction(view: View, adapterPosition: Int, moduleItem: ModuleItem): Action {
            return (moduleItem as ViewMoreItem).viewMoreAction
        }

        override fun getActionAnalyticsProps(moduleItem: ModuleItem): Map<String, String> {
            (moduleItem as? ViewMoreItem)?.let {
                // Pairs an action-type label with a value: the URL, the postback text, the empty
                // string for EmptyAction, or the PII type's analytic string for a secure form.
                val cfActionAnalyticProp = when (val action = it.viewMoreAction) {
                    is DeepLinkAction -> Property.CFAction.DEEPLINK.value to action.url
                    is WebViewAction -> Property.CFAction.WEBVIEW.value to action.url
                    is PostBackAction -> Property.CFAction.POSTBACK.value to action.text
                    is EmptyAction -> Property.CFAction.NONE.value to ""
                    is SecureFormAction -> Property.CFAction.SECURE_FORM.value to action.piiType.getAnalyticStringValue()
                }
                // Records a click on the carousel's view-more component together with the action
                // details computed above.
                return mutableMapOf(
                    Property.Key.MESSAGE_ID.key to it.messageId,
                    Property.Key.MESSAGE_TYPE.key to Property.MessageType.CAROUSEL.value,
                    Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value,
                    Property.Key.COMPONENT.key to Property.Component.VIEW_MORE.value,
                    Property.Key.CF_ACTION.key to cfActionAnalyticProp.first,
                    Property.Key.CF_ACTION_VALUE.key to cfActionAnalyticProp.second
                )
            }
            // Any item that is not a ViewMoreItem yields an empty map.
            return mutableMapOf()
        }

        override fun onBindViewHolder(moduleViewHolder: ViewMoreViewHolder, moduleItem: ViewMoreItem) {
            // Nothing to bind
        }

        class ViewMoreViewHolder(override val containerView: View, themeColor: Int) :
            RecyclerView.ViewHolder(containerView), LayoutContainer {

            /**
             * The tint is applied once at creation, because the theme color is fixed for the
             * module and onBindViewHolder binds nothing.
             */
            init {
                ImageViewCompat.setImageTintList(
                    containerView.findViewById<AppCompatImageView>(R.id.viewMoreImage),
                    ColorStateList.valueOf(themeColor)
                )
                containerView.findViewById<TextView>(R.id.viewMoreText).setTextColor(themeColor)
            }
        }
    }
}
