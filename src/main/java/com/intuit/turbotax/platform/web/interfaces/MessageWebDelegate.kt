/*
 * A shared flow of web messages, plus a call to request running one.
 */
package com.intuit.turbotax.platform.web.interfaces

import kotlinx.coroutines.flow.SharedFlow

interface MessageWebDelegate {
    val messageWebActionFlow: SharedFlow<MessageWeb>
    fun executeMessageWeb(messageWeb: MessageWeb)
}
