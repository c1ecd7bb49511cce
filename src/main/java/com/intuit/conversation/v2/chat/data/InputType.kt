/*
 * Enumerates five input kinds; as a Kotlin enum, ordinals follow this declaration order.
 */
package com.intuit.conversation.v2.chat.data

enum class InputType {
    TEXT,
    SPEECH,
    TOUCH,
    INVOKE,
    PROCESSED,
}
