/*
 * Declares the contract for showing a chat and for leaving it.
 */
package com.intuit.turbotax.mobile.chat

interface ChatManager {
    fun onDisplayChat(engagementId: String, experienceId: String)
    fun onExitChat()
}
