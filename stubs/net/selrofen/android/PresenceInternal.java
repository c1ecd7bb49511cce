// Stand-in for the Glance co-browse/screen-share SDK: the native presence connection. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

/** Presence connection to the agent side; without a Glance service it never connects. */
public class PresenceInternal {
    private static boolean connected;
    private static boolean visible;
    private static MapType lastPresence;

    public static void Connect() { connected = false; }
    public static void Disconnect() { connected = false; }
    public static boolean IsConnected() { return connected; }
    public static void Presence(MapType map) { lastPresence = map; }
    public static void SignalAgent(GlanceString eventName, MapType args) { }
    public static void SignalVisibility(boolean visibility) { visible = visibility; }
}
