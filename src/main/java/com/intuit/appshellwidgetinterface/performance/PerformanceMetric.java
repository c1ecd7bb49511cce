package com.intuit.appshellwidgetinterface.performance;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Captures metrics that are timed. More recognizable to the majority of developers as performance metrics.
 */
public class PerformanceMetric extends BaseMetric {

    /** Type of performance event supported */
    public enum EventType {
        /** interruption event type. This is used for events that do not rely on the start and end time but on the type of interruption */
        INTERRUPTION("Interruption"),
        /** performance (timed)  performance event type. This is used for regular timed events and relies on the start and end time */
        PERFORMANCE("Performance");


        private final String value;

        EventType(final String value) {
            this.value = value;
        }

        /**
         * Returns the string value of this enum
         * @return
         */
        public String getValue() {
            return value;
        }

    }

    /** Type of interruption possible */
    public enum InterruptionReason {
        /** defines an interruption as having not been interrupted at all.  This makes the perf. event valid */
        NONE,
        /** defines the interruption type as having been backgrounded */
        BACKGROUNDED,
        /** defines the interruption type as having been network related */
        NETWORK,
        /** defines the interruption type as having been a result of navigation */
        NAVIGATION

    }

    /** List of interruption events that have occurred **/
    private LinkedList<PerformanceMetric> interruptions = new LinkedList<PerformanceMetric>();

    /** This defines whether this interruption is a performance metric or a interruption vent */
    private EventType eventType = EventType.PERFORMANCE;

    /** Type of interruption that happened */
    private InterruptionReason interruptionReason = InterruptionReason.NONE;

    /** Whether or not the activity had an interruption due to app going to background */
    private boolean hadBackgroundInterruption = false;

    /** Whether or not the activity had an interruption due to network (offline) */
    private boolean hadNetworkInterruption = false;

    /** Whether or not the activity had an interruption due to navigation to some other screen */
    private boolean hadNavigationInterruption = false;


    /** The name of this metric */
    public String mName;
    /** Start time for this metric */
    public Date mStartTime;
    /** End time for this metric */
    public Date mEndTime;

    public PerformanceMetric(String name,  Date startTime,  Date endTime) {
        // The name goes to both BaseMetric and the public mName field; setName later changes only
        // the BaseMetric copy.
        super(name);
        this.mName = name;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
    }

    /**
     * Set the start to the current time, used for live timers
     */
    public Date startTimer() {
        // Calling this again restarts the timer and discards the earlier start.
        mStartTime = new Date();
        return mStartTime;
    }

    /**
     * Set the end to the current time, used for live timers
     */
    public Date endTimer() {
        mEndTime = new Date();
        return mEndTime;
    }

    /**
     * @return the start time for this performance info
     */
    public Date getStartTime() {
        return mStartTime;
    }

    public void setStartTime(Date mStartTime) {
        this.mStartTime = mStartTime;
    }

    /**
     * @return the end time for this performance info
     */
    public Date getEndTime() {
        return mEndTime;
    }

    public void setEndTime(Date mEndTime) {
        this.mEndTime = mEndTime;
    }

    /**
     * @return the duration of this metric
     */
    public long getDuration() {
        // Throws NullPointerException if either time is null; callers should check hasValidTimes
        // first. For example, a start at 1000 ms and an end at 1750 ms give 750.
        return mEndTime.getTime() - mStartTime.getTime();
    }

    /**
     * Returns the time that was interrupted during this event. This can be used to calculate the total real time
     * that was spent on this event by adding the interrupted time to the duration. Thus, total time measured = interrupted time + duration
     * @return the interrupted time for this event
     */
    public long getInteruptedDuration() {
        // Interruptions with missing or reversed times are skipped rather than failing. For
        // example, 200 ms and 300 ms valid interruptions plus one unfinished interruption give
        // 500.
        Long duration = Long.valueOf(0);
        if(interruptions.size() > 0) {
            for (PerformanceMetric interruption :interruptions) {
                if (interruption.hasValidTimes()) {
                    duration += interruption.getDuration();
                }
            }

        }
        return duration;
    }

    /** Returns a value indicating whether this metric has start and end times set
     * @return a value indicating whether this metric has start and end times set
     */
    public boolean hasValidTimes(){
       // Equal start and end times count as valid and give a duration of 0.
       return mStartTime != null && mEndTime != null && mEndTime.getTime() >= mStartTime.getTime();
    }

    /**
     * gets whether the current event was backgrounded at some point
     * @return  true if activity had background interruption and false otherwise
     */
    public boolean hadBackgroundInterruption() {
        return hadBackgroundInterruption;
    }

    /**
     * gets a value indicating whether this event was interrupted by a network error of some kind
     * @return true if activity had network interruption and false otherwise
     */
    public boolean hadNetworkInterruption() {
        return hadNetworkInterruption;
    }

    /**
     * gets a value indicating whether this event was interrupted by a navigation to some other page
     * @return true if activity had navigation interruption and false otherwise
     */
    public boolean hadNavigationInterruption() {
        return hadNavigationInterruption;
    }

    /**
     * Returns an immutable list of interruptions that have happened
     * @return an immutable list of interruptions that have happened
     */
    public List<PerformanceMetric> getImmutableInterruptionsList(){
        // This is a read-only view, so later additions still appear through it.
        return Collections.unmodifiableList(interruptions);
    }

    /**
     * Adds a new interruption
     * @param interruption The interruption
     */
    public void addInterruption(final PerformanceMetric interruption) {
        // do not add interruption if event is a normal event
        InterruptionReason type =  interruption.interruptionReason;
        // Only metrics marked INTERRUPTION with a reason other than NONE are recorded; anything
        // else is dropped without notice.
        if(interruption.eventType.equals(EventType.INTERRUPTION)    && !interruption.interruptionReason.equals(InterruptionReason.NONE)) {

            if( InterruptionReason.BACKGROUNDED.equals(type) ){
                this.hadBackgroundInterruption = true;
            } else if(InterruptionReason.NETWORK.equals(type)){
                this.hadNetworkInterruption = true;
            } else if (InterruptionReason.NAVIGATION.equals(type)) {
                this.hadNavigationInterruption = true;
            }
            // Duplicates are not checked, so adding the same instance twice counts its duration
            // twice.
            interruptions.add(interruption);
        }
    }

    /**
     * Adds an interruption to this event.
     * note: This will set interruption
     * @param interruption
     * @param interruptionReason
     */
    public void addInterruption(final PerformanceMetric interruption, final InterruptionReason interruptionReason){
        // This marks the passed metric as an interruption, or as a plain PERFORMANCE metric when
        // the reason is NONE, before adding it; a NONE reason means it is not added.
        interruption.setInterruptionType(interruptionReason);
        addInterruption(interruption);
    }

    /**
     * Gets a value indicating whether this metric had interruptions */
    public Boolean getInterrupted() {
        // This is true only when at least one interruption passed the filter in addInterruption.
        return interruptions.size() > 0 ?  true : false;
    }

    /**
     * get the type of performance event supported
     * @return
     */
    public EventType getEventType() {
        return eventType;
    }



    /**
     * Gets the type of interruption that happened if valid
     * @return  interruption type
     */
    public InterruptionReason getInterruptionReason() {
        return interruptionReason;
    }

    /**
     * Sets the type of interruption that happened if valid.
     * Note : calling this will set Event Type also
     * @param reason type
     * @return this metric
     */
    public PerformanceMetric setInterruptionType(final InterruptionReason reason){
        // A null reason throws NullPointerException here. Event type and reason are kept
        // consistent with each other.
        if(reason.equals(InterruptionReason.NONE)) {
            eventType = EventType.PERFORMANCE;
        } else {
            eventType = EventType.INTERRUPTION;
        }

        this.interruptionReason = reason;
        return this;
    }
}
