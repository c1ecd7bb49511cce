package com.dorrotro.android.client.utils;

import android.util.Log;

/**
 * Util class is used to log all the messages.
 */
public final class Logger
{
    /**
     * Default logger implementation using Android's Log class.
     * Long messages are split into chunks of at most 4000 characters.
     */
    private static class SystemLogger implements ILogger
    {
        /**
         * Messages of at most 4000 characters go out in one call; longer ones are cut into
         * consecutive 4000-character pieces, so 9000 characters give three lines of 4000, 4000 and
         * 1000.
         */
        public void println(int priority, String tag, String msg)
        {
            int len = msg.length();
            if (len <= 0x0fa0)
            {
                Log.println(priority, tag, msg);
                return;
            }

            int start = 0;
            while (true)
            {
                // The last piece takes whatever remains, so no characters are lost or repeated
                // between pieces.
                int numChars = Math.min(len, 0x0fa0);
                len -= numChars;
                Log.println(priority, tag, msg.substring(start, start + numChars));
                if (len <= 0)
                    return;
                start += numChars;
            }
        }

        /**
         * Only ERROR keeps the throwable as a separate argument; other priorities append its
         * string form to the message and go through the chunking path.
         */
        public void println(int priority, String tag, String msg, Throwable t)
        {
            if (priority == Log.ERROR)
            {
                Log.e(tag, msg, t);
                return;
            } else
            {
                println(priority, tag, msg + ": " + t);
                return;
            }
        }

        /**
         * Default constructor.
         */
        public SystemLogger()
        {
        }
    }

    public static final String TAG_CONFIG_REPORTER = "ConfigReporter";
    /**
     * Shared by all callers; turning logging off here silences every tag until it is turned back
     * on.
     */
    private static boolean enabled = true;
    private static ILogger logger = new SystemLogger();

    /**
     * This interface can be used to create custom logger for SDK.
     * Default implementation use Android's Log class.
     */
    public static interface ILogger
    {
        /**
         * This method is called from Logger.e/w/i/d/v when only log message provided.
         *
         * @param priority log message priority.
         * @param tag      log tag.
         * @param msg      log message.
         */
        public abstract void println(int priority, String tag, String msg);

        /**
         * This method is called from Logger.e/w/i/d/v when log
         * message and exception provided provided.
         *
         * @param priority log message priority.
         * @param tag      log tag.
         * @param msg      log message.
         * @param t        log exception.
         */
        public abstract void println(int priority, String tag, String msg, Throwable t);
    }

    public static void d(String tag, String msg)
    {
        logMessage(Log.DEBUG, tag, msg);
    }

    public static void e(String tag, String msg)
    {
        logMessage(Log.ERROR, tag, msg);
    }

    public static void i(String tag, String msg)
    {
        logMessage(Log.INFO, tag, msg);
    }

    /**
     * Returns the previous flag so a caller can restore it afterwards.
     */
    public static boolean setLogEnabled(boolean enabled)
    {
        boolean prev_enabled = Logger.enabled;
        Logger.enabled = enabled;
        return prev_enabled;
    }

    /**
     * Passing null is allowed and drops all output, because logMessage skips a null logger; the
     * previous logger is returned so it can be restored.
     */
    public static ILogger setLogger(ILogger newLogger)
    {
        ILogger previous = logger;
        logger = newLogger;
        return previous;
    }

    public static void v(String tag, String msg)
    {
        logMessage(Log.VERBOSE, tag, msg);
    }

    public static void w(String tag, String msg)
    {
        logMessage(Log.WARN, tag, msg);
    }

    private static void logMessage(int priority, String tag, String msg)
    {
        // Reads the static fields without locking, so a logger swapped on another thread may take
        // effect a little later.
        if (enabled && logger != null)
            logger.println(priority, tag, msg);
    }

    public static void d(String tag, String msg, Throwable t)
    {
        logMessage(Log.DEBUG, tag, msg, t);
    }

    public static void e(String tag, String msg, Throwable t)
    {
        logMessage(Log.ERROR, tag, msg, t);
    }

    public static void i(String tag, String msg, Throwable t)
    {
        logMessage(Log.INFO, tag, msg, t);
    }

    public static void v(String tag, String msg, Throwable t)
    {
        logMessage(Log.VERBOSE, tag, msg, t);
    }

    public static void w(String tag, String msg, Throwable t)
    {
        logMessage(Log.WARN, tag, msg, t);
    }

    private static void logMessage(int priority, String tag, String msg, Throwable t)
    {
        if (enabled && logger != null)
            logger.println(priority, tag, msg, t);
    }
}
