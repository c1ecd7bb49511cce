package com.intuit.mobile.imagecapture;

import android.content.Context;

public class CoreInitializer {

	/**
	 * C++ lib which resembles core of the Scanbot SDK
	 */
	private static final String CORE_LIB_NAME = "scanbot-detector";

	/**
	 * Loads the native core library; returns false if it could not be loaded.
	 */
	public static boolean init(Context applicationContext) {

		// Throwable is caught rather than Exception because a missing or incompatible native
		// library fails with an Error such as UnsatisfiedLinkError.
		try {

			// Android: loading the C++ core lib
			System.loadLibrary(CORE_LIB_NAME);

		}
        catch (Throwable e) {
			return false;
		}

		return true;
	}

}
