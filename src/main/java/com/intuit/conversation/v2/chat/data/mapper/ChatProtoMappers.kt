package com.intuit.conversation.v2.chat.data.mapper

import com.intuit.conversation.v2.InputType

/**
 * Each local input type maps to the protobuf enum value of the same name. The `when` must stay
 * exhaustive as the local enum grows.
 */
fun com.intuit.conversation.v2.chat.data.InputType.toProtobuf(): InputType =
    when (this) {
        com.intuit.conversation.v2.chat.data.InputType.TEXT -> InputType.TEXT
        com.intuit.conversation.v2.chat.data.InputType.SPEECH -> InputType.SPEECH
        com.intuit.conversation.v2.chat.data.InputType.TOUCH -> InputType.TOUCH
        com.intuit.conversation.v2.chat.data.InputType.INVOKE -> InputType.INVOKE
        // PROCESSED has no protobuf counterpart here, so it is sent as the default TEXT.
        com.intuit.conversation.v2.chat.data.InputType.PROCESSED -> InputType.TEXT
    }
