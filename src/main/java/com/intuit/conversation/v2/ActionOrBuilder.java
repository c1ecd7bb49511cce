/*
 * Read-only accessors for the Action message: a has/get pair for each of four message fields, plus
 * getActionTypeCase, which returns an Action.ActionTypeCase value.
 */
package com.intuit.conversation.v2;

public interface ActionOrBuilder extends
    // @@protoc_insertion_point(interface_extends:Action)
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasPostback();
  Postback getPostback();

  boolean hasWebview();
  Webview getWebview();

  boolean hasDeepLink();
  DeepLink getDeepLink();

  boolean hasSecureForm();
  SecureForm getSecureForm();

  public Action.ActionTypeCase getActionTypeCase();
}
