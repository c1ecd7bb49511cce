package com.intuit.player.monitor;

import com.intuit.player.utils.LogUtil;

import java.util.EnumMap;
import java.util.Map;

/**
 * Process-wide record of when the phases of the React Native player happened, with the id of the
 * view that is shown; a phase recorded again replaces its earlier time.
 */
public class PlayerPerformanceMonitor {

    private static final String TAG = "PlayerPerformance";

    private static PlayerPerformanceMonitor instance;

    /** Id of the view that the player shows now. */
    public static String currentViewID;

    private final Map<SCPlayerPhase, Long> timestamps = new EnumMap<SCPlayerPhase, Long>(SCPlayerPhase.class);

    public enum SCPlayerPhase {
        initializationStarted, initializationEnded, startFlowStarted, jsRenderStartMarker
    }

    private PlayerPerformanceMonitor() {
    }

    public static synchronized PlayerPerformanceMonitor getInstance() {
        if (instance == null) {
            instance = new PlayerPerformanceMonitor();
        }
        return instance;
    }

    /** Records the phase now. */
    public void setTimeStamp(SCPlayerPhase phase) {
        setTimeStamp(phase, System.currentTimeMillis());
    }

    /** Records the phase at the given time (milliseconds since the epoch). */
    public synchronized void setTimeStamp(SCPlayerPhase phase, long timestamp) {
        timestamps.put(phase, timestamp);
        if (phase == SCPlayerPhase.initializationEnded && timestamps.containsKey(SCPlayerPhase.initializationStarted)) {
            LogUtil.p(TAG, "initialization took " + (timestamp - timestamps.get(SCPlayerPhase.initializationStarted)) + "ms");
        } else if (phase == SCPlayerPhase.jsRenderStartMarker && timestamps.containsKey(SCPlayerPhase.startFlowStarted)) {
            LogUtil.p(TAG, "view " + currentViewID + " rendered " + (timestamp - timestamps.get(SCPlayerPhase.startFlowStarted)) + "ms after start of flow");
        }
    }

    /** The time the phase was last recorded, or null. */
    public synchronized Long getTimeStamp(SCPlayerPhase phase) {
        return timestamps.get(phase);
    }
}
