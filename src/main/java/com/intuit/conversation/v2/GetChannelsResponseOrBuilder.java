package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.intuit.rpc.Status;

import java.util.List;
import java.util.Map;

/**
 * Read-only view shared by GetChannelsResponse and its Builder, so callers can read either one
 * without building. getStatus never returns null: it yields the default Status when the field is
 * unset, so only hasStatus tells unset from set. Map lookups reject a null key with
 * NullPointerException. getFeatureFlagsOrThrow throws IllegalArgumentException for an absent key,
 * while getFeatureFlagsOrDefault returns the caller's fallback. The returned feature-flag map is
 * unmodifiable, so changes go through the Builder.
 */
public interface GetChannelsResponseOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.intuit.conversation.v2.GetChannelsResponse)
    MessageLiteOrBuilder {

  /**
   * <pre>
   * Status details of fetching channels
   * </pre>
   *
   * <code>.intuit.rpc.Status status = 1;</code>
   */
  boolean hasStatus();
  /**
   * <pre>
   * Status details of fetching channels
   * </pre>
   *
   * <code>.intuit.rpc.Status status = 1;</code>
   */
  Status getStatus();

  /**
   * <pre>
   * List of channels relate to this tenant
   * </pre>
   *
   * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
   */
  List<Channel> 
      getChannelsList();
  /**
   * <pre>
   * List of channels relate to this tenant
   * </pre>
   *
   * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
   */
  Channel getChannels(int index);
  /**
   * <pre>
   * List of channels relate to this tenant
   * </pre>
   *
   * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
   */
  int getChannelsCount();

  /**
   * <pre>
   * Use this to seek subsequent pages.
   * </pre>
   *
   * <code>string cursor = 3;</code>
   */
  String getCursor();
  /**
   * <pre>
   * Use this to seek subsequent pages.
   * </pre>
   *
   * <code>string cursor = 3;</code>
   */
  ByteString
      getCursorBytes();

  /**
   * <pre>
   * Map of various feature flags related to the stream and messages
   * </pre>
   *
   * <code>map&lt;string, bool&gt; feature_flags = 4;</code>
   */
  int getFeatureFlagsCount();
  /**
   * <pre>
   * Map of various feature flags related to the stream and messages
   * </pre>
   *
   * <code>map&lt;string, bool&gt; feature_flags = 4;</code>
   */
  boolean containsFeatureFlags(
      String key);
  /**
   * Use {@link #getFeatureFlagsMap()} instead.
   */
  @java.lang.Deprecated
  Map<String, Boolean> getFeatureFlags();
  /**
   * <pre>
   * Map of various feature flags related to the stream and messages
   * </pre>
   *
   * <code>map&lt;string, bool&gt; feature_flags = 4;</code>
   */
  Map<String, Boolean> getFeatureFlagsMap();
  /**
   * <pre>
   * Map of various feature flags related to the stream and messages
   * </pre>
   *
   * <code>map&lt;string, bool&gt; feature_flags = 4;</code>
   */

  boolean getFeatureFlagsOrDefault(
      String key,
      boolean defaultValue);
  /**
   * <pre>
   * Map of various feature flags related to the stream and messages
   * </pre>
   *
   * <code>map&lt;string, bool&gt; feature_flags = 4;</code>
   */

  boolean getFeatureFlagsOrThrow(
      String key);
}
