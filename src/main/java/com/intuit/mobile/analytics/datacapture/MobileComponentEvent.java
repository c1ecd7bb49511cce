package com.intuit.mobile.analytics.datacapture;

import java.util.Map;

/**
 * An event posted by a "mobile component" through the "MobileComponentEvent" broadcast. Besides
 * the name and properties of an {@link Event} it carries the topic under which it is stored and
 * sent (the collection place appended to the mobile component base server URL).
 */
public class MobileComponentEvent extends Event {

    private final String topic;

    public MobileComponentEvent(String eventName, String topic) {
        super(eventName);
        this.topic = topic;
    }

    public MobileComponentEvent(String eventName, String topic, Map<String, String> properties) {
        super(eventName, properties);
        this.topic = topic;
    }

    public String getTopic() {
        return topic;
    }

    @Override
    public String toString() {
        return "MobileComponentEvent{name=" + getName() + ", topic=" + topic + "}";
    }
}
