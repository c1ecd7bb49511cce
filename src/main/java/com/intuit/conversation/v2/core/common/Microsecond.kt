/*
 * A time unit worth one millionth of a second in conversionRate.
 */
package com.intuit.conversation.v2.core.common

class Microsecond : TimeUnit {
    override val timeIntervalRatio = 0.001 * 0.001
}
