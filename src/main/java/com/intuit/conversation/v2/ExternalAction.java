package com.intuit.conversation.v2;

import java.util.List;

public final class ExternalAction extends
    com.google.protobuf.GeneratedMessageLite<
        ExternalAction, ExternalAction.Builder> implements
    ExternalActionOrBuilder {
  private ExternalAction() {
    id_ = "";
    displayName_ = "";
    namespace_ = "";
    serviceEndpointConfigKey_ = "";
    actionName_ = "";
    parameters_ = emptyProtobufList();
  }
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  public String getId() {
    return id_;
  }
  public com.google.protobuf.ByteString
      getIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  private void setId(
      String value) {
    value.getClass();
  id_ = value;
  }
  private void clearId() {
    id_ = getDefaultInstance().getId();
  }
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
  }

  public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
  private String displayName_;
  public String getDisplayName() {
    return displayName_;
  }
  public com.google.protobuf.ByteString
      getDisplayNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(displayName_);
  }
  private void setDisplayName(
      String value) {
    value.getClass();
  displayName_ = value;
  }
  private void clearDisplayName() {
    displayName_ = getDefaultInstance().getDisplayName();
  }
  private void setDisplayNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    displayName_ = value.toStringUtf8();
  }

  public static final int NAMESPACE_FIELD_NUMBER = 3;
  private String namespace_;
  public String getNamespace() {
    return namespace_;
  }
  public com.google.protobuf.ByteString
      getNamespaceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(namespace_);
  }
  private void setNamespace(
      String value) {
    value.getClass();
  namespace_ = value;
  }
  private void clearNamespace() {
    namespace_ = getDefaultInstance().getNamespace();
  }
  private void setNamespaceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    namespace_ = value.toStringUtf8();
  }

  public static final int SERVICE_ENDPOINT_CONFIG_KEY_FIELD_NUMBER = 4;
  private String serviceEndpointConfigKey_;
  public String getServiceEndpointConfigKey() {
    return serviceEndpointConfigKey_;
  }
  public com.google.protobuf.ByteString
      getServiceEndpointConfigKeyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(serviceEndpointConfigKey_);
  }
  private void setServiceEndpointConfigKey(
      String value) {
    value.getClass();
  serviceEndpointConfigKey_ = value;
  }
  private void clearServiceEndpointConfigKey() {
    serviceEndpointConfigKey_ = getDefaultInstance().getServiceEndpointConfigKey();
  }
  private void setServiceEndpointConfigKeyBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    serviceEndpointConfigKey_ = value.toStringUtf8();
  }

  public static final int ACTION_NAME_FIELD_NUMBER = 5;
  private String actionName_;
  public String getActionName() {
    return actionName_;
  }
  public com.google.protobuf.ByteString
      getActionNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(actionName_);
  }
  private void setActionName(
      String value) {
    value.getClass();
  actionName_ = value;
  }
  private void clearActionName() {
    actionName_ = getDefaultInstance().getActionName();
  }
  private void setActionNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    actionName_ = value.toStringUtf8();
  }

  public static final int PARAMETERS_FIELD_NUMBER = 6;
  private com.google.protobuf.Internal.ProtobufList<Parameter> parameters_;
  public List<Parameter> getParametersList() {
    return parameters_;
  }
  public List<? extends ParameterOrBuilder>
      getParametersOrBuilderList() {
    return parameters_;
  }
  public int getParametersCount() {
    return parameters_.size();
  }
  public Parameter getParameters(int index) {
    return parameters_.get(index);
  }
  public ParameterOrBuilder getParametersOrBuilder(
      int index) {
    return parameters_.get(index);
  }
  private void ensureParametersIsMutable() {
    com.google.protobuf.Internal.ProtobufList<Parameter> tmp = parameters_;
    if (!tmp.isModifiable()) {
      parameters_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setParameters(
      int index, Parameter value) {
    value.getClass();
  ensureParametersIsMutable();
    parameters_.set(index, value);
  }
  private void addParameters(Parameter value) {
    value.getClass();
  ensureParametersIsMutable();
    parameters_.add(value);
  }
  private void addParameters(
      int index, Parameter value) {
    value.getClass();
  ensureParametersIsMutable();
    parameters_.add(index, value);
  }
  private void addAllParameters(
      Iterable<? extends Parameter> values) {
    ensureParametersIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, parameters_);
  }
  private void clearParameters() {
    parameters_ = emptyProtobufList();
  }
  private void removeParameters(
      int index) {
    ensureParametersIsMutable();
    parameters_.remove(index);
  }


  public static ExternalAction parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ExternalAction parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExternalAction parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ExternalAction parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExternalAction parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ExternalAction parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExternalAction parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ExternalAction parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExternalAction parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ExternalAction parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExternalAction parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ExternalAction parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ExternalAction prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ExternalAction, Builder> implements
      ExternalActionOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public String getId() {
      return instance.getId();
    }
    public com.google.protobuf.ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    public Builder setIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    public String getDisplayName() {
      return instance.getDisplayName();
    }
    public com.google.protobuf.ByteString
        getDisplayNameBytes() {
      return instance.getDisplayNameBytes();
    }
    public Builder setDisplayName(
        String value) {
      copyOnWrite();
      instance.setDisplayName(value);
      return this;
    }
    public Builder clearDisplayName() {
      copyOnWrite();
      instance.clearDisplayName();
      return this;
    }
    public Builder setDisplayNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDisplayNameBytes(value);
      return this;
    }

    public String getNamespace() {
      return instance.getNamespace();
    }
    public com.google.protobuf.ByteString
        getNamespaceBytes() {
      return instance.getNamespaceBytes();
    }
    public Builder setNamespace(
        String value) {
      copyOnWrite();
      instance.setNamespace(value);
      return this;
    }
    public Builder clearNamespace() {
      copyOnWrite();
      instance.clearNamespace();
      return this;
    }
    public Builder setNamespaceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNamespaceBytes(value);
      return this;
    }

    public String getServiceEndpointConfigKey() {
      return instance.getServiceEndpointConfigKey();
    }
    public com.google.protobuf.ByteString
        getServiceEndpointConfigKeyBytes() {
      return instance.getServiceEndpointConfigKeyBytes();
    }
    public Builder setServiceEndpointConfigKey(
        String value) {
      copyOnWrite();
      instance.setServiceEndpointConfigKey(value);
      return this;
    }
    public Builder clearServiceEndpointConfigKey() {
      copyOnWrite();
      instance.clearServiceEndpointConfigKey();
      return this;
    }
    public Builder setServiceEndpointConfigKeyBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setServiceEndpointConfigKeyBytes(value);
      return this;
    }

    public String getActionName() {
      return instance.getActionName();
    }
    public com.google.protobuf.ByteString
        getActionNameBytes() {
      return instance.getActionNameBytes();
    }
    public Builder setActionName(
        String value) {
      copyOnWrite();
      instance.setActionName(value);
      return this;
    }
    public Builder clearActionName() {
      copyOnWrite();
      instance.clearActionName();
      return this;
    }
    public Builder setActionNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setActionNameBytes(value);
      return this;
    }

    public List<Parameter> getParametersList() {
      return java.util.Collections.unmodifiableList(
          instance.getParametersList());
    }
    public int getParametersCount() {
      return instance.getParametersCount();
    }
    public Parameter getParameters(int index) {
      return instance.getParameters(index);
    }
    public Builder setParameters(
        int index, Parameter value) {
      copyOnWrite();
      instance.setParameters(index, value);
      return this;
    }
    public Builder setParameters(
        int index, Parameter.Builder builderForValue) {
      copyOnWrite();
      instance.setParameters(index,
          builderForValue.build());
      return this;
    }
    public Builder addParameters(Parameter value) {
      copyOnWrite();
      instance.addParameters(value);
      return this;
    }
    public Builder addParameters(
        int index, Parameter value) {
      copyOnWrite();
      instance.addParameters(index, value);
      return this;
    }
    public Builder addParameters(
        Parameter.Builder builderForValue) {
      copyOnWrite();
      instance.addParameters(builderForValue.build());
      return this;
    }
    public Builder addParameters(
        int index, Parameter.Builder builderForValue) {
      copyOnWrite();
      instance.addParameters(index,
          builderForValue.build());
      return this;
    }
    public Builder addAllParameters(
        Iterable<? extends Parameter> values) {
      copyOnWrite();
      instance.addAllParameters(values);
      return this;
    }
    public Builder clearParameters() {
      copyOnWrite();
      instance.clearParameters();
      return this;
    }
    public Builder removeParameters(
        int index) {
      copyOnWrite();
      instance.removeParameters(index);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ExternalAction();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "displayName_",
            "namespace_",
            "serviceEndpointConfigKey_",
            "actionName_",
            "parameters_",
            Parameter.class,
          };
          // Encoded field layout the lite runtime uses to read and write this message
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ExternalAction> parser = PARSER;
        if (parser == null) {
          synchronized (ExternalAction.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ExternalAction>(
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


  private static final ExternalAction DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ExternalAction();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ExternalAction.class, DEFAULT_INSTANCE);
  }

  public static ExternalAction getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ExternalAction> PARSER;

  public static com.google.protobuf.Parser<ExternalAction> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
