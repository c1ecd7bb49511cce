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
 * <pre>
 * Wrapper for any primitive type (only single value)
 * </pre>
 */
public final class PrimitiveData extends
        GeneratedMessageLite<PrimitiveData, PrimitiveData.Builder> implements
        PrimitiveDataOrBuilder {
    private PrimitiveData() {
    }
    public enum DataCase {
        INT_DATA(1),
        DOUBLE_DATA(2),
        FLOAT_DATA(3),
        BOOL_DATA(4),
        STRING_DATA(5),
        BYTES_DATA(6),
        JSON_DATA(7),
        DATA_NOT_SET(0);
        private final int value;
        private DataCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DataCase valueOf(int value) {
            return forNumber(value);
        }

        public static DataCase forNumber(int value) {
            switch (value) {
                case 1: return INT_DATA;
                case 2: return DOUBLE_DATA;
                case 3: return FLOAT_DATA;
                case 4: return BOOL_DATA;
                case 5: return STRING_DATA;
                case 6: return BYTES_DATA;
                case 7: return JSON_DATA;
                case 0: return DATA_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    private int dataCase_ = 0;
    private Object data_;
    @Override
    public DataCase
    getDataCase() {
        return DataCase.forNumber(
                dataCase_);
    }

    private void clearData() {
        dataCase_ = 0;
        data_ = null;
    }

    public static final int INT_DATA_FIELD_NUMBER = 1;
    /**
     * <code>int32 int_data = 1;</code>
     */
    @Override
    public int getIntData() {
        if (dataCase_ == 1) {
            return (Integer) data_;
        }
        return 0;
    }
    /**
     * <code>int32 int_data = 1;</code>
     */
    private void setIntData(int value) {
        dataCase_ = 1;
        data_ = value;
    }
    /**
     * <code>int32 int_data = 1;</code>
     */
    private void clearIntData() {
        if (dataCase_ == 1) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int DOUBLE_DATA_FIELD_NUMBER = 2;
    /**
     * <code>double double_data = 2;</code>
     */
    @Override
    public double getDoubleData() {
        if (dataCase_ == 2) {
            return (Double) data_;
        }
        return 0D;
    }
    /**
     * <code>double double_data = 2;</code>
     */
    private void setDoubleData(double value) {
        dataCase_ = 2;
        data_ = value;
    }
    /**
     * <code>double double_data = 2;</code>
     */
    private void clearDoubleData() {
        if (dataCase_ == 2) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int FLOAT_DATA_FIELD_NUMBER = 3;
    /**
     * <code>float float_data = 3;</code>
     */
    @Override
    public float getFloatData() {
        if (dataCase_ == 3) {
            return (Float) data_;
        }
        return 0F;
    }
    /**
     * <code>float float_data = 3;</code>
     */
    private void setFloatData(float value) {
        dataCase_ = 3;
        data_ = value;
    }
    /**
     * <code>float float_data = 3;</code>
     */
    private void clearFloatData() {
        if (dataCase_ == 3) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int BOOL_DATA_FIELD_NUMBER = 4;
    /**
     * <code>bool bool_data = 4;</code>
     */
    @Override
    public boolean getBoolData() {
        if (dataCase_ == 4) {
            return (Boolean) data_;
        }
        return false;
    }
    /**
     * <code>bool bool_data = 4;</code>
     */
    private void setBoolData(boolean value) {
        dataCase_ = 4;
        data_ = value;
    }
    /**
     * <code>bool bool_data = 4;</code>
     */
    private void clearBoolData() {
        if (dataCase_ == 4) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int STRING_DATA_FIELD_NUMBER = 5;
    /**
     * <code>string string_data = 5;</code>
     */
    @Override
    public String getStringData() {
        String ref = "";
        if (dataCase_ == 5) {
            ref = (String) data_;
        }
        return ref;
    }
    /**
     * <code>string string_data = 5;</code>
     */
    @Override
    public ByteString
    getStringDataBytes() {
        return ByteString.copyFromUtf8(
                dataCase_ == 5 ? (String) data_ : "");
    }
    /**
     * <code>string string_data = 5;</code>
     */
    private void setStringData(
            String value) {
        value.getClass();
        dataCase_ = 5;
        data_ = value;
    }
    /**
     * <code>string string_data = 5;</code>
     */
    private void clearStringData() {
        if (dataCase_ == 5) {
            dataCase_ = 0;
            data_ = null;
        }
    }
    /**
     * <code>string string_data = 5;</code>
     */
    private void setStringDataBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        data_ = value.toStringUtf8();
        dataCase_ = 5;
    }

    public static final int BYTES_DATA_FIELD_NUMBER = 6;
    /**
     * <code>bytes bytes_data = 6;</code>
     */
    @Override
    public ByteString getBytesData() {
        if (dataCase_ == 6) {
            return (ByteString) data_;
        }
        return ByteString.EMPTY;
    }
    /**
     * <code>bytes bytes_data = 6;</code>
     */
    private void setBytesData(ByteString value) {
        value.getClass();
        dataCase_ = 6;
        data_ = value;
    }
    /**
     * <code>bytes bytes_data = 6;</code>
     */
    private void clearBytesData() {
        if (dataCase_ == 6) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static final int JSON_DATA_FIELD_NUMBER = 7;
    /**
     * <code>string json_data = 7;</code>
     */
    @Override
    public String getJsonData() {
        String ref = "";
        if (dataCase_ == 7) {
            ref = (String) data_;
        }
        return ref;
    }
    /**
     * <code>string json_data = 7;</code>
     */
    @Override
    public ByteString
    getJsonDataBytes() {
        return ByteString.copyFromUtf8(
                dataCase_ == 7 ? (String) data_ : "");
    }
    /**
     * <code>string json_data = 7;</code>
     */
    private void setJsonData(
            String value) {
        value.getClass();
        dataCase_ = 7;
        data_ = value;
    }
    /**
     * <code>string json_data = 7;</code>
     */
    private void clearJsonData() {
        if (dataCase_ == 7) {
            dataCase_ = 0;
            data_ = null;
        }
    }
    /**
     * <code>string json_data = 7;</code>
     */
    private void setJsonDataBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        data_ = value.toStringUtf8();
        dataCase_ = 7;
    }


    public static PrimitiveData parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PrimitiveData parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PrimitiveData parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PrimitiveData parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PrimitiveData parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PrimitiveData parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PrimitiveData parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PrimitiveData parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PrimitiveData parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PrimitiveData parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PrimitiveData parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PrimitiveData parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PrimitiveData prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Wrapper for any primitive type (only single value)
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PrimitiveData, Builder> implements
            PrimitiveDataOrBuilder {
        // Construct using com.intuit.conversation.v2.PrimitiveData.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public DataCase
        getDataCase() {
            return instance.getDataCase();
        }

        public Builder clearData() {
            copyOnWrite();
            instance.clearData();
            return this;
        }


        /**
         * <code>int32 int_data = 1;</code>
         */
        @Override
        public int getIntData() {
            return instance.getIntData();
        }
        /**
         * <code>int32 int_data = 1;</code>
         */
        public Builder setIntData(int value) {
            copyOnWrite();
            instance.setIntData(value);
            return this;
        }
        /**
         * <code>int32 int_data = 1;</code>
         */
        public Builder clearIntData() {
            copyOnWrite();
            instance.clearIntData();
            return this;
        }


        /**
         * <code>double double_data = 2;</code>
         */
        @Override
        public double getDoubleData() {
            return instance.getDoubleData();
        }
        /**
         * <code>double double_data = 2;</code>
         */
        public Builder setDoubleData(double value) {
            copyOnWrite();
            instance.setDoubleData(value);
            return this;
        }
        /**
         * <code>double double_data = 2;</code>
         */
        public Builder clearDoubleData() {
            copyOnWrite();
            instance.clearDoubleData();
            return this;
        }


        /**
         * <code>float float_data = 3;</code>
         */
        @Override
        public float getFloatData() {
            return instance.getFloatData();
        }
        /**
         * <code>float float_data = 3;</code>
         */
        public Builder setFloatData(float value) {
            copyOnWrite();
            instance.setFloatData(value);
            return this;
        }
        /**
         * <code>float float_data = 3;</code>
         */
        public Builder clearFloatData() {
            copyOnWrite();
            instance.clearFloatData();
            return this;
        }


        /**
         * <code>bool bool_data = 4;</code>
         */
        @Override
        public boolean getBoolData() {
            return instance.getBoolData();
        }
        /**
         * <code>bool bool_data = 4;</code>
         */
        public Builder setBoolData(boolean value) {
            copyOnWrite();
            instance.setBoolData(value);
            return this;
        }
        /**
         * <code>bool bool_data = 4;</code>
         */
        public Builder clearBoolData() {
            copyOnWrite();
            instance.clearBoolData();
            return this;
        }


        /**
         * <code>string string_data = 5;</code>
         */
        @Override
        public String getStringData() {
            return instance.getStringData();
        }
        /**
         * <code>string string_data = 5;</code>
         */
        @Override
        public ByteString
        getStringDataBytes() {
            return instance.getStringDataBytes();
        }
        /**
         * <code>string string_data = 5;</code>
         */
        public Builder setStringData(
                String value) {
            copyOnWrite();
            instance.setStringData(value);
            return this;
        }
        /**
         * <code>string string_data = 5;</code>
         */
        public Builder clearStringData() {
            copyOnWrite();
            instance.clearStringData();
            return this;
        }
        /**
         * <code>string string_data = 5;</code>
         */
        public Builder setStringDataBytes(
                ByteString value) {
            copyOnWrite();
            instance.setStringDataBytes(value);
            return this;
        }


        /**
         * <code>bytes bytes_data = 6;</code>
         */
        @Override
        public ByteString getBytesData() {
            return instance.getBytesData();
        }
        /**
         * <code>bytes bytes_data = 6;</code>
         */
        public Builder setBytesData(ByteString value) {
            copyOnWrite();
            instance.setBytesData(value);
            return this;
        }
        /**
         * <code>bytes bytes_data = 6;</code>
         */
        public Builder clearBytesData() {
            copyOnWrite();
            instance.clearBytesData();
            return this;
        }


        /**
         * <code>string json_data = 7;</code>
         */
        @Override
        public String getJsonData() {
            return instance.getJsonData();
        }
        /**
         * <code>string json_data = 7;</code>
         */
        @Override
        public ByteString
        getJsonDataBytes() {
            return instance.getJsonDataBytes();
        }
        /**
         * <code>string json_data = 7;</code>
         */
        public Builder setJsonData(
                String value) {
            copyOnWrite();
            instance.setJsonData(value);
            return this;
        }
        /**
         * <code>string json_data = 7;</code>
         */
        public Builder clearJsonData() {
            copyOnWrite();
            instance.clearJsonData();
            return this;
        }
        /**
         * <code>string json_data = 7;</code>
         */
        public Builder setJsonDataBytes(
                ByteString value) {
            copyOnWrite();
            instance.setJsonDataBytes(value);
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
                return new PrimitiveData();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "data_",
                        "dataCase_",
                };
                String info =
                        "\u0000\u0007\u0001\u0000\u0001\u0007\u0007\u0000\u0000\u0000"
                                + "\u00017\u0000\u00023\u0000\u00034\u0000\u0004:\u0000\u0005"
                                + "\u023b\u0000\u0006=\u0000\u0007\u023b\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<PrimitiveData> parser = PARSER;
                if (parser == null) {
                    synchronized (PrimitiveData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PrimitiveData>(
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


    private static final PrimitiveData DEFAULT_INSTANCE;
    static {
        PrimitiveData defaultInstance = new PrimitiveData();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PrimitiveData.class, defaultInstance);
    }

    public static PrimitiveData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<PrimitiveData> PARSER;

    public static Parser<PrimitiveData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
