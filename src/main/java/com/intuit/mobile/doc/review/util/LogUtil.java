package com.intuit.mobile.doc.review.util;

import android.util.Log;

/**
 * LogUtil class provides the methods to print the log statements of varoius levels of log.
 * 
 */
public class LogUtil {
	/**
	 * With LOG false, a message is written only when the caller passes true as the first extra
	 * argument.
	 */
	static final boolean LOG = false;

	/**
	 * This method will send a INFO log message.
	 * 
	 * @param TAG
	 * @param string
	 * @param addiParams
	 */
	public static void i(final String TAG, final String string,
			final boolean... addiParams) {
		// Only the first extra boolean is read; any others are ignored.
		boolean printAlways = false;
		if (addiParams.length > 0)
			printAlways = addiParams[0];
		if ((LOG || printAlways)) {
			Log.i(TAG, string);
		}
	}

	/**
	 * This method will send a INFO log message and log the exception.
	 * 
	 * @param TAG
	 * @param string
	 * @param tr
	 * @param addiParams
	 */
	public static void i(final String TAG, final String string,
			final Throwable tr, final boolean... addiParams) {
		// The Throwable overload is chosen whenever an exception is passed, so its stack trace is
		// logged along with the message.
		boolean printAlways = false;
		if (addiParams.length > 0)
			printAlways = addiParams[0];
		if ((LOG || printAlways)) {
			Log.i(TAG, string, tr);
		}
	}

	/**
	 * This method will send a ERROR log message.
	 * 
	 * @param TAG
	 * @param string
	 * @param addiParams
	 */
	public static void e(final String TAG, final String string,
			final boolean... addiParams) {
		boolean printAlways = false;
		if (addiParams.length > 0)
			printAlways = addiParams[0];
		if ((LOG || printAlways)) {
			Log.e(TAG, string);
		}
	}

	/**
	 * This method will send a ERROR log message and log the exception.
	 * 
	 * @param TAG
	 * @param string
	 * @param tr
	 * @param addiParams
	 */
	public static void e(final String TAG, final String string,
			final Throwable tr, final boolean... addiParams) {
		boolean printAlways = false;
		if (addiParams.length > 0)
			printAlways = addiParams[0];
		if ((LOG || printAlways)) {
			Log.e(TAG, string, tr);
		}
	}

	/**
	 * This method will send a DEBUG log message.
	 * 
	 * @param TAG
	 * @param string
	 * @param addiParams
	 */
	public static void d(final String TAG, final String string,
			final boolean... addiParams) {
		boolean printAlways = false;
		if (addiParams.length > 0)
			printAlways = addiParams[0];
		if ((LOG || printAlways)) {
			Log.d(TAG, string);
		}
	}
	
	/**
	 * This method will send a VERBOSE log message.
	 * 
	 * @param TAG
	 * @param string
	 * @param addiParams
	 */
	public static void v(final String TAG, final String string,
			final boolean... addiParams) {
		boolean printAlways = false;
		if (addiParams.length > 0)
			printAlways = addiParams[0];
		if ((LOG || printAlways)) {
			Log.v(TAG, string);
		}
	}


	/**
	 * This method will send a WARN log message.
	 * 
	 * @param TAG
	 * @param string
	 * @param addiParams
	 */
	public static void w(final String TAG, final String string, final boolean... addiParams) {
		boolean printAlways = false;
		if (addiParams.length > 0)
			printAlways = addiParams[0];
		if ((LOG || printAlways)) {
			Log.w(TAG, string);
		}
	}	
}
