package com.dorrotro.android.client.metrics;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Semaphore;

/**
 * Singleton-ized metric manager. Allows to count metric values
 * */
@SuppressWarnings("unused")
public class Tabulator {
    public static final String TAG = Tabulator.class.getSimpleName();
    public static final String PREF_NAME = "MetricData";
    public static final String KEY_UNIT = "unit";
    /**
     * Double-checked locking on a volatile field, so reads of instance outside the lock see a
     * fully built object.
     */
    private static volatile Tabulator instance;

    private SharedPreferences prefs;
    private Config config;
    private final Map<String, Long> timers = new TreeMap<>();
    private final Semaphore timerLock = new Semaphore(1);
    private final HashMap<String, MetricSet> metricSets = new HashMap<>();

    private Tabulator() {}

    /**
     * Runs once per singleton. Later calls with a different Context reuse the first prefs and
     * config.
     */
    private void loadConfig(Context context) {
        if (config != null) {
            return;
        }

        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        AppSDKConfig appSdkConfig = AppSDKConfig.getInstance(context);

        final JsonElement jsonElement = appSdkConfig.get(AppSDKConfig.Key.metricConfig);
        // A missing or empty metricConfig yields null, and the default Config is used instead.
        config = new Gson().fromJson(jsonElement, Config.class);
        if (config == null) {
            config = new Config();
        }
    }

    /**
     * Get unique instance of singleton
     * @return tabulator instance
     */
    public static Tabulator getInstance() {
        if (instance == null) {
            synchronized (Tabulator.class) {
                if (instance == null) {
                    instance = new Tabulator();
                }
            }
        }
        return instance;
    }

    /**
     * End measurement for the timer associated with the name.
     * @param name timer key.
     * @return duration of measured event (or -1 if not found).
     */
    public long endTimer(String name) {
        // Keys include the thread id, so the same timer name can run on several threads at once.
        // End must be called on the thread that started it.
        String key = name + Thread.currentThread().getId();
        try {
            timerLock.acquire();
        } catch (InterruptedException e) {
            Logger.w(TAG, "Failed to acquire the semaphore");
            return -1;
        }
        long res = -1;
        try {
            if (timers.containsKey(key)) {
                // The timer is removed when read, so a second endTimer for the same start returns
                // -1.
                res = System.currentTimeMillis() - timers.remove(key);
            }
        } finally {
            timerLock.release();
        }
        if (res != -1) {
            Logger.i(TAG, String.format(Locale.getDefault(), "%s: %dms", name, res));
        }
        return res;
    }

    /**
     * Provide the current metric counters in Json.
     * @param context context
     * @return JSON with current metric data.
     */
    public JsonObject getReport(Context context) {
        loadConfig(context);
        JsonObject res = new JsonObject();
        res.addProperty(KEY_UNIT, config.unit.label);

        // Assumes every preference value is a MetricSet JSON string. A value of any other type
        // fails the cast.
        Map<String, ?> keys = prefs.getAll();
        for (Map.Entry<String, ?> el : keys.entrySet()) {
            MetricSet set = new Gson().fromJson((String)el.getValue(), MetricSet.class);
            if (set != null) {
                // Rotating with max 1 keeps only the current period. After a period change, the
                // reported value resets to a fresh 0 slot.
                if (set.rotate(1, config.unit)) {
                    saveMetricSet(el.getKey(), set);
                }
                res.addProperty(el.getKey(), Arrays.toString(set.getValues()));
            }
        }
        return res;
    }

    /**
     * Start metric measurement (setting up timer).
     * @param name metric key.
     */
    public void startTimer(String name) {
        boolean wasDisabled;
        String key = name + Thread.currentThread().getId();
        try {
            timerLock.acquire();
        } catch (InterruptedException e) {
            Logger.w(TAG, "Failed to acquire the semaphore");
            return;
        }
        try {
            // An existing key means a timer is already running on this thread. The original start
            // time is kept instead of being overwritten.
            wasDisabled = timers.containsKey(key);
            if (!wasDisabled) {
                timers.put(key, System.currentTimeMillis());
            }
        } finally {
            timerLock.release();
        }
        Logger.i(TAG, String.format(Locale.getDefault(), "%s: %s",
                name, (wasDisabled ? "skipped (recursion?)" : "...")));

    }

    /**
     * Add one value to the timer/metric associated with the name.
     * @param context context.
     * @param name metric key.
     * @param val value, for example duration of related event, like movement duration.
     */
    public synchronized void updateMetric(Context context, String name, long val) {
        loadConfig(context);
        MetricSet ms = getMetricSet(name);
        ms.addValue(val);
        // Every update is written back to preferences right away, asynchronously through apply().
        prefs.edit().putString(name, ms.toString()).apply();
    }

    /**
     * Update metric value by existing timer.
     * @param context context.
     * @param name metric key.
     */
    public void updateMetricTime(Context context, String name) {
        long duration = endTimer(name);
        if (duration != -1) {
            updateMetric(context, name, duration);
        }
    }

    /**
     * Update metric value by one marker (like 'person occured in the space).
     * @param context context.
     * @param name metric key.
     */
    public synchronized void updateMetric(Context context, String name) {
        loadConfig(context);
        MetricSet ms = getMetricSet(name);
        ms.incrementCount();
        prefs.edit().putString(name, ms.toString()).apply();
    }

    private MetricSet getMetricSet(String name) {
        MetricSet res;
        // The cached MetricSet is reused. Preferences are read only the first time a name is used
        // in this process.
        if (this.metricSets.containsKey(name)) {
            res = this.metricSets.get(name);
        } else {
            // Read current data on first metric use
            String data = prefs.getString(name, "");
            // An empty or missing stored string parses to null, so a fresh set is created.
            res = new Gson().fromJson(data, MetricSet.class);
            if (res == null) {
                res = new MetricSet();
            }
            this.metricSets.put(name, res);
        }
        // With maxVal 1, data from a previous period is dropped before the new value is added.
        if (res.rotate(1, config.unit)) {
            prefs.edit().putString(name, res.toString()).apply();
        }
        return res;
    }

    private void saveMetricSet(String name, MetricSet ms)
    {
        prefs.edit().putString(name, ms.toString()).apply();
    }

    /**
     * Config unit size (one data set of values) defaults to DAY.
     */
    private static class Config {
        /**
         * A final field with an initializer. Gson may not be able to override it from JSON, so the
         * unit can stay DAY whatever the config holds.
         */
        final MetricSet.TimeUnit unit = MetricSet.TimeUnit.DAY;
    }
}
