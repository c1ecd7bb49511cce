package com.intuit.conversation.v2;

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

/**
 * Protobuf type {@code Parameter}
 */
public final class Parameter extends
        GeneratedMessageLite<Parameter, Parameter.Builder> implements
        ParameterOrBuilder {
    private Parameter() {
        name_ = "";
        value_ = "";

        contextBinding_ = "";
    }

    /**
     * Protobuf enum {@code Parameter.ParameterType}
     */
    public enum ParameterType
            implements Internal.EnumLite {
        /**
         * <code>TEXT = 0;</code>
         */
        TEXT(0),
        /**
         * <code>NUMBER = 1;</code>
         */
        NUMBER(1),
        /**
         * <code>BOOL = 2;</code>
         */
        BOOL(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>TEXT = 0;</code>
         */
        public static final int TEXT_VALUE = 0;
        /**
         * <code>NUMBER = 1;</code>
         */
        public static final int NUMBER_VALUE = 1;
        /**
         * <code>BOOL = 2;</code>
         */
        public static final int BOOL_VALUE = 2;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ParameterType valueOf(int value) {
            return forNumber(value);
        }

        public static ParameterType forNumber(int value) {
            switch (value) {
                case 0: return TEXT;
                case 1: return NUMBER;
                case 2: return BOOL;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<ParameterType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                ParameterType> internalValueMap =
                new Internal.EnumLiteMap<ParameterType>() {
                    @Override
                    public ParameterType findValueByNumber(int number) {
                        return ParameterType.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return ParameterTypeVerifier.INSTANCE;
        }

        private static final class ParameterTypeVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ParameterTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return ParameterType.forNumber(number) != null;
            }
        };

        private final int value;

        private ParameterType(int value) {
            this.value = value;
        }
    }

    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    /**
     * <code>string name = 1;</code>
     *
     * @return The name.
     */
    @Override
    public String getName() {
        return name_;
    }
    /**
     * <code>string name = 1;</code>
     *
     * @return The bytes for name.
     */
    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 1;</code>
     *
     * @param value The name to set.
     */
    private void setName(
            String value) {
        java.lang.Class<?> valueClass = value.getClass();
        name_ = value;
    }
    /**
     * <code>string name = 1;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int VALUE_FIELD_NUMBER = 2;
    private String value_;
    /**
     * <code>string value = 2;</code>
     *
     * @return The value.
     */
    @Override
    public String getValue() {
        return value_;
    }
    /**
     * <code>string value = 2;</code>
     *
     * @return The bytes for value.
     */
    @Override
    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(value_);
    }
    /**
     * <code>string value = 2;</code>
     *
     * @param value The value to set.
     */
    private void setValue(
            String value) {
        java.lang.Class<?> valueClass = value.getClass();
        value_ = value;
    }
    /**
     * <code>string value = 2;</code>
     */
    private void clearValue() {

        value_ = getDefaultInstance().getValue();
    }
    /**
     * <code>string value = 2;</code>
     * @param value The bytes for value to set.
     */
    private void setValueBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        value_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    /**
     * <code>.Parameter.ParameterType type = 3;</code>
     *
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
        return type_;
    }
    /**
     * <code>.Parameter.ParameterType type = 3;</code>
     * @return The type.
     */
    @Override
    public ParameterType getType() {
        ParameterType result = ParameterType.forNumber(type_);
        return result == null ? ParameterType.UNRECOGNIZED : result;
    }
    /**
     * <code>.Parameter.ParameterType type = 3;</code>
     *
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }
    /**
     * <code>.Parameter.ParameterType type = 3;</code>
     *
     * @param value The type to set.
     */
    private void setType(ParameterType value) {
        type_ = value.getNumber();

    }
    /**
     * <code>.Parameter.ParameterType type = 3;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int CONTEXT_BINDING_FIELD_NUMBER = 4;
    private String contextBinding_;
    /**
     * <code>string context_binding = 4;</code>
     *
     * @return The contextBinding.
     */
    @Override
    public String getContextBinding() {
        return contextBinding_;
    }
    /**
     * <code>string context_binding = 4;</code>
     *
     * @return The bytes for contextBinding.
     */
    @Override
    public ByteString getContextBindingBytes() {
        return ByteString.copyFromUtf8(contextBinding_);
    }
    /**
     * <code>string context_binding = 4;</code>
     *
     * @param value The contextBinding to set.
     */
    private void setContextBinding(
            String value) {
        java.lang.Class<?> valueClass = value.getClass();
        contextBinding_ = value;
    }
    /**
     * <code>string context_binding = 4;</code>
     */
    private void clearContextBinding() {

        contextBinding_ = getDefaultInstance().getContextBinding();
    }
    /**
     * <code>string context_binding = 4;</code>
     * @param value The bytes for contextBinding to set.
     */
    private void setContextBindingBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        contextBinding_ = value.toStringUtf8();

    }

    public static Parameter parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Parameter parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Parameter parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Parameter parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Parameter parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Parameter parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Parameter parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Parameter parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Parameter parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Parameter parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Parameter parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Parameter parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Parameter prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Parameter}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Parameter, Builder> implements
                ParameterOrBuilder {
        // Construct using com.intuit.conversation.v2.Parameter.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string name = 1;</code>
         *
         * @return The name.
         */
        @Override
        public String getName() {
            return instance.getName();
        }
        /**
         * <code>string name = 1;</code>
         *
         * @return The bytes for name.
         */
        @Override
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <code>string name = 1;</code>
         *
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <code>string name = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <code>string name = 1;</code>
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>string value = 2;</code>
         *
         * @return The value.
         */
        @Override
        public String getValue() {
            return instance.getValue();
        }
        /**
         * <code>string value = 2;</code>
         *
         * @return The bytes for value.
         */
        @Override
        public ByteString getValueBytes() {
            return instance.getValueBytes();
        }
        /**
         * <code>string value = 2;</code>
         *
         * @param value The value to set.
         * @return This builder for chaining.
         */
        public Builder setValue(
                String value) {
            copyOnWrite();
            instance.setValue(value);
            return this;
        }
        /**
         * <code>string value = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearValue() {
            copyOnWrite();
            instance.clearValue();
            return this;
        }
        /**
         * <code>string value = 2;</code>
         * @param value The bytes for value to set.
         * @return This builder for chaining.
         */
        public Builder setValueBytes(
                ByteString value) {
            copyOnWrite();
            instance.setValueBytes(value);
            return this;
        }

        /**
         * <code>.Parameter.ParameterType type = 3;</code>
         *
         * @return The enum numeric value on the wire for type.
         */
        @Override
        public int getTypeValue() {
            return instance.getTypeValue();
        }
        /**
         * <code>.Parameter.ParameterType type = 3;</code>
         *
         * @param value The enum numeric value on the wire for type to set.
         * @return This builder for chaining.
         */
        public Builder setTypeValue(int value) {
            copyOnWrite();
            instance.setTypeValue(value);
            return this;
        }
        /**
         * <code>.Parameter.ParameterType type = 3;</code>
         *
         * @return The type.
         */
        @Override
        public ParameterType getType() {
            return instance.getType();
        }
        /**
         * <code>.Parameter.ParameterType type = 3;</code>
         *
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(ParameterType value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }
        /**
         * <code>.Parameter.ParameterType type = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <code>string context_binding = 4;</code>
         *
         * @return The contextBinding.
         */
        @Override
        public String getContextBinding() {
            return instance.getContextBinding();
        }
        /**
         * <code>string context_binding = 4;</code>
         *
         * @return The bytes for contextBinding.
         */
        @Override
        public ByteString getContextBindingBytes() {
            return instance.getContextBindingBytes();
        }
        /**
         * <code>string context_binding = 4;</code>
         *
         * @param value The contextBinding to set.
         * @return This builder for chaining.
         */
        public Builder setContextBinding(
                String value) {
            copyOnWrite();
            instance.setContextBinding(value);
            return this;
        }
        /**
         * <code>string context_binding = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearContextBinding() {
            copyOnWrite();
            instance.clearContextBinding();
            return this;
        }
        /**
         * <code>string context_binding = 4;</code>
         * @param value The bytes for contextBinding to set.
         * @return This builder for chaining.
         */
        public Builder setContextBindingBytes(
                ByteString value) {
            copyOnWrite();
            instance.setContextBindingBytes(value);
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
                return new Parameter();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "name_",
                        "value_",
                        "type_",
                        "contextBinding_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\f\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Parameter> parser = PARSER;
                if (parser == null) {
                    synchronized (Parameter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Parameter>(DEFAULT_INSTANCE);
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


    private static final Parameter DEFAULT_INSTANCE;
    static {
        Parameter defaultInstance = new Parameter();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Parameter.class, defaultInstance);
    }

    public static Parameter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Parameter> PARSER;

    public static Parser<Parameter> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
