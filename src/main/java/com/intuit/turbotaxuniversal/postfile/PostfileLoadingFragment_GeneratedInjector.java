/*
 * Declares the component method Hilt calls to inject a PostfileLoadingFragment's fields.
 */
package com.intuit.turbotaxuniversal.postfile;

public interface PostfileLoadingFragment_GeneratedInjector {
  void injectPostfileLoadingFragment(PostfileLoadingFragment postfileLoadingFragment);
}
