// Stand-in for the Glance co-browse/screen-share SDK: the engine event listener. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

/** Receives engine events. */
public interface OnEventListener {
    void OnEvent(Event event);
}
