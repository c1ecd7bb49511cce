package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of a parameter. Unset strings read as empty. A type number outside TEXT, NUMBER
 * and BOOL keeps its raw value in getTypeValue, while getType returns UNRECOGNIZED, whose
 * getNumber throws.
 */
public interface ParameterOrBuilder extends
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
     * <code>string value = 2;</code>
     *
     * @return The value.
     */
    String getValue();
    /**
     * <code>string value = 2;</code>
     *
     * @return The bytes for value.
     */
    ByteString
    getValueBytes();

    /**
     * <code>.Parameter.ParameterType type = 3;</code>
     *
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();
    /**
     * <code>.Parameter.ParameterType type = 3;</code>
     *
     * @return The type.
     */
    Parameter.ParameterType getType();

    /**
     * <code>string context_binding = 4;</code>
     *
     * @return The contextBinding.
     */
    String getContextBinding();
    /**
     * <code>string context_binding = 4;</code>
     *
     * @return The bytes for contextBinding.
     */
    ByteString
    getContextBindingBytes();
}
