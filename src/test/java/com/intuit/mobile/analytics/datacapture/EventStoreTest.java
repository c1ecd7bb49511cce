/*
 * Exercises DBEngine, the event database, under Robolectric. The stored-event cap is expected to
 * evict the oldest events. A batch from getRecentEventsJson groups events by application and lists
 * the row ids to remove afterwards. A cap set later through Analytics is expected to reach a store
 * built with the earlier config. EventDispatcher is expected to remove events that a local server
 * rejects with 400. Each test saves an application and a session first, because events are saved
 * against their ids.
 */
package com.intuit.mobile.analytics.datacapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The clickstream store: events wait in the database, capped in number, and leave it once sent. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EventStoreTest {

    @SuppressWarnings("unchecked")
    @Test
    public void oldestEventMakesRoomAndABatchIsGroupedByApplicationThenRemoved() throws Exception {
        com.intuit.mobile.analytics.datacapture.Config config = new com.intuit.mobile.analytics.datacapture.Config();
        // With a cap of 2, saving three events should leave only PageView and Login.
        config.setMaxEventsStored(2);
        DBEngine db = new DBEngine(RuntimeEnvironment.getApplication(), "imanalytics_test", config);
        Application app = new Application(new SystemInfo(), new ServerInfo()).setName("Tax Return App");
        int appId = db.saveApplication(app);
        int sessionId = db.saveSession(new Session());

        String[] names = {"Launch", "PageView", "Login"};
        for (int i = 0; i < names.length; i++) {
            Event event = new Event(names[i]);
            // Timestamps 1000, 1001 and 1002 follow the save order.
            event.setTimeStamp(1000L + i);
            db.saveEvent(event, appId, sessionId);
        }
        assertEquals(2, db.queryNumberOfEvents());

        // Element 0 of the SparseArray is the JSON array of application groups, and element 1 is
        // the list of event ids in the batch, passed to removeEvents below.
        SparseArray<Object> batch = db.getRecentEventsJson(10);
        JSONArray groups = (JSONArray) batch.get(0);
        assertEquals(1, groups.length());
        JSONObject group = groups.getJSONObject(0);
        assertEquals("Tax Return App", group.getJSONObject("application").getString(Application.KEY_APPNAME));
        JSONArray events = group.getJSONArray("data").getJSONObject(0).getJSONArray("events");
        // Collected as a set, so the check does not depend on the order of events in the batch.
        Set<String> sent = new HashSet<>();
        for (int i = 0; i < events.length(); i++) {
            sent.add(events.getJSONObject(i).getString(Event.KEY_EVENTNAME));
            // Every event in the batch is expected to carry a positive sequence number.
            assertTrue(events.getJSONObject(i).getLong(Event.KEY_EVENTSEQNUM) > 0);
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList("PageView", "Login")), sent);

        db.removeEvents((List<Integer>) batch.get(1));
        assertEquals(0, db.queryNumberOfEvents());
    }

    @Test
    public void aConfigSetLaterCapsTheStoreOfTheEventProcessor() throws Exception {
        Analytics analytics = Analytics.getInstance(RuntimeEnvironment.getApplication());
        DBEngine db = new DBEngine(RuntimeEnvironment.getApplication(), "imanalytics_test", analytics.getConfig());
        // The processor gets the same Config object the DBEngine was built with, before a new
        // Config is set.
        analytics.setEventProcessor(new EventProcessor(RuntimeEnvironment.getApplication(), analytics.getConfig(), db));
        com.intuit.mobile.analytics.datacapture.Config config = new com.intuit.mobile.analytics.datacapture.Config();
        config.setMaxEventsStored(1);
        // A cap of 1 set afterwards is expected to reach this DBEngine, so two saves leave one
        // event.
        analytics.setConfig(config);

        int appId = db.saveApplication(new Application(new SystemInfo(), new ServerInfo()).setName("Tax Return App"));
        int sessionId = db.saveSession(new Session());
        for (long time = 1000L; time < 1002L; time++) {
            Event event = new Event("Launch");
            event.setTimeStamp(time);
            db.saveEvent(event, appId, sessionId);
        }
        assertEquals(1, db.queryNumberOfEvents());
    }

    @Test
    public void aBatchTheServerRejectsAsBadRequestIsRemoved() throws Exception {
        // Port 0 lets the system pick a free port, and the handler answers every request with 400
        // and a JSON error body.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"error\":\"unknown event\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(400, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            com.intuit.mobile.analytics.datacapture.Config config = new com.intuit.mobile.analytics.datacapture.Config();
            // Both the clickstream endpoint and the mobile component base URL point at the local
            // server, so both kinds of event are sent there.
            config.setTrackingServer("http://localhost:" + server.getAddress().getPort() + "/v1/mobile-clickstream");
            config.setMobileComponentEventBaseServerURL("http://localhost:" + server.getAddress().getPort() + "/v1/");
            DBEngine db = new DBEngine(RuntimeEnvironment.getApplication(), "imanalytics_test", config);
            int appId = db.saveApplication(new Application(new SystemInfo(), new ServerInfo()).setName("Tax Return App"));
            int sessionId = db.saveSession(new Session());
            for (Event event : new Event[] {new Event("Launch"), new MobileComponentEvent("Scan", "documents")}) {
                event.setTimeStamp(System.currentTimeMillis());
                db.saveEvent(event, appId, sessionId);
            }

            // run is called on the test thread rather than scheduled.
            new EventDispatcher(db, config, null, false).run();

            assertEquals(0, db.queryNumberOfEvents());
            assertEquals(0, db.queryNumberOfMobileComponentEvents());
        } finally {
            // Stopping with delay 0 frees the port even when an assertion failed.
            server.stop(0);
        }
    }
}
