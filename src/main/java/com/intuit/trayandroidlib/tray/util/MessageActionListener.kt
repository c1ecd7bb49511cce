package com.intuit.trayandroidlib.tray.util

import com.intuit.trayandroidlib.tray.repo.Message

/**
 * An interface to listen to user events as they interact with item view in recyclerView.
 */
interface MessageActionListener {
    /**
     * Receives the selected item's id rather than the whole Message.
     */
    fun onItemSelected(id: String)
    fun markAsRead(message: Message)
    fun delete(message: Message)
    fun onMessageClick(message: Message)


}
