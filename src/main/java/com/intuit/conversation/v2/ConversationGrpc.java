/*
 * Defines a gRPC service with nine methods: Connect streams events from the server, and the other
 * eight are unary. The client side offers async, blocking and future stubs, and the server side
 * offers an abstract base whose bindService routes each incoming call through MethodHandlers by an
 * integer id. Each method's MethodDescriptor is built once, lazily, into a volatile static field
 * under double-checked locking on the class. Stubs, bindService and getServiceDescriptor all fetch
 * descriptors through these getters, so both sides share one full method name, call type and pair
 * of protobuf-lite marshallers per method.
 */
package com.intuit.conversation.v2;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncServerStreamingCall;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingServerStreamingCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncServerStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * Acts only as a holder for static descriptors, stub factories and nested classes; callers reach
 * everything through its static members.
 */
public final class ConversationGrpc {

  /**
   * The private constructor prevents instances, since every member is static or a nested class.
   */
  private ConversationGrpc() {}

  /**
   * Every full method name is built from this prefix, and it also names the service descriptor.
   * generateFullMethodName(SERVICE_NAME, "Connect") yields SERVICE_NAME followed by "/Connect",
   * and that string is what client and server match on the wire. Changing it stops this code from
   * reaching peers that use the old name.
   */
  public static final String SERVICE_NAME = "intuit.conversation.v2.Conversation";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.intuit.conversation.v2.ConnectRequest,
          com.intuit.conversation.v2.Event> getConnectMethod;

  /**
   * Builds the Connect descriptor on first use and caches it, so it is built once per class
   * loader. Readers after the first skip the lock because the volatile field is already non-null.
   */
  public static io.grpc.MethodDescriptor<com.intuit.conversation.v2.ConnectRequest,
          com.intuit.conversation.v2.Event> getConnectMethod() {
    // This local holds the single volatile read, so the fast path touches the shared field once
    // and returns that same value.
    io.grpc.MethodDescriptor<com.intuit.conversation.v2.ConnectRequest, com.intuit.conversation.v2.Event> getConnectMethod;
    // The first check runs without the lock; when another thread has already published the
    // descriptor, the method returns here without contending.
    if ((getConnectMethod = ConversationGrpc.getConnectMethod) == null) {
      synchronized (ConversationGrpc.class) {
        // The check repeats inside the lock because another thread may have built and stored the
        // descriptor while this one waited on the monitor; skipping it would build a second
        // instance.
        if ((getConnectMethod = ConversationGrpc.getConnectMethod) == null) {
          // The descriptor is fully built before the volatile write stores it, so any thread that
          // sees a non-null field sees a complete descriptor. SERVER_STREAMING must agree with
          // asyncServerStreamingCall in bindService and with the streaming client calls, or the
          // two ends would disagree about how many responses a call carries.
          ConversationGrpc.getConnectMethod = getConnectMethod =
              io.grpc.MethodDescriptor.<com.intuit.conversation.v2.ConnectRequest, com.intuit.conversation.v2.Event>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Connect"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.intuit.conversation.v2.ConnectRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.intuit.conversation.v2.Event.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local rather than re-reading the field; the local already holds either the
    // cached value or the one just built.
    return getConnectMethod;
  }

  /**
   * Stays null until getSendEventMethod first runs; volatile makes the double-checked publish
   * visible across threads.
   */
  private static volatile io.grpc.MethodDescriptor<com.intuit.conversation.v2.Event,
          com.intuit.conversation.v2.Acknowledgement> getSendEventMethod;

  /**
   * Follows the pattern of getConnectMethod but with UNARY type. The request type here is Event,
   * the same message Connect streams back, with Acknowledgement as the single reply.
   */
  public static io.grpc.MethodDescriptor<com.intuit.conversation.v2.Event,
          com.intuit.conversation.v2.Acknowledgement> getSendEventMethod() {
    io.grpc.MethodDescriptor<com.intuit.conversation.v2.Event, com.intuit.conversation.v2.Acknowledgement> getSendEventMethod;
    if ((getSendEventMethod = ConversationGrpc.getSendEventMethod) == null) {
      synchronized (ConversationGrpc.class) {
        if ((getSendEventMethod = ConversationGrpc.getSendEventMethod) == null) {
          // The marshallers take default instances only as prototypes for parsing; a mismatch with
          // the server's message types would surface as parse failures, not compile errors.
          ConversationGrpc.getSendEventMethod = getSendEventMethod =
              io.grpc.MethodDescriptor.<com.intuit.conversation.v2.Event, com.intuit.conversation.v2.Acknowledgement>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SendEvent"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.intuit.conversation.v2.Event.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.intuit.conversation.v2.Acknowledgement.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendEventMethod;
  }

  /**
   * Caches the IdentifyUser descriptor; like the other fields, it is written only inside the
   * synchronized block of its getter.
   */
  private static volatile io.grpc.MethodDescriptor<com.intuit.conversation.v2.IdentifyUserRequest,
          com.intuit.conversation.v2.IdentifyUserResponse> getIdentifyUserMethod;

  /**
   * Lazily builds the unary IdentifyUser descriptor under the class lock. Every getter in this
   * class locks on ConversationGrpc.class, so the first builds of different descriptors serialize
   * against each other, but only once each.
   */
  public static io.grpc.MethodDescriptor<com.intuit.conversation.v2.IdentifyUserRequest,
          com.intuit.conversation.v2.IdentifyUserResponse> getIdentifyUserMethod() {
    io.grpc.MethodDescriptor<com.intuit.conversation.v2.IdentifyUserRequest, com.intuit.conversation.v2.IdentifyUserResponse> getIdentifyUserMethod;
    if ((getIdentifyUserMethod = ConversationGrpc.getIdentifyUserMethod) == null) {
      synchronized (ConversationGrpc.class) {
        if ((getIdentifyUserMethod = ConversationGrpc.getIdentifyUserMethod) == null) {
          ConversationGrpc.getIdentifyUserMethod = getIdentifyUserMethod =
              io.grpc.MethodDescriptor.<com.intuit.conversation.v2.IdentifyUserRequest, com.intuit.conversation.v2.IdentifyUserResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "IdentifyUser"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.intuit.conversation.v2.IdentifyUserRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.intuit.conversation.v2.IdentifyUserResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getIdentifyUserMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.intuit.conversation.v2.CreateChannelRequest,
          com.intuit.conversation.v2.CreateChannelResponse> getCreateChannelMethod;

  /**
   * Lazily builds the unary CreateChannel descriptor; the "CreateChannel" literal must match the
   * server's registered method name exactly, including case.
   */
  public static io.grpc.MethodDescriptor<com.intuit.conversation.v2.CreateChannelRequest,
          com.intuit.conversation.v2.CreateChannelResponse> getCreateChannelMethod() {
    io.grpc.MethodDescriptor<com.intuit.conversation.v2.CreateChannelRequest, com.intuit.conversation.v2.CreateChannelResponse> getCreateChannelMethod;
    if ((getCreateChannelMethod = ConversationGrpc.getCreateChannelMethod) == null) {
      synchronized (ConversationGrpc.class) {
        if ((getCreateChannelMethod = ConversationGrpc.getCreateChannelMethod) == null) {
          ConversationGrpc.getCreateChannelMethod = getCreateChannelMethod =
              io.grpc.MethodDescriptor.<com.intuit.conversation.v2.CreateChannelRequest, com.intuit.conversation.v2.CreateChannelResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CreateChannel"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.intuit.conversation.v2.CreateChannelRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.intuit.conversation.v2.CreateChannelResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getCreateChannelMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.intuit.conversation.v2.GetChannelsRequest,
          com.intuit.conversation.v2.GetChannelsResponse> getGetChannelsMethod;

  /**
   * Lazily builds the unary GetChannels descriptor; the accessor name doubles "Get" because the
   * method itself is named GetChannels.
   */
  public static io.grpc.MethodDescriptor<com.intuit.conversation.v2.GetChannelsRequest,
          com.intuit.conversation.v2.GetChannelsResponse> getGetChannelsMethod() {
    io.grpc.MethodDescriptor<com.intuit.conversation.v2.GetChannelsRequest, com.intuit.conversation.v2.GetChannelsResponse> getGetChannelsMethod;
    if ((getGetChannelsMethod = ConversationGrpc.getGetChannelsMethod) == null) {
      synchronized (ConversationGrpc.class) {
        if ((getGetChannelsMethod = ConversationGrpc.getGetChannelsMethod) == null) {
          ConversationGrpc.getGetChannelsMethod = getGetChannelsMethod =
              io.grpc.MethodDescriptor.<com.intuit.conversation.v2.GetChannelsRequest, com.intuit.conversation.v2.GetChannelsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetChannels"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.intuit.conversation.v2.GetChannelsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.intuit.conversation.v2.GetChannelsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetChannelsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.intuit.conversation.v2.GetChannelHistoryRequest,
          com.intuit.conversation.v2.GetChannelHistoryResponse> getGetChannelHistoryMethod;

  /**
   * Lazily builds the unary GetChannelHistory descriptor. The whole history comes back in one
   * GetChannelHistoryResponse, since the call type is UNARY rather than streaming.
   */
  public static io.grpc.MethodDescriptor<com.intuit.conversation.v2.GetChannelHistoryRequest,
          com.intuit.conversation.v2.GetChannelHistoryResponse> getGetChannelHistoryMethod() {
    io.grpc.MethodDescriptor<com.intuit.conversation.v2.GetChannelHistoryRequest, com.intuit.conversation.v2.GetChannelHistoryResponse> getGetChannelHistoryMethod;
    if ((getGetChannelHistoryMethod = ConversationGrpc.getGetChannelHistoryMethod) == null) {
      synchronized (ConversationGrpc.class) {
        if ((getGetChannelHistoryMethod = ConversationGrpc.getGetChannelHistoryMethod) == null) {
          ConversationGrpc.getGetChannelHistoryMethod = getGetChannelHistoryMethod =
              io.grpc.MethodDescriptor.<com.intuit.conversation.v2.GetChannelHistoryRequest, com.intuit.conversation.v2.GetChannelHistoryResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetChannelHistory"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.intuit.conversation.v2.GetChannelHistoryRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.intuit.conversation.v2.GetChannelHistoryResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetChannelHistoryMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.intuit.conversation.v2.GetOrganizationRequest,
          com.intuit.conversation.v2.GetOrganizationResponse> getGetOrganizationMethod;

  /**
   * Lazily builds the unary GetOrganization descriptor, marshalling GetOrganizationRequest out and
   * GetOrganizationResponse back.
   */
  public static io.grpc.MethodDescriptor<com.intuit.conversation.v2.GetOrganizationRequest,
          com.intuit.conversation.v2.GetOrganizationResponse> getGetOrganizationMethod() {
    io.grpc.MethodDescriptor<com.intuit.conversation.v2.GetOrganizationRequest, com.intuit.conversation.v2.GetOrganizationResponse> getGetOrganizationMethod;
    if ((getGetOrganizationMethod = ConversationGrpc.getGetOrganizationMethod) == null) {
      synchronized (ConversationGrpc.class) {
        if ((getGetOrganizationMethod = ConversationGrpc.getGetOrganizationMethod) == null) {
          ConversationGrpc.getGetOrganizationMethod = getGetOrganizationMethod =
              io.grpc.MethodDescriptor.<com.intuit.conversation.v2.GetOrganizationRequest, com.intuit.conversation.v2.GetOrganizationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetOrganization"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.intuit.conversation.v2.GetOrganizationRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.intuit.conversation.v2.GetOrganizationResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetOrganizationMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.intuit.conversation.v2.LogRequest,
          com.intuit.conversation.v2.LogResponse> getLogMethod;

  /**
   * Lazily builds the unary Log descriptor; the full method name ends in "/Log".
   */
  public static io.grpc.MethodDescriptor<com.intuit.conversation.v2.LogRequest,
          com.intuit.conversation.v2.LogResponse> getLogMethod() {
    io.grpc.MethodDescriptor<com.intuit.conversation.v2.LogRequest, com.intuit.conversation.v2.LogResponse> getLogMethod;
    if ((getLogMethod = ConversationGrpc.getLogMethod) == null) {
      synchronized (ConversationGrpc.class) {
        if ((getLogMethod = ConversationGrpc.getLogMethod) == null) {
          ConversationGrpc.getLogMethod = getLogMethod =
              io.grpc.MethodDescriptor.<com.intuit.conversation.v2.LogRequest, com.intuit.conversation.v2.LogResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "Log"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.intuit.conversation.v2.LogRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.intuit.conversation.v2.LogResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getLogMethod;
  }

  private static volatile io.grpc.MethodDescriptor<com.intuit.conversation.v2.AnalyticsRequest,
          com.intuit.conversation.v2.AnalyticsResponse> getSendAnalyticsMethod;

  /**
   * Lazily builds the unary SendAnalytics descriptor. This is the last of the nine getters, and
   * getServiceDescriptor adds it last.
   */
  public static io.grpc.MethodDescriptor<com.intuit.conversation.v2.AnalyticsRequest,
          com.intuit.conversation.v2.AnalyticsResponse> getSendAnalyticsMethod() {
    io.grpc.MethodDescriptor<com.intuit.conversation.v2.AnalyticsRequest, com.intuit.conversation.v2.AnalyticsResponse> getSendAnalyticsMethod;
    if ((getSendAnalyticsMethod = ConversationGrpc.getSendAnalyticsMethod) == null) {
      synchronized (ConversationGrpc.class) {
        if ((getSendAnalyticsMethod = ConversationGrpc.getSendAnalyticsMethod) == null) {
          ConversationGrpc.getSendAnalyticsMethod = getSendAnalyticsMethod =
              io.grpc.MethodDescriptor.<com.intuit.conversation.v2.AnalyticsRequest, com.intuit.conversation.v2.AnalyticsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SendAnalytics"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.intuit.conversation.v2.AnalyticsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.intuit.conversation.v2.AnalyticsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendAnalyticsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ConversationStub newStub(io.grpc.Channel channel) {
    // The anonymous StubFactory lets AbstractStub.newStub create the stub with default
    // CallOptions. The same build path through the private constructor is used later when
    // with-style calls derive copies carrying new options.
    return ConversationStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<ConversationStub>() {
      @java.lang.Override
      public ConversationStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        // The constructor is private, but this nested anonymous class can still call it, so this
        // factory and build are the only ways to create the stub.
        return new ConversationStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ConversationBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory approach as newStub, yielding a stub whose calls block the calling thread until
    // a result or error arrives.
    return ConversationBlockingStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<ConversationBlockingStub>() {
      @java.lang.Override
      public ConversationBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new ConversationBlockingStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ConversationFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory approach; the future stub exposes only the eight unary methods, because
    // Connect's stream of events cannot be expressed as a single future.
    return ConversationFutureStub.newStub(new io.grpc.stub.AbstractStub.StubFactory<ConversationFutureStub>() {
      @java.lang.Override
      public ConversationFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
        return new ConversationFutureStub(channel, callOptions);
      }
    }, channel);
  }

  /**
   * A server implementation extends this class and overrides the methods it supports. Any method
   * left alone answers with an UNIMPLEMENTED status instead of failing to register, so bindService
   * always exposes all nine.
   */
  public static abstract class ConversationImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     * connect and receive a stream of events
     * </pre>
     */
    public void connect(com.intuit.conversation.v2.ConnectRequest request,
            io.grpc.stub.StreamObserver<com.intuit.conversation.v2.Event> responseObserver) {
      // asyncUnimplementedUnaryCall also serves the server-streaming Connect; it closes the
      // observer with UNIMPLEMENTED before any Event is sent.
      asyncUnimplementedUnaryCall(getConnectMethod(), responseObserver);
    }

    /**
     * An override must finish the call on responseObserver, for example with onNext then
     * onCompleted, or with onError; otherwise the client's unary call does not complete.
     */
    public void sendEvent(com.intuit.conversation.v2.Event request,
            io.grpc.stub.StreamObserver<com.intuit.conversation.v2.Acknowledgement> responseObserver) {
      asyncUnimplementedUnaryCall(getSendEventMethod(), responseObserver);
    }

    public void identifyUser(com.intuit.conversation.v2.IdentifyUserRequest request,
            io.grpc.stub.StreamObserver<com.intuit.conversation.v2.IdentifyUserResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getIdentifyUserMethod(), responseObserver);
    }

    public void createChannel(com.intuit.conversation.v2.CreateChannelRequest request,
            io.grpc.stub.StreamObserver<com.intuit.conversation.v2.CreateChannelResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getCreateChannelMethod(), responseObserver);
    }

    public void getChannels(com.intuit.conversation.v2.GetChannelsRequest request,
            io.grpc.stub.StreamObserver<com.intuit.conversation.v2.GetChannelsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetChannelsMethod(), responseObserver);
    }

    public void getChannelHistory(com.intuit.conversation.v2.GetChannelHistoryRequest request,
            io.grpc.stub.StreamObserver<com.intuit.conversation.v2.GetChannelHistoryResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetChannelHistoryMethod(), responseObserver);
    }

    public void getOrganization(com.intuit.conversation.v2.GetOrganizationRequest request,
            io.grpc.stub.StreamObserver<com.intuit.conversation.v2.GetOrganizationResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getGetOrganizationMethod(), responseObserver);
    }

    /**
     * <pre>
     * log
     * </pre>
     */
    public void log(com.intuit.conversation.v2.LogRequest request,
            io.grpc.stub.StreamObserver<com.intuit.conversation.v2.LogResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getLogMethod(), responseObserver);
    }

    /**
     * <pre>
     * analytics
     * </pre>
     */
    public void sendAnalytics(com.intuit.conversation.v2.AnalyticsRequest request,
            io.grpc.stub.StreamObserver<com.intuit.conversation.v2.AnalyticsResponse> responseObserver) {
      asyncUnimplementedUnaryCall(getSendAnalyticsMethod(), responseObserver);
    }

    @java.lang.Override
    public final io.grpc.ServerServiceDefinition bindService() {
      // Pairs each descriptor with a handler. Connect goes through asyncServerStreamingCall and
      // the other eight through asyncUnaryCall, matching the call types set in the getters. The id
      // passed to each MethodHandlers selects the override that invoke calls, so a wrong id would
      // route a request to a method with other message types. The method is final so subclasses
      // cannot drop or reorder registrations.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
              .addMethod(
                      getConnectMethod(),
                      asyncServerStreamingCall(
                              new MethodHandlers<
                                      com.intuit.conversation.v2.ConnectRequest,
                                      com.intuit.conversation.v2.Event>(
                                      this, METHODID_CONNECT)))
              .addMethod(
                      getSendEventMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      com.intuit.conversation.v2.Event,
                                      com.intuit.conversation.v2.Acknowledgement>(
                                      this, METHODID_SEND_EVENT)))
              .addMethod(
                      getIdentifyUserMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      com.intuit.conversation.v2.IdentifyUserRequest,
                                      com.intuit.conversation.v2.IdentifyUserResponse>(
                                      this, METHODID_IDENTIFY_USER)))
              .addMethod(
                      getCreateChannelMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      com.intuit.conversation.v2.CreateChannelRequest,
                                      com.intuit.conversation.v2.CreateChannelResponse>(
                                      this, METHODID_CREATE_CHANNEL)))
              .addMethod(
                      getGetChannelsMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      com.intuit.conversation.v2.GetChannelsRequest,
                                      com.intuit.conversation.v2.GetChannelsResponse>(
                                      this, METHODID_GET_CHANNELS)))
              .addMethod(
                      getGetChannelHistoryMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      com.intuit.conversation.v2.GetChannelHistoryRequest,
                                      com.intuit.conversation.v2.GetChannelHistoryResponse>(
                                      this, METHODID_GET_CHANNEL_HISTORY)))
              .addMethod(
                      getGetOrganizationMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      com.intuit.conversation.v2.GetOrganizationRequest,
                                      com.intuit.conversation.v2.GetOrganizationResponse>(
                                      this, METHODID_GET_ORGANIZATION)))
              .addMethod(
                      getLogMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      com.intuit.conversation.v2.LogRequest,
                                      com.intuit.conversation.v2.LogResponse>(
                                      this, METHODID_LOG)))
              .addMethod(
                      getSendAnalyticsMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      com.intuit.conversation.v2.AnalyticsRequest,
                                      com.intuit.conversation.v2.AnalyticsResponse>(
                                      this, METHODID_SEND_ANALYTICS)))
              .build();
    }
  }

  /**
   * Async client stub: each call returns at once and delivers results to the supplied
   * StreamObserver on gRPC's threads. build lets the base class derive copies with new
   * CallOptions, such as a deadline, without changing this instance.
   */
  public static final class ConversationStub extends io.grpc.stub.AbstractAsyncStub<ConversationStub> {
    private ConversationStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Keeps the channel and options in AbstractStub; getChannel and getCallOptions read them
      // back on every call.
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ConversationStub build(io.grpc.Channel channel,
            io.grpc.CallOptions callOptions) {
      // Called by the base class whenever a with-style method needs a copy; it must return this
      // same stub type so typed calls survive option changes.
      return new ConversationStub(channel, callOptions);
    }

    /**
     * <pre>
     * connect and receive a stream of events
     * </pre>
     */
    public void connect(com.intuit.conversation.v2.ConnectRequest request,
            io.grpc.stub.StreamObserver<com.intuit.conversation.v2.Event> responseObserver) {
      // Each call opens its own ClientCall from the channel with this stub's options. The single
      // request is sent, then every Event arrives through onNext until onCompleted or onError ends
      // the stream.
      asyncServerStreamingCall(
              getChannel().newCall(getConnectMethod(), getCallOptions()), request, responseObserver);
    }

    public void sendEvent(com.intuit.conversation.v2.Event request,
            io.grpc.stub.StreamObserver<com.intuit.conversation.v2.Acknowledgement> responseObserver) {
      // Sends one Event and expects exactly one Acknowledgement through onNext, followed by
      // onCompleted, or else onError with the failure status.
      asyncUnaryCall(
              getChannel().newCall(getSendEventMethod(), getCallOptions()), request, responseObserver);
    }

    public void identifyUser(com.intuit.conversation.v2.IdentifyUserRequest request,
            io.grpc.stub.StreamObserver<com.intuit.conversation.v2.IdentifyUserResponse> responseObserver) {
      // A fresh ClientCall is created per invocation, so concurrent calls on one stub do not share
      // call state.
      asyncUnaryCall(
              getChannel().newCall(getIdentifyUserMethod(), getCallOptions()), request, responseObserver);
    }

    public void createChannel(com.intuit.conversation.v2.CreateChannelRequest request,
            io.grpc.stub.StreamObserver<com.intuit.conversation.v2.CreateChannelResponse> responseObserver) {
      // Results and errors reach responseObserver asynchronously; this method returns before the
      // server has replied.
      asyncUnaryCall(
              getChannel().newCall(getCreateChannelMethod(), getCallOptions()), request, responseObserver);
    }

    public void getChannels(com.intuit.conversation.v2.GetChannelsRequest request,
            io.grpc.stub.StreamObserver<com.intuit.conversation.v2.GetChannelsResponse> responseObserver) {
      // Uses the same unary async path; the stub's CallOptions, such as a deadline, apply to this
      // call only at the moment it is created.
      asyncUnaryCall(
              getChannel().newCall(getGetChannelsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getChannelHistory(com.intuit.conversation.v2.GetChannelHistoryRequest request,
            io.grpc.stub.StreamObserver<com.intuit.conversation.v2.GetChannelHistoryResponse> responseObserver) {
      // History arrives as one GetChannelHistoryResponse on the observer, because the descriptor
      // is unary.
      asyncUnaryCall(
              getChannel().newCall(getGetChannelHistoryMethod(), getCallOptions()), request, responseObserver);
    }

    public void getOrganization(com.intuit.conversation.v2.GetOrganizationRequest request,
            io.grpc.stub.StreamObserver<com.intuit.conversation.v2.GetOrganizationResponse> responseObserver) {
      // Unary async call; a non-OK status reaches the observer through onError rather than being
      // thrown to the caller.
      asyncUnaryCall(
              getChannel().newCall(getGetOrganizationMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * log
     * </pre>
     */
    public void log(com.intuit.conversation.v2.LogRequest request,
            io.grpc.stub.StreamObserver<com.intuit.conversation.v2.LogResponse> responseObserver) {
      // Unary async call on the Log descriptor; the caller's observer alone decides whether the
      // LogResponse is waited for.
      asyncUnaryCall(
              getChannel().newCall(getLogMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     * analytics
     * </pre>
     */
    public void sendAnalytics(com.intuit.conversation.v2.AnalyticsRequest request,
            io.grpc.stub.StreamObserver<com.intuit.conversation.v2.AnalyticsResponse> responseObserver) {
      // Unary async call for analytics; like every method on this stub, it returns void and
      // reports only through the observer.
      asyncUnaryCall(
              getChannel().newCall(getSendAnalyticsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub: unary calls wait for the reply on the calling thread and report a non-OK
   * status by throwing StatusRuntimeException.
   */
  public static final class ConversationBlockingStub extends io.grpc.stub.AbstractBlockingStub<ConversationBlockingStub> {
    private ConversationBlockingStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ConversationBlockingStub build(io.grpc.Channel channel,
            io.grpc.CallOptions callOptions) {
      // Derived copies keep blocking semantics because build returns this class.
      return new ConversationBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     * connect and receive a stream of events
     * </pre>
     */
    public java.util.Iterator<com.intuit.conversation.v2.Event> connect(
            com.intuit.conversation.v2.ConnectRequest request) {
      // The returned Iterator blocks in hasNext or next until the next Event or the end of the
      // stream. A failed stream throws during iteration, so the caller should drain or abandon it
      // deliberately rather than leave it half read.
      return blockingServerStreamingCall(
              getChannel(), getConnectMethod(), getCallOptions(), request);
    }

    public com.intuit.conversation.v2.Acknowledgement sendEvent(com.intuit.conversation.v2.Event request) {
      // Blocks until the Acknowledgement arrives; a deadline set in CallOptions bounds how long
      // this thread waits.
      return blockingUnaryCall(
              getChannel(), getSendEventMethod(), getCallOptions(), request);
    }

    public com.intuit.conversation.v2.IdentifyUserResponse identifyUser(com.intuit.conversation.v2.IdentifyUserRequest request) {
      // Blocks the calling thread for the whole round trip.
      return blockingUnaryCall(
              getChannel(), getIdentifyUserMethod(), getCallOptions(), request);
    }

    public com.intuit.conversation.v2.CreateChannelResponse createChannel(com.intuit.conversation.v2.CreateChannelRequest request) {
      // Returns the decoded CreateChannelResponse directly; a failure status is thrown instead of
      // returned.
      return blockingUnaryCall(
              getChannel(), getCreateChannelMethod(), getCallOptions(), request);
    }

    public com.intuit.conversation.v2.GetChannelsResponse getChannels(com.intuit.conversation.v2.GetChannelsRequest request) {
      // Blocking variant of GetChannels; each invocation opens and completes its own call.
      return blockingUnaryCall(
              getChannel(), getGetChannelsMethod(), getCallOptions(), request);
    }

    public com.intuit.conversation.v2.GetChannelHistoryResponse getChannelHistory(com.intuit.conversation.v2.GetChannelHistoryRequest request) {
      // Blocks until the whole history response has arrived and been parsed.
      return blockingUnaryCall(
              getChannel(), getGetChannelHistoryMethod(), getCallOptions(), request);
    }

    public com.intuit.conversation.v2.GetOrganizationResponse getOrganization(com.intuit.conversation.v2.GetOrganizationRequest request) {
      // Blocking GetOrganization call, subject to the stub's CallOptions.
      return blockingUnaryCall(
              getChannel(), getGetOrganizationMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * log
     * </pre>
     */
    public com.intuit.conversation.v2.LogResponse log(com.intuit.conversation.v2.LogRequest request) {
      // Even logging waits for the server's LogResponse here; callers that must not wait should
      // use the async or future stub.
      return blockingUnaryCall(
              getChannel(), getLogMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     * analytics
     * </pre>
     */
    public com.intuit.conversation.v2.AnalyticsResponse sendAnalytics(com.intuit.conversation.v2.AnalyticsRequest request) {
      // Blocking SendAnalytics call; it throws on a non-OK status rather than returning an empty
      // response.
      return blockingUnaryCall(
              getChannel(), getSendAnalyticsMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future stub: each unary call returns a ListenableFuture that completes with the response or
   * fails with the call's status. Listeners can be attached without blocking the caller.
   */
  public static final class ConversationFutureStub extends io.grpc.stub.AbstractFutureStub<ConversationFutureStub> {
    private ConversationFutureStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected ConversationFutureStub build(io.grpc.Channel channel,
            io.grpc.CallOptions callOptions) {
      // Keeps derived copies on the future-returning API when options change.
      return new ConversationFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.intuit.conversation.v2.Acknowledgement> sendEvent(
        com.intuit.conversation.v2.Event request) {
      // futureUnaryCall starts the call at once; cancelling the returned future cancels the
      // underlying RPC.
      return futureUnaryCall(
          getChannel().newCall(getSendEventMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.intuit.conversation.v2.IdentifyUserResponse> identifyUser(
        com.intuit.conversation.v2.IdentifyUserRequest request) {
      // The future resolves with IdentifyUserResponse or fails with a StatusRuntimeException
      // cause.
      return futureUnaryCall(
          getChannel().newCall(getIdentifyUserMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.intuit.conversation.v2.CreateChannelResponse> createChannel(
        com.intuit.conversation.v2.CreateChannelRequest request) {
      // Each call builds a new ClientCall, so futures from separate calls are independent.
      return futureUnaryCall(
          getChannel().newCall(getCreateChannelMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.intuit.conversation.v2.GetChannelsResponse> getChannels(
        com.intuit.conversation.v2.GetChannelsRequest request) {
      // Future-returning GetChannels call.
      return futureUnaryCall(
          getChannel().newCall(getGetChannelsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.intuit.conversation.v2.GetChannelHistoryResponse> getChannelHistory(
        com.intuit.conversation.v2.GetChannelHistoryRequest request) {
      // Future-returning GetChannelHistory call; the whole history arrives as one value.
      return futureUnaryCall(
          getChannel().newCall(getGetChannelHistoryMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.intuit.conversation.v2.GetOrganizationResponse> getOrganization(
        com.intuit.conversation.v2.GetOrganizationRequest request) {
      // Future-returning GetOrganization call.
      return futureUnaryCall(
          getChannel().newCall(getGetOrganizationMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * log
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.intuit.conversation.v2.LogResponse> log(
        com.intuit.conversation.v2.LogRequest request) {
      // Future-returning Log call; dropping the future does not stop the request that has already
      // started.
      return futureUnaryCall(
          getChannel().newCall(getLogMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     * analytics
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.intuit.conversation.v2.AnalyticsResponse> sendAnalytics(
        com.intuit.conversation.v2.AnalyticsRequest request) {
      // Future-returning SendAnalytics call; the future stub has no Connect, so this is its last
      // method.
      return futureUnaryCall(
          getChannel().newCall(getSendAnalyticsMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids link bindService to the switch in invoke. They must stay distinct and each must
   * match its case; for example, a handler built with METHODID_LOG, value 7, reaches
   * serviceImpl.log.
   */
  private static final int METHODID_CONNECT = 0;
  private static final int METHODID_SEND_EVENT = 1;
  private static final int METHODID_IDENTIFY_USER = 2;
  private static final int METHODID_CREATE_CHANNEL = 3;
  private static final int METHODID_GET_CHANNELS = 4;
  private static final int METHODID_GET_CHANNEL_HISTORY = 5;
  private static final int METHODID_GET_ORGANIZATION = 6;
  private static final int METHODID_LOG = 7;
  private static final int METHODID_SEND_ANALYTICS = 8;

  /**
   * One handler class serves every call shape by implementing all four ServerCalls interfaces.
   * Unary and server-streaming calls share invoke(request, observer), and the client and bidi
   * interfaces share the observer-only invoke. Each instance is bound to one service
   * implementation and one method id.
   */
  private static final class MethodHandlers<Req, Resp> implements
          io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
          io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
          io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
          io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Shared by all nine handlers that bindService creates for one implementation, so calls from
     * any of them reach the same object.
     */
    private final ConversationImplBase serviceImpl;
    /**
     * Fixed at construction; it alone decides which override invoke calls.
     */
    private final int methodId;

    MethodHandlers(ConversationImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Dispatches by id to the matching override, casting request and observer to that method's
     * concrete types. The unchecked casts hold only because bindService pairs each id with the
     * descriptor of the same message types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // A switch on the int id replaces a separate handler class per method; adding a method needs
      // a new id, a case here and an addMethod entry.
      switch (methodId) {
        case METHODID_CONNECT:
          // Connect is server-streaming, yet it arrives through this same invoke because streaming
          // and unary share its signature.
          serviceImpl.connect((com.intuit.conversation.v2.ConnectRequest) request,
                  (io.grpc.stub.StreamObserver<com.intuit.conversation.v2.Event>) responseObserver);
          break;
        case METHODID_SEND_EVENT:
          serviceImpl.sendEvent((com.intuit.conversation.v2.Event) request,
                  (io.grpc.stub.StreamObserver<com.intuit.conversation.v2.Acknowledgement>) responseObserver);
          break;
        case METHODID_IDENTIFY_USER:
          serviceImpl.identifyUser((com.intuit.conversation.v2.IdentifyUserRequest) request,
                  (io.grpc.stub.StreamObserver<com.intuit.conversation.v2.IdentifyUserResponse>) responseObserver);
          break;
        case METHODID_CREATE_CHANNEL:
          serviceImpl.createChannel((com.intuit.conversation.v2.CreateChannelRequest) request,
                  (io.grpc.stub.StreamObserver<com.intuit.conversation.v2.CreateChannelResponse>) responseObserver);
          break;
        case METHODID_GET_CHANNELS:
          serviceImpl.getChannels((com.intuit.conversation.v2.GetChannelsRequest) request,
                  (io.grpc.stub.StreamObserver<com.intuit.conversation.v2.GetChannelsResponse>) responseObserver);
          break;
        case METHODID_GET_CHANNEL_HISTORY:
          serviceImpl.getChannelHistory((com.intuit.conversation.v2.GetChannelHistoryRequest) request,
                  (io.grpc.stub.StreamObserver<com.intuit.conversation.v2.GetChannelHistoryResponse>) responseObserver);
          break;
        case METHODID_GET_ORGANIZATION:
          serviceImpl.getOrganization((com.intuit.conversation.v2.GetOrganizationRequest) request,
                  (io.grpc.stub.StreamObserver<com.intuit.conversation.v2.GetOrganizationResponse>) responseObserver);
          break;
        case METHODID_LOG:
          serviceImpl.log((com.intuit.conversation.v2.LogRequest) request,
                  (io.grpc.stub.StreamObserver<com.intuit.conversation.v2.LogResponse>) responseObserver);
          break;
        case METHODID_SEND_ANALYTICS:
          serviceImpl.sendAnalytics((com.intuit.conversation.v2.AnalyticsRequest) request,
                  (io.grpc.stub.StreamObserver<com.intuit.conversation.v2.AnalyticsResponse>) responseObserver);
          break;
        default:
          // Reached only for an id with no case, which bindService never supplies; the
          // AssertionError makes a mismatch fail loudly instead of dropping the call.
          throw new AssertionError();
      }
    }

    // No client-streaming or bidi-streaming methods exist on this service.
    @java.lang.Override
    public io.grpc.stub.StreamObserver<Req> invoke(
            io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Serves the client- and bidi-streaming interfaces, which bindService never registers, so
      // this path is never taken for this service.
      throw new AssertionError();
    }
  }

  /**
   * Null until getServiceDescriptor first runs; volatile publishes the built descriptor to other
   * threads.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service descriptor once with the same double-checked locking as the method getters,
   * collecting all nine method descriptors under SERVICE_NAME. bindService uses it as the base of
   * the server definition.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // A single read of the volatile field; the fast path returns this value without locking.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (ConversationGrpc.class) {
        // The field is re-read under the lock in case another thread published it while this one
        // waited.
        result = serviceDescriptor;
        if (result == null) {
          // The method getters called here take the same class lock, which this thread already
          // holds; Java monitors are reentrant, so this cannot deadlock.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
                  .addMethod(getConnectMethod())
                  .addMethod(getSendEventMethod())
                  .addMethod(getIdentifyUserMethod())
                  .addMethod(getCreateChannelMethod())
                  .addMethod(getGetChannelsMethod())
                  .addMethod(getGetChannelHistoryMethod())
                  .addMethod(getGetOrganizationMethod())
                  .addMethod(getLogMethod())
                  .addMethod(getSendAnalyticsMethod())
                  .build();
        }
      }
    }
    // Returns the cached or freshly built descriptor; repeated calls return the same instance.
    return result;
  }
}
