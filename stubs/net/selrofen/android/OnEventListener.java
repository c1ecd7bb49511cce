// Stand-in for the Glance co-browse/screen-share SDK (not served by any registry): the engine event listener.
// No Glance service is reachable from this build, so sessions never connect; state is kept locally.
package net.selrofen.android;

/** Receives engine events. */
public interface OnEventListener {
    void OnEvent(Event event);
}
