// Stand-in for the Kochava events SDK (com.kochava.tracker:events): a plain stand-in that posts each event of a
// started tracker, with its app guid and identity links, to the tracking stand-in (control.kochava.example/track/json)
// on a background thread; events of a tracker that has not started are dropped.
package com.kochava.tracker.events;

import com.kochava.tracker.Tracker;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Events implements EventsApi {
    private static final Events INSTANCE = new Events();
    private static final String TRACK_URL = "https://control.kochava.example/track/json";

    private final ExecutorService sender = Executors.newSingleThreadExecutor();

    private Events() {
    }

    public static EventsApi getInstance() {
        return INSTANCE;
    }

    @Override
    public void sendWithDictionary(String eventName, JSONObject data) {
        final String appGuid = Tracker.startedAppGuid();
        if (appGuid == null) {
            return;
        }
        final String body;
        try {
            JSONObject event = new JSONObject();
            event.put("event_name", eventName);
            event.put("event_data", data == null ? new JSONObject() : new JSONObject(data.toString()));
            JSONObject payload = new JSONObject();
            payload.put("action", "event");
            payload.put("kochava_app_id", appGuid);
            payload.put("identity_link", new JSONObject(Tracker.identityLinks()));
            payload.put("data", event);
            body = payload.toString();
        } catch (Exception e) {
            return;
        }
        sender.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(TRACK_URL).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception ignored) {
                // the SDK drops an event it cannot send
            }
        });
    }
}
