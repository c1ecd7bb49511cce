package com.intuit.intuitappshelllib.perfmon;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.IOException;

/**
 * Holds one in-progress event as a PerfEvent plus optional timestamped checkpoints, and can write
 * itself out as one JSON-like line. The checkpoint arrays are sized from the module's shared
 * maximum on first use, and a counter tracks how many slots are filled.
 */
class TrackData {
    private long[] mCheckPoints = null;
    private String[] mCheckPointTags = null;
    /**
     * Number of filled checkpoint slots, which is also the next index to write.
     */
    private int mCheckPointCount = 0;
    final PerfEvent mPerfEvent;

    public TrackData(long timeStamp, String widgetId, String name) {
        mPerfEvent = new PerfEvent();
        mPerfEvent.startTime = timeStamp;
        mPerfEvent.widgetId = widgetId;
        mPerfEvent.eventName = name;

    }

    /**
     * Shares the given event object instead of building a new one.
     */
    public TrackData(PerfEvent perfEvent) {
        mPerfEvent = perfEvent;
    }


    public void addCheckPoint(String checkPoint) {
        // The arrays are sized when the first checkpoint is added, so later changes to the maximum
        // don't resize them, and callers must add no more than that many checkpoints.
        if (mCheckPoints == null) {
            mCheckPoints = new long[BasicPerfMonModule.mMaxCheckPoints];
            mCheckPointTags = new String[BasicPerfMonModule.mMaxCheckPoints];
        }
        // Elapsed time since boot, not the wall clock used for start and end.
        mCheckPoints[mCheckPointCount] = SystemClock.elapsedRealtime();
        mCheckPointTags[mCheckPointCount++] = checkPoint;
    }


    public void logInfo(String name, BufferedWriter bufferedWriter) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append(" \"operation\":\"").append(name).append("\",");
        sb.append("\"start\":\"").append(Double.toString(mPerfEvent.startTime)).append("\",");
        sb.append(" \"end\":\"").append(Double.toString(mPerfEvent.endTime)).append("\",");
        // The division is done on longs before conversion, so the duration is whole seconds
        // written as a double: 3500 ms gives "3.0".
        sb.append(" \"duration\":\"").append(Double.toString((mPerfEvent.endTime - mPerfEvent.startTime) / 1000)).append("\",");
        sb.append(" \"WidgetId: \":\"");
        if (!TextUtils.isEmpty(mPerfEvent.widgetId))
            sb.append(mPerfEvent.widgetId).append("\"");
        else
            sb.append("NA").append("\"");

        // The arrays exist only after the first checkpoint, so events without checkpoints leave
        // out this key.
        if ((mCheckPoints != null) && (mCheckPoints.length > 0)) {
            sb.append(", \"checkpoints\":[");
            int i = 0;
            for (String checkPoint : mCheckPointTags) {
                // only the recorded checkpoints are written
                if (i >= mCheckPointCount)
                    break;
                sb.append("{");
                sb.append("\"checkpoint\":\"").append(checkPoint).append("\"");
                sb.append(",");
                sb.append("\"time\":\"").append(Long.toString(mCheckPoints[i++])).append("\"");
                sb.append("}");
                // A comma goes between entries only, never after the last one.
                if (i < mCheckPointCount)
                    sb.append(",");
            }
            sb.append("]");
        }
        // Each record ends with a comma and a newline, so the file is a run of comma-separated
        // objects rather than one JSON document.
        sb.append("},");
        bufferedWriter.append(sb.toString());
        bufferedWriter.newLine();
        bufferedWriter.flush();
    }


}
