package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;
import com.intuit.rpc.Status;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * <pre>
 * List of channels related to the tenant
 * </pre>
 *
 * Protobuf type {@code com.intuit.conversation.v2.GetChannelsResponse}
 */
public final class GetChannelsResponse extends
    GeneratedMessageLite<GetChannelsResponse, GetChannelsResponse.Builder> implements
    // @@protoc_insertion_point(message_implements:com.intuit.conversation.v2.GetChannelsResponse)
    GetChannelsResponseOrBuilder {
  private GetChannelsResponse() {
  }

  public static final int STATUS_FIELD_NUMBER = 1;
  private Status status_;

  /**
   * <pre>
   * Status details of fetching channels
   * </pre>
   *
   * <code>.intuit.rpc.Status status = 1;</code>
   */
  @java.lang.Override
  public boolean hasStatus() {
    return status_ != null;
  }

  /**
   * <pre>
   * Status details of fetching channels
   * </pre>
   *
   * <code>.intuit.rpc.Status status = 1;</code>
   */
  @java.lang.Override
  public Status getStatus() {
    return status_ == null ? Status.getDefaultInstance() : status_;
  }

  /**
   * <pre>
   * Status details of fetching channels
   * </pre>
   *
   * <code>.intuit.rpc.Status status = 1;</code>
   */
  private void setStatus(Status value) {
    value.getClass();
    this.status_ = value;
  }

  /**
   * <pre>
   * Status details of fetching channels
   * </pre>
   *
   * <code>.intuit.rpc.Status status = 1;</code>
   */
  private void mergeStatus(Status value) {
    value.getClass();
    if (status_ != null
        && status_ != Status.getDefaultInstance()) {
      status_ =
        Status.newBuilder(status_).mergeFrom(value).buildPartial();
    } else {
      status_ = value;
    }
  }

  /**
   * <pre>
   * Status details of fetching channels
   * </pre>
   *
   * <code>.intuit.rpc.Status status = 1;</code>
   */
  private void clearStatus() {  status_ = null;
  }

  public static final int CHANNELS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<Channel> channels_ = emptyProtobufList();
  /**
   * <pre>
   * List of channels relate to this tenant
   * </pre>
   *
   * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
   */
  @java.lang.Override
  public List<Channel> getChannelsList() {
    return channels_;
  }
  /**
   * <pre>
   * List of channels relate to this tenant
   * </pre>
   *
   * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
   */
  public List<? extends ChannelOrBuilder>
      getChannelsOrBuilderList() {
    return channels_;
  }
  /**
   * <pre>
   * List of channels relate to this tenant
   * </pre>
   *
   * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
   */
  @java.lang.Override
  public int getChannelsCount() {
    return channels_.size();
  }
  /**
   * <pre>
   * List of channels relate to this tenant
   * </pre>
   *
   * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
   */
  @java.lang.Override
  public Channel getChannels(int index) {
    return channels_.get(index);
  }
  /**
   * <pre>
   * List of channels relate to this tenant
   * </pre>
   *
   * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
   */
  public ChannelOrBuilder getChannelsOrBuilder(
      int index) {
    return channels_.get(index);
  }
  private void ensureChannelsIsMutable() {
    Internal.ProtobufList<Channel> tmp = channels_;
    if (!tmp.isModifiable()) {
      channels_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   * List of channels relate to this tenant
   * </pre>
   *
   * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
   */
  private void setChannels(
      int index, Channel value) {
    value.getClass();
  ensureChannelsIsMutable();
    channels_.set(index, value);
  }
  /**
   * <pre>
   * List of channels relate to this tenant
   * </pre>
   *
   * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
   */
  private void addChannels(Channel value) {
    value.getClass();
  ensureChannelsIsMutable();
    channels_.add(value);
  }
  /**
   * <pre>
   * List of channels relate to this tenant
   * </pre>
   *
   * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
   */
  private void addChannels(
      int index, Channel value) {
    value.getClass();
  ensureChannelsIsMutable();
    channels_.add(index, value);
  }
  /**
   * <pre>
   * List of channels relate to this tenant
   * </pre>
   *
   * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
   */
  private void addAllChannels(
      Iterable<? extends Channel> values) {
    ensureChannelsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, channels_);
  }
  /**
   * <pre>
   * List of channels relate to this tenant
   * </pre>
   *
   * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
   */
  private void clearChannels() {
    channels_ = emptyProtobufList();
  }
  /**
   * <pre>
   * List of channels relate to this tenant
   * </pre>
   *
   * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
   */
  private void removeChannels(int index) {
    ensureChannelsIsMutable();
    channels_.remove(index);
  }

  public static final int CURSOR_FIELD_NUMBER = 3;
  private String cursor_ = "";
  /**
   * <pre>
   * Use this to seek subsequent pages.
   * </pre>
   *
   * <code>string cursor = 3;</code>
   */
  @java.lang.Override
  public String getCursor() {
    return cursor_;
  }
  /**
   * <pre>
   * Use this to seek subsequent pages.
   * </pre>
   *
   * <code>string cursor = 3;</code>
   */
  @java.lang.Override
  public ByteString
      getCursorBytes() {
    return ByteString.copyFromUtf8(cursor_);
  }
  /**
   * <pre>
   * Use this to seek subsequent pages.
   * </pre>
   *
   * <code>string cursor = 3;</code>
   */
  private void setCursor(
      String value) {
    value.getClass();

    cursor_ = value;
  }
  /**
   * <pre>
   * Use this to seek subsequent pages.
   * </pre>
   *
   * <code>string cursor = 3;</code>
   */
  private void clearCursor() {

    cursor_ = getDefaultInstance().getCursor();
  }
  /**
   * <pre>
   * Use this to seek subsequent pages.
   * </pre>
   *
   * <code>string cursor = 3;</code>
   */
  private void setCursorBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    cursor_ = value.toStringUtf8();

  }

  public static final int FEATURE_FLAGS_FIELD_NUMBER = 4;
  private static final class FeatureFlagsDefaultEntryHolder {
    static final MapEntryLite<
        String, Boolean> defaultEntry =
            MapEntryLite
            .<String, Boolean>newDefaultInstance(
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.BOOL,
                false);
  }
  private MapFieldLite<
      String, Boolean> featureFlags_ =
      MapFieldLite.emptyMapField();
  private MapFieldLite<String, Boolean>
  internalGetFeatureFlags() {
    return featureFlags_;
  }
  private MapFieldLite<String, Boolean>
  internalGetMutableFeatureFlags() {
    if (!featureFlags_.isMutable()) {
      featureFlags_ = featureFlags_.mutableCopy();
    }
    return featureFlags_;
  }
  @java.lang.Override

  public int getFeatureFlagsCount() {
    return internalGetFeatureFlags().size();
  }
  /**
   * <pre>
   * Map of various feature flags related to the stream and messages
   * </pre>
   *
   * <code>map&lt;string, bool&gt; feature_flags = 4;</code>
   */
  @java.lang.Override
  public boolean containsFeatureFlags(
      String key) {
    key.getClass();
    return internalGetFeatureFlags().containsKey(key);
  }
  /**
   * Use {@link #getFeatureFlagsMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<String, Boolean> getFeatureFlags() {
    return getFeatureFlagsMap();
  }
  /**
   * <pre>
   * Map of various feature flags related to the stream and messages
   * </pre>
   *
   * <code>map&lt;string, bool&gt; feature_flags = 4;</code>
   */
  @java.lang.Override

  public java.util.Map<String, Boolean> getFeatureFlagsMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetFeatureFlags());
  }
  /**
   * <pre>
   * Map of various feature flags related to the stream and messages
   * </pre>
   *
   * <code>map&lt;string, bool&gt; feature_flags = 4;</code>
   */
  @java.lang.Override

  public boolean getFeatureFlagsOrDefault(
      String key,
      boolean defaultValue) {
    key.getClass();
    java.util.Map<String, Boolean> map =
        internalGetFeatureFlags();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <pre>
   * Map of various feature flags related to the stream and messages
   * </pre>
   *
   * <code>map&lt;string, bool&gt; feature_flags = 4;</code>
   */
  @java.lang.Override

  public boolean getFeatureFlagsOrThrow(
      String key) {
    key.getClass();
    java.util.Map<String, Boolean> map =
        internalGetFeatureFlags();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<String, Boolean>
  getMutableFeatureFlagsMap() {
    return internalGetMutableFeatureFlags();
  }

  public static GetChannelsResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetChannelsResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetChannelsResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetChannelsResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetChannelsResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetChannelsResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetChannelsResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetChannelsResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetChannelsResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetChannelsResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetChannelsResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetChannelsResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetChannelsResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * List of channels related to the tenant
   * </pre>
   *
   * Protobuf type {@code com.intuit.conversation.v2.GetChannelsResponse}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetChannelsResponse, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.intuit.conversation.v2.GetChannelsResponse)
      GetChannelsResponseOrBuilder {
    // Construct using com.intuit.conversation.v2.GetChannelsResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Status details of fetching channels
     * </pre>
     *
     * <code>.intuit.rpc.Status status = 1;</code>
     */
    @java.lang.Override
    public boolean hasStatus() {
      return instance.hasStatus();
    }
    /**
     * <pre>
     * Status details of fetching channels
     * </pre>
     *
     * <code>.intuit.rpc.Status status = 1;</code>
     */
    @java.lang.Override
    public Status getStatus() {
      return instance.getStatus();
    }
    /**
     * <pre>
     * Status details of fetching channels
     * </pre>
     *
     * <code>.intuit.rpc.Status status = 1;</code>
     */
    public Builder setStatus(Status value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
      }
    /**
     * <pre>
     * Status details of fetching channels
     * </pre>
     *
     * <code>.intuit.rpc.Status status = 1;</code>
     */
    public Builder setStatus(
        Status.Builder builderForValue) {
      copyOnWrite();
      instance.setStatus(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Status details of fetching channels
     * </pre>
     *
     * <code>.intuit.rpc.Status status = 1;</code>
     */
    public Builder mergeStatus(Status value) {
      copyOnWrite();
      instance.mergeStatus(value);
      return this;
    }
    /**
     * <pre>
     * Status details of fetching channels
     * </pre>
     *
     * <code>.intuit.rpc.Status status = 1;</code>
     */
    public Builder clearStatus() {  copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <pre>
     * List of channels relate to this tenant
     * </pre>
     *
     * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
     */
    @java.lang.Override
    public List<Channel> getChannelsList() {
      return java.util.Collections.unmodifiableList(
          instance.getChannelsList());
    }
    /**
     * <pre>
     * List of channels relate to this tenant
     * </pre>
     *
     * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
     */
    @java.lang.Override
    public int getChannelsCount() {
      return instance.getChannelsCount();
    }/**
     * <pre>
     * List of channels relate to this tenant
     * </pre>
     *
     * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
     */
    @java.lang.Override
    public Channel getChannels(int index) {
      return instance.getChannels(index);
    }
    /**
     * <pre>
     * List of channels relate to this tenant
     * </pre>
     *
     * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
     */
    public Builder setChannels(
        int index, Channel value) {
      copyOnWrite();
      instance.setChannels(index, value);
      return this;
    }
    /**
     * <pre>
     * List of channels relate to this tenant
     * </pre>
     *
     * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
     */
    public Builder setChannels(
        int index, Channel.Builder builderForValue) {
      copyOnWrite();
      instance.setChannels(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of channels relate to this tenant
     * </pre>
     *
     * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
     */
    public Builder addChannels(Channel value) {
      copyOnWrite();
      instance.addChannels(value);
      return this;
    }
    /**
     * <pre>
     * List of channels relate to this tenant
     * </pre>
     *
     * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
     */
    public Builder addChannels(
        int index, Channel value) {
      copyOnWrite();
      instance.addChannels(index, value);
      return this;
    }
    /**
     * <pre>
     * List of channels relate to this tenant
     * </pre>
     *
     * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
     */
    public Builder addChannels(
        Channel.Builder builderForValue) {
      copyOnWrite();
      instance.addChannels(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of channels relate to this tenant
     * </pre>
     *
     * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
     */
    public Builder addChannels(
        int index, Channel.Builder builderForValue) {
      copyOnWrite();
      instance.addChannels(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of channels relate to this tenant
     * </pre>
     *
     * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
     */
    public Builder addAllChannels(
        Iterable<? extends Channel> values) {
      copyOnWrite();
      instance.addAllChannels(values);
      return this;
    }
    /**
     * <pre>
     * List of channels relate to this tenant
     * </pre>
     *
     * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
     */
    public Builder clearChannels() {
      copyOnWrite();
      instance.clearChannels();
      return this;
    }
    /**
     * <pre>
     * List of channels relate to this tenant
     * </pre>
     *
     * <code>repeated .intuit.conversation.v2.Channel channels = 2;</code>
     */
    public Builder removeChannels(int index) {
      copyOnWrite();
      instance.removeChannels(index);
      return this;
    }

    /**
     * <pre>
     * Use this to seek subsequent pages.
     * </pre>
     *
     * <code>string cursor = 3;</code>
     */
    @java.lang.Override
    public String getCursor() {
      return instance.getCursor();
    }
    /**
     * <pre>
     * Use this to seek subsequent pages.
     * </pre>
     *
     * <code>string cursor = 3;</code>
     */
    @java.lang.Override
    public ByteString
        getCursorBytes() {
      return instance.getCursorBytes();
    }
    /**
     * <pre>
     * Use this to seek subsequent pages.
     * </pre>
     *
     * <code>string cursor = 3;</code>
     */
    public Builder setCursor(
        String value) {
      copyOnWrite();
      instance.setCursor(value);
      return this;
    }
    /**
     * <pre>
     * Use this to seek subsequent pages.
     * </pre>
     *
     * <code>string cursor = 3;</code>
     */
    public Builder clearCursor() {
      copyOnWrite();
      instance.clearCursor();
      return this;
    }
    /**
     * <pre>
     * Use this to seek subsequent pages.
     * </pre>
     *
     * <code>string cursor = 3;</code>
     */
    public Builder setCursorBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCursorBytes(value);
      return this;
    }

    @java.lang.Override

    public int getFeatureFlagsCount() {
      return instance.getFeatureFlagsMap().size();
    }
    /**
     * <pre>
     * Map of various feature flags related to the stream and messages
     * </pre>
     *
     * <code>map&lt;string, bool&gt; feature_flags = 4;</code>
     */
    @java.lang.Override
    public boolean containsFeatureFlags(
        String key) {
      key.getClass();
      return instance.getFeatureFlagsMap().containsKey(key);
    }

    public Builder clearFeatureFlags() {
      copyOnWrite();
      instance.getMutableFeatureFlagsMap().clear();
      return this;
    }
    /**
     * <pre>
     * Map of various feature flags related to the stream and messages
     * </pre>
     *
     * <code>map&lt;string, bool&gt; feature_flags = 4;</code>
     */

    public Builder removeFeatureFlags(
        String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableFeatureFlagsMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getFeatureFlagsMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<String, Boolean> getFeatureFlags() {
      return getFeatureFlagsMap();
    }
    /**
     * <pre>
     * Map of various feature flags related to the stream and messages
     * </pre>
     *
     * <code>map&lt;string, bool&gt; feature_flags = 4;</code>
     */
    @java.lang.Override

    public java.util.Map<String, Boolean> getFeatureFlagsMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getFeatureFlagsMap());
    }
    /**
     * <pre>
     * Map of various feature flags related to the stream and messages
     * </pre>
     *
     * <code>map&lt;string, bool&gt; feature_flags = 4;</code>
     */
    @java.lang.Override

    public boolean getFeatureFlagsOrDefault(
        String key,
        boolean defaultValue) {
      key.getClass();
      java.util.Map<String, Boolean> map =
          instance.getFeatureFlagsMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * Map of various feature flags related to the stream and messages
     * </pre>
     *
     * <code>map&lt;string, bool&gt; feature_flags = 4;</code>
     */
    @java.lang.Override

    public boolean getFeatureFlagsOrThrow(
        String key) {
      key.getClass();
      java.util.Map<String, Boolean> map =
          instance.getFeatureFlagsMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putFeatureFlags(
        String key,
        boolean value) {
      key.getClass();
      copyOnWrite();
      instance.getMutableFeatureFlagsMap().put(key, value);
      return this;
    }
    /**
     * <pre>
     * Map of various feature flags related to the stream and messages
     * </pre>
     *
     * <code>map&lt;string, bool&gt; feature_flags = 4;</code>
     */

    public Builder putAllFeatureFlags(
        java.util.Map<String, Boolean> values) {
      copyOnWrite();
      instance.getMutableFeatureFlagsMap().putAll(values);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.intuit.conversation.v2.GetChannelsResponse)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetChannelsResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "status_",
            "channels_",
            Channel.class,
            "cursor_",
            "featureFlags_",
            FeatureFlagsDefaultEntryHolder.defaultEntry,
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0001\u0000\u0001\t\u0002\u001b" +
              "\u0003\u0208\u00042";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetChannelsResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetChannelsResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetChannelsResponse>(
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


  // @@protoc_insertion_point(class_scope:com.intuit.conversation.v2.GetChannelsResponse)
  private static final GetChannelsResponse DEFAULT_INSTANCE;
  static {
    GetChannelsResponse defaultInstance = new GetChannelsResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetChannelsResponse.class, defaultInstance);
  }

  public static GetChannelsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetChannelsResponse> PARSER;

  public static com.google.protobuf.Parser<GetChannelsResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
