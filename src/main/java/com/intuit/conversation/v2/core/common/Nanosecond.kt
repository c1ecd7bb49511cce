/*
 * A time unit worth one billionth of a second in conversionRate.
 */
package com.intuit.conversation.v2.core.common

class Nanosecond : TimeUnit {
    override val timeIntervalRatio = 0.001 * 0.001 * 0.001
}
