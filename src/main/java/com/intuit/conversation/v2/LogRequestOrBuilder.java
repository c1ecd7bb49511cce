/*
 * Read accessors for LogRequest's repeated Log entries, shared by the message and its Builder.
 */
package com.intuit.conversation.v2;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface LogRequestOrBuilder extends MessageLiteOrBuilder {
Log getLogs(int index);

int getLogsCount();

List<Log> getLogsList();
}
