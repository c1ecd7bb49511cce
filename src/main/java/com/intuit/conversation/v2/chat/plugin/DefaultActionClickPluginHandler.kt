/*
 * Makes a whole row tappable. On attach it sets a listener that finds the item at the holder's
 * current position, gets the action and analytics properties from the plugin, sends an interaction
 * event, then has the presenter execute the action. Detach removes the listener.
 */
package com.intuit.conversation.v2.chat.plugin

import androidx.recyclerview.widget.RecyclerView
import com.intuit.conversation.v2.analytics.Analytics
import com.intuit.conversation.v2.analytics.Property
import com.intuit.conversation.v2.chat.ChatContract
import com.intuit.modulus.adapter.ModulusAdapter
import com.intuit.modulus.plugin.PluginHandler

internal class DefaultActionClickPluginHandler(
    private val chatPresenter: ChatContract.Presenter,
) : PluginHandler<DefaultActionClickPlugin>() {
    override fun onPluginAttachedToModule(
        viewHolder: RecyclerView.ViewHolder,
        modulusAdapter: ModulusAdapter,
        plugin: DefaultActionClickPlugin,
    ) {
        viewHolder.itemView.setOnClickListener { view ->
            if (viewHolder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // The position is read at tap time; while it is NO_POSITION the tap is ignored.
            val currentItem = modulusAdapter.items[viewHolder.adapterPosition]

            val defaultAction =
                plugin.getDefaultAction(
                    view = view,
                    adapterPosition = viewHolder.adapterPosition,
                    moduleItem = currentItem,
                )

            // Sent before the action runs, so the event is recorded even if executing the action
            // fails.
            Analytics.sendEvent(
                Property.Object.MESSAGE,
                Property.Action.INTERACTED,
                Property.Screen.CHAT,
                plugin.getActionAnalyticsProps(currentItem).toMutableMap(),
            )
            chatPresenter.executeAction(defaultAction)
        }
    }

    override fun onPluginDetachedFromModule(
        viewHolder: RecyclerView.ViewHolder,
        modulusAdapter: ModulusAdapter,
        plugin: DefaultActionClickPlugin,
    ) {
        viewHolder.itemView.setOnClickListener(null)
    }
}
