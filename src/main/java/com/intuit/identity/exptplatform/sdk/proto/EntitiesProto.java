package com.intuit.identity.exptplatform.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class EntitiesProto {

    private EntitiesProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class HashConfig extends GeneratedMessageLite<HashConfig, HashConfig.Builder> implements HashConfigOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        private int id_;
        public static final int ALGORITHM_FIELD_NUMBER = 2;
        private String algorithm_ = "";
        public static final int SALTFORHASH_FIELD_NUMBER = 3;
        private String saltForHash_ = "";
        public static final int DIVISOR_FIELD_NUMBER = 4;
        private String divisor_ = "";
        public static final int BUSINESSUNIT_FIELD_NUMBER = 5;
        private String businessUnit_ = "";
        private static final HashConfig DEFAULT_INSTANCE = new HashConfig();
        private static volatile Parser<HashConfig> PARSER;

        private HashConfig() {
        }

        public int getId() {
            return this.id_;
        }

        private void setId(int value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        public String getAlgorithm() {
            return this.algorithm_;
        }

        public ByteString getAlgorithmBytes() {
            return ByteString.copyFromUtf8(algorithm_);
        }

        private void setAlgorithm(String value) {
            value.getClass();
            this.algorithm_ = value;
        }

        private void clearAlgorithm() {
            this.algorithm_ = getDefaultInstance().getAlgorithm();
        }

        private void setAlgorithmBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.algorithm_ = value.toStringUtf8();
        }

        public String getSaltForHash() {
            return this.saltForHash_;
        }

        public ByteString getSaltForHashBytes() {
            return ByteString.copyFromUtf8(saltForHash_);
        }

        private void setSaltForHash(String value) {
            value.getClass();
            this.saltForHash_ = value;
        }

        private void clearSaltForHash() {
            this.saltForHash_ = getDefaultInstance().getSaltForHash();
        }

        private void setSaltForHashBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.saltForHash_ = value.toStringUtf8();
        }

        public String getDivisor() {
            return this.divisor_;
        }

        public ByteString getDivisorBytes() {
            return ByteString.copyFromUtf8(divisor_);
        }

        private void setDivisor(String value) {
            value.getClass();
            this.divisor_ = value;
        }

        private void clearDivisor() {
            this.divisor_ = getDefaultInstance().getDivisor();
        }

        private void setDivisorBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.divisor_ = value.toStringUtf8();
        }

        public String getBusinessUnit() {
            return this.businessUnit_;
        }

        public ByteString getBusinessUnitBytes() {
            return ByteString.copyFromUtf8(businessUnit_);
        }

        private void setBusinessUnit(String value) {
            value.getClass();
            this.businessUnit_ = value;
        }

        private void clearBusinessUnit() {
            this.businessUnit_ = getDefaultInstance().getBusinessUnit();
        }

        private void setBusinessUnitBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.businessUnit_ = value.toStringUtf8();
        }

        public static HashConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HashConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HashConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HashConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HashConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static HashConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static HashConfig parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HashConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HashConfig parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static HashConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HashConfig parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static HashConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HashConfig.Builder newBuilder() {
            return (HashConfig.Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static HashConfig.Builder newBuilder(HashConfig prototype) {
            return (HashConfig.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new HashConfig();
                case NEW_BUILDER:
                    return new HashConfig.Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"id_", "algorithm_", "saltForHash_", "divisor_", "businessUnit_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<HashConfig> parser = PARSER;
                    if (parser == null) {
                        synchronized(HashConfig.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static HashConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<HashConfig> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(HashConfig.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<HashConfig, HashConfig.Builder> implements HashConfigOrBuilder {
            private Builder() {
                super(HashConfig.DEFAULT_INSTANCE);
            }

            public int getId() {
                return ((HashConfig)this.instance).getId();
            }

            public HashConfig.Builder setId(int value) {
                this.copyOnWrite();
                ((HashConfig)this.instance).setId(value);
                return this;
            }

            public HashConfig.Builder clearId() {
                this.copyOnWrite();
                ((HashConfig)this.instance).clearId();
                return this;
            }

            public String getAlgorithm() {
                return ((HashConfig)this.instance).getAlgorithm();
            }

            public ByteString getAlgorithmBytes() {
                return ((HashConfig)this.instance).getAlgorithmBytes();
            }

            public HashConfig.Builder setAlgorithm(String value) {
                this.copyOnWrite();
                ((HashConfig)this.instance).setAlgorithm(value);
                return this;
            }

            public HashConfig.Builder clearAlgorithm() {
                this.copyOnWrite();
                ((HashConfig)this.instance).clearAlgorithm();
                return this;
            }

            public HashConfig.Builder setAlgorithmBytes(ByteString value) {
                this.copyOnWrite();
                ((HashConfig)this.instance).setAlgorithmBytes(value);
                return this;
            }

            public String getSaltForHash() {
                return ((HashConfig)this.instance).getSaltForHash();
            }

            public ByteString getSaltForHashBytes() {
                return ((HashConfig)this.instance).getSaltForHashBytes();
            }

            public HashConfig.Builder setSaltForHash(String value) {
                this.copyOnWrite();
                ((HashConfig)this.instance).setSaltForHash(value);
                return this;
            }

            public HashConfig.Builder clearSaltForHash() {
                this.copyOnWrite();
                ((HashConfig)this.instance).clearSaltForHash();
                return this;
            }

            public HashConfig.Builder setSaltForHashBytes(ByteString value) {
                this.copyOnWrite();
                ((HashConfig)this.instance).setSaltForHashBytes(value);
                return this;
            }

            public String getDivisor() {
                return ((HashConfig)this.instance).getDivisor();
            }

            public ByteString getDivisorBytes() {
                return ((HashConfig)this.instance).getDivisorBytes();
            }

            public HashConfig.Builder setDivisor(String value) {
                this.copyOnWrite();
                ((HashConfig)this.instance).setDivisor(value);
                return this;
            }

            public HashConfig.Builder clearDivisor() {
                this.copyOnWrite();
                ((HashConfig)this.instance).clearDivisor();
                return this;
            }

            public HashConfig.Builder setDivisorBytes(ByteString value) {
                this.copyOnWrite();
                ((HashConfig)this.instance).setDivisorBytes(value);
                return this;
            }

            public String getBusinessUnit() {
                return ((HashConfig)this.instance).getBusinessUnit();
            }

            public ByteString getBusinessUnitBytes() {
                return ((HashConfig)this.instance).getBusinessUnitBytes();
            }

            public HashConfig.Builder setBusinessUnit(String value) {
                this.copyOnWrite();
                ((HashConfig)this.instance).setBusinessUnit(value);
                return this;
            }

            public HashConfig.Builder clearBusinessUnit() {
                this.copyOnWrite();
                ((HashConfig)this.instance).clearBusinessUnit();
                return this;
            }

            public HashConfig.Builder setBusinessUnitBytes(ByteString value) {
                this.copyOnWrite();
                ((HashConfig)this.instance).setBusinessUnitBytes(value);
                return this;
            }
        }
    }

    public interface HashConfigOrBuilder extends MessageLiteOrBuilder {
        int getId();

        String getAlgorithm();

        ByteString getAlgorithmBytes();

        String getSaltForHash();

        ByteString getSaltForHashBytes();

        String getDivisor();

        ByteString getDivisorBytes();

        String getBusinessUnit();

        ByteString getBusinessUnitBytes();
    }

    public static final class SpectrumCarve extends GeneratedMessageLite<SpectrumCarve, SpectrumCarve.Builder> implements SpectrumCarveOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        private int id_;
        public static final int RESERVEDCELLS_FIELD_NUMBER = 2;
        private Internal.LongList reservedCells_ = emptyLongList();
        private int reservedCellsMemoizedSerializedSize = -1;
        private static final SpectrumCarve DEFAULT_INSTANCE = new SpectrumCarve();
        private static volatile Parser<SpectrumCarve> PARSER;

        private SpectrumCarve() {
        }

        public int getId() {
            return this.id_;
        }

        private void setId(int value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        public List<Long> getReservedCellsList() {
            return this.reservedCells_;
        }

        public int getReservedCellsCount() {
            return this.reservedCells_.size();
        }

        public long getReservedCells(int index) {
            return this.reservedCells_.getLong(index);
        }

        private void ensureReservedCellsIsMutable() {
            Internal.LongList tmp = this.reservedCells_;
            if (!tmp.isModifiable()) {
                this.reservedCells_ = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        private void setReservedCells(int index, long value) {
            this.ensureReservedCellsIsMutable();
            this.reservedCells_.setLong(index, value);
        }

        private void addReservedCells(long value) {
            this.ensureReservedCellsIsMutable();
            this.reservedCells_.addLong(value);
        }

        private void addAllReservedCells(Iterable<? extends Long> values) {
            this.ensureReservedCellsIsMutable();
            AbstractMessageLite.addAll(values, this.reservedCells_);
        }

        private void clearReservedCells() {
            this.reservedCells_ = emptyLongList();
        }

        public static SpectrumCarve parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SpectrumCarve parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpectrumCarve parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SpectrumCarve parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpectrumCarve parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SpectrumCarve parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpectrumCarve parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SpectrumCarve parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpectrumCarve parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SpectrumCarve parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpectrumCarve parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SpectrumCarve parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpectrumCarve.Builder newBuilder() {
            return (SpectrumCarve.Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static SpectrumCarve.Builder newBuilder(SpectrumCarve prototype) {
            return (SpectrumCarve.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SpectrumCarve();
                case NEW_BUILDER:
                    return new SpectrumCarve.Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"id_", "reservedCells_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0004\u0002%", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SpectrumCarve> parser = PARSER;
                    if (parser == null) {
                        synchronized(SpectrumCarve.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static SpectrumCarve getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SpectrumCarve> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(SpectrumCarve.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SpectrumCarve, SpectrumCarve.Builder> implements SpectrumCarveOrBuilder {
            private Builder() {
                super(SpectrumCarve.DEFAULT_INSTANCE);
            }

            public int getId() {
                return ((SpectrumCarve)this.instance).getId();
            }

            public SpectrumCarve.Builder setId(int value) {
                this.copyOnWrite();
                ((SpectrumCarve)this.instance).setId(value);
                return this;
            }

            public SpectrumCarve.Builder clearId() {
                this.copyOnWrite();
                ((SpectrumCarve)this.instance).clearId();
                return this;
            }

            public List<Long> getReservedCellsList() {
                return Collections.unmodifiableList(((SpectrumCarve)this.instance).getReservedCellsList());
            }

            public int getReservedCellsCount() {
                return ((SpectrumCarve)this.instance).getReservedCellsCount();
            }

            public long getReservedCells(int index) {
                return ((SpectrumCarve)this.instance).getReservedCells(index);
            }

            public SpectrumCarve.Builder setReservedCells(int index, long value) {
                this.copyOnWrite();
                ((SpectrumCarve)this.instance).setReservedCells(index, value);
                return this;
            }

            public SpectrumCarve.Builder addReservedCells(long value) {
                this.copyOnWrite();
                ((SpectrumCarve)this.instance).addReservedCells(value);
                return this;
            }

            public SpectrumCarve.Builder addAllReservedCells(Iterable<? extends Long> values) {
                this.copyOnWrite();
                ((SpectrumCarve)this.instance).addAllReservedCells(values);
                return this;
            }

            public SpectrumCarve.Builder clearReservedCells() {
                this.copyOnWrite();
                ((SpectrumCarve)this.instance).clearReservedCells();
                return this;
            }
        }
    }

    public interface SpectrumCarveOrBuilder extends MessageLiteOrBuilder {
        int getId();

        List<Long> getReservedCellsList();

        int getReservedCellsCount();

        long getReservedCells(int index);
    }

    public static final class SegmentationProfile extends GeneratedMessageLite<SegmentationProfile, SegmentationProfile.Builder> implements SegmentationProfileOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        private int id_;
        public static final int RULES_FIELD_NUMBER = 2;
        private String rules_ = "";
        private static final SegmentationProfile DEFAULT_INSTANCE = new SegmentationProfile();
        private static volatile Parser<SegmentationProfile> PARSER;

        private SegmentationProfile() {
        }

        public int getId() {
            return this.id_;
        }

        private void setId(int value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        public String getRules() {
            return this.rules_;
        }

        public ByteString getRulesBytes() {
            return ByteString.copyFromUtf8(rules_);
        }

        private void setRules(String value) {
            value.getClass();
            this.rules_ = value;
        }

        private void clearRules() {
            this.rules_ = getDefaultInstance().getRules();
        }

        private void setRulesBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.rules_ = value.toStringUtf8();
        }

        public static SegmentationProfile parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SegmentationProfile parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SegmentationProfile parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SegmentationProfile parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SegmentationProfile parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SegmentationProfile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SegmentationProfile parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SegmentationProfile parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SegmentationProfile parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SegmentationProfile parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SegmentationProfile parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SegmentationProfile parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SegmentationProfile.Builder newBuilder() {
            return (SegmentationProfile.Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static SegmentationProfile.Builder newBuilder(SegmentationProfile prototype) {
            return (SegmentationProfile.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SegmentationProfile();
                case NEW_BUILDER:
                    return new SegmentationProfile.Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"id_", "rules_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SegmentationProfile> parser = PARSER;
                    if (parser == null) {
                        synchronized(SegmentationProfile.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static SegmentationProfile getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SegmentationProfile> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(SegmentationProfile.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SegmentationProfile, SegmentationProfile.Builder> implements SegmentationProfileOrBuilder {
            private Builder() {
                super(SegmentationProfile.DEFAULT_INSTANCE);
            }

            public int getId() {
                return ((SegmentationProfile)this.instance).getId();
            }

            public SegmentationProfile.Builder setId(int value) {
                this.copyOnWrite();
                ((SegmentationProfile)this.instance).setId(value);
                return this;
            }

            public SegmentationProfile.Builder clearId() {
                this.copyOnWrite();
                ((SegmentationProfile)this.instance).clearId();
                return this;
            }

            public String getRules() {
                return ((SegmentationProfile)this.instance).getRules();
            }

            public ByteString getRulesBytes() {
                return ((SegmentationProfile)this.instance).getRulesBytes();
            }

            public SegmentationProfile.Builder setRules(String value) {
                this.copyOnWrite();
                ((SegmentationProfile)this.instance).setRules(value);
                return this;
            }

            public SegmentationProfile.Builder clearRules() {
                this.copyOnWrite();
                ((SegmentationProfile)this.instance).clearRules();
                return this;
            }

            public SegmentationProfile.Builder setRulesBytes(ByteString value) {
                this.copyOnWrite();
                ((SegmentationProfile)this.instance).setRulesBytes(value);
                return this;
            }
        }
    }

    public interface SegmentationProfileOrBuilder extends MessageLiteOrBuilder {
        int getId();

        String getRules();

        ByteString getRulesBytes();
    }

    public static final class TrafficManager extends GeneratedMessageLite<TrafficManager, TrafficManager.Builder> implements TrafficManagerOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        private int id_;
        public static final int CELLSTOTREATMENTLIST_FIELD_NUMBER = 2;
        private Internal.IntList cellsToTreatmentList_ = emptyIntList();
        private int cellsToTreatmentListMemoizedSerializedSize = -1;
        public static final int EXPERIMENTID_FIELD_NUMBER = 3;
        private int experimentId_;
        private static final TrafficManager DEFAULT_INSTANCE = new TrafficManager();
        private static volatile Parser<TrafficManager> PARSER;

        private TrafficManager() {
        }

        public int getId() {
            return this.id_;
        }

        private void setId(int value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        public List<Integer> getCellsToTreatmentListList() {
            return this.cellsToTreatmentList_;
        }

        public int getCellsToTreatmentListCount() {
            return this.cellsToTreatmentList_.size();
        }

        public int getCellsToTreatmentList(int index) {
            return this.cellsToTreatmentList_.getInt(index);
        }

        private void ensureCellsToTreatmentListIsMutable() {
            Internal.IntList tmp = this.cellsToTreatmentList_;
            if (!tmp.isModifiable()) {
                this.cellsToTreatmentList_ = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        private void setCellsToTreatmentList(int index, int value) {
            this.ensureCellsToTreatmentListIsMutable();
            this.cellsToTreatmentList_.setInt(index, value);
        }

        private void addCellsToTreatmentList(int value) {
            this.ensureCellsToTreatmentListIsMutable();
            this.cellsToTreatmentList_.addInt(value);
        }

        private void addAllCellsToTreatmentList(Iterable<? extends Integer> values) {
            this.ensureCellsToTreatmentListIsMutable();
            AbstractMessageLite.addAll(values, this.cellsToTreatmentList_);
        }

        private void clearCellsToTreatmentList() {
            this.cellsToTreatmentList_ = emptyIntList();
        }

        public int getExperimentId() {
            return this.experimentId_;
        }

        private void setExperimentId(int value) {
            this.experimentId_ = value;
        }

        private void clearExperimentId() {
            this.experimentId_ = 0;
        }

        public static TrafficManager parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrafficManager parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TrafficManager parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrafficManager parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TrafficManager parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TrafficManager parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TrafficManager parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TrafficManager parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TrafficManager parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TrafficManager parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TrafficManager parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TrafficManager parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TrafficManager.Builder newBuilder() {
            return (TrafficManager.Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static TrafficManager.Builder newBuilder(TrafficManager prototype) {
            return (TrafficManager.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TrafficManager();
                case NEW_BUILDER:
                    return new TrafficManager.Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"id_", "cellsToTreatmentList_", "experimentId_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0004\u0002'\u0003\u0004", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TrafficManager> parser = PARSER;
                    if (parser == null) {
                        synchronized(TrafficManager.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static TrafficManager getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TrafficManager> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(TrafficManager.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TrafficManager, TrafficManager.Builder> implements TrafficManagerOrBuilder {
            private Builder() {
                super(TrafficManager.DEFAULT_INSTANCE);
            }

            public int getId() {
                return ((TrafficManager)this.instance).getId();
            }

            public TrafficManager.Builder setId(int value) {
                this.copyOnWrite();
                ((TrafficManager)this.instance).setId(value);
                return this;
            }

            public TrafficManager.Builder clearId() {
                this.copyOnWrite();
                ((TrafficManager)this.instance).clearId();
                return this;
            }

            public List<Integer> getCellsToTreatmentListList() {
                return Collections.unmodifiableList(((TrafficManager)this.instance).getCellsToTreatmentListList());
            }

            public int getCellsToTreatmentListCount() {
                return ((TrafficManager)this.instance).getCellsToTreatmentListCount();
            }

            public int getCellsToTreatmentList(int index) {
                return ((TrafficManager)this.instance).getCellsToTreatmentList(index);
            }

            public TrafficManager.Builder setCellsToTreatmentList(int index, int value) {
                this.copyOnWrite();
                ((TrafficManager)this.instance).setCellsToTreatmentList(index, value);
                return this;
            }

            public TrafficManager.Builder addCellsToTreatmentList(int value) {
                this.copyOnWrite();
                ((TrafficManager)this.instance).addCellsToTreatmentList(value);
                return this;
            }

            public TrafficManager.Builder addAllCellsToTreatmentList(Iterable<? extends Integer> values) {
                this.copyOnWrite();
                ((TrafficManager)this.instance).addAllCellsToTreatmentList(values);
                return this;
            }

            public TrafficManager.Builder clearCellsToTreatmentList() {
                this.copyOnWrite();
                ((TrafficManager)this.instance).clearCellsToTreatmentList();
                return this;
            }

            public int getExperimentId() {
                return ((TrafficManager)this.instance).getExperimentId();
            }

            public TrafficManager.Builder setExperimentId(int value) {
                this.copyOnWrite();
                ((TrafficManager)this.instance).setExperimentId(value);
                return this;
            }

            public TrafficManager.Builder clearExperimentId() {
                this.copyOnWrite();
                ((TrafficManager)this.instance).clearExperimentId();
                return this;
            }
        }
    }

    public interface TrafficManagerOrBuilder extends MessageLiteOrBuilder {
        int getId();

        List<Integer> getCellsToTreatmentListList();

        int getCellsToTreatmentListCount();

        int getCellsToTreatmentList(int index);

        int getExperimentId();
    }

    public static final class Treatment extends GeneratedMessageLite<Treatment, Treatment.Builder> implements TreatmentOrBuilder {
        public static final int TREATMENTKEY_FIELD_NUMBER = 1;
        private String treatmentKey_ = "";
        public static final int EXPERIMENTID_FIELD_NUMBER = 2;
        private int experimentId_;
        public static final int CONTROL_FIELD_NUMBER = 3;
        private boolean control_;
        public static final int ALLOCATIONPERCENTAGE_FIELD_NUMBER = 4;
        private double allocationPercentage_;
        public static final int PAYLOAD_FIELD_NUMBER = 5;
        private String payload_ = "";
        public static final int ASSETLOCATION_FIELD_NUMBER = 6;
        private String assetLocation_ = "";
        public static final int INCLUDEDUSERS_FIELD_NUMBER = 7;
        private Internal.ProtobufList<String> includedUsers_;
        public static final int EXCLUDEDUSERS_FIELD_NUMBER = 8;
        private Internal.ProtobufList<String> excludedUsers_;
        public static final int ID_FIELD_NUMBER = 10;
        private int id_;
        private static final Treatment DEFAULT_INSTANCE = new Treatment();
        private static volatile Parser<Treatment> PARSER;

        private Treatment() {
            this.includedUsers_ = emptyProtobufList();
            this.excludedUsers_ = emptyProtobufList();
        }

        public int getId() {
            return this.id_;
        }

        private void setId(int value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        public String getTreatmentKey() {
            return this.treatmentKey_;
        }

        public ByteString getTreatmentKeyBytes() {
            return ByteString.copyFromUtf8(treatmentKey_);
        }

        private void setTreatmentKey(String value) {
            value.getClass();
            this.treatmentKey_ = value;
        }

        private void clearTreatmentKey() {
            this.treatmentKey_ = getDefaultInstance().getTreatmentKey();
        }

        private void setTreatmentKeyBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.treatmentKey_ = value.toStringUtf8();
        }

        public int getExperimentId() {
            return this.experimentId_;
        }

        private void setExperimentId(int value) {
            this.experimentId_ = value;
        }

        private void clearExperimentId() {
            this.experimentId_ = 0;
        }

        public boolean getControl() {
            return this.control_;
        }

        private void setControl(boolean value) {
            this.control_ = value;
        }

        private void clearControl() {
            this.control_ = false;
        }

        public double getAllocationPercentage() {
            return this.allocationPercentage_;
        }

        private void setAllocationPercentage(double value) {
            this.allocationPercentage_ = value;
        }

        private void clearAllocationPercentage() {
            this.allocationPercentage_ = 0.0D;
        }

        public String getPayload() {
            return this.payload_;
        }

        public ByteString getPayloadBytes() {
            return ByteString.copyFromUtf8(payload_);
        }

        private void setPayload(String value) {
            value.getClass();
            this.payload_ = value;
        }

        private void clearPayload() {
            this.payload_ = getDefaultInstance().getPayload();
        }

        private void setPayloadBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.payload_ = value.toStringUtf8();
        }

        public String getAssetLocation() {
            return this.assetLocation_;
        }

        public ByteString getAssetLocationBytes() {
            return ByteString.copyFromUtf8(assetLocation_);
        }

        private void setAssetLocation(String value) {
            value.getClass();
            this.assetLocation_ = value;
        }

        private void clearAssetLocation() {
            this.assetLocation_ = getDefaultInstance().getAssetLocation();
        }

        private void setAssetLocationBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.assetLocation_ = value.toStringUtf8();
        }

        public List<String> getIncludedUsersList() {
            return this.includedUsers_;
        }

        public int getIncludedUsersCount() {
            return this.includedUsers_.size();
        }

        public String getIncludedUsers(int index) {
            return this.includedUsers_.get(index);
        }

        public ByteString getIncludedUsersBytes(int index) {
            return ByteString.copyFromUtf8(this.includedUsers_.get(index));
        }

        private void ensureIncludedUsersIsMutable() {
            Internal.ProtobufList<String> tmp = this.includedUsers_;
            if (!tmp.isModifiable()) {
                this.includedUsers_ = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        private void setIncludedUsers(int index, String value) {
            value.getClass();
            this.ensureIncludedUsersIsMutable();
            this.includedUsers_.set(index, value);
        }

        private void addIncludedUsers(String value) {
            value.getClass();
            this.ensureIncludedUsersIsMutable();
            this.includedUsers_.add(value);
        }

        private void addAllIncludedUsers(Iterable<String> values) {
            this.ensureIncludedUsersIsMutable();
            AbstractMessageLite.addAll(values, this.includedUsers_);
        }

        private void clearIncludedUsers() {
            this.includedUsers_ = emptyProtobufList();
        }

        private void addIncludedUsersBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.ensureIncludedUsersIsMutable();
            this.includedUsers_.add(value.toStringUtf8());
        }

        public List<String> getExcludedUsersList() {
            return this.excludedUsers_;
        }

        public int getExcludedUsersCount() {
            return this.excludedUsers_.size();
        }

        public String getExcludedUsers(int index) {
            return this.excludedUsers_.get(index);
        }

        public ByteString getExcludedUsersBytes(int index) {
            return ByteString.copyFromUtf8(this.excludedUsers_.get(index));
        }

        private void ensureExcludedUsersIsMutable() {
            Internal.ProtobufList<String> tmp = this.excludedUsers_;
            if (!tmp.isModifiable()) {
                this.excludedUsers_ = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        private void setExcludedUsers(int index, String value) {
            value.getClass();
            this.ensureExcludedUsersIsMutable();
            this.excludedUsers_.set(index, value);
        }

        private void addExcludedUsers(String value) {
            value.getClass();
            this.ensureExcludedUsersIsMutable();
            this.excludedUsers_.add(value);
        }

        private void addAllExcludedUsers(Iterable<String> values) {
            this.ensureExcludedUsersIsMutable();
            AbstractMessageLite.addAll(values, this.excludedUsers_);
        }

        private void clearExcludedUsers() {
            this.excludedUsers_ = emptyProtobufList();
        }

        private void addExcludedUsersBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.ensureExcludedUsersIsMutable();
            this.excludedUsers_.add(value.toStringUtf8());
        }

        public static Treatment parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Treatment parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Treatment parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Treatment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Treatment parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Treatment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Treatment parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Treatment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Treatment parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Treatment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Treatment parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Treatment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Treatment.Builder newBuilder() {
            return (Treatment.Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static Treatment.Builder newBuilder(Treatment prototype) {
            return (Treatment.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Treatment();
                case NEW_BUILDER:
                    return new Treatment.Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"treatmentKey_", "experimentId_", "control_", "allocationPercentage_", "payload_", "assetLocation_", "includedUsers_", "excludedUsers_", "id_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\n\t\u0000\u0002\u0000\u0001\u0208\u0002\u0004\u0003\u0007\u0004\u0000\u0005\u0208\u0006\u0208\u0007\u021a\b\u021a\n\u0004", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Treatment> parser = PARSER;
                    if (parser == null) {
                        synchronized(Treatment.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Treatment getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Treatment> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Treatment.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Treatment, Treatment.Builder> implements TreatmentOrBuilder {
            private Builder() {
                super(Treatment.DEFAULT_INSTANCE);
            }

            public int getId() {
                return ((Treatment)this.instance).getId();
            }

            public Treatment.Builder setId(int value) {
                this.copyOnWrite();
                ((Treatment)this.instance).setId(value);
                return this;
            }

            public Treatment.Builder clearId() {
                this.copyOnWrite();
                ((Treatment)this.instance).clearId();
                return this;
            }

            public String getTreatmentKey() {
                return ((Treatment)this.instance).getTreatmentKey();
            }

            public ByteString getTreatmentKeyBytes() {
                return ((Treatment)this.instance).getTreatmentKeyBytes();
            }

            public Treatment.Builder setTreatmentKey(String value) {
                this.copyOnWrite();
                ((Treatment)this.instance).setTreatmentKey(value);
                return this;
            }

            public Treatment.Builder clearTreatmentKey() {
                this.copyOnWrite();
                ((Treatment)this.instance).clearTreatmentKey();
                return this;
            }

            public Treatment.Builder setTreatmentKeyBytes(ByteString value) {
                this.copyOnWrite();
                ((Treatment)this.instance).setTreatmentKeyBytes(value);
                return this;
            }

            public int getExperimentId() {
                return ((Treatment)this.instance).getExperimentId();
            }

            public Treatment.Builder setExperimentId(int value) {
                this.copyOnWrite();
                ((Treatment)this.instance).setExperimentId(value);
                return this;
            }

            public Treatment.Builder clearExperimentId() {
                this.copyOnWrite();
                ((Treatment)this.instance).clearExperimentId();
                return this;
            }

            public boolean getControl() {
                return ((Treatment)this.instance).getControl();
            }

            public Treatment.Builder setControl(boolean value) {
                this.copyOnWrite();
                ((Treatment)this.instance).setControl(value);
                return this;
            }

            public Treatment.Builder clearControl() {
                this.copyOnWrite();
                ((Treatment)this.instance).clearControl();
                return this;
            }

            public double getAllocationPercentage() {
                return ((Treatment)this.instance).getAllocationPercentage();
            }

            public Treatment.Builder setAllocationPercentage(double value) {
                this.copyOnWrite();
                ((Treatment)this.instance).setAllocationPercentage(value);
                return this;
            }

            public Treatment.Builder clearAllocationPercentage() {
                this.copyOnWrite();
                ((Treatment)this.instance).clearAllocationPercentage();
                return this;
            }

            public String getPayload() {
                return ((Treatment)this.instance).getPayload();
            }

            public ByteString getPayloadBytes() {
                return ((Treatment)this.instance).getPayloadBytes();
            }

            public Treatment.Builder setPayload(String value) {
                this.copyOnWrite();
                ((Treatment)this.instance).setPayload(value);
                return this;
            }

            public Treatment.Builder clearPayload() {
                this.copyOnWrite();
                ((Treatment)this.instance).clearPayload();
                return this;
            }

            public Treatment.Builder setPayloadBytes(ByteString value) {
                this.copyOnWrite();
                ((Treatment)this.instance).setPayloadBytes(value);
                return this;
            }

            public String getAssetLocation() {
                return ((Treatment)this.instance).getAssetLocation();
            }

            public ByteString getAssetLocationBytes() {
                return ((Treatment)this.instance).getAssetLocationBytes();
            }

            public Treatment.Builder setAssetLocation(String value) {
                this.copyOnWrite();
                ((Treatment)this.instance).setAssetLocation(value);
                return this;
            }

            public Treatment.Builder clearAssetLocation() {
                this.copyOnWrite();
                ((Treatment)this.instance).clearAssetLocation();
                return this;
            }

            public Treatment.Builder setAssetLocationBytes(ByteString value) {
                this.copyOnWrite();
                ((Treatment)this.instance).setAssetLocationBytes(value);
                return this;
            }

            public List<String> getIncludedUsersList() {
                return Collections.unmodifiableList(((Treatment)this.instance).getIncludedUsersList());
            }

            public int getIncludedUsersCount() {
                return ((Treatment)this.instance).getIncludedUsersCount();
            }

            public String getIncludedUsers(int index) {
                return ((Treatment)this.instance).getIncludedUsers(index);
            }

            public ByteString getIncludedUsersBytes(int index) {
                return ((Treatment)this.instance).getIncludedUsersBytes(index);
            }

            public Treatment.Builder setIncludedUsers(int index, String value) {
                this.copyOnWrite();
                ((Treatment)this.instance).setIncludedUsers(index, value);
                return this;
            }

            public Treatment.Builder addIncludedUsers(String value) {
                this.copyOnWrite();
                ((Treatment)this.instance).addIncludedUsers(value);
                return this;
            }

            public Treatment.Builder addAllIncludedUsers(Iterable<String> values) {
                this.copyOnWrite();
                ((Treatment)this.instance).addAllIncludedUsers(values);
                return this;
            }

            public Treatment.Builder clearIncludedUsers() {
                this.copyOnWrite();
                ((Treatment)this.instance).clearIncludedUsers();
                return this;
            }

            public Treatment.Builder addIncludedUsersBytes(ByteString value) {
                this.copyOnWrite();
                ((Treatment)this.instance).addIncludedUsersBytes(value);
                return this;
            }

            public List<String> getExcludedUsersList() {
                return Collections.unmodifiableList(((Treatment)this.instance).getExcludedUsersList());
            }

            public int getExcludedUsersCount() {
                return ((Treatment)this.instance).getExcludedUsersCount();
            }

            public String getExcludedUsers(int index) {
                return ((Treatment)this.instance).getExcludedUsers(index);
            }

            public ByteString getExcludedUsersBytes(int index) {
                return ((Treatment)this.instance).getExcludedUsersBytes(index);
            }

            public Treatment.Builder setExcludedUsers(int index, String value) {
                this.copyOnWrite();
                ((Treatment)this.instance).setExcludedUsers(index, value);
                return this;
            }

            public Treatment.Builder addExcludedUsers(String value) {
                this.copyOnWrite();
                ((Treatment)this.instance).addExcludedUsers(value);
                return this;
            }

            public Treatment.Builder addAllExcludedUsers(Iterable<String> values) {
                this.copyOnWrite();
                ((Treatment)this.instance).addAllExcludedUsers(values);
                return this;
            }

            public Treatment.Builder clearExcludedUsers() {
                this.copyOnWrite();
                ((Treatment)this.instance).clearExcludedUsers();
                return this;
            }

            public Treatment.Builder addExcludedUsersBytes(ByteString value) {
                this.copyOnWrite();
                ((Treatment)this.instance).addExcludedUsersBytes(value);
                return this;
            }
        }
    }

    public interface TreatmentOrBuilder extends MessageLiteOrBuilder {
        int getId();

        String getTreatmentKey();

        ByteString getTreatmentKeyBytes();

        int getExperimentId();

        boolean getControl();

        double getAllocationPercentage();

        String getPayload();

        ByteString getPayloadBytes();

        String getAssetLocation();

        ByteString getAssetLocationBytes();

        List<String> getIncludedUsersList();

        int getIncludedUsersCount();

        String getIncludedUsers(int index);

        ByteString getIncludedUsersBytes(int index);

        List<String> getExcludedUsersList();

        int getExcludedUsersCount();

        String getExcludedUsers(int index);

        ByteString getExcludedUsersBytes(int index);
    }

    public static final class Experiment extends GeneratedMessageLite<Experiment, Experiment.Builder> implements ExperimentOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        private int id_;
        public static final int HASHINGCONSTANT_FIELD_NUMBER = 3;
        private String hashingConstant_ = "";
        public static final int APPLICATION_FIELD_NUMBER = 4;
        private String application_ = "";
        public static final int BUSINESSUNIT_FIELD_NUMBER = 5;
        private String businessUnit_ = "";
        public static final int STARTTIME_FIELD_NUMBER = 6;
        private String startTime_ = "";
        public static final int ENDTIME_FIELD_NUMBER = 7;
        private String endTime_ = "";
        public static final int SOURCEURL_FIELD_NUMBER = 8;
        private String sourceUrl_ = "";
        public static final int COUNTRY_FIELD_NUMBER = 9;
        private String country_ = "";
        public static final int VERSION_FIELD_NUMBER = 10;
        private int version_;
        public static final int LABEL_FIELD_NUMBER = 11;
        private String label_ = "";
        public static final int TREATMENTLIST_FIELD_NUMBER = 12;
        private Internal.ProtobufList<EntitiesProto.Treatment> treatmentList_;
        public static final int TRAFFICMANAGER_FIELD_NUMBER = 14;
        private EntitiesProto.TrafficManager trafficManager_;
        public static final int SPECTRUMCARVEID_FIELD_NUMBER = 15;
        private int spectrumCarveId_;
        public static final int SEGMENTATIONPROFILE_FIELD_NUMBER = 16;
        private EntitiesProto.SegmentationProfile segmentationProfile_;
        public static final int DEPENDENCYSPEC_FIELD_NUMBER = 17;
        private String dependencySpec_ = "";
        public static final int EXPERIMENTSTATUS_FIELD_NUMBER = 18;
        private String experimentStatus_ = "";
        public static final int EXPERIMENTTYPE_FIELD_NUMBER = 19;
        private String experimentType_ = "";
        public static final int EXPERIMENTFLAGS_FIELD_NUMBER = 20;
        private int experimentFlags_;
        public static final int ASSIGNMENTID_FIELD_NUMBER = 21;
        private String assignmentId_ = "";
        public static final int STARTTIMESTAMP_FIELD_NUMBER = 22;
        private Timestamp startTimestamp_;
        public static final int ENDTIMESTAMP_FIELD_NUMBER = 23;
        private Timestamp endTimestamp_;
        public static final int FEATUREFLAGSUBENVIRONMENT_FIELD_NUMBER = 24;
        private String featureFlagSubEnvironment_ = "";
        public static final int EXPERIMENTKEY_FIELD_NUMBER = 25;
        private String experimentKey_ = "";
        public static final int DEFAULTFFTREATMENTID_FIELD_NUMBER = 26;
        private int defaultFFTreatmentId_;
        public static final int FFMIGRATIONSTATUS_FIELD_NUMBER = 27;
        private int ffMigrationStatus_;
        public static final int TRGTOFFTID_FIELD_NUMBER = 28;
        private int trgtOffTID_;
        public static final int TRGTMETTID_FIELD_NUMBER = 29;
        private int trgtMetTID_;
        public static final int FFVARIATIONTYPE_FIELD_NUMBER = 30;
        private String ffVariationType_ = "";
        public static final int AUDIENCEKEY_FIELD_NUMBER = 31;
        private String audienceKey_ = "";
        private static final Experiment DEFAULT_INSTANCE = new Experiment();
        private static volatile Parser<Experiment> PARSER;

        private Experiment() {
            this.treatmentList_ = emptyProtobufList();
        }

        public int getId() {
            return this.id_;
        }

        private void setId(int value) {
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = 0;
        }

        public String getHashingConstant() {
            return this.hashingConstant_;
        }

        public ByteString getHashingConstantBytes() {
            return ByteString.copyFromUtf8(hashingConstant_);
        }

        private void setHashingConstant(String value) {
            value.getClass();
            this.hashingConstant_ = value;
        }

        private void clearHashingConstant() {
            this.hashingConstant_ = getDefaultInstance().getHashingConstant();
        }

        private void setHashingConstantBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.hashingConstant_ = value.toStringUtf8();
        }

        public String getApplication() {
            return this.application_;
        }

        public ByteString getApplicationBytes() {
            return ByteString.copyFromUtf8(application_);
        }

        private void setApplication(String value) {
            value.getClass();
            this.application_ = value;
        }

        private void clearApplication() {
            this.application_ = getDefaultInstance().getApplication();
        }

        private void setApplicationBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.application_ = value.toStringUtf8();
        }

        public String getBusinessUnit() {
            return this.businessUnit_;
        }

        public ByteString getBusinessUnitBytes() {
            return ByteString.copyFromUtf8(businessUnit_);
        }

        private void setBusinessUnit(String value) {
            value.getClass();
            this.businessUnit_ = value;
        }

        private void clearBusinessUnit() {
            this.businessUnit_ = getDefaultInstance().getBusinessUnit();
        }

        private void setBusinessUnitBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.businessUnit_ = value.toStringUtf8();
        }

        public String getStartTime() {
            return this.startTime_;
        }

        public ByteString getStartTimeBytes() {
            return ByteString.copyFromUtf8(startTime_);
        }

        private void setStartTime(String value) {
            value.getClass();
            this.startTime_ = value;
        }

        private void clearStartTime() {
            this.startTime_ = getDefaultInstance().getStartTime();
        }

        private void setStartTimeBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.startTime_ = value.toStringUtf8();
        }

        public String getEndTime() {
            return this.endTime_;
        }

        public ByteString getEndTimeBytes() {
            return ByteString.copyFromUtf8(endTime_);
        }

        private void setEndTime(String value) {
            value.getClass();
            this.endTime_ = value;
        }

        private void clearEndTime() {
            this.endTime_ = getDefaultInstance().getEndTime();
        }

        private void setEndTimeBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.endTime_ = value.toStringUtf8();
        }

        public String getSourceUrl() {
            return this.sourceUrl_;
        }

        public ByteString getSourceUrlBytes() {
            return ByteString.copyFromUtf8(sourceUrl_);
        }

        private void setSourceUrl(String value) {
            value.getClass();
            this.sourceUrl_ = value;
        }

        private void clearSourceUrl() {
            this.sourceUrl_ = getDefaultInstance().getSourceUrl();
        }

        private void setSourceUrlBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.sourceUrl_ = value.toStringUtf8();
        }

        public String getCountry() {
            return this.country_;
        }

        public ByteString getCountryBytes() {
            return ByteString.copyFromUtf8(country_);
        }

        private void setCountry(String value) {
            value.getClass();
            this.country_ = value;
        }

        private void clearCountry() {
            this.country_ = getDefaultInstance().getCountry();
        }

        private void setCountryBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.country_ = value.toStringUtf8();
        }

        public int getVersion() {
            return this.version_;
        }

        private void setVersion(int value) {
            this.version_ = value;
        }

        private void clearVersion() {
            this.version_ = 0;
        }

        public String getLabel() {
            return this.label_;
        }

        public ByteString getLabelBytes() {
            return ByteString.copyFromUtf8(label_);
        }

        private void setLabel(String value) {
            value.getClass();
            this.label_ = value;
        }

        private void clearLabel() {
            this.label_ = getDefaultInstance().getLabel();
        }

        private void setLabelBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.label_ = value.toStringUtf8();
        }

        public List<EntitiesProto.Treatment> getTreatmentListList() {
            return this.treatmentList_;
        }

        public List<? extends EntitiesProto.TreatmentOrBuilder> getTreatmentListOrBuilderList() {
            return this.treatmentList_;
        }

        public int getTreatmentListCount() {
            return this.treatmentList_.size();
        }

        public EntitiesProto.Treatment getTreatmentList(int index) {
            return this.treatmentList_.get(index);
        }

        public EntitiesProto.TreatmentOrBuilder getTreatmentListOrBuilder(int index) {
            return this.treatmentList_.get(index);
        }

        private void ensureTreatmentListIsMutable() {
            Internal.ProtobufList<EntitiesProto.Treatment> tmp = this.treatmentList_;
            if (!tmp.isModifiable()) {
                this.treatmentList_ = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        private void setTreatmentList(int index, EntitiesProto.Treatment value) {
            value.getClass();
            this.ensureTreatmentListIsMutable();
            this.treatmentList_.set(index, value);
        }

        private void addTreatmentList(EntitiesProto.Treatment value) {
            value.getClass();
            this.ensureTreatmentListIsMutable();
            this.treatmentList_.add(value);
        }

        private void addTreatmentList(int index, EntitiesProto.Treatment value) {
            value.getClass();
            this.ensureTreatmentListIsMutable();
            this.treatmentList_.add(index, value);
        }

        private void addAllTreatmentList(Iterable<? extends EntitiesProto.Treatment> values) {
            this.ensureTreatmentListIsMutable();
            AbstractMessageLite.addAll(values, this.treatmentList_);
        }

        private void clearTreatmentList() {
            this.treatmentList_ = emptyProtobufList();
        }

        private void removeTreatmentList(int index) {
            this.ensureTreatmentListIsMutable();
            this.treatmentList_.remove(index);
        }

        public boolean hasTrafficManager() {
            return this.trafficManager_ != null;
        }

        public EntitiesProto.TrafficManager getTrafficManager() {
            return this.trafficManager_ == null ? EntitiesProto.TrafficManager.getDefaultInstance() : this.trafficManager_;
        }

        private void setTrafficManager(EntitiesProto.TrafficManager value) {
            value.getClass();
            this.trafficManager_ = value;
        }

        private void mergeTrafficManager(EntitiesProto.TrafficManager value) {
            value.getClass();
            if (this.trafficManager_ != null && this.trafficManager_ != EntitiesProto.TrafficManager.getDefaultInstance()) {
                this.trafficManager_ = EntitiesProto.TrafficManager.newBuilder(this.trafficManager_).mergeFrom(value).buildPartial();
            } else {
                this.trafficManager_ = value;
            }

        }

        private void clearTrafficManager() {
            this.trafficManager_ = null;
        }

        public int getSpectrumCarveId() {
            return this.spectrumCarveId_;
        }

        private void setSpectrumCarveId(int value) {
            this.spectrumCarveId_ = value;
        }

        private void clearSpectrumCarveId() {
            this.spectrumCarveId_ = 0;
        }

        public boolean hasSegmentationProfile() {
            return this.segmentationProfile_ != null;
        }

        public EntitiesProto.SegmentationProfile getSegmentationProfile() {
            return this.segmentationProfile_ == null ? EntitiesProto.SegmentationProfile.getDefaultInstance() : this.segmentationProfile_;
        }

        private void setSegmentationProfile(EntitiesProto.SegmentationProfile value) {
            value.getClass();
            this.segmentationProfile_ = value;
        }

        private void mergeSegmentationProfile(EntitiesProto.SegmentationProfile value) {
            value.getClass();
            if (this.segmentationProfile_ != null && this.segmentationProfile_ != EntitiesProto.SegmentationProfile.getDefaultInstance()) {
                this.segmentationProfile_ = EntitiesProto.SegmentationProfile.newBuilder(this.segmentationProfile_).mergeFrom(value).buildPartial();
            } else {
                this.segmentationProfile_ = value;
            }

        }

        private void clearSegmentationProfile() {
            this.segmentationProfile_ = null;
        }

        public String getDependencySpec() {
            return this.dependencySpec_;
        }

        public ByteString getDependencySpecBytes() {
            return ByteString.copyFromUtf8(dependencySpec_);
        }

        private void setDependencySpec(String value) {
            value.getClass();
            this.dependencySpec_ = value;
        }

        private void clearDependencySpec() {
            this.dependencySpec_ = getDefaultInstance().getDependencySpec();
        }

        private void setDependencySpecBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.dependencySpec_ = value.toStringUtf8();
        }

        public String getExperimentStatus() {
            return this.experimentStatus_;
        }

        public ByteString getExperimentStatusBytes() {
            return ByteString.copyFromUtf8(experimentStatus_);
        }

        private void setExperimentStatus(String value) {
            value.getClass();
            this.experimentStatus_ = value;
        }

        private void clearExperimentStatus() {
            this.experimentStatus_ = getDefaultInstance().getExperimentStatus();
        }

        private void setExperimentStatusBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.experimentStatus_ = value.toStringUtf8();
        }

        public String getExperimentType() {
            return this.experimentType_;
        }

        public ByteString getExperimentTypeBytes() {
            return ByteString.copyFromUtf8(experimentType_);
        }

        private void setExperimentType(String value) {
            value.getClass();
            this.experimentType_ = value;
        }

        private void clearExperimentType() {
            this.experimentType_ = getDefaultInstance().getExperimentType();
        }

        private void setExperimentTypeBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.experimentType_ = value.toStringUtf8();
        }

        public int getExperimentFlags() {
            return this.experimentFlags_;
        }

        private void setExperimentFlags(int value) {
            this.experimentFlags_ = value;
        }

        private void clearExperimentFlags() {
            this.experimentFlags_ = 0;
        }

        public String getAssignmentId() {
            return this.assignmentId_;
        }

        public ByteString getAssignmentIdBytes() {
            return ByteString.copyFromUtf8(assignmentId_);
        }

        private void setAssignmentId(String value) {
            value.getClass();
            this.assignmentId_ = value;
        }

        private void clearAssignmentId() {
            this.assignmentId_ = getDefaultInstance().getAssignmentId();
        }

        private void setAssignmentIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.assignmentId_ = value.toStringUtf8();
        }

        public boolean hasStartTimestamp() {
            return this.startTimestamp_ != null;
        }

        public Timestamp getStartTimestamp() {
            return this.startTimestamp_ == null ? Timestamp.getDefaultInstance() : this.startTimestamp_;
        }

        private void setStartTimestamp(Timestamp value) {
            value.getClass();
            this.startTimestamp_ = value;
        }

        private void mergeStartTimestamp(Timestamp value) {
            value.getClass();
            if (this.startTimestamp_ != null && this.startTimestamp_ != Timestamp.getDefaultInstance()) {
                this.startTimestamp_ = Timestamp.newBuilder(this.startTimestamp_).mergeFrom(value).buildPartial();
            } else {
                this.startTimestamp_ = value;
            }

        }

        private void clearStartTimestamp() {
            this.startTimestamp_ = null;
        }

        public boolean hasEndTimestamp() {
            return this.endTimestamp_ != null;
        }

        public Timestamp getEndTimestamp() {
            return this.endTimestamp_ == null ? Timestamp.getDefaultInstance() : this.endTimestamp_;
        }

        private void setEndTimestamp(Timestamp value) {
            value.getClass();
            this.endTimestamp_ = value;
        }

        private void mergeEndTimestamp(Timestamp value) {
            value.getClass();
            if (this.endTimestamp_ != null && this.endTimestamp_ != Timestamp.getDefaultInstance()) {
                this.endTimestamp_ = Timestamp.newBuilder(this.endTimestamp_).mergeFrom(value).buildPartial();
            } else {
                this.endTimestamp_ = value;
            }

        }

        private void clearEndTimestamp() {
            this.endTimestamp_ = null;
        }

        public String getFeatureFlagSubEnvironment() {
            return this.featureFlagSubEnvironment_;
        }

        public ByteString getFeatureFlagSubEnvironmentBytes() {
            return ByteString.copyFromUtf8(featureFlagSubEnvironment_);
        }

        private void setFeatureFlagSubEnvironment(String value) {
            value.getClass();
            this.featureFlagSubEnvironment_ = value;
        }

        private void clearFeatureFlagSubEnvironment() {
            this.featureFlagSubEnvironment_ = getDefaultInstance().getFeatureFlagSubEnvironment();
        }

        private void setFeatureFlagSubEnvironmentBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.featureFlagSubEnvironment_ = value.toStringUtf8();
        }

        public String getExperimentKey() {
            return this.experimentKey_;
        }

        public ByteString getExperimentKeyBytes() {
            return ByteString.copyFromUtf8(experimentKey_);
        }

        private void setExperimentKey(String value) {
            value.getClass();
            this.experimentKey_ = value;
        }

        private void clearExperimentKey() {
            this.experimentKey_ = getDefaultInstance().getExperimentKey();
        }

        private void setExperimentKeyBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.experimentKey_ = value.toStringUtf8();
        }

        public int getDefaultFFTreatmentId() {
            return this.defaultFFTreatmentId_;
        }

        private void setDefaultFFTreatmentId(int value) {
            this.defaultFFTreatmentId_ = value;
        }

        private void clearDefaultFFTreatmentId() {
            this.defaultFFTreatmentId_ = 0;
        }

        public int getFfMigrationStatus() {
            return this.ffMigrationStatus_;
        }

        private void setFfMigrationStatus(int value) {
            this.ffMigrationStatus_ = value;
        }

        private void clearFfMigrationStatus() {
            this.ffMigrationStatus_ = 0;
        }

        public int getTrgtOffTID() {
            return this.trgtOffTID_;
        }

        private void setTrgtOffTID(int value) {
            this.trgtOffTID_ = value;
        }

        private void clearTrgtOffTID() {
            this.trgtOffTID_ = 0;
        }

        public int getTrgtMetTID() {
            return this.trgtMetTID_;
        }

        private void setTrgtMetTID(int value) {
            this.trgtMetTID_ = value;
        }

        private void clearTrgtMetTID() {
            this.trgtMetTID_ = 0;
        }

        public String getFfVariationType() {
            return this.ffVariationType_;
        }

        public ByteString getFfVariationTypeBytes() {
            return ByteString.copyFromUtf8(ffVariationType_);
        }

        private void setFfVariationType(String value) {
            value.getClass();
            this.ffVariationType_ = value;
        }

        private void clearFfVariationType() {
            this.ffVariationType_ = getDefaultInstance().getFfVariationType();
        }

        private void setFfVariationTypeBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.ffVariationType_ = value.toStringUtf8();
        }

        public String getAudienceKey() {
            return this.audienceKey_;
        }

        public ByteString getAudienceKeyBytes() {
            return ByteString.copyFromUtf8(audienceKey_);
        }

        private void setAudienceKey(String value) {
            value.getClass();
            this.audienceKey_ = value;
        }

        private void clearAudienceKey() {
            this.audienceKey_ = getDefaultInstance().getAudienceKey();
        }

        private void setAudienceKeyBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.audienceKey_ = value.toStringUtf8();
        }

        public static Experiment parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Experiment parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Experiment parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Experiment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Experiment parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Experiment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Experiment parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Experiment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Experiment parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Experiment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Experiment parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Experiment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Experiment.Builder newBuilder() {
            return (Experiment.Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static Experiment.Builder newBuilder(Experiment prototype) {
            return (Experiment.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Experiment();
                case NEW_BUILDER:
                    return new Experiment.Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"id_", "hashingConstant_", "application_", "businessUnit_", "startTime_", "endTime_", "sourceUrl_", "country_", "version_", "label_", "treatmentList_", EntitiesProto.Treatment.class, "trafficManager_", "spectrumCarveId_", "segmentationProfile_", "dependencySpec_", "experimentStatus_", "experimentType_", "experimentFlags_", "assignmentId_", "startTimestamp_", "endTimestamp_", "featureFlagSubEnvironment_", "experimentKey_", "defaultFFTreatmentId_", "ffMigrationStatus_", "trgtOffTID_", "trgtMetTID_", "ffVariationType_", "audienceKey_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u001d\u0000\u0000\u0001\u001f\u001d\u0000\u0001\u0000\u0001\u0004\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0004\u000b\u0208\f\u001b\u000e\t\u000f\u0004\u0010\t\u0011\u0208\u0012\u0208\u0013\u0208\u0014\u0004\u0015\u0208\u0016\t\u0017\t\u0018\u0208\u0019\u0208\u001a\u0004\u001b\u0004\u001c\u0004\u001d\u0004\u001e\u0208\u001f\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Experiment> parser = PARSER;
                    if (parser == null) {
                        synchronized(Experiment.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Experiment getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Experiment> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Experiment.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Experiment, Experiment.Builder> implements ExperimentOrBuilder {
            private Builder() {
                super(Experiment.DEFAULT_INSTANCE);
            }

            public int getId() {
                return ((Experiment)this.instance).getId();
            }

            public Experiment.Builder setId(int value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setId(value);
                return this;
            }

            public Experiment.Builder clearId() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearId();
                return this;
            }

            public String getHashingConstant() {
                return ((Experiment)this.instance).getHashingConstant();
            }

            public ByteString getHashingConstantBytes() {
                return ((Experiment)this.instance).getHashingConstantBytes();
            }

            public Experiment.Builder setHashingConstant(String value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setHashingConstant(value);
                return this;
            }

            public Experiment.Builder clearHashingConstant() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearHashingConstant();
                return this;
            }

            public Experiment.Builder setHashingConstantBytes(ByteString value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setHashingConstantBytes(value);
                return this;
            }

            public String getApplication() {
                return ((Experiment)this.instance).getApplication();
            }

            public ByteString getApplicationBytes() {
                return ((Experiment)this.instance).getApplicationBytes();
            }

            public Experiment.Builder setApplication(String value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setApplication(value);
                return this;
            }

            public Experiment.Builder clearApplication() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearApplication();
                return this;
            }

            public Experiment.Builder setApplicationBytes(ByteString value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setApplicationBytes(value);
                return this;
            }

            public String getBusinessUnit() {
                return ((Experiment)this.instance).getBusinessUnit();
            }

            public ByteString getBusinessUnitBytes() {
                return ((Experiment)this.instance).getBusinessUnitBytes();
            }

            public Experiment.Builder setBusinessUnit(String value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setBusinessUnit(value);
                return this;
            }

            public Experiment.Builder clearBusinessUnit() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearBusinessUnit();
                return this;
            }

            public Experiment.Builder setBusinessUnitBytes(ByteString value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setBusinessUnitBytes(value);
                return this;
            }

            public String getStartTime() {
                return ((Experiment)this.instance).getStartTime();
            }

            public ByteString getStartTimeBytes() {
                return ((Experiment)this.instance).getStartTimeBytes();
            }

            public Experiment.Builder setStartTime(String value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setStartTime(value);
                return this;
            }

            public Experiment.Builder clearStartTime() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearStartTime();
                return this;
            }

            public Experiment.Builder setStartTimeBytes(ByteString value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setStartTimeBytes(value);
                return this;
            }

            public String getEndTime() {
                return ((Experiment)this.instance).getEndTime();
            }

            public ByteString getEndTimeBytes() {
                return ((Experiment)this.instance).getEndTimeBytes();
            }

            public Experiment.Builder setEndTime(String value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setEndTime(value);
                return this;
            }

            public Experiment.Builder clearEndTime() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearEndTime();
                return this;
            }

            public Experiment.Builder setEndTimeBytes(ByteString value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setEndTimeBytes(value);
                return this;
            }

            public String getSourceUrl() {
                return ((Experiment)this.instance).getSourceUrl();
            }

            public ByteString getSourceUrlBytes() {
                return ((Experiment)this.instance).getSourceUrlBytes();
            }

            public Experiment.Builder setSourceUrl(String value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setSourceUrl(value);
                return this;
            }

            public Experiment.Builder clearSourceUrl() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearSourceUrl();
                return this;
            }

            public Experiment.Builder setSourceUrlBytes(ByteString value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setSourceUrlBytes(value);
                return this;
            }

            public String getCountry() {
                return ((Experiment)this.instance).getCountry();
            }

            public ByteString getCountryBytes() {
                return ((Experiment)this.instance).getCountryBytes();
            }

            public Experiment.Builder setCountry(String value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setCountry(value);
                return this;
            }

            public Experiment.Builder clearCountry() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearCountry();
                return this;
            }

            public Experiment.Builder setCountryBytes(ByteString value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setCountryBytes(value);
                return this;
            }

            public int getVersion() {
                return ((Experiment)this.instance).getVersion();
            }

            public Experiment.Builder setVersion(int value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setVersion(value);
                return this;
            }

            public Experiment.Builder clearVersion() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearVersion();
                return this;
            }

            public String getLabel() {
                return ((Experiment)this.instance).getLabel();
            }

            public ByteString getLabelBytes() {
                return ((Experiment)this.instance).getLabelBytes();
            }

            public Experiment.Builder setLabel(String value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setLabel(value);
                return this;
            }

            public Experiment.Builder clearLabel() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearLabel();
                return this;
            }

            public Experiment.Builder setLabelBytes(ByteString value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setLabelBytes(value);
                return this;
            }

            public List<EntitiesProto.Treatment> getTreatmentListList() {
                return Collections.unmodifiableList(((Experiment)this.instance).getTreatmentListList());
            }

            public int getTreatmentListCount() {
                return ((Experiment)this.instance).getTreatmentListCount();
            }

            public EntitiesProto.Treatment getTreatmentList(int index) {
                return ((Experiment)this.instance).getTreatmentList(index);
            }

            public Experiment.Builder setTreatmentList(int index, EntitiesProto.Treatment value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setTreatmentList(index, value);
                return this;
            }

            public Experiment.Builder setTreatmentList(int index, EntitiesProto.Treatment.Builder builderForValue) {
                this.copyOnWrite();
                ((Experiment)this.instance).setTreatmentList(index, builderForValue.build());
                return this;
            }

            public Experiment.Builder addTreatmentList(EntitiesProto.Treatment value) {
                this.copyOnWrite();
                ((Experiment)this.instance).addTreatmentList(value);
                return this;
            }

            public Experiment.Builder addTreatmentList(int index, EntitiesProto.Treatment value) {
                this.copyOnWrite();
                ((Experiment)this.instance).addTreatmentList(index, value);
                return this;
            }

            public Experiment.Builder addTreatmentList(EntitiesProto.Treatment.Builder builderForValue) {
                this.copyOnWrite();
                ((Experiment)this.instance).addTreatmentList(builderForValue.build());
                return this;
            }

            public Experiment.Builder addTreatmentList(int index, EntitiesProto.Treatment.Builder builderForValue) {
                this.copyOnWrite();
                ((Experiment)this.instance).addTreatmentList(index, builderForValue.build());
                return this;
            }

            public Experiment.Builder addAllTreatmentList(Iterable<? extends EntitiesProto.Treatment> values) {
                this.copyOnWrite();
                ((Experiment)this.instance).addAllTreatmentList(values);
                return this;
            }

            public Experiment.Builder clearTreatmentList() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearTreatmentList();
                return this;
            }

            public Experiment.Builder removeTreatmentList(int index) {
                this.copyOnWrite();
                ((Experiment)this.instance).removeTreatmentList(index);
                return this;
            }

            public boolean hasTrafficManager() {
                return ((Experiment)this.instance).hasTrafficManager();
            }

            public EntitiesProto.TrafficManager getTrafficManager() {
                return ((Experiment)this.instance).getTrafficManager();
            }

            public Experiment.Builder setTrafficManager(EntitiesProto.TrafficManager value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setTrafficManager(value);
                return this;
            }

            public Experiment.Builder setTrafficManager(EntitiesProto.TrafficManager.Builder builderForValue) {
                this.copyOnWrite();
                ((Experiment)this.instance).setTrafficManager(builderForValue.build());
                return this;
            }

            public Experiment.Builder mergeTrafficManager(EntitiesProto.TrafficManager value) {
                this.copyOnWrite();
                ((Experiment)this.instance).mergeTrafficManager(value);
                return this;
            }

            public Experiment.Builder clearTrafficManager() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearTrafficManager();
                return this;
            }

            public int getSpectrumCarveId() {
                return ((Experiment)this.instance).getSpectrumCarveId();
            }

            public Experiment.Builder setSpectrumCarveId(int value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setSpectrumCarveId(value);
                return this;
            }

            public Experiment.Builder clearSpectrumCarveId() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearSpectrumCarveId();
                return this;
            }

            public boolean hasSegmentationProfile() {
                return ((Experiment)this.instance).hasSegmentationProfile();
            }

            public EntitiesProto.SegmentationProfile getSegmentationProfile() {
                return ((Experiment)this.instance).getSegmentationProfile();
            }

            public Experiment.Builder setSegmentationProfile(EntitiesProto.SegmentationProfile value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setSegmentationProfile(value);
                return this;
            }

            public Experiment.Builder setSegmentationProfile(EntitiesProto.SegmentationProfile.Builder builderForValue) {
                this.copyOnWrite();
                ((Experiment)this.instance).setSegmentationProfile(builderForValue.build());
                return this;
            }

            public Experiment.Builder mergeSegmentationProfile(EntitiesProto.SegmentationProfile value) {
                this.copyOnWrite();
                ((Experiment)this.instance).mergeSegmentationProfile(value);
                return this;
            }

            public Experiment.Builder clearSegmentationProfile() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearSegmentationProfile();
                return this;
            }

            public String getDependencySpec() {
                return ((Experiment)this.instance).getDependencySpec();
            }

            public ByteString getDependencySpecBytes() {
                return ((Experiment)this.instance).getDependencySpecBytes();
            }

            public Experiment.Builder setDependencySpec(String value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setDependencySpec(value);
                return this;
            }

            public Experiment.Builder clearDependencySpec() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearDependencySpec();
                return this;
            }

            public Experiment.Builder setDependencySpecBytes(ByteString value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setDependencySpecBytes(value);
                return this;
            }

            public String getExperimentStatus() {
                return ((Experiment)this.instance).getExperimentStatus();
            }

            public ByteString getExperimentStatusBytes() {
                return ((Experiment)this.instance).getExperimentStatusBytes();
            }

            public Experiment.Builder setExperimentStatus(String value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setExperimentStatus(value);
                return this;
            }

            public Experiment.Builder clearExperimentStatus() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearExperimentStatus();
                return this;
            }

            public Experiment.Builder setExperimentStatusBytes(ByteString value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setExperimentStatusBytes(value);
                return this;
            }

            public String getExperimentType() {
                return ((Experiment)this.instance).getExperimentType();
            }

            public ByteString getExperimentTypeBytes() {
                return ((Experiment)this.instance).getExperimentTypeBytes();
            }

            public Experiment.Builder setExperimentType(String value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setExperimentType(value);
                return this;
            }

            public Experiment.Builder clearExperimentType() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearExperimentType();
                return this;
            }

            public Experiment.Builder setExperimentTypeBytes(ByteString value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setExperimentTypeBytes(value);
                return this;
            }

            public int getExperimentFlags() {
                return ((Experiment)this.instance).getExperimentFlags();
            }

            public Experiment.Builder setExperimentFlags(int value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setExperimentFlags(value);
                return this;
            }

            public Experiment.Builder clearExperimentFlags() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearExperimentFlags();
                return this;
            }

            public String getAssignmentId() {
                return ((Experiment)this.instance).getAssignmentId();
            }

            public ByteString getAssignmentIdBytes() {
                return ((Experiment)this.instance).getAssignmentIdBytes();
            }

            public Experiment.Builder setAssignmentId(String value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setAssignmentId(value);
                return this;
            }

            public Experiment.Builder clearAssignmentId() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearAssignmentId();
                return this;
            }

            public Experiment.Builder setAssignmentIdBytes(ByteString value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setAssignmentIdBytes(value);
                return this;
            }

            public boolean hasStartTimestamp() {
                return ((Experiment)this.instance).hasStartTimestamp();
            }

            public Timestamp getStartTimestamp() {
                return ((Experiment)this.instance).getStartTimestamp();
            }

            public Experiment.Builder setStartTimestamp(Timestamp value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setStartTimestamp(value);
                return this;
            }

            public Experiment.Builder setStartTimestamp(Timestamp.Builder builderForValue) {
                this.copyOnWrite();
                ((Experiment)this.instance).setStartTimestamp(builderForValue.build());
                return this;
            }

            public Experiment.Builder mergeStartTimestamp(Timestamp value) {
                this.copyOnWrite();
                ((Experiment)this.instance).mergeStartTimestamp(value);
                return this;
            }

            public Experiment.Builder clearStartTimestamp() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearStartTimestamp();
                return this;
            }

            public boolean hasEndTimestamp() {
                return ((Experiment)this.instance).hasEndTimestamp();
            }

            public Timestamp getEndTimestamp() {
                return ((Experiment)this.instance).getEndTimestamp();
            }

            public Experiment.Builder setEndTimestamp(Timestamp value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setEndTimestamp(value);
                return this;
            }

            public Experiment.Builder setEndTimestamp(Timestamp.Builder builderForValue) {
                this.copyOnWrite();
                ((Experiment)this.instance).setEndTimestamp(builderForValue.build());
                return this;
            }

            public Experiment.Builder mergeEndTimestamp(Timestamp value) {
                this.copyOnWrite();
                ((Experiment)this.instance).mergeEndTimestamp(value);
                return this;
            }

            public Experiment.Builder clearEndTimestamp() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearEndTimestamp();
                return this;
            }

            public String getFeatureFlagSubEnvironment() {
                return ((Experiment)this.instance).getFeatureFlagSubEnvironment();
            }

            public ByteString getFeatureFlagSubEnvironmentBytes() {
                return ((Experiment)this.instance).getFeatureFlagSubEnvironmentBytes();
            }

            public Experiment.Builder setFeatureFlagSubEnvironment(String value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setFeatureFlagSubEnvironment(value);
                return this;
            }

            public Experiment.Builder clearFeatureFlagSubEnvironment() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearFeatureFlagSubEnvironment();
                return this;
            }

            public Experiment.Builder setFeatureFlagSubEnvironmentBytes(ByteString value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setFeatureFlagSubEnvironmentBytes(value);
                return this;
            }

            public String getExperimentKey() {
                return ((Experiment)this.instance).getExperimentKey();
            }

            public ByteString getExperimentKeyBytes() {
                return ((Experiment)this.instance).getExperimentKeyBytes();
            }

            public Experiment.Builder setExperimentKey(String value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setExperimentKey(value);
                return this;
            }

            public Experiment.Builder clearExperimentKey() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearExperimentKey();
                return this;
            }

            public Experiment.Builder setExperimentKeyBytes(ByteString value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setExperimentKeyBytes(value);
                return this;
            }

            public int getDefaultFFTreatmentId() {
                return ((Experiment)this.instance).getDefaultFFTreatmentId();
            }

            public Experiment.Builder setDefaultFFTreatmentId(int value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setDefaultFFTreatmentId(value);
                return this;
            }

            public Experiment.Builder clearDefaultFFTreatmentId() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearDefaultFFTreatmentId();
                return this;
            }

            public int getFfMigrationStatus() {
                return ((Experiment)this.instance).getFfMigrationStatus();
            }

            public Experiment.Builder setFfMigrationStatus(int value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setFfMigrationStatus(value);
                return this;
            }

            public Experiment.Builder clearFfMigrationStatus() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearFfMigrationStatus();
                return this;
            }

            public int getTrgtOffTID() {
                return ((Experiment)this.instance).getTrgtOffTID();
            }

            public Experiment.Builder setTrgtOffTID(int value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setTrgtOffTID(value);
                return this;
            }

            public Experiment.Builder clearTrgtOffTID() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearTrgtOffTID();
                return this;
            }

            public int getTrgtMetTID() {
                return ((Experiment)this.instance).getTrgtMetTID();
            }

            public Experiment.Builder setTrgtMetTID(int value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setTrgtMetTID(value);
                return this;
            }

            public Experiment.Builder clearTrgtMetTID() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearTrgtMetTID();
                return this;
            }

            public String getFfVariationType() {
                return ((Experiment)this.instance).getFfVariationType();
            }

            public ByteString getFfVariationTypeBytes() {
                return ((Experiment)this.instance).getFfVariationTypeBytes();
            }

            public Experiment.Builder setFfVariationType(String value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setFfVariationType(value);
                return this;
            }

            public Experiment.Builder clearFfVariationType() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearFfVariationType();
                return this;
            }

            public Experiment.Builder setFfVariationTypeBytes(ByteString value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setFfVariationTypeBytes(value);
                return this;
            }

            public String getAudienceKey() {
                return ((Experiment)this.instance).getAudienceKey();
            }

            public ByteString getAudienceKeyBytes() {
                return ((Experiment)this.instance).getAudienceKeyBytes();
            }

            public Experiment.Builder setAudienceKey(String value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setAudienceKey(value);
                return this;
            }

            public Experiment.Builder clearAudienceKey() {
                this.copyOnWrite();
                ((Experiment)this.instance).clearAudienceKey();
                return this;
            }

            public Experiment.Builder setAudienceKeyBytes(ByteString value) {
                this.copyOnWrite();
                ((Experiment)this.instance).setAudienceKeyBytes(value);
                return this;
            }
        }
    }

    public interface ExperimentOrBuilder extends MessageLiteOrBuilder {
        int getId();

        String getHashingConstant();

        ByteString getHashingConstantBytes();

        String getApplication();

        ByteString getApplicationBytes();

        String getBusinessUnit();

        ByteString getBusinessUnitBytes();

        String getStartTime();

        ByteString getStartTimeBytes();

        String getEndTime();

        ByteString getEndTimeBytes();

        String getSourceUrl();

        ByteString getSourceUrlBytes();

        String getCountry();

        ByteString getCountryBytes();

        int getVersion();

        String getLabel();

        ByteString getLabelBytes();

        List<EntitiesProto.Treatment> getTreatmentListList();

        EntitiesProto.Treatment getTreatmentList(int index);

        int getTreatmentListCount();

        boolean hasTrafficManager();

        EntitiesProto.TrafficManager getTrafficManager();

        int getSpectrumCarveId();

        boolean hasSegmentationProfile();

        EntitiesProto.SegmentationProfile getSegmentationProfile();

        String getDependencySpec();

        ByteString getDependencySpecBytes();

        String getExperimentStatus();

        ByteString getExperimentStatusBytes();

        String getExperimentType();

        ByteString getExperimentTypeBytes();

        int getExperimentFlags();

        String getAssignmentId();

        ByteString getAssignmentIdBytes();

        boolean hasStartTimestamp();

        Timestamp getStartTimestamp();

        boolean hasEndTimestamp();

        Timestamp getEndTimestamp();

        String getFeatureFlagSubEnvironment();

        ByteString getFeatureFlagSubEnvironmentBytes();

        String getExperimentKey();

        ByteString getExperimentKeyBytes();

        int getDefaultFFTreatmentId();

        int getFfMigrationStatus();

        int getTrgtOffTID();

        int getTrgtMetTID();

        String getFfVariationType();

        ByteString getFfVariationTypeBytes();

        String getAudienceKey();

        ByteString getAudienceKeyBytes();
    }

    public static final class CachePrimingObject extends GeneratedMessageLite<CachePrimingObject, CachePrimingObject.Builder> implements CachePrimingObjectOrBuilder {
        public static final int ACTIVEEXPERIMENTS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<EntitiesProto.Experiment> activeExperiments_;
        public static final int SPECTRUMCARVES_FIELD_NUMBER = 2;
        private Internal.ProtobufList<EntitiesProto.SpectrumCarve> spectrumCarves_;
        public static final int HASHCONFIGS_FIELD_NUMBER = 3;
        private Internal.ProtobufList<EntitiesProto.HashConfig> hashConfigs_;
        private static final CachePrimingObject DEFAULT_INSTANCE = new CachePrimingObject();
        private static volatile Parser<CachePrimingObject> PARSER;

        private CachePrimingObject() {
            this.activeExperiments_ = emptyProtobufList();
            this.spectrumCarves_ = emptyProtobufList();
            this.hashConfigs_ = emptyProtobufList();
        }

        public List<EntitiesProto.Experiment> getActiveExperimentsList() {
            return this.activeExperiments_;
        }

        public List<? extends EntitiesProto.ExperimentOrBuilder> getActiveExperimentsOrBuilderList() {
            return this.activeExperiments_;
        }

        public int getActiveExperimentsCount() {
            return this.activeExperiments_.size();
        }

        public EntitiesProto.Experiment getActiveExperiments(int index) {
            return this.activeExperiments_.get(index);
        }

        public EntitiesProto.ExperimentOrBuilder getActiveExperimentsOrBuilder(int index) {
            return this.activeExperiments_.get(index);
        }

        private void ensureActiveExperimentsIsMutable() {
            Internal.ProtobufList<EntitiesProto.Experiment> tmp = this.activeExperiments_;
            if (!tmp.isModifiable()) {
                this.activeExperiments_ = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        private void setActiveExperiments(int index, EntitiesProto.Experiment value) {
            value.getClass();
            this.ensureActiveExperimentsIsMutable();
            this.activeExperiments_.set(index, value);
        }

        private void addActiveExperiments(EntitiesProto.Experiment value) {
            value.getClass();
            this.ensureActiveExperimentsIsMutable();
            this.activeExperiments_.add(value);
        }

        private void addActiveExperiments(int index, EntitiesProto.Experiment value) {
            value.getClass();
            this.ensureActiveExperimentsIsMutable();
            this.activeExperiments_.add(index, value);
        }

        private void addAllActiveExperiments(Iterable<? extends EntitiesProto.Experiment> values) {
            this.ensureActiveExperimentsIsMutable();
            AbstractMessageLite.addAll(values, this.activeExperiments_);
        }

        private void clearActiveExperiments() {
            this.activeExperiments_ = emptyProtobufList();
        }

        private void removeActiveExperiments(int index) {
            this.ensureActiveExperimentsIsMutable();
            this.activeExperiments_.remove(index);
        }

        public List<EntitiesProto.SpectrumCarve> getSpectrumCarvesList() {
            return this.spectrumCarves_;
        }

        public List<? extends EntitiesProto.SpectrumCarveOrBuilder> getSpectrumCarvesOrBuilderList() {
            return this.spectrumCarves_;
        }

        public int getSpectrumCarvesCount() {
            return this.spectrumCarves_.size();
        }

        public EntitiesProto.SpectrumCarve getSpectrumCarves(int index) {
            return this.spectrumCarves_.get(index);
        }

        public EntitiesProto.SpectrumCarveOrBuilder getSpectrumCarvesOrBuilder(int index) {
            return this.spectrumCarves_.get(index);
        }

        private void ensureSpectrumCarvesIsMutable() {
            Internal.ProtobufList<EntitiesProto.SpectrumCarve> tmp = this.spectrumCarves_;
            if (!tmp.isModifiable()) {
                this.spectrumCarves_ = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        private void setSpectrumCarves(int index, EntitiesProto.SpectrumCarve value) {
            value.getClass();
            this.ensureSpectrumCarvesIsMutable();
            this.spectrumCarves_.set(index, value);
        }

        private void addSpectrumCarves(EntitiesProto.SpectrumCarve value) {
            value.getClass();
            this.ensureSpectrumCarvesIsMutable();
            this.spectrumCarves_.add(value);
        }

        private void addSpectrumCarves(int index, EntitiesProto.SpectrumCarve value) {
            value.getClass();
            this.ensureSpectrumCarvesIsMutable();
            this.spectrumCarves_.add(index, value);
        }

        private void addAllSpectrumCarves(Iterable<? extends EntitiesProto.SpectrumCarve> values) {
            this.ensureSpectrumCarvesIsMutable();
            AbstractMessageLite.addAll(values, this.spectrumCarves_);
        }

        private void clearSpectrumCarves() {
            this.spectrumCarves_ = emptyProtobufList();
        }

        private void removeSpectrumCarves(int index) {
            this.ensureSpectrumCarvesIsMutable();
            this.spectrumCarves_.remove(index);
        }

        public List<EntitiesProto.HashConfig> getHashConfigsList() {
            return this.hashConfigs_;
        }

        public List<? extends EntitiesProto.HashConfigOrBuilder> getHashConfigsOrBuilderList() {
            return this.hashConfigs_;
        }

        public int getHashConfigsCount() {
            return this.hashConfigs_.size();
        }

        public EntitiesProto.HashConfig getHashConfigs(int index) {
            return this.hashConfigs_.get(index);
        }

        public EntitiesProto.HashConfigOrBuilder getHashConfigsOrBuilder(int index) {
            return this.hashConfigs_.get(index);
        }

        private void ensureHashConfigsIsMutable() {
            Internal.ProtobufList<EntitiesProto.HashConfig> tmp = this.hashConfigs_;
            if (!tmp.isModifiable()) {
                this.hashConfigs_ = GeneratedMessageLite.mutableCopy(tmp);
            }

        }

        private void setHashConfigs(int index, EntitiesProto.HashConfig value) {
            value.getClass();
            this.ensureHashConfigsIsMutable();
            this.hashConfigs_.set(index, value);
        }

        private void addHashConfigs(EntitiesProto.HashConfig value) {
            value.getClass();
            this.ensureHashConfigsIsMutable();
            this.hashConfigs_.add(value);
        }

        private void addHashConfigs(int index, EntitiesProto.HashConfig value) {
            value.getClass();
            this.ensureHashConfigsIsMutable();
            this.hashConfigs_.add(index, value);
        }

        private void addAllHashConfigs(Iterable<? extends EntitiesProto.HashConfig> values) {
            this.ensureHashConfigsIsMutable();
            AbstractMessageLite.addAll(values, this.hashConfigs_);
        }

        private void clearHashConfigs() {
            this.hashConfigs_ = emptyProtobufList();
        }

        private void removeHashConfigs(int index) {
            this.ensureHashConfigsIsMutable();
            this.hashConfigs_.remove(index);
        }

        public static CachePrimingObject parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CachePrimingObject parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CachePrimingObject parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CachePrimingObject parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CachePrimingObject parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CachePrimingObject parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CachePrimingObject parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CachePrimingObject parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CachePrimingObject parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CachePrimingObject parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CachePrimingObject parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CachePrimingObject parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CachePrimingObject.Builder newBuilder() {
            return (CachePrimingObject.Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static CachePrimingObject.Builder newBuilder(CachePrimingObject prototype) {
            return (CachePrimingObject.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CachePrimingObject();
                case NEW_BUILDER:
                    return new CachePrimingObject.Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"activeExperiments_", EntitiesProto.Experiment.class, "spectrumCarves_", EntitiesProto.SpectrumCarve.class, "hashConfigs_", EntitiesProto.HashConfig.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0003\u0000\u0001\u001b\u0002\u001b\u0003\u001b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CachePrimingObject> parser = PARSER;
                    if (parser == null) {
                        synchronized(CachePrimingObject.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static CachePrimingObject getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CachePrimingObject> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(CachePrimingObject.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CachePrimingObject, CachePrimingObject.Builder> implements CachePrimingObjectOrBuilder {
            private Builder() {
                super(CachePrimingObject.DEFAULT_INSTANCE);
            }

            public List<EntitiesProto.Experiment> getActiveExperimentsList() {
                return Collections.unmodifiableList(((CachePrimingObject)this.instance).getActiveExperimentsList());
            }

            public int getActiveExperimentsCount() {
                return ((CachePrimingObject)this.instance).getActiveExperimentsCount();
            }

            public EntitiesProto.Experiment getActiveExperiments(int index) {
                return ((CachePrimingObject)this.instance).getActiveExperiments(index);
            }

            public CachePrimingObject.Builder setActiveExperiments(int index, EntitiesProto.Experiment value) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).setActiveExperiments(index, value);
                return this;
            }

            public CachePrimingObject.Builder setActiveExperiments(int index, EntitiesProto.Experiment.Builder builderForValue) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).setActiveExperiments(index, builderForValue.build());
                return this;
            }

            public CachePrimingObject.Builder addActiveExperiments(EntitiesProto.Experiment value) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).addActiveExperiments(value);
                return this;
            }

            public CachePrimingObject.Builder addActiveExperiments(int index, EntitiesProto.Experiment value) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).addActiveExperiments(index, value);
                return this;
            }

            public CachePrimingObject.Builder addActiveExperiments(EntitiesProto.Experiment.Builder builderForValue) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).addActiveExperiments(builderForValue.build());
                return this;
            }

            public CachePrimingObject.Builder addActiveExperiments(int index, EntitiesProto.Experiment.Builder builderForValue) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).addActiveExperiments(index, builderForValue.build());
                return this;
            }

            public CachePrimingObject.Builder addAllActiveExperiments(Iterable<? extends EntitiesProto.Experiment> values) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).addAllActiveExperiments(values);
                return this;
            }

            public CachePrimingObject.Builder clearActiveExperiments() {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).clearActiveExperiments();
                return this;
            }

            public CachePrimingObject.Builder removeActiveExperiments(int index) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).removeActiveExperiments(index);
                return this;
            }

            public List<EntitiesProto.SpectrumCarve> getSpectrumCarvesList() {
                return Collections.unmodifiableList(((CachePrimingObject)this.instance).getSpectrumCarvesList());
            }

            public int getSpectrumCarvesCount() {
                return ((CachePrimingObject)this.instance).getSpectrumCarvesCount();
            }

            public EntitiesProto.SpectrumCarve getSpectrumCarves(int index) {
                return ((CachePrimingObject)this.instance).getSpectrumCarves(index);
            }

            public CachePrimingObject.Builder setSpectrumCarves(int index, EntitiesProto.SpectrumCarve value) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).setSpectrumCarves(index, value);
                return this;
            }

            public CachePrimingObject.Builder setSpectrumCarves(int index, EntitiesProto.SpectrumCarve.Builder builderForValue) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).setSpectrumCarves(index, builderForValue.build());
                return this;
            }

            public CachePrimingObject.Builder addSpectrumCarves(EntitiesProto.SpectrumCarve value) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).addSpectrumCarves(value);
                return this;
            }

            public CachePrimingObject.Builder addSpectrumCarves(int index, EntitiesProto.SpectrumCarve value) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).addSpectrumCarves(index, value);
                return this;
            }

            public CachePrimingObject.Builder addSpectrumCarves(EntitiesProto.SpectrumCarve.Builder builderForValue) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).addSpectrumCarves(builderForValue.build());
                return this;
            }

            public CachePrimingObject.Builder addSpectrumCarves(int index, EntitiesProto.SpectrumCarve.Builder builderForValue) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).addSpectrumCarves(index, builderForValue.build());
                return this;
            }

            public CachePrimingObject.Builder addAllSpectrumCarves(Iterable<? extends EntitiesProto.SpectrumCarve> values) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).addAllSpectrumCarves(values);
                return this;
            }

            public CachePrimingObject.Builder clearSpectrumCarves() {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).clearSpectrumCarves();
                return this;
            }

            public CachePrimingObject.Builder removeSpectrumCarves(int index) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).removeSpectrumCarves(index);
                return this;
            }

            public List<EntitiesProto.HashConfig> getHashConfigsList() {
                return Collections.unmodifiableList(((CachePrimingObject)this.instance).getHashConfigsList());
            }

            public int getHashConfigsCount() {
                return ((CachePrimingObject)this.instance).getHashConfigsCount();
            }

            public EntitiesProto.HashConfig getHashConfigs(int index) {
                return ((CachePrimingObject)this.instance).getHashConfigs(index);
            }

            public CachePrimingObject.Builder setHashConfigs(int index, EntitiesProto.HashConfig value) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).setHashConfigs(index, value);
                return this;
            }

            public CachePrimingObject.Builder setHashConfigs(int index, EntitiesProto.HashConfig.Builder builderForValue) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).setHashConfigs(index, builderForValue.build());
                return this;
            }

            public CachePrimingObject.Builder addHashConfigs(EntitiesProto.HashConfig value) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).addHashConfigs(value);
                return this;
            }

            public CachePrimingObject.Builder addHashConfigs(int index, EntitiesProto.HashConfig value) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).addHashConfigs(index, value);
                return this;
            }

            public CachePrimingObject.Builder addHashConfigs(EntitiesProto.HashConfig.Builder builderForValue) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).addHashConfigs(builderForValue.build());
                return this;
            }

            public CachePrimingObject.Builder addHashConfigs(int index, EntitiesProto.HashConfig.Builder builderForValue) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).addHashConfigs(index, builderForValue.build());
                return this;
            }

            public CachePrimingObject.Builder addAllHashConfigs(Iterable<? extends EntitiesProto.HashConfig> values) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).addAllHashConfigs(values);
                return this;
            }

            public CachePrimingObject.Builder clearHashConfigs() {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).clearHashConfigs();
                return this;
            }

            public CachePrimingObject.Builder removeHashConfigs(int index) {
                this.copyOnWrite();
                ((CachePrimingObject)this.instance).removeHashConfigs(index);
                return this;
            }
        }
    }

    public interface CachePrimingObjectOrBuilder extends MessageLiteOrBuilder {
        List<EntitiesProto.Experiment> getActiveExperimentsList();

        EntitiesProto.Experiment getActiveExperiments(int index);

        int getActiveExperimentsCount();

        List<EntitiesProto.SpectrumCarve> getSpectrumCarvesList();

        EntitiesProto.SpectrumCarve getSpectrumCarves(int index);

        int getSpectrumCarvesCount();

        List<EntitiesProto.HashConfig> getHashConfigsList();

        EntitiesProto.HashConfig getHashConfigs(int index);

        int getHashConfigsCount();
    }

    public static final class Error extends GeneratedMessageLite<Error, Error.Builder> implements ErrorOrBuilder {
        public static final int ERRORS_FIELD_NUMBER = 1;
        private MapFieldLite<String, String> errors_ = MapFieldLite.emptyMapField();
        private static final Error DEFAULT_INSTANCE = new Error();
        private static volatile Parser<Error> PARSER;

        private Error() {
        }

        private MapFieldLite<String, String> internalGetErrors() {
            return this.errors_;
        }

        private MapFieldLite<String, String> internalGetMutableErrors() {
            if (!this.errors_.isMutable()) {
                this.errors_ = this.errors_.mutableCopy();
            }

            return this.errors_;
        }

        public int getErrorsCount() {
            return this.internalGetErrors().size();
        }

        public boolean containsErrors(String key) {
            key.getClass();
            return this.internalGetErrors().containsKey(key);
        }

        @Deprecated
        public Map<String, String> getErrors() {
            return this.getErrorsMap();
        }

        public Map<String, String> getErrorsMap() {
            return Collections.unmodifiableMap(this.internalGetErrors());
        }

        public String getErrorsOrDefault(String key, String defaultValue) {
            key.getClass();
            Map<String, String> map = this.internalGetErrors();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        public String getErrorsOrThrow(String key) {
            key.getClass();
            Map<String, String> map = this.internalGetErrors();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            } else {
                return map.get(key);
            }
        }

        private Map<String, String> getMutableErrorsMap() {
            return this.internalGetMutableErrors();
        }

        public static Error parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Error parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Error parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Error parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Error parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Error parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Error parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Error parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Error parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Error parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Error parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Error parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Error.Builder newBuilder() {
            return (Error.Builder)DEFAULT_INSTANCE.createBuilder();
        }

        public static Error.Builder newBuilder(Error prototype) {
            return (Error.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Error();
                case NEW_BUILDER:
                    return new Error.Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"errors_", Error.ErrorsDefaultEntryHolder.defaultEntry};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Error> parser = PARSER;
                    if (parser == null) {
                        synchronized(Error.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Error getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Error> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(Error.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Error, Error.Builder> implements ErrorOrBuilder {
            private Builder() {
                super(Error.DEFAULT_INSTANCE);
            }

            public int getErrorsCount() {
                return ((Error)this.instance).getErrorsMap().size();
            }

            public boolean containsErrors(String key) {
                key.getClass();
                return ((Error)this.instance).getErrorsMap().containsKey(key);
            }

            public Error.Builder clearErrors() {
                this.copyOnWrite();
                ((Error)this.instance).getMutableErrorsMap().clear();
                return this;
            }

            public Error.Builder removeErrors(String key) {
                key.getClass();
                this.copyOnWrite();
                ((Error)this.instance).getMutableErrorsMap().remove(key);
                return this;
            }

            @Deprecated
            public Map<String, String> getErrors() {
                return this.getErrorsMap();
            }

            public Map<String, String> getErrorsMap() {
                return Collections.unmodifiableMap(((Error)this.instance).getErrorsMap());
            }

            public String getErrorsOrDefault(String key, String defaultValue) {
                key.getClass();
                Map<String, String> map = ((Error)this.instance).getErrorsMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            public String getErrorsOrThrow(String key) {
                key.getClass();
                Map<String, String> map = ((Error)this.instance).getErrorsMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                } else {
                    return map.get(key);
                }
            }

            public Error.Builder putErrors(String key, String value) {
                key.getClass();
                value.getClass();
                this.copyOnWrite();
                ((Error)this.instance).getMutableErrorsMap().put(key, value);
                return this;
            }

            public Error.Builder putAllErrors(Map<String, String> values) {
                this.copyOnWrite();
                ((Error)this.instance).getMutableErrorsMap().putAll(values);
                return this;
            }
        }

        private static final class ErrorsDefaultEntryHolder {
            static final MapEntryLite<String, String> defaultEntry;

            static {
                defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
            }
        }
    }

    public interface ErrorOrBuilder extends MessageLiteOrBuilder {
        int getErrorsCount();

        boolean containsErrors(String key);

        @Deprecated
        Map<String, String> getErrors();

        Map<String, String> getErrorsMap();

        String getErrorsOrDefault(String key, String defaultValue);

        String getErrorsOrThrow(String key);
    }
}
