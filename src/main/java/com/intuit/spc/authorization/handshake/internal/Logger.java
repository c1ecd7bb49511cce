/*
 * One shared logger. Every message is first written to the flight recorder, then sent to LogUtil
 * and an optional listener if its level passes the set threshold. Levels run in order from NONE to
 * SENSITIVE, and a message is shown when the logger's ordinal is at least the message's. The
 * default level is NONE, so without a threshold only the debugger path for errors and warnings
 * shows anything. LOG_TAG is static, and getInstance(String) replaces it for all later output.
 */
package com.intuit.spc.authorization.handshake.internal;

import android.os.Debug;

import com.intuit.spc.authorization.handshake.internal.flightrecorder.FlightRecorder;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Logger class. This class places all of the logging logic for the Authorization SDK
 */
public class Logger {
    /**
     * Log tag for the Authorization SDK
     */
    private static String LOG_TAG = "Authorization";

    /**
     * Created eagerly, so both getInstance overloads always return this same object.
     */
    private static final Logger sLogger = new Logger();

    /**
     * The current log level for the instance of the logger.
     */
    private LogLevel mLogLevel = LogLevel.NONE;

    public static Logger getInstance() {
        return sLogger;
    }

    /**
     * LOG_TAG is static, so this changes the tag for every caller, not just this one.
     */
    public static Logger getInstance(String log_tag) {
        LOG_TAG = log_tag;
        return sLogger;
    }

    /**
     * The enabled flag lives in LogUtil, apart from mLogLevel; level filtering in this class never
     * reads it.
     */
    public boolean isLoggingEnabled() {
        return LogUtil.isLogEnabled();
    }

    public void setLoggingEnabled(boolean value) {
        LogUtil.setLogEnabled(value);
    }

    public LogLevel getLogLevel() {
        return mLogLevel;
    }

    public void setLogLevel(LogLevel mLogLevel) {
        this.mLogLevel = mLogLevel;
    }

    /**
     * A null throwable is ignored. Any other is logged at ERROR with its message and stack trace.
     */
    public void log(Throwable tr) {
        if (tr != null) {
            logError(tr);
        }
    }

    public void logError(String message) {
        log(LogLevel.ERROR, message);
    }

    public void logWarn(String message) {
        log(LogLevel.WARN, message);
    }

    public void logInfo(String message) {
        log(LogLevel.INFO, message);
    }

    public void logDebug(String message) {
        log(LogLevel.DEBUG, message);
    }

    public void logVerbose(String message) {
        log(LogLevel.VERBOSE, message);
    }

    /**
     * Args are read as name/value pairs. Called from foo with ("user", "bob", "n", 2), it logs
     * "foo - user: 'bob' n: '2'". An odd count overruns args[i + 1], and each name must be a
     * String or the cast throws.
     */
    public void logMethod(Object... args) {
        if (!isLoggable(LogLevel.INFO)) {
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        StackTraceElement[] stackTraceElement = Thread.currentThread().getStackTrace();
        //index 3 of the stack trace is the method that called logMethod
        //Prefix the simple class name if this method name is "<init>"
        if (stackTraceElement.length >= 4) {
            StackTraceElement firstElement = stackTraceElement[3];
            String firstElementMethodName = firstElement.getMethodName();
            // A constructor frame such as com.x.Foo with "<init>" becomes "Foo<init>", so the
            // class can be seen.
            if (firstElementMethodName != null && "<init>".equalsIgnoreCase(firstElementMethodName)) {
                String className = firstElement.getClassName().substring(firstElement.getClassName().lastIndexOf(".")+1);
                stringBuilder.append(className + firstElementMethodName);
            } else {
                stringBuilder.append(firstElementMethodName);
            }
        } else {
            stringBuilder.append("<Unknown method>");
        }

        stringBuilder.append(" -");
        for (int i = 0; i < args.length; i = i + 2) {
            stringBuilder.append(" " + (String) args[i] + ": '" + args[i + 1] + "'");
        }
        logInfo(stringBuilder.toString());
    }

    public void logSensitive(String message){
        log(LogLevel.SENSITIVE, message);
    }

    /**
     * Compares ordinals. At INFO (3), ERROR (1), WARN (2) and INFO pass but DEBUG (4) does not.
     * NONE (0) passes nothing.
     */
    public boolean isLoggable(LogLevel level) {
        return (mLogLevel.ordinal() >= level.ordinal());
    }

    private void logError(Throwable tr){
        log(LogLevel.ERROR, tr.getMessage(), tr);
    }


    private void log(LogLevel level, String message){
        log(level, message, null);
    }

    private void log(LogLevel level, String message, Throwable throwable){
        if (message == null) {
            message = "No message";
        }
        // Recorded before any level check, so the flight recorder gets every message, whatever
        // mLogLevel is.
        FlightRecorder.INSTANCE.recordLogMessage(level.name(), message);
        try {
            if (throwable != null) {
                StringWriter sw = new StringWriter();
                throwable.printStackTrace(new PrintWriter(sw));
                FlightRecorder.INSTANCE.recordLogMessage(level.name(), sw.toString());
            }
            // While a debugger is attached, errors and warnings go to LogUtil.e and the listener
            // even at level NONE. If they also pass isLoggable, the switch below outputs them a
            // second time.
            if ((level == LogLevel.ERROR || level == LogLevel.WARN) && Debug.isDebuggerConnected()) {
                LogUtil.e(LOG_TAG, message);

                logListener(level, message, throwable);
            }

            if (!isLoggable(level)) {
                return;
            }

            switch(level){
                case ERROR:
                    LogUtil.e(LOG_TAG, message, throwable);
                    logListener(level, message, throwable);
                    break;
                case WARN:
                    LogUtil.w(LOG_TAG, message);
                    logListener(level, message, throwable);
                    break;
                case INFO:
                    LogUtil.i(LOG_TAG, message);
                    logListener(level, message, throwable);
                    break;
                case DEBUG:
                    LogUtil.d(LOG_TAG, message);
                    logListener(level, message, throwable);
                    break;
                case VERBOSE:
                    LogUtil.v(LOG_TAG, message);
                    logListener(level, message, throwable);
                    break;
                case SENSITIVE:
                    // SENSITIVE shares the verbose channel. It is the highest ordinal, so only a
                    // logger set to SENSITIVE outputs it.
                    LogUtil.v(LOG_TAG, message);
                    logListener(level, message, throwable);
                    break;
            }
        } catch (Exception e) {
            // If output throws, that exception is logged under its own message, and the listener
            // still gets the first message.
            String newMessage = e.getMessage();
            if(newMessage == null)
                newMessage = "No message";
            LogUtil.e(LOG_TAG, newMessage, e);
            logListener(level, message, throwable);
        }
    }

    /**
     * The listener is optional; while it is null, output goes only to LogUtil and the flight
     * recorder.
     */
    private void logListener(LogLevel level, String message, Throwable throwable){
        if(listener != null)
            listener.log(level, message, throwable);
    }

    public interface Listener {
        void log(LogLevel level, String message, Throwable throwable);
    }

    private Listener listener = null;
    public void setListener(Listener listener){
        this.listener = listener;
    }

    public enum LogLevel {
        NONE,
        ERROR,
        WARN,
        INFO,
        DEBUG,
        VERBOSE,
        SENSITIVE
    }
}
