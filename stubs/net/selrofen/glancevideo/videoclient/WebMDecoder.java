// Stand-in for the Glance co-browse/screen-share SDK (not served by any registry): the WebM demuxer.
// No Glance service is reachable from this build, so sessions never connect; state is kept locally.
package net.selrofen.glancevideo.videoclient;

/** Splits a WebM stream into encoded frames; this stand-in finds none. */
public class WebMDecoder {
    public byte[][] decode(byte[] data) {
        return new byte[0][];
    }
}
