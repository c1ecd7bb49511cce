/*
 * Builds a configured logger asynchronously and hands it to an OnConfigurationListener.
 * getLoggingLogger first checks for a callback, the application held by ConfigManager and the
 * shell auth-client delegate. It then requests the application auth headers. Only when an
 * Authorization header is present does it create the logger, parse the JSON configuration, apply
 * it and attach a ShellILNotify notifier. The caller gets the logger through onComplete when
 * configuration is applied, and null when the headers, parsing or applying fail.
 */
package com.intuit.intuitappshelllib.Logging;

import android.text.TextUtils;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.intuitappshelllib.AppShell;
import com.intuit.intuitappshelllib.config.ConfigManager;
import com.intuit.logging.IntuitLogging;
import com.intuit.logging.OnSetConfigurationListener;
import com.intuit.logging.config.ILConfiguration;

import java.util.Map;

import timber.log.Timber;

public class LoggerConfiguration {

	private static final String TAG = "LoggerConfiguration";

	// takes JSON configuration document and sets logger configuration with callback
	public void getLoggingLogger(final String jsonConfig, final OnConfigurationListener callback) {

		// validate input parameters
		if(callback == null) {
			// When any of these early checks fails, the method only logs and returns, so the
			// callback is never called for that request.
			Timber.tag(TAG).e(" LoggerConfiguration getLoggingLogger callback is null");
			return;
		}

		// The application is needed later by IntuitLogging.init, so without it nothing can be
		// built.
		if(ConfigManager.getInstance().getApplication() == null) {
			Timber.tag(TAG).e(" ConfigManager getInstance getApplication is null");
			return;
		}

		if(AppShell.getInstance().getShellAuthClientDelegate() == null) {
			Timber.tag(TAG).e(" AppShell getInstance getShellAuthClientDelegate is null");
			return;
		}

		// retrieve auth headers
		AppShell.
		getInstance().
		getShellAuthClientDelegate().
		getApplicationAuthHeaders(new ICompletionCallback<Map<String, String>>() {

			@Override
			public void onSuccess(final Map<String, String> headers) {

				// A missing map or a null or empty Authorization value counts as failure, so the
				// caller gets null and no logger is created.
				if(headers == null || TextUtils.isEmpty(headers.get("Authorization"))) {
					Timber.tag(TAG).i( "getLoggingLogger auth headers is null") ;
					callback.onComplete(null);
					return;
				}

				Timber.tag(TAG).i("successfully retrieved auth headers, configuring the logger");

				// create instance of the logger
				final IntuitLogging finalLogger = IntuitLogging.init(ConfigManager.getInstance().getApplication());

				// build the logging configuration from the JSON document
				finalLogger.setConfigurationFromJson(ConfigManager.getInstance().getAppContext(), jsonConfig, new OnSetConfigurationListener() {

					@Override
					public void onSuccess(ILConfiguration config) {

						Timber.tag(TAG).i( "setConfigurationFromJson success") ;
						// setConfiguration and setCallback run inside this try, so an exception
						// from either is reported to the caller as null instead of escaping the
						// listener.
						try {
							// configure logging
							finalLogger.setConfiguration(config);

							// assign logging notifier
							finalLogger.setCallback(new ShellILNotify());

							Timber.tag(TAG).i("logger configuration succeeded, returning logger to the caller") ;
							callback.onComplete(finalLogger);
						} catch (Exception e) {
							// Concatenating the exception logs its toString, which is its class
							// and message.
							Timber.tag(TAG).e( "logger configuration exception: " + e.fillInStackTrace()) ;
							callback.onComplete(null);
						}
					}

					@Override
					public void onFailure(String error) {
						Timber.tag(TAG).e( "setConfigurationFromJson failure: " + error) ;
						// return null to indicate logger failed to be configured and created successfully
						callback.onComplete(null);
					}
				});
			}

			// On header retrieval failure a log is written and the caller gets null.
			@Override
			public void onFailure(AppShellError appShellError) {
				// The error object may be null, so the message is logged with or without its
				// details.
				if(appShellError != null) {
					Timber.tag(TAG).e( "getLoggingLogger error retrieving the auth headers: " + appShellError.toString()) ;
				} else {
					Timber.tag(TAG).e( "getLoggingLogger error retrieving the auth headers") ;
				}
				callback.onComplete(null);
			}
		});
	}
}
