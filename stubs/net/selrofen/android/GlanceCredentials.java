// Stand-in for the Glance co-browse/screen-share SDK: the video service credentials. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

/** Partner credentials for the video service. */
public class GlanceCredentials {
    private final int partnerId;
    private final String username;

    public GlanceCredentials(int partnerId, String username) {
        this.partnerId = partnerId;
        this.username = username;
    }

    public int getPartnerID() { return partnerId; }
    public GlanceString getUsername() { return new GlanceString(username); }
}
