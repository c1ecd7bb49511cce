/*
 * Adapts the Java-WebSocket client to the smaller SocketListener interface. Open, close, text,
 * binary and error events are logged and forwarded to the listener given at construction. Extra
 * HTTP headers can be added to the opening handshake. The listener is dropped after the first
 * close, so any event after onClose is ignored. Each instance therefore serves one connection, and
 * StreamConnection builds a new one for every open and reopen.
 */
package video.stream;

import android.util.Log;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class VideoSocket extends WebSocketClient {

    private SocketListener listener;

    VideoSocket(URI uri, SocketListener listener) {
        super(uri);
        this.listener = listener;
    }

    /**
     * These headers go into the opening handshake; connectToUrl uses this constructor to set
     * User-Agent.
     */
    VideoSocket(URI serverUri, SocketListener listener, Map<String, String> httpHeaders) {
        super(serverUri, httpHeaders);
        this.listener = listener;
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.d("GLANCE_VIDEO", "opened socket connection");
        if (listener != null) {
            listener.onOpened(this);
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {

        Log.d("GLANCE_VIDEO", "socket connection closed by " + (remote ? "remote peer" : "us") + " Code: " + code + " Reason: " + reason);
        if (listener != null) {
            listener.onClosed(this, code, reason, remote);
            Log.d("GLANCE_VIDEO", "socket listener set to null");
            // Cleared after forwarding, so a close is reported only once, and later messages or
            // errors go nowhere.
            listener = null;
        }
    }

    @Override
    public void onMessage(String message) {
        Log.d("GLANCE_VIDEO", "socket string message received: " + message);
        if (listener != null) {
            listener.onTextMessage(this, message);
        }
    }

    @Override
    public void onMessage(ByteBuffer message) {
        if (listener != null) {
            listener.onBinaryMessage(this, message);
        }
    }

    @Override
    public void onError(Exception ex) {
        Log.d("GLANCE_VIDEO", "socket onError");
        ex.printStackTrace();
        if (listener != null) {
            // Only the exception's toString text is passed on; its stack trace is printed here and
            // not forwarded.
            listener.onSocketError(this, new Error(ex.toString()));
        }
    }

    /**
     * Implemented by StreamConnection; its methods run on the client's connection thread.
     */
    public interface SocketListener {
        void onOpened(VideoSocket socket);

        void onClosed(VideoSocket socket, int code, String reason, boolean remote);

        void onTextMessage(VideoSocket socket, String message);

        void onBinaryMessage(VideoSocket socket, ByteBuffer message);

        void onSocketError(VideoSocket socket, Error error);


    }
}
