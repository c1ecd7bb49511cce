/*
 * Defines an hour as a TimeUnit with interval ratio 60 × 60 = 3600.
 */
package com.intuit.conversation.v2.core.common

class Hour: TimeUnit {

    override val timeIntervalRatio: Double = 60.0 * 60.0
}
