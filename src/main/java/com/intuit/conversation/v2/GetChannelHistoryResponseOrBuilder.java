package com.intuit.conversation.v2;

import java.util.List;

/**
 * Read-only view shared by the message and its Builder. An unset status reads as
 * Status.getDefaultInstance() rather than null, so callers must use hasStatus() to tell "absent"
 * from "default". An unset channel id reads as "", unset lists are empty, and has_more reads
 * false. On the message, the list getters return the stored list itself. On the Builder they
 * return an unmodifiable view of the builder's current instance, which later builder calls may
 * change. Index getters throw on out-of-range indexes.
 */
public interface GetChannelHistoryResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * Status of History API request
     * </pre>
     *
     * <code>Status status = 1;</code>
     */
    boolean hasStatus();
    /**
     * <pre>
     * Status of History API request
     * </pre>
     *
     * <code>Status status = 1;</code>
     */
    com.intuit.rpc.Status getStatus();

    /**
     * <pre>
     * The unique identifier of the conversation session
     * </pre>
     *
     * <code>string channel_id = 2;</code>
     */
    String getChannelId();
    /**
     * <pre>
     * The unique identifier of the conversation session
     * </pre>
     *
     * <code>string channel_id = 2;</code>
     */
    com.google.protobuf.ByteString
    getChannelIdBytes();

    /**
     * <pre>
     * Messages that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.Message messages = 3;</code>
     */
    List<Message>
    getMessagesList();
    /**
     * <pre>
     * Messages that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.Message messages = 3;</code>
     */
    Message getMessages(int index);
    /**
     * <pre>
     * Messages that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.Message messages = 3;</code>
     */
    int getMessagesCount();

    /**
     * <pre>
     * Suggested responses that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
     */
    List<SuggestedResponse>
    getSuggestedResponsesList();
    /**
     * <pre>
     * Suggested responses that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
     */
    SuggestedResponse getSuggestedResponses(int index);
    /**
     * <pre>
     * Suggested responses that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
     */
    int getSuggestedResponsesCount();

    /**
     * <pre>
     * Whether or not the request has more messages based on request criteria
     * </pre>
     *
     * <code>bool has_more = 5;</code>
     */
    boolean getHasMore();
}
