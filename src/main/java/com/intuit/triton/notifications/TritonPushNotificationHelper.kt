/*
 * Static helpers that turn a raw JSON push payload into a PushNotificationEventInfo and support
 * posting it. parseResponse deserialises the payload with Gson, filters it through
 * isEventTypeSupported, then picks the title, body and time sensitivity from the event type using
 * the title builders and string resources. The null-context and unsupported-type paths log an
 * error and return null, while a missing user returns null without logging. The remaining
 * functions pick the ITritonNotification for a type and wrap NotificationManager lookups so that a
 * null context yields null or false.
 */
package com.intuit.triton.notifications

import android.app.NotificationManager
import android.content.Context
import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.triton.R
import com.intuit.triton.model.PushNotificationData
import com.intuit.triton.model.PushNotificationEventInfo
import com.intuit.triton.model.User

internal class TritonPushNotificationHelper private constructor() {

    companion object {
        /*
        Returns true if this is a push notification we support

        Takes the topic as an input example: "turbotax/live/triton/notifications/staging/username".
        */
        fun isTritonNotification(topic: String) : Boolean {
            // Lowercasing first makes "Live/TRITON/x" match too, and any topic containing those
            // letters anywhere passes.
            return topic.lowercase().contains("triton")
        }

        fun parseResponse(data: String,
                          applicationContext: Context?,
                          sandbox: ISandbox): PushNotificationEventInfo? {
            if (applicationContext == null) {
                sandbox.loggingDelegate.log(LogLevelType.error, "TRITON_PUSH_NOTIFICATION_CREATE_ERROR",
                    mutableMapOf())
                return null
            }
            // The filter runs right after parsing, so only expert messages and member joins reach
            // the when below.
            val pushNotificationData = Gson().fromJson(data, PushNotificationData::class.java)
            if (!isEventTypeSupported(pushNotificationData)) {
                sandbox.loggingDelegate.log(LogLevelType.error, "TRITON_PUSH_NOTIFICATION_CREATE_ERROR",
                    mutableMapOf())
                return null
            }

            val user = pushNotificationData.user ?: return null

            var title = ""
            var body = ""

            val profileID = user.id
            // A missing photo, id or channel id becomes an empty string, so the event never
            // carries nulls for them.
            val imageURL =  user.primaryPhoto ?: ""
            val expertUniqueID = pushNotificationData.id ?: ""
            val channelID = pushNotificationData.channelId ?: ""

            var isTimeSensitive = false
            when (pushNotificationData.type) {
                "member_joined" -> {
                    title = getTitleForExpertJoined(user, applicationContext)
                    body =
                        applicationContext.getString(R.string.push_notification_expert_joined_body)
                    sandbox.loggingDelegate.log(
                        LogLevelType.info,
                        "TRITON_PUSH_NOTIFICATION_MEMBER_JOINED",
                        mutableMapOf()
                    )
                    // Only a join is time sensitive, which later raises the notification to high
                    // priority.
                    isTimeSensitive = true

                }
                "message_add" -> {
                    title = getTitleForNewMessage(user, applicationContext)
                    body =
                        applicationContext.getString(R.string.push_notification_new_message_body)
                    sandbox.loggingDelegate.log(
                        LogLevelType.info,
                        "TRITON_PUSH_NOTIFICATION_MESSAGE_ADD",
                        mutableMapOf()
                    )
                }
                else -> {
                    sandbox.loggingDelegate.log(
                        LogLevelType.warn,
                        "TRITON_PUSH_NOTIFICATION_ERROR_UNSUPPORTED_EVENT_TYPE",
                        mutableMapOf<String, Any>("eventType" to pushNotificationData.type.toString())
                    )
                }
            }

            sandbox.loggingDelegate.log(
                LogLevelType.info,
                "TRITON_PUSH_NOTIFICATION_CREATE_SUCCESS",
                mutableMapOf()
            )



            return PushNotificationEventInfo(title, body,
                imageURL, profileID, expertUniqueID, isTimeSensitive, channelID)
        }

        fun getTitleForExpertJoined(user: User, context: Context): String {
            // Both branches use one template and only the argument changes: for example, a first
            // name of " " is blank and falls back to the default expert name.
            return if (user.firstName.isNullOrBlank()) {
                String.format(context.getString(R.string.push_notification_expert_joined_title),
                    context.getString(R.string.defaultExpertName)
                )
            } else {
                String.format(context.getString(R.string.push_notification_expert_joined_title),
                    user.firstName
                )
            }
        }

        fun getTitleForNewMessage(user: User, context: Context): String {
            // Here the title is the name alone: null becomes empty, and an empty or blank name
            // becomes the default expert name.
            return user.firstName.orEmpty().ifBlank { context.getString(R.string.defaultExpertName) }
        }

        fun isEventTypeSupported(event: PushNotificationData): Boolean {
            // && binds tighter than ||, so a message_add needs an expert, human user, while
            // member_joined passes with any user or none. For example, a message_add from role
            // customer is rejected.
            return (event.type == "message_add") && event.user?.role == "expert" && event.user?.type == "human"
                   || event.type == "member_joined"
        }

        fun getNotification(type: TritonNotificationType): ITritonNotification {
            // The when is exhaustive over the enum and returns a new instance on each call.
            return when (type) {
                TritonNotificationType.SILENT_ICE_PUSH_NOTIFICATION -> TritonPushNotification()
            }
        }

        fun getNotificationManager(context: Context?): NotificationManager? {
            context ?: return null
            return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        fun areNotificationsEnabled(context: Context?): Boolean {
            // No context means no manager, which is reported as disabled, so the handler posts
            // nothing.
            val manager = getNotificationManager(context) ?: return false
            return manager.areNotificationsEnabled()
        }

    }
}
