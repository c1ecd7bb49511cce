// Stand-in for the Glance co-browse/screen-share SDK: the native visitor session engine. No Glance service is
// reachable here, so sessions never connect; state is kept locally.
package net.selrofen.android;

/** The visitor session engine. Without a Glance service a start ends in EventStartSessionFailed. */
public class VisitorInternal {
    private static String listenerId;
    private static VisitorInitParams initParams;
    private static boolean inSession;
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
        inSession = false;
        EventHandler.dispatch(listenerId, EventCode.EventStartSessionFailed, EventType.EventError,
                "no Glance service is reachable for session " + key.toStr());
    }

    public static void StartSession(StartParams params) {
        StartSession(new GlanceString(params == null ? null : params.getKeyAsString()));
    }

    public static void EndSession() {
        boolean wasInSession = inSession;
        inSession = false;
        if (wasInSession) {
            EventHandler.dispatch(listenerId, EventCode.EventSessionEnded, EventType.EventInfo, "session ended");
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
