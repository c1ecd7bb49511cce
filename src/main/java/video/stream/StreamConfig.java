/*
 * Holds the offerer WebSocket URL and per-key encoder settings parsed from an offer reply.
 */
package video.stream;

import java.util.Dictionary;

public class StreamConfig {

    String offerer;
    public Dictionary coderParams;

    public StreamConfig() {

    }
}
