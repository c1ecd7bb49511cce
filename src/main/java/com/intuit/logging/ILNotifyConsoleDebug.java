/*
 * Debug ILNotify implementation that writes send success and stack traces of failures to the
 * Android log under the "Logging" tag.
 */
package com.intuit.logging;

import android.util.Log;

import java.util.Map;

import static com.intuit.logging.ILConstants.TAG;

public class ILNotifyConsoleDebug implements ILNotify {
  public ILNotifyConsoleDebug() {
  }

  @Override
  public void onSuccess() {
    Log.d(TAG, "Log successful");
  }

  @Override
  public void onError(Throwable throwable) {
    Log.d(TAG, Log.getStackTraceString(throwable));
  }

  @Override
  public void onPrepareNetworkRequest(Map<String, String> currentHeaders, ILAuthHeaderCallback authHeaderCallback) {
    Log.d(TAG, "onPrepareNetworkRequest method in ILNotifyConsoleDebug called");
    // Answers with null, meaning there are no authorization headers to attach, which
    // ILAuthHeaderCallback allows.
    authHeaderCallback.onAuthHeaderReceived(null);
  }
}
