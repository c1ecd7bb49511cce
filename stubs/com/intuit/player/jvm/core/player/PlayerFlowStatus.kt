// Stands in for the in-house player library (com.intuit.player.jvm.core.player).
package com.intuit.player.jvm.core.player

enum class PlayerFlowStatus(val value: String) {
    NOT_STARTED("not-started"),
    IN_PROGRESS("in-progress"),
    COMPLETED("completed"),
    ERROR("error"),
    RELEASED("released"),
}
