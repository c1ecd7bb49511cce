package com.intuit.conversation.v2;

/**
 * Read-only view shared by Context and its Builder: the getters of its fields.
 */
public interface ContextOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getName();
  com.google.protobuf.ByteString getNameBytes();
  int getLifespan();
  int getParamsCount();
  boolean containsParams(String key);
  @Deprecated
  java.util.Map<String, String> getParams();
  java.util.Map<String, String> getParamsMap();
  String getParamsOrDefault(String key, String defaultValue);
  String getParamsOrThrow(String key);
}
