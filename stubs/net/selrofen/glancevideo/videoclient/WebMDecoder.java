// Stand-in for the Glance co-browse/screen-share SDK: the WebM demuxer. No Glance service is
// reachable here; state is kept locally.
package net.selrofen.glancevideo.videoclient;

/** Splits a WebM stream into encoded frames; this stand-in finds none. */
public class WebMDecoder {
    public byte[][] decode(byte[] data) {
        return new byte[0][];
    }
}
