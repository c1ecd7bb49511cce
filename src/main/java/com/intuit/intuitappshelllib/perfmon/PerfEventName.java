package com.intuit.intuitappshelllib.perfmon;

/**
 * Names the measurable events; each constant's name serves as the tracking-map key and as the
 * reported metric name.
 */
public enum PerfEventName {
    hydration,
    widgetCreateEndToEnd,
    widgetLoadEndToEnd,
    webShellCoreLoad,
    webWidgetPreload,
    webWidgetLoad,
    widgetRender,
    completeWidgetLoad,
    nativeShellTimeTaken,
    widgetLifeCycleInitialize,
    widgetLifeCycleLoad,
    widgetLifeCyclePreload,
    widgetLifeCyclePrepareToUnload,
    widgetLifeCycleUnload,
    widgetLifeCycleRelease;

}
