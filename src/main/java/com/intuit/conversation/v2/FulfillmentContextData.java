package com.intuit.conversation.v2;

@SuppressWarnings("deprecation")
public final class FulfillmentContextData extends com.google.protobuf.GeneratedMessageLite<FulfillmentContextData, FulfillmentContextData.Builder> implements FulfillmentContextDataOrBuilder {
    private FulfillmentContextData() {
    }

    public static final int NAMESPACE_FIELD_NUMBER = 1;
    private String namespace_ = "";

    @java.lang.Override
    public String getNamespace() {
        return this.namespace_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString getNamespaceBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.namespace_);
    }

    private void setNamespace(String value) {
        value.getClass();
        this.namespace_ = value;
    }

    private void clearNamespace() {

        this.namespace_ = getDefaultInstance().getNamespace();
    }

    private void setNamespaceBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        this.namespace_ = value.toStringUtf8();

    }

    public static final int LIFESPAN_FIELD_NUMBER = 2;
    private int lifespan_;

    @java.lang.Override
    public int getLifespan() {
        return this.lifespan_;
    }

    private void setLifespan(int value) {

        this.lifespan_ = value;
    }

    private void clearLifespan() {

        this.lifespan_ = 0;
    }

    public static final int DATA_FIELD_NUMBER = 3;
    private static final class DataDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<
                String, PrimitiveData> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<String, PrimitiveData>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                PrimitiveData.getDefaultInstance());
    }
    private com.google.protobuf.MapFieldLite<
            String, PrimitiveData> data_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<String, PrimitiveData>
    internalGetData() {
        return data_;
    }

    private com.google.protobuf.MapFieldLite<String, PrimitiveData>
    internalGetMutableData() {
        if (!data_.isMutable()) {
            data_ = data_.mutableCopy();
        }
        return data_;
    }

    @java.lang.Override
    public int getDataCount() {
        return internalGetData().size();
    }
    @java.lang.Override
    public boolean containsData(
            String key) {
        key.getClass();
        return internalGetData().containsKey(key);
    }


    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<String, PrimitiveData> getData() {
        return getDataMap();
    }


    @java.lang.Override
    public java.util.Map<String, PrimitiveData> getDataMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetData());
    }

    @java.lang.Override
    @SuppressWarnings("deprecation")


    public PrimitiveData getDataOrDefault(
            String key,
            PrimitiveData defaultValue) {
        key.getClass();
        java.util.Map<String, PrimitiveData> map =
                internalGetData();
        return map.containsKey(key) ? (PrimitiveData)map.get(key) : defaultValue;
    }

    @java.lang.Override

    public PrimitiveData getDataOrThrow(
            String key) {
        key.getClass();
        java.util.Map<String, PrimitiveData> map =
                internalGetData();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return (PrimitiveData)map.get(key);
    }




    private java.util.Map<String, PrimitiveData> getMutableDataMap() {
        return internalGetMutableData();
    }

    public static FulfillmentContextData parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FulfillmentContextData parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FulfillmentContextData parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FulfillmentContextData parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FulfillmentContextData parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static FulfillmentContextData parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FulfillmentContextData parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static FulfillmentContextData parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FulfillmentContextData parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FulfillmentContextData parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FulfillmentContextData parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static FulfillmentContextData parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(FulfillmentContextData prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FulfillmentContextData();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "namespace_",
                        "lifespan_",
                        "data_",

                        DataDefaultEntryHolder.defaultEntry,

                };
                java.lang.String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0208"
                                + "\u0002\u0004\u00032";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<FulfillmentContextData> parser = PARSER;
                if (parser == null) {
                    synchronized (FulfillmentContextData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<FulfillmentContextData>(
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


    private static final FulfillmentContextData DEFAULT_INSTANCE;
    static {
        FulfillmentContextData defaultInstance = new FulfillmentContextData();


        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                FulfillmentContextData.class, defaultInstance);
    }

    public static FulfillmentContextData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FulfillmentContextData> PARSER;



    public static com.google.protobuf.Parser<FulfillmentContextData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Protobuf type {@code com.intuit.conversation.v2.FulfillmentContextData}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    FulfillmentContextData, Builder>
            implements
            FulfillmentContextDataOrBuilder {
        // Construct using com.intuit.conversation.v2.FulfillmentContextData.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string namespace = 1;</code>
         */
        @Override
        public String getNamespace() {
            return instance.getNamespace();
        }

        /**
         * <code>string namespace = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString getNamespaceBytes() {
            return instance.getNamespaceBytes();
        }

        /**
         * <code>string namespace = 1;</code>
         */
        public Builder setNamespace(String value) {
            copyOnWrite();
            instance.setNamespace(value);
            return this;
        }

        /**
         * <code>string namespace = 1;</code>
         */
        public Builder clearNamespace() {
            copyOnWrite();
            instance.clearNamespace();
            return this;
        }

        /**
         * <code>string namespace = 1;</code>
         */
        public Builder setNamespaceBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNamespaceBytes(value);
            return this;
        }

        /**
         * <code>int32 lifespan = 2;</code>
         */
        @Override
        public int getLifespan() {
            return instance.getLifespan();
        }

        /**
         * <code>int32 lifespan = 2;</code>
         */
        public Builder setLifespan(int value) {
            copyOnWrite();
            instance.setLifespan(value);
            return this;
        }

        /**
         * <code>int32 lifespan = 2;</code>
         */
        public Builder clearLifespan() {
            copyOnWrite();
            instance.clearLifespan();
            return this;
        }


        @Override
        public int getDataCount() {
            return instance.getDataMap().size();
        }
        @Override
        public boolean containsData(
                String key) {
            key.getClass();
            return instance.getDataMap().containsKey(key);
        }
        public Builder clearData() {
            copyOnWrite();
            instance.getMutableDataMap().clear();
            return this;
        }

        public Builder removeData(
                String key) {
            key.getClass();
            copyOnWrite();
            instance.getMutableDataMap().remove(key);
            return this;
        }


        @java.lang.Override
        @java.lang.Deprecated
        public java.util.Map<String, PrimitiveData> getData() {
            return getDataMap();
        }

        @java.lang.Override
        @SuppressWarnings("deprecation")
        public java.util.Map<String, PrimitiveData> getDataMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getDataMap());
        }

        @java.lang.Override

        public PrimitiveData getDataOrDefault(String key,
                                                                                                                 PrimitiveData defaultValue) {
            key.getClass();


            java.util.Map<String, PrimitiveData> map =
                    instance.getDataMap();
            return map.containsKey(key) ? (PrimitiveData)map.get(key) : defaultValue;
        }

        @java.lang.Override
        public PrimitiveData getDataOrThrow(
                String key) {
            key.getClass();

            java.util.Map<String, PrimitiveData> map =
                    instance.getDataMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return (PrimitiveData)map.get(key);
        }

        public Builder putData(
                String key,
                PrimitiveData value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableDataMap().put(key, value);
            return this;
        }

        public Builder putAllData(
                java.util.Map<String, PrimitiveData> values) {
            copyOnWrite();
            instance.getMutableDataMap().putAll(values);
            return this;
        }

    }

}
