/*
 * Shows suggested responses as theme-colored buttons and sends the tapped one back as a postback.
 * Each holder styles its button once, with pressed and default states, and bind only swaps the
 * text. On click, the module logs an interaction event and then passes a postback built from the
 * text to the chat presenter.
 */
package com.intuit.conversation.v2.chat.module.suggestedresponse

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.analytics.Analytics
import com.intuit.conversation.v2.analytics.Property
import com.intuit.conversation.v2.chat.ChatContract
import com.intuit.conversation.v2.chat.plugin.ClickPlugin
import com.intuit.conversation.v2.core.dsl.buildPostBackAction
import com.intuit.conversation.v2.core.dsl.inflate
import com.intuit.modulus.item.ModuleItem
import com.intuit.modulus.module.Module

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.cf_suggested_response_layout.view.suggestedResponse

internal class SuggestedResponseModule(
    private val chatPresenter: ChatContract.Presenter,
    private val themeColor: Int,
    private val cornerRadius: Float
) : Module<SuggestedResponseItem, SuggestedResponseModule.SuggestedResponseViewHolder>(), ClickPlugin {

    override fun onCreateViewHolder(parent: ViewGroup): SuggestedResponseViewHolder {
        val convertView = parent.inflate(R.layout.cf_suggested_response_layout)
        return SuggestedResponseViewHolder(convertView, themeColor, cornerRadius)
    }

    override fun onBindViewHolder(moduleViewHolder: SuggestedResponseViewHolder, moduleItem: SuggestedResponseItem) {
        moduleViewHolder.bind(moduleItem)
    }

    override fun onClick(view: View, adapterPosition: Int, moduleItem: ModuleItem) {
        // For any other item type, as? yields null and the click is ignored, so no event is sent
        // and no action runs.
        val suggestedResponseItem = moduleItem as? SuggestedResponseItem

        if (suggestedResponseItem != null) {
            val dataMap = mutableMapOf<String, String>()
            dataMap[Property.Key.UI_ACTION.key] = Property.UIAction.CLICKED.value
            dataMap[Property.Key.COMPONENT_TITLE.key] = suggestedResponseItem.suggestedResponse.text
            // The zero-based adapter position is sent as a string; position 2 becomes "2".
            dataMap[Property.Key.COMPONENT_INDEX.key] = adapterPosition.toString()
            dataMap[Property.Key.CHANNEL_ID.key] = suggestedResponseItem.channelId
            Analytics.sendEvent(
                Property.Object.SUGGESTED_RESPONSE,
                Property.Action.INTERACTED,
                Property.Screen.CHAT,
                dataMap
            )

            // The event is sent first, and the postback carries exactly the text shown on the
            // button.
            chatPresenter.executeAction(suggestedResponseItem.suggestedResponse.text.buildPostBackAction())
        }
    }

    class SuggestedResponseViewHolder(
        override val containerView: View,
        private val themeColor: Int,
        private val cornerRadius: Float
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Styling is set here, not in bind, because it depends only on the fixed color and radius,
         * so recycled holders keep it.
         */
        init {
            containerView.suggestedResponse.background = createBackground(containerView.context)
            containerView.suggestedResponse.setTextColor(createTextColor(containerView.context))
        }

        fun bind(suggestedResponseItem: SuggestedResponseItem) {
            containerView.suggestedResponse.text = suggestedResponseItem.suggestedResponse.text
        }

        private fun createBackground(context: Context): StateListDrawable {
            // The nullable cast turns a missing drawable into null, which skips styling, but a
            // drawable of another type throws ClassCastException.
            val pressedBackground = ContextCompat.getDrawable(
                context,
                R.drawable.cf_suggested_response_background_pressed
            ) as GradientDrawable?

            pressedBackground?.run {
                DrawableCompat.setTint(this, themeColor)
                // The qualifier is needed because inside run the bare name cornerRadius means the
                // drawable's own property.
                cornerRadius = this@SuggestedResponseViewHolder.cornerRadius
            }

            val defaultBackground = ContextCompat.getDrawable(
                context,
                R.drawable.cf_suggested_response_background
            ) as GradientDrawable?

            defaultBackground?.run {
                setStroke(
                    context.resources.getDimensionPixelSize(R.dimen.cf_suggested_response_background_stroke), themeColor
                )
                cornerRadius = this@SuggestedResponseViewHolder.cornerRadius
            }
            return StateListDrawable().apply {
                // A state list uses the first entry that matches, and the empty set matches every
                // state, so it must come after the pressed entry.
                addState(intArrayOf(android.R.attr.state_pressed), pressedBackground)
                addState(intArrayOf(), defaultBackground)
            }
        }

        /**
         * The colors line up with stateListIds by index: the fixed pressed color goes with
         * state_pressed, and themeColor is used otherwise.
         */
        private fun createTextColor(context: Context): ColorStateList {
            val stateListIds = arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()
            )
            val colors = intArrayOf(
                ContextCompat.getColor(
                    context,
                    R.color.cf_suggestedResponseButtonPressed
                ),
                themeColor
            )
            return ColorStateList(stateListIds, colors)
        }
    }
}
