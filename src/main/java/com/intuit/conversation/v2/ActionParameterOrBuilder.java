package com.intuit.conversation.v2;

/**
 * Read-only view shared by ActionParameter and its Builder, so callers can inspect either one
 * without building. String fields are never null: unset ones read as the empty string, and the
 * Bytes variants return the UTF-8 encoding of the same text. The values list keeps insertion order
 * and duplicates, and an index outside zero to getValuesCount() minus one throws rather than
 * returning a default.
 */
public interface ActionParameterOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string name = 1;</code>
   * @return The name.
   */
  String getName();
  /**
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * <code>string type = 2;</code>
   * @return The type.
   */
  String getType();
  /**
   * <code>string type = 2;</code>
   * @return The bytes for type.
   */
  com.google.protobuf.ByteString
      getTypeBytes();

  /**
   * <code>bool required = 3;</code>
   * @return The required.
   */
  boolean getRequired();

  /**
   * <code>string default_value = 4;</code>
   * @return The defaultValue.
   */
  String getDefaultValue();
  /**
   * <code>string default_value = 4;</code>
   * @return The bytes for defaultValue.
   */
  com.google.protobuf.ByteString
      getDefaultValueBytes();

  /**
   * <code>string context_binding = 5;</code>
   * @return The contextBinding.
   */
  String getContextBinding();
  /**
   * <code>string context_binding = 5;</code>
   * @return The bytes for contextBinding.
   */
  com.google.protobuf.ByteString
      getContextBindingBytes();

  /**
   * <code>repeated string values = 6;</code>
   * @return A list containing the values.
   */
  java.util.List<String>
      getValuesList();
  /**
   * <code>repeated string values = 6;</code>
   * @return The count of values.
   */
  int getValuesCount();
  /**
   * <code>repeated string values = 6;</code>
   * @param index The index of the element to return.
   * @return The values at the given index.
   */
  String getValues(int index);
  /**
   * <code>repeated string values = 6;</code>
   * @param index The index of the value to return.
   * @return The bytes of the values at the given index.
   */
  com.google.protobuf.ByteString
      getValuesBytes(int index);
}
