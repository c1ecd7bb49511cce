package com.intuit.conversation.v2;

/**
 * Read-only view shared by Postback and its Builder: the getters of its fields.
 */
public interface PostbackOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getText();
  com.google.protobuf.ByteString getTextBytes();
  int getMetadataCount();
  boolean containsMetadata(String key);
  @Deprecated
  java.util.Map<String, String> getMetadata();
  java.util.Map<String, String> getMetadataMap();
  String getMetadataOrDefault(String key, String defaultValue);
  String getMetadataOrThrow(String key);
}
