/*
 * Holds optional notification counts, names and status, and renders them as one comma-separated
 * "key: value" string for analytics.
 */
package com.intuit.trayandroidlib.analytics

class ScreenObjectState(
    private val notificationBellIconCount: Int? = null,
    private val notificationCount: Int? = null,
    private val notificationName: List<String>? = null,
    private val notificationStatus: String? = null
) {
    override fun toString(): String {
        val stringBuilder = StringBuilder()

        // Null counts and a null status are left out entirely, but a null or empty name list is
        // still written as "notification_name: null".
        notificationBellIconCount?.let { stringBuilder.append("${BeaconConstants.Key.NOTIFICATION_BELL_ICON_COUNT}: $it, ") }
        notificationCount?.let { stringBuilder.append("${BeaconConstants.Key.NOTIFICATION_COUNT}: $it, ") }
        if (notificationName != null) {
            if (notificationName.isNotEmpty()) {
                stringBuilder.append("${BeaconConstants.Key.NOTIFICATION_NAME}: ")
                notificationName.forEach { stringBuilder.append("$it|") }

                // The names are joined with '|'. The list is not empty here, so there is always
                // exactly one trailing '|' to drop.
                stringBuilder.deleteCharAt(stringBuilder.length - 1) //remove last '|'
                stringBuilder.append(", ")
            } else
                stringBuilder.append("${BeaconConstants.Key.NOTIFICATION_NAME}: null, ")
        } else
            stringBuilder.append("${BeaconConstants.Key.NOTIFICATION_NAME}: null, ")

        notificationStatus?.let { stringBuilder.append("${BeaconConstants.Key.NOTIFICATION_STATUS}: $it, ") }

        // Example: counts 3 and 2, names [a, b] and no status give "notification_bell_icon_count:
        // 3, notification_count: 2, notification_name: a|b" once the last ", " is cut.
        return if (stringBuilder.isEmpty())
            ""
        else {
            // delete extra comma and space
            stringBuilder.delete(stringBuilder.length - 2, stringBuilder.length)
            stringBuilder.toString()
        }
    }
}
