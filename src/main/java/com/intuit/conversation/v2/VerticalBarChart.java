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

public final class VerticalBarChart extends
        GeneratedMessageLite<VerticalBarChart, VerticalBarChart.Builder> implements
        VerticalBarChartOrBuilder {
    private static final VerticalBarChart DEFAULT_INSTANCE = new VerticalBarChart();
    public static final int TITLE_FIELD_NUMBER = 1;
    public static final int SUBTITLE_FIELD_NUMBER = 2;
    public static final int IMPORTANT_NUMBER_FIELD_NUMBER = 3;
    public static final int IMPORTANT_NUMBER_COLOR_FIELD_NUMBER = 4;
    public static final int ITEMS_FIELD_NUMBER = 5;
    public static final int Y_AXIS_FIELD_NUMBER = 6;
    public static final int FOOTER_FIELD_NUMBER = 7;
    public static final int BUTTONS_FIELD_NUMBER = 8;
    private static volatile Parser<VerticalBarChart> PARSER;
    private String title_ = "";
    private String subtitle_ = "";
    private String importantNumber_ = "";
    private String importantNumberColor_ = "";
    private Internal.ProtobufList<ChartItem> items_;
    private 
    ChartYAxis yAxis_;
    private 
    Footer footer_;
    private Internal.ProtobufList<Button> buttons_;

    private VerticalBarChart() {
        this.items_ = GeneratedMessageLite.emptyProtobufList();
        this.buttons_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    public String getTitle() {
        return this.title_;
    }

    @Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        ((String) value).getClass();
        this.title_ = value;
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.title_ = value.toStringUtf8();
    }

    @Override
    public String getSubtitle() {
        return this.subtitle_;
    }

    @Override
    public ByteString getSubtitleBytes() {
        return ByteString.copyFromUtf8(this.subtitle_);
    }

    private void setSubtitle(String value) {
        ((String) value).getClass();
        this.subtitle_ = value;
    }

    private void clearSubtitle() {
        this.subtitle_ = getDefaultInstance().getSubtitle();
    }

    private void setSubtitleBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.subtitle_ = value.toStringUtf8();
    }

    @Override
    public String getImportantNumber() {
        return this.importantNumber_;
    }

    @Override
    public ByteString getImportantNumberBytes() {
        return ByteString.copyFromUtf8(this.importantNumber_);
    }

    private void setImportantNumber(String value) {
        ((String) value).getClass();
        this.importantNumber_ = value;
    }

    private void clearImportantNumber() {
        this.importantNumber_ = getDefaultInstance().getImportantNumber();
    }

    private void setImportantNumberBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.importantNumber_ = value.toStringUtf8();
    }

    @Override
    public String getImportantNumberColor() {
        return this.importantNumberColor_;
    }

    @Override
    public ByteString getImportantNumberColorBytes() {
        return ByteString.copyFromUtf8(this.importantNumberColor_);
    }

    private void setImportantNumberColor(String value) {
        ((String) value).getClass();
        this.importantNumberColor_ = value;
    }

    private void clearImportantNumberColor() {
        this.importantNumberColor_ = getDefaultInstance().getImportantNumberColor();
    }

    private void setImportantNumberColorBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.importantNumberColor_ = value.toStringUtf8();
    }

    @Override
    public List<ChartItem> getItemsList() {
        return this.items_;
    }

    public List<? extends ChartItemOrBuilder> getItemsOrBuilderList() {
        return this.items_;
    }

    @Override
    public int getItemsCount() {
        return this.items_.size();
    }

    @Override
    public ChartItem getItems(int index) {
        return (ChartItem) this.items_.get(index);
    }

    public ChartItemOrBuilder getItemsOrBuilder(int index) {
        return (ChartItemOrBuilder) this.items_.get(index);
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<ChartItem> tmp = this.items_;
        if (!tmp.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(tmp);
        }

    }

    private void setItems(int index, ChartItem value) {
        ((ChartItem) value).getClass();
        this.ensureItemsIsMutable();
        this.items_.set(index, value);
    }

    private void addItems(ChartItem value) {
        ((ChartItem) value).getClass();
        this.ensureItemsIsMutable();
        this.items_.add(value);
    }

    private void addItems(int index, ChartItem value) {
        ((ChartItem) value).getClass();
        this.ensureItemsIsMutable();
        this.items_.add(index, value);
    }

    private void addAllItems(Iterable<? extends ChartItem> values) {
        this.ensureItemsIsMutable();
        AbstractMessageLite.addAll(values, this.items_);
    }

    private void clearItems() {
        this.items_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeItems(int index) {
        this.ensureItemsIsMutable();
        this.items_.remove(index);
    }

    @Override
    public boolean hasYAxis() {
        return this.yAxis_ != null;
    }

    @Override
    public ChartYAxis getYAxis() {
        return this.yAxis_ == null ? ChartYAxis.getDefaultInstance() : this.yAxis_;
    }

    private void setYAxis(ChartYAxis value) {
        ((ChartYAxis) value).getClass();
        this.yAxis_ = value;
    }

    private void mergeYAxis(ChartYAxis value) {
        ((ChartYAxis) value).getClass();
        if (this.yAxis_ != null && this.yAxis_ != ChartYAxis.getDefaultInstance()) {
            this.yAxis_ = ((ChartYAxis.Builder) ChartYAxis.newBuilder(this.yAxis_).mergeFrom(
                    value)).buildPartial();
        } else {
            this.yAxis_ = value;
        }
    }

    private void clearYAxis() {
        this.yAxis_ = null;
    }

    @Override
    public boolean hasFooter() {
        return this.footer_ != null;
    }

    @Override
    public Footer getFooter() {
        return this.footer_ == null ? Footer.getDefaultInstance() : this.footer_;
    }

    private void setFooter(Footer value) {
        ((Footer) value).getClass();
        this.footer_ = value;
    }

    private void mergeFooter(Footer value) {
        ((Footer) value).getClass();
        if (this.footer_ != null && this.footer_ != Footer.getDefaultInstance()) {
            this.footer_ = ((Footer.Builder) Footer.newBuilder(this.footer_).mergeFrom(
                    value)).buildPartial();
        } else {
            this.footer_ = value;
        }
    }

    private void clearFooter() {
        this.footer_ = null;
    }

    @Override
    public List<Button> getButtonsList() {
        return this.buttons_;
    }

    public List<? extends ButtonOrBuilder> getButtonsOrBuilderList() {
        return this.buttons_;
    }

    @Override
    public int getButtonsCount() {
        return this.buttons_.size();
    }

    @Override
    public Button getButtons(int index) {
        return (Button) this.buttons_.get(index);
    }

    public ButtonOrBuilder getButtonsOrBuilder(int index) {
        return (ButtonOrBuilder) this.buttons_.get(index);
    }

    private void ensureButtonsIsMutable() {
        Internal.ProtobufList<Button> tmp = this.buttons_;
        if (!tmp.isModifiable()) {
            this.buttons_ = GeneratedMessageLite.mutableCopy(tmp);
        }

    }

    private void setButtons(int index, Button value) {
        ((Button) value).getClass();
        this.ensureButtonsIsMutable();
        this.buttons_.set(index, value);
    }

    private void addButtons(Button value) {
        ((Button) value).getClass();
        this.ensureButtonsIsMutable();
        this.buttons_.add(value);
    }

    private void addButtons(int index, Button value) {
        ((Button) value).getClass();
        this.ensureButtonsIsMutable();
        this.buttons_.add(index, value);
    }

    private void addAllButtons(Iterable<? extends Button> values) {
        this.ensureButtonsIsMutable();
        AbstractMessageLite.addAll(values, this.buttons_);
    }

    private void clearButtons() {
        this.buttons_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeButtons(int index) {
        this.ensureButtonsIsMutable();
        this.buttons_.remove(index);
    }

    public static VerticalBarChart parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return (VerticalBarChart) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                data);
    }

    public static VerticalBarChart parseFrom(ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (VerticalBarChart) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                data, extensionRegistry);
    }

    public static VerticalBarChart parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return (VerticalBarChart) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                data);
    }

    public static VerticalBarChart parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (VerticalBarChart) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                data, extensionRegistry);
    }

    public static VerticalBarChart parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (VerticalBarChart) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                data);
    }

    public static VerticalBarChart parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (VerticalBarChart) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                data, extensionRegistry);
    }

    public static VerticalBarChart parseFrom(InputStream input)
            throws IOException {
        return (VerticalBarChart) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                input);
    }

    public static VerticalBarChart parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (VerticalBarChart) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                input, extensionRegistry);
    }

    public static VerticalBarChart parseDelimitedFrom(InputStream input)
            throws IOException {
        return (VerticalBarChart) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VerticalBarChart parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (VerticalBarChart) parseDelimitedFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }

    public static VerticalBarChart parseFrom(CodedInputStream input)
            throws IOException {
        return (VerticalBarChart) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                input);
    }

    public static VerticalBarChart parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (VerticalBarChart) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
                input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VerticalBarChart prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VerticalBarChart();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{
                        "title_", "subtitle_", "importantNumber_", "importantNumberColor_", "items_", ChartItem.class, "yAxis_", "footer_", "buttons_", Button.class};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\b\0\0\u0001\b\b\0\u0002\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u001b\u0006\t\u0007\t\b\u001b",
                        objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VerticalBarChart> parser = PARSER;
                if (parser == null) {
                    synchronized (VerticalBarChart.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<VerticalBarChart>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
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

    public static VerticalBarChart getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<VerticalBarChart> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(VerticalBarChart.class,
                DEFAULT_INSTANCE);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<VerticalBarChart, VerticalBarChart.Builder> implements VerticalBarChartOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getTitle() {
            return ((VerticalBarChart) this.instance).getTitle();
        }

        @Override
        public ByteString getTitleBytes() {
            return ((VerticalBarChart) this.instance).getTitleBytes();
        }

        public VerticalBarChart.Builder setTitle(String value) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).setTitle(value);
            return this;
        }

        public VerticalBarChart.Builder clearTitle() {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).clearTitle();
            return this;
        }

        public VerticalBarChart.Builder setTitleBytes(ByteString value) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).setTitleBytes(value);
            return this;
        }

        @Override
        public String getSubtitle() {
            return ((VerticalBarChart) this.instance).getSubtitle();
        }

        @Override
        public ByteString getSubtitleBytes() {
            return ((VerticalBarChart) this.instance).getSubtitleBytes();
        }

        public VerticalBarChart.Builder setSubtitle(String value) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).setSubtitle(value);
            return this;
        }

        public VerticalBarChart.Builder clearSubtitle() {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).clearSubtitle();
            return this;
        }

        public VerticalBarChart.Builder setSubtitleBytes(ByteString value) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).setSubtitleBytes(value);
            return this;
        }

        @Override
        public String getImportantNumber() {
            return ((VerticalBarChart) this.instance).getImportantNumber();
        }

        @Override
        public ByteString getImportantNumberBytes() {
            return ((VerticalBarChart) this.instance).getImportantNumberBytes();
        }

        public VerticalBarChart.Builder setImportantNumber(String value) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).setImportantNumber(value);
            return this;
        }

        public VerticalBarChart.Builder clearImportantNumber() {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).clearImportantNumber();
            return this;
        }

        public VerticalBarChart.Builder setImportantNumberBytes(ByteString value) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).setImportantNumberBytes(value);
            return this;
        }

        @Override
        public String getImportantNumberColor() {
            return ((VerticalBarChart) this.instance).getImportantNumberColor();
        }

        @Override
        public ByteString getImportantNumberColorBytes() {
            return ((VerticalBarChart) this.instance).getImportantNumberColorBytes();
        }

        public VerticalBarChart.Builder setImportantNumberColor(String value) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).setImportantNumberColor(value);
            return this;
        }

        public VerticalBarChart.Builder clearImportantNumberColor() {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).clearImportantNumberColor();
            return this;
        }

        public VerticalBarChart.Builder setImportantNumberColorBytes(ByteString value) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).setImportantNumberColorBytes(value);
            return this;
        }

        @Override
        public List<ChartItem> getItemsList() {
            return Collections.unmodifiableList(((VerticalBarChart) this.instance).getItemsList());
        }

        @Override
        public int getItemsCount() {
            return ((VerticalBarChart) this.instance).getItemsCount();
        }

        @Override
        public ChartItem getItems(int index) {
            return ((VerticalBarChart) this.instance).getItems(index);
        }

        public VerticalBarChart.Builder setItems(int index, ChartItem value) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).setItems(index, value);
            return this;
        }

        public VerticalBarChart.Builder setItems(int index,
                ChartItem.Builder builderForValue) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).setItems(index,
                    (ChartItem) builderForValue.build());
            return this;
        }

        public VerticalBarChart.Builder addItems(ChartItem value) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).addItems(value);
            return this;
        }

        public VerticalBarChart.Builder addItems(int index, ChartItem value) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).addItems(index, value);
            return this;
        }

        public VerticalBarChart.Builder addItems(ChartItem.Builder builderForValue) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).addItems(
                    (ChartItem) builderForValue.build());
            return this;
        }

        public VerticalBarChart.Builder addItems(int index,
                ChartItem.Builder builderForValue) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).addItems(index,
                    (ChartItem) builderForValue.build());
            return this;
        }

        public VerticalBarChart.Builder addAllItems(Iterable<? extends ChartItem> values) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).addAllItems(values);
            return this;
        }

        public VerticalBarChart.Builder clearItems() {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).clearItems();
            return this;
        }

        public VerticalBarChart.Builder removeItems(int index) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).removeItems(index);
            return this;
        }

        @Override
        public boolean hasYAxis() {
            return ((VerticalBarChart) this.instance).hasYAxis();
        }

        @Override
        public ChartYAxis getYAxis() {
            return ((VerticalBarChart) this.instance).getYAxis();
        }

        public VerticalBarChart.Builder setYAxis(ChartYAxis value) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).setYAxis(value);
            return this;
        }

        public VerticalBarChart.Builder setYAxis(ChartYAxis.Builder builderForValue) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).setYAxis(
                    (ChartYAxis) builderForValue.build());
            return this;
        }

        public VerticalBarChart.Builder mergeYAxis(ChartYAxis value) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).mergeYAxis(value);
            return this;
        }

        public VerticalBarChart.Builder clearYAxis() {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).clearYAxis();
            return this;
        }

        @Override
        public boolean hasFooter() {
            return ((VerticalBarChart) this.instance).hasFooter();
        }

        @Override
        public Footer getFooter() {
            return ((VerticalBarChart) this.instance).getFooter();
        }

        public VerticalBarChart.Builder setFooter(Footer value) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).setFooter(value);
            return this;
        }

        public VerticalBarChart.Builder setFooter(Footer.Builder builderForValue) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).setFooter(
                    (Footer) builderForValue.build());
            return this;
        }

        public VerticalBarChart.Builder mergeFooter(Footer value) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).mergeFooter(value);
            return this;
        }

        public VerticalBarChart.Builder clearFooter() {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).clearFooter();
            return this;
        }

        @Override
        public List<Button> getButtonsList() {
            return Collections.unmodifiableList(((VerticalBarChart) this.instance).getButtonsList());
        }

        @Override
        public int getButtonsCount() {
            return ((VerticalBarChart) this.instance).getButtonsCount();
        }

        @Override
        public Button getButtons(int index) {
            return ((VerticalBarChart) this.instance).getButtons(index);
        }

        public VerticalBarChart.Builder setButtons(int index, Button value) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).setButtons(index, value);
            return this;
        }

        public VerticalBarChart.Builder setButtons(int index, Button.Builder builderForValue) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).setButtons(index,
                    (Button) builderForValue.build());
            return this;
        }

        public VerticalBarChart.Builder addButtons(Button value) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).addButtons(value);
            return this;
        }

        public VerticalBarChart.Builder addButtons(int index, Button value) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).addButtons(index, value);
            return this;
        }

        public VerticalBarChart.Builder addButtons(Button.Builder builderForValue) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).addButtons(
                    (Button) builderForValue.build());
            return this;
        }

        public VerticalBarChart.Builder addButtons(int index, Button.Builder builderForValue) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).addButtons(index,
                    (Button) builderForValue.build());
            return this;
        }

        public VerticalBarChart.Builder addAllButtons(Iterable<? extends Button> values) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).addAllButtons(values);
            return this;
        }

        public VerticalBarChart.Builder clearButtons() {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).clearButtons();
            return this;
        }

        public VerticalBarChart.Builder removeButtons(int index) {
            this.copyOnWrite();
            ((VerticalBarChart) this.instance).removeButtons(index);
            return this;
        }
    }
}
