// Stand-in for the Kochava events SDK (com.kochava.tracker:events): the members the app calls.
package com.kochava.tracker.events;

import org.json.JSONObject;

public interface EventsApi {
    void sendWithDictionary(String eventName, JSONObject data);
}
