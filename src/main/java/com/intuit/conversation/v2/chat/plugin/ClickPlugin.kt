/*
 * Contract for a plugin told of row taps, with the view, position and module item.
 */
package com.intuit.conversation.v2.chat.plugin

import android.view.View
import com.intuit.modulus.item.ModuleItem
import com.intuit.modulus.plugin.Plugin

interface ClickPlugin : Plugin {
    fun onClick(
        view: View,
        adapterPosition: Int,
        moduleItem: ModuleItem,
    )
}
