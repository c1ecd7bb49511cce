/*
 * Declares the component method Hilt calls to inject a PostfileDeclineFragment's fields.
 */
package com.intuit.turbotaxuniversal.postfile;

public interface PostfileDeclineFragment_GeneratedInjector {
  void injectPostfileDeclineFragment(PostfileDeclineFragment postfileDeclineFragment);
}
