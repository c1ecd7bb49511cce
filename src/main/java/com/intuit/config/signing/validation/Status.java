/*
 * Lists the five outcome states a validation can finish in.
 */
package com.intuit.config.signing.validation;

public enum Status {
  Verified,
  Unverified,
  Unknown,
  Error,
  @Deprecated Cancelled
}
