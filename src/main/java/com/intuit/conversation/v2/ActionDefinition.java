package com.intuit.conversation.v2;

/**
 * Protobuf type {@code ActionDefinition}
 */
public final class ActionDefinition extends
    com.google.protobuf.GeneratedMessageLite<
        ActionDefinition, ActionDefinition.Builder> implements
    // @@protoc_insertion_point(message_implements:ActionDefinition)
    ActionDefinitionOrBuilder {
  private ActionDefinition() {
    name_ = "";
    publishName_ = "";
    webhookUrl_ = "";
    parameters_ = emptyProtobufList();
    output_ = emptyProtobufList();
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private java.lang.String name_;
  /**
   * <code>string name = 1 [json_name = "name"];</code>
   */
  @java.lang.Override
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <code>string name = 1 [json_name = "name"];</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 1 [json_name = "name"];</code>
   */
  private void setName(
      java.lang.String value) {
    value.getClass();
  
    name_ = value;
  }
  /**
   * <code>string name = 1 [json_name = "name"];</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 1 [json_name = "name"];</code>
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    
  }

  public static final int PUBLISHNAME_FIELD_NUMBER = 2;
  private java.lang.String publishName_;
  /**
   * <code>string publishName = 2 [json_name = "publishName"];</code>
   */
  @java.lang.Override
  public java.lang.String getPublishName() {
    return publishName_;
  }
  /**
   * <code>string publishName = 2 [json_name = "publishName"];</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPublishNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(publishName_);
  }
  /**
   * <code>string publishName = 2 [json_name = "publishName"];</code>
   */
  private void setPublishName(
      java.lang.String value) {
    value.getClass();
  
    publishName_ = value;
  }
  /**
   * <code>string publishName = 2 [json_name = "publishName"];</code>
   */
  private void clearPublishName() {
    
    publishName_ = getDefaultInstance().getPublishName();
  }
  /**
   * <code>string publishName = 2 [json_name = "publishName"];</code>
   */
  private void setPublishNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    publishName_ = value.toStringUtf8();
    
  }

  public static final int IS_EXTERNAL_FIELD_NUMBER = 3;
  private boolean isExternal_;
  /**
   * <code>bool is_external = 3 [json_name = "isExternal"];</code>
   */
  @java.lang.Override
  public boolean getIsExternal() {
    return isExternal_;
  }
  /**
   * <code>bool is_external = 3 [json_name = "isExternal"];</code>
   */
  private void setIsExternal(boolean value) {
    
    isExternal_ = value;
  }
  /**
   * <code>bool is_external = 3 [json_name = "isExternal"];</code>
   */
  private void clearIsExternal() {
    
    isExternal_ = false;
  }

  public static final int WEBHOOK_URL_FIELD_NUMBER = 4;
  private java.lang.String webhookUrl_;
  /**
   * <code>string webhook_url = 4 [json_name = "webhookUrl"];</code>
   */
  @java.lang.Override
  public java.lang.String getWebhookUrl() {
    return webhookUrl_;
  }
  /**
   * <code>string webhook_url = 4 [json_name = "webhookUrl"];</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getWebhookUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(webhookUrl_);
  }
  /**
   * <code>string webhook_url = 4 [json_name = "webhookUrl"];</code>
   */
  private void setWebhookUrl(
      java.lang.String value) {
    value.getClass();
  
    webhookUrl_ = value;
  }
  /**
   * <code>string webhook_url = 4 [json_name = "webhookUrl"];</code>
   */
  private void clearWebhookUrl() {
    
    webhookUrl_ = getDefaultInstance().getWebhookUrl();
  }
  /**
   * <code>string webhook_url = 4 [json_name = "webhookUrl"];</code>
   */
  private void setWebhookUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    webhookUrl_ = value.toStringUtf8();
    
  }

  public static final int PARAMETERS_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.ProtobufList<ActionParameter> parameters_;
  /**
   * <code>repeated .ActionParameter parameters = 5;</code>
   */
  @java.lang.Override
  public java.util.List<ActionParameter> getParametersList() {
    return parameters_;
  }
  /**
   * <code>repeated .ActionParameter parameters = 5;</code>
   */
  public java.util.List<? extends ActionParameterOrBuilder> 
      getParametersOrBuilderList() {
    return parameters_;
  }
  /**
   * <code>repeated .ActionParameter parameters = 5;</code>
   */
  @java.lang.Override
  public int getParametersCount() {
    return parameters_.size();
  }
  /**
   * <code>repeated .ActionParameter parameters = 5;</code>
   */
  @java.lang.Override
  public ActionParameter getParameters(int index) {
    return parameters_.get(index);
  }
  /**
   * <code>repeated .ActionParameter parameters = 5;</code>
   */
  public ActionParameterOrBuilder getParametersOrBuilder(
      int index) {
    return parameters_.get(index);
  }
  private void ensureParametersIsMutable() {
    com.google.protobuf.Internal.ProtobufList<ActionParameter> tmp = parameters_;
    if (!tmp.isModifiable()) {
      parameters_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated .ActionParameter parameters = 5;</code>
   */
  private void setParameters(
      int index, ActionParameter value) {
    value.getClass();
    ensureParametersIsMutable();
    parameters_.set(index, value);
  }
  /**
   * <code>repeated .ActionParameter parameters = 5;</code>
   */
  private void addParameters(ActionParameter value) {
    value.getClass();
    ensureParametersIsMutable();
    parameters_.add(value);
  }
  /**
   * <code>repeated .ActionParameter parameters = 5;</code>
   */
  private void addParameters(
      int index, ActionParameter value) {
    value.getClass();
    ensureParametersIsMutable();
    parameters_.add(index, value);
  }
  /**
   * <code>repeated .ActionParameter parameters = 5;</code>
   */
  private void addAllParameters(
      java.lang.Iterable<? extends ActionParameter> values) {
    ensureParametersIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, parameters_);
  }
  /**
   * <code>repeated .ActionParameter parameters = 5;</code>
   */
  private void clearParameters() {
    parameters_ = emptyProtobufList();
  }
  /**
   * <code>repeated .ActionParameter parameters = 5;</code>
   */
  private void removeParameters(int index) {
    ensureParametersIsMutable();
    parameters_.remove(index);
  }

  private static final class MapParametersDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        java.lang.String, ActionParameter> defaultEntry =
            com.google.protobuf.MapEntryLite.<
                java.lang.String, ActionParameter>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                ActionParameter.getDefaultInstance());
  }
  private com.google.protobuf.MapFieldLite<
      java.lang.String, ActionParameter> mapParameters_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<java.lang.String, ActionParameter>
  internalGetMapParameters() {
    return mapParameters_;
  }
  private com.google.protobuf.MapFieldLite<java.lang.String, ActionParameter>
  internalGetMutableMapParameters() {
    if (!mapParameters_.isMutable()) {
      mapParameters_ = mapParameters_.mutableCopy();
    }
    return mapParameters_;
  }
  @java.lang.Override

  public int getMapParametersCount() {
    return internalGetMapParameters().size();
  }
  /**
   * <code>map&lt;string, .ActionParameter&gt; mapParameters = 6 [json_name = "mapParameters"];</code>
   */

  @java.lang.Override
  public boolean containsMapParameters(
      java.lang.String key) {
    if (key == null) { throw new NullPointerException(); }
    return internalGetMapParameters().containsKey(key);
  }
  /**
   * Use {@link #getMapParametersMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, ActionParameter> getMapParameters() {
    return getMapParametersMap();
  }
  /**
   * <code>map&lt;string, .ActionParameter&gt; mapParameters = 6 [json_name = "mapParameters"];</code>
   */
  @java.lang.Override

  public java.util.Map<java.lang.String, ActionParameter> getMapParametersMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetMapParameters());
  }
  /**
   * <code>map&lt;string, .ActionParameter&gt; mapParameters = 6 [json_name = "mapParameters"];</code>
   */
  @java.lang.Override

  public ActionParameter getMapParametersOrDefault(
      java.lang.String key,
      ActionParameter defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    java.util.Map<java.lang.String, ActionParameter> map =
        internalGetMapParameters();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, .ActionParameter&gt; mapParameters = 6 [json_name = "mapParameters"];</code>
   */
  @java.lang.Override

  public ActionParameter getMapParametersOrThrow(
      java.lang.String key) {
    if (key == null) { throw new NullPointerException(); }
    java.util.Map<java.lang.String, ActionParameter> map =
        internalGetMapParameters();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }


  private java.util.Map<java.lang.String, ActionParameter>
  getMutableMapParametersMap() {
    return internalGetMutableMapParameters();
  }

  public static final int OUTPUT_FIELD_NUMBER = 7;
  private com.google.protobuf.Internal.ProtobufList<ActionOutput> output_;
  /**
   * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
   */
  @java.lang.Override
  public java.util.List<ActionOutput> getOutputList() {
    return output_;
  }
  /**
   * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
   */
  public java.util.List<? extends ActionOutputOrBuilder> 
      getOutputOrBuilderList() {
    return output_;
  }
  /**
   * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
   */
  @java.lang.Override
  public int getOutputCount() {
    return output_.size();
  }
  /**
   * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
   */
  @java.lang.Override
  public ActionOutput getOutput(int index) {
    return output_.get(index);
  }
  /**
   * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
   */
  public ActionOutputOrBuilder getOutputOrBuilder(
      int index) {
    return output_.get(index);
  }
  private void ensureOutputIsMutable() {
    com.google.protobuf.Internal.ProtobufList<ActionOutput> tmp = output_;
    if (!tmp.isModifiable()) {
      output_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
   */
  private void setOutput(
      int index, ActionOutput value) {
    value.getClass();
    ensureOutputIsMutable();
    output_.set(index, value);
  }
  /**
   * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
   */
  private void addOutput(ActionOutput value) {
    value.getClass();
    ensureOutputIsMutable();
    output_.add(value);
  }
  /**
   * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
   */
  private void addOutput(
      int index, ActionOutput value) {
    value.getClass();
    ensureOutputIsMutable();
    output_.add(index, value);
  }
  /**
   * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
   */
  private void addAllOutput(
      java.lang.Iterable<? extends ActionOutput> values) {
    ensureOutputIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, output_);
  }
  /**
   * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
   */
  private void clearOutput() {
    output_ = emptyProtobufList();
  }
  /**
   * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
   */
  private void removeOutput(int index) {
    ensureOutputIsMutable();
    output_.remove(index);
  }

  public static ActionDefinition parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActionDefinition parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActionDefinition parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActionDefinition parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActionDefinition parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ActionDefinition parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ActionDefinition parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ActionDefinition parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ActionDefinition parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ActionDefinition parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ActionDefinition parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ActionDefinition parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ActionDefinition prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code ActionDefinition}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ActionDefinition, Builder> implements
      // @@protoc_insertion_point(builder_implements:ActionDefinition)
      ActionDefinitionOrBuilder {
    // Construct using ActionDefinition.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string name = 1 [json_name = "name"];</code>
     */
    @java.lang.Override
    public java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 1 [json_name = "name"];</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 1 [json_name = "name"];</code>
     */
    public Builder setName(
        java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 1 [json_name = "name"];</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 1 [json_name = "name"];</code>
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>string publishName = 2 [json_name = "publishName"];</code>
     */
    @java.lang.Override
    public java.lang.String getPublishName() {
      return instance.getPublishName();
    }
    /**
     * <code>string publishName = 2 [json_name = "publishName"];</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPublishNameBytes() {
      return instance.getPublishNameBytes();
    }
    /**
     * <code>string publishName = 2 [json_name = "publishName"];</code>
     */
    public Builder setPublishName(
        java.lang.String value) {
      copyOnWrite();
      instance.setPublishName(value);
      return this;
    }
    /**
     * <code>string publishName = 2 [json_name = "publishName"];</code>
     */
    public Builder clearPublishName() {
      copyOnWrite();
      instance.clearPublishName();
      return this;
    }
    /**
     * <code>string publishName = 2 [json_name = "publishName"];</code>
     */
    public Builder setPublishNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPublishNameBytes(value);
      return this;
    }

    /**
     * <code>bool is_external = 3 [json_name = "isExternal"];</code>
     */
    @java.lang.Override
    public boolean getIsExternal() {
      return instance.getIsExternal();
    }
    /**
     * <code>bool is_external = 3 [json_name = "isExternal"];</code>
     */
    public Builder setIsExternal(boolean value) {
      copyOnWrite();
      instance.setIsExternal(value);
      return this;
    }
    /**
     * <code>bool is_external = 3 [json_name = "isExternal"];</code>
     */
    public Builder clearIsExternal() {
      copyOnWrite();
      instance.clearIsExternal();
      return this;
    }

    /**
     * <code>string webhook_url = 4 [json_name = "webhookUrl"];</code>
     */
    @java.lang.Override
    public java.lang.String getWebhookUrl() {
      return instance.getWebhookUrl();
    }
    /**
     * <code>string webhook_url = 4 [json_name = "webhookUrl"];</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWebhookUrlBytes() {
      return instance.getWebhookUrlBytes();
    }
    /**
     * <code>string webhook_url = 4 [json_name = "webhookUrl"];</code>
     */
    public Builder setWebhookUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setWebhookUrl(value);
      return this;
    }
    /**
     * <code>string webhook_url = 4 [json_name = "webhookUrl"];</code>
     */
    public Builder clearWebhookUrl() {
      copyOnWrite();
      instance.clearWebhookUrl();
      return this;
    }
    /**
     * <code>string webhook_url = 4 [json_name = "webhookUrl"];</code>
     */
    public Builder setWebhookUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setWebhookUrlBytes(value);
      return this;
    }

    /**
     * <code>repeated .ActionParameter parameters = 5;</code>
     */
    @java.lang.Override
    public java.util.List<ActionParameter> getParametersList() {
      return java.util.Collections.unmodifiableList(
          instance.getParametersList());
    }
    /**
     * <code>repeated .ActionParameter parameters = 5;</code>
     */
    @java.lang.Override
    public int getParametersCount() {
      return instance.getParametersCount();
    }
    /**
     * <code>repeated .ActionParameter parameters = 5;</code>
     */
    @java.lang.Override
    public ActionParameter getParameters(int index) {
      return instance.getParameters(index);
    }
    /**
     * <code>repeated .ActionParameter parameters = 5;</code>
     */
    public Builder setParameters(
        int index, ActionParameter value) {
      copyOnWrite();
      instance.setParameters(index, value);
      return this;
    }
    /**
     * <code>repeated .ActionParameter parameters = 5;</code>
     */
    public Builder setParameters(
        int index, ActionParameter.Builder builderForValue) {
      copyOnWrite();
      instance.setParameters(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .ActionParameter parameters = 5;</code>
     */
    public Builder addParameters(ActionParameter value) {
      copyOnWrite();
      instance.addParameters(value);
      return this;
    }
    /**
     * <code>repeated .ActionParameter parameters = 5;</code>
     */
    public Builder addParameters(
        int index, ActionParameter value) {
      copyOnWrite();
      instance.addParameters(index, value);
      return this;
    }
    /**
     * <code>repeated .ActionParameter parameters = 5;</code>
     */
    public Builder addParameters(
        ActionParameter.Builder builderForValue) {
      copyOnWrite();
      instance.addParameters(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .ActionParameter parameters = 5;</code>
     */
    public Builder addParameters(
        int index, ActionParameter.Builder builderForValue) {
      copyOnWrite();
      instance.addParameters(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .ActionParameter parameters = 5;</code>
     */
    public Builder addAllParameters(
        java.lang.Iterable<? extends ActionParameter> values) {
      copyOnWrite();
      instance.addAllParameters(values);
      return this;
    }
    /**
     * <code>repeated .ActionParameter parameters = 5;</code>
     */
    public Builder clearParameters() {
      copyOnWrite();
      instance.clearParameters();
      return this;
    }
    /**
     * <code>repeated .ActionParameter parameters = 5;</code>
     */
    public Builder removeParameters(int index) {
      copyOnWrite();
      instance.removeParameters(index);
      return this;
    }


    @java.lang.Override
    public int getMapParametersCount() {
      return instance.getMapParametersMap().size();
    }
    /**
     * <code>map&lt;string, .ActionParameter&gt; mapParameters = 6 [json_name = "mapParameters"];</code>
     */

    @java.lang.Override
    public boolean containsMapParameters(
        java.lang.String key) {
      if (key == null) { throw new NullPointerException(); }
      return instance.getMapParametersMap().containsKey(key);
    }

    public Builder clearMapParameters() {
      copyOnWrite();
      instance.getMutableMapParametersMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, .ActionParameter&gt; mapParameters = 6 [json_name = "mapParameters"];</code>
     */

    public Builder removeMapParameters(
        java.lang.String key) {
      if (key == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableMapParametersMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getMapParametersMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, ActionParameter> getMapParameters() {
      return getMapParametersMap();
    }
    /**
     * <code>map&lt;string, .ActionParameter&gt; mapParameters = 6 [json_name = "mapParameters"];</code>
     */
    @java.lang.Override

    public java.util.Map<java.lang.String, ActionParameter> getMapParametersMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getMapParametersMap());
    }
    /**
     * <code>map&lt;string, .ActionParameter&gt; mapParameters = 6 [json_name = "mapParameters"];</code>
     */
    @java.lang.Override

    public ActionParameter getMapParametersOrDefault(
        java.lang.String key,
        ActionParameter defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<java.lang.String, ActionParameter> map =
          instance.getMapParametersMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, .ActionParameter&gt; mapParameters = 6 [json_name = "mapParameters"];</code>
     */
    @java.lang.Override

    public ActionParameter getMapParametersOrThrow(
        java.lang.String key) {
      if (key == null) { throw new NullPointerException(); }
      java.util.Map<java.lang.String, ActionParameter> map =
          instance.getMapParametersMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putMapParameters(
        java.lang.String key,
        ActionParameter value) {
      if (key == null) { throw new NullPointerException(); }
      if (value == null) { throw new NullPointerException(); }
      copyOnWrite();
      instance.getMutableMapParametersMap().put(key, value);
      return this;
    }

    public Builder putAllMapParameters(
        java.util.Map<java.lang.String, ActionParameter> values) {
      copyOnWrite();
      instance.getMutableMapParametersMap().putAll(values);
      return this;
    }

    /**
     * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
     */
    @java.lang.Override
    public java.util.List<ActionOutput> getOutputList() {
      return java.util.Collections.unmodifiableList(
          instance.getOutputList());
    }
    /**
     * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
     */
    @java.lang.Override
    public int getOutputCount() {
      return instance.getOutputCount();
    }
    /**
     * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
     */
    @java.lang.Override
    public ActionOutput getOutput(int index) {
      return instance.getOutput(index);
    }
    /**
     * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
     */
    public Builder setOutput(
        int index, ActionOutput value) {
      copyOnWrite();
      instance.setOutput(index, value);
      return this;
    }
    /**
     * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
     */
    public Builder setOutput(
        int index, ActionOutput.Builder builderForValue) {
      copyOnWrite();
      instance.setOutput(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
     */
    public Builder addOutput(ActionOutput value) {
      copyOnWrite();
      instance.addOutput(value);
      return this;
    }
    /**
     * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
     */
    public Builder addOutput(
        int index, ActionOutput value) {
      copyOnWrite();
      instance.addOutput(index, value);
      return this;
    }
    /**
     * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
     */
    public Builder addOutput(
        ActionOutput.Builder builderForValue) {
      copyOnWrite();
      instance.addOutput(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
     */
    public Builder addOutput(
        int index, ActionOutput.Builder builderForValue) {
      copyOnWrite();
      instance.addOutput(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
     */
    public Builder addAllOutput(
        java.lang.Iterable<? extends ActionOutput> values) {
      copyOnWrite();
      instance.addAllOutput(values);
      return this;
    }
    /**
     * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
     */
    public Builder clearOutput() {
      copyOnWrite();
      instance.clearOutput();
      return this;
    }
    /**
     * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
     */
    public Builder removeOutput(int index) {
      copyOnWrite();
      instance.removeOutput(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:ActionDefinition)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ActionDefinition();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "name_",
            "publishName_",
            "isExternal_",
            "webhookUrl_",
            "parameters_",
            ActionParameter.class,
            "mapParameters_",
            MapParametersDefaultEntryHolder.defaultEntry,
            "output_",
            ActionOutput.class,
          };
          // Encoded field layout read by the protobuf runtime.
          java.lang.String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0001\u0002\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0007\u0004\u0208\u0005\u001b\u00062\u0007\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ActionDefinition> parser = PARSER;
        if (parser == null) {
          synchronized (ActionDefinition.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ActionDefinition>(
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


  // @@protoc_insertion_point(class_scope:ActionDefinition)
  private static final ActionDefinition DEFAULT_INSTANCE;
  static {
    ActionDefinition defaultInstance = new ActionDefinition();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ActionDefinition.class, defaultInstance);
  }

  public static ActionDefinition getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ActionDefinition> PARSER;

  public static com.google.protobuf.Parser<ActionDefinition> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
