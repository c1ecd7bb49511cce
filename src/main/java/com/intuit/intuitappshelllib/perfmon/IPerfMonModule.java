/*
 * Defines the timing contract: start and end bracket a named event for a widget or globally,
 * checkpoints mark progress, and finished events collect in a list that can be read and cleared.
 */
package com.intuit.intuitappshelllib.perfmon;

import com.intuit.appshellwidgetinterface.widget.IWidget;

import java.util.List;

public interface IPerfMonModule {
    void start(PerfEventName eventName, IWidget widget);
    void start(PerfEventName eventName, IWidget widget, long timeStamp);
    void end(PerfEventName eventName, IWidget widget);
    List<PerfEvent> getPerfEventsList();
    void clearPerfEventsList();
    void destroy();
    void addWebPerformanceData(String perfInfo, IWidget widget);
    void checkPoint(PerfEventName eventName, String checkpointText);
}
