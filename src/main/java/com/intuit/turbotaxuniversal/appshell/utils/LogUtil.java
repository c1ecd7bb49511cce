/*
 * Thin wrappers over android.util.Log, System.out and VolleyLog that drop messages unless logging
 * is on or the caller forces output. Each method checks its optional trailing boolean, uses only
 * the first value and ignores any further ones, then writes when LOG or that value is true.
 * Nothing is buffered; a suppressed message is simply discarded.
 */
package com.intuit.turbotaxuniversal.appshell.utils;

import android.util.Log;

import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

/**
 * Utility class for logging messages. This class provides similar functionality
 * as that of Android Log class with additional functionality to prevent logging
 * to Android Log when logging is disabled. Logging is disabled in the production
 * configuration unless a call passes true to print always.
 */
public class LogUtil {

	/**
	 * Evaluated once, when the class is first initialized, so Configuration.loadProperties must
	 * already have run. Later changes to app_env do not alter it for the rest of the process.
	 */
	static final boolean LOG = !Configuration.isProductionConfiguration();

	public static void i(final String tag, final String msg, final boolean... printAlways) {
		boolean print = false;
		// An empty varargs array means the caller passed no flag, so output depends on LOG alone;
		// e(tag, msg, true) prints even in production.
		if (printAlways.length > 0) {
			print = printAlways[0];
		}
		if (LOG || print) {
			Log.i(tag, msg);
		}
	}

	public static void i(final String tag, final String msg, final Throwable tr, final boolean... printAlways) {
		boolean print = false;
		if (printAlways.length > 0) {
			print = printAlways[0];
		}
		if (LOG || print) {
			Log.i(tag, msg, tr);
		}
	}

	public static void e(final String tag, final String msg, final boolean... printAlways) {
		boolean print = false;
		if (printAlways.length > 0) {
			print = printAlways[0];
		}
		if (LOG || print) {
			Log.e(tag, msg);
		}
	}

	public static void e(final String tag, final String msg, final Throwable tr, final boolean... printAlways) {
		boolean print = false;
		if (printAlways.length > 0) {
			print = printAlways[0];
		}
		if (LOG || print) {
			Log.e(tag, msg, tr);
		}
	}

	public static void d(final String tag, final String msg, final boolean... printAlways) {
		boolean print = false;
		if (printAlways.length > 0) {
			print = printAlways[0];
		}
		if (LOG || print) {
			Log.d(tag, msg);
		}
	}

	public static void v(final String tag, final String msg, final boolean... printAlways) {
		boolean print = false;
		if (printAlways.length > 0) {
			print = printAlways[0];
		}
		if (LOG || print) {
			Log.v(tag, msg);
		}
	}

	public static void w(final String tag, final String msg, final boolean... printAlways) {
		boolean print = false;
		if (printAlways.length > 0) {
			print = printAlways[0];
		}
		if (LOG || print) {
			Log.w(tag, msg);
		}
	}

	/**
	 * Writes to standard output instead of Log and takes no tag.
	 */
	public static void println(final String msg, final boolean... printAlways) {
		boolean print = false;
		if (printAlways.length > 0) {
			print = printAlways[0];
		}
		if (LOG || print) {
			System.out.println(msg);
		}
	}

	public static void volleyLogD(final String tag, final String message, final boolean... printAlways) {
		boolean print = false;
		if (printAlways.length > 0) {
			print = printAlways[0];
		}
		if (LOG || print) {
			VolleyLog.d(tag, message);
		}
	}

	public static void volleyLogV(final String tag, final String message, final Throwable tr, final boolean... printAlways) {
		boolean print = false;
		if (printAlways.length > 0) {
			print = printAlways[0];
		}
		if (LOG || print) {
			VolleyLog.v(tag, message);
		}
	}

	public static void volleyLogE(final String tag, final VolleyError volleyError, final boolean... printAlways) {
		boolean print = false;
		if (printAlways.length > 0) {
			print = printAlways[0];
		}
		if (LOG || print) {
			VolleyLog.e(tag, volleyError);
		}
	}

	/**
	 * This overload passes tr to VolleyLog as the throwable, with tag as the message format and
	 * exception as its argument.
	 */
	public static void volleyLogE(final String tag, final VolleyError exception, final Throwable tr, final boolean... printAlways) {
		boolean print = false;
		if (printAlways.length > 0) {
			print = printAlways[0];
		}
		if (LOG || print) {
			VolleyLog.e(tr, tag, exception);
		}
	}

}
