package com.intuit.conversation.v2;

/**
 * Read-only view shared by the message and its Builder. String getters never return null; unset
 * strings read as "" and limit as 0. Only after and before can be absent: hasAfter/hasBefore
 * report it, while their getters return the default Timestamp instead.
 */
public interface GetChannelHistoryRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string orgId = 1;</code>
   */
  java.lang.String getOrgId();
  /**
   * <code>string orgId = 1;</code>
   */
  com.google.protobuf.ByteString
      getOrgIdBytes();

  /**
   * <pre>
   * AppId
   * </pre>
   *
   * <code>string appId = 2;</code>
   */
  java.lang.String getAppId();
  /**
   * <pre>
   * AppId
   * </pre>
   *
   * <code>string appId = 2;</code>
   */
  com.google.protobuf.ByteString
      getAppIdBytes();

  /**
   * <code>string channelId = 3;</code>
   */
  java.lang.String getChannelId();
  /**
   * <code>string channelId = 3;</code>
   */
  com.google.protobuf.ByteString
      getChannelIdBytes();

  /**
   * <code>.rpc.Timestamp after = 4;</code>
   */
  boolean hasAfter();
  /**
   * <code>.rpc.Timestamp after = 4;</code>
   */
  com.intuit.rpc.Timestamp getAfter();

  /**
   * <code>.rpc.Timestamp before = 5;</code>
   */
  boolean hasBefore();
  /**
   * <code>.rpc.Timestamp before = 5;</code>
   */
  com.intuit.rpc.Timestamp getBefore();

  /**
   * <code>int32 limit = 6;</code>
   */
  int getLimit();
}
