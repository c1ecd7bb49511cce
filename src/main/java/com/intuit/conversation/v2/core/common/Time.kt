/*
 * Extension properties turn any Number into an Interval tagged with a time unit, as in 30.minutes.
 * Each property passes the number and a lambda that creates a new unit instance by reflection with
 * newInstance. For that to work, each unit class needs a public constructor that takes no
 * arguments.
 */
package com.intuit.conversation.v2.core.common

/**
 * Time extension function that helps to get types instance of TimeUnit interface
 */

val Number.days: Interval<Day> get() = Interval(this) { Day::class.java.newInstance() }
val Number.hours: Interval<Hour> get() = Interval(this) { Hour::class.java.newInstance() }
val Number.minutes: Interval<Minute> get() = Interval(this) { Minute::class.java.newInstance() }
val Number.seconds: Interval<Second> get() = Interval(this) { Second::class.java.newInstance() }
val Number.milliseconds: Interval<Millisecond> get() = Interval(this) { Millisecond::class.java.newInstance() }
val Number.microseconds: Interval<Microsecond> get() = Interval(this) { Microsecond::class.java.newInstance() }
val Number.nanoseconds: Interval<Nanosecond> get() = Interval(this) { Nanosecond::class.java.newInstance() }
