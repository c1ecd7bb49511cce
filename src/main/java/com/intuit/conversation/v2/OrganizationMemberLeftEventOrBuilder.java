package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder. String getters return the stored text; the
 * Bytes getters re-encode it as UTF-8 on each call.
 */
public interface OrganizationMemberLeftEventOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string org_id = 1;</code>
     *
     * @return The orgId.
     */
    String getOrgId();

    /**
     * <code>string org_id = 1;</code>
     *
     * @return The bytes for orgId.
     */
    ByteString
    getOrgIdBytes();

    /**
     * <code>string member_id = 2;</code>
     *
     * @return The memberId.
     */
    String getMemberId();

    /**
     * <code>string member_id = 2;</code>
     *
     * @return The bytes for memberId.
     */
    ByteString
    getMemberIdBytes();

}
