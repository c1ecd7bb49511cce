/*
 * Three return statuses, each paired with a lowercase beacon string.
 */
package com.intuit.turbotax.mobile.dashboard.model

enum class TaxReturnStatus(val beaconName: String) {
    NOT_STARTED("not_started"),
    IN_PROGRESS("in_progress"),
    POST_FILE("post_file")
}
