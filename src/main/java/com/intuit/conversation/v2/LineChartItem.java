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

public final class LineChartItem extends GeneratedMessageLite<LineChartItem, LineChartItem.Builder> implements LineChartItemOrBuilder {
public static final class Builder extends GeneratedMessageLite.Builder<LineChartItem, Builder> implements LineChartItemOrBuilder {
private Builder() {
super(LineChartItem.DEFAULT_INSTANCE);
}

@Override // com.intuit.conversation.v2.LineChartItemOrBuilder
public String getLabel() {
return ((LineChartItem) this.instance).getLabel();
}

@Override // com.intuit.conversation.v2.LineChartItemOrBuilder
public ByteString getLabelBytes() {
return ((LineChartItem) this.instance).getLabelBytes();
}

public Builder setLabel(String value) {
copyOnWrite();
((LineChartItem) this.instance).setLabel(value);
return this;
}

public Builder clearLabel() {
copyOnWrite();
((LineChartItem) this.instance).clearLabel();
return this;
}

public Builder setLabelBytes(ByteString value) {
copyOnWrite();
((LineChartItem) this.instance).setLabelBytes(value);
return this;
}

@Override // com.intuit.conversation.v2.LineChartItemOrBuilder
public double getValue() {
return ((LineChartItem) this.instance).getValue();
}

public Builder setValue(double value) {
copyOnWrite();
((LineChartItem) this.instance).setValue(value);
return this;
}

public Builder clearValue() {
copyOnWrite();
((LineChartItem) this.instance).clearValue();
return this;
}

@Override // com.intuit.conversation.v2.LineChartItemOrBuilder
public String getValueText() {
return ((LineChartItem) this.instance).getValueText();
}

@Override // com.intuit.conversation.v2.LineChartItemOrBuilder
public ByteString getValueTextBytes() {
return ((LineChartItem) this.instance).getValueTextBytes();
}

public Builder setValueText(String value) {
copyOnWrite();
((LineChartItem) this.instance).setValueText(value);
return this;
}

public Builder clearValueText() {
copyOnWrite();
((LineChartItem) this.instance).clearValueText();
return this;
}

public Builder setValueTextBytes(ByteString value) {
copyOnWrite();
((LineChartItem) this.instance).setValueTextBytes(value);
return this;
}
}

@Override // com.google.protobuf.GeneratedMessageLite
protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
switch (method) {
case NEW_MUTABLE_INSTANCE:
return new LineChartItem();
case NEW_BUILDER:
return new Builder();
case BUILD_MESSAGE_INFO:
Object[] objects = {"label_", "value_", "valueText_"};
return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0000\u0003\u0208", objects);
case GET_DEFAULT_INSTANCE:
return DEFAULT_INSTANCE;
case GET_PARSER:
Parser<LineChartItem> parser = PARSER;
if (parser == null) {
synchronized (LineChartItem.class) {
parser = PARSER;
if (parser == null) {
parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

private static final LineChartItem DEFAULT_INSTANCE = new LineChartItem();
private static volatile Parser<LineChartItem> PARSER;

static {
GeneratedMessageLite.registerDefaultInstance(LineChartItem.class, DEFAULT_INSTANCE);
}

private LineChartItem() {
}

public static final int LABEL_FIELD_NUMBER = 1;
private String label_ = "";

@Override // com.intuit.conversation.v2.LineChartItemOrBuilder
public String getLabel() {
return this.label_;
}

@Override // com.intuit.conversation.v2.LineChartItemOrBuilder
public ByteString getLabelBytes() {
return ByteString.copyFromUtf8(this.label_);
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

public static final int VALUE_FIELD_NUMBER = 2;
private double value_;

@Override // com.intuit.conversation.v2.LineChartItemOrBuilder
public double getValue() {
return this.value_;
}

private void setValue(double value) {
this.value_ = value;
}

private void clearValue() {
this.value_ = 0.0d;
}

public static final int VALUE_TEXT_FIELD_NUMBER = 3;
private String valueText_ = "";

@Override // com.intuit.conversation.v2.LineChartItemOrBuilder
public String getValueText() {
return this.valueText_;
}

@Override // com.intuit.conversation.v2.LineChartItemOrBuilder
public ByteString getValueTextBytes() {
return ByteString.copyFromUtf8(this.valueText_);
}

private void setValueText(String value) {
value.getClass();
this.valueText_ = value;
}

private void clearValueText() {
this.valueText_ = getDefaultInstance().getValueText();
}

private void setValueTextBytes(ByteString value) {
checkByteStringIsUtf8(value);
this.valueText_ = value.toStringUtf8();
}

public static LineChartItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
return (LineChartItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}

public static LineChartItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
return (LineChartItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}

public static LineChartItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
return (LineChartItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}

public static LineChartItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
return (LineChartItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}

public static LineChartItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
return (LineChartItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}

public static LineChartItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
return (LineChartItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}

public static LineChartItem parseFrom(InputStream input) throws IOException {
return (LineChartItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
}

public static LineChartItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
return (LineChartItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}

public static LineChartItem parseDelimitedFrom(InputStream input) throws IOException {
return (LineChartItem) parseDelimitedFrom(DEFAULT_INSTANCE, input);
}

public static LineChartItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
return (LineChartItem) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}

public static LineChartItem parseFrom(CodedInputStream input) throws IOException {
return (LineChartItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
}

public static LineChartItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
return (LineChartItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}

public static Builder newBuilder() {
return (Builder) DEFAULT_INSTANCE.createBuilder();
}

public static Builder newBuilder(LineChartItem prototype) {
return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
}

public static LineChartItem getDefaultInstance() {
return DEFAULT_INSTANCE;
}

public static Parser<LineChartItem> parser() {
return DEFAULT_INSTANCE.getParserForType();
}
}
