/*
 * Turns JSON strings from outside callers into meeting actions for the shared Smartlook instance.
 * A lazily created singleton hands out a callback: REQUEST_MEETING payloads have their inner data
 * tagged with the VOIP push action type and are forwarded as an event, while JOIN payloads are
 * logged and become a conversation join sourced from push. Any other action does nothing.
 */
package com.intuit.smartlook.core.external

import com.intuit.smartlook.analytics.logging.modelset.SmartlookLoggingModelSet
import com.intuit.smartlook.analytics.logging.module.meetingConversation.IMeetingJoinApiLogging
import com.intuit.smartlook.core.Smartlook
import com.intuit.smartlook.core.action.SmartlookActionType
import com.intuit.smartlook.core.enums.SmartlookExternalAction
import com.intuit.smartlook.foundation.model.MeetingJoinParamIDType
import com.intuit.smartlook.foundation.model.MeetingJoinParams
import com.intuit.smartlook.foundation.model.MeetingJoinSource
import org.json.JSONObject

class ExternalActionHandler private constructor() : onExternalAction {
    /**
     * Read from the shared logging model set on first use, not when the handler is built.
     */
    protected val mMeetingJoinApiLogging: IMeetingJoinApiLogging by lazy { SmartlookLoggingModelSet.meetingJoinApiLogging }

    companion object {
        @Volatile
        private var sInstance: ExternalActionHandler? = null
        /**
         * The volatile read outside the lock skips locking once an instance exists, and the second
         * read inside the lock stops two threads from each building one.
         */
        fun getInstance(): ExternalActionHandler {
            var instance = sInstance
            if (instance == null) {
                synchronized(this) {
                    instance = sInstance
                    if (instance == null) {
                        instance = ExternalActionHandler()
                        sInstance = instance
                    }
                }
            }
            return instance!!
        }

        /**
         * The next getInstance call builds a new handler, while callers holding the old one keep
         * using it.
         */
        fun clearInstance() {
            sInstance = null
        }
    }

    override fun actionCallBack(): (Any) -> Unit {
        return { data ->
            val payload = JSONObject(data as String)
            val payloadData = payload.getJSONObject("data")
            val actionType = payload.getString("action")

            if (actionType == SmartlookExternalAction.REQUEST_MEETING.toString()) {
                // Overwrites any "action" key already in the inner object.
                payloadData.put(
                    "action",
                    SmartlookActionType.VOIP_PUSH.value
                )
                joinMeeting(payloadData.toString())
            } else if (actionType == SmartlookExternalAction.JOIN.toString()) {
                // A JSON null conversation id comes back as the text "null"
                val conversationId =
                    payloadData.optString("conversationId")
                        .replace(
                            "null",
                            ""
                        )
                mMeetingJoinApiLogging.logMeetingJoinTriggeredViaExternalAction(conversationId)
                val meetingJoinParams = MeetingJoinParams(
                    MeetingJoinParamIDType.CONVERSATION,
                    conversationId,
                    MeetingJoinSource.PUSH
                )
                Smartlook.getInstance().joinMeeting(meetingJoinParams)
            }
        }
    }

    private fun joinMeeting(notificationPayLoad: String) {
        Smartlook.getInstance().handleEvent(notificationPayLoad)
    }
}
