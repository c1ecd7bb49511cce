package com.intuit.conversation.v2;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Readers for the single message field user; getUser never returns null.
 */
public interface UserUpdatedEventOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>User user = 1;</code>
     */
    boolean hasUser();

    /**
     * <code>User user = 1;</code>
     */
    User getUser();
}
