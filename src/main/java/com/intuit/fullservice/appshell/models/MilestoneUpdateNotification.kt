package com.intuit.fullservice.appshell.models

import com.google.gson.internal.LinkedTreeMap

/**
 * A data class representing a milestone update notification.
 */
data class MilestoneUpdateNotification(
    val notificationType: MilestoneNotificationType,
    val engagementType: String? = null,
    val milestone: Body
) {
    /**
     * Body payload of a milestone update notification, matched by its name.
     */
    sealed class Body(val name: String) {
        object GatheringInfo : Body("Gathering Info")
        object Evaluation: Body("Evaluation")
        object WelcomeCall: Body("Welcome Call")
        object PreparingReturn: Body("Preparing Return")
        object ClientReview: Body("Client Review")
        object Filing: Body("Filing")
        object PostFile: Body("Post File")
        object ClientAssigned: Body("Client Assigned")
        object ClientUnassigned: Body("Client Unassigned")
        // Any body value that matches none of the known milestones.
        data class Unknown(val str: String): Body(str)
    }

    companion object {

        /**
         * Parses the generic message data object into a typed MilestoneUpdateNotification instance,
         * falling back to an UNKNOWN notification when the data can't be parsed.
         */
        fun toEventNotification(data: Any): MilestoneUpdateNotification {
            // Only map-shaped data is parsed; any other input gets the UNKNOWN fallback.
            if (data !is LinkedTreeMap<*, *>) {
                return MilestoneUpdateNotification(MilestoneNotificationType.UNKNOWN, milestone = Body.Unknown(""))
            }
            // A missing or non-string engagementType throws on the cast, as does an unrecognized
            // notificationType in valueOf, so the whole notification becomes UNKNOWN.
            return try {
                MilestoneUpdateNotification(
                    notificationType = MilestoneNotificationType.valueOf(data["notificationType"] as String),
                    engagementType = data["engagementType"] as String,
                    milestone = data["body"].toBodyType()
                )
            } catch (err: Exception) {
                MilestoneUpdateNotification(MilestoneNotificationType.UNKNOWN, milestone = Body.Unknown(""))
            }
        }

        private fun Any?.toBodyType(): Body {
            // A missing or non-string body yields Unknown with an empty name.
            if (this !is String) return Body.Unknown("")
            return try {
               // Objects are matched on their exact display name, so "Post File" resolves to
               // PostFile but "PostFile" becomes Unknown. Unknown has no object instance and is
               // dropped by mapNotNull. A reflection failure falls back to Unknown carrying the
               // raw string.
               Body::class.sealedSubclasses.mapNotNull { it.objectInstance }.find { it.name == this } ?: Body.Unknown(this)
            } catch (err: Exception) {
                Body.Unknown(this)
            }
        }
    }
}
