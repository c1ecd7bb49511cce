// Stand-in for the Glance co-browse/screen-share SDK: the native string wrapper. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

/** Text value passed to and from the native layer. */
public class GlanceString {
    private final String value;

    public GlanceString(String value) {
        this.value = value == null ? "" : value;
    }

    public String toStr() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
