/*
 * Receives one assignment result; subclasses must implement onSuccess.
 */
package com.intuit.identity.exptplatform.sdk.client;

import com.intuit.identity.exptplatform.sdk.exceptions.AssignmentException;

public abstract class CallbackListener<T> {
  public abstract void onSuccess(T result);
  /**
   * Does nothing by default, so a failure goes unnoticed unless a subclass overrides this.
   */
  public void onFailure(AssignmentException exception) {
  }
}
