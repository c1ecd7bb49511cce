package com.intuit.conversation.v2;

/**
 * Protobuf type {@code ActionParameter}
 */
public  final class ActionParameter extends
    com.google.protobuf.GeneratedMessageLite<
        ActionParameter, ActionParameter.Builder> implements
    ActionParameterOrBuilder {
  private ActionParameter() {
    name_ = "";
    type_ = "";
    defaultValue_ = "";
    contextBinding_ = "";
    values_ = emptyProtobufList();
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private String name_;
  /**
   * <code>string name = 1;</code>
   * @return The name.
   */
  @java.lang.Override
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 1;</code>
   * @param value The name to set.
   */
  private void setName(
      String value) {
    value.getClass();
  
    name_ = value;
  }
  /**
   * <code>string name = 1;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 1;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    
  }

  public static final int TYPE_FIELD_NUMBER = 2;
  private String type_;
  /**
   * <code>string type = 2;</code>
   * @return The type.
   */
  @java.lang.Override
  public String getType() {
    return type_;
  }
  /**
   * <code>string type = 2;</code>
   * @return The bytes for type.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(type_);
  }
  /**
   * <code>string type = 2;</code>
   * @param value The type to set.
   */
  private void setType(
      String value) {
    value.getClass();
  
    type_ = value;
  }
  /**
   * <code>string type = 2;</code>
   */
  private void clearType() {
    
    type_ = getDefaultInstance().getType();
  }
  /**
   * <code>string type = 2;</code>
   * @param value The bytes for type to set.
   */
  private void setTypeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    type_ = value.toStringUtf8();
    
  }

  public static final int REQUIRED_FIELD_NUMBER = 3;
  private boolean required_;
  /**
   * <code>bool required = 3;</code>
   * @return The required.
   */
  @java.lang.Override
  public boolean getRequired() {
    return required_;
  }
  /**
   * <code>bool required = 3;</code>
   * @param value The required to set.
   */
  private void setRequired(boolean value) {
    
    required_ = value;
  }
  /**
   * <code>bool required = 3;</code>
   */
  private void clearRequired() {
    
    required_ = false;
  }

  public static final int DEFAULT_VALUE_FIELD_NUMBER = 4;
  private String defaultValue_;
  /**
   * <code>string default_value = 4;</code>
   * @return The defaultValue.
   */
  @java.lang.Override
  public String getDefaultValue() {
    return defaultValue_;
  }
  /**
   * <code>string default_value = 4;</code>
   * @return The bytes for defaultValue.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDefaultValueBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(defaultValue_);
  }
  /**
   * <code>string default_value = 4;</code>
   * @param value The defaultValue to set.
   */
  private void setDefaultValue(
      String value) {
    value.getClass();
  
    defaultValue_ = value;
  }
  /**
   * <code>string default_value = 4;</code>
   */
  private void clearDefaultValue() {
    
    defaultValue_ = getDefaultInstance().getDefaultValue();
  }
  /**
   * <code>string default_value = 4;</code>
   * @param value The bytes for defaultValue to set.
   */
  private void setDefaultValueBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    defaultValue_ = value.toStringUtf8();
    
  }

  public static final int CONTEXT_BINDING_FIELD_NUMBER = 5;
  private String contextBinding_;
  /**
   * <code>string context_binding = 5;</code>
   * @return The contextBinding.
   */
  @java.lang.Override
  public String getContextBinding() {
    return contextBinding_;
  }
  /**
   * <code>string context_binding = 5;</code>
   * @return The bytes for contextBinding.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getContextBindingBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(contextBinding_);
  }
  /**
   * <code>string context_binding = 5;</code>
   * @param value The contextBinding to set.
   */
  private void setContextBinding(
      String value) {
    value.getClass();
  
    contextBinding_ = value;
  }
  /**
   * <code>string context_binding = 5;</code>
   */
  private void clearContextBinding() {
    
    contextBinding_ = getDefaultInstance().getContextBinding();
  }
  /**
   * <code>string context_binding = 5;</code>
   * @param value The bytes for contextBinding to set.
   */
  private void setContextBindingBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    contextBinding_ = value.toStringUtf8();
    
  }

  public static final int VALUES_FIELD_NUMBER = 6;
  private com.google.protobuf.Internal.ProtobufList<String> values_;
  /**
   * <code>repeated string values = 6;</code>
   * @return A list containing the values.
   */
  @java.lang.Override
  public java.util.List<String>
      getValuesList() {
    return values_;
  }
  /**
   * <code>repeated string values = 6;</code>
   * @return The count of values.
   */
  @java.lang.Override
  public int getValuesCount() {
    return values_.size();
  }
  /**
   * <code>repeated string values = 6;</code>
   * @param index The index of the element to return.
   * @return The values at the given index.
   */
  @java.lang.Override
  public String getValues(int index) {
    return values_.get(index);
  }
  /**
   * <code>repeated string values = 6;</code>
   * @param index The index of the value to return.
   * @return The bytes of the values at the given index.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getValuesBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        values_.get(index));
  }
  private void ensureValuesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<String> tmp = values_;
    if (!tmp.isModifiable()) {
      values_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated string values = 6;</code>
   * @param index The index to set the value at.
   * @param value The values to set.
   */
  private void setValues(
      int index, String value) {
    value.getClass();
  ensureValuesIsMutable();
    values_.set(index, value);
  }
  /**
   * <code>repeated string values = 6;</code>
   * @param value The values to add.
   */
  private void addValues(
      String value) {
    value.getClass();
  ensureValuesIsMutable();
    values_.add(value);
  }
  /**
   * <code>repeated string values = 6;</code>
   * @param values The values to add.
   */
  private void addAllValues(
      Iterable<String> values) {
    ensureValuesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, values_);
  }
  /**
   * <code>repeated string values = 6;</code>
   */
  private void clearValues() {
    values_ = emptyProtobufList();
  }
  /**
   * <code>repeated string values = 6;</code>
   * @param value The bytes of the values to add.
   */
  private void addValuesBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureValuesIsMutable();
    values_.add(value.toStringUtf8());
  }

  public static ActionParameter parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActionParameter parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActionParameter parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActionParameter parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActionParameter parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActionParameter parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActionParameter parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ActionParameter parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ActionParameter parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ActionParameter parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ActionParameter parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ActionParameter parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ActionParameter prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ActionParameter}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ActionParameter, Builder> implements
      ActionParameterOrBuilder {
    // Construct using com.intuit.conversation.v2.ActionParameter.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    @java.lang.Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 1;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>string type = 2;</code>
     * @return The type.
     */
    @java.lang.Override
    public String getType() {
      return instance.getType();
    }
    /**
     * <code>string type = 2;</code>
     * @return The bytes for type.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTypeBytes() {
      return instance.getTypeBytes();
    }
    /**
     * <code>string type = 2;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(
        String value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <code>string type = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }
    /**
     * <code>string type = 2;</code>
     * @param value The bytes for type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTypeBytes(value);
      return this;
    }

    /**
     * <code>bool required = 3;</code>
     * @return The required.
     */
    @java.lang.Override
    public boolean getRequired() {
      return instance.getRequired();
    }
    /**
     * <code>bool required = 3;</code>
     * @param value The required to set.
     * @return This builder for chaining.
     */
    public Builder setRequired(boolean value) {
      copyOnWrite();
      instance.setRequired(value);
      return this;
    }
    /**
     * <code>bool required = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearRequired() {
      copyOnWrite();
      instance.clearRequired();
      return this;
    }

    /**
     * <code>string default_value = 4;</code>
     * @return The defaultValue.
     */
    @java.lang.Override
    public String getDefaultValue() {
      return instance.getDefaultValue();
    }
    /**
     * <code>string default_value = 4;</code>
     * @return The bytes for defaultValue.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDefaultValueBytes() {
      return instance.getDefaultValueBytes();
    }
    /**
     * <code>string default_value = 4;</code>
     * @param value The defaultValue to set.
     * @return This builder for chaining.
     */
    public Builder setDefaultValue(
        String value) {
      copyOnWrite();
      instance.setDefaultValue(value);
      return this;
    }
    /**
     * <code>string default_value = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearDefaultValue() {
      copyOnWrite();
      instance.clearDefaultValue();
      return this;
    }
    /**
     * <code>string default_value = 4;</code>
     * @param value The bytes for defaultValue to set.
     * @return This builder for chaining.
     */
    public Builder setDefaultValueBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDefaultValueBytes(value);
      return this;
    }

    /**
     * <code>string context_binding = 5;</code>
     * @return The contextBinding.
     */
    @java.lang.Override
    public String getContextBinding() {
      return instance.getContextBinding();
    }
    /**
     * <code>string context_binding = 5;</code>
     * @return The bytes for contextBinding.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContextBindingBytes() {
      return instance.getContextBindingBytes();
    }
    /**
     * <code>string context_binding = 5;</code>
     * @param value The contextBinding to set.
     * @return This builder for chaining.
     */
    public Builder setContextBinding(
        String value) {
      copyOnWrite();
      instance.setContextBinding(value);
      return this;
    }
    /**
     * <code>string context_binding = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearContextBinding() {
      copyOnWrite();
      instance.clearContextBinding();
      return this;
    }
    /**
     * <code>string context_binding = 5;</code>
     * @param value The bytes for contextBinding to set.
     * @return This builder for chaining.
     */
    public Builder setContextBindingBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContextBindingBytes(value);
      return this;
    }

    /**
     * <code>repeated string values = 6;</code>
     * @return A list containing the values.
     */
    @java.lang.Override
    public java.util.List<String>
        getValuesList() {
      return java.util.Collections.unmodifiableList(
          instance.getValuesList());
    }
    /**
     * <code>repeated string values = 6;</code>
     * @return The count of values.
     */
    @java.lang.Override
    public int getValuesCount() {
      return instance.getValuesCount();
    }
    /**
     * <code>repeated string values = 6;</code>
     * @param index The index of the element to return.
     * @return The values at the given index.
     */
    @java.lang.Override
    public String getValues(int index) {
      return instance.getValues(index);
    }
    /**
     * <code>repeated string values = 6;</code>
     * @param index The index of the value to return.
     * @return The bytes of the values at the given index.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getValuesBytes(int index) {
      return instance.getValuesBytes(index);
    }
    /**
     * <code>repeated string values = 6;</code>
     * @param index The index to set the value at.
     * @param value The values to set.
     * @return This builder for chaining.
     */
    public Builder setValues(
        int index, String value) {
      copyOnWrite();
      instance.setValues(index, value);
      return this;
    }
    /**
     * <code>repeated string values = 6;</code>
     * @param value The values to add.
     * @return This builder for chaining.
     */
    public Builder addValues(
        String value) {
      copyOnWrite();
      instance.addValues(value);
      return this;
    }
    /**
     * <code>repeated string values = 6;</code>
     * @param values The values to add.
     * @return This builder for chaining.
     */
    public Builder addAllValues(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllValues(values);
      return this;
    }
    /**
     * <code>repeated string values = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearValues() {
      copyOnWrite();
      instance.clearValues();
      return this;
    }
    /**
     * <code>repeated string values = 6;</code>
     * @param value The bytes of the values to add.
     * @return This builder for chaining.
     */
    public Builder addValuesBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addValuesBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ActionParameter();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "name_",
            "type_",
            "required_",
            "defaultValue_",
            "contextBinding_",
            "values_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0007\u0004\u0208\u0005\u0208\u0006\u021a";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ActionParameter> parser = PARSER;
        if (parser == null) {
          synchronized (ActionParameter.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ActionParameter>(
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


  private static final ActionParameter DEFAULT_INSTANCE;
  static {
    ActionParameter defaultInstance = new ActionParameter();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ActionParameter.class, defaultInstance);
  }

  public static ActionParameter getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ActionParameter> PARSER;

  public static com.google.protobuf.Parser<ActionParameter> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
