// Stand-in for the Glance co-browse/screen-share SDK: the guest session lookup. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.android;

/** Looks up a guest session offer; without a Glance service the offer has no URL. */
public class GuestSession {
    public static class Offer {
        private final GlanceString offerUrl;
        Offer(String offerUrl) { this.offerUrl = new GlanceString(offerUrl); }
        public GlanceString getOfferURL() { return offerUrl; }
    }

    public Offer lookup(String session, String account) {
        return new Offer("");
    }
}
