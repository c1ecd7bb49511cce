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
 * Protobuf type {@code com.intuit.conversation.v2.Button}
 */
public final class Button extends
        GeneratedMessageLite<Button, Button.Builder> implements
        // @@protoc_insertion_point(message_implements:com.intuit.conversation.v2.Button)
        ButtonOrBuilder {
    private Button() {
        title_ = "";
    }

    public static final int TITLE_FIELD_NUMBER = 1;
    private String title_;

    /**
     * <code>string title = 1;</code>
     */
    @Override
    public String getTitle() {
        return title_;
    }

    /**
     * <code>string title = 1;</code>
     */
    @Override
    public ByteString
    getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }

    /**
     * <code>string title = 1;</code>
     */
    private void setTitle(
            String value) {
        value.getClass();

        title_ = value;
    }

    /**
     * <code>string title = 1;</code>
     */
    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }

    /**
     * <code>string title = 1;</code>
     */
    private void setTitleBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();

    }

    public static final int ACTION_FIELD_NUMBER = 2;
    private Action action_;

    /**
     * <code>.com.intuit.conversation.v2.Action action = 2;</code>
     */
    @Override
    public boolean hasAction() {
        return action_ != null;
    }

    /**
     * <code>.com.intuit.conversation.v2.Action action = 2;</code>
     */
    @Override
    public Action getAction() {
        return action_ == null ? Action.getDefaultInstance() : action_;
    }

    /**
     * <code>.com.intuit.conversation.v2.Action action = 2;</code>
     */
    private void setAction(Action value) {
        value.getClass();
        action_ = value;

    }

    /**
     * <code>.com.intuit.conversation.v2.Action action = 2;</code>
     */
    private void mergeAction(Action value) {
        value.getClass();
        if (action_ != null &&
                action_ != Action.getDefaultInstance()) {
            action_ =
                    Action.newBuilder(action_).mergeFrom(value).buildPartial();
        } else {
            action_ = value;
        }

    }

    /**
     * <code>.com.intuit.conversation.v2.Action action = 2;</code>
     */
    private void clearAction() {
        action_ = null;
    }

    public static Button parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Button parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Button parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Button parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Button parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Button parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Button parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Button parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Button parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Button parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Button parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Button parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Button prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.intuit.conversation.v2.Button}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Button, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.intuit.conversation.v2.Button)
            ButtonOrBuilder {
        // Construct using com.intuit.conversation.v2.Button.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string title = 1;</code>
         */
        @Override
        public String getTitle() {
            return instance.getTitle();
        }

        /**
         * <code>string title = 1;</code>
         */
        @Override
        public ByteString
        getTitleBytes() {
            return instance.getTitleBytes();
        }

        /**
         * <code>string title = 1;</code>
         */
        public Builder setTitle(

                String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        /**
         * <code>string title = 1;</code>
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }

        /**
         * <code>string title = 1;</code>
         */
        public Builder setTitleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }


        /**
         * <code>.com.intuit.conversation.v2.Action action = 2;</code>
         */
        @Override
        public boolean hasAction() {
            return instance.hasAction();
        }

        /**
         * <code>.com.intuit.conversation.v2.Action action = 2;</code>
         */
        @Override
        public Action getAction() {
            return instance.getAction();
        }

        /**
         * <code>.com.intuit.conversation.v2.Action action = 2;</code>
         */
        public Builder setAction(Action value) {
            copyOnWrite();
            instance.setAction(value);
            return this;
        }

        /**
         * <code>.com.intuit.conversation.v2.Action action = 2;</code>
         */
        public Builder setAction(
                Action.Builder builderForValue) {
            copyOnWrite();
            instance.setAction(builderForValue.build());
            return this;
        }

        /**
         * <code>.com.intuit.conversation.v2.Action action = 2;</code>
         */
        public Builder mergeAction(Action value) {
            copyOnWrite();
            instance.mergeAction(value);
            return this;
        }

        /**
         * <code>.com.intuit.conversation.v2.Action action = 2;</code>
         */
        public Builder clearAction() {
            copyOnWrite();
            instance.clearAction();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.intuit.conversation.v2.Button)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Button();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "title_",
                        "action_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Button> parser = PARSER;
                if (parser == null) {
                    synchronized (Button.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Button>(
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


    // @@protoc_insertion_point(class_scope:com.intuit.conversation.v2.Button)
    private static final Button DEFAULT_INSTANCE;

    static {
        Button defaultInstance = new Button();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Button.class, defaultInstance);
    }

    public static Button getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Button> PARSER;

    public static Parser<Button> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
