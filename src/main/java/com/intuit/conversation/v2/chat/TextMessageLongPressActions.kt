/*
 * Drives the contextual action bar for a long-pressed text message; copy is its only handled
 * action and puts the message text on the clipboard. Copy and teardown read the selected item and
 * adapter position held in the public fields, so those must be set before the mode starts. Ending
 * the mode clears the item's selection flag and asks the adapter to rebind that row.
 */
package com.intuit.conversation.v2.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.view.ActionMode
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.intuit.conversation.v2.R
import com.intuit.conversation.v2.chat.module.textmessage.TextMessageItem
import com.intuit.modulus.adapter.ModulusAdapter

class TextMessageLongPressActions(
    private val applicationContext: Context,
    private val modulusAdapter: ModulusAdapter,
    private val themeColor: Int)
    : ActionMode.Callback
{
    var actionMode: ActionMode? = null
    var selectedTextMessage: TextMessageItem? = null
    var selectedAdapterPosition = RecyclerView.NO_POSITION

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.cf_chat_menu_long_press, menu)

        // Tints each inflated menu icon with the theme color.
        menu.children.map { it.icon }.forEach{
            DrawableCompat.setTint(it, themeColor)
        }

        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Nothing changes between invalidations, so the menu is not updated.
        return false // Return false if nothing is done.
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_copy -> {
                // With no selection, null text is copied; the mode ends either way, and returning
                // true marks the click as handled.
                copyText(selectedTextMessage?.textMessage?.text)
                mode.finish()
                true
            }
            else -> false
        }
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        // The item is unflagged before the row is rebound, so the rebind shows it unselected.
        selectedTextMessage?.isSelected = false
        modulusAdapter.notifyItemChanged(selectedAdapterPosition)
    }

    private fun copyText(text: String?) {
        val systemService = applicationContext.getSystemService(Context.CLIPBOARD_SERVICE)
        val clipboard = systemService as ClipboardManager
        // The text becomes a plain-text clip with an empty label.
        val clip = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
    }
}
