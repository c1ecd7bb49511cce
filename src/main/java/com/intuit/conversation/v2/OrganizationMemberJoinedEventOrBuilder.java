package com.intuit.conversation.v2;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the event and its Builder; getMember never returns null, so check hasMember.
 */
public interface OrganizationMemberJoinedEventOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string org_id = 1;</code>
   * @return The orgId.
   */
  java.lang.String getOrgId();
  /**
   * <code>string org_id = 1;</code>
   * @return The bytes for orgId.
   */
  com.google.protobuf.ByteString
      getOrgIdBytes();

  /**
   * <code>User member = 2;</code>
   */
  boolean hasMember();
  /**
   * <code>User member = 2;</code>
   */
  User getMember();
}
