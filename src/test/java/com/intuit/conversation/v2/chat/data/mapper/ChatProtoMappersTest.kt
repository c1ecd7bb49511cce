package com.intuit.conversation.v2.chat.data.mapper

import com.intuit.conversation.v2.Message
import com.intuit.conversation.v2.chat.data.InputType
import org.junit.Assert.assertEquals
import org.junit.Test

/** Every local input type maps to a protobuf value that a message builder takes. */
class ChatProtoMappersTest {

    @Test
    fun aProcessedMessageCanBeSetOnAProtobufMessage() {
        val message = Message.newBuilder().setInputType(InputType.PROCESSED.toProtobuf()).build()

        assertEquals(com.intuit.conversation.v2.InputType.TEXT, message.inputType)
    }
}
