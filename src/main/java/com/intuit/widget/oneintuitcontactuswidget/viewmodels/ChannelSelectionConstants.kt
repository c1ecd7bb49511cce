/*
 * String keys for the contact channels, placed in a companion so they read as
 * ChannelSelectionConstants.chat.
 */
package com.intuit.widget.oneintuitcontactuswidget.viewmodels

interface ChannelSelectionConstants {
    companion object {
        const val chat = "chat"
        const val callback = "callback"
        const val videoMeeting = "videoMeeting"
        const val scheduling = "scheduling"
        const val axc = "axc"
    }
}
