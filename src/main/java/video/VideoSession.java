/*
 * Drives one screen-video streaming session as a process-wide singleton that listens to both the
 * streamer and the encoder. Callers create the shared streamer with initStreamer, supply sizes
 * with setDimensions and call start, which fills in the capture size and connects once a device is
 * connected and dimensions are known. Streamer callbacks then move the state along: an offer or a
 * quality change restarts the video, and a started stream runs reset, which sizes the picture from
 * the current stats and creates or reconfigures the encoder. Encoded output comes back through
 * onEncodedData and goes to the streamer, header first, and endSession disconnects and releases
 * everything.
 */
package video;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.Surface;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Hashtable;

import glance.render.Dimensions2;
import video.stream.QualityStats;
import video.stream.StreamProfile;
import net.selrofen.android.DisplayParams;
import net.selrofen.android.GlanceManager;
import net.selrofen.android.StartParams;
import net.selrofen.glancevideo.videogeneration.VideoEncoder;
import net.selrofen.glancevideo.videogeneration.VideoStreamer;

public class VideoSession implements VideoStreamer.StreamListener, VideoEncoder.EncoderListener {
    /**
     * Read by the background connect task when that task runs, not when connectToServer is called.
     */
    private static String serverUrl;
    private static VideoSession instance;
    /**
     * Static, so it outlives any one instance; endSession sets it to null, and connectToServer,
     * reset and restartVideo use it without a check, so initStreamer must run again before a new
     * session.
     */
    private static VideoStreamer streamer;
    /**
     * restartVideo, reset, endSession and showDisplay check this to skip repeated or out-of-turn
     * calls.
     */
    private VideoSession.SessionState state;
    private VideoSession.SessionListener listener;
    /**
     * Encoder and stream size; after reset or an offer, it holds the adjusted form of
     * rawDimensions.
     */
    private Dimensions2 dimensions;
    /**
     * Source size before scaling, downsampling and capping; when it is null, reset keeps
     * dimensions unchanged.
     */
    private Dimensions2 rawDimensions;
    private DisplayParams displayParams;
    private StartParams startParams;
    private int sessionId;
    private VideoEncoder encoder;
    /**
     * True until the codec header has been sent for the current encoder; reset and stopEncoder set
     * it again, so the next encoder's output starts with its header.
     */
    private boolean headerPending;
    /**
     * Decides whether setDimensions waits for coder parameters or for the device.
     */
    private boolean deviceConnected;

    /**
     * Starts out waiting for a device, with a header due on the first encoded output.
     */
    public VideoSession() {
        this.state = VideoSession.SessionState.WAITING_FOR_DEVICE;
        this.headerPending = true;
    }

    // Scales the raw size, caps the pixel count and snaps both sides to multiples of 16.
    private Dimensions2 adjustDimensions(QualityStats stats, Dimensions2 rawDimensions) {
        double width = rawDimensions.getWidth();
        double height = rawDimensions.getHeight();
        // A non-positive display scale counts as 1, and downsample divides only when it is
        // positive, so 0 leaves the size alone.
        double scale = (double)(this.displayParams.getScale() > 0.0F ? this.displayParams.getScale() : 1.0F);
        width *= scale;
        height *= scale;
        if(stats.downsample > 0.0D) {
            width /= stats.downsample;
            height /= stats.downsample;
        }

        int maxArea = 414720;
        // API level 22 and lower gets the smaller pixel cap.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            maxArea = 101376;
        }

        boolean scaled = false;
        // Example: 1080x1920 at scale 1 has 2,073,600 pixels, over 414,720; aspect 0.5625 gives
        // width sqrt(414720*0.5625) = 482.99 and height 858.65, which keeps the ratio at the cap.
        if((int)width * (int)height > maxArea) {
            scaled = true;
            double aspect = width / height;
            if(aspect > 1.0D) {
                height = Math.sqrt(maxArea / aspect);
                width = height * aspect;
            } else {
                width = Math.sqrt(maxArea * aspect);
                height = width / aspect;
            }
        }

        double widthDown = Math.floor(width / 16.0D) * 16.0D;
        double widthUp = Math.ceil(width / 16.0D) * 16.0D;
        // After capping, sides only round down, so the product stays under the cap: 482.99x858.65
        // becomes 480x848 = 407,040. Unscaled sides round to the nearer multiple, with ties going
        // down, so 300x200 becomes 304x192.
        if(!scaled && Math.abs(widthUp - width) < Math.abs(widthDown - width)) {
            widthDown = widthUp;
        }

        double heightDown = Math.floor(height / 16.0D) * 16.0D;
        double heightUp = Math.ceil(height / 16.0D) * 16.0D;
        if(!scaled && Math.abs(heightUp - height) < Math.abs(heightDown - height)) {
            heightDown = heightUp;
        }

        // The listener hears the new size before it is returned, even when it matches the old one.
        if(this.listener != null) {
            this.listener.onDimensionsChanged((int)widthDown, (int)heightDown);
        }

        return new Dimensions2((int)widthDown, (int)heightDown);
    }

    /**
     * Treats a missing entry the same as an empty one, returning "" and logging the name, so
     * callers only test the length.
     */
    private String getRequiredParam(Hashtable params, String name) {
        Object value = params.get(name);
        String param = value == null ? "" : value.toString();
        if(param.length() == 0) {
            Log.d("SCREEN_VIDEO", String.format("required param %s missing from passthrough message", new Object[]{name}));
        }

        return param;
    }

    /**
     * Takes effect, for every instance, in the next connect task to run.
     */
    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    /**
     * Frames are dropped without notice once endSession has cleared the streamer.
     */
    private void sendData(ByteBuffer buffer) {
        if(streamer != null) {
            streamer.sendFrame(buffer);
        }

    }

    /**
     * Fills a zero capture width or height with the foreground display size and also makes that
     * size the session dimensions. It connects only when the session already waits for coder
     * parameters, so a start before setDimensions and the device only records the parameters.
     */
    private void showDisplay(DisplayParams params) {
        Log.d("SCREEN_VIDEO", "videoSession showDisplay");
        this.displayParams = params;
        if(params.getCaptureWidth() == 0 || params.getCaptureHeight() == 0) {
            // getActivity may return null when no foreground activity is held; the sizes are then
            // left as they are.
            Activity activity = getActivity();
            if(activity != null) {
                Display display = activity.getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                params.setCaptureWidth(size.x);
                params.setCaptureHeight(size.y);
                this.dimensions = new Dimensions2(size.x, size.y);
            } else {
                Log.d("SCREEN_VIDEO", "no foreground activity for capture size");
            }
        }

        if(this.state == VideoSession.SessionState.WAITING_FOR_CODER_PARAMETERS) {
            this.connectToServer();
        }

    }

    /**
     * Requires dimensions, startParams and the static streamer to be set; the profile pairs the
     * current size with the device's build identifiers.
     */
    private void connectToServer() {
        Log.d("SCREEN_VIDEO", "connectToServer");
        StreamProfile profile = new StreamProfile(this.dimensions.getWidth(), this.dimensions.getHeight(), Build.MODEL, Build.DEVICE, Build.ID);
        if(streamer.connecting) {
            Log.d("SCREEN_VIDEO", "Already connected to service. Restarting...");
            this.state = VideoSession.SessionState.STARTING;
        }

        this.state = VideoSession.SessionState.STARTING;

        try {
            // The URL is parsed only so that a malformed one gets logged; the connect task below
            // runs either way.
            new URL(serverUrl);
        } catch (MalformedURLException ex) {
            Log.e("SCREEN_VIDEO", "MalformedURLException: " + ex.toString());
        }

        // Only the connection, which waits for the server, runs on a background thread; the
        // session's fields stay on the caller's thread.
        final VideoStreamer connectingStreamer = streamer;
        // Together with the streamer copy above, copying the key and session id keeps the task on
        // these values even if endSession clears the streamer or initStreamer sets a new id before
        // the task runs.
        final String key = this.startParams.getKeyAsString();
        final int connectingSessionId = this.sessionId;
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                connectingStreamer.connect(serverUrl, profile, key, connectingSessionId, null);
            }
        });
    }

    /**
     * Returns null when the manager holds no foreground activity or when the weak reference has
     * been cleared.
     */
    private static Activity getActivity() {
        WeakReference activityRef = GlanceManager.getInstance().getForegroundActivity();
        return activityRef == null ? null : (Activity)activityRef.get();
    }

    /**
     * Creates the single instance on the first call; later calls return that same instance.
     */
    public static VideoSession getInstance() {
        if(instance == null) {
            instance = new VideoSession();
        }

        return instance;
    }

    public void setScale(float scale) {
    }

    /**
     * Must run before start, reset or restartVideo, which use the streamer unchecked; each call
     * replaces the shared streamer with a new one that reports to this session.
     */
    public void initStreamer(int sessionId) {
        this.sessionId = sessionId;
        streamer = new VideoStreamer(this);
    }

    /**
     * Does nothing while no encoder exists, so a surface passed before reset creates an encoder is
     * not kept here.
     */
    public void setEncoderSurface(Surface surface) {
        if(this.encoder != null) {
            this.encoder.setSurface(surface);
        }

    }

    @Override
    public void onSurfaceAvailable(Surface surface, SurfaceTexture texture) {
        if(this.listener != null) {
            this.listener.onSurfaceAvailable(surface, texture);
        }

    }

    /**
     * Overrides whatever state the session is in, sending it back to waiting for coder parameters
     * or for the device.
     */
    public void setDimensions(Dimensions2 dimensions, Dimensions2 rawDimensions) {
        this.dimensions = dimensions;
        this.rawDimensions = rawDimensions;
        this.state = this.deviceConnected?VideoSession.SessionState.WAITING_FOR_CODER_PARAMETERS:VideoSession.SessionState.WAITING_FOR_DEVICE;
    }

    public void setListener(VideoSession.SessionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEncodedData(ByteBuffer header, ByteBuffer buffer) {
        // Sends the header only before the first buffer after a new encoder or a reset; later
        // calls send just the buffer.
        if(this.headerPending) {
            Log.d("SCREEN_VIDEO", "SEND HEADER");
            this.headerPending = false;
            this.sendData(header);
        }

        this.sendData(buffer);
    }

    public void start(StartParams params) {
        // Keeps the parameters for connectToServer, which reads the session key from them.
        this.startParams = params;
        // Runs on the caller's thread, as the device and dimension callbacks do; connectToServer
        // hands only the server connection to a background thread.
        this.showDisplay(this.startParams.getDisplayParams());
    }

    @Override
    public void onDisconnected(VideoStreamer streamer) {
        Log.d("SCREEN_VIDEO", "videoStreamerDidDisconnect");
        if(this.listener != null) {
            this.listener.onStreamerDisconnected(this);
        }

        this.endSession();
    }

    @Override
    public void onStreamError(VideoStreamer streamer, Error error) {
        if(this.listener != null) {
            this.listener.onError(this, error);
        }

    }

    @Override
    public void onCommand(VideoStreamer streamer, String command, Hashtable params) {
        // Handles only session invitations, and only when sessiontype, username and sessionkey are
        // all non-empty; any other command is ignored.
        if(command.equals("sessioninvitation")) {
            String sessiontype = this.getRequiredParam(params, "sessiontype");
            String username = this.getRequiredParam(params, "username");
            String sessionkey = this.getRequiredParam(params, "sessionkey");
            if(sessiontype.length() != 0 && username.length() != 0 && sessionkey.length() != 0 && this.listener != null) {
                this.listener.onSessionInvitation(this, sessiontype, username, sessionkey);
            }
        }

    }

    /**
     * Asks the streamer to restart at the current dimensions and stays RESTARTING until a reset
     * moves it on, so repeated calls in between, or calls made before any dimensions exist, do
     * nothing.
     */
    public void restartVideo(int rot) {
        Log.d("SCREEN_VIDEO", "videoSession restartVideo");
        if(this.state != VideoSession.SessionState.RESTARTING) {
            if(this.dimensions != null) {
                this.state = VideoSession.SessionState.RESTARTING;
                streamer.restartVideo(this.dimensions.getWidth(), this.dimensions.getHeight());
            }

        }
    }

    @Override
    public void onStreamStarted(VideoStreamer streamer) {
        this.reset();
    }

    /**
     * With a connected streamer, the current offer is applied at once; otherwise the state records
     * whether dimensions still have to arrive. The listener hears onDeviceReady in every branch.
     */
    public void onDeviceConnected() {
        this.deviceConnected = true;
        if(streamer != null && streamer.isConnected()) {
            this.state = VideoSession.SessionState.WAITING_FOR_CODER_PARAMETERS;
            this.onOfferReceived(streamer);
        } else {
            if(this.dimensions != null) {
                Log.d("SCREEN_VIDEO", "dimensions found, waiting for coder params");
                this.state = VideoSession.SessionState.WAITING_FOR_CODER_PARAMETERS;
            } else {
                Log.d("SCREEN_VIDEO", "dimensions not found, waiting for dimensions");
                this.state = VideoSession.SessionState.WAITING_FOR_DIMENSIONS;
            }

        }

        if(this.listener != null) {
            this.listener.onDeviceReady(this);
        }

    }

    @Override
    public void onQualityDecreased(VideoStreamer streamer) {
        this.restartVideo(0);
    }

    /**
     * Acts only on the first disconnect after a connect, so repeated calls neither release the
     * encoder again nor notify the listener twice.
     */
    public void onDeviceDisconnected() {
        if(this.deviceConnected) {
            Log.d("SCREEN_VIDEO", String.format("Capture device disconnected", new Object[0]));
            this.state = VideoSession.SessionState.WAITING_FOR_DEVICE;
            this.stopEncoder();
            this.deviceConnected = false;
            if(this.listener != null) {
                this.listener.onDeviceDisconnected(this);
            }

        }
    }

    @Override
    public void onStreamStopped(VideoStreamer streamer) {
        Log.d("SCREEN_VIDEO", "Pausing Video Session during reconnect");
        this.state = VideoSession.SessionState.PAUSED;
    }

    /**
     * The ENDING guard makes any nested call, from the streamer's disconnect or from a listener,
     * return at once. It finishes at WAITING_FOR_DEVICE with the streamer null, so a new session
     * needs initStreamer again.
     */
    public void endSession() {
        if(this.state != VideoSession.SessionState.ENDING) {
            this.state = VideoSession.SessionState.ENDING;
            this.deviceConnected = false;
            if(streamer != null) {
                if(streamer.isConnected()) {
                    streamer.disconnect();
                }

                streamer.clearListener();
                streamer = null;
            }

            if(this.encoder != null) {
                this.encoder.release();
                this.encoder = null;
            }

            if(this.listener != null) {
                this.listener.onEnded(this);
            }

            this.state = VideoSession.SessionState.WAITING_FOR_DEVICE;
        }
    }

    @Override
    public void onQualityIncreased(VideoStreamer streamer) {
        this.restartVideo(0);
    }

    @Override
    public void onEncoderStopped() {
        this.stopEncoder();
        if(this.state == VideoSession.SessionState.STARTED) {
            this.reset();
        }

    }

    @Override
    public void onStreamStopping(VideoStreamer streamer) {
        if(this.listener != null) {
            this.listener.onStopping(this);
        }

        this.state = VideoSession.SessionState.STOPPING;
    }

    @Override
    public void onStreamStarting(VideoStreamer streamer) {
        if(this.listener != null) {
            this.listener.onPaused(this);
        }

    }

    @Override
    public void onStreamReady(VideoStreamer streamer) {
        if(this.listener != null) {
            this.listener.onStreamStarted(this);
        }

    }

    /**
     * Skips while already resetting, ending or waiting for a device, which also makes it a no-op
     * after endSession. Otherwise it marks RESETTING, re-arms the header, resizes from
     * rawDimensions if known, reconfigures or creates the encoder, then marks STARTED. It needs a
     * streamer and non-null dimensions.
     */
    public void reset() {
        if(this.state != VideoSession.SessionState.RESETTING && this.state != VideoSession.SessionState.ENDING && this.state != VideoSession.SessionState.WAITING_FOR_DEVICE) {
            Log.d("SCREEN_VIDEO", "RESET at state " + this.state);
            this.state = VideoSession.SessionState.RESETTING;
            this.headerPending = true;
            QualityStats stats = streamer.currentStats();
            Log.d("SCREEN_VIDEO", stats.toString());
            if(this.rawDimensions != null) {
                Dimensions2 adjustedDimensions = this.adjustDimensions(stats, this.rawDimensions);
                Log.d("SCREEN_VIDEO", String.format("Resetting with new dimension: %dx%d", new Object[]{Integer.valueOf(adjustedDimensions.getWidth()), Integer.valueOf(adjustedDimensions.getHeight())}));
                this.dimensions = adjustedDimensions;
            }

            if(this.encoder != null) {
                Log.d("SCREEN_VIDEO", "reset Video Encoder");
                // The framerate is truncated to an int, so 29.97 becomes 29.
                this.encoder.reconfigure(this.dimensions.getWidth(), this.dimensions.getHeight(), stats.bitrate, (int)stats.framerate, stats.pframes);
            } else {
                Log.d("SCREEN_VIDEO", "create Video Encoder");
                this.encoder = new VideoEncoder(this.dimensions.getWidth(), this.dimensions.getHeight(), stats.bitrate, (int)stats.framerate, stats.pframes);
                this.encoder.setListener(this);
                this.encoder.start();
            }

            this.state = VideoSession.SessionState.STARTED;
        }
    }

    @Override
    public void onOfferReceived(VideoStreamer streamer) {
        Log.d("SCREEN_VIDEO", "videoStreamerDidUpdateCoderParameters");
        if(this.rawDimensions != null) {
            this.dimensions = this.adjustDimensions(streamer.currentStats(), this.rawDimensions);
            Log.d("SCREEN_VIDEO", String.format("Raw device dimensions: %dx%d", new Object[]{Integer.valueOf(this.rawDimensions.getWidth()), Integer.valueOf(this.rawDimensions.getHeight())}));
            if(this.dimensions != null) {
                Log.d("SCREEN_VIDEO", String.format("Adjusted dimensions: %dx%d", new Object[]{Integer.valueOf(this.dimensions.getWidth()), Integer.valueOf(this.dimensions.getHeight())}));
            }

            this.restartVideo(0);
        }

    }

    /**
     * Leaves the state untouched, and re-arms headerPending even when no encoder existed.
     */
    public void stopEncoder() {
        if(this.encoder != null) {
            this.encoder.release();
            this.encoder = null;
        }

        this.headerPending = true;
    }

    static {
        // Default server address, used until setServerUrl replaces it.
        serverUrl = "https://video.streaming.example";
    }

    /**
     * Session states; reset refuses to run in RESETTING, ENDING and WAITING_FOR_DEVICE, and
     * restartVideo refuses to run in RESTARTING.
     */
    static enum SessionState {
        WAITING_FOR_DEVICE,
        WAITING_FOR_DIMENSIONS,
        WAITING_FOR_CODER_PARAMETERS,
        RESETTING,
        RESTARTING,
        STARTING,
        STARTED,
        STOPPING,
        UPDATING_DIMENSIONS,
        UPDATED_DIMENSIONS,
        ENDING,
        PAUSED,
        FRAME_DROPPED;
    }

    /**
     * Callbacks through which the session reports device, stream, size and invitation events;
     * every call site checks for a null listener first.
     */
    public interface SessionListener {
        void onDeviceReady(VideoSession session);

        void onDeviceDisconnected(VideoSession session);

        /**
         * Receives the 16-aligned size chosen by adjustDimensions.
         */
        void onDimensionsChanged(int width, int height);

        void onStreamStarted(VideoSession session);

        void onSurfaceAvailable(Surface surface, SurfaceTexture texture);

        void onError(VideoSession session, Error error);

        void onSessionInvitation(VideoSession session, String sessionType, String username, String sessionKey);

        void onStreamerDisconnected(VideoSession session);

        void onEnded(VideoSession session);

        void onPaused(VideoSession session);

        void onStopping(VideoSession session);
    }
}
