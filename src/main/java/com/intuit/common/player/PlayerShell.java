/*
 * Callbacks a player manager uses to report to its host: transitions with serialized data, ready
 * views, errors, engine readiness and crashes.
 */
package com.intuit.common.player;

import com.intuit.common.util.SCPlayerBaseStatus;

public interface PlayerShell {
  /**
   * Receives the serialized data models together with the outcome or action, such as "Prev", that
   * caused the transition.
   */
  void loadFlow(String serializedData, String action);
  void endOfTopic(String serializedData);
  void backBeforeTopic(String serializedData);
  void viewReady(PlayerViewDataSource view, SCPlayerBaseStatus status);
  void onError(String error);
  void jsEngineReady();
  void sendCrash(Exception e);
}
