package com.intuit.conversation.v2;

import com.intuit.rpc.Platform;
import com.intuit.rpc.Timestamp;

/**
 * Read side of an event. For message-typed fields, the has method is the only way to tell an
 * absent field from one set to its default, since the getter returns a default instance rather
 * than null when unset. getPlatformValue returns the number exactly as it arrived on the wire.
 * That number may be one the Platform constants do not name, so read it when getPlatform cannot
 * represent what was sent.
 */
public interface EventOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return Whether the ts field is set.
   */
  boolean hasTs();
  /**
   * @return The ts.
   */
  Timestamp getTs();

  /**
   * @return The enum numeric value on the wire for platform.
   */
  int getPlatformValue();
  /**
   * @return The platform.
   */
  Platform getPlatform();

  /**
   * @return The locale.
   */
  String getLocale();
  /**
   * @return The bytes for locale.
   */
  com.google.protobuf.ByteString
      getLocaleBytes();

  /**
   * @return The isStandby.
   */
  boolean getIsStandby();

  /**
   * @return The timeZone.
   */
  String getTimeZone();
  /**
   * @return The bytes for timeZone.
   */
  com.google.protobuf.ByteString
      getTimeZoneBytes();

  /**
   * @return The eventId.
   */
  String getEventId();
  /**
   * @return The bytes for eventId.
   */
  com.google.protobuf.ByteString
      getEventIdBytes();

  /**
   * @return The sessionId.
   */
  String getSessionId();
  /**
   * @return The bytes for sessionId.
   */
  com.google.protobuf.ByteString
      getSessionIdBytes();

  /**
   * @return Whether the welcomeEvent field is set.
   */
  boolean hasWelcomeEvent();
  /**
   * @return The welcomeEvent.
   */
  WelcomeEvent getWelcomeEvent();

  /**
   * @return Whether the goodbyeEvent field is set.
   */
  boolean hasGoodbyeEvent();
  /**
   * @return The goodbyeEvent.
   */
  GoodbyeEvent getGoodbyeEvent();

  /**
   * @return Whether the helloEvent field is set.
   */
  boolean hasHelloEvent();
  /**
   * @return The helloEvent.
   */
  HelloEvent getHelloEvent();

  /**
   * @return Whether the userUpdatedEvent field is set.
   */
  boolean hasUserUpdatedEvent();
  /**
   * @return The userUpdatedEvent.
   */
  UserUpdatedEvent getUserUpdatedEvent();

  /**
   * @return Whether the organizationMemberJoinedEvent field is set.
   */
  boolean hasOrganizationMemberJoinedEvent();
  /**
   * @return The organizationMemberJoinedEvent.
   */
  OrganizationMemberJoinedEvent getOrganizationMemberJoinedEvent();

  /**
   * @return Whether the organizationMemberLeftEvent field is set.
   */
  boolean hasOrganizationMemberLeftEvent();
  /**
   * @return The organizationMemberLeftEvent.
   */
  OrganizationMemberLeftEvent getOrganizationMemberLeftEvent();

  /**
   * @return Whether the channelCreatedEvent field is set.
   */
  boolean hasChannelCreatedEvent();
  /**
   * @return The channelCreatedEvent.
   */
  ChannelCreatedEvent getChannelCreatedEvent();

  /**
   * @return Whether the channelRenamedEvent field is set.
   */
  boolean hasChannelRenamedEvent();
  /**
   * @return The channelRenamedEvent.
   */
  ChannelRenamedEvent getChannelRenamedEvent();

  /**
   * @return Whether the channelLeftEvent field is set.
   */
  boolean hasChannelLeftEvent();
  /**
   * @return The channelLeftEvent.
   */
  ChannelLeftEvent getChannelLeftEvent();

  /**
   * @return Whether the channelJoinedEvent field is set.
   */
  boolean hasChannelJoinedEvent();
  /**
   * @return The channelJoinedEvent.
   */
  ChannelJoinedEvent getChannelJoinedEvent();

  /**
   * @return Whether the channelMemberJoinedEvent field is set.
   */
  boolean hasChannelMemberJoinedEvent();
  /**
   * @return The channelMemberJoinedEvent.
   */
  ChannelMemberJoinedEvent getChannelMemberJoinedEvent();

  /**
   * @return Whether the channelMemberLeftEvent field is set.
   */
  boolean hasChannelMemberLeftEvent();
  /**
   * @return The channelMemberLeftEvent.
   */
  ChannelMemberLeftEvent getChannelMemberLeftEvent();

  /**
   * @return Whether the channelDeletedEvent field is set.
   */
  boolean hasChannelDeletedEvent();
  /**
   * @return The channelDeletedEvent.
   */
  ChannelDeletedEvent getChannelDeletedEvent();

  /**
   * @return Whether the channelControlEvent field is set.
   */
  boolean hasChannelControlEvent();
  /**
   * @return The channelControlEvent.
   */
  ChannelControlEvent getChannelControlEvent();

  /**
   * @return Whether the messageEvent field is set.
   */
  boolean hasMessageEvent();
  /**
   * @return The messageEvent.
   */
  MessageEvent getMessageEvent();

  /**
   * @return Whether the typingEvent field is set.
   */
  boolean hasTypingEvent();
  /**
   * @return The typingEvent.
   */
  TypingEvent getTypingEvent();

  /**
   * @return Whether the secureDataEvent field is set.
   */
  boolean hasSecureDataEvent();
  /**
   * @return The secureDataEvent.
   */
  SecureDataEvent getSecureDataEvent();

  /**
   * The payloads from welcomeEvent through secureDataEvent share one slot. At most one is set, and
   * setting another replaces it. This reports which payload is present, or a not-set case when
   * none is. Check it before calling a payload getter, or you may read an empty default.
   */
  public Event.EventCase getEventCase();
}
