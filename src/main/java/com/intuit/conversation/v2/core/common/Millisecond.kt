/*
 * A time unit worth one thousandth of a second in conversionRate.
 */
package com.intuit.conversation.v2.core.common

class Millisecond : TimeUnit {
    override val timeIntervalRatio = 0.001
}
