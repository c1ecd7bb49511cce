/*
 * Read-only accessors shared by the response and its builder; unset getters return default
 * instances.
 */
package com.intuit.conversation.v2;

import com.google.protobuf.MessageLiteOrBuilder;
import com.intuit.rpc.Status;

public interface RemoveMembersResponseOrBuilder extends
    MessageLiteOrBuilder {

  boolean hasStatus();
  Status getStatus();

  boolean hasChannel();
  Channel getChannel();
}
