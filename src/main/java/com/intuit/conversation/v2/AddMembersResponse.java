package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.intuit.rpc.Status;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code com.intuit.conversation.v2.AddMembersResponse}
 */
public final class AddMembersResponse extends
        GeneratedMessageLite<AddMembersResponse, AddMembersResponse.Builder> implements
        AddMembersResponseOrBuilder {
    public static final int CHANNEL_FIELD_NUMBER = 2;
    public static final int STATUS_FIELD_NUMBER = 1;

    private static final AddMembersResponse DEFAULT_INSTANCE;
    private static volatile Parser<AddMembersResponse> PARSER;
    private Channel channel_;
    private Status status_;

    static {
        DEFAULT_INSTANCE = new AddMembersResponse();
        GeneratedMessageLite.registerDefaultInstance(AddMembersResponse.class, DEFAULT_INSTANCE);
    }

    private AddMembersResponse() {
    }

    public static AddMembersResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AddMembersResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AddMembersResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddMembersResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddMembersResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddMembersResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddMembersResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddMembersResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddMembersResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddMembersResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddMembersResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddMembersResponse parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddMembersResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddMembersResponse parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<AddMembersResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearChannel() {
        this.channel_ = null;
    }

    private void clearStatus() {
        this.status_ = null;
    }

    @Override
    public Channel getChannel() {
        Channel channel = this.channel_;
        return channel == null ? Channel.getDefaultInstance() : channel;
    }

    @Override
    public Status getStatus() {
        Status status = this.status_;
        return status == null ? Status.getDefaultInstance() : status;
    }

    @Override
    public boolean hasChannel() {
        return this.channel_ != null;
    }

    @Override
    public boolean hasStatus() {
        return this.status_ != null;
    }

    private void mergeChannel(Channel channel) {
        if (channel != null) {
            Channel channel2 = this.channel_;
            if (channel2 == null || channel2 == Channel.getDefaultInstance()) {
                this.channel_ = channel;
            } else {
                this.channel_ = Channel.newBuilder(this.channel_).mergeFrom(channel).buildPartial();
            }
        } else {
            throw null;
        }
    }

    private void mergeStatus(Status status) {
        if (status != null) {
            Status status2 = this.status_;
            if (status2 == null || status2 == Status.getDefaultInstance()) {
                this.status_ = status;
            } else {
                this.status_ = Status.newBuilder(this.status_).mergeFrom(status).buildPartial();
            }
        } else {
            throw null;
        }
    }

    private void setChannel(Channel channel) {
        if (channel != null) {
            this.channel_ = channel;
            return;
        }
        throw null;
    }

    private void setStatus(Status status) {
        if (status != null) {
            this.status_ = status;
            return;
        }
        throw null;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<AddMembersResponse> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AddMembersResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                String[] strArr = {"status_", "channel_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\t", strArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AddMembersResponse> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (AddMembersResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Protobuf type {@code com.intuit.conversation.v2.AddMembersResponse}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<AddMembersResponse, Builder> implements
            AddMembersResponseOrBuilder {
        private Builder() {
            super(AddMembersResponse.DEFAULT_INSTANCE);
        }

        public Builder clearChannel() {
            copyOnWrite();
            ((AddMembersResponse) this.instance).clearChannel();
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((AddMembersResponse) this.instance).clearStatus();
            return this;
        }

        @Override // com.intuit.conversation.v2.AddMembersResponseOrBuilder
        public Channel getChannel() {
            return ((AddMembersResponse) this.instance).getChannel();
        }

        @Override // com.intuit.conversation.v2.AddMembersResponseOrBuilder
        public Status getStatus() {
            return ((AddMembersResponse) this.instance).getStatus();
        }

        @Override // com.intuit.conversation.v2.AddMembersResponseOrBuilder
        public boolean hasChannel() {
            return ((AddMembersResponse) this.instance).hasChannel();
        }

        @Override // com.intuit.conversation.v2.AddMembersResponseOrBuilder
        public boolean hasStatus() {
            return ((AddMembersResponse) this.instance).hasStatus();
        }

        public Builder mergeChannel(Channel channel) {
            copyOnWrite();
            ((AddMembersResponse) this.instance).mergeChannel(channel);
            return this;
        }

        public Builder mergeStatus(Status status) {
            copyOnWrite();
            ((AddMembersResponse) this.instance).mergeStatus(status);
            return this;
        }

        public Builder setChannel(Channel.Builder builderForValue) {
            copyOnWrite();
            ((AddMembersResponse) this.instance).setChannel(builderForValue.build());
            return this;
        }

        public Builder setStatus(Status.Builder builderForValue) {
            copyOnWrite();
            ((AddMembersResponse) this.instance).setStatus(builderForValue.build());
            return this;
        }

        public Builder setChannel(Channel value) {
            copyOnWrite();
            ((AddMembersResponse) this.instance).setChannel(value);
            return this;
        }

        public Builder setStatus(Status value) {
            copyOnWrite();
            ((AddMembersResponse) this.instance).setStatus(value);
            return this;
        }
    }
}
