// Stand-in for the Glance co-browse/screen-share SDK: the native visitor session engine. No Glance service is
// reachable here: the engine keeps the session in this process (its key, the visitor, its end).
package net.selrofen.android;

/**
 * The visitor session engine: a start of an initialized visitor joins the session of its key (EventConnectedToSession
 * with that key), an end ends it (EventSessionEnded); without an initialized visitor a start fails.
 */
public class VisitorInternal {
    private static String listenerId;
    private static VisitorInitParams initParams;
    private static boolean inSession;
    /** The key of the running session, then of the last one that ended. */
    private static String sessionKey;
    private static boolean paused;

    public static void SetOnEventListenerId(String id) {
        listenerId = id;
    }

    public static void Init(VisitorInitParams params) {
        initParams = params;
        EventHandler.dispatch(listenerId, EventCode.EventVisitorInitialized, EventType.EventInfo, "visitor initialized");
    }

    public static void StartSession() {
        StartSession(new GlanceString(initParams == null ? null : initParams.getVisitorId()));
    }

    public static void StartSession(GlanceString key) {
        if (initParams == null || key.toStr().isEmpty()) {
            inSession = false;
            EventHandler.dispatch(listenerId, EventCode.EventStartSessionFailed, EventType.EventError,
                    initParams == null ? "visitor not initialized" : "no session key");
            return;
        }
        sessionKey = key.toStr();
        inSession = true;
        paused = false;
        EventHandler.dispatch(listenerId, EventCode.EventConnectedToSession, EventType.EventInfo,
                "connected to session " + sessionKey, "sessionkey", sessionKey);
    }

    public static void StartSession(StartParams params) {
        StartSession(new GlanceString(params == null ? null : params.getKeyAsString()));
    }

    public static void EndSession() {
        boolean wasInSession = inSession;
        inSession = false;
        if (wasInSession) {
            EventHandler.dispatch(listenerId, EventCode.EventSessionEnded, EventType.EventInfo,
                    "session " + sessionKey + " ended", "sessionkey", sessionKey);
        }
    }

    public static void Pause(boolean pause) {
        paused = pause;
    }

    public static void Release() {
        EndSession();
        initParams = null;
    }

    public static GlanceString GetVisitorSetting(GlanceString key) {
        return new GlanceString(new Settings().Get(key.toStr()));
    }

    public static void ChangeDisplay(int width, int height) {
    }
}
