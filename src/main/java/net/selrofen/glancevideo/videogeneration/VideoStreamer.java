/*
 * Drives one outgoing video stream over a StreamConnection and reports its life to a
 * StreamListener. connect opens the connection, which then calls back here. Messages from the
 * other side start or stop the stream, step the quality level up or down, or carry commands that
 * are parsed and passed on. The quality level selects which coder parameters from the connection's
 * offer go into the info sent before a start. Encoded frames go out through sendFrame whenever a
 * connection object exists.
 */
package net.selrofen.glancevideo.videogeneration;

import android.util.Log;

import video.stream.QualityStats;
import video.stream.StreamConfig;
import video.stream.StreamConnection;
import video.stream.StreamMessage;
import video.stream.StreamProfile;

import messages.FasterMessage;
import messages.Message;
import messages.PassthroughMessage;
import messages.SlowerMessage;
import messages.StartMessage;
import messages.StopMessage;

import java.nio.ByteBuffer;
import java.util.Date;
import java.util.Hashtable;

import net.selrofen.android.GlanceCredentials;

public class VideoStreamer implements StreamConnection.StreamConnectionListener {
    // quality is tracked in two ways:
    //    (a) string key in profiles and stats (e.g. "+2", "0" or "-1")
    //    (b) integer level.
    // level is what is driven by reported conditions (e.g. via slower and faster messages)
    // and translates via "key"

    private static String defaultQualityKey = "DEFAULT_QUALITY_LEVEL_KEY";
    /**
     * Level 0 maps to key "0"; both disconnect and onReady return to it.
     */
    private static int defaultQualityLevel = 0;


    public interface StreamListener {
        public void onStreamStarting(VideoStreamer streamer);  // before sending start message.
        public void onStreamStarted(VideoStreamer streamer);   // after sent start message.
        public void onStreamStopping(VideoStreamer streamer);  // before sending stop message.
        public void onStreamStopped(VideoStreamer streamer);

        public void onStreamReady(VideoStreamer streamer);
        public void onOfferReceived(VideoStreamer streamer);    // received offer request.
        public void onStreamError(VideoStreamer streamer, Error error);

        public void onCommand(VideoStreamer streamer, String key, Hashtable parameter);
        public void onQualityDecreased(VideoStreamer streamer);
        public void onQualityIncreased(VideoStreamer streamer);

        public void onDisconnected(VideoStreamer streamer);
    }

    /**
     * May be null; every callback checks for it before use.
     */
    private StreamListener listener = null;

    private StreamProfile profile = null;
    private StreamConnection connection = null;

    /**
     * Changes only through setQualityLevel, in steps of one from slower and faster messages.
     */
    private int qualityLevel;
    private String qualityKey;  // e.g. "+2".  for lookup on profile name and stats.

    private boolean atMaxQuality = false;

    // returned when there is no connection configuration to take stats from
    private QualityStats emptyStats = new QualityStats();

    /**
     * Returns the stats recorded for the current quality key.
     * @return Current {@link QualityStats}
     */
    public QualityStats currentStats()
    {
        // With no connection or no offer yet, returns the shared empty stats. Otherwise it looks
        // up the entry for qualityKey; for example, key "+1" reads coderParams.get("+1").
        QualityStats stats = emptyStats;
        if (connection != null) {
            StreamConfig streamConfig = connection.offer;
            if (streamConfig != null)
                stats = (QualityStats) streamConfig.coderParams.get(qualityKey);
        }
        return stats;
    }

    private Date startTime;
    private Date firstBufferTime;
    private boolean streaming;

    /**
     * Set by connect. It is cleared by onDisconnected and by disconnect when not connected, and it
     * blocks a second connect while the first is pending.
     */
    public boolean connecting;

    public VideoStreamer(StreamListener listener) {
        this.listener = listener;
    }

    /**
     * Needs a connection and non-null stats; the last argument travels as the profile name in the
     * info command.
     */
    private void sendInfo(int width, int height, QualityStats stats, String defaultProfileName) {
        Log.d(StreamConnection.TAG, "sendInfo");
        String info =  StreamMessage.infoSetCommand(width, height, stats.framerate, stats.downsample, stats.bitrate, stats.pframes, defaultProfileName);
        connection.send(info);
    }

    /**
     * Positive levels get an explicit plus: 2 gives "+2", 0 gives "0", -1 gives "-1". The level
     * changes only when there is no connection or the offer has coder parameters for that key;
     * otherwise false is returned and the level stays as it was.
     */
    private boolean setQualityLevel(int level) {
        boolean adjusted = false;

        String key = (level > 0) ? "+" + level : String.valueOf(level);
        if (connection == null ||
                connection.offer.coderParams.get(key) != null) {
            qualityLevel = level;
            qualityKey = key;
            adjusted = true;
        }
        return adjusted;
    }

    /**
     * The timestamps are refreshed only if they are already set; a null one stays null.
     */
    void setStreaming(boolean bStreaming) {
        streaming = bStreaming;

        if (startTime != null)
            startTime = new Date();
        if (firstBufferTime != null)
            firstBufferTime = new Date();
    }

    /**
     * Marks the stream as streaming first, then calls onStreamStarting before the start command
     * and onStreamStarted after it.
     */
    private void sendStart() {
        Log.d(StreamConnection.TAG, "sendStart");
        setStreaming(true);

        if (listener != null)
            listener.onStreamStarting(this);

        String start = StreamMessage.startCommand();
        connection.send(start);

        if (listener != null)
            listener.onStreamStarted(this);

    }

    /**
     * No onStreamStopped is sent here; onConnected is the only place that reports it.
     */
    private void sendStop() {
        Log.d(StreamConnection.TAG, "sendStop");
        if (listener != null)
            listener.onStreamStopping(this);

        String stop = StreamMessage.stopCommand();
        connection.send(stop);
        setStreaming(false);
    }

    public void clearListener() {
        listener = null;
    }

    /**
     * Does nothing unless connected and streaming. It stops, sends the new size with stats for the
     * current quality key, and starts again, which sets streaming back to true.
     */
    public void restartVideo(int resetWidth, int resetHeight) {
        Log.d("GLANCE_VIDEO", "videoStreamer restartVideo");
        if (isConnected() && streaming) {
            sendStop();

            QualityStats stats = currentStats();

            sendInfo(resetWidth, resetHeight, stats, qualityKey);
            sendStart();
        }
    }

    @Override
    public void onDisconnected(StreamConnection streamConnection) {
        setStreaming(false);

        connecting = false;
        if (listener != null) {
            listener.onDisconnected(this);
        }
    }

    @Override
    public void onMessage(StreamConnection streamConnection, Message event) {
        if (event instanceof StartMessage) {
            // send the profile info before starting
            if (profile != null) {
                QualityStats stats = currentStats();
                sendInfo(profile.width, profile.height, stats, defaultQualityKey);
            }

            sendStart();
        }
        if (event instanceof StopMessage) {
            // to stop connection
            disconnect();
        }
        if (event instanceof SlowerMessage) {
            // Steps down one level per message. If the offer has no entry for the lower key, the
            // step is refused and no callback fires.
            if (setQualityLevel(qualityLevel - 1)) {
                if (listener != null)
                    listener.onQualityDecreased(this);
            }
        }
        if (event instanceof FasterMessage) {
            if (!atMaxQuality) {
                if (setQualityLevel(qualityLevel + 1)) {
                    if (listener != null)
                        listener.onQualityIncreased(this);
                }
            }
        }

        if (event instanceof PassthroughMessage) {
            PassthroughMessage passthroughMessage = (PassthroughMessage)event;
            String value = passthroughMessage.value;

            Hashtable parameters = new Hashtable();
            // Parses a query-style value: "a=1&b" gives a="1" and b="". A pair with more than one
            // "=" also gets "". The key is lower-cased before the listener sees it.
            String[] pairs = value.split("&");
            for (String pair : pairs) {
                String[] elements = pair.split("=");
                parameters.put(elements[0], (elements.length == 2) ? elements[1] : "");
            }

            String key = passthroughMessage.key;
            if (key == null) {
                Log.d(StreamConnection.TAG, "Command not found in passthrough message:" + value);
            } else {
                key = key.toLowerCase();
                if (listener != null) {
                    listener.onCommand(this, key, parameters);
                }
            }
        }
    }

    @Override
    public void onError(StreamConnection streamConnection, Error error) {
        if (listener != null) {
            listener.onStreamError(this, error);
        }
    }

    @Override
    public void onBinaryMessage(StreamConnection streamConnection, ByteBuffer data) {
         // no-op
    }

    /**
     * Ignored while connected or while a connection attempt is pending. Otherwise it stores the
     * profile, builds a new StreamConnection with this object as its listener, and marks
     * connecting until a disconnect path clears it.
     */
    public void connect(String name, StreamProfile profile, String sessionId, int sessionKey, GlanceCredentials streamCredentials) {
        Log.d("GLANCE_VIDEO", "videoStreamer connect");
        if (this.isConnected()) {
            Log.d("GLANCE_VIDEO", "Socket is already connected");
            return;
        }
        if (connecting) {
            Log.d("GLANCE_VIDEO", "Already initiated connection");
            return;
        }

        else  {
            if (this.profile != null)
                this.profile = null;
            this.profile = profile;

            connection = new StreamConnection(name, this);

            connecting = true;
            connection.connect(profile, sessionKey, 0, null, sessionId, streamCredentials);
        }

    }

    /**
     * Frames are dropped when there is no connection; the first frame sent stamps firstBufferTime.
     */
    public void sendFrame(ByteBuffer encodedData) {
        if (connection != null) {
            if (firstBufferTime == null)
                firstBufferTime = new Date();
            connection.send(encodedData);
        }
    }

    /**
     * When not connected, it only clears connecting and reports onDisconnected. When connected, it
     * closes and drops the connection, reports onDisconnected at once, then resets quality to
     * level 0, which is always accepted once the connection is gone.
     */
    public void disconnect() {
        Log.d(StreamConnection.TAG, "VideoStreamer disconnect");
        if (!this.isConnected()) {
            connecting = false;

            if (listener != null) {
                listener.onDisconnected(this);
            }
        } else {

            if (connection != null) {
                connection.disconnect();
                connection = null;
            }

            // async so immediately...
            if (listener != null) {
                listener.onDisconnected(this);
            }

            setQualityLevel(defaultQualityLevel);
        }
    }

    @Override
    public void onReady(StreamConnection streamConnection) {
        Log.d("GLANCE_VIDEO" , "videoServiceDidGetOffer");
        // A new offer resets the level to 0, which is accepted only if the offer has an entry for
        // key "0".
        setQualityLevel(defaultQualityLevel);

        if (listener != null) {
            listener.onOfferReceived(this);
        }
    }

    @Override
    public void onConnected(StreamConnection streamConnection) {
        // A fresh connection starts out not streaming and is reported as stopped until a start
        // message arrives.
        setStreaming(false);


        if (listener != null)
            listener.onStreamStopped(this);
    }

    @Override
    public void onReconnecting(StreamConnection streamConnection) {
        // A reconnecting connection is reported to the listener as ready.
        if (listener != null)
            listener.onStreamReady(this);
    }


    public boolean isConnected() {
        // Logs on every call; the result is true only when a connection object exists and reports
        // itself connected.
        Log.d(StreamConnection.TAG, "isConnected: " + (connection != null && connection.isConnected()));
        return (connection != null && connection.isConnected());
    }

}
