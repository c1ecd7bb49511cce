package com.dorrotro.android.client.metrics;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Web-server-logs-like structure of metric data. Not thread safe.
 *
 * Consists of a list of metric entries, one per time period
 * (each period - one index in the list, index 0 being the newest).
 * A 'top-level' parameter shows the time of last metric rotation.
 *
 */
public class MetricSet {
    /**
     * 86,400,000 ms. The product fits in int arithmetic, with a maximum around 2.1e9.
     */
    public static final long DAY_IN_MILIS = 1000 * 60 * 60 * 24;

    /**
     * If true then data in all single sets represent sum of all values added during time period.
     * Otherwise, the number of metrics added (or 'metric' event occured) is saved in respective
     * array slots.
     */
    private boolean averaged = false;
    /** The time where last rotation occured, i.e. when something changed last time.*/
    private long lastTime;

    private final ArrayList<Metric> metrics;

    /**
     * Creates a set with a single empty period starting now.
     */
    MetricSet() {
        this.metrics = new ArrayList<>();
        this.lastTime = Calendar.getInstance().getTimeInMillis();
        this.metrics.add(new Metric());
    }

    /**
     * Fetch metric values of all stored periods.
     * @return array of long values where value[0] is the newest metric.
     */
    long[] getValues() {
        long[] array = new long[metrics.size()];
        for (int ii = 0; ii < array.length; ++ii) {
            if (this.averaged) {
                // An empty period averages to 0 instead of dividing by zero. For example, sum 300
                // over count 3 gives 100.
                array[ii] = (metrics.get(ii).count != 0) ? metrics.get(ii).sum / metrics.get(ii).count : 0;
            } else {
                array[ii] = metrics.get(ii).count;
            }
        }
        return array;
    }

    /**
     * Increments the newest value (first slot in the array).
     */
    void incrementCount() {
        // Does not set averaged. A set that has ever had addValue() called reports sum/count for
        // every slot.
        metrics.get(0).count++;
    }

    public JsonElement toJson()
    {
        Gson gson = new Gson();
        return gson.toJsonTree(this);
    }

    /**
     * Converts set to Json string.
     * @return string representing JSON data.
     */
    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Add one more value (duration, etc) to the newest time period.
     * @param value one value corresponding to single event.
     */
    void addValue(long value) {
        metrics.get(0).count++;
        metrics.get(0).sum += value;
        // Once set, this stays true for the life of the set and is serialized with it.
        this.averaged = true;
    }

    /**
     * Shifts stored metrics to older dates to match current time. Removes old metrics to
     * still fit maximum number of them. Does nothing if the time didn't changed enough to add new
     * data set.
     * @param maxVal the maximum number of datasets.
     * @param timeUnit Defines single data set time range. @see MetricSet.TimeUnit
     * @return true if anything changed.
     */
    boolean rotate(int maxVal, TimeUnit timeUnit) {
        long now = System.currentTimeMillis();
        // Periods are compared by index, not elapsed time. For example, 23:59 and 00:01 on the
        // next day give a diff of 1.
        int diff = periodIndex(now, timeUnit)
                - periodIndex(this.lastTime, timeUnit);

        if (diff == 0) {
            return false;
        } else if (diff >= maxVal) {
            this.metrics.clear();
            this.metrics.add(new Metric());
        } else {
            for (int ii = 0; ii < diff; ++ii) {
                // A new empty period is inserted at index 0, the newest, and older periods move to
                // higher indexes.
                this.metrics.add(0, new Metric());
                if (this.metrics.size() > maxVal) {
                    this.metrics.remove(this.metrics.size() - 1);
                }
            }
        }
        this.lastTime = now;
        return true;
    }

    /**
     * Identifiers for the time period unit.
     */
    enum TimeUnit {
        DAY("daily"),
        WEEK("weekly"),
        MONTH("monthly");

        final String label;
        TimeUnit(String label) {
            this.label = label;
        }
    }

    /**
     * Convert time into unique number representing time unit since some specific date.
     *
     * @param timeMils timestamp
     * @param unit Time unit definition, see {@link TimeUnit}.
     * @return corresponding time period.
     */
    private int periodIndex(long timeMils, TimeUnit unit) {
        switch (unit) {
            case DAY:
                // Days are counted in UTC since the epoch, so day boundaries are UTC midnight, not
                // local midnight.
                return (int)(timeMils / DAY_IN_MILIS);
            case WEEK:
                // The +3 days shifts week boundaries. The epoch day was a Thursday, so weeks begin
                // on Monday in UTC.
                return (int)((timeMils + 3 * DAY_IN_MILIS) / (7 * DAY_IN_MILIS));
            case MONTH: {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(timeMils);
                // Uses the default time zone. For example, March 1971 gives 12*1 + 2 = 14.
                return 12 * (calendar.get(Calendar.YEAR) - 1970) + calendar.get(Calendar.MONTH);
            }
            default:
                return 0;
        }
    }

}
