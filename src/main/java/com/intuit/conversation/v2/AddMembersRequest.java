package com.intuit.conversation.v2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.intuit.conversation.v2.AddMembersRequest}
 */
public final class AddMembersRequest extends
        GeneratedMessageLite<AddMembersRequest, AddMembersRequest.Builder> implements
        AddMembersRequestOrBuilder {
    public static final int APP_ID_FIELD_NUMBER = 2;
    public static final int CHANNEL_ID_FIELD_NUMBER = 4;
    public static final int MEMBER_IDS_FIELD_NUMBER = 3;
    public static final int ORG_ID_FIELD_NUMBER = 1;

    private static final AddMembersRequest DEFAULT_INSTANCE;
    private static volatile Parser<AddMembersRequest> PARSER;

    static {
        DEFAULT_INSTANCE = new AddMembersRequest();
        GeneratedMessageLite.registerDefaultInstance(AddMembersRequest.class, DEFAULT_INSTANCE);
    }

    private String appId_;
    private String channelId_;
    private String orgId_;
    private Internal.ProtobufList<String> memberIds_;

    private AddMembersRequest() {
        orgId_ = "";
        appId_ = "";
        memberIds_ = GeneratedMessageLite.emptyProtobufList();
        channelId_ = "";
    }

    public static AddMembersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AddMembersRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AddMembersRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddMembersRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddMembersRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddMembersRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddMembersRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddMembersRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddMembersRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddMembersRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddMembersRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddMembersRequest parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddMembersRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddMembersRequest parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<AddMembersRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void addAllMemberIds(Iterable<String> iterable) {
        ensureMemberIdsIsMutable();
        AbstractMessageLite.addAll(iterable, this.memberIds_);
    }

    private void addMemberIds(String str) {
        if (str != null) {
            ensureMemberIdsIsMutable();
            this.memberIds_.add(str);
            return;
        }
        throw null;
    }

    private void addMemberIdsBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        ensureMemberIdsIsMutable();
        this.memberIds_.add(byteString.toStringUtf8());
    }

    private void clearAppId() {
        this.appId_ = getDefaultInstance().getAppId();
    }

    private void clearChannelId() {
        this.channelId_ = getDefaultInstance().getChannelId();
    }

    private void clearMemberIds() {
        this.memberIds_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearOrgId() {
        this.orgId_ = getDefaultInstance().getOrgId();
    }

    private void ensureMemberIdsIsMutable() {
        Internal.ProtobufList<String> protobufList = this.memberIds_;
        if (!protobufList.isModifiable()) {
            this.memberIds_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    /**
     * <code>string app_id = 2;</code>
     */
    public String getAppId() {
        return this.appId_;
    }

    /**
     * <code>string app_id = 2;</code>
     */
    public ByteString getAppIdBytes() {
        return ByteString.copyFromUtf8(this.appId_);
    }

    /**
     * <code>string channel_id = 4;</code>
     */
    public String getChannelId() {
        return this.channelId_;
    }

    /**
     * <code>string channel_id = 4;</code>
     */
    public ByteString getChannelIdBytes() {
        return ByteString.copyFromUtf8(this.channelId_);
    }

    /**
     * <code>repeated string member_ids = 3;</code>
     */
    public String getMemberIds(int index) {
        return this.memberIds_.get(index);
    }

    /**
     * <code>repeated string member_ids = 3;</code>
     */
    public ByteString getMemberIdsBytes(int index) {
        return ByteString.copyFromUtf8(this.memberIds_.get(index));
    }

    /**
     * <code>repeated string member_ids = 3;</code>
     */
    public int getMemberIdsCount() {
        return this.memberIds_.size();
    }

    /**
     * <code>repeated string member_ids = 3;</code>
     */
    public List<String> getMemberIdsList() {
        return this.memberIds_;
    }

    /**
     * <code>string org_id = 1;</code>
     */
    public String getOrgId() {
        return this.orgId_;
    }

    /**
     * <code>string org_id = 1;</code>
     */
    public ByteString getOrgIdBytes() {
        return ByteString.copyFromUtf8(this.orgId_);
    }

    private void setAppId(String str) {
        if (str != null) {
            this.appId_ = str;
            return;
        }
        throw null;
    }

    private void setAppIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.appId_ = byteString.toStringUtf8();
    }

    private void setChannelId(String str) {
        if (str != null) {
            this.channelId_ = str;
            return;
        }
        throw null;
    }

    private void setChannelIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.channelId_ = byteString.toStringUtf8();
    }

    private void setMemberIds(int i, String str) {
        if (str != null) {
            ensureMemberIdsIsMutable();
            this.memberIds_.set(i, str);
            return;
        }
        throw null;
    }

    private void setOrgId(String str) {
        if (str != null) {
            this.orgId_ = str;
            return;
        }
        throw null;
    }

    private void setOrgIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.orgId_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<AddMembersRequest> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AddMembersRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                String[] strArr = {"orgId_", "appId_", "memberIds_", "channelId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u021a\u0004\u0208", strArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AddMembersRequest> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (AddMembersRequest.class) {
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
     * Protobuf type {@code com.intuit.conversation.v2.AddMembersRequest}
     */
    public static final class Builder extends GeneratedMessageLite.Builder<AddMembersRequest, Builder> implements
            AddMembersRequestOrBuilder {
        private Builder() {
            super(AddMembersRequest.DEFAULT_INSTANCE);
        }

        public Builder addAllMemberIds(Iterable<String> iterable) {
            copyOnWrite();
            ((AddMembersRequest) this.instance).addAllMemberIds(iterable);
            return this;
        }

        public Builder addMemberIds(String str) {
            copyOnWrite();
            ((AddMembersRequest) this.instance).addMemberIds(str);
            return this;
        }

        public Builder addMemberIdsBytes(ByteString byteString) {
            copyOnWrite();
            ((AddMembersRequest) this.instance).addMemberIdsBytes(byteString);
            return this;
        }

        public Builder clearAppId() {
            copyOnWrite();
            ((AddMembersRequest) this.instance).clearAppId();
            return this;
        }

        public Builder clearChannelId() {
            copyOnWrite();
            ((AddMembersRequest) this.instance).clearChannelId();
            return this;
        }

        public Builder clearMemberIds() {
            copyOnWrite();
            ((AddMembersRequest) this.instance).clearMemberIds();
            return this;
        }

        public Builder clearOrgId() {
            copyOnWrite();
            ((AddMembersRequest) this.instance).clearOrgId();
            return this;
        }

        @Override // com.intuit.conversation.v2.AddMembersRequestOrBuilder
        public String getAppId() {
            return ((AddMembersRequest) this.instance).getAppId();
        }

        @Override // com.intuit.conversation.v2.AddMembersRequestOrBuilder
        public ByteString getAppIdBytes() {
            return ((AddMembersRequest) this.instance).getAppIdBytes();
        }

        @Override // com.intuit.conversation.v2.AddMembersRequestOrBuilder
        public String getChannelId() {
            return ((AddMembersRequest) this.instance).getChannelId();
        }

        @Override // com.intuit.conversation.v2.AddMembersRequestOrBuilder
        public ByteString getChannelIdBytes() {
            return ((AddMembersRequest) this.instance).getChannelIdBytes();
        }

        @Override // com.intuit.conversation.v2.AddMembersRequestOrBuilder
        public String getMemberIds(int index) {
            return ((AddMembersRequest) this.instance).getMemberIds(index);
        }

        @Override // com.intuit.conversation.v2.AddMembersRequestOrBuilder
        public ByteString getMemberIdsBytes(int index) {
            return ((AddMembersRequest) this.instance).getMemberIdsBytes(index);
        }

        @Override // com.intuit.conversation.v2.AddMembersRequestOrBuilder
        public int getMemberIdsCount() {
            return ((AddMembersRequest) this.instance).getMemberIdsCount();
        }

        @Override // com.intuit.conversation.v2.AddMembersRequestOrBuilder
        public List<String> getMemberIdsList() {
            return Collections.unmodifiableList(((AddMembersRequest) this.instance).getMemberIdsList());
        }

        @Override // com.intuit.conversation.v2.AddMembersRequestOrBuilder
        public String getOrgId() {
            return ((AddMembersRequest) this.instance).getOrgId();
        }

        @Override // com.intuit.conversation.v2.AddMembersRequestOrBuilder
        public ByteString getOrgIdBytes() {
            return ((AddMembersRequest) this.instance).getOrgIdBytes();
        }

        public Builder setAppId(String str) {
            copyOnWrite();
            ((AddMembersRequest) this.instance).setAppId(str);
            return this;
        }

        public Builder setAppIdBytes(ByteString byteString) {
            copyOnWrite();
            ((AddMembersRequest) this.instance).setAppIdBytes(byteString);
            return this;
        }

        public Builder setChannelId(String str) {
            copyOnWrite();
            ((AddMembersRequest) this.instance).setChannelId(str);
            return this;
        }

        public Builder setChannelIdBytes(ByteString byteString) {
            copyOnWrite();
            ((AddMembersRequest) this.instance).setChannelIdBytes(byteString);
            return this;
        }

        public Builder setMemberIds(int i, String str) {
            copyOnWrite();
            ((AddMembersRequest) this.instance).setMemberIds(i, str);
            return this;
        }

        public Builder setOrgId(String str) {
            copyOnWrite();
            ((AddMembersRequest) this.instance).setOrgId(str);
            return this;
        }

        public Builder setOrgIdBytes(ByteString byteString) {
            copyOnWrite();
            ((AddMembersRequest) this.instance).setOrgIdBytes(byteString);
            return this;
        }
    }
}
