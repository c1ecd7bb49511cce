/*
 * Holds an enum of chat init properties in which each entry carries a string rawValue; the value
 * is separate from the entry name, so chatData yields "data", not "chatData".
 */
package com.intuit.widget.oneintuitcontactuswidget.constants

interface ChatWidgetConstants {
    enum class InitProps(val rawValue: String) {
        headerBackgroundColor("#0077C5"),
        agentChatBackgroundColor("#F4F5F8"),
        agentChatFontColor("#393A3D"),
        customerChatBackgroundColor("#037c8f"),
        /**
         * Font uses a light colour that contrasts with the customer bubble background.
         */
        customerChatFontColor("#FFFFFF"),
        /**
         * These flags hold "false" as text rather than as Boolean, so readers must compare or
         * parse the string.
         */
        hideHeader("false"),
        hideFooter("false"),
        hideChatTail("false"),
        hideChatBubbleHeader(""),
        disableAudioMessage("false"),
        isSubsequentChat("false"),
        headerLogoUrl(""),
        useFluidHeight("false"),
        systemMessageColor(""),
        chatData("data"),
        universalId("universalId"),
        chatParams("chatParams"),
    }
}
