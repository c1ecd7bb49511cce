package com.intuit.turbotaxuniversal.notificationtray

/**
 * 100 gives "99+" and 99 gives "99"; values of 99 or less, including negatives, pass through
 * unchanged.
 */
fun Int.toBadgeNumber(): String {
    return if (this > 99) {
        "99+"
    } else {
        toString()
    }
}
