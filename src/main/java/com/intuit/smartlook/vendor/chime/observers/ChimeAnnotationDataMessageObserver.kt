/*
 * Handles screenshare annotation messages. Each unthrottled message is decoded from JSON into a
 * ScreenshareAnnotationDataMessage and stored in SmartlookConfiguration. It is then dispatched by
 * its type: DRAW and CLEAR become local pub-sub events, and SCREEN_SIZE_REQUEST is answered by
 * broadcasting the current content-share frame size on the "screenshare_annotation" topic. That
 * broadcast lives in the companion, so other code can also send it directly.
 */
package com.intuit.smartlook.vendor.chime.observers

import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeControllerFacade
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessage
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessageObserver
import com.google.gson.Gson
import com.intuit.smartlook.foundation.configuration.SmartlookConfiguration
import com.intuit.smartlook.foundation.localpubsub.LocalPubSubManager
import com.intuit.smartlook.vendor.chime.data.Payload
import com.intuit.smartlook.vendor.chime.data.ScreenSizeResponsePayload
import com.intuit.smartlook.vendor.chime.data.ScreenshareAnnotationDataMessage
import com.intuit.smartlook.vendor.chime.model.MeetingSessionModel

internal class ChimeAnnotationDataMessageObserver : DataMessageObserver {

    override fun onDataMessageReceived(dataMessage: DataMessage) {
        // Throttled messages are dropped completely, so they are neither stored nor dispatched.
        if (!dataMessage.throttled) {
            val payload = Gson().fromJson<ScreenshareAnnotationDataMessage>(
                dataMessage.text(),
                ScreenshareAnnotationDataMessage::class.java
            )
            // The payload is stored before any event is published, so it is already set when DRAW
            // or CLEAR goes out.
            SmartlookConfiguration.setAnnotationPayload(payload)
            // Any other type is still stored but triggers no event or reply.
            when (payload.type) {
                "DRAW" -> onDrawRequestReceived()
                "CLEAR" -> onClearRequestReceived()
                "SCREEN_SIZE_REQUEST" -> onScreenSizeRequestReceived()
            }
        }
    }

    private fun onScreenSizeRequestReceived() {
        sendScreenSizeDataMessage()
    }

    private fun onClearRequestReceived() {
        LocalPubSubManager.publishInternalPubSub(
            hashMapOf(
                "EVENT" to "CLEAR"
            )
        )
    }

    private fun onDrawRequestReceived() {
        LocalPubSubManager.publishInternalPubSub(
            hashMapOf(
                "EVENT" to "DRAW"
            )
        )
    }

    companion object {

        // Broadcast out your current screensize
        fun sendScreenSizeDataMessage() {
            // The cast throws ClassCastException if the session's audioVideo does not implement
            // RealtimeControllerFacade.
            val audioVideo = MeetingSessionModel.audioVideo as RealtimeControllerFacade
            audioVideo.realtimeSendDataMessage(
                "screenshare_annotation",
                getScreenSizeDataMessage()
            )
        }

        private fun getScreenSizeDataMessage(): ScreenshareAnnotationDataMessage {
            // The width and height are read when the message is built, so the reply reflects the
            // frame size at the moment of the request.
            return ScreenshareAnnotationDataMessage(
                "SCREEN_SIZE_RESPONSE", Payload(
                    screenSize = ScreenSizeResponsePayload(
                        width = MeetingSessionModel.mContentShareFrameWidth,
                        height = MeetingSessionModel.mContentShareFrameHeight
                    )
                )
            )
        }
    }
}
