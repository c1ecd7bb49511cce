package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read view shared by RemoveMembersRequest and its builder; each Bytes getter gives the UTF-8
 * encoding.
 */
public interface RemoveMembersRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The orgId.
   */
  String getOrgId();
  /**
   * @return The bytes for orgId.
   */
  ByteString
      getOrgIdBytes();

  /**
   * @return The appId.
   */
  String getAppId();
  /**
   * @return The bytes for appId.
   */
  ByteString
      getAppIdBytes();

  /**
   * Treat the list as read-only; the builder returns it unmodifiable.
   */
  List<String>
      getMemberIdsList();
  /**
   * @return The count of memberIds.
   */
  int getMemberIdsCount();
  /**
   * @param index The index of the element to return.
   * @return The memberIds at the given index.
   */
  String getMemberIds(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the memberIds at the given index.
   */
  ByteString
      getMemberIdsBytes(int index);

  /**
   * @return The channelId.
   */
  String getChannelId();
  /**
   * @return The bytes for channelId.
   */
  ByteString
      getChannelIdBytes();
}
