package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.intuit.rpc.Status;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RemoveMembersResponse extends
    GeneratedMessageLite<RemoveMembersResponse, RemoveMembersResponse.Builder> implements
    RemoveMembersResponseOrBuilder {
  private RemoveMembersResponse() {
  }
  public static final int STATUS_FIELD_NUMBER = 1;
  private Status status_;
  @Override
  public boolean hasStatus() {
    return status_ != null;
  }
  @Override
  public Status getStatus() {
    return status_ == null ? Status.getDefaultInstance() : status_;
  }
  private void setStatus(Status value) {
    value.getClass();
      status_ = value;

  }
  private void mergeStatus(Status value) {
    value.getClass();
    if (status_ != null &&
        status_ != Status.getDefaultInstance()) {
      status_ =
        Status.newBuilder(status_).mergeFrom(value).buildPartial();
    } else {
      status_ = value;
    }

  }
  private void clearStatus() {  status_ = null;

  }

  public static final int CHANNEL_FIELD_NUMBER = 2;
  private Channel channel_;
  @Override
  public boolean hasChannel() {
    return channel_ != null;
  }
  @Override
  public Channel getChannel() {
    return channel_ == null ? Channel.getDefaultInstance() : channel_;
  }
  private void setChannel(Channel value) {
    value.getClass();
      channel_ = value;

  }
  private void mergeChannel(Channel value) {
    value.getClass();
    if (channel_ != null &&
        channel_ != Channel.getDefaultInstance()) {
      channel_ =
        Channel.newBuilder(channel_).mergeFrom(value).buildPartial();
    } else {
      channel_ = value;
    }

  }
  private void clearChannel() {  channel_ = null;

  }

  public static RemoveMembersResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RemoveMembersResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemoveMembersResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RemoveMembersResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemoveMembersResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RemoveMembersResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemoveMembersResponse parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RemoveMembersResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RemoveMembersResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RemoveMembersResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RemoveMembersResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RemoveMembersResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RemoveMembersResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RemoveMembersResponse, Builder> implements
      RemoveMembersResponseOrBuilder {
    // Construct using com.intuit.conversation.v2.RemoveMembersResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public boolean hasStatus() {
      return instance.hasStatus();
    }
    @Override
    public Status getStatus() {
      return instance.getStatus();
    }
    public Builder setStatus(Status value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    public Builder setStatus(
        Status.Builder builderForValue) {
      copyOnWrite();
      instance.setStatus(builderForValue.build());
      return this;
    }
    public Builder mergeStatus(Status value) {
      copyOnWrite();
      instance.mergeStatus(value);
      return this;
    }
    public Builder clearStatus() {  copyOnWrite();
      instance.clearStatus();
      return this;
    }

    @Override
    public boolean hasChannel() {
      return instance.hasChannel();
    }
    @Override
    public Channel getChannel() {
      return instance.getChannel();
    }
    public Builder setChannel(Channel value) {
      copyOnWrite();
      instance.setChannel(value);
      return this;
    }
    public Builder setChannel(
        Channel.Builder builderForValue) {
      copyOnWrite();
      instance.setChannel(builderForValue.build());
      return this;
    }
    public Builder mergeChannel(Channel value) {
      copyOnWrite();
      instance.mergeChannel(value);
      return this;
    }
    public Builder clearChannel() {  copyOnWrite();
      instance.clearChannel();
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
        return new RemoveMembersResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "status_",
            "channel_",
          };
          // Encoded field layout read by the lite runtime schema
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RemoveMembersResponse> parser = PARSER;
        if (parser == null) {
          synchronized (RemoveMembersResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RemoveMembersResponse>(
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


  private static final RemoveMembersResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RemoveMembersResponse();
    GeneratedMessageLite.registerDefaultInstance(
      RemoveMembersResponse.class, DEFAULT_INSTANCE);
  }

  public static RemoveMembersResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RemoveMembersResponse> PARSER;

  public static com.google.protobuf.Parser<RemoveMembersResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
