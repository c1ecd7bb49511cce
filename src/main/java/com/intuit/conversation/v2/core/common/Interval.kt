package com.intuit.conversation.v2.core.common

/**
 * An amount of time in a given [TimeUnit], built by the Number extensions in Time.kt
 * (e.g. 15.minutes). Converts between units through their ratio to seconds and compares by
 * length of time, whatever the units of the two sides.
 */
class Interval<out T : TimeUnit>(value: Number, private val factory: () -> T) {

    val value: Double = value.toDouble()

    val unit: T by lazy(factory)

    val longValue: Long get() = value.toLong()

    val inDays: Interval<Day> get() = converted { Day() }
    val inHours: Interval<Hour> get() = converted { Hour() }
    val inMinutes: Interval<Minute> get() = converted { Minute() }
    val inSeconds: Interval<Second> get() = converted { Second() }
    val inMilliseconds: Interval<Millisecond> get() = converted { Millisecond() }
    val inMicroseconds: Interval<Microsecond> get() = converted { Microsecond() }
    val inNanoseconds: Interval<Nanosecond> get() = converted { Nanosecond() }

    private fun <U : TimeUnit> converted(otherFactory: () -> U): Interval<U> {
        val other = otherFactory()
        return Interval(value * (unit conversionRate other), otherFactory)
    }

    operator fun compareTo(other: Interval<TimeUnit>): Int =
        (value * unit.timeIntervalRatio).compareTo(other.value * other.unit.timeIntervalRatio)

    override fun equals(other: Any?): Boolean =
        other is Interval<*> &&
            value * unit.timeIntervalRatio == other.value * other.unit.timeIntervalRatio

    override fun hashCode(): Int = (value * unit.timeIntervalRatio).hashCode()

    override fun toString(): String = "$value ${unit::class.java.simpleName}"
}
