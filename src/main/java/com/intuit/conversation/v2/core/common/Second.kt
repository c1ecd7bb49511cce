/*
 * The base time unit: its ratio of 1.0 makes seconds the reference for conversionRate.
 */
package com.intuit.conversation.v2.core.common

class Second : TimeUnit {
    override val timeIntervalRatio = 1.0
}
