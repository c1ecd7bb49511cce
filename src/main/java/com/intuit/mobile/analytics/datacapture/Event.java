/*
 * A single analytics event: a name, a string property map, a sequence number, a timestamp and an
 * optional network type. toJSON turns these into the flat keys defined below plus a nested
 * "properties" object. The sequence id and timestamp stay 0 until something sets them;
 * Analytics.track sets the timestamp.
 */
package com.intuit.mobile.analytics.datacapture;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Event {
    private long m_sequenceId = 0;
    private String m_eventName = "";
    private Map<String, String> m_eventMap = new HashMap<String, String>();
    private long m_timeStamp = 0;
    private String networkType;

    public static final String KEY_EVENTSEQNUM = "event_sequence_number";
    public static final String KEY_EVENTNAME = "event_name";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String KEY_NETWORKTYPE = "network_type";
    public static final String KEY_EVENTPROPS = "properties";

    public Event(String eventName) {
        m_eventName = eventName;
    }

    /**
     * The given map becomes the event's map directly, so the caller and the event share it. A null
     * argument is not replaced here.
     */
    public Event(String eventName, Map<String, String> properties) {
        m_eventName = eventName;
        m_eventMap = properties;
    }

    public long getTimeStamp() {
        return m_timeStamp;
    }

    public void setTimeStamp(long newTimeStamp) {
        m_timeStamp = newTimeStamp;
    }


    public long getSequenceId() {
        return m_sequenceId;
    }

    public void setSequenceId(long seqID) {
        m_sequenceId = seqID;
    }

    public String getName() {
        return m_eventName;
    }

    public void setName(String name) {
        m_eventName = name;
    }

    /**
     * Returns the live map, so additions change what toJSON will emit.
     */
    public Map<String, String> getProperties() {
        return m_eventMap;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(final String networkType) {
        this.networkType = networkType;
    }

    /**
     * Each property is copied into a new JSON object. The network type uses putOpt, so a null
     * value leaves the key out. On a JSONException the method logs and returns null instead of a
     * partial object.
     */
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject properties = new JSONObject();
            for(Map.Entry<String, String> entry : m_eventMap.entrySet()) {
                properties.put(entry.getKey(), entry.getValue());
            }
            jsonObject.put(KEY_EVENTSEQNUM, this.getSequenceId());
            jsonObject.put(KEY_EVENTNAME, this.getName());
            jsonObject.put(KEY_TIMESTAMP, this.getTimeStamp());
            jsonObject.putOpt(KEY_NETWORKTYPE, this.getNetworkType());
            jsonObject.putOpt(KEY_EVENTPROPS, properties);
        } catch (JSONException e) {
            Logger.e(getClass().getName(), e.getMessage());
            jsonObject = null;
        }
        return jsonObject;
    }
}
