package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by Button and its Builder; getAction returns the default Action when unset, so
 * test presence with hasAction.
 */
public interface ButtonOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.intuit.conversation.v2.Button)
        MessageLiteOrBuilder {

    /**
     * <code>string title = 1;</code>
     */
    String getTitle();

    /**
     * <code>string title = 1;</code>
     */
    ByteString
    getTitleBytes();

    /**
     * <code>.com.intuit.conversation.v2.Action action = 2;</code>
     */
    boolean hasAction();

    /**
     * <code>.com.intuit.conversation.v2.Action action = 2;</code>
     */
    Action getAction();
}
