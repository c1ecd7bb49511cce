/*
 * Checks how Event.toMessage maps an event's id, sender, type and content components onto a
 * Message, for both an expert's message and the user's own.
 */
package com.intuit.triton.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * An event of the chat service becomes the message that the chat shows and stores.
 */
class EventToMessageTest {

    private val expert = User(id = "u1", firstName = "Ann", lastName = "Lee", primaryPhoto = "https://img.example/ann.png", yearsOfExperience = 7)

    @Test
    fun expertEventBecomesOtherMessageWithItsContentAndSender() {
        val content = Content(text = "Hi there", components = listOf(Component(type = "frf", data = "{\"x\":1}")))
        val event = Event(id = "e1", content = content, createDate = 42L, type = "message_add", user = expert, deliveryId = "d1", transactionId = "t1")

        // The defaultSenderName is passed here but is not what appears, because the event carries
        // a user with a first and last name.
        val message = event.toMessage(MessageType.OTHER, defaultSenderName = "Expert")

        assertEquals("e1", message.id)
        assertEquals("d1", message.deliveryId)
        assertEquals("Hi there", message.content)
        assertEquals("Ann Lee", message.senderName)
        // The abbreviated name is the first name, a space, the first letter of the last name and a
        // period.
        assertEquals("Ann L.", message.abbreviatedName)
        assertEquals(EventType.message_add, message.eventType)
        // The frf field takes the data of the component whose type is "frf", unchanged.
        assertEquals("{\"x\":1}", message.frf)
        assertEquals(7, message.yearsOfExperience)
        assertEquals("t1", message.transactionId)
        // the whole content is kept as JSON, where the message reads its parts from
        assertEquals(Gson().toJson(content), message.piiContent)
        assertEquals("Hi there", message.getContentText())
    }

    @Test
    fun userMessageHasNoSenderNameAndEditCarriesExtensionData() {
        val content = Content(components = listOf(Component(type = "card", data = "{\"card\":true}", plainText = "A card")))
        val event = Event(id = "e2", content = content, createDate = 1L, type = "message_edit", user = User(id = "me"))

        // No defaultSenderName is given, and a USER message gets an empty senderName.
        val message = event.toMessage(MessageType.USER)

        assertEquals("", message.senderName)
        // With no text in the content, the message text comes from the component's plainText.
        assertEquals("A card", message.content)
        assertEquals("{\"card\":true}", message.extensionData)
        // The component's type becomes the extension id and its data becomes the extension data.
        assertEquals("card", message.extensionId)
    }
}
