package com.intuit.player.shell;

import android.os.Bundle;
import android.view.View;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.intuit.player.reactnative.callback.ExternalRequestCallback;

import java.util.HashMap;

/** This interface is used to establish a callback to the Android shell. */
public interface PlayerCallback {

  /** Tells the Android shell to start the flow from a predetermined starting point. */
  void playerInitialized();

  /**
   * Tell the Android shell to initialize. Each shell must implement how it interprets
   * initialization.
   *
   * @param view The Component view.
   * @param savedInstanceState The saved instance state of the Component view.
   */
  void viewReady(View view, Bundle savedInstanceState);

  /**
   * Called when the Component requests the private data to be shown.
   * @param promise The promise used to receive the data or error from React Native.
   */
  void onShowPrivateData(Promise promise);

  /**
   * Adapter to call getDataWithValidation in the Component to determine
   * if the flow can navigate to the next node.
   *
   * @param willNavigate Whether navigation is allowed.
   * @param reject The callback to signify that the user will not
   *                  navigate to next node if called.
   */
  void willNavigate(boolean willNavigate, Callback reject);

  /**
   * Called when the Component requests the private data to be hidden.
   */
  void onHidePrivateData();

  /**
   * Tells the Android shell to open a URL.
   *
   * <p><b> Note:</b> The Android shell should decide if the URL should be directed to the Internet
   * browser app or a different web view experience.
   *
   * @param params Required parameters (URL, devEnv).
   */
  void linkClicked(HashMap<String, Object> params);

  /**
   * Function to pass analytic data to the Android shell
   *
   * @param eventName Title of the analytics event.
   * @param data Data packet of analytics.
   */
  void analyticsEvent(String eventName, HashMap<String, Object> data);

  /**
   * The errorOccurred call is used to notify the Android shell whenever an error occurs. This
   * method will be called under multiple circumstances throughout the flow.
   *
   * @param errorType Integer designating type of error.
   * @param message String describing error that occurred.
   */
  void onError(int errorType, String message);

  /**
   * Function for reporting crash analytics data
   *
   * @param e The exception that was thrown and caused the crash
   */
  void reportCrash(Exception e);

  /**
   * Called when navigation is blocked.
   */
  void navigationBlocked(String url);

  /**
   * Implementations must call externalRequestCallback once with a status, an optional response
   * code and an optional data map, which are relayed to JS as a single callback invocation.
   */
  void executeExternalAction(final String identifier, final ReadableMap data,
                             final ExternalRequestCallback externalRequestCallback);

  /**
   * Same completion rule as executeExternalAction, with the result formatted the same way before
   * it reaches JS.
   */
  void executeServiceRequest(final String identifier, final ReadableMap data,
                             final ExternalRequestCallback externalRequestCallback);
}
