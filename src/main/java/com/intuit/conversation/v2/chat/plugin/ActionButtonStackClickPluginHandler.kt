/*
 * Routes button taps in chat rows to the chat presenter. When a row with this plugin attaches, one
 * shared listener is set on its button stack, and each tap executes that button's action.
 * Detaching clears the listener, so a recycled view keeps no stale handler.
 */
package com.intuit.conversation.v2.chat.plugin

import androidx.recyclerview.widget.RecyclerView
import com.intuit.conversation.v2.chat.ChatContract
import com.intuit.conversation.v2.chat.viewcomponents.ButtonStackView
import com.intuit.modulus.adapter.ModulusAdapter
import com.intuit.modulus.plugin.PluginHandler

internal class ActionButtonStackClickPluginHandler(
    private val chatPresenter: ChatContract.Presenter,
) : PluginHandler<ActionButtonStackClickPlugin>() {
    /**
     * Created on first attach and reused for every row, since it holds no per-row state.
     */
    private val actionButtonOnClickListener: ButtonStackView.OnClickListener by lazy {
        object : ButtonStackView.OnClickListener {
            override fun onClick(buttonItem: ButtonStackView.ButtonItem) {
                chatPresenter.executeAction(buttonItem.button.action)
            }
        }
    }

    override fun onPluginAttachedToModule(
        viewHolder: RecyclerView.ViewHolder,
        modulusAdapter: ModulusAdapter,
        plugin: ActionButtonStackClickPlugin,
    ) {
        plugin.getActionButtonStackView(viewHolder.itemView)
            .buttonOnClickListener = actionButtonOnClickListener
    }

    override fun onPluginDetachedFromModule(
        viewHolder: RecyclerView.ViewHolder,
        modulusAdapter: ModulusAdapter,
        plugin: ActionButtonStackClickPlugin,
    ) {
        plugin.getActionButtonStackView(viewHolder.itemView).buttonOnClickListener = null
    }
}
