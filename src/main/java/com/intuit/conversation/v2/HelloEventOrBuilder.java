/*
 * Read-only view that HelloEvent and its Builder share; it declares no fields.
 */
package com.intuit.conversation.v2;

import com.google.protobuf.MessageLiteOrBuilder;

public interface HelloEventOrBuilder extends MessageLiteOrBuilder {
}
