/*
 * Declares the component method Hilt calls to inject a PostfileReviewFragment's fields.
 */
package com.intuit.turbotaxuniversal.postfile;

public interface PostfileReviewFragment_GeneratedInjector {
  void injectPostfileReviewFragment(PostfileReviewFragment postfileReviewFragment);
}
