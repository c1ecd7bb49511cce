package com.intuit.conversation.v2;

/**
 * Read-only view shared by ImportantNumberCard and its Builder: the getters of its fields.
 */
public interface ImportantNumberCardOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getTitle();
  com.google.protobuf.ByteString getTitleBytes();
  String getSubtitle();
  com.google.protobuf.ByteString getSubtitleBytes();
  String getNumber();
  com.google.protobuf.ByteString getNumberBytes();
  String getColor();
  com.google.protobuf.ByteString getColorBytes();
  boolean hasFooter();
  Footer getFooter();
  boolean hasDefaultAction();
  Action getDefaultAction();
}
