/*
 * Declares the hook through which FullServiceActivity receives its injected dependencies.
 */
package com.intuit.fullservice;

public interface FullServiceActivity_GeneratedInjector {
  void injectFullServiceActivity(FullServiceActivity fullServiceActivity);
}
