/*
 * Models one timed measurement and the interruptions recorded against it, with durations in
 * milliseconds. startTimer and endTimer stamp the current time, and getDuration subtracts them. An
 * interruption is another metric that has been tagged through setInterruptionType. addInterruption
 * stores only tagged metrics and sets a flag for each reason seen. getInterruptedDuration then
 * sums the stored interruptions whose times are valid.
 */
package com.intuit.o11yrumandroid.performance

import java.util.Collections
import java.util.Date
import java.util.LinkedList

class RUMPerformanceMetric(var name: String, var startTime: Date?, var endTime: Date?) {

    private val interruptions = LinkedList<RUMPerformanceMetric>()
    var eventType = EventType.PERFORMANCE
    var interruptionReason = InterruptionReason.NONE
    private var hadNetworkInterruption = false
    private var hadBackgroundInterruption = false
    private var hadNavigationInterruption = false

    fun startTimer(): Date {

        this.startTime = Date()
        return this.startTime!!
    }

    fun endTimer(): Date {
        this.endTime = Date()
        return this.endTime!!
    }

    fun getDuration(): Long {
        // Returns end minus start even when end comes before start; for example, start 1000 and
        // end 1500 give 500, while a missing time gives 0.
        return if (this.endTime != null && this.startTime != null) {
            this.endTime!!.time - this.startTime!!.time
        } else {
            0L
        }
    }

    fun getInterruptedDuration(): Long {
        var duration = 0L
        if (interruptions.size > 0) {
            for (metric in interruptions) {
                // Interruptions that lack a time or end before they start are skipped, so a
                // reversed interval cannot lower the total.
                if (metric.hasValidTimes()) {
                    duration += metric.getDuration()
                }
            }
        }
        return duration
    }

    fun hasValidTimes(): Boolean {
        // Equal start and end times count as valid and give a zero duration.
        return !(this.startTime == null || this.endTime == null || this.endTime!!.time < this.startTime!!.time)
    }

    fun hadBackgroundInterruption(): Boolean {
        return hadBackgroundInterruption
    }

    fun hadNetworkInterruption(): Boolean {
        return hadNetworkInterruption
    }

    fun hadNavigationInterruption(): Boolean {
        return hadNavigationInterruption
    }

    fun getImmutableInterruptionsList(): List<RUMPerformanceMetric> {
        // The view is backed by the live list, so interruptions added later still show through it.
        return Collections.unmodifiableList(interruptions)
    }

    fun addInterruption(interrupt: RUMPerformanceMetric) {
        val reason = interrupt.interruptionReason
        // A metric still typed PERFORMANCE or with reason NONE is silently dropped, so callers
        // must tag it first; the two-argument overload does that.
        if (interrupt.eventType == EventType.INTERRUPTION && interrupt.interruptionReason != InterruptionReason.NONE) {
            if (InterruptionReason.BACKGROUNDED == reason) {
                hadBackgroundInterruption = true
            } else if (InterruptionReason.NETWORK == reason) {
                hadNetworkInterruption = true
            } else if (InterruptionReason.NAVIGATION == reason) {
                hadNavigationInterruption = true
            }
            interruptions.add(interrupt)
        }
    }

    fun addInterruption(interrupt: RUMPerformanceMetric, reason: InterruptionReason) {
        // Changes the caller's metric in place before it is stored.
        interrupt.setInterruptionType(reason)
        addInterruption(interrupt)
    }

    val interrupted: Boolean
        get() = interruptions.size > 0

    fun setInterruptionType(interruptionReason: InterruptionReason): RUMPerformanceMetric {
        // Keeps eventType matched to the reason, so that any reason except NONE passes the check
        // in addInterruption.
        eventType = if (interruptionReason == InterruptionReason.NONE) {
            EventType.PERFORMANCE
        } else {
            EventType.INTERRUPTION
        }
        this.interruptionReason = interruptionReason
        return this
    }

    enum class InterruptionReason {
        NONE,
        BACKGROUNDED,
        NETWORK,
        NAVIGATION,
    }

    enum class EventType constructor(val value: String) {
        INTERRUPTION("Interruption"),
        PERFORMANCE("Performance");
    }
}
