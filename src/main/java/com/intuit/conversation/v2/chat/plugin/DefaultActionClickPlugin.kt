/*
 * Contract for rows where a tap runs one action: the plugin picks that action for the tapped item
 * and supplies analytics properties describing it.
 */
package com.intuit.conversation.v2.chat.plugin

import android.view.View
import com.intuit.conversation.v2.chat.data.Action
import com.intuit.modulus.item.ModuleItem
import com.intuit.modulus.plugin.Plugin

interface DefaultActionClickPlugin : Plugin {
    fun getDefaultAction(
        view: View,
        adapterPosition: Int,
        moduleItem: ModuleItem,
    ): Action

    fun getActionAnalyticsProps(moduleItem: ModuleItem): Map<String, String>
}
