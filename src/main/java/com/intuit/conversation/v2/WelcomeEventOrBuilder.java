/*
 * Read accessors that WelcomeEvent and its Builder both implement, covering a channel id, an
 * optional message, string metadata and a context list.
 */
package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;
import java.util.Map;

public interface WelcomeEventOrBuilder extends
    MessageLiteOrBuilder {
  String getChannelId();
  ByteString
      getChannelIdBytes();
  boolean hasMessage();
  /**
   * Returns the default Message when unset; check hasMessage first.
   */
  Message getMessage();
  int getMetadataCount();
  boolean containsMetadata(
      String key);
  @Deprecated
  Map<String, String>
  getMetadata();
  Map<String, String>
  getMetadataMap();
  String getMetadataOrDefault(
      String key,
      String defaultValue);
  /**
   * Throws IllegalArgumentException if the key is absent.
   */
  String getMetadataOrThrow(
      String key);
  List<Context>
      getContextsList();
  Context getContexts(int index);
  int getContextsCount();
}
