/*
 * Times named performance events, either for one widget or globally, and turns each finished one
 * into a PerfEvent that is kept in a shared list and sent to the sandbox's performance delegate.
 * start stores a TrackData under the event's name; end looks it up, fills the end time and
 * duration, records and sends it, and then removes the entry, so end must follow start with the
 * same name and widget. Web-side timings arrive as JSON through addWebPerformanceData and are
 * walked recursively into the same list. start, checkPoint and end all lock one monitor, and one
 * instance is reused until destroy clears it.
 */
package com.intuit.intuitappshelllib.perfmon;

import android.text.TextUtils;

import com.intuit.appshellwidgetinterface.performance.PerformanceEvent;
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.appshellwidgetinterface.widget.IWidget;
import com.intuit.intuitappshelllib.Logger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class BasicPerfMonModule implements IPerfMonModule {
    public static final String JSON_TAG_OPERATION = "operation";
    public static final String JSON_TAG_START = "start";
    public static final String JSON_TAG_END = "end";
    public static final String JSON_TAG_DURATION = "duration";
    public static final String JSON_TAG_CHECKPOINTS = "checkpoints";
    public static final String JSON_TAG_CHECKPOINT = "checkpoint";
    public static final String JSON_TAG_TIME = "time";
    private static final String TAG = "BasicPerfMonModule";
    /**
     * Held until destroy is called; createInstance builds a new instance only while this is null.
     */
    private static BasicPerfMonModule sInstance = null;
    /**
     * The list is static, and each new instance replaces it with an empty list, so events gathered
     * before destroy and re-creation are dropped.
     */
    private static List<PerfEvent> mPerfEventsList;
    /**
     * Events started without a widget, keyed by event name, so a second start with the same name
     * overwrites the pending one.
     */
    private final Map<String, TrackData> mTrackingData = new HashMap<String, TrackData>(16, 0.75f);
    /**
     * Pending events for each widget; the weak keys let an entry go once its widget is no longer
     * referenced elsewhere.
     */
    private final WeakHashMap<IWidget, Map<String, TrackData>> mWidgetsTrackingData = new WeakHashMap<>();
    private final Object sharedLock = new Object();
    private final boolean mEnabled;
    /**
     * Size of each TrackData's checkpoint arrays; it is set only when createInstance builds the
     * instance and is read when a TrackData adds its first checkpoint.
     */
    static int mMaxCheckPoints = 10;
    private String mFileName;
    private File mRootDir;
    private ISandbox mSandbox;

    /**
     * When disabled, the log directory, file name and sandbox stay null, and nothing is created on
     * disk.
     */
    private BasicPerfMonModule(File perfMonLogFileDir, String perfMonLogFile, boolean enabled, ISandbox sandbox) {
        mEnabled = enabled;
        mPerfEventsList = new ArrayList<>();
        if (mEnabled) {
            // Failing to create the directory is only logged, and construction goes on.
            if (!perfMonLogFileDir.exists()) {
                final boolean isDirectoryCreated = perfMonLogFileDir.mkdirs();
                if (!isDirectoryCreated) {
                    Logger.logDebug(TAG, "Unable to create perfMonLogfile dir ");
                }
            }
            mFileName = perfMonLogFile;
            mRootDir = perfMonLogFileDir;
            mSandbox = sandbox;
        }
    }


    /**
     * Later calls return the existing instance and ignore every argument, maxCheckPoints included.
     */
    public static BasicPerfMonModule createInstance(File perfMonLogFileDir, String perfMonLogFile, int maxCheckPoints, boolean enabled, ISandbox sandbox) {
        if (sInstance == null) {
            sInstance = new BasicPerfMonModule(perfMonLogFileDir, perfMonLogFile, enabled, sandbox);
            mMaxCheckPoints = maxCheckPoints;
        }
        return sInstance;
    }


    @Override
    public void start(PerfEventName eventName, IWidget widget) {
        // Stamps with wall-clock milliseconds, the same clock that end uses for the end time.
        start(eventName, widget, System.currentTimeMillis());
    }


    @Override
    public void start(PerfEventName eventName, IWidget widget, long timeStamp) {
        if (mEnabled) {
            synchronized (sharedLock) {
                // A null widget sends the event to the global map instead of a per-widget map.
                String widgetId = widget != null ? widget.getWidgetId() : null;
                TrackData trackData = new TrackData(timeStamp, widgetId, eventName.toString());
                if (widget != null) {
                    // The widget's map is created the first time that widget starts an event.
                    if (mWidgetsTrackingData.get(widget) == null)
                        mWidgetsTrackingData.put(widget, new HashMap<String, TrackData>());
                    mWidgetsTrackingData.get(widget).put(eventName.toString(), trackData);
                } else {
                    mTrackingData.put(eventName.toString(), trackData);
                }
            }
        }
    }

    /**
     * Looks up widget-less events only; throws NullPointerException if start was not called for
     * this name. Locks the same monitor as start and end.
     */
    public void checkPoint(PerfEventName eventName, String checkpointText) {
        if (mEnabled) {
            TrackData td;
            synchronized (sharedLock) {
                td = mTrackingData.get(eventName.toString());
                // The checkpoint time comes from SystemClock.elapsedRealtime inside TrackData,
                // which is a different clock from the wall-clock start stamp.
                td.addCheckPoint(checkpointText);
            }
        }
    }


    @Override
    public void end(PerfEventName eventName, IWidget widget) {
        if (mEnabled) {
            TrackData trackData;
            synchronized (sharedLock) {
                // If the widget has its own map, only that map is searched; a null widget or one
                // that never started an event falls back to the global map.
                Map<String, TrackData> map = mWidgetsTrackingData.get(widget);
                if (map != null) {
                    trackData = map.get(eventName.toString());
                } else {
                    trackData = mTrackingData.get(eventName.toString());
                }
                if (trackData != null) {
                    trackData.mPerfEvent.endTime = System.currentTimeMillis();
                    // Integer division turns milliseconds into whole seconds and truncates, so a
                    // start of 1000 and an end of 3500 give 2.
                    trackData.mPerfEvent.duration = (trackData.mPerfEvent.endTime - trackData.mPerfEvent.startTime) / 1000;
                    Logger.logDebug(TAG, trackData.mPerfEvent.eventName + ":" + trackData.mPerfEvent.duration);
                    mPerfEventsList.add(trackData.mPerfEvent);
                    // This runs while the lock is held, so the delegate call happens inside the
                    // monitor.
                    sendMetrics(trackData.mPerfEvent);
                    // After removal, a second end with the same name only logs the missing-start
                    // message.
                    removeTrackData(eventName, widget);

                } else {
                    Logger.logDebug(TAG, "start not called before end tag:" + eventName.toString());
                }
            }
        }
    }

    /**
     * Chooses the map the same way end does, so it removes exactly the entry that end found; its
     * only caller already holds the lock.
     */
    private void removeTrackData(PerfEventName eventName, IWidget widget) {
        Map<String, TrackData> map = mWidgetsTrackingData.get(widget);
        if (map != null)
            map.remove(eventName.toString());
        else
            mTrackingData.remove(eventName.toString());

    }

    /**
     * Converts the millisecond start and end to Dates, and adds widgetId as a dimension only when
     * it is present.
     */
    private void sendMetrics(PerfEvent trackData) {
        PerformanceMetric metric = new PerformanceMetric(trackData.eventName, new Date(trackData.startTime),
                new Date(trackData.endTime));

        Map<String, Object> dimension = new HashMap<>();
        if (trackData.widgetId != null) {
            dimension.put("widgetId", trackData.widgetId);
        }
        @SuppressWarnings("unchecked") PerformanceEvent event = new PerformanceEvent(metric, dimension);
        mSandbox.getPerformanceDelegate().sendMetrics(event);
    }


    @Override
    public List<PerfEvent> getPerfEventsList() {
        // Returns the live static list rather than a copy, so callers see later additions and
        // clears.
        return mPerfEventsList;
    }

    @Override
    public void clearPerfEventsList() {
        if (mPerfEventsList != null) {
            mPerfEventsList.clear();
        }
    }

    /**
     * Records one metric node, then recurses into each object in its operations array, so a nested
     * tree is flattened into the list with each parent before its children.
     */
    private void parsePerfObject(JSONObject metric, String widgetId) {
        PerfEvent perfEvent = new PerfEvent();
        // The incoming duration is divided by 1000 with truncation, so 2500 becomes 2; start and
        // end are kept as given, and missing keys read as 0 or an empty string.
        perfEvent.duration = metric.optLong("duration") / 1000;
        perfEvent.startTime = metric.optLong("startTime");
        perfEvent.endTime = metric.optLong("endTime");
        perfEvent.eventName = metric.optString("name");
        perfEvent.widgetId = widgetId;
        String metricName = perfEvent.eventName;
        addPerfEvent(perfEvent, metricName);
        JSONArray operations = metric.optJSONArray("operations");
        if (operations != null) {
            for (int i = 0; i < operations.length(); ++i) {
                JSONObject operation = operations.optJSONObject(i);
                if (operation != null) {
                    parsePerfObject(operation, widgetId);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void addWebPerformanceData(String jsonStringResponse, IWidget widget) {
        if (mEnabled) {
            try {
                // Null or empty input records nothing.
                if (TextUtils.isEmpty(jsonStringResponse))
                    return;
                JSONObject jobject = new JSONObject(jsonStringResponse);
                JSONObject webPerfInfoObject = jobject.optJSONObject("perfInfo");
                // Without perfInfo nothing is recorded; a missing metrics object or a null widget
                // throws into the catch below, which only logs, and events added before the throw
                // stay in the list.
                if (webPerfInfoObject != null) {
                    JSONObject metrics = webPerfInfoObject.optJSONObject("metrics");
                    parsePerfObject(metrics, widget.getWidgetId());
                    int len = getPerfEventsList().size();
                }
            } catch (Exception err) {
                Logger.logError(TAG, err.toString());
            }

        }
    }

    @Override
    public void destroy() {
        // Only drops the singleton reference; the pending maps and the static list stay untouched
        // until a new instance is created.
        sInstance = null;
    }


    /**
     * Wraps an already complete event, adds it to the list under the lock, and sends it after the
     * lock is released.
     */
    private void addPerfEvent(PerfEvent tag, String desc) {
        if (tag != null) {
            TrackData trackData = new TrackData(tag);
            synchronized (sharedLock) {
                mPerfEventsList.add(trackData.mPerfEvent);
            }
            sendMetrics(trackData.mPerfEvent);
        }
    }

    /**
     * Appends one JSON-like record per call; errors while opening or writing are only logged, and
     * the writer is closed whenever it was opened.
     */
    private void dumpDataToLog(TrackData data, String metricName) {
        final File file = getFile();
        BufferedWriter bufferedWriter = null;
        try {
            bufferedWriter = new BufferedWriter(new FileWriter(file, true));
            data.logInfo(metricName, bufferedWriter);
        } catch (IOException e) {
            Logger.logDebug(TAG, "Error opening file");
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    Logger.logDebug(TAG, "Failed to close log ");
                }
            }
        }
    }

    /**
     * Joins the directory and file name given at construction.
     */
    private File getFile() {
        return new File(mRootDir, mFileName);
    }
}
