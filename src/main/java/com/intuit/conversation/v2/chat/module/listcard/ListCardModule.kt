/*
 * Shows list-card chat messages in a RecyclerView through a Module: onCreateViewHolder inflates
 * the card layout and gives each ListCardViewHolder the shared image loader, theme color and
 * action callback. onBindViewHolder passes each ListCardItem to bind. bind fills in the title,
 * subtitle, dividers, footer and button stack, and grows or shrinks the pool of ListItemView rows
 * to match the card's items. Item clicks first send an analytics event and then pass the item's
 * Action to actionHandler. The button stack is also returned through getActionButtonStackView.
 */
package com.intuit.conversation.v2.chat.module.listcard

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.analytics.Analytics
import com.intuit.conversation.v2.analytics.Property
import com.intuit.conversation.v2.chat.data.Action
import com.intuit.conversation.v2.chat.data.DeepLinkAction
import com.intuit.conversation.v2.chat.data.EmptyAction
import com.intuit.conversation.v2.chat.data.ListCard
import com.intuit.conversation.v2.chat.data.PostBackAction
import com.intuit.conversation.v2.chat.data.SecureFormAction
import com.intuit.conversation.v2.chat.data.WebViewAction
import com.intuit.conversation.v2.chat.pii.utils.getAnalyticStringValue
import com.intuit.conversation.v2.chat.plugin.ActionButtonStackClickPlugin
import com.intuit.conversation.v2.chat.viewcomponents.ButtonStackView
import com.intuit.conversation.v2.chat.viewcomponents.ListItemView
import com.intuit.conversation.v2.core.common.ImageLoader
import com.intuit.conversation.v2.core.dsl.inflate

import kotlin.math.abs

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.cf_list_card_layout.view.*

import com.intuit.modulus.module.Module

/**
 * Holds the dependencies that every created view holder shares; actionHandler receives the Action
 * of whichever list item is tapped.
 */
class ListCardModule(
        private val imageLoader: ImageLoader,
        private val themeColor: Int,
        private val actionHandler: (Action) -> Unit
) : Module<ListCardItem, ListCardModule.ListCardViewHolder>(), ActionButtonStackClickPlugin {

    override fun onCreateViewHolder(parent: ViewGroup): ListCardViewHolder {
        return ListCardViewHolder(
                parent.inflate(R.layout.cf_list_card_layout),
                imageLoader,
                themeColor,
                actionHandler
        )
    }

    override fun onBindViewHolder(moduleViewHolder: ListCardViewHolder, moduleItem: ListCardItem) {
        moduleViewHolder.bind(moduleItem)
    }

    /**
     * Holders are recycled across different cards, so every view state set in bind must be set on
     * both branches or an earlier card's state would show through.
     */
    class ListCardViewHolder(
            override val containerView: View,
            private val imageLoader: ImageLoader,
            private val themeColor: Int,
            private val actionHandler: (Action) -> Unit
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Works out title and subtitle presence first because the top divider depends on both
         * values.
         */
        fun bind(listCardItem: ListCardItem) {
            val hasTitle = listCardItem.listCard.title.isNotEmpty()
            val hasSubtitle = listCardItem.listCard.subtitle.isNotEmpty()

            if (hasTitle) {
                containerView.listCardTitle.text = listCardItem.listCard.title
                containerView.listCardTitle.visibility = View.VISIBLE
            } else {
                containerView.listCardTitle.visibility = View.GONE
            }

            if (hasSubtitle) {
                containerView.listCardSubtitle.text = listCardItem.listCard.subtitle
                containerView.listCardSubtitle.visibility = View.VISIBLE
            } else {
                containerView.listCardSubtitle.visibility = View.GONE
            }

            // The top divider is hidden only when both title and subtitle are empty; either one
            // alone keeps it visible.
            if (!hasTitle && !hasSubtitle) {
                containerView.listCardTopDivider.visibility = View.GONE
            } else {
                containerView.listCardTopDivider.visibility = View.VISIBLE
            }

            // Get the diff between the number of current list items and populated
            val diff = listCardItem.listCard.items.size - containerView.linearLayoutListItems.childCount
            // If the diff is positive, that means we need to create more list items
            if (diff > 0) {
                // For example, a card with 5 items bound into a holder that already has 3 rows
                // gives a diff of 2, so 2 new ListItemView rows are appended and the 3 existing
                // ones are reused.
                createListItemViews(diff)
                // If the diff is negative, that means there are fewer card items than current item views created, so we need to delete
            } else if (diff < 0) {
                // For example, 2 items and 5 existing rows give a diff of -3, so 3 rows are
                // removed and 2 remain to be repopulated.
                removeListItemViews(abs(diff))
            }

            // Now set data for those newly created or reused list items
            if (listCardItem.listCard.items.isEmpty()) {
                // When the item list is empty, the negative diff above has already removed every
                // row, and the container itself is hidden as well.
                containerView.linearLayoutListItems.visibility = View.GONE
            } else {
                // The cast requires that every child of linearLayoutListItems is a ListItemView.
                // Only createListItemViews adds children here, and after the resize above there is
                // exactly one child per item index.
                listCardItem.listCard.items.forEachIndexed { index, item ->
                    (containerView.linearLayoutListItems.getChildAt(index) as ListItemView).apply {
                        populateData(item, imageLoader)
                        // Setting the listener on every bind replaces the one from a previously
                        // bound card, so a tap reports this card's id, index and action. The
                        // analytics event is sent before the action is handed on.
                        setOnClickListener {
                            sendItemClickEvent(index, listCardItem.id, item)
                            actionHandler(item.action)
                        }
                    }
                }
                containerView.linearLayoutListItems.visibility = View.VISIBLE
            }


            // The footer and the middle divider share one visibility, so the divider never appears
            // without a footer.
            if (listCardItem.listCard.footer.text.isNotEmpty()) {
                containerView.listCardFooter.text = listCardItem.listCard.footer.text
                containerView.listCardFooter.visibility = View.VISIBLE
                containerView.listCardMiddleDivider.visibility = View.VISIBLE
            } else {
                containerView.listCardFooter.visibility = View.GONE
                containerView.listCardMiddleDivider.visibility = View.GONE
            }


            // Handle buttons
            containerView.listCardButtons.buttonTextColor = themeColor
            // Assigning an empty list clears buttons left over from a recycled card before the
            // stack is hidden.
            if (listCardItem.listCard.buttons.isEmpty()) {
                containerView.listCardButtons.buttonItems = emptyList()
                containerView.listCardButtons.visibility = View.GONE
            } else {
                containerView.listCardButtons.buttonItems =
                        listCardItem.listCard.buttons.mapIndexed { index, button ->
                            ButtonStackView.ButtonItem(button, getButtonAnalyticsProps(listCardItem, index))
                        }
                containerView.listCardButtons.visibility = View.VISIBLE
            }
        }

        /**
         * Tags each button with the card's message id, the list-card message type, the button's
         * position and no carousel type.
         */
        private fun getButtonAnalyticsProps(listCardItem: ListCardItem, buttonIndex: Int): ButtonStackView.ButtonAnalyticsProperties {
            return ButtonStackView.ButtonAnalyticsProperties(
                    listCardItem.id,
                    Property.MessageType.LIST_CARD,
                    buttonIndex,
                    Property.CarouselType.NONE,
                    -1
            )
        }


        /**
         * Appends fresh rows at the end; their content is filled in later by populateData in bind.
         */
        private fun createListItemViews(numberToCreate: Int) {
            for (num in 1..numberToCreate) {
                containerView.linearLayoutListItems.addView(
                        ListItemView(containerView.context)
                )
            }
        }

        /**
         * Always removes from index 0. The remaining rows are repopulated by index in bind, so it
         * does not matter which rows are dropped.
         */
        private fun removeListItemViews(numberToRemove: Int) {
            for (num in 1..numberToRemove) {
                containerView.linearLayoutListItems.removeViewAt(0)
            }
        }

        private fun sendItemClickEvent(index: Int, messageId: String, item: ListCard.Item) {
            // Used as an expression, the when must cover every case, so each Action type maps to a
            // CF action and a string value. EmptyAction reports an empty value.
            val (actionType, actionValue) = when (val action = item.action) {
                is DeepLinkAction -> Property.CFAction.DEEPLINK to action.url
                is WebViewAction -> Property.CFAction.WEBVIEW to action.url
                is PostBackAction -> Property.CFAction.POSTBACK to action.text
                is EmptyAction -> Property.CFAction.NONE to ""
                is SecureFormAction -> Property.CFAction.SECURE_FORM to action.piiType.getAnalyticStringValue()
            }

            // All values are strings, which is why the index is converted with toString.
            val props = mutableMapOf(
                    Property.Key.MESSAGE_ID.key to messageId,
                    Property.Key.MESSAGE_TYPE.key to Property.MessageType.LIST_CARD.value,
                    Property.Key.COMPONENT.key to Property.Component.LIST_ITEM.value,
                    Property.Key.COMPONENT_TITLE.key to item.title,
                    Property.Key.COMPONENT_INDEX.key to index.toString(),
                    Property.Key.UI_ACTION.key to Property.UIAction.CLICKED.value,
                    Property.Key.CF_ACTION.key to actionType.value,
                    Property.Key.CF_ACTION_VALUE.key to actionValue
            )

            // Reports the tap as an interaction with a message on the chat screen, using the
            // properties built above.
            Analytics.sendEvent(
                    Property.Object.MESSAGE,
                    Property.Action.INTERACTED,
                    Property.Screen.CHAT,
                    props
            )
        }
    }

    /**
     * Exposes this card's button stack from an arbitrary item view by reading its listCardButtons
     * child.
     */
    override fun getActionButtonStackView(view: View): ButtonStackView {
        return view.listCardButtons
    }
}
