/*
 * Pending or updated state of an ICE update, stored as an integer.
 */
package com.intuit.chatactionbutton.data.local.util

enum class IceUpdateStatus(val value: Int) {
    PENDING(0), UPDATED(1)
}
