/*
 * Read accessors for an organization record: its org id, as text or bytes, and its User members.
 */
package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface OrganizationOrBuilder extends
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

    List<User>
    getMembersList();

    /**
     * Returns the member at this position of getMembersList().
     */
    User getMembers(int index);

    int getMembersCount();
}
