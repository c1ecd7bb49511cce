/*
 * Read accessors shared by the response message and its builder, so either can be inspected the
 * same way.
 */
package com.intuit.conversation.v2;

import com.google.protobuf.MessageLiteOrBuilder;
import com.intuit.rpc.Status;

public interface IdentifyUserResponseOrBuilder extends
    MessageLiteOrBuilder
{

    boolean hasStatus();

    /**
     * Returns the default Status, not null, when unset; hasStatus tells the two apart.
     */
    Status getStatus();

    boolean hasUser();

    User getUser();

    /**
     * <code>int64 session_inactivity_duration_seconds = 3;</code>
     */
    long getSessionInactivityDurationSeconds();
}
