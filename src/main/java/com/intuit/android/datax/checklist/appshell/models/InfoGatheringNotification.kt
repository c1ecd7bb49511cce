/*
 * Turns an untyped payload into an InfoGatheringNotification. It returns null instead of throwing
 * when the payload is not a map or a field has the wrong type, so callers need only a null check.
 */
package com.intuit.android.datax.checklist.appshell.models

data class InfoGatheringNotification (
    val action: InfoGatheringNotificationType,
    val modifiedBy: String? = null,
    val resourceOwnerId: String? = null,
    val resourceOwnerType: String? = null
) {
    companion object {
        fun toEventNotification(data: Any?): InfoGatheringNotification? {
            if (data !is Map<*, *>) {
                return null
            }

            return try {
                // Missing keys become null. A value of another type, such as a number under
                // modifiedBy, throws ClassCastException, which the catch turns into null. The
                // action key never throws, because getType maps any value to UNKNOWN.
                InfoGatheringNotification(
                    action = InfoGatheringNotificationType.getType(data["action"]),
                    modifiedBy = data["modifiedBy"] as String?,
                    resourceOwnerId = data["resourceOwnerId"] as String?,
                    resourceOwnerType = data["resourceOwnerType"] as String?,
                )
            } catch (ex: Exception) {
                null
            }
        }
    }
}
