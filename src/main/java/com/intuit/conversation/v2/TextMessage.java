package com.intuit.conversation.v2;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

/**
 * <pre>
 * Represents a text message, with optional interactive buttons.
 * </pre>
 */
public final class TextMessage extends
    GeneratedMessageLite<TextMessage, TextMessage.Builder> implements
    TextMessageOrBuilder {
  private TextMessage() {
    text_ = "";
    buttons_ = emptyProtobufList();
  }
  public static final int TEXT_FIELD_NUMBER = 1;
  private String text_;
  /**
   * <code>string text = 1;</code>
   */
  @Override
  public String getText() {
    return text_;
  }
  /**
   * <code>string text = 1;</code>
   */
  @Override
  public com.google.protobuf.ByteString
      getTextBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(text_);
  }
  /**
   * <code>string text = 1;</code>
   * @param value The text to set.
   */
  private void setText(
      String value) {
    value.getClass();
  
    text_ = value;
  }
  /**
   * <code>string text = 1;</code>
   */
  private void clearText() {
    
    text_ = getDefaultInstance().getText();
  }
  /**
   * <code>string text = 1;</code>
   * @param value The bytes for text to set.
   */
  private void setTextBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    text_ = value.toStringUtf8();
    
  }

  public static final int BUTTONS_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<Button> buttons_;
  /**
   * <code>repeated Button buttons = 2;</code>
   */
  @Override
  public List<Button> getButtonsList() {
    return buttons_;
  }
  /**
   * <code>repeated Button buttons = 2;</code>
   */
  public List<? extends ButtonOrBuilder> 
      getButtonsOrBuilderList() {
    return buttons_;
  }
  /**
   * <code>repeated Button buttons = 2;</code>
   */
  @Override
  public int getButtonsCount() {
    return buttons_.size();
  }
  /**
   * <code>repeated Button buttons = 2;</code>
   */
  @Override
  public Button getButtons(int index) {
    return buttons_.get(index);
  }
  /**
   * <code>repeated Button buttons = 2;</code>
   */
  public ButtonOrBuilder getButtonsOrBuilder(
      int index) {
    return buttons_.get(index);
  }
  private void ensureButtonsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<Button> tmp = buttons_;
    if (!tmp.isModifiable()) {
      buttons_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated Button buttons = 2;</code>
   */
  private void setButtons(
      int index, Button value) {
    value.getClass();
  ensureButtonsIsMutable();
    buttons_.set(index, value);
  }
  /**
   * <code>repeated Button buttons = 2;</code>
   */
  private void addButtons(Button value) {
    value.getClass();
  ensureButtonsIsMutable();
    buttons_.add(value);
  }
  /**
   * <code>repeated Button buttons = 2;</code>
   */
  private void addButtons(
      int index, Button value) {
    value.getClass();
  ensureButtonsIsMutable();
    buttons_.add(index, value);
  }
  /**
   * <code>repeated Button buttons = 2;</code>
   */
  private void addAllButtons(
      Iterable<? extends Button> values) {
    ensureButtonsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, buttons_);
  }
  /**
   * <code>repeated Button buttons = 2;</code>
   */
  private void clearButtons() {
    buttons_ = emptyProtobufList();
  }
  /**
   * <code>repeated Button buttons = 2;</code>
   */
  private void removeButtons(int index) {
    ensureButtonsIsMutable();
    buttons_.remove(index);
  }

  public static final int CONTAINS_PII_FIELD_NUMBER = 3;
  private boolean containsPii_;
  /**
   * <pre>
   * Flag indicating if the message contains Personally Identifiable Information (PII).
   * </pre>
   *
   * <code>bool contains_pii = 3;</code>
   */
  @Override
  public boolean getContainsPii() {
    return containsPii_;
  }
  /**
   * <pre>
   * Flag indicating if the message contains Personally Identifiable Information (PII).
   * </pre>
   *
   * <code>bool contains_pii = 3;</code>
   * @param value The containsPii to set.
   */
  private void setContainsPii(boolean value) {
    
    containsPii_ = value;
  }
  /**
   * <pre>
   * Flag indicating if the message contains Personally Identifiable Information (PII).
   * </pre>
   *
   * <code>bool contains_pii = 3;</code>
   */
  private void clearContainsPii() {
    
    containsPii_ = false;
  }

  public static final int PII_METADATA_FIELD_NUMBER = 4;
  private static final class PiiMetadataDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        String, String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<String, String>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private com.google.protobuf.MapFieldLite<
      String, String> piiMetadata_ =
      com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetPiiMetadata() {
    return piiMetadata_;
  }
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetMutablePiiMetadata() {
    if (!piiMetadata_.isMutable()) {
      piiMetadata_ = piiMetadata_.mutableCopy();
    }
    return piiMetadata_;
  }
  /**
   * <code>map&lt;string, string&gt; pii_metadata = 4;</code>
   */
  @Override

  public int getPiiMetadataCount() {
    return internalGetPiiMetadata().size();
  }
  /**
   * <code>map&lt;string, string&gt; pii_metadata = 4;</code>
   */
  @Override

  public boolean containsPiiMetadata(
      String key) {
    key.getClass();
    return internalGetPiiMetadata().containsKey(key);
  }
  /**
   * Use {@link #getPiiMetadataMap()} instead.
   */
  @Override
  @Deprecated
  public java.util.Map<String, String> getPiiMetadata() {
    return getPiiMetadataMap();
  }
  /**
   * <code>map&lt;string, string&gt; pii_metadata = 4;</code>
   */
  @Override

  public java.util.Map<String, String> getPiiMetadataMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetPiiMetadata());
  }
  /**
   * <code>map&lt;string, string&gt; pii_metadata = 4;</code>
   */
  @Override

  public String getPiiMetadataOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    com.google.protobuf.MapFieldLite<String, String> map =
        internalGetPiiMetadata();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; pii_metadata = 4;</code>
   */
  @Override

  public String getPiiMetadataOrThrow(
      String key) {
    key.getClass();
    com.google.protobuf.MapFieldLite<String, String> map =
        internalGetPiiMetadata();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<String, String>
  getMutablePiiMetadataMap() {
    return internalGetMutablePiiMetadata();
  }

  public static TextMessage parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TextMessage parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TextMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TextMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TextMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TextMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TextMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TextMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TextMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TextMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TextMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TextMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TextMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Represents a text message, with optional interactive buttons.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TextMessage, Builder> implements
      TextMessageOrBuilder {
    // Construct using TextMessage.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string text = 1;</code>
     */
    @Override
    public String getText() {
      return instance.getText();
    }
    /**
     * <code>string text = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
        getTextBytes() {
      return instance.getTextBytes();
    }
    /**
     * <code>string text = 1;</code>
     * @param value The text to set.
     * @return This builder for chaining.
     */
    public Builder setText(
        String value) {
      copyOnWrite();
      instance.setText(value);
      return this;
    }
    /**
     * <code>string text = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearText() {
      copyOnWrite();
      instance.clearText();
      return this;
    }
    /**
     * <code>string text = 1;</code>
     * @param value The bytes for text to set.
     * @return This builder for chaining.
     */
    public Builder setTextBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTextBytes(value);
      return this;
    }

    /**
     * <code>repeated Button buttons = 2;</code>
     */
    @Override
    public List<Button> getButtonsList() {
      return java.util.Collections.unmodifiableList(
          instance.getButtonsList());
    }
    /**
     * <code>repeated Button buttons = 2;</code>
     */
    @Override
    public int getButtonsCount() {
      return instance.getButtonsCount();
    }/**
     * <code>repeated Button buttons = 2;</code>
     */
    @Override
    public Button getButtons(int index) {
      return instance.getButtons(index);
    }
    /**
     * <code>repeated Button buttons = 2;</code>
     */
    public Builder setButtons(
        int index, Button value) {
      copyOnWrite();
      instance.setButtons(index, value);
      return this;
    }
    /**
     * <code>repeated Button buttons = 2;</code>
     */
    public Builder setButtons(
        int index, Button.Builder builderForValue) {
      copyOnWrite();
      instance.setButtons(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Button buttons = 2;</code>
     */
    public Builder addButtons(Button value) {
      copyOnWrite();
      instance.addButtons(value);
      return this;
    }
    /**
     * <code>repeated Button buttons = 2;</code>
     */
    public Builder addButtons(
        int index, Button value) {
      copyOnWrite();
      instance.addButtons(index, value);
      return this;
    }
    /**
     * <code>repeated Button buttons = 2;</code>
     */
    public Builder addButtons(
        Button.Builder builderForValue) {
      copyOnWrite();
      instance.addButtons(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Button buttons = 2;</code>
     */
    public Builder addButtons(
        int index, Button.Builder builderForValue) {
      copyOnWrite();
      instance.addButtons(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Button buttons = 2;</code>
     */
    public Builder addAllButtons(
        Iterable<? extends Button> values) {
      copyOnWrite();
      instance.addAllButtons(values);
      return this;
    }
    /**
     * <code>repeated Button buttons = 2;</code>
     */
    public Builder clearButtons() {
      copyOnWrite();
      instance.clearButtons();
      return this;
    }
    /**
     * <code>repeated Button buttons = 2;</code>
     */
    public Builder removeButtons(int index) {
      copyOnWrite();
      instance.removeButtons(index);
      return this;
    }

    /**
     * <pre>
     * Flag indicating if the message contains Personally Identifiable Information (PII).
     * </pre>
     *
     * <code>bool contains_pii = 3;</code>
     */
    @Override
    public boolean getContainsPii() {
      return instance.getContainsPii();
    }
    /**
     * <pre>
     * Flag indicating if the message contains Personally Identifiable Information (PII).
     * </pre>
     *
     * <code>bool contains_pii = 3;</code>
     * @param value The containsPii to set.
     * @return This builder for chaining.
     */
    public Builder setContainsPii(boolean value) {
      copyOnWrite();
      instance.setContainsPii(value);
      return this;
    }
    /**
     * <pre>
     * Flag indicating if the message contains Personally Identifiable Information (PII).
     * </pre>
     *
     * <code>bool contains_pii = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearContainsPii() {
      copyOnWrite();
      instance.clearContainsPii();
      return this;
    }


    @Override
    public int getPiiMetadataCount() {
      return instance.getPiiMetadataMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; pii_metadata = 4;</code>
     */
    @Override

    public boolean containsPiiMetadata(
        String key) {
      key.getClass();
      return instance.getPiiMetadataMap().containsKey(key);
    }

    public Builder clearPiiMetadata() {
      copyOnWrite();
      instance.getMutablePiiMetadataMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; pii_metadata = 4;</code>
     */

    public Builder removePiiMetadata(
        String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutablePiiMetadataMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getPiiMetadataMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getPiiMetadata() {
      return getPiiMetadataMap();
    }
    /**
     * <code>map&lt;string, string&gt; pii_metadata = 4;</code>
     */
    @Override

    public java.util.Map<String, String> getPiiMetadataMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getPiiMetadataMap());
    }
    /**
     * <code>map&lt;string, string&gt; pii_metadata = 4;</code>
     */
    @Override

    public String getPiiMetadataOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getPiiMetadataMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; pii_metadata = 4;</code>
     */
    @Override

    public String getPiiMetadataOrThrow(
        String key) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getPiiMetadataMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putPiiMetadata(
        String key,
        String value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutablePiiMetadataMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; pii_metadata = 4;</code>
     */

    public Builder putAllPiiMetadata(
        java.util.Map<String, String> values) {
      copyOnWrite();
      instance.getMutablePiiMetadataMap().putAll(values);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TextMessage();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "text_",
            "buttons_",
            Button.class,
            "containsPii_",
            "piiMetadata_",
            PiiMetadataDefaultEntryHolder.defaultEntry,
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0001\u0000\u0001\u0208\u0002\u001b" +
              "\u0003\u0007\u00042";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TextMessage> parser = PARSER;
        if (parser == null) {
          synchronized (TextMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TextMessage>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final TextMessage DEFAULT_INSTANCE;
  static {
    TextMessage defaultInstance = new TextMessage();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TextMessage.class, defaultInstance);
  }

  public static TextMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TextMessage> PARSER;

  public static com.google.protobuf.Parser<TextMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
