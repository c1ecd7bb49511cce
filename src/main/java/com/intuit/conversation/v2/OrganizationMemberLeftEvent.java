package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code OrganizationMemberLeftEvent}
 */
public final class OrganizationMemberLeftEvent extends
        GeneratedMessageLite<OrganizationMemberLeftEvent, OrganizationMemberLeftEvent.Builder> implements
        OrganizationMemberLeftEventOrBuilder {
    private OrganizationMemberLeftEvent() {
        orgId_ = "";
        memberId_ = "";
    }

    public static final int ORG_ID_FIELD_NUMBER = 1;
    private String orgId_;
    /**
     * <code>string org_id = 1;</code>
     *
     * @return The orgId.
     */
    @Override
    public String getOrgId() {
        return orgId_;
    }

    /**
     * <code>string org_id = 1;</code>
     *
     * @return The bytes for orgId.
     */
    @Override
    public ByteString getOrgIdBytes() {
        return ByteString.copyFromUtf8(orgId_);
    }

    /**
     * <code>string org_id = 1;</code>
     *
     * @param value The orgId to set.
     */
    private void setOrgId(
            String value) {
        java.lang.Class<?> valueClass = value.getClass();
        orgId_ = value;
    }

    /**
     * <code>string org_id = 1;</code>
     */
    private void clearOrgId() {

        orgId_ = getDefaultInstance().getOrgId();
    }

    /**
     * <code>string org_id = 1;</code>
     *
     * @param value The bytes for orgId to set.
     */
    private void setOrgIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        orgId_ = value.toStringUtf8();

    }

    public static final int MEMBER_ID_FIELD_NUMBER = 2;
    private String memberId_;
    /**
     * <code>string member_id = 2;</code>
     *
     * @return The memberId.
     */
    @Override
    public String getMemberId() {
        return memberId_;
    }

    /**
     * <code>string member_id = 2;</code>
     *
     * @return The bytes for memberId.
     */
    @Override
    public ByteString getMemberIdBytes() {
        return ByteString.copyFromUtf8(memberId_);
    }

    /**
     * <code>string member_id = 2;</code>
     *
     * @param value The memberId to set.
     */
    private void setMemberId(
            String value) {
        java.lang.Class<?> valueClass = value.getClass();
        memberId_ = value;
    }

    /**
     * <code>string member_id = 2;</code>
     */
    private void clearMemberId() {

        memberId_ = getDefaultInstance().getMemberId();
    }

    /**
     * <code>string member_id = 2;</code>
     *
     * @param value The bytes for memberId to set.
     */
    private void setMemberIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        memberId_ = value.toStringUtf8();

    }

    public static OrganizationMemberLeftEvent parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrganizationMemberLeftEvent parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrganizationMemberLeftEvent parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrganizationMemberLeftEvent parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrganizationMemberLeftEvent parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OrganizationMemberLeftEvent parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OrganizationMemberLeftEvent parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrganizationMemberLeftEvent parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrganizationMemberLeftEvent parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OrganizationMemberLeftEvent parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OrganizationMemberLeftEvent parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OrganizationMemberLeftEvent parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OrganizationMemberLeftEvent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code OrganizationMemberLeftEvent}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    OrganizationMemberLeftEvent, Builder> implements
                com.intuit.conversation.v2.OrganizationMemberLeftEventOrBuilder {
        // Construct using com.intuit.conversation.v2.OrganizationMemberLeftEvent.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string org_id = 1;</code>
         *
         * @return The orgId.
         */
        @Override
        public String getOrgId() {
            return instance.getOrgId();
        }

        /**
         * <code>string org_id = 1;</code>
         *
         * @return The bytes for orgId.
         */
        @Override
        public ByteString getOrgIdBytes() {
            return instance.getOrgIdBytes();
        }

        /**
         * <code>string org_id = 1;</code>
         *
         * @param value The orgId to set.
         * @return This builder for chaining.
         */
        public Builder setOrgId(
                String value) {
            copyOnWrite();
            instance.setOrgId(value);
            return this;
        }

        /**
         * <code>string org_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOrgId() {
            copyOnWrite();
            instance.clearOrgId();
            return this;
        }

        /**
         * <code>string org_id = 1;</code>
         *
         * @param value The bytes for orgId to set.
         * @return This builder for chaining.
         */
        public Builder setOrgIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOrgIdBytes(value);
            return this;
        }

        /**
         * <code>string member_id = 2;</code>
         *
         * @return The memberId.
         */
        @Override
        public String getMemberId() {
            return instance.getMemberId();
        }

        /**
         * <code>string member_id = 2;</code>
         *
         * @return The bytes for memberId.
         */
        @Override
        public ByteString getMemberIdBytes() {
            return instance.getMemberIdBytes();
        }

        /**
         * <code>string member_id = 2;</code>
         *
         * @param value The memberId to set.
         * @return This builder for chaining.
         */
        public Builder setMemberId(
                String value) {
            copyOnWrite();
            instance.setMemberId(value);
            return this;
        }

        /**
         * <code>string member_id = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMemberId() {
            copyOnWrite();
            instance.clearMemberId();
            return this;
        }

        /**
         * <code>string member_id = 2;</code>
         *
         * @param value The bytes for memberId to set.
         * @return This builder for chaining.
         */
        public Builder setMemberIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMemberIdBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OrganizationMemberLeftEvent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "orgId_",
                        "memberId_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OrganizationMemberLeftEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (OrganizationMemberLeftEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OrganizationMemberLeftEvent>(DEFAULT_INSTANCE);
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


    private static final OrganizationMemberLeftEvent DEFAULT_INSTANCE;

    static {
        OrganizationMemberLeftEvent defaultInstance = new OrganizationMemberLeftEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OrganizationMemberLeftEvent.class, defaultInstance);
    }

    public static OrganizationMemberLeftEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<OrganizationMemberLeftEvent> PARSER;

    public static Parser<OrganizationMemberLeftEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
