package com.intuit.turbotax.platform.pushnotifications.message

/**
 * Order in which the message handlers are asked to parse a push: handlers are tried by ascending
 * [priority] value, so a HIGH handler sees a message before a LOW one.
 */
enum class Priority(val priority: Int) {
    HIGH(1),
    MEDIUM(2),
    LOW(3)
}
