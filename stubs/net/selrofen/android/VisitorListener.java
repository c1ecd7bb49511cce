// Stand-in for the Glance co-browse/screen-share SDK: the visitor listener. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

/** Receives visitor session events. */
public interface VisitorListener {
    void onGlanceVisitorEvent(Event event);
}
