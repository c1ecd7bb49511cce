package com.intuit.conversation.v2;

/**
 * Protobuf type {@code com.intuit.conversation.v2.GetChannelHistoryRequest}
 */
public final  class GetChannelHistoryRequest extends
    com.google.protobuf.GeneratedMessageLite<
        GetChannelHistoryRequest, GetChannelHistoryRequest.Builder> implements
    GetChannelHistoryRequestOrBuilder {
  private GetChannelHistoryRequest() {
    orgId_ = "";
    appId_ = "";
    channelId_ = "";
  }
  public static final int ORG_ID_FIELD_NUMBER = 1;
  private java.lang.String orgId_;
  /**
   * <code>string orgId = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getOrgId() {
    return orgId_;
  }
  /**
   * <code>string orgId = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOrgIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(orgId_);
  }
  /**
   * <code>string orgId = 1;</code>
   */
  private void setOrgId(
      java.lang.String value) {
    value.getClass();
  orgId_ = value;
  }
  /**
   * <code>string orgId = 1;</code>
   */
  private void clearOrgId() {

    orgId_ = getDefaultInstance().getOrgId();
  }
  /**
   * <code>string orgId = 1;</code>
   */
  private void setOrgIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    orgId_ = value.toStringUtf8();

  }

  public static final int APP_ID_FIELD_NUMBER = 2;
  private java.lang.String appId_;
  /**
   * <pre>
   * AppId
   * </pre>
   *
   * <code>string appId = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getAppId() {
    return appId_;
  }
  /**
   * <pre>
   * AppId
   * </pre>
   *
   * <code>string appId = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAppIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appId_);
  }
  /**
   * <pre>
   * AppId
   * </pre>
   *
   * <code>string appId = 2;</code>
   */
  private void setAppId(
      java.lang.String value) {
    value.getClass();
  appId_ = value;
  }
  /**
   * <pre>
   * AppId
   * </pre>
   *
   * <code>string appId = 2;</code>
   */
  private void clearAppId() {

    appId_ = getDefaultInstance().getAppId();
  }
  /**
   * <pre>
   * AppId
   * </pre>
   *
   * <code>string appId = 2;</code>
   */
  private void setAppIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    appId_ = value.toStringUtf8();

  }

  public static final int CHANNEL_ID_FIELD_NUMBER = 3;
  private java.lang.String channelId_;
  /**
   * <code>string channelId = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getChannelId() {
    return channelId_;
  }
  /**
   * <code>string channelId = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getChannelIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(channelId_);
  }
  /**
   * <code>string channelId = 3;</code>
   */
  private void setChannelId(
      java.lang.String value) {
    value.getClass();
  channelId_ = value;
  }
  /**
   * <code>string channelId = 3;</code>
   */
  private void clearChannelId() {

    channelId_ = getDefaultInstance().getChannelId();
  }
  /**
   * <code>string channelId = 3;</code>
   */
  private void setChannelIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    channelId_ = value.toStringUtf8();

  }

  public static final int AFTER_FIELD_NUMBER = 4;
  private com.intuit.rpc.Timestamp after_;
  /**
   * <code>.rpc.Timestamp after = 4;</code>
   */
  @java.lang.Override
  public boolean hasAfter() {
    return after_ != null;
  }
  /**
   * <code>.rpc.Timestamp after = 4;</code>
   */
  @java.lang.Override
  public com.intuit.rpc.Timestamp getAfter() {
    return after_ == null ? com.intuit.rpc.Timestamp.getDefaultInstance() : after_;
  }
  /**
   * <code>.rpc.Timestamp after = 4;</code>
   */
  private void setAfter(com.intuit.rpc.Timestamp value) {
    value.getClass();
  after_ = value;
    
    }
  /**
   * <code>.rpc.Timestamp after = 4;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeAfter(com.intuit.rpc.Timestamp value) {
    value.getClass();
  if (after_ != null &&
        after_ != com.intuit.rpc.Timestamp.getDefaultInstance()) {
      after_ =
        com.intuit.rpc.Timestamp.newBuilder(after_).mergeFrom(value).buildPartial();
    } else {
      after_ = value;
    }

  }
  /**
   * <code>.rpc.Timestamp after = 4;</code>
   */
  private void clearAfter() {  after_ = null;

  }

  public static final int BEFORE_FIELD_NUMBER = 5;
  private com.intuit.rpc.Timestamp before_;
  /**
   * <code>.rpc.Timestamp before = 5;</code>
   */
  @java.lang.Override
  public boolean hasBefore() {
    return before_ != null;
  }
  /**
   * <code>.rpc.Timestamp before = 5;</code>
   */
  @java.lang.Override
  public com.intuit.rpc.Timestamp getBefore() {
    return before_ == null ? com.intuit.rpc.Timestamp.getDefaultInstance() : before_;
  }
  /**
   * <code>.rpc.Timestamp before = 5;</code>
   */
  private void setBefore(com.intuit.rpc.Timestamp value) {
    value.getClass();
  before_ = value;
    
    }
  /**
   * <code>.rpc.Timestamp before = 5;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeBefore(com.intuit.rpc.Timestamp value) {
    value.getClass();
  if (before_ != null &&
        before_ != com.intuit.rpc.Timestamp.getDefaultInstance()) {
      before_ =
        com.intuit.rpc.Timestamp.newBuilder(before_).mergeFrom(value).buildPartial();
    } else {
      before_ = value;
    }

  }
  /**
   * <code>.rpc.Timestamp before = 5;</code>
   */
  private void clearBefore() {  before_ = null;

  }

  public static final int LIMIT_FIELD_NUMBER = 6;
  private int limit_;
  /**
   * <code>int32 limit = 6;</code>
   */
  @java.lang.Override
  public int getLimit() {
    return limit_;
  }
  /**
   * <code>int32 limit = 6;</code>
   */
  private void setLimit(int value) {
    
    limit_ = value;
  }
  /**
   * <code>int32 limit = 6;</code>
   */
  private void clearLimit() {

    limit_ = 0;
  }

  public static GetChannelHistoryRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetChannelHistoryRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetChannelHistoryRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetChannelHistoryRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetChannelHistoryRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetChannelHistoryRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetChannelHistoryRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetChannelHistoryRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetChannelHistoryRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetChannelHistoryRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetChannelHistoryRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetChannelHistoryRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetChannelHistoryRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.intuit.conversation.v2.GetChannelHistoryRequest}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetChannelHistoryRequest, Builder> implements
      GetChannelHistoryRequestOrBuilder {
    // Construct using com.intuit.conversation.v2.GetChannelHistoryRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string orgId = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getOrgId() {
      return instance.getOrgId();
    }
    /**
     * <code>string orgId = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOrgIdBytes() {
      return instance.getOrgIdBytes();
    }
    /**
     * <code>string orgId = 1;</code>
     */
    public Builder setOrgId(
        java.lang.String value) {
      copyOnWrite();
      instance.setOrgId(value);
      return this;
    }
    /**
     * <code>string orgId = 1;</code>
     */
    public Builder clearOrgId() {
      copyOnWrite();
      instance.clearOrgId();
      return this;
    }
    /**
     * <code>string orgId = 1;</code>
     */
    public Builder setOrgIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOrgIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * AppId
     * </pre>
     *
     * <code>string appId = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getAppId() {
      return instance.getAppId();
    }
    /**
     * <pre>
     * AppId
     * </pre>
     *
     * <code>string appId = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppIdBytes() {
      return instance.getAppIdBytes();
    }
    /**
     * <pre>
     * AppId
     * </pre>
     *
     * <code>string appId = 2;</code>
     */
    public Builder setAppId(
        java.lang.String value) {
      copyOnWrite();
      instance.setAppId(value);
      return this;
    }
    /**
     * <pre>
     * AppId
     * </pre>
     *
     * <code>string appId = 2;</code>
     */
    public Builder clearAppId() {
      copyOnWrite();
      instance.clearAppId();
      return this;
    }
    /**
     * <pre>
     * AppId
     * </pre>
     *
     * <code>string appId = 2;</code>
     */
    public Builder setAppIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAppIdBytes(value);
      return this;
    }

    /**
     * <code>string channelId = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getChannelId() {
      return instance.getChannelId();
    }
    /**
     * <code>string channelId = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getChannelIdBytes() {
      return instance.getChannelIdBytes();
    }
    /**
     * <code>string channelId = 3;</code>
     */
    public Builder setChannelId(
        java.lang.String value) {
      copyOnWrite();
      instance.setChannelId(value);
      return this;
    }
    /**
     * <code>string channelId = 3;</code>
     */
    public Builder clearChannelId() {
      copyOnWrite();
      instance.clearChannelId();
      return this;
    }
    /**
     * <code>string channelId = 3;</code>
     */
    public Builder setChannelIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setChannelIdBytes(value);
      return this;
    }

    /**
     * <code>.rpc.Timestamp after = 4;</code>
     */
    @java.lang.Override
    public boolean hasAfter() {
      return instance.hasAfter();
    }
    /**
     * <code>.rpc.Timestamp after = 4;</code>
     */
    @java.lang.Override
    public com.intuit.rpc.Timestamp getAfter() {
      return instance.getAfter();
    }
    /**
     * <code>.rpc.Timestamp after = 4;</code>
     */
    public Builder setAfter(com.intuit.rpc.Timestamp value) {
      copyOnWrite();
      instance.setAfter(value);
      return this;
      }
    /**
     * <code>.rpc.Timestamp after = 4;</code>
     */
    public Builder setAfter(
        com.intuit.rpc.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setAfter(builderForValue.build());
      return this;
    }
    /**
     * <code>.rpc.Timestamp after = 4;</code>
     */
    public Builder mergeAfter(com.intuit.rpc.Timestamp value) {
      copyOnWrite();
      instance.mergeAfter(value);
      return this;
    }
    /**
     * <code>.rpc.Timestamp after = 4;</code>
     */
    public Builder clearAfter() {  copyOnWrite();
      instance.clearAfter();
      return this;
    }

    /**
     * <code>.rpc.Timestamp before = 5;</code>
     */
    @java.lang.Override
    public boolean hasBefore() {
      return instance.hasBefore();
    }
    /**
     * <code>.rpc.Timestamp before = 5;</code>
     */
    @java.lang.Override
    public com.intuit.rpc.Timestamp getBefore() {
      return instance.getBefore();
    }
    /**
     * <code>.rpc.Timestamp before = 5;</code>
     */
    public Builder setBefore(com.intuit.rpc.Timestamp value) {
      copyOnWrite();
      instance.setBefore(value);
      return this;
      }
    /**
     * <code>.rpc.Timestamp before = 5;</code>
     */
    public Builder setBefore(
        com.intuit.rpc.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setBefore(builderForValue.build());
      return this;
    }
    /**
     * <code>.rpc.Timestamp before = 5;</code>
     */
    public Builder mergeBefore(com.intuit.rpc.Timestamp value) {
      copyOnWrite();
      instance.mergeBefore(value);
      return this;
    }
    /**
     * <code>.rpc.Timestamp before = 5;</code>
     */
    public Builder clearBefore() {  copyOnWrite();
      instance.clearBefore();
      return this;
    }

    /**
     * <code>int32 limit = 6;</code>
     */
    @java.lang.Override
    public int getLimit() {
      return instance.getLimit();
    }
    /**
     * <code>int32 limit = 6;</code>
     */
    public Builder setLimit(int value) {
      copyOnWrite();
      instance.setLimit(value);
      return this;
    }
    /**
     * <code>int32 limit = 6;</code>
     */
    public Builder clearLimit() {  copyOnWrite();
      instance.clearLimit();
      return this;
    }

  }
  // Dispatches the protobuf-lite runtime operations for this message type.
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.intuit.conversation.v2.GetChannelHistoryRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "orgId_",
            "appId_",
            "channelId_",
            "after_",
            "before_",
            "limit_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\t\u0005\t\u0006\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetChannelHistoryRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetChannelHistoryRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetChannelHistoryRequest>(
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


  private static final GetChannelHistoryRequest DEFAULT_INSTANCE;
  static {
    GetChannelHistoryRequest defaultInstance = new GetChannelHistoryRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GetChannelHistoryRequest.class, defaultInstance);
  }

  public static GetChannelHistoryRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetChannelHistoryRequest> PARSER;

  public static com.google.protobuf.Parser<GetChannelHistoryRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
