package com.intuit.conversation.v2;

/**
 * Read-only view shared by TextMessage and its Builder. Every pii_metadata lookup rejects a null
 * key with a NullPointerException, and getPiiMetadataOrThrow throws IllegalArgumentException for
 * an absent key. An unset text reads as "" and unset buttons as an empty list, never null. The
 * Builder's list and map getters return unmodifiable views.
 */
public interface TextMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string text = 1;</code>
   * @return The text.
   */
  String getText();
  /**
   * <code>string text = 1;</code>
   * @return The bytes for text.
   */
  com.google.protobuf.ByteString
      getTextBytes();

  /**
   * <code>repeated Button buttons = 2;</code>
   */
  java.util.List<Button>
      getButtonsList();
  /**
   * <code>repeated Button buttons = 2;</code>
   */
  Button getButtons(int index);
  /**
   * <code>repeated Button buttons = 2;</code>
   */
  int getButtonsCount();

  /**
   * <pre>
   * Flag indicating if the message contains Personally Identifiable Information (PII).
   * </pre>
   *
   * <code>bool contains_pii = 3;</code>
   * @return The containsPii.
   */
  boolean getContainsPii();

  /**
   * <code>map&lt;string, string&gt; pii_metadata = 4;</code>
   */
  int getPiiMetadataCount();
  /**
   * <code>map&lt;string, string&gt; pii_metadata = 4;</code>
   */
  boolean containsPiiMetadata(
      String key);
  /**
   * Use {@link #getPiiMetadataMap()} instead.
   */
  @Deprecated
  java.util.Map<String, String>
  getPiiMetadata();
  /**
   * <code>map&lt;string, string&gt; pii_metadata = 4;</code>
   */
  java.util.Map<String, String>
  getPiiMetadataMap();
  /**
   * <code>map&lt;string, string&gt; pii_metadata = 4;</code>
   */
  String getPiiMetadataOrDefault(
      String key,
      String defaultValue);
  /**
   * <code>map&lt;string, string&gt; pii_metadata = 4;</code>
   */
  String getPiiMetadataOrThrow(
      String key);
}
