/*
 * Checks that a page of tray messages decodes with kotlinx serialization, including each action's
 * click-to-action type and parameters. A link action carries url and newTab. A pub/sub action
 * carries an event name decoded to PubsubType and a data field sent as a JSON string. That string
 * is expected back as an object with topicPath, and JSON null data decodes to null.
 */
package com.intuit.trayandroidlib.network

import com.intuit.trayandroidlib.network.model.ActionType
import com.intuit.trayandroidlib.network.model.Messages
import com.intuit.trayandroidlib.network.model.PubsubType
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MessagesDecodingTest {

    /**
     * Unknown keys are ignored, so payload fields the model lacks do not fail decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun decodesAPageWithLinkAndPubSubActions() {
        // data here is a string holding escaped JSON, not a nested object.
        val page = json.decodeFromString(
            Messages.serializer(),
            """
            {"complete": false, "filterQuery": "", "results": [{
              "messageId": "m1", "title": "Your refund", "message": "It is on its way",
              "status": "UNREAD", "createdAt": 1700000000000, "priority": "HIGH",
              "actions": [
                {"label": "Open", "clickToAction": {"type": "LINK", "params": {"url": "https://tray.example/a", "newTab": true}}},
                {"label": "Help", "clickToAction": {"type": "SANDBOX_PUBSUB",
                  "params": {"eventName": "HELP_SHOW_TOPIC", "data": "{\"topicPath\": \"refund/status\"}"}}}
              ]}]}
            """
        )

        val message = page.results.single()
        assertEquals("m1", message.messageId)
        val link = message.actions!![0].clickToAction
        assertEquals(ActionType.LINK, link.type)
        assertEquals("https://tray.example/a", link.params.url)
        // Both action types share one params type, so fields of the other type stay null.
        assertNull(link.params.eventName)
        val pubSub = message.actions!![1].clickToAction
        assertEquals(ActionType.SANDBOX_PUBSUB, pubSub.type)
        assertEquals(PubsubType.HELP_SHOW_TOPIC, pubSub.params.eventName)
        // The embedded string was parsed into an object with topicPath.
        assertEquals("refund/status", pubSub.params.data?.topicPath)
    }

    @Test
    fun decodesAPubSubActionWhoseDataIsNull() {
        // Same shape with data set to JSON null, which must decode without error.
        val page = json.decodeFromString(
            Messages.serializer(),
            """
            {"complete": true, "filterQuery": "", "results": [{
              "messageId": "m2", "title": "Help", "message": "Open help", "status": "UNREAD",
              "createdAt": 1700000000000, "priority": "LOW",
              "actions": [{"label": "Help", "clickToAction": {"type": "SANDBOX_PUBSUB",
                "params": {"eventName": "HELP_SHOW_TOPIC", "data": null}}}]}]}
            """
        )

        val params = page.results.single().actions!![0].clickToAction.params
        assertEquals(PubsubType.HELP_SHOW_TOPIC, params.eventName)
        assertNull(params.data)
    }
}
