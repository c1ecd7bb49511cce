package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class Postback extends
        GeneratedMessageLite<Postback, Postback.Builder> implements
        PostbackOrBuilder {
    private Postback() {
        text_ = "";
    }

    public static final int TEXT_FIELD_NUMBER = 1;
    private String text_;
    /**
     * <pre>
     * Text representation of the postback
     * </pre>
     *
     * <code>string text = 1;</code>
     */
    @Override
    public String getText() {
        return text_;
    }
    /**
     * <pre>
     * Text representation of the postback
     * </pre>
     *
     * <code>string text = 1;</code>
     */
    @Override
    public ByteString
    getTextBytes() {
        return ByteString.copyFromUtf8(text_);
    }
    /**
     * <pre>
     * Text representation of the postback
     * </pre>
     *
     * <code>string text = 1;</code>
     */
    private void setText(
            String value) {
        value.getClass();

        text_ = value;
    }
    /**
     * <pre>
     * Text representation of the postback
     * </pre>
     *
     * <code>string text = 1;</code>
     */
    private void clearText() {

        text_ = getDefaultInstance().getText();
    }
    /**
     * <pre>
     * Text representation of the postback
     * </pre>
     *
     * <code>string text = 1;</code>
     */
    private void setTextBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        text_ = value.toStringUtf8();

    }

    public static final int METADATA_FIELD_NUMBER = 2;
    private static final class MetadataDefaultEntryHolder {
        static final MapEntryLite<
                String, String> defaultEntry =
                MapEntryLite
                        .<String, String>newDefaultInstance(
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.STRING,
                                "");
    }
    private MapFieldLite<
            String, String> metadata_ =
            MapFieldLite.emptyMapField();
    private MapFieldLite<String, String>
    internalGetMetadata() {
        return metadata_;
    }
    private MapFieldLite<String, String>
    internalGetMutableMetadata() {
        if (!metadata_.isMutable()) {
            metadata_ = metadata_.mutableCopy();
        }
        return metadata_;
    }

    @Override
    public int getMetadataCount() {
        return internalGetMetadata().size();
    }
    /**
     * <pre>
     * Additional info in Key, Value pairs
     * </pre>
     *
     * <code>map&lt;string, string&gt; metadata = 2;</code>
     */
    @Override
    public boolean containsMetadata(
            String key) {
        key.getClass();
        return internalGetMetadata().containsKey(key);
    }
    /**
     * Use {@link #getMetadataMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getMetadata() {
        return getMetadataMap();
    }
    /**
     * <pre>
     * Additional info in Key, Value pairs
     * </pre>
     *
     * <code>map&lt;string, string&gt; metadata = 2;</code>
     */
    @Override
    public Map<String, String> getMetadataMap() {
        return Collections.unmodifiableMap(
                internalGetMetadata());
    }
    /**
     * <pre>
     * Additional info in Key, Value pairs
     * </pre>
     *
     * <code>map&lt;string, string&gt; metadata = 2;</code>
     */
    @Override
    public String getMetadataOrDefault(
            String key,
            String defaultValue) {
        key.getClass();
        MapFieldLite<String, String> map =
                internalGetMetadata();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * Additional info in Key, Value pairs
     * </pre>
     *
     * <code>map&lt;string, string&gt; metadata = 2;</code>
     */
    @Override
    public String getMetadataOrThrow(
            String key) {
        key.getClass();
        MapFieldLite<String, String> map =
                internalGetMetadata();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<String, String>
    getMutableMetadataMap() {
        return internalGetMutableMetadata();
    }


    public static Postback parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Postback parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Postback parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Postback parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Postback parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Postback parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Postback parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Postback parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Postback parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Postback parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Postback parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Postback parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Postback prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Postback, Builder> implements
            PostbackOrBuilder {
        // Construct using com.intuit.conversation.v2.Postback.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * Text representation of the postback
         * </pre>
         *
         * <code>string text = 1;</code>
         */
        @Override
        public String getText() {
            return instance.getText();
        }
        /**
         * <pre>
         * Text representation of the postback
         * </pre>
         *
         * <code>string text = 1;</code>
         */
        @Override
        public ByteString
        getTextBytes() {
            return instance.getTextBytes();
        }
        /**
         * <pre>
         * Text representation of the postback
         * </pre>
         *
         * <code>string text = 1;</code>
         */
        public Builder setText(
                String value) {
            copyOnWrite();
            instance.setText(value);
            return this;
        }
        /**
         * <pre>
         * Text representation of the postback
         * </pre>
         *
         * <code>string text = 1;</code>
         */
        public Builder clearText() {
            copyOnWrite();
            instance.clearText();
            return this;
        }
        /**
         * <pre>
         * Text representation of the postback
         * </pre>
         *
         * <code>string text = 1;</code>
         */
        public Builder setTextBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTextBytes(value);
            return this;
        }


        @Override
        public int getMetadataCount() {
            return instance.getMetadataMap().size();
        }
        /**
         * <pre>
         * Additional info in Key, Value pairs
         * </pre>
         *
         * <code>map&lt;string, string&gt; metadata = 2;</code>
         */
        @Override
        public boolean containsMetadata(
                String key) {
            key.getClass();
            return instance.getMetadataMap().containsKey(key);
        }

        public Builder clearMetadata() {
            copyOnWrite();
            instance.getMutableMetadataMap().clear();
            return this;
        }
        /**
         * <pre>
         * Additional info in Key, Value pairs
         * </pre>
         *
         * <code>map&lt;string, string&gt; metadata = 2;</code>
         */
        public Builder removeMetadata(
                String key) {
            key.getClass();

            copyOnWrite();
            instance.getMutableMetadataMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getMetadataMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, String> getMetadata() {
            return getMetadataMap();
        }
        /**
         * <pre>
         * Additional info in Key, Value pairs
         * </pre>
         *
         * <code>map&lt;string, string&gt; metadata = 2;</code>
         */
        @Override
        public Map<String, String> getMetadataMap() {
            return Collections.unmodifiableMap(
                    instance.getMetadataMap());
        }
        /**
         * <pre>
         * Additional info in Key, Value pairs
         * </pre>
         *
         * <code>map&lt;string, string&gt; metadata = 2;</code>
         */
        @Override
        public String getMetadataOrDefault(
                String key,
                String defaultValue) {
            key.getClass();
            Map<String, String> map =
                    instance.getMetadataMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <pre>
         * Additional info in Key, Value pairs
         * </pre>
         *
         * <code>map&lt;string, string&gt; metadata = 2;</code>
         */
        @Override
        public String getMetadataOrThrow(
                String key) {
            key.getClass();
            Map<String, String> map =
                    instance.getMetadataMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putMetadata(
                String key,
                String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableMetadataMap().put(key, value);
            return this;
        }

        public Builder putAllMetadata(
                Map<String, String> values) {
            copyOnWrite();
            instance.getMutableMetadataMap().putAll(values);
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
                return new Postback();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "text_",
                        "metadata_",
                        MetadataDefaultEntryHolder.defaultEntry,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000"
                                + "\u0001\u0208\u00022";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Postback> parser = PARSER;
                if (parser == null) {
                    synchronized (Postback.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Postback>(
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


    private static final Postback DEFAULT_INSTANCE;
    static {
        Postback defaultInstance = new Postback();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Postback.class, defaultInstance);
    }

    public static Postback getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Postback> PARSER;

    public static Parser<Postback> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
