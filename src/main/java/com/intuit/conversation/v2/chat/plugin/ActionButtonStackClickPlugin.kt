/*
 * Plugin contract returning the ButtonStackView within a row view, so a handler can wire its
 * clicks.
 */
package com.intuit.conversation.v2.chat.plugin

import android.view.View
import com.intuit.conversation.v2.chat.viewcomponents.ButtonStackView
import com.intuit.modulus.plugin.Plugin

interface ActionButtonStackClickPlugin : Plugin {
    fun getActionButtonStackView(view: View): ButtonStackView
}
