/*
 * Declares the single injection hook through which a LoadingFragment instance receives its
 * dependencies.
 */
package com.intuit.turbotaxuniversal.tax.loading;

public interface LoadingFragment_GeneratedInjector {
  void injectLoadingFragment(LoadingFragment loadingFragment);
}
