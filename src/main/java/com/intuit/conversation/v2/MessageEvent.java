package com.intuit.conversation.v2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Protobuf type {@code com.intuit.conversation.v2.MessageEvent}
 */
public  final class MessageEvent extends
    GeneratedMessageLite<
        MessageEvent, MessageEvent.Builder> implements
    // @@protoc_insertion_point(message_implements:com.intuit.conversation.v2.MessageEvent)
    MessageEventOrBuilder {
  private MessageEvent() {
    channelId_ = "";
    messages_ = emptyProtobufList();
    suggestedResponses_ = emptyProtobufList();
    contexts_ = emptyProtobufList();
  }
  public static final int CHANNEL_ID_FIELD_NUMBER = 1;
  private String channelId_;
  /**
   * <pre>
   * The channel id
   * </pre>
   *
   * <code>string channel_id = 1;</code>
   * @return The channelId.
   */
  @Override
  public String getChannelId() {
    return channelId_;
  }
  /**
   * <pre>
   * The channel id
   * </pre>
   *
   * <code>string channel_id = 1;</code>
   * @return The bytes for channelId.
   */
  @Override
  public ByteString
      getChannelIdBytes() {
    return ByteString.copyFromUtf8(channelId_);
  }
  /**
   * <pre>
   * The channel id
   * </pre>
   *
   * <code>string channel_id = 1;</code>
   * @param value The channelId to set.
   */
  private void setChannelId(
      String value) {
    value.getClass();
  
    channelId_ = value;
  }
  /**
   * <pre>
   * The channel id
   * </pre>
   *
   * <code>string channel_id = 1;</code>
   */
  private void clearChannelId() {
    
    channelId_ = getDefaultInstance().getChannelId();
  }
  /**
   * <pre>
   * The channel id
   * </pre>
   *
   * <code>string channel_id = 1;</code>
   * @param value The bytes for channelId to set.
   */
  private void setChannelIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    channelId_ = value.toStringUtf8();
    
  }

  public static final int MESSAGES_FIELD_NUMBER = 2;
  private Internal.ProtobufList<Message> messages_;
  /**
   * <pre>
   * A list of all messages
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
   */
  @Override
  public List<Message> getMessagesList() {
    return messages_;
  }
  /**
   * <pre>
   * A list of all messages
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
   */
  public List<? extends MessageOrBuilder>
      getMessagesOrBuilderList() {
    return messages_;
  }
  /**
   * <pre>
   * A list of all messages
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
   */
  @Override
  public int getMessagesCount() {
    return messages_.size();
  }
  /**
   * <pre>
   * A list of all messages
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
   */
  @Override
  public Message getMessages(int index) {
    return messages_.get(index);
  }
  /**
   * <pre>
   * A list of all messages
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
   */
  public MessageOrBuilder getMessagesOrBuilder(
      int index) {
    return messages_.get(index);
  }
  private void ensureMessagesIsMutable() {
    Internal.ProtobufList<Message> tmp = messages_;
    if (!tmp.isModifiable()) {
      messages_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   * A list of all messages
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
   */
  private void setMessages(
      int index, Message value) {
    value.getClass();
  ensureMessagesIsMutable();
    messages_.set(index, value);
  }
  /**
   * <pre>
   * A list of all messages
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
   */
  private void addMessages(Message value) {
    value.getClass();
  ensureMessagesIsMutable();
    messages_.add(value);
  }
  /**
   * <pre>
   * A list of all messages
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
   */
  private void addMessages(
      int index, Message value) {
    value.getClass();
  ensureMessagesIsMutable();
    messages_.add(index, value);
  }
  /**
   * <pre>
   * A list of all messages
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
   */
  private void addAllMessages(
      Iterable<? extends Message> values) {
    ensureMessagesIsMutable();
    AbstractMessageLite.addAll(
        values, messages_);
  }
  /**
   * <pre>
   * A list of all messages
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
   */
  private void clearMessages() {
    messages_ = emptyProtobufList();
  }
  /**
   * <pre>
   * A list of all messages
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
   */
  private void removeMessages(int index) {
    ensureMessagesIsMutable();
    messages_.remove(index);
  }

  public static final int SUGGESTED_RESPONSES_FIELD_NUMBER = 3;
  private Internal.ProtobufList<SuggestedResponse> suggestedResponses_;
  /**
   * <pre>
   * A list of all suggested responses
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
   */
  @Override
  public List<SuggestedResponse> getSuggestedResponsesList() {
    return suggestedResponses_;
  }
  /**
   * <pre>
   * A list of all suggested responses
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
   */
  public List<? extends SuggestedResponseOrBuilder>
      getSuggestedResponsesOrBuilderList() {
    return suggestedResponses_;
  }
  /**
   * <pre>
   * A list of all suggested responses
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
   */
  @Override
  public int getSuggestedResponsesCount() {
    return suggestedResponses_.size();
  }
  /**
   * <pre>
   * A list of all suggested responses
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
   */
  @Override
  public SuggestedResponse getSuggestedResponses(int index) {
    return suggestedResponses_.get(index);
  }
  /**
   * <pre>
   * A list of all suggested responses
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
   */
  public SuggestedResponseOrBuilder getSuggestedResponsesOrBuilder(
      int index) {
    return suggestedResponses_.get(index);
  }
  private void ensureSuggestedResponsesIsMutable() {
    Internal.ProtobufList<SuggestedResponse> tmp = suggestedResponses_;
    if (!tmp.isModifiable()) {
      suggestedResponses_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <pre>
   * A list of all suggested responses
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
   */
  private void setSuggestedResponses(
      int index, SuggestedResponse value) {
    value.getClass();
  ensureSuggestedResponsesIsMutable();
    suggestedResponses_.set(index, value);
  }
  /**
   * <pre>
   * A list of all suggested responses
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
   */
  private void addSuggestedResponses(SuggestedResponse value) {
    value.getClass();
  ensureSuggestedResponsesIsMutable();
    suggestedResponses_.add(value);
  }
  /**
   * <pre>
   * A list of all suggested responses
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
   */
  private void addSuggestedResponses(
      int index, SuggestedResponse value) {
    value.getClass();
  ensureSuggestedResponsesIsMutable();
    suggestedResponses_.add(index, value);
  }
  /**
   * <pre>
   * A list of all suggested responses
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
   */
  private void addAllSuggestedResponses(
      Iterable<? extends SuggestedResponse> values) {
    ensureSuggestedResponsesIsMutable();
    AbstractMessageLite.addAll(
        values, suggestedResponses_);
  }
  /**
   * <pre>
   * A list of all suggested responses
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
   */
  private void clearSuggestedResponses() {
    suggestedResponses_ = emptyProtobufList();
  }
  /**
   * <pre>
   * A list of all suggested responses
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
   */
  private void removeSuggestedResponses(int index) {
    ensureSuggestedResponsesIsMutable();
    suggestedResponses_.remove(index);
  }

  public static final int METADATA_FIELD_NUMBER = 4;
  private static final class MetadataDefaultEntryHolder {
    static final MapEntryLite<
        String, String> defaultEntry =
            MapEntryLite
            .<String, String>newDefaultInstance(
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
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
  @Override
  public int getMetadataCount() {
    return internalGetMetadata().size();
  }
  /**
   * <pre>
   * Map to describe metadata details
   * </pre>
   *
   * <code>map&lt;string, string&gt; metadata = 4;</code>
   */
  @Override
  public boolean containsMetadata(
      String key) {
    key.getClass();

    return internalGetMetadata().containsKey(key);
  }
  /**
   * Use {@link #getMetadataMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, String> getMetadata() {
    return getMetadataMap();
  }
  /**
   * <pre>
   * Map to describe metadata details
   * </pre>
   *
   * <code>map&lt;string, string&gt; metadata = 4;</code>
   */
  @Override

  public Map<String, String> getMetadataMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetMetadata());
  }
  /**
   * <pre>
   * Map to describe metadata details
   * </pre>
   *
   * <code>map&lt;string, string&gt; metadata = 4;</code>
   */
  @Override

  public String getMetadataOrDefault(
      String key,
      String defaultValue) {
    key.getClass();

    MapFieldLite<String, String> map =
        internalGetMetadata();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <pre>
   * Map to describe metadata details
   * </pre>
   *
   * <code>map&lt;string, string&gt; metadata = 4;</code>
   */
  @Override

  public String getMetadataOrThrow(
      String key) {
    key.getClass();

    MapFieldLite<String, String> map =
        internalGetMetadata();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private Map<String, String>
  getMutableMetadataMap() {
    return internalGetMutableMetadata();
  }

  public static final int CONTEXTS_FIELD_NUMBER = 5;
  private Internal.ProtobufList<Context> contexts_;
  /**
   * <pre>
   * A list of all contexts
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
   */
  @Override
  public List<Context> getContextsList() {
    return contexts_;
  }
  /**
   * <pre>
   * A list of all contexts
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
   */
  public List<? extends ContextOrBuilder>
      getContextsOrBuilderList() {
    return contexts_;
  }
  /**
   * <pre>
   * A list of all contexts
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
   */
  @Override
  public int getContextsCount() {
    return contexts_.size();
  }
  /**
   * <pre>
   * A list of all contexts
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
   */
  @Override
  public Context getContexts(int index) {
    return contexts_.get(index);
  }
  /**
   * <pre>
   * A list of all contexts
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
   */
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

  /**
   * <pre>
   * A list of all contexts
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
   */
  private void setContexts(
      int index, Context value) {
    value.getClass();
  ensureContextsIsMutable();
    contexts_.set(index, value);
  }
  /**
   * <pre>
   * A list of all contexts
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
   */
  private void addContexts(Context value) {
    value.getClass();
  ensureContextsIsMutable();
    contexts_.add(value);
  }
  /**
   * <pre>
   * A list of all contexts
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
   */
  private void addContexts(
      int index, Context value) {
    value.getClass();
  ensureContextsIsMutable();
    contexts_.add(index, value);
  }
  /**
   * <pre>
   * A list of all contexts
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
   */
  private void addAllContexts(
      Iterable<? extends Context> values) {
    ensureContextsIsMutable();
    AbstractMessageLite.addAll(
        values, contexts_);
  }
  /**
   * <pre>
   * A list of all contexts
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
   */
  private void clearContexts() {
    contexts_ = emptyProtobufList();
  }
  /**
   * <pre>
   * A list of all contexts
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
   */
  private void removeContexts(int index) {
    ensureContextsIsMutable();
    contexts_.remove(index);
  }

  public static MessageEvent parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MessageEvent parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageEvent parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MessageEvent parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MessageEvent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageEvent parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MessageEvent parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MessageEvent parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MessageEvent parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MessageEvent parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MessageEvent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(MessageEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.intuit.conversation.v2.MessageEvent}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MessageEvent, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.intuit.conversation.v2.MessageEvent)
      MessageEventOrBuilder {
    // Construct using com.intuit.conversation.v2.MessageEvent.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The channel id
     * </pre>
     *
     * <code>string channel_id = 1;</code>
     * @return The channelId.
     */
    @Override
    public String getChannelId() {
      return instance.getChannelId();
    }
    /**
     * <pre>
     * The channel id
     * </pre>
     *
     * <code>string channel_id = 1;</code>
     * @return The bytes for channelId.
     */
    @Override
    public ByteString
        getChannelIdBytes() {
      return instance.getChannelIdBytes();
    }
    /**
     * <pre>
     * The channel id
     * </pre>
     *
     * <code>string channel_id = 1;</code>
     * @param value The channelId to set.
     * @return This builder for chaining.
     */
    public Builder setChannelId(
        String value) {
      copyOnWrite();
      instance.setChannelId(value);
      return this;
    }
    /**
     * <pre>
     * The channel id
     * </pre>
     *
     * <code>string channel_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearChannelId() {
      copyOnWrite();
      instance.clearChannelId();
      return this;
    }
    /**
     * <pre>
     * The channel id
     * </pre>
     *
     * <code>string channel_id = 1;</code>
     * @param value The bytes for channelId to set.
     * @return This builder for chaining.
     */
    public Builder setChannelIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setChannelIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * A list of all messages
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
     */
    @Override
    public List<Message> getMessagesList() {
      return Collections.unmodifiableList(
          instance.getMessagesList());
    }
    /**
     * <pre>
     * A list of all messages
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
     */
    @Override
    public int getMessagesCount() {
      return instance.getMessagesCount();
    }/**
     * <pre>
     * A list of all messages
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
     */
    @Override
    public Message getMessages(int index) {
      return instance.getMessages(index);
    }
    /**
     * <pre>
     * A list of all messages
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
     */
    public Builder setMessages(
        int index, Message value) {
      copyOnWrite();
      instance.setMessages(index, value);
      return this;
    }
    /**
     * <pre>
     * A list of all messages
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
     */
    public Builder setMessages(
        int index, Message.Builder builderForValue) {
      copyOnWrite();
      instance.setMessages(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A list of all messages
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
     */
    public Builder addMessages(Message value) {
      copyOnWrite();
      instance.addMessages(value);
      return this;
    }
    /**
     * <pre>
     * A list of all messages
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
     */
    public Builder addMessages(
        int index, Message value) {
      copyOnWrite();
      instance.addMessages(index, value);
      return this;
    }
    /**
     * <pre>
     * A list of all messages
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
     */
    public Builder addMessages(
        Message.Builder builderForValue) {
      copyOnWrite();
      instance.addMessages(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A list of all messages
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
     */
    public Builder addMessages(
        int index, Message.Builder builderForValue) {
      copyOnWrite();
      instance.addMessages(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A list of all messages
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
     */
    public Builder addAllMessages(
        Iterable<? extends Message> values) {
      copyOnWrite();
      instance.addAllMessages(values);
      return this;
    }
    /**
     * <pre>
     * A list of all messages
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
     */
    public Builder clearMessages() {
      copyOnWrite();
      instance.clearMessages();
      return this;
    }
    /**
     * <pre>
     * A list of all messages
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
     */
    public Builder removeMessages(int index) {
      copyOnWrite();
      instance.removeMessages(index);
      return this;
    }

    /**
     * <pre>
     * A list of all suggested responses
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
     */
    @Override
    public List<SuggestedResponse> getSuggestedResponsesList() {
      return Collections.unmodifiableList(
          instance.getSuggestedResponsesList());
    }
    /**
     * <pre>
     * A list of all suggested responses
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
     */
    @Override
    public int getSuggestedResponsesCount() {
      return instance.getSuggestedResponsesCount();
    }/**
     * <pre>
     * A list of all suggested responses
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
     */
    @Override
    public SuggestedResponse getSuggestedResponses(int index) {
      return instance.getSuggestedResponses(index);
    }
    /**
     * <pre>
     * A list of all suggested responses
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
     */
    public Builder setSuggestedResponses(
        int index, SuggestedResponse value) {
      copyOnWrite();
      instance.setSuggestedResponses(index, value);
      return this;
    }
    /**
     * <pre>
     * A list of all suggested responses
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
     */
    public Builder setSuggestedResponses(
        int index, SuggestedResponse.Builder builderForValue) {
      copyOnWrite();
      instance.setSuggestedResponses(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A list of all suggested responses
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
     */
    public Builder addSuggestedResponses(SuggestedResponse value) {
      copyOnWrite();
      instance.addSuggestedResponses(value);
      return this;
    }
    /**
     * <pre>
     * A list of all suggested responses
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
     */
    public Builder addSuggestedResponses(
        int index, SuggestedResponse value) {
      copyOnWrite();
      instance.addSuggestedResponses(index, value);
      return this;
    }
    /**
     * <pre>
     * A list of all suggested responses
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
     */
    public Builder addSuggestedResponses(
        SuggestedResponse.Builder builderForValue) {
      copyOnWrite();
      instance.addSuggestedResponses(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A list of all suggested responses
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
     */
    public Builder addSuggestedResponses(
        int index, SuggestedResponse.Builder builderForValue) {
      copyOnWrite();
      instance.addSuggestedResponses(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A list of all suggested responses
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
     */
    public Builder addAllSuggestedResponses(
        Iterable<? extends SuggestedResponse> values) {
      copyOnWrite();
      instance.addAllSuggestedResponses(values);
      return this;
    }
    /**
     * <pre>
     * A list of all suggested responses
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
     */
    public Builder clearSuggestedResponses() {
      copyOnWrite();
      instance.clearSuggestedResponses();
      return this;
    }
    /**
     * <pre>
     * A list of all suggested responses
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
     */
    public Builder removeSuggestedResponses(int index) {
      copyOnWrite();
      instance.removeSuggestedResponses(index);
      return this;
    }


    @Override
    public int getMetadataCount() {
      return instance.getMetadataMap().size();
    }
    /**
     * <pre>
     * Map to describe metadata details
     * </pre>
     *
     * <code>map&lt;string, string&gt; metadata = 4;</code>
     */
    @Override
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
    /**
     * <pre>
     * Map to describe metadata details
     * </pre>
     *
     * <code>map&lt;string, string&gt; metadata = 4;</code>
     */

    public Builder removeMetadata(
        String key) {
      key.getClass();

      copyOnWrite();
      instance.getMutableMetadataMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getMetadataMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getMetadata() {
      return getMetadataMap();
    }
    /**
     * <pre>
     * Map to describe metadata details
     * </pre>
     *
     * <code>map&lt;string, string&gt; metadata = 4;</code>
     */
    @Override

    public Map<String, String> getMetadataMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getMetadataMap());
    }
    /**
     * <pre>
     * Map to describe metadata details
     * </pre>
     *
     * <code>map&lt;string, string&gt; metadata = 4;</code>
     */
    @Override

    public String getMetadataOrDefault(
        String key,
        String defaultValue) {
      key.getClass();

      Map<String, String> map =
          instance.getMetadataMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * Map to describe metadata details
     * </pre>
     *
     * <code>map&lt;string, string&gt; metadata = 4;</code>
     */
    @Override

    public String getMetadataOrThrow(
        String key) {
      key.getClass();

      Map<String, String> map =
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
        Map<String, String> values) {
      copyOnWrite();
      instance.getMutableMetadataMap().putAll(values);
      return this;
    }

    /**
     * <pre>
     * A list of all contexts
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
     */
    @Override
    public List<Context> getContextsList() {
      return Collections.unmodifiableList(
          instance.getContextsList());
    }
    /**
     * <pre>
     * A list of all contexts
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
     */
    @Override
    public int getContextsCount() {
      return instance.getContextsCount();
    }/**
     * <pre>
     * A list of all contexts
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
     */
    @Override
    public Context getContexts(int index) {
      return instance.getContexts(index);
    }
    /**
     * <pre>
     * A list of all contexts
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
     */
    public Builder setContexts(
        int index, Context value) {
      copyOnWrite();
      instance.setContexts(index, value);
      return this;
    }
    /**
     * <pre>
     * A list of all contexts
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
     */
    public Builder setContexts(
        int index, Context.Builder builderForValue) {
      copyOnWrite();
      instance.setContexts(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A list of all contexts
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
     */
    public Builder addContexts(Context value) {
      copyOnWrite();
      instance.addContexts(value);
      return this;
    }
    /**
     * <pre>
     * A list of all contexts
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
     */
    public Builder addContexts(
        int index, Context value) {
      copyOnWrite();
      instance.addContexts(index, value);
      return this;
    }
    /**
     * <pre>
     * A list of all contexts
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
     */
    public Builder addContexts(
        Context.Builder builderForValue) {
      copyOnWrite();
      instance.addContexts(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A list of all contexts
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
     */
    public Builder addContexts(
        int index, Context.Builder builderForValue) {
      copyOnWrite();
      instance.addContexts(index,
          builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * A list of all contexts
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
     */
    public Builder addAllContexts(
        Iterable<? extends Context> values) {
      copyOnWrite();
      instance.addAllContexts(values);
      return this;
    }
    /**
     * <pre>
     * A list of all contexts
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
     */
    public Builder clearContexts() {
      copyOnWrite();
      instance.clearContexts();
      return this;
    }
    /**
     * <pre>
     * A list of all contexts
     * </pre>
     *
     * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
     */
    public Builder removeContexts(int index) {
      copyOnWrite();
      instance.removeContexts(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.intuit.conversation.v2.MessageEvent)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MessageEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "channelId_",
            "messages_",
            Message.class,
            "suggestedResponses_",
            SuggestedResponse.class,
            "metadata_",
            MetadataDefaultEntryHolder.defaultEntry,
            "contexts_",
            Context.class,
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0001\u0003\u0000\u0001\u0208\u0002\u001b" +
              "\u0003\u001b\u0004" +
              "2\u0005\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<MessageEvent> parser = PARSER;
        if (parser == null) {
          synchronized (MessageEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<MessageEvent>(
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


  // @@protoc_insertion_point(class_scope:com.intuit.conversation.v2.MessageEvent)
  private static final MessageEvent DEFAULT_INSTANCE;
  static {
    MessageEvent defaultInstance = new MessageEvent();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      MessageEvent.class, defaultInstance);
  }

  public static MessageEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<MessageEvent> PARSER;

  public static com.google.protobuf.Parser<MessageEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
