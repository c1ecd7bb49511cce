/*
 * Runs one WebSocket video session. connect sends form data from the profile and credentials to
 * /offer, and connectToUrl GETs an accepter URL. Each parses the JSON reply and opens a
 * VideoSocket to the URL it returns. Socket events come back through the SocketListener methods
 * and are relayed to a StreamConnectionListener. Errors and unexpected closes schedule a reopen
 * one second later on a private HandlerThread, unless nothing has been sent or received for
 * timeoutMillis, in which case the session ends. The closing and reconnecting flags and the two
 * traffic timestamps are read and written from the caller's thread, the socket's callback thread
 * and the handler thread.
 */
package video.stream;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import messages.Message;

import net.selrofen.android.GlanceCredentials;
import net.selrofen.android.GlanceManager;
import net.selrofen.android.HttpConnection;
import net.selrofen.android.Settings;

import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.json.JSONException;
import org.json.JSONObject;

public class StreamConnection implements VideoSocket.SocketListener {
    public static String TAG = "GLANCE_VIDEO";
    /**
     * Set at the end of connect or connectToUrl, even if the socket could not be created.
     */
    public StreamConfig offer;
    /**
     * Started in the constructor; its looper backs handler, so delayed reopens run on this thread
     * rather than on the caller's or the socket's.
     */
    private HandlerThread handlerThread;
    /**
     * True from scheduleReconnect until the next open. While it is true, both send overloads drop
     * data silently, and handleDisconnect skips onDisconnected unless the session has timed out.
     */
    private boolean reconnecting;
    /**
     * Set by disconnect so teardown happens once per socket, and cleared only in handleOpen. While
     * it is true, a further disconnect does nothing and a close event counts as final.
     */
    private boolean closing;
    private int timeoutMillis; // ms without traffic before the connection counts as timed out
    /**
     * Wall-clock time of the last socket open or incoming message; isTimedOut measures from the
     * later of this and lastSendTime.
     */
    private long lastMessageTime;
    /**
     * Starts at 0, so before any open or send isTimedOut reports false.
     */
    private long lastSendTime;
    private StreamConnectionListener listener;
    private Handler handler;
    /**
     * WebSocket URL of the current session, kept so reconnect can reopen it; it stays null until
     * connect or connectToUrl parse a reply.
     */
    private String url;
    /**
     * Only its host is used: requestOffer always sends to that host on port 443 at path /offer.
     */
    private String baseUrl;
    /**
     * Non-null from a connect until disconnect; while it is set, connect and connectToUrl return
     * at once.
     */
    private VideoSocket socket;

    /**
     * Starts the handler thread immediately; no network work happens until connect or connectToUrl
     * is called.
     */
    public StreamConnection(String baseUrl, StreamConnectionListener listener) {

        this.baseUrl = baseUrl;
        this.listener = listener;
        this.reconnecting = false;
        this.closing = false;
        this.timeoutMillis = 60000;
        this.lastSendTime = 0;

        handlerThread = new HandlerThread("VideoServiceThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    private void dispatchMessage(Message msg) {
        if (listener != null) {
            listener.onMessage(this, msg);
        }
    }

    /**
     * A socket error ends the session only after timeoutMillis without traffic; it then
     * disconnects and reports onError. Otherwise it schedules a reopen, and the listener hears
     * onReconnecting but not the error.
     */
    private void handleError(Error error) {
        if (isTimedOut()) {
            disconnect();
            if (listener != null) {
                listener.onError(this, error);
            }
        } else {
            scheduleReconnect();
        }
    }

    /**
     * A close counts as final when traffic has timed out, when disconnect started it, or when the
     * remote side closed it; any other close schedules a reopen. On a final close, onDisconnected
     * is suppressed while a reopen is pending, but a timeout reports it regardless.
     */
    private void handleDisconnect(boolean remote) {
        Log.d(TAG, "serviceDisconnected");
        boolean full = isTimedOut();
        if (full || closing || remote) {

            if (closing) {
                disconnect();
            }
            if (!reconnecting || full) {
                if (listener != null) {
                    listener.onDisconnected(this);
                }
            }
        } else {
            scheduleReconnect();
        }
    }


    private void dispatchBinary(ByteBuffer data) {
        if (listener != null) {
            listener.onBinaryMessage(this, data);
        }
    }

    /**
     * reconnecting is set before posting, so sends are dropped during the one-second wait.
     * disconnect removes tasks still pending through removeCallbacksAndMessages(null).
     */
    private void scheduleReconnect() {

        reconnecting = true;
        Log.d(TAG, "VideoService Reconnect waiting for 1 seconds...");

        // reconnect after 1 second
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reconnect();
            }
        }, 1000);
    }

    /**
     * Tears down the old socket first; when disconnect acts, that also cancels other pending
     * reopen tasks. It then tells the listener and opens a new VideoSocket to the saved url.
     * reconnecting stays true until that socket opens. A bad URI is only logged.
     */
    private void reconnect() {
        disconnect();
        if (listener != null) {
            listener.onReconnecting(this);
        }
        if (url != null) {

            try {
                socket = new VideoSocket(new URI(url), this);
                // connect returns without waiting; the result arrives later through onOpened,
                // onClosed or onSocketError.
                socket.connect();
            }
            catch (URISyntaxException e) {
                Log.e(TAG,e.toString());
            }
        }
    }

    /**
     * Clearing both flags lets sends flow again and lets later closes reopen the socket. Stamping
     * lastMessageTime restarts the timeout window.
     */
    private void handleOpen() {
        closing = false;
        reconnecting = false;
        lastMessageTime = System.currentTimeMillis();

        if (listener != null) {
            // onOpened calls this before onConnected, so on every open, including a reopen,
            // listeners see onReady first.
            listener.onReady(this);
        }
    }

    /**
     * For example, with the last receive at 100000, the last send at 130000 and the time now
     * 191000, the gap is 61000, which exceeds 60000, so the session has timed out. At 190000 the
     * gap equals the limit and does not count.
     */
    private boolean isTimedOut() {
        long now = System.currentTimeMillis();
        long last = Math.max(lastSendTime, lastMessageTime);
        if (last == 0) {
            return false;
        }
        boolean timedOut = (now - last) > timeoutMillis;
        if (timedOut) {
            Log.d(TAG, "Timed Out " + (now-last));
        }
        return timedOut;
    }


    /**
     * Puts '&' before every pair. For example, {a=1, b="x y"} gives "&a=1&b=x+y", in Hashtable key
     * order, which is unspecified. Only values are URL-encoded; keys pass through as they are. A
     * pair that throws is logged and left out, and an empty dictionary gives an empty string.
     */
    String encodeParams(Dictionary<String,Object> parms) {
        String params = "";
        for (Enumeration<String> e = parms.keys(); e.hasMoreElements();) {

            try {
                String key = e.nextElement();
                String keyPair = String.format("%s=%s",
                        key, URLEncoder.encode(String.format("%s", parms.get(key)), "UTF-8"));

                params += '&' + keyPair;
            }
            catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return params;
    }

    //Disconnects websocket
    public void disconnect() {
        Log.d(TAG, "VideoService disconnect");
        if (socket != null && !closing) {
            closing = true;
            handler.removeCallbacksAndMessages(null);
            if (socket.isOpen()) {
                socket.close();
            }
            socket = null;
        }
    }

    //return true if connected; false otherwise
    public boolean isConnected() {
        Log.d(TAG, "VideoService isConnected");
        if (socket != null) {
            Log.d(TAG, "VideoService socket is not null. isOpen: " + socket.isOpen());
            // Returns false after disconnect, because the socket reference is cleared there.
            return socket.isOpen();
        }
        return false;
    }

    /**
     * Does nothing if a socket already exists. The body is read only on a 2xx status with a
     * positive Content-Length; any other response is logged, and the listener hears nothing. The
     * JSON must hold "offerer" (the WebSocket URL) and "coderparams", whose entries each become a
     * QualityStats under their own key.
     */
    public void connect(StreamProfile profile, int groupid, int personid, String name, String passcode, GlanceCredentials credentials) {
        Log.d(TAG, "videoService connect");

        if (socket != null) {
            Log.d(TAG, "There is already an active connection");
            return;
        }

        HttpConnection con = requestOffer(profile, groupid, personid, name, passcode,credentials);
        String responseBody = null;
        if (con != null) {
            try {
                if (con.getStatus() >= 200 && con.getStatus() < 300) {
                    if (con.getContentLength() > 0) {
                        byte[] bodyBytes = con.readResponse((int) con.getContentLength(), 0);
                        responseBody = new String(bodyBytes, "utf8");
                    }
                } else {
                    Log.e(TAG,"connection with non 200 response code: " + con.getStatus());
                }
            } catch (Exception ex) {
                Log.e(TAG, "error occurred: " + ex.toString());
            }
        }

        if (responseBody != null) {
            StreamConfig config = null;
            try {
                JSONObject json = new JSONObject(responseBody);
                // An empty offerer means the offer was refused, and the reply's "msg" text is
                // reported. A missing key throws JSONException, which is reported as an error
                // below.
                if (json.get("offerer").toString().length() ==0) {
                    String responseMsg = json.get("msg").toString();
                    if (listener != null) {
                        listener.onError(this,new Error(responseMsg));
                    }
                    return;
                } else {
                    config = new StreamConfig();
                    config.offerer = json.get("offerer").toString();

                    // temp storage
                    Dictionary coderParams = new Hashtable();

                    //coderparams
                    JSONObject jsonParams = new JSONObject(json.get("coderparams").toString());
                    // Each value is turned back into text and reparsed, so it may be a JSON object
                    // or a string that holds one.
                    Iterator<String> iterator = jsonParams.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();

                        JSONObject params = new JSONObject(jsonParams.get(key).toString());

                        QualityStats q = QualityStats.fromJson(params);

                        coderParams.put(key,q);
                    }

                    config.coderParams = coderParams;
                }
            } catch (JSONException jsonException) {
                Log.e("JSON Parser", "Error parsing data " + jsonException.toString());
                if (listener != null) {
                    listener.onError(this, new Error(jsonException));
                }
                return;
            }

            // Saved so reconnect can reopen the same URL later.
            url = config.offerer;
            socket = null;
            try {
                socket = new VideoSocket(new URI(url), this);
                socket.connect();
            }
            catch (URISyntaxException e) {
                Log.e(TAG,e.toString());
            }
            // The socket is null here only when the URI failed to parse; failures after that
            // arrive later through the socket callbacks.
            if (socket == null) {
                if (listener != null) {
                    listener.onError(this,new Error("can't connect to websocket URL"));
                }
            }
            this.offer = config;

        } else {
            Log.e(TAG,"no responseBody found");
        }
    }

    /**
     * Joins an existing session by GETting accepterUrl and reading "accepter" from its JSON reply.
     * It then opens the socket with a User-Agent header built from the app version, app name,
     * device model and OS release. A malformed URL, or one the pattern below cannot split, makes
     * it return without notifying the listener.
     */
    public void connectToUrl(String accepterUrl, int sessionId) {
        Log.d(TAG, "videoService connect");

        if (socket != null) {
            Log.d(TAG, "There is already an active connection");
            return;
        }

        HttpConnection con = new HttpConnection();
        String[] acceptTypes = new String[1];
        acceptTypes[0] = "application/json";
        con.setAcceptTypes(acceptTypes);

        // reject malformed URLs
        try {
            new URL(accepterUrl);
        } catch (MalformedURLException e) {
            return;
        }

        String host = null;
        String urlPath = null;

        //PATTERN MATCHING URL PARTS
        Pattern p = Pattern.compile("^.*?\\/\\/([^:\\/\\s]+)(.+)");
        Matcher m = p.matcher(accepterUrl);
        if (m.find()) {
            host = m.group(1);
            urlPath = m.group(2);
        }
        if (host == null || urlPath == null) {
            return;
        }
        String appName = GlanceManager.getInstance().getApplicationName();
        // Built here but sent only with the WebSocket handshake, not with the GET below.
        String header = String.format("%s VCV (%s) OS=\"Android %s %s\"", new Settings().Get("version"), appName, Build.MODEL, Build.VERSION.RELEASE);

        String responseBody = null;
        // Always uses port 443, and the accept type set above asks for JSON.
        con.get(host, (short)443,urlPath);

        try {
            if (con.getStatus() >= 200 && con.getStatus() < 300) {
                if (con.getContentLength() > 0) {
                    byte[] bodyBytes = con.readResponse((int) con.getContentLength(), 0);
                    responseBody = new String(bodyBytes, "utf8");
                }
            } else {
                Log.e(TAG,"connection with non 200 response code: " + con.getStatus());
            }
        } catch (Exception ex) {
            Log.e(TAG, "error occurred: " + ex.toString());
        }

        if (responseBody != null) {
            StreamConfig config = null;
            try {
                JSONObject json = new JSONObject(responseBody);
                if (json.get("accepter").toString().length() ==0) {
                    String responseMsg = json.get("msg").toString();
                    if (listener != null) {
                        listener.onError(this,new Error(responseMsg));
                    }
                    return;
                } else {
                    config = new StreamConfig();
                    if (sessionId > 0) {
                        this.url = json.get("accepter").toString() + "/" + sessionId;
                    } else {
                        this.url = json.get("accepter").toString();
                    }
                }
            } catch (JSONException jsonException) {
                Log.e("JSON Parser", "Error parsing data " + jsonException.toString());
                if (listener != null) {
                    listener.onError(this, new Error(jsonException));
                }
                return;
            }

            socket = null;
            try {
                Map<String,String> headers = new HashMap<String, String>();
                headers.put("User-Agent",header);
                socket = new VideoSocket(new URI(this.url), this, headers);
                socket.connect();
            }
            catch (URISyntaxException e) {
                Log.e(TAG,e.toString());
            }
            if (socket == null) {
                if (listener != null) {
                    listener.onError(this,new Error("can't connect to websocket URL"));
                }
            }
            // On this path offer is an empty StreamConfig: neither offerer nor coderParams is
            // filled in.
            this.offer = config;

        } else {
            Log.e(TAG,"no responseBody found");
        }
    }

    /**
     * Drops data silently when there is no socket or a reopen is pending. A socket that is not yet
     * open throws WebsocketNotConnectedException, which goes to onError without starting a reopen.
     * lastSendTime advances only after a successful send.
     */
    public void send(ByteBuffer data) {
        if (socket != null) {
            if (reconnecting) {
                return;
            }
            try {
                socket.send(data);
                lastSendTime = System.currentTimeMillis();
            } catch (WebsocketNotConnectedException e) {
                if (listener != null) {
                    listener.onError(this, new Error(e));
                }
            }
        }
    }

    //Sends a message through the websocket connection
    public void send(String msg) {
        // Follows the same rules as the binary overload; the text is logged before any check.
        Log.d(TAG,"VideoService send: " + msg);
        if (socket != null) {
            if (reconnecting) {
                return;
            }
            try {
                socket.send(msg);
                lastSendTime = System.currentTimeMillis();
            }
            catch (WebsocketNotConnectedException e) {
                if (listener != null) {
                    listener.onError(this,new Error(e));
                }
            }
        }
    }

    //Requests a video offer from the service
    HttpConnection requestOffer(  final StreamProfile profile,
                                  int groupid,
                                  int personid,
                                  String name,
                                  String passcode,
                                  GlanceCredentials credentials) {

        // username comes from name, or else from the credentials, or is left out. partnerid is
        // sent only when it is nonzero, and missing credentials mark the request anonymous. The
        // encoded form is sent with HttpConnection.put to baseUrl's host, and the connection is
        // returned for connect to read. Any exception inside the try yields null.
        Settings settings = new Settings();

        String data = "";
        // Hashtable rejects null values, so passcode and profile.uniqueId must be non-null. These
        // puts come before the try, so a NullPointerException would reach the caller.
        Dictionary parms = new Hashtable();
        parms.put("groupid",groupid);
        parms.put("personid",personid);

        if (name != null) {
            parms.put("username",name);
        } else
        if (credentials != null) {
            parms.put("username", credentials.getUsername());
        }

        parms.put("passcode",passcode);

        parms.put("videowidth",profile.width);
        parms.put("videoheight",profile.height);
        parms.put("modelID","mobile-android-" + profile.model);
        parms.put("localizedName","mobile-android-" + profile.model);
        parms.put("uniqueID",profile.uniqueId);
        parms.put("clientVersion", String.format("%s VCD", settings.Get("version")));
        parms.put("clientOS",String.format("Android %s %s", profile.model, Build.VERSION.RELEASE));
        parms.put("clientName","GlanceAndroid");
        if (credentials != null) {
            if (credentials.getPartnerID() != 0) {
                parms.put("partnerid",credentials.getPartnerID());
            }

            // A mismatch is only logged; both values are still sent.
            if (credentials.getPartnerID() != 0 && groupid != 0
                    && credentials.getPartnerID() != groupid) {
                Log.d(TAG, String.format("VideoService groupid != credentials.getPartnerID(): %d, %d",groupid,credentials.getPartnerID()));
            }

            String _name = credentials.getUsername().toStr();
            if (_name.length() > 0 && name != null) {
                if (!_name.equals(name)) {
                    Log.d(TAG, String.format("VideoService username != username: %s, %s",_name,name));
                }
            }
        } else {
            parms.put("isAnonymous","true");
        }

        String videoBackEnabled = settings.Get(Settings.ENABLE_AGENT_VIDEO);
        // Any setting other than "0" sends "true".
        parms.put("videoBackEnabled", videoBackEnabled.equals("0") ? "false" : "true");

        try {
            HttpConnection con = new HttpConnection();
            String[] acceptTypes = new String[1];
            acceptTypes[0] = "application/json";
            con.setAcceptTypes(acceptTypes);
            // Only this URL's host is used; the path passed to put is fixed to /offer.
            URL url = new URL(baseUrl + "/offer");

            data = encodeParams(parms);

            con.put(url.getHost(),(short)443,"/offer",data.getBytes("utf8"),"application/x-www-form-urlencoded");
            return con;

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public void onOpened(VideoSocket socket) {
        handleOpen();
        if (listener != null) {
            listener.onConnected(this);
        }
    }

    @Override
    public void onClosed(VideoSocket socket, int code, String reason, boolean remote) {
        handleDisconnect(remote);
    }

    @Override
    public void onTextMessage(VideoSocket socket, String message) {
        // The timestamp is updated even without a listener, so incoming traffic alone keeps the
        // timeout window open.
        lastMessageTime = System.currentTimeMillis();
        if (listener != null) {
            Message msg = Message.parse(message);
            dispatchMessage(msg);
        }
    }

    @Override
    public void onBinaryMessage(VideoSocket socket, ByteBuffer message) {
        lastMessageTime = System.currentTimeMillis();
        if (listener != null) {
            dispatchBinary(message);
        }
    }

    @Override
    public void onSocketError(VideoSocket socket, Error ex) {
        handleError(ex);
    }

    /**
     * Callbacks run on the thread that raised them: socket events on the WebSocket client's
     * thread, onReconnecting on the handler thread, and errors from connect or send on the
     * caller's thread.
     */
    public interface StreamConnectionListener {

        void onReady(StreamConnection connection);

        void onConnected(StreamConnection connection);

        void onDisconnected(StreamConnection connection);

        void onError(StreamConnection connection, Error error);

        void onMessage(StreamConnection connection, Message msg);

        void onBinaryMessage(StreamConnection connection, ByteBuffer message);

        void onReconnecting(StreamConnection connection);
    }

}
