package com.intuit.mobile.analytics.datacapture;

import android.util.Log;

public class Logger
{
    /**
     * Error logs are always written. Debug, info and warning logs are written only after
     * enableLogging.
     */
    private static boolean m_logging = false;

    /**
     * Enable logging when starting up the library.
     */
    public static void enableLogging()
    {
        m_logging = true;
    }

    /**
     * Disable logging when starting up the library.  If you have already enabled logging,
     * you can call this method from within your application.
     */
    public static void disableLogging()
    {
        m_logging = false;
    }

    public static void e(String tag, String msg)
    {
       Log.e(tag, msg);
    }

    public static void d(String tag, String msg)
    {
        if( m_logging )
            Log.d(tag, msg);
    }

    public static void i(String tag, String msg)
    {
        if( m_logging )
            Log.i(tag, msg);
    }

    public static void w(String tag, String msg)
    {
        if( m_logging )
            Log.w(tag, msg);
    }
}
