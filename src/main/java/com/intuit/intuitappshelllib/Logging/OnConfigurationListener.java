/*
 * Receives the result of LoggerConfiguration: a configured logger, or null on failure.
 */
package com.intuit.intuitappshelllib.Logging;

import com.intuit.logging.IntuitLogging;

public interface OnConfigurationListener {
	void onComplete( IntuitLogging iLogging);
}
