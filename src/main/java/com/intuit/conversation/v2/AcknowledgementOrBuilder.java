package com.intuit.conversation.v2;

import com.google.protobuf.MessageLiteOrBuilder;
import com.intuit.rpc.Status;

/**
 * Implemented by both Acknowledgement and its Builder. The getters return a default instance when
 * a field is unset, so use hasStatus or hasEvent to tell an absent field from an empty one.
 */
public interface AcknowledgementOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * Generic status.
   * </pre>
   *
   * <code>.intuit_rpc.Status status = 1;</code>
   */
  boolean hasStatus();
  /**
   * <pre>
   * Generic status.
   * </pre>
   *
   * <code>.intuit_rpc.Status status = 1;</code>
   */
  Status getStatus();

  /**
   * <pre>
   * The optional Event.
   * </pre>
   *
   * <code>.intuit.conversation.v2.Event event = 2;</code>
   */
  boolean hasEvent();
  /**
   * <pre>
   * The optional Event.
   * </pre>
   *
   * <code>.intuit.conversation.v2.Event event = 2;</code>
   */
  Event getEvent();
}
