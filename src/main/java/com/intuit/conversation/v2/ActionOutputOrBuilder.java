package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of the five fields shared by the message and its Builder, so callers can read
 * either one. Unset strings read as "" and derived as false, never null; each *Bytes getter
 * returns the string's UTF-8 encoding, so it always agrees with the matching String getter.
 */
public interface ActionOutputOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.intuit.conversation.v2.ActionOutput)
        MessageLiteOrBuilder {

    /**
     * <code>string name = 1;</code>
     *
     * @return The name.
     */
    String getName();

    /**
     * <code>string name = 1;</code>
     *
     * @return The bytes for name.
     */
    ByteString
    getNameBytes();

    /**
     * <code>string type = 2;</code>
     *
     * @return The type.
     */
    String getType();

    /**
     * <code>string type = 2;</code>
     *
     * @return The bytes for type.
     */
    ByteString
    getTypeBytes();

    /**
     * <code>string defaultValue = 3;</code>
     *
     * @return The defaultValue.
     */
    String getDefaultValue();

    /**
     * <code>string defaultValue = 3;</code>
     *
     * @return The bytes for defaultValue.
     */
    ByteString
    getDefaultValueBytes();

    /**
     * <pre>denotes whether it is a derived output value</pre>
     *
     * <code>bool derived = 4;</code>
     *
     * @return The derived.
     */
    boolean getDerived();

    /**
     * <pre>path to get the value from</pre>
     *
     * <code>string path = 5;</code>
     *
     * @return The path.
     */
    String getPath();

    /**
     * <pre>path to get the value from</pre>
     *
     * <code>string path = 5;</code>
     *
     * @return The bytes for path.
     */
    ByteString
    getPathBytes();
}
