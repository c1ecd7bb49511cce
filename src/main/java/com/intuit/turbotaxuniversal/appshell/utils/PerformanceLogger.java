/*
 * Records page performance timings taken from PerformanceManager.PerformanceData. logData sends
 * six fields as a map through the given logging delegate. A separate CSV path writes the same
 * fields as rows to a file on external storage through one static FileWriter that initCSVFile
 * opens and doLocalLogging appends to.
 */
package com.intuit.turbotaxuniversal.appshell.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate;
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PerformanceLogger {
    private static final String COMMA_DELIMITER = ",";
    private static final String NEW_LINE_SEPARATOR = "\n";
    private static final String FILE_HEADER = "PageId,TopicId,ReponseTime,RenderTime,Player,TotalTime";
    private static final String EMPTY = "";
    public static String fileName = "Performancereport.csv";
    /**
     * Shared by initCSVFile and doLocalLogging, and stays null until initCSVFile succeeds.
     */
    static FileWriter fileWriter;

    public static final boolean LOCAL_LOGGING_ENABLED = false;


    public static void initCSVFile() {
        try {
            // FileWriter opened this way truncates any existing file of that name, so each init
            // starts a fresh report that holds only the header row.
            fileWriter = new FileWriter(new File(Environment.getExternalStorageDirectory(), fileName));
            fileWriter.append(FILE_HEADER);
            fileWriter.append(NEW_LINE_SEPARATOR);
        } catch (IOException e) {
            Log.e("CSVUtil", "Failed to initialize csv file");
        }
    }

    public static void logData(Context context, PerformanceManager.PerformanceData data, ILoggingDelegate loggingDelegate) {
        Map<String, String> map = new HashMap<>();
        String pageID = data.getPageID();
        // Null or empty values become the empty string, so all six keys are always present in the
        // logged map.
        map.put("PageId", TextUtils.isEmpty(pageID)? EMPTY : pageID);
        String topicID = data.getTopicID();
        map.put("TopicId", TextUtils.isEmpty(topicID)? EMPTY : topicID);
        String mobileResponseTime = data.getResponseTime();
        map.put("ReponseTime", TextUtils.isEmpty(mobileResponseTime)? EMPTY : mobileResponseTime);
        String mobileRenderTime = data.getTotalRenderTime();
        map.put("RenderTime", TextUtils.isEmpty(mobileRenderTime)? EMPTY : mobileRenderTime);
        String player = data.getPlayer();
        map.put("Player", TextUtils.isEmpty(player)? EMPTY : player);
        String totalTime = data.getTotalPageToPageTime();
        map.put("TotalPageTime", TextUtils.isEmpty(totalTime)? EMPTY : totalTime);
        HashMap<String, Object> dataMap = new HashMap<>(map);
        // When context is null the map is still built but nothing is logged; context is used for
        // nothing else.
        if (context != null) {

            loggingDelegate.log(LogLevelType.info, "app_shell_performance_log", dataMap);
        }
    }

    private static void doLocalLogging(PerformanceManager.PerformanceData data) {
        if (fileWriter != null) {
            try {
                // Getter values are written as they are, with no empty-value substitution or
                // quoting; Writer.append writes a null value as the text null.
                fileWriter.append(data.getPageID());
                fileWriter.append(COMMA_DELIMITER);
                fileWriter.append(data.getTopicID());
                fileWriter.append(COMMA_DELIMITER);
                fileWriter.append(data.getResponseTime());
                fileWriter.append(COMMA_DELIMITER);
                fileWriter.append(data.getTotalRenderTime());
                fileWriter.append(COMMA_DELIMITER);
                fileWriter.append(data.getPlayer());
                fileWriter.append(COMMA_DELIMITER);
                fileWriter.append(data.getTotalPageToPageTime());
                fileWriter.append(NEW_LINE_SEPARATOR);
                fileWriter.flush();
            } catch (IOException e) {
                Log.d("CSVUtil", "Failed to write to csv file");
            }
        } else {
            // On a call that finds no writer, the file is only opened and its header written, and
            // that call's data is not recorded, so rows begin with the next call.
            PerformanceLogger.initCSVFile();
        }
    }
}
