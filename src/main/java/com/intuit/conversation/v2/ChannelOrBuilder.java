/*
 * Getters shared by a channel message and its builder in protobuf-lite form: each String getter
 * has a Bytes twin with the UTF-8 encoding, the message fields created, lastUpdated and
 * latestMessage have has-checks, and member ids are a repeated string field read by index.
 */
package com.intuit.conversation.v2;

/**
 * Read-only view shared by Channel and its Builder: the getters of its fields.
 */
public interface ChannelOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getChannelId();
  com.google.protobuf.ByteString getChannelIdBytes();
  String getName();
  com.google.protobuf.ByteString getNameBytes();
  /**
   * The raw number of the channel type, which is kept even when ChannelType has no constant for
   * it.
   */
  int getChannelTypeValue();
  ChannelType getChannelType();
  int getMemberCount();
  int getUnreadCount();
  java.util.List<String> getMemberIdsList();
  int getMemberIdsCount();
  String getMemberIds(int index);
  com.google.protobuf.ByteString getMemberIdsBytes(int index);
  String getCreatorId();
  com.google.protobuf.ByteString getCreatorIdBytes();
  String getChannelControlId();
  com.google.protobuf.ByteString getChannelControlIdBytes();
  boolean getIsDeleted();
  boolean hasCreated();
  com.intuit.rpc.Timestamp getCreated();
  boolean hasLastUpdated();
  com.intuit.rpc.Timestamp getLastUpdated();
  boolean hasLatestMessage();
  Message getLatestMessage();
  int getChannelControlMetadataCount();
  boolean containsChannelControlMetadata(String key);
  /**
   * Deprecated in favour of getChannelControlMetadataMap, which returns the same map.
   */
  @Deprecated
  java.util.Map<String, String> getChannelControlMetadata();
  java.util.Map<String, String> getChannelControlMetadataMap();
  String getChannelControlMetadataOrDefault(String key, String defaultValue);
  /**
   * Throws IllegalArgumentException when the key is missing, whereas the OrDefault variant returns
   * the given default.
   */
  String getChannelControlMetadataOrThrow(String key);
}
