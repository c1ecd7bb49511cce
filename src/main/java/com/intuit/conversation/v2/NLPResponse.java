package com.intuit.conversation.v2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NLPResponse extends
        GeneratedMessageLite<NLPResponse, NLPResponse.Builder> implements
        NLPResponseOrBuilder {
    private NLPResponse() {
        parameters_ = MapFieldLite.emptyMapField();
        query_ = "";
        intent_ = "";
        action_ = "";
        context_ = emptyProtobufList();
    }

    private static final NLPResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new NLPResponse();
        GeneratedMessageLite.registerDefaultInstance(NLPResponse.class, DEFAULT_INSTANCE);
    }

    private float confidence_;

    private boolean incomplete_;

    public boolean getIncomplete() {
        return this.incomplete_;
    }

    private void setIncomplete(boolean value) {

        this.incomplete_ = value;
    }

    private void clearIncomplete() {

        this.incomplete_ = false;
    }

    private Internal.ProtobufList<Context> context_;

    public java.util.List<Context>
    getContextList() {
        return context_;
    }

    public java.util.List<? extends ContextOrBuilder>
    getContextOrBuilderList() {
        return context_;
    }

    public int getContextCount() {
        return context_.size();
    }

    public Context getContext(int index) {
        return context_.get(index);
    }

    public ContextOrBuilder getContextOrBuilder(
            int index) {
        return context_.get(index);
    }

    private void ensureContextIsMutable() {
        Internal.ProtobufList<Context> tmp = context_;
        if (!tmp.isModifiable()) {
            context_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setContext(
            int index, Context value) {
        value.getClass();
        ensureContextIsMutable();
        context_.set(index, value);
    }

    private void addContext(Context value) {
        value.getClass();
        ensureContextIsMutable();
        context_.add(value);
    }

    private void addContext(
            int index, Context value) {
        value.getClass();
        ensureContextIsMutable();
        context_.add(index, value);
    }

    private void addAllContext(
            Iterable<? extends Context> values) {
        ensureContextIsMutable();
        AbstractMessageLite.addAll(values, context_);
    }

    private void clearContext() {
        context_ = emptyProtobufList();
    }

    private void removeContext(int index) {
        ensureContextIsMutable();
        context_.remove(index);
    }

    public float getConfidence() {
        return this.confidence_;
    }

    private void setConfidence(float value) {

        this.confidence_ = value;
    }

    private void clearConfidence() {

        this.confidence_ = 0F;
    }

    public static final int QUERY_FIELD_NUMBER = 1;
    private String query_;

    public String getQuery() {
        return query_;
    }

    public ByteString
    getQueryBytes() {
        return ByteString.copyFromUtf8(query_);
    }

    private void setQuery(
            String value) {
        value.getClass();

        query_ = value;
    }

    private void clearQuery() {

        query_ = getDefaultInstance().getQuery();
    }

    private void setQueryBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        query_ = value.toStringUtf8();
    }

    public static final int INTENT_FIELD_NUMBER = 2;
    private String intent_;

    public String getIntent() {
        return intent_;
    }

    public ByteString
    getIntentBytes() {
        return ByteString.copyFromUtf8(intent_);
    }

    private void setIntent(
            String value) {
        value.getClass();

        intent_ = value;
    }

    private void clearIntent() {

        intent_ = getDefaultInstance().getIntent();
    }

    private void setIntentBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        intent_ = value.toStringUtf8();
    }

    public static final int ACTION_FIELD_NUMBER = 3;
    private String action_;

    public String getAction() {
        return action_;
    }

    public ByteString
    getActionBytes() {
        return ByteString.copyFromUtf8(action_);
    }

    private void setAction(
            String value) {
        value.getClass();

        action_ = value;
    }

    private void clearAction() {

        action_ = getDefaultInstance().getAction();
    }

    private void setActionBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        action_ = value.toStringUtf8();
    }

    public static final int PARAMETERS_FIELD_NUMBER = 4;
    private static final class ParametersDefaultEntryHolder {
        static final MapEntryLite<
                String, String> defaultEntry =
                MapEntryLite.
                        <String, String>newDefaultInstance(
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.STRING,
                                "");
    }

    private MapFieldLite<
            String, String> parameters_;

    private MapFieldLite<String, String>
    internalGetParameters() {
        return parameters_;
    }

    private MapFieldLite<String, String>
    internalGetMutableParameters() {
        if (!parameters_.isMutable()) {
            parameters_ = parameters_.mutableCopy();
        }
        return parameters_;
    }

    public int getParametersCount() {
        return internalGetParameters().size();
    }

    public boolean containsParameters(
            String key) {
        key.getClass();
        return internalGetParameters().containsKey(key);
    }

    @Override
    @Deprecated
    public java.util.Map<String, String> getParameters() {
        return getParametersMap();
    }

    public java.util.Map<String, String> getParametersMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetParameters());
    }

    public String getParametersOrDefault(
            String key,
            String defaultValue) {
        key.getClass();
        MapFieldLite<String, String> map =
                internalGetParameters();

        return (map.containsKey(key)) ? map.get(key) : defaultValue;
    }

    public String getParametersOrThrow(
            String key) {
        key.getClass();
        MapFieldLite<String, String> map =
                internalGetParameters();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private java.util.Map<String, String>
    getMutableParametersMap() {
        return internalGetMutableParameters();
    }

    public static final int CONTEXT_FIELD_NUMBER = 5;

    public static final int INCOMPLETE_FIELD_NUMBER = 6;

    public static final int CONFIDENCE_FIELD_NUMBER = 7;

    public static NLPResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NLPResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NLPResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NLPResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NLPResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NLPResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NLPResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static NLPResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NLPResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NLPResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NLPResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NLPResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NLPResponse.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static NLPResponse.Builder newBuilder(NLPResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new NLPResponse();
            }
            case NEW_BUILDER: {
                return new NLPResponse.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "query_",
                        "intent_",
                        "action_",
                        "parameters_",
                        ParametersDefaultEntryHolder.defaultEntry,
                        "context_",
                        Context.class,
                        "incomplete_",
                        "confidence_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0001\u0001\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0032\u0005\u001b\u0006\u0007\u0007\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<NLPResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (NLPResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<NLPResponse>(DEFAULT_INSTANCE);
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

    public static NLPResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NLPResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NLPResponse, Builder>
            implements NLPResponseOrBuilder
    {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override

        public String getQuery() {
            return instance.getQuery();
        }

        @Override

        public ByteString
        getQueryBytes() {
            return instance.getQueryBytes();
        }

        public NLPResponse.Builder setQuery(
                String value) {
            copyOnWrite();
            instance.setQuery(value);
            return this;
        }

        public NLPResponse.Builder clearQuery() {
            copyOnWrite();
            instance.clearQuery();
            return this;
        }

        public NLPResponse.Builder setQueryBytes(
                ByteString value) {
            copyOnWrite();
            instance.setQueryBytes(value);
            return this;
        }

        @Override

        public String getIntent() {
            return instance.getIntent();
        }

        @Override

        public ByteString
        getIntentBytes() {
            return instance.getIntentBytes();
        }

        public NLPResponse.Builder setIntent(
                String value) {
            copyOnWrite();
            instance.setIntent(value);
            return this;
        }

        public NLPResponse.Builder clearIntent() {
            copyOnWrite();
            instance.clearIntent();
            return this;
        }

        public NLPResponse.Builder setIntentBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIntentBytes(value);
            return this;
        }

        @Override

        public String getAction() {
            return instance.getAction();
        }

        @Override

        public ByteString
        getActionBytes() {
            return instance.getActionBytes();
        }

        public NLPResponse.Builder setAction(
                String value) {
            copyOnWrite();
            instance.setAction(value);
            return this;
        }

        public NLPResponse.Builder clearAction() {
            copyOnWrite();
            instance.clearAction();
            return this;
        }

        public NLPResponse.Builder setActionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setActionBytes(value);
            return this;
        }

        @Override

        public int getParametersCount() {
            return instance.getParametersMap().size();
        }

        @Override

        public boolean containsParameters(
                String key) {
            key.getClass();
            return instance.getParametersMap().containsKey(key);
        }

        public NLPResponse.Builder clearParameters() {
            copyOnWrite();
            instance.getMutableParametersMap().clear();
            return this;
        }

        public NLPResponse.Builder removeParameters(
                String key) {
            key.getClass();
            copyOnWrite();
            instance.getMutableParametersMap().remove(key);
            return this;
        }

        /**
         * Use {@link #getParametersMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<String, String> getParameters() {
            return getParametersMap();
        }

        @Override

        public java.util.Map<String, String> getParametersMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getParametersMap());
        }

        @Override

        public String getParametersOrDefault(
                String key,
                String defaultValue) {
            key.getClass();
            java.util.Map<String, String> map =
                    instance.getParametersMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override

        public String getParametersOrThrow(
                String key) {
            key.getClass();
            java.util.Map<String, String> map =
                    instance.getParametersMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public NLPResponse.Builder putParameters(
                String key,
                String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableParametersMap().put(key, value);
            return this;
        }

        public NLPResponse.Builder putAllParameters(
                java.util.Map<String, String> values) {
            copyOnWrite();
            instance.getMutableParametersMap().putAll(values);
            return this;
        }

        @Override

        public java.util.List<Context> getContextList() {
            return java.util.Collections.unmodifiableList(
                    instance.getContextList());
        }

        @Override

        public int getContextCount() {
            return instance.getContextCount();
        }

        @Override

        public Context getContext(int index) {
            return instance.getContext(index);
        }

        public NLPResponse.Builder setContext(
                int index, Context value) {
            copyOnWrite();
            instance.setContext(index, value);
            return this;
        }

        public NLPResponse.Builder setContext(
                int index, Context.Builder builderForValue) {
            copyOnWrite();
            instance.setContext(index, builderForValue.build());
            return this;
        }

        public NLPResponse.Builder addContext(Context value) {
            copyOnWrite();
            instance.addContext(value);
            return this;
        }

        public NLPResponse.Builder addContext(
                int index, Context value) {
            copyOnWrite();
            instance.addContext(index, value);
            return this;
        }

        public NLPResponse.Builder addContext(
                Context.Builder builderForValue) {
            copyOnWrite();
            instance.addContext(builderForValue.build());
            return this;
        }

        public NLPResponse.Builder addContext(
                int index, Context.Builder builderForValue) {
            copyOnWrite();
            instance.addContext(index, builderForValue.build());
            return this;
        }

        public NLPResponse.Builder addAllContext(
                Iterable<? extends Context> values) {
            copyOnWrite();
            instance.addAllContext(values);
            return this;
        }

        public NLPResponse.Builder clearContext() {
            copyOnWrite();
            instance.clearContext();
            return this;
        }

        public NLPResponse.Builder removeContext(int index) {
            copyOnWrite();
            instance.removeContext(index);
            return this;
        }

        @Override

        public boolean getIncomplete() {
            return instance.getIncomplete();
        }

        public NLPResponse.Builder setIncomplete(boolean value) {
            copyOnWrite();
            instance.setIncomplete(value);
            return this;
        }

        public NLPResponse.Builder clearIncomplete() {
            copyOnWrite();
            instance.clearIncomplete();
            return this;
        }

        @Override

        public float getConfidence() {
            return instance.getConfidence();
        }

        public NLPResponse.Builder setConfidence(float value) {
            copyOnWrite();
            instance.setConfidence(value);
            return this;
        }

        public NLPResponse.Builder clearConfidence() {
            copyOnWrite();
            instance.clearConfidence();
            return this;
        }
    }

    private static volatile Parser<NLPResponse> PARSER;
}
