/*
 * Converts a raw payload into a typed engagement update: a JSON string is parsed by Gson into a
 * map, and its body text is resolved to a fixed Body object or kept as free text. Non-string or
 * unparseable payloads give UNKNOWN with an empty text body.
 */
package com.intuit.fullservice.appshell.models

import com.google.gson.Gson

data class EngagementUpdateNotification(
    val notificationType: EventNotificationType,
    val engagementType: String? = null,
    val body: Body
) {
    sealed class Body(val name: String) {
        data class Text(val str: String) : Body(str)
        object ClientAssigned : Body("Client Assigned")
        object WelcomeCall : Body("Welcome Call")
        object Completed : Body("COMPLETED")
        object Revoked: Body("REVOKED")
    }

    companion object {
        fun toEventNotification(data: Any) : EngagementUpdateNotification {
            return when (data is String) {
                true -> {
                    val gson = Gson()
                    try {
                        val obj = gson.fromJson(data as? String ?: "", Map::class.java)
                        // valueOf throws on a name outside the enum; the catch turns that into
                        // UNKNOWN.
                        val notificationType = EventNotificationType.valueOf(obj["notificationType"] as String)
                        // A missing or non-string engagementType makes this cast throw, which
                        // triggers the same fallback.
                        val engagementType = obj["engagementType"] as String
                        val body = toBodyType(obj["body"])
                        EngagementUpdateNotification(notificationType, engagementType, body)
                    } catch (exception: Exception) {
                        EngagementUpdateNotification(EventNotificationType.UNKNOWN, null, Body.Text(""))
                    }
                }

                false -> EngagementUpdateNotification(EventNotificationType.UNKNOWN, null, Body.Text(""))
            }
        }

        private fun toBodyType(body: Any?) : Body {
            return when (body is String) {
                true -> {
                    try {
                        val sealedSubClass = Body::class.sealedSubclasses
                        // Only singleton subclasses have an objectInstance, so Text is skipped:
                        // "COMPLETED" gives Completed, and "Done" gives Text("Done").
                        val subClass = sealedSubClass.firstOrNull {
                            it.objectInstance != null && it.objectInstance?.name == body
                        }
                        subClass?.objectInstance ?: Body.Text(body)
                    } catch (ex: Exception) {
                        Body.Text(body)
                    }
                }
                // A null or non-string body gives an empty text body.
                false -> Body.Text("")
            }
        }
    }
}
