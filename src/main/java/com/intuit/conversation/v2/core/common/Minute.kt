/*
 * A time unit worth sixty seconds, so conversionRate against Second gives 60.0.
 */
package com.intuit.conversation.v2.core.common

class Minute : TimeUnit {
    override val timeIntervalRatio = 60.0
}
