// Stand-in for the Glance co-browse/screen-share SDK (not served by any registry): the visitor listener.
// No Glance service is reachable from this build, so sessions never connect; state is kept locally.
package net.selrofen.android;

/** Receives visitor session events. */
public interface VisitorListener {
    void onGlanceVisitorEvent(Event event);
}
