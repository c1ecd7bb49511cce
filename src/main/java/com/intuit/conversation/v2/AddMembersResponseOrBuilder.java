/*
 * Shared read view of the response's status and channel; getters fall back to default instances
 * when unset.
 */
package com.intuit.conversation.v2;

import com.google.protobuf.MessageLiteOrBuilder;
import com.intuit.rpc.Status;

public interface AddMembersResponseOrBuilder extends MessageLiteOrBuilder {
  Channel getChannel();

  Status getStatus();

  boolean hasChannel();

  boolean hasStatus();
}
