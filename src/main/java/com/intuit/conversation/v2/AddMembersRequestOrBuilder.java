/*
 * Read-only accessors shared by AddMembersRequest and its Builder, so org, app, channel and member
 * ids read the same from either side.
 */
package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AddMembersRequestOrBuilder extends MessageLiteOrBuilder {
    String getAppId();

    ByteString getAppIdBytes();

    String getChannelId();

    ByteString getChannelIdBytes();

    /**
     * Index must be below getMemberIdsCount().
     */
    String getMemberIds(int i);

    ByteString getMemberIdsBytes(int i);

    int getMemberIdsCount();

    List<String> getMemberIdsList();

    String getOrgId();

    ByteString getOrgIdBytes();
}
