/*
 * Declares the component method Hilt calls to inject a PostfileActivity's fields.
 */
package com.intuit.turbotaxuniversal.postfile;

public interface PostfileActivity_GeneratedInjector {
  void injectPostfileActivity(PostfileActivity postfileActivity);
}
