/*
 * Records millisecond wall-clock timestamps for player phases and named scripts in one lazily
 * created shared instance, and logs elapsed times. Phase timestamps live in a map keyed by phase;
 * printMetrics reads the view-requested and view-returned entries and logs their difference once
 * both are set. Script timings use a separate map: the first call for a name stores a start time,
 * and every later call logs the time elapsed since that start.
 */
package com.intuit.monitor;

import com.intuit.common.util.LogUtil;

import java.util.HashMap;

public class SCPlayerPerformanceMonitor {

    private static SCPlayerPerformanceMonitor monitor = null;
    boolean reset;
    HashMap<SCPlayerPhase, Long> metricsMap = new HashMap<>();
    HashMap<String, Long> scriptStartTimes = new HashMap<>();

    private SCPlayerPerformanceMonitor() {
    }

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static SCPlayerPerformanceMonitor getInstance() {
        if (monitor == null) {
            monitor = new SCPlayerPerformanceMonitor();
        }
        return monitor;
    }

    /**
     * Simply set a timestamp for a given phase. An earlier timestamp for the same
     * phase is replaced.
     *
     * @param phase
     */
    public void setTimeStamp(SCPlayerPhase phase) {
        metricsMap.put(phase, Long.valueOf(System.currentTimeMillis()));
    }

    public enum SCPlayerPhase {
        PlayerSwipeStarted, PlayerSwipeEnded, PlayerFlowGetStart, PlayerFlowLoaded,
        PlayerFuegoInitStarted, PlayerFuegoInitDone, PlayerFuegoLoadFlow, PlayerFuegoLoadDone,
        PlayerFuegoViewRequested, PlayerFuegoViewReturned, PlayerViewRearrangeStarted,
        PlayerViewRearrangeCompleted, PlayerViewInstantiationDone, PlayerViewRendered,
        PlayerValidationStarted, PlayerValidationEnded
    }

    /**
     * The stored start is never removed, so each repeat call measures from the first call. For
     * example, calls at 1000 ms and 1250 ms log 250ms, and a third call at 1400 ms logs 400ms.
     */
    public void setTimeStamp(String script) {

        Long start = scriptStartTimes.get(script);
        if (start != null) {
            LogUtil.i("PERFORMANCE",
                    (System.currentTimeMillis() - start) + "ms taken for: " + script);
        } else {
            scriptStartTimes.put(script, Long.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * Like the single-argument phase overload, this overwrites any earlier entry for the phase,
     * but it takes the caller's time instead of the current time.
     */
    public void setTimeStamp(SCPlayerPhase phase, long timestamp) {
        metricsMap.put(phase, new Long(timestamp));
    }

    // logs the time to render a view
    public void printMetrics() {
        // time between view requested and received

        Long start = metricsMap.get(SCPlayerPhase.PlayerFuegoViewRequested);
        Long end = metricsMap.get(SCPlayerPhase.PlayerFuegoViewReturned);
        if (end != null && start != null) {
            LogUtil.i("PERFORMANCE", "Time between start of swipe to end: "
                    + (end.longValue() - start.longValue()) + "ms");
        }
    }
}
