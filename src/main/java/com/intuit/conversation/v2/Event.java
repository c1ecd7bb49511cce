package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.intuit.rpc.Platform;
import com.intuit.rpc.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Event extends GeneratedMessageLite<Event, Event.Builder> implements EventOrBuilder {
   public static final int CHANNEL_CONTROL_EVENT_FIELD_NUMBER = 13;
   public static final int CHANNEL_CREATED_EVENT_FIELD_NUMBER = 14;
   public static final int CHANNEL_DELETED_EVENT_FIELD_NUMBER = 15;
   public static final int CHANNEL_JOINED_EVENT_FIELD_NUMBER = 17;
   public static final int CHANNEL_LEFT_EVENT_FIELD_NUMBER = 18;
   public static final int CHANNEL_MEMBER_JOINED_EVENT_FIELD_NUMBER = 19;
   public static final int CHANNEL_MEMBER_LEFT_EVENT_FIELD_NUMBER = 20;
   public static final int CHANNEL_RENAMED_EVENT_FIELD_NUMBER = 16;
   private static final Event DEFAULT_INSTANCE;
   public static final int EVENT_ID_FIELD_NUMBER = 1;
   public static final int GOODBYE_EVENT_FIELD_NUMBER = 9;
   public static final int HELLO_EVENT_FIELD_NUMBER = 8;
   public static final int IS_STANDBY_FIELD_NUMBER = 7;
   public static final int LOCALE_FIELD_NUMBER = 5;
   public static final int MESSAGE_EVENT_FIELD_NUMBER = 11;
   public static final int ORGANIZATION_MEMBER_JOINED_EVENT_FIELD_NUMBER = 21;
   public static final int ORGANIZATION_MEMBER_LEFT_EVENT_FIELD_NUMBER = 22;
   private static volatile Parser<Event> PARSER = null;
   public static final int PLATFORM_FIELD_NUMBER = 4;
   public static final int SECURE_DATA_EVENT_FIELD_NUMBER = 24;
   public static final int SESSION_ID_FIELD_NUMBER = 3;
   public static final int TIME_ZONE_FIELD_NUMBER = 6;
   public static final int TS_FIELD_NUMBER = 2;
   public static final int TYPING_EVENT_FIELD_NUMBER = 12;
   public static final int USER_UPDATED_EVENT_FIELD_NUMBER = 23;
   public static final int WELCOME_EVENT_FIELD_NUMBER = 10;
   private int eventCase_ = 0;
   private Object event_;
   private String eventId_ = "";
   private boolean isStandby_;
   private String locale_ = "";
   private int platform_;
   private String sessionId_ = "";
   private String timeZone_ = "";
   private Timestamp ts_;

   static {
      Event defaultInstance = new Event();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Event.class, defaultInstance);
   }

   private Event() {
   }

   private void clearChannelControlEvent() {
      if (this.eventCase_ == 13) {
         this.eventCase_ = 0;
         this.event_ = null;
      }
   }

   private void clearChannelCreatedEvent() {
      if (this.eventCase_ == 14) {
         this.eventCase_ = 0;
         this.event_ = null;
      }
   }

   private void clearChannelDeletedEvent() {
      if (this.eventCase_ == 15) {
         this.eventCase_ = 0;
         this.event_ = null;
      }
   }

   private void clearChannelJoinedEvent() {
      if (this.eventCase_ == 17) {
         this.eventCase_ = 0;
         this.event_ = null;
      }
   }

   private void clearChannelLeftEvent() {
      if (this.eventCase_ == 18) {
         this.eventCase_ = 0;
         this.event_ = null;
      }
   }

   private void clearChannelMemberJoinedEvent() {
      if (this.eventCase_ == 19) {
         this.eventCase_ = 0;
         this.event_ = null;
      }
   }

   private void clearChannelMemberLeftEvent() {
      if (this.eventCase_ == 20) {
         this.eventCase_ = 0;
         this.event_ = null;
      }
   }

   private void clearChannelRenamedEvent() {
      if (this.eventCase_ == 16) {
         this.eventCase_ = 0;
         this.event_ = null;
      }
   }

   private void clearEvent() {
      this.eventCase_ = 0;
      this.event_ = null;
   }

   private void clearEventId() {
      this.eventId_ = getDefaultInstance().getEventId();
   }

   private void clearGoodbyeEvent() {
      if (this.eventCase_ == 9) {
         this.eventCase_ = 0;
         this.event_ = null;
      }
   }

   private void clearHelloEvent() {
      if (this.eventCase_ == 8) {
         this.eventCase_ = 0;
         this.event_ = null;
      }
   }

   private void clearIsStandby() {
      this.isStandby_ = false;
   }

   private void clearLocale() {
      this.locale_ = getDefaultInstance().getLocale();
   }

   private void clearMessageEvent() {
      if (this.eventCase_ == 11) {
         this.eventCase_ = 0;
         this.event_ = null;
      }
   }

   private void clearOrganizationMemberJoinedEvent() {
      if (this.eventCase_ == 21) {
         this.eventCase_ = 0;
         this.event_ = null;
      }
   }

   private void clearOrganizationMemberLeftEvent() {
      if (this.eventCase_ == 22) {
         this.eventCase_ = 0;
         this.event_ = null;
      }
   }

   private void clearPlatform() {
      this.platform_ = 0;
   }

   private void clearSecureDataEvent() {
      if (this.eventCase_ == 24) {
         this.eventCase_ = 0;
         this.event_ = null;
      }
   }

   private void clearSessionId() {
      this.sessionId_ = getDefaultInstance().getSessionId();
   }

   private void clearTimeZone() {
      this.timeZone_ = getDefaultInstance().getTimeZone();
   }

   private void clearTs() {
      this.ts_ = null;
   }

   private void clearTypingEvent() {
      if (this.eventCase_ == 12) {
         this.eventCase_ = 0;
         this.event_ = null;
      }
   }

   private void clearUserUpdatedEvent() {
      if (this.eventCase_ == 23) {
         this.eventCase_ = 0;
         this.event_ = null;
      }
   }

   private void clearWelcomeEvent() {
      if (this.eventCase_ == 10) {
         this.eventCase_ = 0;
         this.event_ = null;
      }
   }

   public static Event getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeChannelControlEvent(ChannelControlEvent event) {
      event.getClass();
      if (this.eventCase_ == 13 && this.event_ != ChannelControlEvent.getDefaultInstance()) {
         this.event_ = ((ChannelControlEvent.Builder)ChannelControlEvent.newBuilder((ChannelControlEvent)this.event_).mergeFrom(event)).buildPartial();
      } else {
         this.event_ = event;
      }

      this.eventCase_ = 13;
   }

   private void mergeChannelCreatedEvent(ChannelCreatedEvent event) {
      event.getClass();
      if (this.eventCase_ == 14 && this.event_ != ChannelCreatedEvent.getDefaultInstance()) {
         this.event_ = ((com.intuit.conversation.v2.ChannelCreatedEvent.Builder)ChannelCreatedEvent.newBuilder((ChannelCreatedEvent)this.event_).mergeFrom(event)).buildPartial();
      } else {
         this.event_ = event;
      }

      this.eventCase_ = 14;
   }

   private void mergeChannelDeletedEvent(ChannelDeletedEvent event) {
      event.getClass();
      if (this.eventCase_ == 15 && this.event_ != ChannelDeletedEvent.getDefaultInstance()) {
         this.event_ = ((ChannelDeletedEvent.Builder)ChannelDeletedEvent.newBuilder((ChannelDeletedEvent)this.event_).mergeFrom(event)).buildPartial();
      } else {
         this.event_ = event;
      }

      this.eventCase_ = 15;
   }

   private void mergeChannelJoinedEvent(ChannelJoinedEvent event) {
      event.getClass();
      if (this.eventCase_ == 17 && this.event_ != ChannelJoinedEvent.getDefaultInstance()) {
         this.event_ = ((ChannelJoinedEvent.Builder)ChannelJoinedEvent.newBuilder((ChannelJoinedEvent)this.event_).mergeFrom(event)).buildPartial();
      } else {
         this.event_ = event;
      }

      this.eventCase_ = 17;
   }

   private void mergeChannelLeftEvent(ChannelLeftEvent event) {
      event.getClass();
      if (this.eventCase_ == 18 && this.event_ != ChannelLeftEvent.getDefaultInstance()) {
         this.event_ = ((ChannelLeftEvent.Builder)ChannelLeftEvent.newBuilder((ChannelLeftEvent)this.event_).mergeFrom(event)).buildPartial();
      } else {
         this.event_ = event;
      }

      this.eventCase_ = 18;
   }

   private void mergeChannelMemberJoinedEvent(ChannelMemberJoinedEvent event) {
      event.getClass();
      if (this.eventCase_ == 19 && this.event_ != ChannelMemberJoinedEvent.getDefaultInstance()) {
         this.event_ = ((com.intuit.conversation.v2.ChannelMemberJoinedEvent.Builder)ChannelMemberJoinedEvent.newBuilder((ChannelMemberJoinedEvent)this.event_).mergeFrom(event)).buildPartial();
      } else {
         this.event_ = event;
      }

      this.eventCase_ = 19;
   }

   private void mergeChannelMemberLeftEvent(ChannelMemberLeftEvent event) {
      event.getClass();
      if (this.eventCase_ == 20 && this.event_ != ChannelMemberLeftEvent.getDefaultInstance()) {
         this.event_ = ((com.intuit.conversation.v2.ChannelMemberLeftEvent.Builder)ChannelMemberLeftEvent.newBuilder((ChannelMemberLeftEvent)this.event_).mergeFrom(event)).buildPartial();
      } else {
         this.event_ = event;
      }

      this.eventCase_ = 20;
   }

   private void mergeChannelRenamedEvent(ChannelRenamedEvent event) {
      event.getClass();
      if (this.eventCase_ == 16 && this.event_ != ChannelRenamedEvent.getDefaultInstance()) {
         this.event_ = ((ChannelRenamedEvent.Builder)ChannelRenamedEvent.newBuilder((ChannelRenamedEvent)this.event_).mergeFrom(event)).buildPartial();
      } else {
         this.event_ = event;
      }

      this.eventCase_ = 16;
   }

   private void mergeGoodbyeEvent(GoodbyeEvent event) {
      event.getClass();
      if (this.eventCase_ == 9 && this.event_ != GoodbyeEvent.getDefaultInstance()) {
         this.event_ = ((GoodbyeEvent.Builder)GoodbyeEvent.newBuilder((GoodbyeEvent)this.event_).mergeFrom(event)).buildPartial();
      } else {
         this.event_ = event;
      }

      this.eventCase_ = 9;
   }

   private void mergeHelloEvent(HelloEvent event) {
      event.getClass();
      if (this.eventCase_ == 8 && this.event_ != HelloEvent.getDefaultInstance()) {
         this.event_ = ((HelloEvent.Builder)HelloEvent.newBuilder((HelloEvent)this.event_).mergeFrom(event)).buildPartial();
      } else {
         this.event_ = event;
      }

      this.eventCase_ = 8;
   }

   private void mergeMessageEvent(MessageEvent event) {
      event.getClass();
      if (this.eventCase_ == 11 && this.event_ != MessageEvent.getDefaultInstance()) {
         this.event_ = ((MessageEvent.Builder)MessageEvent.newBuilder((MessageEvent)this.event_).mergeFrom(event)).buildPartial();
      } else {
         this.event_ = event;
      }

      this.eventCase_ = 11;
   }

   private void mergeOrganizationMemberJoinedEvent(OrganizationMemberJoinedEvent event) {
      event.getClass();
      if (this.eventCase_ == 21 && this.event_ != OrganizationMemberJoinedEvent.getDefaultInstance()) {
         this.event_ = ((com.intuit.conversation.v2.OrganizationMemberJoinedEvent.Builder)OrganizationMemberJoinedEvent.newBuilder((OrganizationMemberJoinedEvent)this.event_).mergeFrom(event)).buildPartial();
      } else {
         this.event_ = event;
      }

      this.eventCase_ = 21;
   }

   private void mergeOrganizationMemberLeftEvent(OrganizationMemberLeftEvent event) {
      event.getClass();
      if (this.eventCase_ == 22 && this.event_ != OrganizationMemberLeftEvent.getDefaultInstance()) {
         this.event_ = ((com.intuit.conversation.v2.OrganizationMemberLeftEvent.Builder)OrganizationMemberLeftEvent.newBuilder((OrganizationMemberLeftEvent)this.event_).mergeFrom(event)).buildPartial();
      } else {
         this.event_ = event;
      }

      this.eventCase_ = 22;
   }

   private void mergeSecureDataEvent(SecureDataEvent event) {
      event.getClass();
      if (this.eventCase_ == 24 && this.event_ != SecureDataEvent.getDefaultInstance()) {
         this.event_ = ((com.intuit.conversation.v2.SecureDataEvent.Builder)SecureDataEvent.newBuilder((SecureDataEvent)this.event_).mergeFrom(event)).buildPartial();
      } else {
         this.event_ = event;
      }

      this.eventCase_ = 24;
   }

   private void mergeTs(Timestamp ts) {
      ts.getClass();
      Timestamp current = this.ts_;
      if (current != null && current != Timestamp.getDefaultInstance()) {
         this.ts_ = Timestamp.newBuilder(this.ts_).mergeFrom(ts).buildPartial();
      } else {
         this.ts_ = ts;
      }
   }

   private void mergeTypingEvent(TypingEvent event) {
      event.getClass();
      if (this.eventCase_ == 12 && this.event_ != TypingEvent.getDefaultInstance()) {
         this.event_ = ((TypingEvent.Builder)TypingEvent.newBuilder((TypingEvent)this.event_).mergeFrom(event)).buildPartial();
      } else {
         this.event_ = event;
      }

      this.eventCase_ = 12;
   }

   private void mergeUserUpdatedEvent(UserUpdatedEvent event) {
      event.getClass();
      if (this.eventCase_ == 23 && this.event_ != UserUpdatedEvent.getDefaultInstance()) {
         this.event_ = ((com.intuit.conversation.v2.UserUpdatedEvent.Builder)UserUpdatedEvent.newBuilder((UserUpdatedEvent)this.event_).mergeFrom(event)).buildPartial();
      } else {
         this.event_ = event;
      }

      this.eventCase_ = 23;
   }

   private void mergeWelcomeEvent(WelcomeEvent event) {
      event.getClass();
      if (this.eventCase_ == 10 && this.event_ != WelcomeEvent.getDefaultInstance()) {
         this.event_ = ((WelcomeEvent.Builder)WelcomeEvent.newBuilder((WelcomeEvent)this.event_).mergeFrom(event)).buildPartial();
      } else {
         this.event_ = event;
      }

      this.eventCase_ = 10;
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(Event prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Event parseDelimitedFrom(InputStream input) throws IOException {
      return (Event)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Event parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Event)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Event parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (Event)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Event parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Event)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Event parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (Event)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Event parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Event)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Event parseFrom(CodedInputStream input) throws IOException {
      return (Event)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Event parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Event)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Event parseFrom(InputStream input) throws IOException {
      return (Event)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Event parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Event)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Event parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (Event)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Event parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Event)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<Event> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setChannelControlEvent(ChannelControlEvent event) {
      event.getClass();
      this.event_ = event;
      this.eventCase_ = 13;
   }

   private void setChannelCreatedEvent(ChannelCreatedEvent event) {
      event.getClass();
      this.event_ = event;
      this.eventCase_ = 14;
   }

   private void setChannelDeletedEvent(ChannelDeletedEvent event) {
      event.getClass();
      this.event_ = event;
      this.eventCase_ = 15;
   }

   private void setChannelJoinedEvent(ChannelJoinedEvent event) {
      event.getClass();
      this.event_ = event;
      this.eventCase_ = 17;
   }

   private void setChannelLeftEvent(ChannelLeftEvent event) {
      event.getClass();
      this.event_ = event;
      this.eventCase_ = 18;
   }

   private void setChannelMemberJoinedEvent(ChannelMemberJoinedEvent event) {
      event.getClass();
      this.event_ = event;
      this.eventCase_ = 19;
   }

   private void setChannelMemberLeftEvent(ChannelMemberLeftEvent event) {
      event.getClass();
      this.event_ = event;
      this.eventCase_ = 20;
   }

   private void setChannelRenamedEvent(ChannelRenamedEvent event) {
      event.getClass();
      this.event_ = event;
      this.eventCase_ = 16;
   }

   private void setEventId(String eventId) {
      eventId.getClass();
      this.eventId_ = eventId;
   }

   private void setEventIdBytes(ByteString bytes) {
      checkByteStringIsUtf8(bytes);
      this.eventId_ = bytes.toStringUtf8();
   }

   private void setGoodbyeEvent(GoodbyeEvent event) {
      event.getClass();
      this.event_ = event;
      this.eventCase_ = 9;
   }

   private void setHelloEvent(HelloEvent event) {
      event.getClass();
      this.event_ = event;
      this.eventCase_ = 8;
   }

   private void setIsStandby(boolean isStandby) {
      this.isStandby_ = isStandby;
   }

   private void setLocale(String locale) {
      locale.getClass();
      this.locale_ = locale;
   }

   private void setLocaleBytes(ByteString bytes) {
      checkByteStringIsUtf8(bytes);
      this.locale_ = bytes.toStringUtf8();
   }

   private void setMessageEvent(MessageEvent event) {
      event.getClass();
      this.event_ = event;
      this.eventCase_ = 11;
   }

   private void setOrganizationMemberJoinedEvent(OrganizationMemberJoinedEvent event) {
      event.getClass();
      this.event_ = event;
      this.eventCase_ = 21;
   }

   private void setOrganizationMemberLeftEvent(OrganizationMemberLeftEvent event) {
      event.getClass();
      this.event_ = event;
      this.eventCase_ = 22;
   }

   private void setPlatform(Platform platform) {
      this.platform_ = platform.getNumber();
   }

   private void setPlatformValue(int value) {
      this.platform_ = value;
   }

   private void setSecureDataEvent(SecureDataEvent event) {
      event.getClass();
      this.event_ = event;
      this.eventCase_ = 24;
   }

   private void setSessionId(String sessionId) {
      sessionId.getClass();
      this.sessionId_ = sessionId;
   }

   private void setSessionIdBytes(ByteString bytes) {
      checkByteStringIsUtf8(bytes);
      this.sessionId_ = bytes.toStringUtf8();
   }

   private void setTimeZone(String timeZone) {
      timeZone.getClass();
      this.timeZone_ = timeZone;
   }

   private void setTimeZoneBytes(ByteString bytes) {
      checkByteStringIsUtf8(bytes);
      this.timeZone_ = bytes.toStringUtf8();
   }

   private void setTs(Timestamp ts) {
      ts.getClass();
      this.ts_ = ts;
   }

   private void setTypingEvent(TypingEvent event) {
      event.getClass();
      this.event_ = event;
      this.eventCase_ = 12;
   }

   private void setUserUpdatedEvent(UserUpdatedEvent event) {
      event.getClass();
      this.event_ = event;
      this.eventCase_ = 23;
   }

   private void setWelcomeEvent(WelcomeEvent event) {
      event.getClass();
      this.event_ = event;
      this.eventCase_ = 10;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Event();
      case NEW_BUILDER:
         return new Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"event_", "eventCase_", "eventId_", "ts_", "sessionId_", "platform_", "locale_", "timeZone_", "isStandby_", HelloEvent.class, GoodbyeEvent.class, WelcomeEvent.class, MessageEvent.class, TypingEvent.class, ChannelControlEvent.class, ChannelCreatedEvent.class, ChannelDeletedEvent.class, ChannelRenamedEvent.class, ChannelJoinedEvent.class, ChannelLeftEvent.class, ChannelMemberJoinedEvent.class, ChannelMemberLeftEvent.class, OrganizationMemberJoinedEvent.class, OrganizationMemberLeftEvent.class, UserUpdatedEvent.class, SecureDataEvent.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0018\u0001\u0000\u0001\u0018\u0018\u0000\u0000\u0000\u0001\u0208\u0002\t\u0003\u0208\u0004\f\u0005\u0208\u0006\u0208\u0007\u0007\b<\u0000\t<\u0000\n<\u0000\u000b<\u0000\f<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000\u0010<\u0000\u0011<\u0000\u0012<\u0000\u0013<\u0000\u0014<\u0000\u0015<\u0000\u0016<\u0000\u0017<\u0000\u0018<\u0000", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<Event> parser = PARSER;
         if (parser == null) {
            synchronized(Event.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public EventCase getEventCase() {
      return EventCase.forNumber(this.eventCase_);
   }

   @Override
   public String getEventId() {
      return this.eventId_;
   }

   @Override
   public ByteString getEventIdBytes() {
      return ByteString.copyFromUtf8(this.eventId_);
   }

   @Override
   public HelloEvent getHelloEvent() {
      return this.eventCase_ == 8 ? (HelloEvent)this.event_ : HelloEvent.getDefaultInstance();
   }

   @Override
   public boolean getIsStandby() {
      return this.isStandby_;
   }

   @Override
   public String getLocale() {
      return this.locale_;
   }

   @Override
   public ByteString getLocaleBytes() {
      return ByteString.copyFromUtf8(this.locale_);
   }

   @Override
   public Platform getPlatform() {
      Platform platform = Platform.forNumber(this.platform_);
      if (platform == null) {
         platform = Platform.UNRECOGNIZED;
      }

      return platform;
   }

   @Override
   public int getPlatformValue() {
      return this.platform_;
   }

   @Override
   public String getSessionId() {
      return this.sessionId_;
   }

   @Override
   public ByteString getSessionIdBytes() {
      return ByteString.copyFromUtf8(this.sessionId_);
   }

   @Override
   public String getTimeZone() {
      return this.timeZone_;
   }

   @Override
   public ByteString getTimeZoneBytes() {
      return ByteString.copyFromUtf8(this.timeZone_);
   }

   @Override
   public Timestamp getTs() {
      Timestamp ts = this.ts_;
      if (ts == null) {
         ts = Timestamp.getDefaultInstance();
      }

      return ts;
   }

   @Override
   public boolean hasChannelControlEvent() {
      boolean result;
      if (this.eventCase_ == 13) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasChannelCreatedEvent() {
      boolean result;
      if (this.eventCase_ == 14) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasChannelDeletedEvent() {
      boolean result;
      if (this.eventCase_ == 15) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasChannelJoinedEvent() {
      boolean result;
      if (this.eventCase_ == 17) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasChannelLeftEvent() {
      boolean result;
      if (this.eventCase_ == 18) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasChannelMemberJoinedEvent() {
      boolean result;
      if (this.eventCase_ == 19) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasChannelMemberLeftEvent() {
      boolean result;
      if (this.eventCase_ == 20) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasChannelRenamedEvent() {
      boolean result;
      if (this.eventCase_ == 16) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasGoodbyeEvent() {
      boolean result;
      if (this.eventCase_ == 9) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasHelloEvent() {
      boolean result;
      if (this.eventCase_ == 8) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasMessageEvent() {
      boolean result;
      if (this.eventCase_ == 11) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasOrganizationMemberJoinedEvent() {
      boolean result;
      if (this.eventCase_ == 21) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasOrganizationMemberLeftEvent() {
      boolean result;
      if (this.eventCase_ == 22) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasSecureDataEvent() {
      boolean result;
      if (this.eventCase_ == 24) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasTs() {
      boolean result;
      if (this.ts_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasTypingEvent() {
      boolean result;
      if (this.eventCase_ == 12) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasUserUpdatedEvent() {
      boolean result;
      if (this.eventCase_ == 23) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean hasWelcomeEvent() {
      boolean result;
      if (this.eventCase_ == 10) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public ChannelControlEvent getChannelControlEvent() {
      ChannelControlEvent result;
      if (this.eventCase_ == 13) {
         result = (ChannelControlEvent)this.event_;
      } else {
         result = ChannelControlEvent.getDefaultInstance();
      }

      return result;
   }

   @Override
   public ChannelCreatedEvent getChannelCreatedEvent() {
      ChannelCreatedEvent result;
      if (this.eventCase_ == 14) {
         result = (ChannelCreatedEvent)this.event_;
      } else {
         result = ChannelCreatedEvent.getDefaultInstance();
      }

      return result;
   }

   @Override
   public ChannelDeletedEvent getChannelDeletedEvent() {
      ChannelDeletedEvent result;
      if (this.eventCase_ == 15) {
         result = (ChannelDeletedEvent)this.event_;
      } else {
         result = ChannelDeletedEvent.getDefaultInstance();
      }

      return result;
   }

   @Override
   public ChannelJoinedEvent getChannelJoinedEvent() {
      ChannelJoinedEvent result;
      if (this.eventCase_ == 17) {
         result = (ChannelJoinedEvent)this.event_;
      } else {
         result = ChannelJoinedEvent.getDefaultInstance();
      }

      return result;
   }

   @Override
   public ChannelLeftEvent getChannelLeftEvent() {
      ChannelLeftEvent result;
      if (this.eventCase_ == 18) {
         result = (ChannelLeftEvent)this.event_;
      } else {
         result = ChannelLeftEvent.getDefaultInstance();
      }

      return result;
   }

   @Override
   public ChannelMemberJoinedEvent getChannelMemberJoinedEvent() {
      ChannelMemberJoinedEvent result;
      if (this.eventCase_ == 19) {
         result = (ChannelMemberJoinedEvent)this.event_;
      } else {
         result = ChannelMemberJoinedEvent.getDefaultInstance();
      }

      return result;
   }

   @Override
   public ChannelMemberLeftEvent getChannelMemberLeftEvent() {
      ChannelMemberLeftEvent result;
      if (this.eventCase_ == 20) {
         result = (ChannelMemberLeftEvent)this.event_;
      } else {
         result = ChannelMemberLeftEvent.getDefaultInstance();
      }

      return result;
   }

   @Override
   public ChannelRenamedEvent getChannelRenamedEvent() {
      ChannelRenamedEvent result;
      if (this.eventCase_ == 16) {
         result = (ChannelRenamedEvent)this.event_;
      } else {
         result = ChannelRenamedEvent.getDefaultInstance();
      }

      return result;
   }

   @Override
   public GoodbyeEvent getGoodbyeEvent() {
      GoodbyeEvent result;
      if (this.eventCase_ == 9) {
         result = (GoodbyeEvent)this.event_;
      } else {
         result = GoodbyeEvent.getDefaultInstance();
      }

      return result;
   }

   @Override
   public MessageEvent getMessageEvent() {
      MessageEvent result;
      if (this.eventCase_ == 11) {
         result = (MessageEvent)this.event_;
      } else {
         result = MessageEvent.getDefaultInstance();
      }

      return result;
   }

   @Override
   public OrganizationMemberJoinedEvent getOrganizationMemberJoinedEvent() {
      OrganizationMemberJoinedEvent result;
      if (this.eventCase_ == 21) {
         result = (OrganizationMemberJoinedEvent)this.event_;
      } else {
         result = OrganizationMemberJoinedEvent.getDefaultInstance();
      }

      return result;
   }

   @Override
   public OrganizationMemberLeftEvent getOrganizationMemberLeftEvent() {
      OrganizationMemberLeftEvent result;
      if (this.eventCase_ == 22) {
         result = (OrganizationMemberLeftEvent)this.event_;
      } else {
         result = OrganizationMemberLeftEvent.getDefaultInstance();
      }

      return result;
   }

   @Override
   public SecureDataEvent getSecureDataEvent() {
      SecureDataEvent result;
      if (this.eventCase_ == 24) {
         result = (SecureDataEvent)this.event_;
      } else {
         result = SecureDataEvent.getDefaultInstance();
      }

      return result;
   }

   @Override
   public TypingEvent getTypingEvent() {
      TypingEvent result;
      if (this.eventCase_ == 12) {
         result = (TypingEvent)this.event_;
      } else {
         result = TypingEvent.getDefaultInstance();
      }

      return result;
   }

   @Override
   public UserUpdatedEvent getUserUpdatedEvent() {
      UserUpdatedEvent result;
      if (this.eventCase_ == 23) {
         result = (UserUpdatedEvent)this.event_;
      } else {
         result = UserUpdatedEvent.getDefaultInstance();
      }

      return result;
   }

   @Override
   public WelcomeEvent getWelcomeEvent() {
      WelcomeEvent result;
      if (this.eventCase_ == 10) {
         result = (WelcomeEvent)this.event_;
      } else {
         result = WelcomeEvent.getDefaultInstance();
      }

      return result;
   }

   public static enum EventCase {
      HELLO_EVENT(8),
      GOODBYE_EVENT(9),
      WELCOME_EVENT(10),
      MESSAGE_EVENT(11),
      TYPING_EVENT(12),
      CHANNEL_CONTROL_EVENT(13),
      CHANNEL_CREATED_EVENT(14),
      CHANNEL_DELETED_EVENT(15),
      CHANNEL_RENAMED_EVENT(16),
      CHANNEL_JOINED_EVENT(17),
      CHANNEL_LEFT_EVENT(18),
      CHANNEL_MEMBER_JOINED_EVENT(19),
      CHANNEL_MEMBER_LEFT_EVENT(20),
      ORGANIZATION_MEMBER_JOINED_EVENT(21),
      ORGANIZATION_MEMBER_LEFT_EVENT(22),
      USER_UPDATED_EVENT(23),
      SECURE_DATA_EVENT(24),
      EVENT_NOT_SET(0);

      private final int value;

      private EventCase(int value) {
         this.value = value;
      }

      @Deprecated
      public static EventCase valueOf(int value) {
         return forNumber(value);
      }

      public static EventCase forNumber(int value) {
         EventCase result;
         if (value != 0) {
            switch(value) {
            case 8:
               result = HELLO_EVENT;
               break;
            case 9:
               result = GOODBYE_EVENT;
               break;
            case 10:
               result = WELCOME_EVENT;
               break;
            case 11:
               result = MESSAGE_EVENT;
               break;
            case 12:
               result = TYPING_EVENT;
               break;
            case 13:
               result = CHANNEL_CONTROL_EVENT;
               break;
            case 14:
               result = CHANNEL_CREATED_EVENT;
               break;
            case 15:
               result = CHANNEL_DELETED_EVENT;
               break;
            case 16:
               result = CHANNEL_RENAMED_EVENT;
               break;
            case 17:
               result = CHANNEL_JOINED_EVENT;
               break;
            case 18:
               result = CHANNEL_LEFT_EVENT;
               break;
            case 19:
               result = CHANNEL_MEMBER_JOINED_EVENT;
               break;
            case 20:
               result = CHANNEL_MEMBER_LEFT_EVENT;
               break;
            case 21:
               result = ORGANIZATION_MEMBER_JOINED_EVENT;
               break;
            case 22:
               result = ORGANIZATION_MEMBER_LEFT_EVENT;
               break;
            case 23:
               result = USER_UPDATED_EVENT;
               break;
            case 24:
               result = SECURE_DATA_EVENT;
               break;
            default:
               result = null;
            }
         } else {
            result = EVENT_NOT_SET;
         }

         return result;
      }

      public int getNumber() {
         return this.value;
      }
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Event, Builder> implements EventOrBuilder {
      private Builder() {
         super(Event.DEFAULT_INSTANCE);
      }

      public Builder clearChannelControlEvent() {
         this.copyOnWrite();
         ((Event)this.instance).clearChannelControlEvent();
         return this;
      }

      public Builder clearChannelCreatedEvent() {
         this.copyOnWrite();
         ((Event)this.instance).clearChannelCreatedEvent();
         return this;
      }

      public Builder clearChannelDeletedEvent() {
         this.copyOnWrite();
         ((Event)this.instance).clearChannelDeletedEvent();
         return this;
      }

      public Builder clearChannelJoinedEvent() {
         this.copyOnWrite();
         ((Event)this.instance).clearChannelJoinedEvent();
         return this;
      }

      public Builder clearChannelLeftEvent() {
         this.copyOnWrite();
         ((Event)this.instance).clearChannelLeftEvent();
         return this;
      }

      public Builder clearChannelMemberJoinedEvent() {
         this.copyOnWrite();
         ((Event)this.instance).clearChannelMemberJoinedEvent();
         return this;
      }

      public Builder clearChannelMemberLeftEvent() {
         this.copyOnWrite();
         ((Event)this.instance).clearChannelMemberLeftEvent();
         return this;
      }

      public Builder clearChannelRenamedEvent() {
         this.copyOnWrite();
         ((Event)this.instance).clearChannelRenamedEvent();
         return this;
      }

      public Builder clearEvent() {
         this.copyOnWrite();
         ((Event)this.instance).clearEvent();
         return this;
      }

      public Builder clearEventId() {
         this.copyOnWrite();
         ((Event)this.instance).clearEventId();
         return this;
      }

      public Builder clearGoodbyeEvent() {
         this.copyOnWrite();
         ((Event)this.instance).clearGoodbyeEvent();
         return this;
      }

      public Builder clearHelloEvent() {
         this.copyOnWrite();
         ((Event)this.instance).clearHelloEvent();
         return this;
      }

      public Builder clearIsStandby() {
         this.copyOnWrite();
         ((Event)this.instance).clearIsStandby();
         return this;
      }

      public Builder clearLocale() {
         this.copyOnWrite();
         ((Event)this.instance).clearLocale();
         return this;
      }

      public Builder clearMessageEvent() {
         this.copyOnWrite();
         ((Event)this.instance).clearMessageEvent();
         return this;
      }

      public Builder clearOrganizationMemberJoinedEvent() {
         this.copyOnWrite();
         ((Event)this.instance).clearOrganizationMemberJoinedEvent();
         return this;
      }

      public Builder clearOrganizationMemberLeftEvent() {
         this.copyOnWrite();
         ((Event)this.instance).clearOrganizationMemberLeftEvent();
         return this;
      }

      public Builder clearPlatform() {
         this.copyOnWrite();
         ((Event)this.instance).clearPlatform();
         return this;
      }

      public Builder clearSecureDataEvent() {
         this.copyOnWrite();
         ((Event)this.instance).clearSecureDataEvent();
         return this;
      }

      public Builder clearSessionId() {
         this.copyOnWrite();
         ((Event)this.instance).clearSessionId();
         return this;
      }

      public Builder clearTimeZone() {
         this.copyOnWrite();
         ((Event)this.instance).clearTimeZone();
         return this;
      }

      public Builder clearTs() {
         this.copyOnWrite();
         ((Event)this.instance).clearTs();
         return this;
      }

      public Builder clearTypingEvent() {
         this.copyOnWrite();
         ((Event)this.instance).clearTypingEvent();
         return this;
      }

      public Builder clearUserUpdatedEvent() {
         this.copyOnWrite();
         ((Event)this.instance).clearUserUpdatedEvent();
         return this;
      }

      public Builder clearWelcomeEvent() {
         this.copyOnWrite();
         ((Event)this.instance).clearWelcomeEvent();
         return this;
      }

      @Override
      public ChannelControlEvent getChannelControlEvent() {
         return ((Event)this.instance).getChannelControlEvent();
      }

      @Override
      public ChannelCreatedEvent getChannelCreatedEvent() {
         return ((Event)this.instance).getChannelCreatedEvent();
      }

      @Override
      public ChannelDeletedEvent getChannelDeletedEvent() {
         return ((Event)this.instance).getChannelDeletedEvent();
      }

      @Override
      public ChannelJoinedEvent getChannelJoinedEvent() {
         return ((Event)this.instance).getChannelJoinedEvent();
      }

      @Override
      public ChannelLeftEvent getChannelLeftEvent() {
         return ((Event)this.instance).getChannelLeftEvent();
      }

      @Override
      public ChannelMemberJoinedEvent getChannelMemberJoinedEvent() {
         return ((Event)this.instance).getChannelMemberJoinedEvent();
      }

      @Override
      public ChannelMemberLeftEvent getChannelMemberLeftEvent() {
         return ((Event)this.instance).getChannelMemberLeftEvent();
      }

      @Override
      public ChannelRenamedEvent getChannelRenamedEvent() {
         return ((Event)this.instance).getChannelRenamedEvent();
      }

      @Override
      public EventCase getEventCase() {
         return ((Event)this.instance).getEventCase();
      }

      @Override
      public String getEventId() {
         return ((Event)this.instance).getEventId();
      }

      @Override
      public ByteString getEventIdBytes() {
         return ((Event)this.instance).getEventIdBytes();
      }

      @Override
      public GoodbyeEvent getGoodbyeEvent() {
         return ((Event)this.instance).getGoodbyeEvent();
      }

      @Override
      public HelloEvent getHelloEvent() {
         return ((Event)this.instance).getHelloEvent();
      }

      @Override
      public boolean getIsStandby() {
         return ((Event)this.instance).getIsStandby();
      }

      @Override
      public String getLocale() {
         return ((Event)this.instance).getLocale();
      }

      @Override
      public ByteString getLocaleBytes() {
         return ((Event)this.instance).getLocaleBytes();
      }

      @Override
      public MessageEvent getMessageEvent() {
         return ((Event)this.instance).getMessageEvent();
      }

      @Override
      public OrganizationMemberJoinedEvent getOrganizationMemberJoinedEvent() {
         return ((Event)this.instance).getOrganizationMemberJoinedEvent();
      }

      @Override
      public OrganizationMemberLeftEvent getOrganizationMemberLeftEvent() {
         return ((Event)this.instance).getOrganizationMemberLeftEvent();
      }

      @Override
      public Platform getPlatform() {
         return ((Event)this.instance).getPlatform();
      }

      @Override
      public int getPlatformValue() {
         return ((Event)this.instance).getPlatformValue();
      }

      @Override
      public SecureDataEvent getSecureDataEvent() {
         return ((Event)this.instance).getSecureDataEvent();
      }

      @Override
      public String getSessionId() {
         return ((Event)this.instance).getSessionId();
      }

      @Override
      public ByteString getSessionIdBytes() {
         return ((Event)this.instance).getSessionIdBytes();
      }

      @Override
      public String getTimeZone() {
         return ((Event)this.instance).getTimeZone();
      }

      @Override
      public ByteString getTimeZoneBytes() {
         return ((Event)this.instance).getTimeZoneBytes();
      }

      @Override
      public Timestamp getTs() {
         return ((Event)this.instance).getTs();
      }

      @Override
      public TypingEvent getTypingEvent() {
         return ((Event)this.instance).getTypingEvent();
      }

      @Override
      public UserUpdatedEvent getUserUpdatedEvent() {
         return ((Event)this.instance).getUserUpdatedEvent();
      }

      @Override
      public WelcomeEvent getWelcomeEvent() {
         return ((Event)this.instance).getWelcomeEvent();
      }

      @Override
      public boolean hasChannelControlEvent() {
         return ((Event)this.instance).hasChannelControlEvent();
      }

      @Override
      public boolean hasChannelCreatedEvent() {
         return ((Event)this.instance).hasChannelCreatedEvent();
      }

      @Override
      public boolean hasChannelDeletedEvent() {
         return ((Event)this.instance).hasChannelDeletedEvent();
      }

      @Override
      public boolean hasChannelJoinedEvent() {
         return ((Event)this.instance).hasChannelJoinedEvent();
      }

      @Override
      public boolean hasChannelLeftEvent() {
         return ((Event)this.instance).hasChannelLeftEvent();
      }

      @Override
      public boolean hasChannelMemberJoinedEvent() {
         return ((Event)this.instance).hasChannelMemberJoinedEvent();
      }

      @Override
      public boolean hasChannelMemberLeftEvent() {
         return ((Event)this.instance).hasChannelMemberLeftEvent();
      }

      @Override
      public boolean hasChannelRenamedEvent() {
         return ((Event)this.instance).hasChannelRenamedEvent();
      }

      @Override
      public boolean hasGoodbyeEvent() {
         return ((Event)this.instance).hasGoodbyeEvent();
      }

      @Override
      public boolean hasHelloEvent() {
         return ((Event)this.instance).hasHelloEvent();
      }

      @Override
      public boolean hasMessageEvent() {
         return ((Event)this.instance).hasMessageEvent();
      }

      @Override
      public boolean hasOrganizationMemberJoinedEvent() {
         return ((Event)this.instance).hasOrganizationMemberJoinedEvent();
      }

      @Override
      public boolean hasOrganizationMemberLeftEvent() {
         return ((Event)this.instance).hasOrganizationMemberLeftEvent();
      }

      @Override
      public boolean hasSecureDataEvent() {
         return ((Event)this.instance).hasSecureDataEvent();
      }

      @Override
      public boolean hasTs() {
         return ((Event)this.instance).hasTs();
      }

      @Override
      public boolean hasTypingEvent() {
         return ((Event)this.instance).hasTypingEvent();
      }

      @Override
      public boolean hasUserUpdatedEvent() {
         return ((Event)this.instance).hasUserUpdatedEvent();
      }

      @Override
      public boolean hasWelcomeEvent() {
         return ((Event)this.instance).hasWelcomeEvent();
      }

      public Builder mergeChannelControlEvent(ChannelControlEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).mergeChannelControlEvent(event);
         return this;
      }

      public Builder mergeChannelCreatedEvent(ChannelCreatedEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).mergeChannelCreatedEvent(event);
         return this;
      }

      public Builder mergeChannelDeletedEvent(ChannelDeletedEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).mergeChannelDeletedEvent(event);
         return this;
      }

      public Builder mergeChannelJoinedEvent(ChannelJoinedEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).mergeChannelJoinedEvent(event);
         return this;
      }

      public Builder mergeChannelLeftEvent(ChannelLeftEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).mergeChannelLeftEvent(event);
         return this;
      }

      public Builder mergeChannelMemberJoinedEvent(ChannelMemberJoinedEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).mergeChannelMemberJoinedEvent(event);
         return this;
      }

      public Builder mergeChannelMemberLeftEvent(ChannelMemberLeftEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).mergeChannelMemberLeftEvent(event);
         return this;
      }

      public Builder mergeChannelRenamedEvent(ChannelRenamedEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).mergeChannelRenamedEvent(event);
         return this;
      }

      public Builder mergeGoodbyeEvent(GoodbyeEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).mergeGoodbyeEvent(event);
         return this;
      }

      public Builder mergeHelloEvent(HelloEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).mergeHelloEvent(event);
         return this;
      }

      public Builder mergeMessageEvent(MessageEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).mergeMessageEvent(event);
         return this;
      }

      public Builder mergeOrganizationMemberJoinedEvent(OrganizationMemberJoinedEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).mergeOrganizationMemberJoinedEvent(event);
         return this;
      }

      public Builder mergeOrganizationMemberLeftEvent(OrganizationMemberLeftEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).mergeOrganizationMemberLeftEvent(event);
         return this;
      }

      public Builder mergeSecureDataEvent(SecureDataEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).mergeSecureDataEvent(event);
         return this;
      }

      public Builder mergeTs(Timestamp ts) {
         this.copyOnWrite();
         ((Event)this.instance).mergeTs(ts);
         return this;
      }

      public Builder mergeTypingEvent(TypingEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).mergeTypingEvent(event);
         return this;
      }

      public Builder mergeUserUpdatedEvent(UserUpdatedEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).mergeUserUpdatedEvent(event);
         return this;
      }

      public Builder mergeWelcomeEvent(WelcomeEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).mergeWelcomeEvent(event);
         return this;
      }

      public Builder setChannelControlEvent(ChannelControlEvent.Builder builder) {
         this.copyOnWrite();
         ((Event)this.instance).setChannelControlEvent(builder.build());
         return this;
      }

      public Builder setChannelControlEvent(ChannelControlEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).setChannelControlEvent(event);
         return this;
      }

      public Builder setChannelCreatedEvent(com.intuit.conversation.v2.ChannelCreatedEvent.Builder builder) {
         this.copyOnWrite();
         ((Event)this.instance).setChannelCreatedEvent(builder.build());
         return this;
      }

      public Builder setChannelCreatedEvent(ChannelCreatedEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).setChannelCreatedEvent(event);
         return this;
      }

      public Builder setChannelDeletedEvent(ChannelDeletedEvent.Builder builder) {
         this.copyOnWrite();
         ((Event)this.instance).setChannelDeletedEvent(builder.build());
         return this;
      }

      public Builder setChannelDeletedEvent(ChannelDeletedEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).setChannelDeletedEvent(event);
         return this;
      }

      public Builder setChannelJoinedEvent(ChannelJoinedEvent.Builder builder) {
         this.copyOnWrite();
         ((Event)this.instance).setChannelJoinedEvent(builder.build());
         return this;
      }

      public Builder setChannelJoinedEvent(ChannelJoinedEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).setChannelJoinedEvent(event);
         return this;
      }

      public Builder setChannelLeftEvent(ChannelLeftEvent.Builder builder) {
         this.copyOnWrite();
         ((Event)this.instance).setChannelLeftEvent(builder.build());
         return this;
      }

      public Builder setChannelLeftEvent(ChannelLeftEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).setChannelLeftEvent(event);
         return this;
      }

      public Builder setChannelMemberJoinedEvent(com.intuit.conversation.v2.ChannelMemberJoinedEvent.Builder builder) {
         this.copyOnWrite();
         ((Event)this.instance).setChannelMemberJoinedEvent(builder.build());
         return this;
      }

      public Builder setChannelMemberJoinedEvent(ChannelMemberJoinedEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).setChannelMemberJoinedEvent(event);
         return this;
      }

      public Builder setChannelMemberLeftEvent(com.intuit.conversation.v2.ChannelMemberLeftEvent.Builder builder) {
         this.copyOnWrite();
         ((Event)this.instance).setChannelMemberLeftEvent(builder.build());
         return this;
      }

      public Builder setChannelMemberLeftEvent(ChannelMemberLeftEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).setChannelMemberLeftEvent(event);
         return this;
      }

      public Builder setChannelRenamedEvent(ChannelRenamedEvent.Builder builder) {
         this.copyOnWrite();
         ((Event)this.instance).setChannelRenamedEvent(builder.build());
         return this;
      }

      public Builder setChannelRenamedEvent(ChannelRenamedEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).setChannelRenamedEvent(event);
         return this;
      }

      public Builder setEventId(String value) {
         this.copyOnWrite();
         ((Event)this.instance).setEventId(value);
         return this;
      }

      public Builder setEventIdBytes(ByteString value) {
         this.copyOnWrite();
         ((Event)this.instance).setEventIdBytes(value);
         return this;
      }

      public Builder setGoodbyeEvent(GoodbyeEvent.Builder builder) {
         this.copyOnWrite();
         ((Event)this.instance).setGoodbyeEvent(builder.build());
         return this;
      }

      public Builder setGoodbyeEvent(GoodbyeEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).setGoodbyeEvent(event);
         return this;
      }

      public Builder setHelloEvent(HelloEvent.Builder builder) {
         this.copyOnWrite();
         ((Event)this.instance).setHelloEvent(builder.build());
         return this;
      }

      public Builder setHelloEvent(HelloEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).setHelloEvent(event);
         return this;
      }

      public Builder setIsStandby(boolean value) {
         this.copyOnWrite();
         ((Event)this.instance).setIsStandby(value);
         return this;
      }

      public Builder setLocale(String value) {
         this.copyOnWrite();
         ((Event)this.instance).setLocale(value);
         return this;
      }

      public Builder setLocaleBytes(ByteString value) {
         this.copyOnWrite();
         ((Event)this.instance).setLocaleBytes(value);
         return this;
      }

      public Builder setMessageEvent(MessageEvent.Builder builder) {
         this.copyOnWrite();
         ((Event)this.instance).setMessageEvent(builder.build());
         return this;
      }

      public Builder setMessageEvent(MessageEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).setMessageEvent(event);
         return this;
      }

      public Builder setOrganizationMemberJoinedEvent(com.intuit.conversation.v2.OrganizationMemberJoinedEvent.Builder builder) {
         this.copyOnWrite();
         ((Event)this.instance).setOrganizationMemberJoinedEvent(builder.build());
         return this;
      }

      public Builder setOrganizationMemberJoinedEvent(OrganizationMemberJoinedEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).setOrganizationMemberJoinedEvent(event);
         return this;
      }

      public Builder setOrganizationMemberLeftEvent(com.intuit.conversation.v2.OrganizationMemberLeftEvent.Builder builder) {
         this.copyOnWrite();
         ((Event)this.instance).setOrganizationMemberLeftEvent(builder.build());
         return this;
      }

      public Builder setOrganizationMemberLeftEvent(OrganizationMemberLeftEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).setOrganizationMemberLeftEvent(event);
         return this;
      }

      public Builder setPlatform(Platform value) {
         this.copyOnWrite();
         ((Event)this.instance).setPlatform(value);
         return this;
      }

      public Builder setPlatformValue(int value) {
         this.copyOnWrite();
         ((Event)this.instance).setPlatformValue(value);
         return this;
      }

      public Builder setSecureDataEvent(com.intuit.conversation.v2.SecureDataEvent.Builder builder) {
         this.copyOnWrite();
         ((Event)this.instance).setSecureDataEvent(builder.build());
         return this;
      }

      public Builder setSecureDataEvent(SecureDataEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).setSecureDataEvent(event);
         return this;
      }

      public Builder setSessionId(String value) {
         this.copyOnWrite();
         ((Event)this.instance).setSessionId(value);
         return this;
      }

      public Builder setSessionIdBytes(ByteString value) {
         this.copyOnWrite();
         ((Event)this.instance).setSessionIdBytes(value);
         return this;
      }

      public Builder setTimeZone(String value) {
         this.copyOnWrite();
         ((Event)this.instance).setTimeZone(value);
         return this;
      }

      public Builder setTimeZoneBytes(ByteString value) {
         this.copyOnWrite();
         ((Event)this.instance).setTimeZoneBytes(value);
         return this;
      }

      public Builder setTs(com.intuit.rpc.Timestamp.Builder builder) {
         this.copyOnWrite();
         ((Event)this.instance).setTs(builder.build());
         return this;
      }

      public Builder setTs(Timestamp ts) {
         this.copyOnWrite();
         ((Event)this.instance).setTs(ts);
         return this;
      }

      public Builder setTypingEvent(TypingEvent.Builder builder) {
         this.copyOnWrite();
         ((Event)this.instance).setTypingEvent(builder.build());
         return this;
      }

      public Builder setTypingEvent(TypingEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).setTypingEvent(event);
         return this;
      }

      public Builder setUserUpdatedEvent(com.intuit.conversation.v2.UserUpdatedEvent.Builder builder) {
         this.copyOnWrite();
         ((Event)this.instance).setUserUpdatedEvent(builder.build());
         return this;
      }

      public Builder setUserUpdatedEvent(UserUpdatedEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).setUserUpdatedEvent(event);
         return this;
      }

      public Builder setWelcomeEvent(WelcomeEvent.Builder builder) {
         this.copyOnWrite();
         ((Event)this.instance).setWelcomeEvent(builder.build());
         return this;
      }

      public Builder setWelcomeEvent(WelcomeEvent event) {
         this.copyOnWrite();
         ((Event)this.instance).setWelcomeEvent(event);
         return this;
      }
   }
}
