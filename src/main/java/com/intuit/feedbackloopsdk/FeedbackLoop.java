/*
 * Buffers key/value data during a session and uploads it as one JSON text part of a multipart
 * request, through a single shared instance. startSession validates the session, rebuilds two
 * single-thread executors and gives the session a new UUID. addData queues each put on the process
 * executor, which flushes the buffer once its serialized size reaches the configured limit.
 * endSession queues a final send of what is left. sendData runs the upload on the network executor
 * with retries. The map, feedbackLoopSession and isSessionStarted are shared, and calls outside a
 * started session are ignored or reported to the listener.
 */
package com.intuit.feedbackloopsdk;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.intuit.feedbackloopsdk.Web.RetryWithDelay;
import com.intuit.feedbackloopsdk.Web.WebServiceGenerator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.HttpException;

public  class FeedbackLoop {

    public final String TAG="FeedbackLoopSDK";
    /**
     * When true, sendData logs the full JSON payload before each upload.
     */
    boolean DEBUG = false;

    int testID=0;
    /**
     * Created on the first getInstance call; the constructor is private, so this field holds the
     * shared instance.
     */
    public static FeedbackLoop instance;

    /**
     * Sent as appID_base on every upload, and also used as appID when the session has none.
     */
    private String FeedbackLoop_APP_ID = "YOUR_FEEDBACKLOOP_APP_ID";

    /**
     * JSON property names that sendData adds on top of the collected data; addProperty overwrites
     * any collected entry with the same name.
     */
    public static final class Keys {
        public static final String ANALYTICS_ID_KEY ="analytics_id";
        public static final String MARKER_KEY ="marker";
        public static final String PLATEFORM_KEY ="plateform";
        public static final String SESSIONS_ID_KEY ="sessions_id";
        public static final String VERSION_KEY="version";
    }

    /**
     * Starts at PROD. startSession changes it only when the session's endPoint equals one of the
     * EndPoints constants, so any other value keeps the URL from before.
     */
    private String SERVER_URL ="https://mobileinsights.api.example";
    private String encreptedExtension = "/ingress/v2/document";
    /**
     * Sent as the version property of every payload.
     */
    private String version="1.0.0";


    public static final class EndPoints{
       public  static final String PROD="https://mobileinsights.api.example";
       public static final String E2E= "https://mobileinsights-e2e.api.example";
    }

    public interface  OnCallbackListener{
        /**
         * On success, responseCode is 200 and sucess holds the response text. On failure it is an
         * HTTP code or -1, with a message in err. payloadInfo is null for failures found before a
         * payload is built.
         */
        void onComplete(boolean success, int responseCode,String err, String sucess, PayloadInfo payloadInfo);
    }

    OnCallbackListener listener;

    private FeedbackLoop()
    {

    }

    public static FeedbackLoop getInstance()
    {
        if (instance == null) {
            instance = new FeedbackLoop();
        }
        return instance;

    }
    /**
     * Checked before work is queued and again inside each queued task, because endSession or a new
     * startSession can change it in between.
     */
    AtomicBoolean isSessionStarted = new AtomicBoolean(false);


    FeedbackLoopSession feedbackLoopSession;

    public void setCallbackListener(OnCallbackListener callbackListener)
    {
        listener= callbackListener;
    }


    /**
     * Returns false for a null session or one missing appID, analyticsID or authToken, and leaves
     * the current session as it is. Otherwise it stops running executors and any pending upload,
     * which drops data still buffered, builds fresh executors, stores the session and gives it a
     * new random sessionID.
     */
    public synchronized boolean startSession( FeedbackLoopSession session)
    {
        if(session==null||session.isValid()==false)
        {
            return false;
        }
        if (processThreadExecutor!= null || networkThreadExecutor!=null)
        {
            stopAllOperation();
        }
        initThreadPool();

        feedbackLoopSession = session;
        feedbackLoopSession.sessionID= UUID.randomUUID().toString();
        // An endPoint that matches neither constant leaves SERVER_URL as the last session set it.
        if(EndPoints.E2E.equals(feedbackLoopSession.endPoint))
        {
            SERVER_URL = EndPoints.E2E;
        }

        else if(EndPoints.PROD.equals(feedbackLoopSession.endPoint)){
            SERVER_URL =EndPoints.PROD;
        }

        // Set last, so tasks that check this flag find the executors and session already in place.
        isSessionStarted.set(true);
        return  true;
    }


    private ScheduledThreadPoolExecutor processThreadExecutor;
    private ScheduledThreadPoolExecutor networkThreadExecutor;

    /**
     * Each executor has one core thread, so its tasks run one at a time in the order they were
     * submitted; on the process side this orders all adds and endSession work.
     */
    void initThreadPool()
    {
        processThreadExecutor = new ScheduledThreadPoolExecutor(1);
        processThreadExecutor.setThreadFactory(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r);
            }
        });

        networkThreadExecutor = new ScheduledThreadPoolExecutor(1);
        networkThreadExecutor.setThreadFactory(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r);
            }
        });
    }

    /**
     * shutdownNow interrupts running tasks and discards queued ones, so pending adds and a pending
     * endSession are lost. Disposing the upload subscription makes sendData's callbacks return
     * early without calling the listener.
     */
    void stopAllOperation()
    {
        if(processThreadExecutor!=null)
        {
            processThreadExecutor.shutdownNow();
            processThreadExecutor=null;
        }

        if(networkThreadExecutor!=null)
        {
            networkThreadExecutor.shutdownNow();
            networkThreadExecutor=null;
        }
        map = null;
        if(runningDisposable!=null)
        {
            runningDisposable.dispose();
            runningDisposable=null;
        }
    }

    public  void setDebugEnabled(boolean enable)
    {
        DEBUG = enable;
    }

    public boolean isDebugMode()
    {
        return DEBUG;
    }

    /**
     * All four overloads go to addDataBase; the value's type only changes how Gson serializes it
     * in the payload.
     */
    public void addData(String key, String val)
    {
        addDataBase(key,val);
    }

    public void addData(String key, String[] val)
    {
        addDataBase(key,val);
    }

    public void addData(String key, ArrayList<String> val)
    {
        addDataBase(key,val);
    }

    public void addData(String key, HashMap<String,String> val)
    {
        addDataBase(key,val);
    }

    /**
     * Holds only the latest upload subscription; each flush replaces it, so stopAllOperation can
     * dispose only that one.
     */
    Disposable runningDisposable;

    /**
     * Null until the first add and again after each flush or endSession; putting a repeated key
     * replaces its earlier value.
     */
    HashMap<String, Object> map;

    /**
     * Returns without any callback when no session is running. The put happens on the process
     * executor, so this method returns before the data is buffered.
     */
    private  synchronized void addDataBase(final String key, final Object values)
    {
        if (!isSessionStarted.get())
        {
            return;
        }

        if(processThreadExecutor==null)
        {
            return;
        }
         processThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {

                if (! isSessionStarted.get())
                {
                    return;
                }
                // A null key or value is reported to the listener and nothing is stored.
                if (key  ==null || values == null)
                {
                    if(listener!=null)
                    {
                        listener.onComplete(false,-1,"Faill to add data. Key or value cannot be null",null,null);
                    }
                    return;
                }
                if(map ==null)
                {
                    map = new HashMap<>();
                }
                map.put(key,values);

                Gson gson = new Gson();
                // The whole buffer is serialized again on each add, so the size check sees the
                // total, not just the new entry. With the default limit of 2*1024*1024 = 2097152
                // bytes, a buffer whose JSON is 2097152 bytes or more is sent.
                String json = gson.toJson(map);

                // flush the buffer once its serialized size reaches the configured limit
                if(json.getBytes().length<getConfig().getMaxBufferSize()) return;

                // fromJson builds a new map for the upload, so setting map to null below does not
                // empty what is sent.
                HashMap tmp_map = gson.fromJson(json,HashMap.class);
                FeedbackLoopSession loopSession = Utils.getDeepClone(feedbackLoopSession);

                // The buffer starts over; the next add creates a new map.
                map=null;

                // Sent with fromEndSession false. Errors are only logged here, and the listener
                // gets the details from sendData.
                runningDisposable  = sendData(tmp_map, loopSession,false).subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        Log.d(TAG,throwable.toString());
                    }
                });
            }
        });

    }

    private FeedbackLoopConfig config;

    /**
     * Creates the default config on first call. addDataBase calls this before every size check,
     * and sendData then reads the same config field.
     */
    public FeedbackLoopConfig getConfig() {
        if (config==null)
        {
            config= new FeedbackLoopConfig();
        }
        return config;
    }

    public synchronized boolean isSessionStarted()
    {
        return isSessionStarted.get();
    }

    public void endSession()
    {
      endSession(null);
    }

    /**
     * Failures are reported through the listener, since there is no return value. The work runs on
     * the process executor after any adds already queued, so data added before this call is
     * included in the final send.
     */
    public synchronized void endSession(final String marker)
    {
        if (!isSessionStarted.get())
        {
            if(listener!=null)
            {
                listener.onComplete(false,-1,"session is not started",null,null);
            }
            return;
        }
        if(processThreadExecutor==null)
        {
            if(listener!=null)
            {
                listener.onComplete(false,-1,"session is not started",null,null);
            }
            return;
        }
        processThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (!isSessionStarted.get())
                {
                    if(listener!=null)
                    {
                        listener.onComplete(false,-1,"session is not started",null,null);
                    }
                    return;
                }
                // Cleared before the empty check, so the session ends even when there is nothing
                // to send, and later adds are ignored.
                isSessionStarted.set(false);
                if (map ==null|| map.isEmpty())
                {
                    if(listener!=null)
                    {
                        listener.onComplete(false,-1,"No data to sent",null,null);
                    }
                    return;
                }
                if(marker!=null)
                {
                    // A null marker keeps whatever marker the session already holds.
                    feedbackLoopSession.marker= marker;
                }

                HashMap tmp_map = Utils.getDeepClone(map);
                FeedbackLoopSession loopSession = Utils.getDeepClone(feedbackLoopSession);

                // Both fields are cleared; tmp_map and loopSession carry the data into sendData,
                // so a new startSession is needed before more data can be collected.
                map = null;
                feedbackLoopSession = null;


               // Sent with fromEndSession true; errors reach the caller only through the listener.
               runningDisposable  = sendData(tmp_map, loopSession,true).subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
            }
        });
    }


    /**
     * Nothing happens until subscribe, which queues the upload on the network executor that a
     * started session created. On success it emits the response body once and then completes; when
     * the retries are used up it emits the error instead. The listener is told of each outcome as
     * well.
     */
    public Observable<ResponseBody> sendData(final HashMap map, final FeedbackLoopSession session, final boolean fromEndSession) {

        return io.reactivex.Observable.create(new ObservableOnSubscribe<ResponseBody>() {
            @Override
            public void subscribe(final  ObservableEmitter<ResponseBody> subscriber) throws Exception {
                networkThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {

                        if(subscriber.isDisposed())
                        {
                            if(listener!=null)
                            {
                                listener.onComplete(false,-1,"Task got canceled",null,null);
                            }
                            return;
                        }
                            // An empty payload completes without emitting anything and is reported
                            // as a failure.
                            if (map == null || map.isEmpty())
                            {
                                subscriber.onComplete();
                                if(listener!=null)
                                {
                                    listener.onComplete(false,-1,"No payload to send",null,null);
                                }
                                return;
                            }

                            Gson gson = new Gson();
                            String collectedJson = gson.toJson(map, HashMap.class);
                            // Measures only the collected data, before the session fields are
                            // added; this is the size reported as addedDataSize.
                            final int collectedDataSize = collectedJson.getBytes().length;
                            JsonObject jsonObject = (JsonObject) new JsonParser().parse(collectedJson);
                            // A null marker or id is added as a JSON null, not left out.
                            jsonObject.addProperty(Keys.MARKER_KEY, session.marker);
                            jsonObject.addProperty(Keys.ANALYTICS_ID_KEY, session.analyticsID);
                            jsonObject.addProperty(Keys.SESSIONS_ID_KEY, session.sessionID);
                            jsonObject.addProperty(Keys.VERSION_KEY, version);
                            jsonObject.addProperty(Keys.PLATEFORM_KEY, "Android");
                            if (isDebugMode()) {
                                Log.d("FeedbackLoop payload", jsonObject.toString());
                            }
                            // Whole seconds since the epoch, e.g. 12345678 ms becomes 12345.
                            Long unix_time = System.currentTimeMillis() / 1000L;
                            // These fallbacks only matter for sessions that did not come through
                            // startSession, which always sets sessionID and requires appID.
                            String sessionID = session.sessionID == null ? "sessionID" : session.sessionID;
                            String appID_base = FeedbackLoop_APP_ID;
                            String appID = session.appID == null ? FeedbackLoop_APP_ID : session.appID;
                            // The marker argument comes from a "marker" entry in the collected
                            // data, not from session.marker; without such an entry the fixed
                            // default is used.
                            String marker = map.containsKey(Keys.MARKER_KEY) ? (String) map.get(Keys.MARKER_KEY) : "feedbackloopAndroid";

                            String unix_time_str = unix_time.toString();
                            String feedbackloop="feedback_loop";
                            // The full JSON is sent as a single text/plain part.
                            MultipartBody.Part part = MultipartBody.Part.create(RequestBody.create(MediaType.parse("text/plain"), jsonObject.toString()));

                            // With defaults this allows 3 retries with a delay value of 500. The
                            // same RetryWithDelay instance is kept so its retry count can go into
                            // PayloadInfo.
                            final RetryWithDelay retryWithDelay = new RetryWithDelay(config.getMaxFailureRetry(), config.getRetryDelay());
                        // Arguments follow uploadToServer's parameter order; the three "false"
                        // strings, "IC_Metadata" and the repeated feedback_loop value are the same
                        // on every upload.
                        WebServiceGenerator.getWebClient(SERVER_URL).uploadToServer(session.authToken, sessionID, appID_base, appID, marker, feedbackloop, feedbackloop, "IC_Metadata", "false", "false", "false", unix_time_str, part).retryWhen(retryWithDelay).subscribe(new Consumer<ResponseBody>() {


                                @Override
                                public void accept(ResponseBody responseBody) throws Exception {

                                    if (subscriber.isDisposed()) {
                                        return;
                                    }
                                    // The body is read in full here so the listener gets its text;
                                    // the same body object is then emitted.
                                    BufferedSource bufferedSource = responseBody.source();
                                    String txt = bufferedSource.readUtf8();
                                    subscriber.onNext(responseBody);

                                    if (listener != null) {
                                        listener.onComplete(true, 200, null, txt, new PayloadInfo(jsonObject.toString(), collectedDataSize, retryWithDelay.getRetryCount(), fromEndSession));
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (subscriber.isDisposed()) {
                                        return;
                                    }
                                    subscriber.onError(throwable);
                                    if (listener != null) {
                                        // An HTTP error reports the server's status code and
                                        // message; any other failure, such as a network error,
                                        // reports -1 and the exception text.
                                        if (throwable instanceof HttpException) {
                                            HttpException exception = (HttpException) throwable;
                                            listener.onComplete(false, exception.code(), exception.message(), null, new PayloadInfo(jsonObject.toString(), collectedDataSize, retryWithDelay.getRetryCount(), fromEndSession));
                                        } else {
                                            listener.onComplete(false, -1, throwable.toString(), null, new PayloadInfo(jsonObject.toString(), collectedDataSize, retryWithDelay.getRetryCount(), fromEndSession));
                                        }
                                    }

                                }
                            }, new Action() {
                                @Override
                                public void run() throws Exception {

                                    if (subscriber.isDisposed()) {
                                        return;
                                    }
                                    // Completion is passed downstream only while the subscriber is
                                    // still live.
                                    subscriber.onComplete();
                                }
                            });
                        }

                    });
            }
        });
    }
}
