/*
 * Lists message origins; Message.isUserMessage checks for USER.
 */
package com.intuit.triton.model

enum class MessageType {
    USER,
    OTHER,
    SYSTEM,
    BOT
}
