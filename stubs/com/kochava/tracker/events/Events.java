// Stand-in for the Kochava events SDK (com.kochava.tracker:events): a plain stand-in with no server;
// events are dropped.
package com.kochava.tracker.events;

import org.json.JSONObject;

public final class Events implements EventsApi {
    private static final Events INSTANCE = new Events();

    private Events() {
    }

    public static EventsApi getInstance() {
        return INSTANCE;
    }

    @Override
    public void sendWithDictionary(String eventName, JSONObject data) {
        // no server to send to
    }
}
