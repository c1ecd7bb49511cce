/*
 * Serializes ILV2LogMessage with Gson and checks the resulting JSON field names. Caller properties
 * go under context, while the destination key moves to oilProps. An Exception is reported under
 * exception and an Error under error. eventType is expected to be LOGGING when it is not set.
 */
package com.intuit.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The JSON record that the logging service (v2) receives for one log call. */
public class ILV2LogMessageTest {

    @Test
    public void serviceDirectivesAreSeparatedFromTheCallersProperties() {
        Map<String, Object> props = new HashMap<>();
        props.put("screen", "home");
        // This key is expected to leave context and appear as destination under oilProps.
        props.put(ILConstants.DESTINATION_PROPS_KEY, "splunk");
        ILV2LogMessage message = new ILV2LogMessage("opened", props, LogLevel.WARN, new IllegalStateException("boom"));
        message.setEventType(ILConstants.METRICS_EVENT_TYPE);
        message.setComponent("Home");

        JsonObject json = new Gson().toJsonTree(message).getAsJsonObject();
        assertEquals("METRICS", json.get("eventType").getAsString());
        assertEquals("WARN", json.get("loglevel").getAsString());
        assertEquals("home", json.getAsJsonObject("context").get("screen").getAsString());
        assertFalse(json.getAsJsonObject("context").has(ILConstants.DESTINATION_PROPS_KEY));
        assertEquals("splunk", json.getAsJsonObject("oilProps").get("destination").getAsString());
        // type holds the exception's simple class name.
        assertEquals("IllegalStateException", json.getAsJsonObject("exception").get("type").getAsString());
        assertEquals("Home", json.get("component").getAsString());
    }

    @Test
    public void anErrorIsReportedApartFromExceptions() {
        // Null properties are passed to check that a message can be built and serialized without
        // them.
        JsonObject json = new Gson().toJsonTree(new ILV2LogMessage("oom", null, LogLevel.FATAL, new OutOfMemoryError())).getAsJsonObject();
        assertTrue(json.has("error"));
        assertFalse(json.has("exception"));
        assertEquals("LOGGING", json.get("eventType").getAsString());
    }
}
