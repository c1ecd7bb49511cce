/*
 * Renders invoice cards in a chat list and reports analytics when one is clicked. The module
 * inflates a view holder and passes each InvoiceCardItem to its bind method. As a
 * DefaultActionClickPlugin, it also returns the card's default action and a map of analytics
 * properties for the click. The holder reads widths, step labels and colors from resources once,
 * when it is constructed. Bind then sets the text, colors, badge and stepper from the card's state
 * every time the holder is reused.
 */
package com.intuit.conversation.v2.chat.module.invoice

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.analytics.Property.CFAction
import com.intuit.conversation.v2.analytics.Property.CarouselType
import com.intuit.conversation.v2.analytics.Property.Key.CAROUSEL_INDEX
import com.intuit.conversation.v2.analytics.Property.Key.CAROUSEL_TYPE
import com.intuit.conversation.v2.analytics.Property.Key.CF_ACTION
import com.intuit.conversation.v2.analytics.Property.Key.CF_ACTION_VALUE
import com.intuit.conversation.v2.analytics.Property.Key.MESSAGE_ID
import com.intuit.conversation.v2.analytics.Property.Key.MESSAGE_TYPE
import com.intuit.conversation.v2.analytics.Property.Key.UI_ACTION
import com.intuit.conversation.v2.analytics.Property.MessageType
import com.intuit.conversation.v2.analytics.Property.UIAction
import com.intuit.conversation.v2.chat.data.Action
import com.intuit.conversation.v2.chat.data.DeepLinkAction
import com.intuit.conversation.v2.chat.data.EmptyAction
import com.intuit.conversation.v2.chat.data.InvoiceCard.State
import com.intuit.conversation.v2.chat.data.PostBackAction
import com.intuit.conversation.v2.chat.data.SecureFormAction
import com.intuit.conversation.v2.chat.data.WebViewAction
import com.intuit.conversation.v2.chat.pii.utils.getAnalyticStringValue
import com.intuit.conversation.v2.chat.plugin.DefaultActionClickPlugin
import com.intuit.conversation.v2.chat.viewcomponents.StepView
import com.intuit.conversation.v2.core.dsl.inflate
import com.intuit.modulus.item.ModuleItem
import com.intuit.modulus.module.Module
import kotlinx.android.extensions.LayoutContainer

class InvoiceCardModule :
    Module<InvoiceCardItem, InvoiceCardModule.InvoiceCardViewHolder>(),
    DefaultActionClickPlugin {

    /**
     * Every new holder resolves its resources in its property initializers, so that work happens
     * once per inflated view rather than once per bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup): InvoiceCardViewHolder {
        return InvoiceCardViewHolder(parent.inflate(R.layout.cf_invoice_card_layout))
    }

    override fun onBindViewHolder(moduleViewHolder: InvoiceCardViewHolder, moduleItem: InvoiceCardItem) {
        moduleViewHolder.bind(moduleItem)
    }

    /**
     * This is an unchecked cast, so an item of any other type throws ClassCastException, while
     * getActionAnalyticsProps below uses a safe cast instead.
     */
    override fun getDefaultAction(view: View, adapterPosition: Int, moduleItem: ModuleItem): Action {
        return (moduleItem as InvoiceCardItem).invoiceCard.defaultAction
    }

    override fun getActionAnalyticsProps(moduleItem: ModuleItem): Map<String, String> {
        // The safe cast means an item of another type yields an empty map rather than throwing.
        val invoiceCardItem = moduleItem as? InvoiceCardItem
        return invoiceCardItem?.run {
            // Pairs the action kind with the value that identifies its target: the URL for deep
            // links and web views, the text for post-backs, the PII type string for secure forms,
            // and an empty string for EmptyAction.
            val (action, actionValue) = when (invoiceCard.defaultAction) {
                is DeepLinkAction -> CFAction.DEEPLINK to invoiceCard.defaultAction.url
                is PostBackAction -> CFAction.POSTBACK to invoiceCard.defaultAction.text
                is WebViewAction -> CFAction.WEBVIEW to invoiceCard.defaultAction.url
                is EmptyAction -> CFAction.NONE to ""
                is SecureFormAction -> CFAction.SECURE_FORM to invoiceCard.defaultAction.piiType.getAnalyticStringValue()
            }
            // Baseline properties for a standalone card, where id is the card's messageId as
            // copied into InvoiceCardItem.
            mutableMapOf<String, String>(
                MESSAGE_ID.key to id,
                MESSAGE_TYPE.key to MessageType.INVOICE_CARD.value,
                UI_ACTION.key to UIAction.CLICKED.value,
                CF_ACTION.key to action.value,
                CF_ACTION_VALUE.key to actionValue
            ).apply {
                // Carousel cards overwrite MESSAGE_TYPE with the carousel value and add the
                // carousel type and index, so index 2 is stored as "2". Standalone cards keep the
                // invoice card type and have no carousel keys.
                if (isCarouselItem) {
                    put(MESSAGE_TYPE.key, MessageType.CAROUSEL.value)
                    put(CAROUSEL_TYPE.key, CarouselType.INVOICE_CARD.value)
                    put(CAROUSEL_INDEX.key, carouselIndex.toString())
                }
            }
        } ?: mutableMapOf()
    }

    /**
     * Wraps the inflated card layout and looks its child views up by id with findViewById on each
     * bind.
     */
    class InvoiceCardViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        /**
         * Carousel width is the screen width in pixels times the resource fraction, truncated by
         * toInt. For example, 1080 px times a fraction of 0.8 gives 864.
         */
        private val carouselItemWidth =
            (containerView.resources.displayMetrics.widthPixels * containerView.resources.getFraction(
                R.fraction.conversation_framework_carousel_item_to_display_width_ratio,
                1, 1
            )).toInt()

        /**
         * Step labels used only when the state is SENT or VIEWED.
         */
        private val invoiceSteps = containerView.resources.getStringArray(R.array.cf_invoice_steps).toList()
        /**
         * A single blank label, used for PAID and every other state in place of the invoice step
         * names.
         */
        private val emptyInvoiceSteps = listOf("")
        /**
         * These colors are resolved once per holder and reused on every bind.
         */
        private val draftColor = ContextCompat.getColor(containerView.context, R.color.cf_invoiceDraft)
        private val amountColor = ContextCompat.getColor(containerView.context, R.color.cf_invoiceAmount)
        private val textColorPrimary = ContextCompat.getColor(containerView.context, R.color.cf_primaryTextColor)

        /**
         * The badge background alpha is set once here, and bind changes only the background's
         * color afterwards.
         */
        init {
            (containerView.findViewById<AppCompatTextView>(R.id.badge)
                .background as GradientDrawable).alpha = 51
        }

        fun bind(invoiceCardItem: InvoiceCardItem) {
            val invoiceCard = invoiceCardItem.invoiceCard
            // Width is set on every bind because a recycled holder may switch between carousel and
            // full-width items.
            containerView.layoutParams.width =
                if (invoiceCardItem.isCarouselItem) carouselItemWidth else FrameLayout.LayoutParams.MATCH_PARENT
            containerView.findViewById<AppCompatTextView>(R.id.identifier).text = invoiceCard.identifier
            containerView.findViewById<AppCompatTextView>(R.id.recipient).text = invoiceCard.recipient
            containerView.findViewById<AppCompatTextView>(R.id.status).text = invoiceCard.status
            containerView.findViewById<AppCompatTextView>(R.id.status).apply {
                // Drafts use the draft color for both status and amount, while other states fall
                // back to the primary text color and the amount color.
                setTextColor(if (invoiceCard.state == State.DRAFT) draftColor else textColorPrimary)
            }
            containerView.findViewById<AppCompatTextView>(R.id.amount).text = invoiceCard.amount
            containerView.findViewById<AppCompatTextView>(R.id.amount).apply {
                setTextColor(if (invoiceCard.state == State.DRAFT) draftColor else amountColor)
            }
            // Chooses the badge text and color in priority order: PAID, then DRAFT, then overdue,
            // then unpaid. A paid card with overdue set therefore still shows the paid badge.
            val color = ContextCompat.getColor(
                containerView.context,
                when {
                    invoiceCard.state == State.PAID -> {
                        containerView.findViewById<AppCompatTextView>(R.id.badge).setText(R.string.cf_invoice_paid)
                        R.color.cf_invoicePaid
                    }
                    invoiceCard.state == State.DRAFT -> {
                        containerView.findViewById<AppCompatTextView>(R.id.badge).setText(R.string.cf_invoice_draft)
                        R.color.cf_invoiceDraft
                    }
                    invoiceCard.overdue -> {
                        containerView.findViewById<AppCompatTextView>(R.id.badge).setText(R.string.cf_invoice_overdue)
                        R.color.cf_invoiceOverdue
                    }
                    else -> {
                        containerView.findViewById<AppCompatTextView>(R.id.badge).setText(R.string.cf_invoice_unpaid)
                        R.color.cf_invoiceUnpaid
                    }
                }
            )
            // The same resolved color goes to the badge text and to its background fill.
            containerView.findViewById<AppCompatTextView>(R.id.badge).apply {
                setTextColor(color)
            }
            (containerView.findViewById<AppCompatTextView>(R.id.badge).background as GradientDrawable).apply {
                setColor(color)
            }

            // Sets stepper progress from the state. SENT marks step 0 of the invoice steps and
            // VIEWED marks step 1. PAID shows the blank label at step 0, and any other state,
            // DRAFT included, gets the blank label with current step -1.
            when (invoiceCard.state) {
                State.SENT -> {
                    containerView.findViewById<StepView>(R.id.stepper).stepLabels = invoiceSteps
                    containerView.findViewById<StepView>(R.id.stepper).currentStep = 0
                }
                State.VIEWED -> {
                    containerView.findViewById<StepView>(R.id.stepper).stepLabels = invoiceSteps
                    containerView.findViewById<StepView>(R.id.stepper).currentStep = 1
                }
                State.PAID -> {
                    containerView.findViewById<StepView>(R.id.stepper).stepLabels = emptyInvoiceSteps
                    containerView.findViewById<StepView>(R.id.stepper).currentStep = 0
                }
                else -> {
                    containerView.findViewById<StepView>(R.id.stepper).stepLabels = emptyInvoiceSteps
                    containerView.findViewById<StepView>(R.id.stepper).currentStep = -1
                }
            }
        }
    }
}
