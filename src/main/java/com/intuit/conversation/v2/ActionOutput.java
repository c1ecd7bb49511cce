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

public final class ActionOutput extends
        GeneratedMessageLite<ActionOutput, ActionOutput.Builder> implements
        // @@protoc_insertion_point(message_implements:com.intuit.conversation.v2.ActionOutput)
        ActionOutputOrBuilder {

    private ActionOutput() {
    }

    public static final int NAME_FIELD_NUMBER = 1;
    private String name_ = "";

    @Override
    public String getName() {
        return name_;
    }

    @Override
    public ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    private void setName(
            String value) {
        value.getClass();

        name_ = value;
    }

    private void clearName() {

        name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private String type_ = "";

    @Override
    public String getType() {
        return type_;
    }

    @Override
    public ByteString
    getTypeBytes() {
        return ByteString.copyFromUtf8(type_);
    }

    private void setType(
            String value) {
        value.getClass();

        type_ = value;
    }

    private void clearType() {

        type_ = getDefaultInstance().getType();
    }

    private void setTypeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        type_ = value.toStringUtf8();
    }

    public static final int DEFAULT_VALUE_FIELD_NUMBER = 3;
    private String defaultValue_ = "";

    @Override
    public String getDefaultValue() {
        return defaultValue_;
    }

    @Override
    public ByteString
    getDefaultValueBytes() {
        return ByteString.copyFromUtf8(defaultValue_);
    }

    private void setDefaultValue(
            String value) {
        value.getClass();

        defaultValue_ = value;
    }

    private void clearDefaultValue() {

        defaultValue_ = getDefaultInstance().getDefaultValue();
    }

    private void setDefaultValueBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        defaultValue_ = value.toStringUtf8();
    }

    public static final int DERIVED_FIELD_NUMBER = 4;
    private boolean derived_;

    @Override
    public boolean getDerived() {
        return derived_;
    }

    private void setDerived(boolean value) {

        derived_ = value;
    }

    private void clearDerived() {

        derived_ = false;
    }

    public static final int PATH_FIELD_NUMBER = 5;
    private String path_ = "";

    @Override
    public String getPath() {
        return path_;
    }

    @Override
    public ByteString
    getPathBytes() {
        return ByteString.copyFromUtf8(path_);
    }

    private void setPath(
            String value) {
        value.getClass();

        path_ = value;
    }

    private void clearPath() {

        path_ = getDefaultInstance().getPath();
    }

    private void setPathBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        path_ = value.toStringUtf8();
    }

    public static ActionOutput parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActionOutput parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActionOutput parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActionOutput parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActionOutput parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActionOutput parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActionOutput parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionOutput parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActionOutput parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionOutput parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActionOutput parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActionOutput parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ActionOutput prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.intuit.conversation.v2.ActionOutput}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ActionOutput, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.intuit.conversation.v2.ActionOutput)
            ActionOutputOrBuilder {
        // Construct using com.intuit.conversation.v2.ActionOutput.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public String getName() {
            return instance.getName();
        }

        @Override
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        @Override
        public String getType() {
            return instance.getType();
        }

        @Override
        public ByteString
        getTypeBytes() {
            return instance.getTypeBytes();
        }

        public Builder setType(
                String value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        public Builder setTypeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTypeBytes(value);
            return this;
        }

        @Override
        public String getDefaultValue() {
            return instance.getDefaultValue();
        }

        @Override
        public ByteString
        getDefaultValueBytes() {
            return instance.getDefaultValueBytes();
        }

        public Builder setDefaultValue(
                String value) {
            copyOnWrite();
            instance.setDefaultValue(value);
            return this;
        }

        public Builder clearDefaultValue() {
            copyOnWrite();
            instance.clearDefaultValue();
            return this;
        }

        public Builder setDefaultValueBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDefaultValueBytes(value);
            return this;
        }

        @Override
        public boolean getDerived() {
            return instance.getDerived();
        }

        public Builder setDerived(boolean value) {
            copyOnWrite();
            instance.setDerived(value);
            return this;
        }

        public Builder clearDerived() {
            copyOnWrite();
            instance.clearDerived();
            return this;
        }

        @Override
        public String getPath() {
            return instance.getPath();
        }

        @Override
        public ByteString
        getPathBytes() {
            return instance.getPathBytes();
        }

        public Builder setPath(
                String value) {
            copyOnWrite();
            instance.setPath(value);
            return this;
        }

        public Builder clearPath() {
            copyOnWrite();
            instance.clearPath();
            return this;
        }

        public Builder setPathBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPathBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.intuit.conversation.v2.ActionOutput)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ActionOutput();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "name_",
                        "type_",
                        "defaultValue_",
                        "derived_",
                        "path_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208\u0004\u0007\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ActionOutput> parser = PARSER;
                if (parser == null) {
                    synchronized (ActionOutput.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ActionOutput>(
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


    // @@protoc_insertion_point(class_scope:com.intuit.conversation.v2.ActionOutput)
    private static final ActionOutput DEFAULT_INSTANCE;

    static {
        ActionOutput defaultInstance = new ActionOutput();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ActionOutput.class, defaultInstance);
    }

    public static ActionOutput getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ActionOutput> PARSER;

    public static Parser<ActionOutput> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
