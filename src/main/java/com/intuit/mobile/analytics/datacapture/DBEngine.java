/*
 * Stores analytics records in a local SQLite database and reads them back in batches for sending.
 * Application and session descriptions are stored as JSON text, and plain events refer to them by
 * row id. Mobile component events are grouped under named topic rows instead. saveApplication and
 * saveSession return the ids that saveEvent stores with each plain event. getRecentEventsJson
 * rebuilds nested application, session and event JSON and returns the row ids that removeEvents
 * later deletes. The last inserted application and session JSON and ids are cached in fields, so
 * repeat saves skip the database, and most methods close the database handle in their finally
 * block.
 */
package com.intuit.mobile.analytics.datacapture;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As an SQLiteOpenHelper subclass, the framework calls onCreate on a new database and onUpgrade
 * when the stored schema version is older than DB_VERSION.
 */
public class DBEngine extends SQLiteOpenHelper {

    /**
     * Written as data_version into each batch object that getRecentEventsJson builds.
     */
    private final static String DATA_VERSION = "2.0";

    public final static String DB_NAME = "imanalytics";
    /**
     * Raising this makes the framework run onUpgrade on databases created with a lower version.
     */
    private final static int DB_VERSION = 4;

    private final static String KEY_DATA = "data";
    private final static String KEY_TIMESTAMP = "timestamp";
    private final static String KEY_APPID = "application_id";
    private final static String KEY_SESSIONID = "session_id";

    private static final String KEY_TOPIC_ID = "topic_id";

    private static final String KEY_NAME = "name";

    private static final String KEY_LAST_MOD_DATE = "last_modification_date";

    private static final String KEY_CREATE_DATE = "create_date";

    private static final String KEY_EVENT = "event";

    private static final String DB_TABLE_SESSION = "session";
    private static final String DB_TABLE_APP = "application";
    private static final String DB_TABLE_EVENT = "events";
    private static final String DB_TABLE_MOBILE_COMPONENT_EVENTS = "mobile_component_events";
    private static final String DB_TABLE_MOBILE_COMPONENT_TOPIC = "mobile_component_topic";

    /**
     * Tables from an older schema; onUpgrade drops them before recreating the current tables.
     */
    private static final String DB_DROP_OLD = "DROP TABLE IF EXISTS im_events";
    private static final String DB_DROP_TS = "DROP TABLE IF EXISTS im_ts";


    /**
     * The application and session tables hold one JSON text per row, and that exact text is the
     * lookup key used by saveApplication and saveSession.
     */
    private static final String DB_CREATE_APP_TABLE = "CREATE TABLE IF NOT EXISTS application " +
            "(id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT);";

    private static final String DB_CREATE_SESSION_TABLE = "CREATE TABLE IF NOT EXISTS session " +
            "(id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT);";

    /**
     * Plain events keep their JSON, a timestamp used for ordering and expiry, and the ids of the
     * application and session rows they were captured under.
     */
    private static final String DB_CREATE_EVENT_TABLE = "CREATE TABLE IF NOT EXISTS events " +
            "(id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT, " +
            "timestamp DATETIME, application_id INTEGER, session_id INTEGER, " +
            "FOREIGN KEY (application_id) REFERENCES application(id), " +
            "FOREIGN KEY (session_id) REFERENCES session(id));";

    /**
     * One row per topic name; component events point at it through topic_id.
     */
    private static final String DB_CREATE_MOBILE_COMPONENT_TOPIC_TABLE = "CREATE TABLE IF NOT EXISTS " +
            DB_TABLE_MOBILE_COMPONENT_TOPIC + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, " +
            KEY_LAST_MOD_DATE + " DATETIME, " + KEY_CREATE_DATE + " DATETIME)";

    /**
     * create_date drives both the expiry cutoff and the removal of the oldest component event.
     */
    private static final String DB_CREATE_MOBILE_COMPONENT_EVENTS_TABLE = "CREATE TABLE IF NOT EXISTS " +
            DB_TABLE_MOBILE_COMPONENT_EVENTS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            KEY_EVENT + " TEXT, " + KEY_TOPIC_ID + " INTEGER, " +
            KEY_LAST_MOD_DATE + " DATETIME, " + KEY_CREATE_DATE + " DATETIME, " +
            "FOREIGN KEY (" + KEY_TOPIC_ID + ") REFERENCES " +
            DB_TABLE_MOBILE_COMPONENT_TOPIC + "(id))";

    private static final String DB_SELECT_APPLICATION = "SELECT id FROM " +
            DB_TABLE_APP + " WHERE data = ?";
    private static final String DB_SELECT_SESSION = "SELECT id FROM " +
            DB_TABLE_SESSION + " WHERE data = ?";

    private static final String DB_SELECT_APPLICATION_DATA = "SELECT data FROM " +
            DB_TABLE_APP + " WHERE id = ?";
    private static final String DB_SELECT_SESSION_DATA = "SELECT data FROM " +
            DB_TABLE_SESSION + " WHERE id = ?";

    /**
     * Only the first row is read, which gives the highest id; saveApplication relies on this to
     * learn the id of the row it just inserted.
     */
    private static final String DB_SELECT_LATEST_APPLICATION = "SELECT id FROM " +
            DB_TABLE_APP + " ORDER BY id DESC";
    private static final String DB_SELECT_LATEST_SESSION = "SELECT id FROM " +
            DB_TABLE_SESSION + " ORDER BY id DESC";

    /**
     * The row limit is bound as a string argument. Rows come newest timestamp first, so
     * consecutive rows need not share an application or session.
     */
    private static final String DB_RECENT_EVENTS = "SELECT id, data, session_id, application_id FROM " +
            DB_TABLE_EVENT + " ORDER BY " + KEY_TIMESTAMP + " DESC LIMIT ?";

    private static final String DB_SELECT_MOBILE_COMPONENT_TOPICS =
            "SELECT id, name FROM mobile_component_topic";

    private static final String DB_SELECT_MOBILE_COMPONENT_EVENTS =
            "SELECT id, event FROM mobile_component_events WHERE topic_id = ?";

    /**
     * Completed by removeEvents with a parenthesised, comma-joined id list.
     */
    private static final String DB_DELETE_EVENTS = "DELETE FROM events where id IN ";

    private static final String DB_DELETE_MOBILE_COMPONENT_EVENTS =
            "DELETE FROM mobile_component_events WHERE id IN ";

    /**
     * Completed by cleanupExpiredEvents with a numeric cutoff; rows strictly older than it match.
     */
    private static final String DB_DELETE_EXPIRED_EVENTS = "DELETE FROM events WHERE "
            + KEY_TIMESTAMP + " < ";

    private static final String DB_DELETE_EXPIRED_MOBILE_COMPONENT_EVENTS =
            "DELETE FROM mobile_component_events WHERE " + KEY_CREATE_DATE + " < ";

    /**
     * Used as a delete where clause: every row sharing the minimum timestamp matches, so a tie
     * removes more than one row.
     */
    private static final String DB_DELETE_OLDEST_EVENT = KEY_TIMESTAMP + " = " +
            "(SELECT MIN(timestamp) FROM events)";

    private static final String DB_DELETE_OLDEST_MOBILE_COMPONENT_EVENT =
            KEY_CREATE_DATE + " = " + "(SELECT MIN(" + KEY_CREATE_DATE +
                    ") from mobile_component_events)";

    /**
     * Where clause that spares the row whose id is bound as the argument and any row still
     * referenced by an event, and deletes the rest.
     */
    private static final String DB_DELETE_EXPIRED_APPLICATION = "id != ? AND id NOT IN " +
            "(SELECT " + KEY_APPID + " FROM " + DB_TABLE_EVENT + ")";

    private static final String DB_DELETE_EXPIRED_SESSION = "id != ? AND id NOT IN " +
            "(SELECT " + KEY_SESSIONID + " FROM " + DB_TABLE_EVENT + ")";

    private static final String DB_COUNT_EVENTS = "SELECT COUNT(*) FROM " + DB_TABLE_EVENT;
    private static final String DB_COUNT_MOBILE_COMPONENT_EVENTS =
            "SELECT COUNT(*) from " + DB_TABLE_MOBILE_COMPONENT_EVENTS;

    /**
     * Cache of the most recently inserted application and session rows; the ids stay -1 and the
     * JSON stays null until the first insert.
     */
    private int lastApplicationId = -1;
    private int lastSessionId = -1;
    private JSONObject lastApplicationJson;
    private JSONObject lastSessionJson;

    /**
     * Supplies getMaxEventsStored for the trimming in saveEvent, so it must be set before
     * saveEvent runs.
     */
    private Config config = null;

    public DBEngine(Context context, String name, Config config) {
        super(context, name, null, DB_VERSION);
        this.config = config;
    }

    /**
     * Replaces the config used by the max-events checks in saveEvent.
     */
    void setConfig(Config config) {
        this.config = config;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Application and session are created before events, and topic before component events, so
        // each foreign key names a table that already exists.
        db.execSQL(DB_CREATE_APP_TABLE);
        db.execSQL(DB_CREATE_SESSION_TABLE);
        db.execSQL(DB_CREATE_EVENT_TABLE);
        db.execSQL(DB_CREATE_MOBILE_COMPONENT_TOPIC_TABLE);
        db.execSQL(DB_CREATE_MOBILE_COMPONENT_EVENTS_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the legacy tables are dropped. The IF NOT EXISTS statements in onCreate then keep
        // current tables and their rows, and add any that are missing.
        db.execSQL(DB_DROP_OLD);
        db.execSQL(DB_DROP_TS);
        onCreate(db);
    }

    /**
     * Returns the id of the first application row whose stored text equals data exactly, or -1
     * when there is no match or the query fails.
     */
    private int getApplicationId(String data) {
        Cursor cursor = null;
        int id = -1;
        try {
            String[] args = new String[]{data};
            cursor = getReadableDatabase().rawQuery(DB_SELECT_APPLICATION, args);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                id = cursor.getInt(0);
            }
        } catch (SQLiteException e) {
            Logger.e(getClass().getName(), e.getMessage());
        } finally {
            if (cursor != null) cursor.close();
            // SQLiteOpenHelper hands back its cached open database from each getReadableDatabase
            // call, so this call closes the same handle the query used.
            getReadableDatabase().close();
        }
        return id;
    }

    /**
     * Same lookup as getApplicationId, but against the session table.
     */
    private int getSessionId(String data) {
        Cursor cursor = null;
        int id = -1;
        try {
            String[] args = new String[]{data};
            cursor = getReadableDatabase().rawQuery(DB_SELECT_SESSION, args);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                id = cursor.getInt(0);
            }
        } catch (SQLiteException e) {
            Logger.e(getClass().getName(), e.getMessage());
        } finally {
            if (cursor != null) cursor.close();
            getReadableDatabase().close();
        }
        return id;
    }

    /**
     * Returns a row id for the JSON of application and reuses rows where it can. Saving the same
     * application twice returns the cached id the second time, with no query. A different
     * application whose JSON text already exists returns that row's id. Otherwise a new row is
     * inserted. The cache fields change only after an insert, not after a lookup hit.
     */
    public int saveApplication(Application application) {
        JSONObject json = application.toJSON();
        int id = -1;

        // If this is the same as the last json, just use the last id.
        if (getLastApplicationJson() != null && getLastApplicationJson().toString().equals(json.toString()))
            return getLastApplicationId();

        // Try to get existing app id by data.
        if ((id = getApplicationId(json.toString())) != -1)
            return id;

        // Otherwise, insert a new row with the app data.
        ContentValues values = new ContentValues();
        values.put(KEY_DATA, json.toString());
        try {
            getWritableDatabase().insert(DB_TABLE_APP, null, values);
        } catch (SQLiteException e) {
            Logger.e(getClass().getName(), e.getMessage());
        } finally {
            // After this close, getLatestApplicationId below opens a fresh handle.
            getWritableDatabase().close();
        }
        // The cache is set even if the insert threw and was only logged.
        setLastApplicationJson(json);
        // Get the id of the new row.
        id = getLatestApplicationId();
        // The new id is read back as the highest id in the table, not taken from the return value
        // of insert.
        setLastApplicationId(id);
        return id;
    }

    /**
     * Mirrors saveApplication for sessions: cached id first, then an exact text lookup, and only
     * then an insert whose id is read back as the highest session id.
     */
    public int saveSession(Session session) {
        JSONObject json = session.toJSON();
        int id = -1;

        // If this is the same as the last json, just use the last id.
        if (getLastSessionJson() != null && getLastSessionJson().toString().equals(json.toString()))
            return getLastSessionId();

        // Try to get existing session id by data.
        if ((id = getSessionId(json.toString())) != -1)
            return id;

        // Otherwise, insert a new row with the session data.
        ContentValues values = new ContentValues();
        values.put(KEY_DATA, json.toString());
        try {
            getWritableDatabase().insert(DB_TABLE_SESSION, null, values);
        } catch (SQLiteException e) {
            Logger.e(getClass().getName(), e.getMessage());
        } finally {
            getWritableDatabase().close();
        }
        setLastSessionJson(json);
        // Get the id of the new row.
        id = getLatestSessionId();
        setLastSessionId(id);
        return id;
    }

    /**
     * Stores one event. A MobileComponentEvent goes to the topic tables, and both id arguments are
     * ignored. Any other event goes to the events table, linked to the given application and
     * session ids. Each path inserts the row, then rewrites its JSON so it carries the row id as
     * its sequence id. Afterward it deletes the oldest rows if the table holds more than the
     * configured maximum.
     */
    public void saveEvent(Event event, int applicationId, int sessionId) {

        if (event instanceof MobileComponentEvent) {
            MobileComponentEvent mobileComponentEvent = (MobileComponentEvent) event;

            SQLiteDatabase db = null;
            try {
                db = getWritableDatabase();
                // The explicit transaction makes the topic lookup or insert, the event insert and
                // the sequence-id update commit or roll back together.
                db.execSQL("BEGIN TRANSACTION");


                long id = -1;

                ContentValues values = new ContentValues();
                String topic = mobileComponentEvent.getTopic();
                Cursor cursor =
                        db.rawQuery("SELECT id, name from mobile_component_topic where name = ?",
                                new String[]{topic});
                // A topic name is inserted only when absent; later events with the same name reuse
                // that row, and the topic's dates come from the first event seen.
                if (cursor.getCount() == 0) {
                    values.put(KEY_NAME, mobileComponentEvent.getTopic());
                    values.put(KEY_LAST_MOD_DATE, mobileComponentEvent.getTimeStamp());
                    values.put(KEY_CREATE_DATE, mobileComponentEvent.getTimeStamp());
                    // The id returned by insert becomes the topic_id of the event row below.
                    id = db.insert(DB_TABLE_MOBILE_COMPONENT_TOPIC, null, values);
                } else {
                    cursor.moveToFirst();
                    id = cursor.getLong(0);
                    cursor.close();
                }

                // This first JSON is written before the sequence id exists; the update below
                // replaces it.
                String payLoad = event.toJSON().toString();
                values = new ContentValues();
                values.put(KEY_EVENT, payLoad);
                values.put(KEY_TOPIC_ID, id);
                values.put(KEY_LAST_MOD_DATE, mobileComponentEvent.getTimeStamp());
                values.put(KEY_CREATE_DATE, mobileComponentEvent.getTimeStamp());
                // The row id returned by insert becomes the event's sequence id, so the JSON
                // regenerated on the next line includes it.
                event.setSequenceId(
                        db.insert(DB_TABLE_MOBILE_COMPONENT_EVENTS, null, values));
                String data = event.toJSON().toString();
                Logger.d(getClass().getName(),
                        "Updated Mobile Component Event with sequence number: " + data);
                values = new ContentValues();
                values.put(KEY_EVENT, data);
                db.update(DB_TABLE_MOBILE_COMPONENT_EVENTS,
                        values,
                        "id = ?",
                        new String[]{Long.valueOf(event.getSequenceId()).toString()});
                db.execSQL("COMMIT TRANSACTION");
            } catch (SQLiteException e) {
                Logger.e(getClass().getName(), e.getMessage());
                db.execSQL("ROLLBACK");
            } finally {
                // Closing here lets the count query and the trim that follow open their own
                // handles.
                getWritableDatabase().close();
            }
            // If this exceeds the max number of events, remove the oldest one.
            if (queryNumberOfMobileComponentEvents() > config.getMaxEventsStored())
                removeOldestMobileComponetEvent();
        } else {
            // First, convert the event to JSON format.
            String payLoad = event.toJSON().toString();
            // Insert a new row in the events table.
            ContentValues values = new ContentValues();
            // The timestamp column sets the order in getRecentEventsJson and is compared with the
            // cutoff in cleanupExpiredEvents.
            values.put(KEY_APPID, applicationId);
            values.put(KEY_SESSIONID, sessionId);
            values.put(KEY_TIMESTAMP, event.getTimeStamp());
            values.put(KEY_DATA, payLoad);
            SQLiteDatabase db = null;
            try {
                db = getWritableDatabase();
                db.execSQL("BEGIN TRANSACTION");
                // As in the component path, the row id becomes the sequence id before the JSON is
                // rewritten.
                event.setSequenceId(db.insert(DB_TABLE_EVENT, null, values));
                String data = event.toJSON().toString();
                values = new ContentValues();
                values.put(KEY_DATA, data);
                db.update(DB_TABLE_EVENT, values, "id = ?",
                        new String[]{Long.valueOf(event.getSequenceId()).toString()});
                Logger.d(getClass().getName(), "Updated Mobile Component Event with sequence number: " + data);
                db.execSQL("COMMIT TRANSACTION");
            } catch (SQLiteException e) {
                Logger.e(getClass().getName(), e.getMessage());
                db.execSQL("ROLLBACK");
            } finally {
                getWritableDatabase().close();
            }
            // If this exceeds the max number of events, remove the oldest one.
            if (queryNumberOfEvents() > config.getMaxEventsStored()) {
                // This removes the whole group sharing the minimum timestamp, so one save trims at
                // most that one group.
                removeOldestEvent();
            }
        }
    }

    /**
     * Builds up to count recent events into JSON. Returns a SparseArray whose key 0 holds a
     * JSONArray of batch objects and key 1 the List of event row ids read, for a later
     * removeEvents. Each batch object has data_version, application JSON and a data array of
     * entries, each pairing session JSON with events. Example: rows (app 1, session 5), (1, 5),
     * (1, 6), (2, 6) give two batch objects. The first has session entries of two and one events,
     * and the second has one entry.
     */
    public SparseArray<Object> getRecentEventsJson(int count) {
        List<Integer> ids = new ArrayList<Integer>();
        JSONArray results = new JSONArray();
        Cursor cursor = null;
        // The previous keys start at 0, which AUTOINCREMENT never assigns, so the first row opens
        // a batch object.
        int prevApplicationKey = 0;
        int currentApplicationKey;
        int prevSessionKey = 0;
        int currentSessionKey;
        JSONArray dataArray = null;
        // Parsed application and session JSON by row id, so repeated ids reuse the parsed object
        // instead of querying again.
        SparseArray<JSONObject> apps = new SparseArray<JSONObject>();
        SparseArray<JSONObject> sessions = new SparseArray<JSONObject>();
        JSONObject json;
        // Use applications we already know about.
        JSONObject app = getLastApplicationJson();
        // Seeding from the cache fields covers the most recently inserted application and session
        // without a query.
        if (app != null)
            apps.put(getLastApplicationId(), app);
        // Use sessions we already know about.
        JSONObject session = getLastSessionJson();
        if (session != null)
            sessions.put(getLastSessionId(), session);
        // Use an empty array for events, which may be added to below.
        JSONArray events = new JSONArray();
        try {
            String numToReturn = Integer.toString(count);
            String[] args = new String[]{numToReturn};
            cursor = getReadableDatabase().rawQuery(DB_RECENT_EVENTS, args);
            JSONObject data = null;
            // On an empty result, isAfterLast is already true, so the loop is skipped and an empty
            // results array is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                try {
                    // Get the data at the current cursor.
                    String dataJson = cursor.getString(1);
                    // Column indexes follow DB_RECENT_EVENTS: 0 id, 1 data, 2 session_id, 3
                    // application_id.
                    currentApplicationKey = cursor.getInt(3);
                    currentSessionKey = cursor.getInt(2);
                    // Save the id of the row, so it can be deleted later.
                    ids.add(cursor.getInt(0));
                    // If this is a new application key, then we need a new entry in the data array.
                    // Also, get a new session, as it must be part of the new application.
                    if (prevApplicationKey != currentApplicationKey) {
                        data = new JSONObject();
                        data.putOpt("data_version", DATA_VERSION);
                        dataArray = new JSONArray();
                        json = apps.get(currentApplicationKey);
                        if (json == null) {
                            json = getApplicationJson(currentApplicationKey);
                            apps.put(currentApplicationKey, json);
                        }
                        data.putOpt("application", json);
                        results.put(data);
                        prevApplicationKey = currentApplicationKey;
                    }
                    // If this is a new session key, then we need a new entry in the array.
                    if (!data.has(KEY_DATA) || prevSessionKey != currentSessionKey) {
                        // Reached when the batch object is new, since it has no data key yet, or
                        // when the session id differs from the previous row's. A new application
                        // therefore always starts a fresh session entry.
                        json = sessions.get(currentSessionKey);
                        if (json == null) {
                            json = getSessionJson(currentSessionKey);
                            sessions.put(currentSessionKey, json);
                        }
                        data.put(KEY_DATA, dataArray);
                        // events is replaced here, so later rows append to the newest session
                        // entry.
                        events = new JSONArray();
                        JSONObject entry = new JSONObject();
                        entry.put("events", events);
                        entry.put("session", json);
                        dataArray.put(entry);
                        prevSessionKey = currentSessionKey;
                    }
                    // A row whose JSON fails to parse is logged and skipped, but its id is already
                    // in ids, so removeEvents deletes it along with the sent rows.
                    events.put(new JSONObject(dataJson));
                } catch (JSONException e) {
                    Logger.e(getClass().getName(), e.getMessage());
                }
                cursor.moveToNext();
            }
        } catch (SQLiteException e) {
            Logger.e(getClass().getName(), e.getMessage());
        } finally {
            getReadableDatabase().close();
            if (cursor != null) cursor.close();
        }
        SparseArray<Object> returnValues = new SparseArray<Object>();
        returnValues.put(0, results);
        returnValues.put(1, ids);
        return returnValues;
    }

    /**
     * Parses the stored JSON of the application row with this id; returns null when the text is
     * not valid JSON or the query fails.
     */
    public JSONObject getApplicationJson(int id) {
        Cursor cursor = null;
        try {
            String numToReturn = Integer.toString(id);
            String[] args = new String[]{numToReturn};
            cursor = getReadableDatabase().rawQuery(DB_SELECT_APPLICATION_DATA, args);
            cursor.moveToFirst();
            JSONObject json = null;
            try {
                String data = cursor.getString(0);
                json = new JSONObject(data);
            } catch (JSONException e) {
                Logger.e(getClass().getName(), e.getMessage());
            }
            return json;
        } catch (SQLiteException e) {
            Logger.e(getClass().getName(), e.getMessage());
        } finally {
            getReadableDatabase().close();
            if (cursor != null) cursor.close();
        }
        return null;
    }

    /**
     * Same as getApplicationJson, for the session row with this id.
     */
    public JSONObject getSessionJson(int id) {
        Cursor cursor = null;
        try {
            String numToReturn = Integer.toString(id);
            String[] args = new String[]{numToReturn};
            cursor = getReadableDatabase().rawQuery(DB_SELECT_SESSION_DATA, args);
            cursor.moveToFirst();
            JSONObject json = null;
            try {
                String data = cursor.getString(0);
                json = new JSONObject(data);
            } catch (JSONException e) {
                Logger.e(getClass().getName(), e.getMessage());
            }
            return json;
        } catch (SQLiteException e) {
            Logger.e(getClass().getName(), e.getMessage());
        } finally {
            getReadableDatabase().close();
            if (cursor != null) cursor.close();
        }
        return null;
    }

    /**
     * Deletes every event whose timestamp equals the minimum in the table.
     */
    private void removeOldestEvent() {
        try {
            getWritableDatabase().delete(DB_TABLE_EVENT, DB_DELETE_OLDEST_EVENT, null);
        } catch (SQLiteException e) {
            Logger.e(getClass().getName(), e.getMessage());
        } finally {
            getWritableDatabase().close();
        }
    }

    private void removeOldestMobileComponetEvent() {
        try {
            getWritableDatabase().delete(DB_TABLE_MOBILE_COMPONENT_EVENTS,
                    DB_DELETE_OLDEST_MOBILE_COMPONENT_EVENT,
                    null);
        } catch (SQLiteException e) {
            Logger.e(getClass().getName(), e.getMessage());
        } finally {
            getWritableDatabase().close();
        }
    }

    /**
     * Deletes events by the ids returned from getRecentEventsJson: the list is joined as text, so
     * [3, 7, 9] becomes IN (3,7,9). It then logs how many events remain.
     */
    public void removeEvents(List<Integer> list) {
        try {
            String ids = TextUtils.join(",", list);
            getWritableDatabase().execSQL(DB_DELETE_EVENTS + "(" + ids + ")");
            long size = queryNumberOfEvents();
            Logger.i(getClass().getName(), "Num events: " + size);
        } catch (SQLiteException e) {
            Logger.e(getClass().getName(), e.getMessage());
        } finally {
            getWritableDatabase().close();
        }
    }

    /**
     * Same as removeEvents for the component table. It takes string ids, as found in the
     * event_id_list from getMobileComponentEventsForTopics.
     */
    public void removeMobileComponentEvents(List<String> ids) {
        try {
            String idList = TextUtils.join(",", ids);
            getWritableDatabase().execSQL(DB_DELETE_MOBILE_COMPONENT_EVENTS
                    + "(" + idList + ")");
            long size = queryNumberOfMobileComponentEvents();
            Logger.i(getClass().getName(), "Num events: " + size);
        } catch (SQLiteException e) {
            Logger.e(getClass().getName(), e.getMessage());
        } finally {
            getWritableDatabase().close();
        }
    }

    /**
     * Passes the cached ids so the latest application and session rows survive expiry even when no
     * event references them any more.
     */
    public void cleanupExpiredEvents(long timestamp) {
        int app = getLastApplicationId();
        int session = getLastSessionId();
        cleanupExpiredEvents(timestamp, app, session);
    }

    /**
     * Deletes plain events with a timestamp, and component events with a create_date, below the
     * cutoff. Then it deletes application and session rows no remaining event references, except
     * the ids passed in. Events go first so that those checks see only surviving events. With no
     * cached id, -1 is bound, which matches no row, so every unreferenced row goes. Topic rows are
     * kept.
     */
    private void cleanupExpiredEvents(long timestamp, int app, int session) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            String[] appArgs = new String[]{Integer.toString(app)};
            String[] sessionArgs = new String[]{Integer.toString(session)};
            String time = Long.toString(timestamp);
            // The cutoff is appended as a plain number, so it is compared numerically with the
            // stored values.
            db.execSQL(DB_DELETE_EXPIRED_EVENTS + time);
            db.execSQL(DB_DELETE_EXPIRED_MOBILE_COMPONENT_EVENTS + time);
            db.delete(DB_TABLE_APP, DB_DELETE_EXPIRED_APPLICATION, appArgs);
            db.delete(DB_TABLE_SESSION, DB_DELETE_EXPIRED_SESSION, sessionArgs);
        } catch (SQLiteException e) {
            Logger.e(getClass().getName(), e.getMessage());
        } finally {
            getWritableDatabase().close();
        }
    }

    /**
     * Returns the highest application id, or -1 when the query fails.
     */
    private int getLatestApplicationId() {
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(DB_SELECT_LATEST_APPLICATION, null);
            cursor.moveToFirst();
            return cursor.getInt(0);
        } catch (SQLiteException e) {
            Logger.e(getClass().getName(), e.getMessage());
        } finally {
            if (cursor != null) cursor.close();
            getReadableDatabase().close();
        }
        return -1;
    }

    /**
     * Returns the highest session id, or -1 when the query fails.
     */
    private int getLatestSessionId() {
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(DB_SELECT_LATEST_SESSION, null);
            cursor.moveToFirst();
            return cursor.getInt(0);
        } catch (SQLiteException e) {
            Logger.e(getClass().getName(), e.getMessage());
        } finally {
            if (cursor != null) cursor.close();
            getReadableDatabase().close();
        }
        return -1;
    }

    /**
     * Returns the number of rows in events, or -1 when the query fails; the count is read with
     * getInt and widened to long.
     */
    public long queryNumberOfEvents() {
        long size = -1;
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(DB_COUNT_EVENTS, null);
            cursor.moveToFirst();
            size = cursor.getInt(0);
        } catch (SQLiteException e) {
            Logger.e(getClass().getName(), e.getMessage());
        } finally {
            if (cursor != null) cursor.close();
            getReadableDatabase().close();
        }
        return size;
    }

    /**
     * Same as queryNumberOfEvents, for the component events table.
     */
    public long queryNumberOfMobileComponentEvents() {
        long size = -1;
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().rawQuery(DB_COUNT_MOBILE_COMPONENT_EVENTS, null);
            cursor.moveToFirst();
            size = cursor.getInt(0);
        } catch (SQLiteException e) {
            Logger.e(getClass().getName(), e.getMessage());
        } finally {
            if (cursor != null)
                cursor.close();
            getReadableDatabase().close();
        }
        return size;
    }

    /**
     * These cache accessors are private, so the cached JSON and ids change only through
     * saveApplication and saveSession.
     */
    private JSONObject getLastApplicationJson() {
        return lastApplicationJson;
    }

    private void setLastApplicationJson(JSONObject lastApplicationJson) {
        this.lastApplicationJson = lastApplicationJson;
    }

    private JSONObject getLastSessionJson() {
        return lastSessionJson;
    }

    private void setLastSessionJson(JSONObject lastSessionJson) {
        this.lastSessionJson = lastSessionJson;
    }

    private int getLastApplicationId() {
        return lastApplicationId;
    }

    private void setLastApplicationId(int lastApplicationId) {
        this.lastApplicationId = lastApplicationId;
    }

    private int getLastSessionId() {
        return lastSessionId;
    }

    private void setLastSessionId(int lastSessionId) {
        this.lastSessionId = lastSessionId;
    }

    /**
     * Groups stored component events by topic name. Returns null when there are no topics or the
     * topic query fails. Otherwise each name maps to a map with event_array, the parsed events,
     * and event_id_list, their row ids as strings for removeMobileComponentEvents. Events whose
     * JSON fails to parse are left out of both lists, so they stay in the table.
     */
    public Map<String, Map<JSONArray, List<String>>> getMobileComponentEventsForTopics() {
        Map<String, Map<JSONArray, List<String>>> topicsMap = null;
        Cursor cursor = null;

        try {
            cursor =
                    getReadableDatabase().rawQuery(DB_SELECT_MOBILE_COMPONENT_TOPICS, null);

            // Topic ids are kept as strings because they are bound directly as query arguments
            // below.
            Map<String, String> topicIdNameMap = new HashMap<String, String>();

            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String name = cursor.getString(1);
                Logger.d(getClass().getName(), "Topic: " + id + " / " + name);
                topicIdNameMap.put(Long.valueOf(id).toString(), name);
            }

            for (String id : topicIdNameMap.keySet()) {

                // topicsMap is created on the first topic, so it stays null when the topic table
                // is empty.
                if (topicsMap == null) {
                    topicsMap = new HashMap<String, Map<JSONArray, List<String>>>();
                }

                String[] ids = new String[1];
                ids[0] = id;

                // Each topic's events are read by binding its id as the topic_id argument.
                cursor =
                        getReadableDatabase().rawQuery(DB_SELECT_MOBILE_COMPONENT_EVENTS,
                                ids);

                JSONArray events = new JSONArray();
                List<String> eventIds = new ArrayList<String>();

                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    String event = cursor.getString(1);

                    Logger.d(getClass().getName(),
                            "Event: id = " + eventId + " / data = " + event);
                    try {
                        JSONObject jsonObject = new JSONObject(event);
                        events.put(jsonObject);
                        eventIds.add(Long.valueOf(eventId).toString());
                    } catch (JSONException e) {
                        Logger.e(getClass().getName(), e.getMessage());
                    }
                }

                // Keyed by name: the declared key/value types do not match the stored entries.
                Map eventMap = new HashMap();
                eventMap.put("event_array", events);
                eventMap.put("event_id_list", eventIds);

                // The result is keyed by topic name, so callers see names rather than topic ids.
                topicsMap.put(topicIdNameMap.get(id), eventMap);
            }
        } catch (SQLiteException e) {
            Logger.e(getClass().getName(), e.getMessage());
        } finally {
            getReadableDatabase().close();
            if (cursor != null) cursor.close();
        }
        return topicsMap;
    }
}
