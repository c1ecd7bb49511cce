/*
 * Grades an event's severity with five constant objects, EventTypeNone through EventAssertFail,
 * numbered 0 to 4 in declaration order. swigToEnum turns a code back into its constant or throws
 * IllegalArgumentException.
 */
package net.selrofen.android;

public class EventType {
    public final static EventType
    EventTypeNone = new EventType("EventTypeNone"),
    EventInfo = new EventType("EventInfo"),
    EventWarning = new EventType("EventWarning"),
    EventError = new EventType("EventError"),
    EventAssertFail = new EventType("EventAssertFail");
    
    public final int swigValue() { return swigValue; }
    public String toString() { return swigName; }
      
    /**
     * For example, 3 resolves straight to EventError from the array slot, while 5 misses both the
     * slot check and the scan and throws.
     */
    public static EventType swigToEnum(int swigValue) {
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
            return swigValues[swigValue];
        for (int i = 0; i < swigValues.length; i++)
            if (swigValues[i].swigValue == swigValue)
                return swigValues[i];
        throw new IllegalArgumentException("No enum " + EventType.class + " with value " + swigValue);
    }

    private EventType(String swigName) { this.swigName = swigName; swigValue = swigNext++; }
    private EventType(String swigName, int swigValue) { this.swigName = swigName; this.swigValue = swigValue; swigNext = swigValue+1; }
    private EventType(String swigName, EventType swigEnum) { this.swigName = swigName; this.swigValue = swigEnum.swigValue; swigNext = this.swigValue+1; }

    /**
     * It is built after the five constants and in the same order, so position and code agree.
     */
    private static EventType[] swigValues = { EventTypeNone, EventInfo, EventWarning, EventError, EventAssertFail };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
}
