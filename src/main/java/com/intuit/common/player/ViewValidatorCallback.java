/*
 * Reports a view's validation result, its batch object, and whether a batch call is needed.
 */
package com.intuit.common.player;

import java.util.HashMap;

public interface ViewValidatorCallback {

  public void onValidationComplete(HashMap<String, Object> inBatchObject, boolean isViewValid, boolean inIsBatchCallNeeded);
}
