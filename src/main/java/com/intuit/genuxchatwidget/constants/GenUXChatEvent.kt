/*
 * Closed set of chat events, with DurableAccessPointClicked as a singleton case.
 */
package com.intuit.genuxchatwidget.constants

sealed class GenUXChatEvent {
    object DurableAccessPointClicked : GenUXChatEvent() {
    }

    companion object {
    }
}
