package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

import java.io.IOException;
import java.io.InputStream;

public final class WelcomeEvent extends
    GeneratedMessageLite<WelcomeEvent, WelcomeEvent.Builder> implements
    WelcomeEventOrBuilder {
  private WelcomeEvent() {
    channelId_ = "";
    contexts_ = emptyProtobufList();
  }

  public static final int CHANNEL_ID_FIELD_NUMBER = 1;
  private String channelId_;

  public String getChannelId() {
    return channelId_;
  }

  public ByteString getChannelIdBytes() {
    return ByteString.copyFromUtf8(channelId_);
  }

  private void setChannelId(String value) {
    value.getClass();

    channelId_ = value;
  }

  private void clearChannelId() {

    channelId_ = getDefaultInstance().getChannelId();
  }

  private void setChannelIdBytes(com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    channelId_ = value.toStringUtf8();
  }

  public static final int MESSAGE_FIELD_NUMBER = 2;
  private Message message_;

  public boolean hasMessage() {
    return message_ != null;
  }

  public Message getMessage() {
    return message_ == null ? Message.getDefaultInstance() : message_;
  }

  private void setMessage(Message value) {
    value.getClass();
    message_ = value;
  }

  private void mergeMessage(Message value) {
    value.getClass();
    if (message_ != null &&
        message_ != Message.getDefaultInstance()) {
      message_ =
        Message.newBuilder(message_).mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
  }

  private void clearMessage() {  message_ = null;
  }

  public static final int METADATA_FIELD_NUMBER = 3;
  private static final class MetadataDefaultEntryHolder {
    static final MapEntryLite<
        String, String> defaultEntry =
            MapEntryLite
            .<String, String>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private MapFieldLite<
      String, String> metadata_ =
          MapFieldLite.emptyMapField();
  private MapFieldLite<String, String>
  internalGetMetadata() {
    return metadata_;
  }
  private MapFieldLite<String, String>
  internalGetMutableMetadata() {
    if (!metadata_.isMutable()) {
      metadata_ = metadata_.mutableCopy();
    }
    return metadata_;
  }

  public int getMetadataCount() {
    return internalGetMetadata().size();
  }

  public boolean containsMetadata(
      String key) {
    key.getClass();
    return internalGetMetadata().containsKey(key);
  }

  @Deprecated
  public java.util.Map<String, String> getMetadata() {
    return getMetadataMap();
  }

  public java.util.Map<String, String> getMetadataMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetMetadata());
  }

  public String getMetadataOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    java.util.Map<String, String> map =
        internalGetMetadata();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }

  public String getMetadataOrThrow(
      String key) {
    key.getClass();
    java.util.Map<String, String> map =
        internalGetMetadata();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<String, String>
  getMutableMetadataMap() {
    return internalGetMutableMetadata();
  }

  public static final int CONTEXTS_FIELD_NUMBER = 4;
  private Internal.ProtobufList<Context> contexts_;

  public java.util.List<Context> getContextsList() {
    return contexts_;
  }

  public java.util.List<? extends ContextOrBuilder>
      getContextsOrBuilderList() {
    return contexts_;
  }

  public int getContextsCount() {
    return contexts_.size();
  }

  public Context getContexts(int index) {
    return contexts_.get(index);
  }

  public ContextOrBuilder getContextsOrBuilder(
      int index) {
    return contexts_.get(index);
  }

  private void ensureContextsIsMutable() {
    Internal.ProtobufList<Context> tmp = contexts_;
    if (!tmp.isModifiable()) {
      contexts_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setContexts(
      int index, Context value) {
    value.getClass();
    ensureContextsIsMutable();
    contexts_.set(index, value);
  }

  private void addContexts(Context value) {
    value.getClass();
    ensureContextsIsMutable();
    contexts_.add(value);
  }

  private void addContexts(
      int index, Context value) {
    value.getClass();
    ensureContextsIsMutable();
    contexts_.add(index, value);
  }

  private void addAllContexts(
      Iterable<? extends Context> values) {
    ensureContextsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, contexts_);
  }

  private void clearContexts() {
    contexts_ = emptyProtobufList();
  }

  private void removeContexts(int index) {
    ensureContextsIsMutable();
    contexts_.remove(index);
  }

  public static WelcomeEvent parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WelcomeEvent parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WelcomeEvent parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WelcomeEvent parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WelcomeEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WelcomeEvent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WelcomeEvent parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WelcomeEvent parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WelcomeEvent parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WelcomeEvent parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WelcomeEvent parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WelcomeEvent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(WelcomeEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        WelcomeEvent, Builder> implements
      WelcomeEventOrBuilder {
    // Construct using WelcomeEvent.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public String getChannelId() {
      return instance.getChannelId();
    }

    public ByteString getChannelIdBytes() {
      return instance.getChannelIdBytes();
    }

    public Builder setChannelId(
        String value) {
      copyOnWrite();
      instance.setChannelId(value);
      return this;
    }

    public Builder clearChannelId() {
      copyOnWrite();
      instance.clearChannelId();
      return this;
    }

    public Builder setChannelIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setChannelIdBytes(value);
      return this;
    }


    public boolean hasMessage() {
      return instance.hasMessage();
    }

    public Message getMessage() {
      return instance.getMessage();
    }

    public Builder setMessage(Message value) {
      copyOnWrite();
      instance.setMessage(value);
      return this;
      }

    public Builder setMessage(
        Message.Builder builderForValue) {
      copyOnWrite();
      instance.setMessage(builderForValue.build());
      return this;
    }

    public Builder mergeMessage(Message value) {
      copyOnWrite();
      instance.mergeMessage(value);
      return this;
    }

    public Builder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
      return this;
    }


    public int getMetadataCount() {
      return instance.getMetadataMap().size();
    }
    public boolean containsMetadata(
        String key) {
      key.getClass();
      return instance.getMetadataMap().containsKey(key);
    }

    public Builder clearMetadata() {
      copyOnWrite();
      instance.getMutableMetadataMap().clear();
      return this;
    }

    public Builder removeMetadata(
        String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableMetadataMap().remove(key);
      return this;
    }

    @Deprecated
    public java.util.Map<String, String> getMetadata() {
      return getMetadataMap();
    }
    public java.util.Map<String, String> getMetadataMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getMetadataMap());
    }

    public String getMetadataOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getMetadataMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    public String getMetadataOrThrow(
        String key) {
      key.getClass();
      java.util.Map<String, String> map =
          instance.getMetadataMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putMetadata(
        String key,
        String value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutableMetadataMap().put(key, value);
      return this;
    }

    public Builder putAllMetadata(
        java.util.Map<String, String> values) {
      copyOnWrite();
      instance.getMutableMetadataMap().putAll(values);
      return this;
    }


    public java.util.List<Context> getContextsList() {
      return java.util.Collections.unmodifiableList(
          instance.getContextsList());
    }

    public int getContextsCount() {
      return instance.getContextsCount();
    }
    public Context getContexts(int index) {
      return instance.getContexts(index);
    }

    public Builder setContexts(
        int index, Context value) {
      copyOnWrite();
      instance.setContexts(index, value);
      return this;
    }

    public Builder setContexts(
        int index, Context.Builder builderForValue) {
      copyOnWrite();
      instance.setContexts(index, builderForValue.build());
      return this;
    }

    public Builder addContexts(Context value) {
      copyOnWrite();
      instance.addContexts(value);
      return this;
    }

    public Builder addContexts(
        int index, Context value) {
      copyOnWrite();
      instance.addContexts(index, value);
      return this;
    }

    public Builder addContexts(
        Context.Builder builderForValue) {
      copyOnWrite();
      instance.addContexts(builderForValue.build());
      return this;
    }

    public Builder addContexts(
        int index,
        Context.Builder builderForValue) {
      copyOnWrite();
      instance.addContexts(index, builderForValue.build());
      return this;
    }

    public Builder addAllContexts(
        Iterable<? extends Context> values) {
      copyOnWrite();
      instance.addAllContexts(values);
      return this;
    }

    public Builder clearContexts() {
      copyOnWrite();
      instance.clearContexts();
      return this;
    }

    public Builder removeContexts(int index) {
      copyOnWrite();
      instance.removeContexts(index);
      return this;
    }

  }
  @SuppressWarnings("unchecked")
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WelcomeEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "channelId_",
            "message_",
            "metadata_",
            MetadataDefaultEntryHolder.defaultEntry,
            "contexts_",
            Context.class,
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0001\u0000\u0001\u0208\u0002\t" +
              "\u00032\u0004\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<WelcomeEvent> parser = PARSER;
        if (parser == null) {
          synchronized (WelcomeEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<WelcomeEvent>(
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

  private static final WelcomeEvent DEFAULT_INSTANCE;
  static {
    WelcomeEvent defaultInstance = new WelcomeEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      WelcomeEvent.class, defaultInstance);
  }

  public static WelcomeEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<WelcomeEvent> PARSER;

  public static com.google.protobuf.Parser<WelcomeEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
