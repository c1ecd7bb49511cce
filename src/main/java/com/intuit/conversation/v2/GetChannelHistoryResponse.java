package com.intuit.conversation.v2;

import java.util.List;

/**
 * <pre>
 * Response message containing status and the history of conversations
 * </pre>
 *
 * Protobuf type {@code com.intuit.conversation.v2.GetChannelHistoryResponse}
 */
public final class GetChannelHistoryResponse extends
        com.google.protobuf.GeneratedMessageLite<
                GetChannelHistoryResponse, GetChannelHistoryResponse.Builder> implements
        GetChannelHistoryResponseOrBuilder {
    private GetChannelHistoryResponse() {
        channelId_ = "";
        messages_ = emptyProtobufList();
        suggestedResponses_ = emptyProtobufList();
    }

    public static final int STATUS_FIELD_NUMBER = 1;
    private com.intuit.rpc.Status status_;
    /**
     * <pre>
     * Status of History API request
     * </pre>
     *
     * <code>Status status = 1;</code>
     */
    public boolean hasStatus() {
        return status_ != null;
    }
    /**
     * <pre>
     * Status of History API request
     * </pre>
     *
     * <code>Status status = 1;</code>
     */
    public com.intuit.rpc.Status getStatus() {
        return status_ == null ? com.intuit.rpc.Status.getDefaultInstance() : status_;
    }
    /**
     * <pre>
     * Status of History API request
     * </pre>
     *
     * <code>Status status = 1;</code>
     */
    private void setStatus(com.intuit.rpc.Status value) {
        value.getClass();
        status_ = value;

    }
    /**
     * <pre>
     * Status of History API request
     * </pre>
     *
     * <code>Status status = 1;</code>
     */
    private void mergeStatus(com.intuit.rpc.Status value) {
        value.getClass();
        if (status_ != null &&
                status_ != com.intuit.rpc.Status.getDefaultInstance()) {
            status_ =
                    com.intuit.rpc.Status.newBuilder(status_).mergeFrom(value).buildPartial();
        } else {
            status_ = value;
        }

    }
    /**
     * <pre>
     * Status of History API request
     * </pre>
     *
     * <code>Status status = 1;</code>
     */
    private void clearStatus() {  status_ = null;

    }

    public static final int CHANNEL_ID_FIELD_NUMBER = 2;
    private String channelId_;
    /**
     * <pre>
     * The unique identifier of the conversation session
     * </pre>
     *
     * <code>string channel_id = 2;</code>
     */
    public String getChannelId() {
        return channelId_;
    }
    /**
     * <pre>
     * The unique identifier of the conversation session
     * </pre>
     *
     * <code>string channel_id = 2;</code>
     */
    public com.google.protobuf.ByteString
    getChannelIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(channelId_);
    }
    /**
     * <pre>
     * The unique identifier of the conversation session
     * </pre>
     *
     * <code>string channel_id = 2;</code>
     */
    private void setChannelId(
            String value) {
        value.getClass();

        channelId_ = value;
    }
    /**
     * <pre>
     * The unique identifier of the conversation session
     * </pre>
     *
     * <code>string channel_id = 2;</code>
     */
    private void clearChannelId() {

        channelId_ = getDefaultInstance().getChannelId();
    }
    /**
     * <pre>
     * The unique identifier of the conversation session
     * </pre>
     *
     * <code>string channel_id = 2;</code>
     */
    private void setChannelIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        channelId_ = value.toStringUtf8();

    }

    public static final int MESSAGES_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<Message> messages_;
    /**
     * <pre>
     * Messages that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.Message messages = 3;</code>
     */
    public List<Message> getMessagesList() {
        return messages_;
    }
    /**
     * <pre>
     * Messages that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.Message messages = 3;</code>
     */
    public List<? extends MessageOrBuilder>
    getMessagesOrBuilderList() {
        return messages_;
    }
    /**
     * <pre>
     * Messages that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.Message messages = 3;</code>
     */
    public int getMessagesCount() {
        return messages_.size();
    }
    /**
     * <pre>
     * Messages that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.Message messages = 3;</code>
     */
    public Message getMessages(int index) {
        return messages_.get(index);
    }
    /**
     * <pre>
     * Messages that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.Message messages = 3;</code>
     */
    public MessageOrBuilder getMessagesOrBuilder(
            int index) {
        return messages_.get(index);
    }
    private void ensureMessagesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<Message> tmp = messages_;
        if (!tmp.isModifiable()) {
            messages_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * Messages that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.Message messages = 3;</code>
     */
    private void setMessages(
            int index, Message value) {
        value.getClass();
        ensureMessagesIsMutable();
        messages_.set(index, value);
    }
    /**
     * <pre>
     * Messages that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.Message messages = 3;</code>
     */
    private void addMessages(Message value) {
        value.getClass();
        ensureMessagesIsMutable();
        messages_.add(value);
    }
    /**
     * <pre>
     * Messages that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.Message messages = 3;</code>
     */
    private void addMessages(
            int index, Message value) {
        value.getClass();
        ensureMessagesIsMutable();
        messages_.add(index, value);
    }
    /**
     * <pre>
     * Messages that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.Message messages = 3;</code>
     */
    private void addAllMessages(
            Iterable<? extends Message> values) {
        ensureMessagesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, messages_);
    }
    /**
     * <pre>
     * Messages that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.Message messages = 3;</code>
     */
    private void clearMessages() {
        messages_ = emptyProtobufList();
    }
    /**
     * <pre>
     * Messages that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.Message messages = 3;</code>
     */
    private void removeMessages(int index) {
        ensureMessagesIsMutable();
        messages_.remove(index);
    }

    public static final int SUGGESTED_RESPONSES_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.ProtobufList<SuggestedResponse> suggestedResponses_;
    /**
     * <pre>
     * Suggested responses that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
     */
    public List<SuggestedResponse> getSuggestedResponsesList() {
        return suggestedResponses_;
    }
    /**
     * <pre>
     * Suggested responses that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
     */
    public List<? extends SuggestedResponseOrBuilder>
    getSuggestedResponsesOrBuilderList() {
        return suggestedResponses_;
    }
    /**
     * <pre>
     * Suggested responses that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
     */
    public int getSuggestedResponsesCount() {
        return suggestedResponses_.size();
    }
    /**
     * <pre>
     * Suggested responses that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
     */
    public SuggestedResponse getSuggestedResponses(int index) {
        return suggestedResponses_.get(index);
    }
    /**
     * <pre>
     * Suggested responses that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
     */
    public SuggestedResponseOrBuilder getSuggestedResponsesOrBuilder(
            int index) {
        return suggestedResponses_.get(index);
    }
    private void ensureSuggestedResponsesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<SuggestedResponse> tmp = suggestedResponses_;
        if (!tmp.isModifiable()) {
            suggestedResponses_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     * Suggested responses that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
     */
    private void setSuggestedResponses(
            int index, SuggestedResponse value) {
        value.getClass();
        ensureSuggestedResponsesIsMutable();
        suggestedResponses_.set(index, value);
    }
    /**
     * <pre>
     * Suggested responses that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
     */
    private void addSuggestedResponses(SuggestedResponse value) {
        value.getClass();
        ensureSuggestedResponsesIsMutable();
        suggestedResponses_.add(value);
    }
    /**
     * <pre>
     * Suggested responses that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
     */
    private void addSuggestedResponses(
            int index, SuggestedResponse value) {
        value.getClass();
        ensureSuggestedResponsesIsMutable();
        suggestedResponses_.add(index, value);
    }
    /**
     * <pre>
     * Suggested responses that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
     */
    private void addAllSuggestedResponses(
            Iterable<? extends SuggestedResponse> values) {
        ensureSuggestedResponsesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, suggestedResponses_);
    }
    /**
     * <pre>
     * Suggested responses that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
     */
    private void clearSuggestedResponses() {
        suggestedResponses_ = emptyProtobufList();
    }
    /**
     * <pre>
     * Suggested responses that match the request criteria
     * </pre>
     *
     * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
     */
    private void removeSuggestedResponses(int index) {
        ensureSuggestedResponsesIsMutable();
        suggestedResponses_.remove(index);
    }

    public static final int HAS_MORE_FIELD_NUMBER = 5;
    private boolean hasMore_;
    /**
     * <pre>
     * Whether or not the request has more messages based on request criteria
     * </pre>
     *
     * <code>bool has_more = 5;</code>
     */
    public boolean getHasMore() {
        return hasMore_;
    }
    /**
     * <pre>
     * Whether or not the request has more messages based on request criteria
     * </pre>
     *
     * <code>bool has_more = 5;</code>
     */
    private void setHasMore(boolean value) {

        hasMore_ = value;
    }
    /**
     * <pre>
     * Whether or not the request has more messages based on request criteria
     * </pre>
     *
     * <code>bool has_more = 5;</code>
     */
    private void clearHasMore() {

        hasMore_ = false;
    }

    public static GetChannelHistoryResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetChannelHistoryResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetChannelHistoryResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetChannelHistoryResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetChannelHistoryResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static GetChannelHistoryResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetChannelHistoryResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetChannelHistoryResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetChannelHistoryResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetChannelHistoryResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetChannelHistoryResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static GetChannelHistoryResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetChannelHistoryResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Response message containing status and the history of conversations
     * </pre>
     *
     * Protobuf type {@code com.intuit.conversation.v2.GetChannelHistoryResponse}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetChannelHistoryResponse, Builder> implements
            GetChannelHistoryResponseOrBuilder {
        // Construct using GetChannelHistoryResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Status of History API request
         * </pre>
         *
         * <code>Status status = 1;</code>
         */
        public boolean hasStatus() {
            return instance.hasStatus();
        }
        /**
         * <pre>
         * Status of History API request
         * </pre>
         *
         * <code>Status status = 1;</code>
         */
        public com.intuit.rpc.Status getStatus() {
            return instance.getStatus();
        }
        /**
         * <pre>
         * Status of History API request
         * </pre>
         *
         * <code>Status status = 1;</code>
         */
        public Builder setStatus(com.intuit.rpc.Status value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
        /**
         * <pre>
         * Status of History API request
         * </pre>
         *
         * <code>Status status = 1;</code>
         */
        public Builder setStatus(
                com.intuit.rpc.Status.Builder builderForValue) {
            copyOnWrite();
            instance.setStatus(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Status of History API request
         * </pre>
         *
         * <code>Status status = 1;</code>
         */
        public Builder mergeStatus(com.intuit.rpc.Status value) {
            copyOnWrite();
            instance.mergeStatus(value);
            return this;
        }
        /**
         * <pre>
         * Status of History API request
         * </pre>
         *
         * <code>Status status = 1;</code>
         */
        public Builder clearStatus() {  copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         * <pre>
         * The unique identifier of the conversation session
         * </pre>
         *
         * <code>string channel_id = 2;</code>
         */
        public String getChannelId() {
            return instance.getChannelId();
        }
        /**
         * <pre>
         * The unique identifier of the conversation session
         * </pre>
         *
         * <code>string channel_id = 2;</code>
         */
        public com.google.protobuf.ByteString
        getChannelIdBytes() {
            return instance.getChannelIdBytes();
        }
        /**
         * <pre>
         * The unique identifier of the conversation session
         * </pre>
         *
         * <code>string channel_id = 2;</code>
         */
        public Builder setChannelId(
                String value) {
            copyOnWrite();
            instance.setChannelId(value);
            return this;
        }
        /**
         * <pre>
         * The unique identifier of the conversation session
         * </pre>
         *
         * <code>string channel_id = 2;</code>
         */
        public Builder clearChannelId() {
            copyOnWrite();
            instance.clearChannelId();
            return this;
        }
        /**
         * <pre>
         * The unique identifier of the conversation session
         * </pre>
         *
         * <code>string channel_id = 2;</code>
         */
        public Builder setChannelIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setChannelIdBytes(value);
            return this;
        }

        /**
         * <pre>
         * Messages that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.Message messages = 3;</code>
         */
        public List<Message> getMessagesList() {
            return java.util.Collections.unmodifiableList(
                    instance.getMessagesList());
        }
        /**
         * <pre>
         * Messages that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.Message messages = 3;</code>
         */
        public int getMessagesCount() {
            return instance.getMessagesCount();
        }/**
         * <pre>
         * Messages that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.Message messages = 3;</code>
         */
        public Message getMessages(int index) {
            return instance.getMessages(index);
        }
        /**
         * <pre>
         * Messages that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.Message messages = 3;</code>
         */
        public Builder setMessages(
                int index, Message value) {
            copyOnWrite();
            instance.setMessages(index, value);
            return this;
        }
        /**
         * <pre>
         * Messages that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.Message messages = 3;</code>
         */
        public Builder setMessages(
                int index, Message.Builder builderForValue) {
            copyOnWrite();
            instance.setMessages(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Messages that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.Message messages = 3;</code>
         */
        public Builder addMessages(Message value) {
            copyOnWrite();
            instance.addMessages(value);
            return this;
        }
        /**
         * <pre>
         * Messages that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.Message messages = 3;</code>
         */
        public Builder addMessages(
                int index, Message value) {
            copyOnWrite();
            instance.addMessages(index, value);
            return this;
        }
        /**
         * <pre>
         * Messages that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.Message messages = 3;</code>
         */
        public Builder addMessages(
                Message.Builder builderForValue) {
            copyOnWrite();
            instance.addMessages(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Messages that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.Message messages = 3;</code>
         */
        public Builder addMessages(
                int index, Message.Builder builderForValue) {
            copyOnWrite();
            instance.addMessages(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Messages that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.Message messages = 3;</code>
         */
        public Builder addAllMessages(
                Iterable<? extends Message> values) {
            copyOnWrite();
            instance.addAllMessages(values);
            return this;
        }
        /**
         * <pre>
         * Messages that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.Message messages = 3;</code>
         */
        public Builder clearMessages() {
            copyOnWrite();
            instance.clearMessages();
            return this;
        }
        /**
         * <pre>
         * Messages that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.Message messages = 3;</code>
         */
        public Builder removeMessages(int index) {
            copyOnWrite();
            instance.removeMessages(index);
            return this;
        }

        /**
         * <pre>
         * Suggested responses that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
         */
        public List<SuggestedResponse> getSuggestedResponsesList() {
            return java.util.Collections.unmodifiableList(
                    instance.getSuggestedResponsesList());
        }
        /**
         * <pre>
         * Suggested responses that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
         */
        public int getSuggestedResponsesCount() {
            return instance.getSuggestedResponsesCount();
        }/**
         * <pre>
         * Suggested responses that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
         */
        public SuggestedResponse getSuggestedResponses(int index) {
            return instance.getSuggestedResponses(index);
        }
        /**
         * <pre>
         * Suggested responses that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
         */
        public Builder setSuggestedResponses(
                int index, SuggestedResponse value) {
            copyOnWrite();
            instance.setSuggestedResponses(index, value);
            return this;
        }
        /**
         * <pre>
         * Suggested responses that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
         */
        public Builder setSuggestedResponses(
                int index, SuggestedResponse.Builder builderForValue) {
            copyOnWrite();
            instance.setSuggestedResponses(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Suggested responses that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
         */
        public Builder addSuggestedResponses(SuggestedResponse value) {
            copyOnWrite();
            instance.addSuggestedResponses(value);
            return this;
        }
        /**
         * <pre>
         * Suggested responses that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
         */
        public Builder addSuggestedResponses(
                int index, SuggestedResponse value) {
            copyOnWrite();
            instance.addSuggestedResponses(index, value);
            return this;
        }
        /**
         * <pre>
         * Suggested responses that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
         */
        public Builder addSuggestedResponses(
                SuggestedResponse.Builder builderForValue) {
            copyOnWrite();
            instance.addSuggestedResponses(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Suggested responses that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
         */
        public Builder addSuggestedResponses(
                int index, SuggestedResponse.Builder builderForValue) {
            copyOnWrite();
            instance.addSuggestedResponses(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * Suggested responses that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
         */
        public Builder addAllSuggestedResponses(
                Iterable<? extends SuggestedResponse> values) {
            copyOnWrite();
            instance.addAllSuggestedResponses(values);
            return this;
        }
        /**
         * <pre>
         * Suggested responses that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
         */
        public Builder clearSuggestedResponses() {
            copyOnWrite();
            instance.clearSuggestedResponses();
            return this;
        }
        /**
         * <pre>
         * Suggested responses that match the request criteria
         * </pre>
         *
         * <code>repeated .conversation.v2.SuggestedResponse suggested_responses = 4;</code>
         */
        public Builder removeSuggestedResponses(int index) {
            copyOnWrite();
            instance.removeSuggestedResponses(index);
            return this;
        }

        /**
         * <pre>
         * Whether or not the request has more messages based on request criteria
         * </pre>
         *
         * <code>bool has_more = 5;</code>
         */
        public boolean getHasMore() {
            return instance.getHasMore();
        }
        /**
         * <pre>
         * Whether or not the request has more messages based on request criteria
         * </pre>
         *
         * <code>bool has_more = 5;</code>
         */
        public Builder setHasMore(boolean value) {
            copyOnWrite();
            instance.setHasMore(value);
            return this;
        }
        /**
         * <pre>
         * Whether or not the request has more messages based on request criteria
         * </pre>
         *
         * <code>bool has_more = 5;</code>
         */
        public Builder clearHasMore() {
            copyOnWrite();
            instance.clearHasMore();
            return this;
        }

    }
    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetChannelHistoryResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "status_",
                        "channelId_",
                        "messages_",
                        Message.class,
                        "suggestedResponses_",
                        SuggestedResponse.class,
                        "hasMore_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0002\u0000\u0001\t\u0002\u0208" +
                                "\u0003\u001b\u0004\u001b\u0005\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetChannelHistoryResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetChannelHistoryResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetChannelHistoryResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final GetChannelHistoryResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GetChannelHistoryResponse();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GetChannelHistoryResponse.class, DEFAULT_INSTANCE);
    }

    public static GetChannelHistoryResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetChannelHistoryResponse> PARSER;

    public static com.google.protobuf.Parser<GetChannelHistoryResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
