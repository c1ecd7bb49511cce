/*
 * Turns a non-silent push whose data carries a kochava JSON string into a displayable message with
 * a campaign id and name, and returns no message for any other push. It never marks a push as
 * handled internally. Title and message are copied straight from the data map, while the campaign
 * fields come from the embedded JSON.
 */
package com.intuit.turbotax.platform.pushnotifications.message

import com.google.firebase.messaging.RemoteMessage
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.platform.pushnotifications.service.IncomingRemoteMessage
import com.intuit.turbotax.platform.pushnotifications.service.ParsedRemoteMessage
import org.json.JSONException

/**
 * Parses push messages that carry a Kochava payload; silent pushes are not processed.
 */
class KochavaFCMMessageHandler(private val loggingDelegate: ILoggingDelegate) : MessageHandler {


    override val priority = Priority.MEDIUM

    companion object {
        private const val CAMPAIGN = "campaign"
        private const val CAMPAIGN_ID = "campaign_id"
        private const val KOCHAVA = "kochava"
        private const val MESSAGE = "message"
        private const val SILENT = "silent"
        private const val TITLE = "title"
    }

    override fun parseMessage(remoteMessage: RemoteMessage): IncomingRemoteMessage {
        val data = remoteMessage.data

        var parsedMessage: ParsedRemoteMessage? = null
        val title = data[TITLE]
        val message = data[MESSAGE]

        val kochava = data[KOCHAVA]
        var campaignId: String? = null
        var campaignName: String? = null

        // Without a kochava key the returned message stays null.
        if (kochava != null) {

            //if this is a silent push, don't process
            if (data[SILENT] == null) {
                // Invalid JSON is caught below as JSONException, and so is a missing key, because
                // getString throws for it. Either error is only printed, and a message is still
                // built from whatever was read.
                try {
                    JsonParser.getJsonObject(kochava).let {
                        // If campaign_id is present but campaign is missing, the id is kept and
                        // the name becomes an empty string. If campaign_id is missing, both fields
                        // end up empty.
                        campaignId = it.getString(CAMPAIGN_ID)
                        campaignName = it.getString(CAMPAIGN)
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    // Any other failure is logged at info level and ends parsing with no message,
                    // unlike the JSON case above, which still builds one.
                    loggingDelegate.log(
                        LogLevelType.info,
                        "Exception occurred parsing message in kochava",
                        mapOf("errorMessage" to e.message)
                    )
                    return IncomingRemoteMessage(wasHandledInternally = false, message = null)
                }

                parsedMessage = ParsedRemoteMessage(
                    data = data,
                    title = title,
                    message = message,
                    campaignId = campaignId ?: "",
                    campaignName = campaignName ?: ""
                )
            }
        }

        return IncomingRemoteMessage(
            wasHandledInternally = false,
            message = parsedMessage
        )
    }
}
