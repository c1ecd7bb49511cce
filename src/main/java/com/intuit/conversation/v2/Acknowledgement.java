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

/**
 * <pre>
 *Generic acknowledgement.
 * </pre>
 *
 * Protobuf type {@code com.intuit.conversation.v2.Acknowledgement}
 */
public final class  Acknowledgement extends
    GeneratedMessageLite<
        Acknowledgement, Acknowledgement.Builder> implements
    AcknowledgementOrBuilder {
  private Acknowledgement() {
  }
  public static final int STATUS_FIELD_NUMBER = 1;
  private Status status_;
  /**
   * <pre>
   * Generic status.
   * </pre>
   *
   * <code>.intuit_rpc.Status status = 1;</code>
   */
  @Override
  public boolean hasStatus() {
    return status_ != null;
  }
  /**
   * <pre>
   * Generic status.
   * </pre>
   *
   * <code>.intuit_rpc.Status status = 1;</code>
   */
  @Override
  public Status getStatus() {
    return status_ == null ? Status.getDefaultInstance() : status_;
  }
  /**
   * <pre>
   * Generic status.
   * </pre>
   *
   * <code>.intuit_rpc.Status status = 1;</code>
   */
  private void setStatus(Status value) {
    value.getClass();
  status_ = value;
    
    }
  /**
   * <pre>
   * Generic status.
   * </pre>
   *
   * <code>.intuit_rpc.Status status = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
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
  /**
   * <pre>
   * Generic status.
   * </pre>
   *
   * <code>.intuit_rpc.Status status = 1;</code>
   */
  private void clearStatus() {  status_ = null;
    
  }

  public static final int EVENT_FIELD_NUMBER = 2;
  private Event event_;
  /**
   * <pre>
   * The optional Event.
   * </pre>
   *
   * <code>.intuit.conversation.v2.Event event = 2;</code>
   */
  @Override
  public boolean hasEvent() {
    return event_ != null;
  }
  /**
   * <pre>
   * The optional Event.
   * </pre>
   *
   * <code>.intuit.conversation.v2.Event event = 2;</code>
   */
  @Override
  public Event getEvent() {
    return event_ == null ? Event.getDefaultInstance() : event_;
  }
  /**
   * <pre>
   * The optional Event.
   * </pre>
   *
   * <code>.intuit.conversation.v2.Event event = 2;</code>
   */
  private void setEvent(Event value) {
    value.getClass();
  event_ = value;
    
    }
  /**
   * <pre>
   * The optional Event.
   * </pre>
   *
   * <code>.intuit.conversation.v2.Event event = 2;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeEvent(Event value) {
    value.getClass();
  if (event_ != null &&
        event_ != Event.getDefaultInstance()) {
      event_ =
        Event.newBuilder(event_).mergeFrom(value).buildPartial();
    } else {
      event_ = value;
    }
    
  }
  /**
   * <pre>
   * The optional Event.
   * </pre>
   *
   * <code>.intuit.conversation.v2.Event event = 2;</code>
   */
  private void clearEvent() {  event_ = null;
    
  }

  public static Acknowledgement parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Acknowledgement parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Acknowledgement parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Acknowledgement parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Acknowledgement parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Acknowledgement parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Acknowledgement parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Acknowledgement parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Acknowledgement parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Acknowledgement parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Acknowledgement parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Acknowledgement parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Acknowledgement prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   *Generic acknowledgement.
   * </pre>
   *
   * Protobuf type {@code com.intuit.conversation.v2.Acknowledgement}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Acknowledgement, Builder> implements
      AcknowledgementOrBuilder {
    // Construct using com.intuit.conversation.v2.Acknowledgement.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Generic status.
     * </pre>
     *
     * <code>.intuit_rpc.Status status = 1;</code>
     */
    @Override
    public boolean hasStatus() {
      return instance.hasStatus();
    }
    /**
     * <pre>
     * Generic status.
     * </pre>
     *
     * <code>.intuit_rpc.Status status = 1;</code>
     */
    @Override
    public Status getStatus() {
      return instance.getStatus();
    }
    /**
     * <pre>
     * Generic status.
     * </pre>
     *
     * <code>.intuit_rpc.Status status = 1;</code>
     */
    public Builder setStatus(Status value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <pre>
     * Generic status.
     * </pre>
     *
     * <code>.intuit_rpc.Status status = 1;</code>
     */
    public Builder setStatus(
        Status.Builder builderForValue) {
      copyOnWrite();
      instance.setStatus(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Generic status.
     * </pre>
     *
     * <code>.intuit_rpc.Status status = 1;</code>
     */
    public Builder mergeStatus(Status value) {
      copyOnWrite();
      instance.mergeStatus(value);
      return this;
    }
    /**
     * <pre>
     * Generic status.
     * </pre>
     *
     * <code>.intuit_rpc.Status status = 1;</code>
     */
    public Builder clearStatus() {  copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <pre>
     * The optional Event.
     * </pre>
     *
     * <code>.intuit.conversation.v2.Event event = 2;</code>
     */
    @Override
    public boolean hasEvent() {
      return instance.hasEvent();
    }
    /**
     * <pre>
     * The optional Event.
     * </pre>
     *
     * <code>.intuit.conversation.v2.Event event = 2;</code>
     */
    @Override
    public Event getEvent() {
      return instance.getEvent();
    }
    /**
     * <pre>
     * The optional Event.
     * </pre>
     *
     * <code>.intuit.conversation.v2.Event event = 2;</code>
     */
    public Builder setEvent(Event value) {
      copyOnWrite();
      instance.setEvent(value);
      return this;
    }
    /**
     * <pre>
     * The optional Event.
     * </pre>
     *
     * <code>.intuit.conversation.v2.Event event = 2;</code>
     */
    public Builder setEvent(
        Event.Builder builderForValue) {
      copyOnWrite();
      instance.setEvent(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The optional Event.
     * </pre>
     *
     * <code>.intuit.conversation.v2.Event event = 2;</code>
     */
    public Builder mergeEvent(Event value) {
      copyOnWrite();
      instance.mergeEvent(value);
      return this;
    }
    /**
     * <pre>
     * The optional Event.
     * </pre>
     *
     * <code>.intuit.conversation.v2.Event event = 2;</code>
     */
    public Builder clearEvent() {  copyOnWrite();
      instance.clearEvent();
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
        return new Acknowledgement();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "status_",
            "event_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Acknowledgement> parser = PARSER;
        if (parser == null) {
          synchronized (Acknowledgement.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Acknowledgement>(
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


  private static final Acknowledgement DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new Acknowledgement();
    GeneratedMessageLite.registerDefaultInstance(
      Acknowledgement.class, DEFAULT_INSTANCE);
  }

  public static Acknowledgement getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Acknowledgement> PARSER;

  public static Parser<Acknowledgement> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
