/*
 * Builds an info-gathering notification from a loosely typed map; input that is not a map, or a
 * field of the wrong type, yields null.
 */
package com.intuit.fullservice.appshell.models

data class InfoGatheringNotification(
    val action: InfoGatheringNotificationType,
    val modifiedBy: String? = null,
    val resourceOwnerId: String? = null,
    val resourceOwnerType: String? = null
) {
    companion object {
        fun toEventNotification(data: Any?) : InfoGatheringNotification? {
            return try {
                if(data !is Map<*, *>) return null
                // An unknown or missing action becomes UNKNOWN, not null.
                val notificationType = InfoGatheringNotificationType.getType(data["action"])
                // Absent keys give null, but a non-string value, such as a number, throws.
                val modifiedBy = data["modifiedBy"] as String?
                val resourceOwnerId = data["resourceOwnerId"] as String?
                val resourceOwnerType = data["resourceOwnerType"] as String?
                InfoGatheringNotification(notificationType, modifiedBy, resourceOwnerId, resourceOwnerType)
            } catch (exception: Exception) {
                null
            }
        }
    }
}
