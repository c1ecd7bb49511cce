/*
 * Receives the parsed configuration on success, or an error description on failure.
 */
package com.intuit.logging;

import com.intuit.logging.config.ILConfiguration;

public interface OnSetConfigurationListener {

  void onSuccess(ILConfiguration configuration);
  void onFailure(String error);
}
