/*
 * Process-wide singleton that stamps events and forwards them to an EventProcessor, together with
 * the current Application and Session objects. Its constructor gathers the carrier, app version
 * and app label from the Android context. It then registers a local broadcast receiver for mobile
 * component events and starts dispatch at once. Tracking is paused and resumed through an enable
 * flag plus the processor's dispatch. The Config object it holds is the one DataCapture's setters
 * change.
 */
package com.intuit.mobile.analytics.datacapture;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.Serializable;
import java.util.Map;

public class Analytics {
    private static final String UNKNOWN = "unknown";
    private Config config = new Config();
    private Application application;
    private Session session;
    /**
     * Created lazily by getInstance; once it exists, the context passed in later calls is ignored.
     */
    private static Analytics INSTANCE;
    private EventProcessor m_eventProcessor;
    private boolean m_enable = true;
    private DataCaptureMobileComponentEventListener dataCaptureMobileComponentEventListener;

    public void setEventProcessor(final EventProcessor eventProcessor) {
        this.m_eventProcessor = eventProcessor;
    }

    public void setDataCaptureMobileComponentEventListener(final DataCaptureMobileComponentEventListener dataCaptureMobileComponentEventListener) {
        this.dataCaptureMobileComponentEventListener = dataCaptureMobileComponentEventListener;
    }

    /**
     * Locking on the class object means the instance is built at most once, even when several
     * threads call this first. The first caller's context decides the carrier, version and name
     * details.
     */
    public static Analytics getInstance(final Context applicationContext) {
        synchronized (Analytics.class) {
            if (INSTANCE == null) {
                INSTANCE = new Analytics(applicationContext);
            }
            return INSTANCE;
        }
    }

    private Analytics(Context applicationContext) {
        SystemInfo systemInfo = new SystemInfo();
        TelephonyManager telephonyManager = (TelephonyManager) applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            final String networkOperatorName = telephonyManager.getNetworkOperatorName();
            // A null or empty operator name is stored as "unknown". If the telephony service is
            // absent, the carrier keeps whatever SystemInfo holds by default.
            systemInfo.setCarrier((networkOperatorName == null || networkOperatorName.length() == 0) ? UNKNOWN : networkOperatorName);
        }

        ServerInfo serverInfo = new ServerInfo();
        this.application = new Application(systemInfo, serverInfo);
        String packageName = applicationContext.getPackageName();
        PackageManager pm = applicationContext.getPackageManager();
        String versionName;
        // A failed package lookup stores "unknown" as the version instead of aborting
        // construction.
        try {
            versionName = pm.getPackageInfo(packageName, 0).versionName;
            this.application.setVersion(versionName);
        } catch (Exception e) {
            this.application.setVersion(UNKNOWN);
        }
        String s = UNKNOWN;
        // Label lookup failures are swallowed, so the name falls back to "unknown".
        try {
            ApplicationInfo ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            s = pm.getApplicationLabel(ai).toString();
        } catch (Exception e) {
        }
        this.application.setName(s);
        this.session = new Session();
        // Intents with the action "MobileComponentEvent" sent through LocalBroadcastManager reach
        // the receiver below.
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(
                new MobileComponentEventBroadcastReceiver(),
                new IntentFilter("MobileComponentEvent"));
        // Built with the current config object; setConfig hands a replacement to this processor
        // and its database.
        this.m_eventProcessor = new EventProcessor(applicationContext, config, new DBEngine(applicationContext, "imanalytics", config));
        this.m_eventProcessor.startDispatch();
    }

    /**
     * Reads a topic, an event name and an optional property map from the intent. It hands the
     * resulting event, the current listener and the singleton to a background task.
     */
    class MobileComponentEventBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String topic = intent.getStringExtra("topic");
            String name = intent.getStringExtra("event_name");
            Serializable propertiesSerializable = intent.getSerializableExtra("event_properties");
            MobileComponentEvent mobileComponentEvent = null;
            // The event is built only when both topic and name contain non-whitespace text;
            // otherwise it stays null when passed to the task.
            if (valid(topic) && valid(name)) {
                if (propertiesSerializable != null) {
                    // Any extra that is not a Map throws before a task is started. The map's key
                    // and value types are not checked by the cast.
                    if (propertiesSerializable instanceof Map<?, ?>) {
                        mobileComponentEvent = new MobileComponentEvent(name, topic, (Map<String, String>) propertiesSerializable);
                    } else {
                        throw new IllegalArgumentException("event_properties should be a Map.");
                    }
                } else {
                    mobileComponentEvent = new MobileComponentEvent(name, topic);
                }
            }

            MobileComponentEventAsyncTask.Params params = new MobileComponentEventAsyncTask.Params();
            params.mobileComponentEvent = mobileComponentEvent;
            params.dataCaptureMobileComponentEventListener = dataCaptureMobileComponentEventListener;
            params.analytics = Analytics.getInstance(context);
            new MobileComponentEventAsyncTask().execute(params);
        }

        /**
         * For example, null, "" and "   " are all rejected.
         */
        private boolean valid(final String topic) {
            return topic != null && topic.trim().length() > 0;
        }
    }

    /**
     * While disabled, events are dropped, not queued. The timestamp is set here, so any value the
     * caller set beforehand is overwritten.
     */
    public void track(Event event) {
        if (m_enable) {
            event.setTimeStamp(System.currentTimeMillis());
            m_eventProcessor.track(event, this.application, this.session);
        }
    }

    public void flush() {
        m_eventProcessor.flush();
    }

    /**
     * The flag is cleared before dispatch stops, so later track calls are discarded.
     */
    public void stop() {
        m_enable = false;
        m_eventProcessor.stopDispatch();
    }

    /**
     * The flag is set again and dispatch restarts; events dropped while disabled are not
     * recovered.
     */
    public void start() {
        m_enable = true;
        m_eventProcessor.startDispatch();
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Both the field and the processor get the new object, so getConfig keeps returning what the
     * processor was last given.
     */
    public void setConfig(Config config) {
        this.config = config;
        m_eventProcessor.setConfig(config);
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Later track calls pass the replacement; each call sends whatever application and session
     * objects are current at that moment.
     */
    public void setApplication(Application application) {
        this.application = application;
    }

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }
}
