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

public final class LogRequest extends GeneratedMessageLite<LogRequest, LogRequest.Builder> implements LogRequestOrBuilder {
public static final class Builder extends GeneratedMessageLite.Builder<LogRequest, Builder> implements LogRequestOrBuilder {
private Builder() {
super(LogRequest.DEFAULT_INSTANCE);
}

@Override // com.intuit.conversation.v2.LogRequestOrBuilder
public List<Log> getLogsList() {
return Collections.unmodifiableList(((LogRequest) this.instance).getLogsList());
}

@Override // com.intuit.conversation.v2.LogRequestOrBuilder
public int getLogsCount() {
return ((LogRequest) this.instance).getLogsCount();
}

@Override // com.intuit.conversation.v2.LogRequestOrBuilder
public Log getLogs(int index) {
return ((LogRequest) this.instance).getLogs(index);
}

public Builder setLogs(int index, Log value) {
copyOnWrite();
((LogRequest) this.instance).setLogs(index, value);
return this;
}

public Builder setLogs(int index, Log.Builder builderForValue) {
copyOnWrite();
((LogRequest) this.instance).setLogs(index, builderForValue.build());
return this;
}

public Builder addLogs(Log value) {
copyOnWrite();
((LogRequest) this.instance).addLogs(value);
return this;
}

public Builder addLogs(int index, Log value) {
copyOnWrite();
((LogRequest) this.instance).addLogs(index, value);
return this;
}

public Builder addLogs(Log.Builder builderForValue) {
copyOnWrite();
((LogRequest) this.instance).addLogs(builderForValue.build());
return this;
}

public Builder addLogs(int index, Log.Builder builderForValue) {
copyOnWrite();
((LogRequest) this.instance).addLogs(index, builderForValue.build());
return this;
}

public Builder addAllLogs(Iterable<? extends Log> values) {
copyOnWrite();
((LogRequest) this.instance).addAllLogs(values);
return this;
}

public Builder clearLogs() {
copyOnWrite();
((LogRequest) this.instance).clearLogs();
return this;
}

public Builder removeLogs(int index) {
copyOnWrite();
((LogRequest) this.instance).removeLogs(index);
return this;
}
}

@Override // com.google.protobuf.GeneratedMessageLite
protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
switch (method) {
case NEW_MUTABLE_INSTANCE:
return new LogRequest();
case NEW_BUILDER:
return new Builder();
case BUILD_MESSAGE_INFO:
Object[] objects = {"logs_", Log.class};
return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
case GET_DEFAULT_INSTANCE:
return DEFAULT_INSTANCE;
case GET_PARSER:
Parser<LogRequest> parser = PARSER;
if (parser == null) {
synchronized (LogRequest.class) {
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

private static final LogRequest DEFAULT_INSTANCE = new LogRequest();
private static volatile Parser<LogRequest> PARSER;

static {
GeneratedMessageLite.registerDefaultInstance(LogRequest.class, DEFAULT_INSTANCE);
}

private LogRequest() {
}

public static final int LOGS_FIELD_NUMBER = 1;
private Internal.ProtobufList<Log> logs_ = emptyProtobufList();

@Override // com.intuit.conversation.v2.LogRequestOrBuilder
public List<Log> getLogsList() {
return this.logs_;
}

public List<? extends LogOrBuilder> getLogsOrBuilderList() {
return this.logs_;
}

@Override // com.intuit.conversation.v2.LogRequestOrBuilder
public int getLogsCount() {
return this.logs_.size();
}

@Override // com.intuit.conversation.v2.LogRequestOrBuilder
public Log getLogs(int index) {
return this.logs_.get(index);
}

public LogOrBuilder getLogsOrBuilder(int index) {
return this.logs_.get(index);
}

private void ensureLogsIsMutable() {
Internal.ProtobufList<Log> tmp = this.logs_;
if (!tmp.isModifiable()) {
this.logs_ = GeneratedMessageLite.mutableCopy(tmp);
}
}

private void setLogs(int index, Log value) {
value.getClass();
ensureLogsIsMutable();
this.logs_.set(index, value);
}

private void addLogs(Log value) {
value.getClass();
ensureLogsIsMutable();
this.logs_.add(value);
}

private void addLogs(int index, Log value) {
value.getClass();
ensureLogsIsMutable();
this.logs_.add(index, value);
}

private void addAllLogs(Iterable<? extends Log> values) {
ensureLogsIsMutable();
AbstractMessageLite.addAll(values, this.logs_);
}

private void clearLogs() {
this.logs_ = emptyProtobufList();
}

private void removeLogs(int index) {
ensureLogsIsMutable();
this.logs_.remove(index);
}

public static LogRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
return (LogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}

public static LogRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
return (LogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}

public static LogRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
return (LogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}

public static LogRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
return (LogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}

public static LogRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
return (LogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}

public static LogRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
return (LogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}

public static LogRequest parseFrom(InputStream input) throws IOException {
return (LogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
}

public static LogRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
return (LogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}

public static LogRequest parseDelimitedFrom(InputStream input) throws IOException {
return (LogRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
}

public static LogRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
return (LogRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}

public static LogRequest parseFrom(CodedInputStream input) throws IOException {
return (LogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
}

public static LogRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
return (LogRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}

public static Builder newBuilder() {
return (Builder) DEFAULT_INSTANCE.createBuilder();
}

public static Builder newBuilder(LogRequest prototype) {
return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
}

public static LogRequest getDefaultInstance() {
return DEFAULT_INSTANCE;
}

public static Parser<LogRequest> parser() {
return DEFAULT_INSTANCE.getParserForType();
}
}
