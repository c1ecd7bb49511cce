// Stand-in for the Kochava events SDK: the SDK's standard event types and their names.
package com.kochava.tracker.events;

public enum EventType {
    DEEPLINK("_Deeplink");

    private final String eventName;

    EventType(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
