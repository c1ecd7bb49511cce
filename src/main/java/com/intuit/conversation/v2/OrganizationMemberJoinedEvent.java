package com.intuit.conversation.v2;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * <pre>
 * Event indicating a member joined an organization
 * </pre>
 */
public final class OrganizationMemberJoinedEvent extends
    GeneratedMessageLite<
        OrganizationMemberJoinedEvent, OrganizationMemberJoinedEvent.Builder> implements
    OrganizationMemberJoinedEventOrBuilder {

  private OrganizationMemberJoinedEvent() {
    orgId_ = "";
  }

  public static final int ORG_ID_FIELD_NUMBER = 1;

  private java.lang.String orgId_;

  /**
   * <code>string org_id = 1;</code>
   *
   * @return The orgId.
   */
  @java.lang.Override
  public java.lang.String getOrgId() {
    return orgId_;
  }

  /**
   * <code>string org_id = 1;</code>
   *
   * @return The bytes for orgId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getOrgIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(orgId_);
  }

  /**
   * <code>string org_id = 1;</code>
   *
   * @param value The orgId to set.
   */
  private void setOrgId(
      java.lang.String value) {
    value.getClass();

    orgId_ = value;
  }

  /**
   * <code>string org_id = 1;</code>
   */
  private void clearOrgId() {

    orgId_ = getDefaultInstance().getOrgId();
  }

  /**
   * <code>string org_id = 1;</code>
   *
   * @param value The bytes for orgId to set.
   */
  private void setOrgIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    orgId_ = value.toStringUtf8();

  }

  public static final int MEMBER_FIELD_NUMBER = 2;

  private User member_;

  /**
   * <code>User member = 2;</code>
   */
  @java.lang.Override
  public boolean hasMember() {
    return member_ != null;
  }

  /**
   * <code>User member = 2;</code>
   */
  @java.lang.Override
  public User getMember() {
    return member_ == null ? User.getDefaultInstance() : member_;
  }

  /**
   * <code>User member = 2;</code>
   */
  private void setMember(User value) {
    value.getClass();
    member_ = value;

  }

  /**
   * <code>User member = 2;</code>
   */
  private void mergeMember(User value) {
    value.getClass();
    if (member_ != null &&
        member_ != User.getDefaultInstance()) {
      member_ =
          User.newBuilder(member_).mergeFrom(value).buildPartial();
    } else {
      member_ = value;
    }

  }

  /**
   * <code>User member = 2;</code>
   */
  private void clearMember() {
    member_ = null;
  }

  public static OrganizationMemberJoinedEvent parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static OrganizationMemberJoinedEvent parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static OrganizationMemberJoinedEvent parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static OrganizationMemberJoinedEvent parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static OrganizationMemberJoinedEvent parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static OrganizationMemberJoinedEvent parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static OrganizationMemberJoinedEvent parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static OrganizationMemberJoinedEvent parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static OrganizationMemberJoinedEvent parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static OrganizationMemberJoinedEvent parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static OrganizationMemberJoinedEvent parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static OrganizationMemberJoinedEvent parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(OrganizationMemberJoinedEvent prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Event indicating a member joined an organization
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          OrganizationMemberJoinedEvent, Builder> implements
      OrganizationMemberJoinedEventOrBuilder {
    // Construct using com.intuit.conversation.v2.OrganizationMemberJoinedEvent.newBuilder()

    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string org_id = 1;</code>
     *
     * @return The orgId.
     */
    @java.lang.Override
    public java.lang.String getOrgId() {
      return instance.getOrgId();
    }

    /**
     * <code>string org_id = 1;</code>
     *
     * @return The bytes for orgId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getOrgIdBytes() {
      return instance.getOrgIdBytes();
    }

    /**
     * <code>string org_id = 1;</code>
     *
     * @param value The orgId to set.
     */
    public Builder setOrgId(
        java.lang.String value) {
      copyOnWrite();
      instance.setOrgId(value);
      return this;
    }

    /**
     * <code>string org_id = 1;</code>
     */
    public Builder clearOrgId() {
      copyOnWrite();
      instance.clearOrgId();
      return this;
    }

    /**
     * <code>string org_id = 1;</code>
     *
     * @param value The bytes for orgId to set.
     */
    public Builder setOrgIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOrgIdBytes(value);
      return this;
    }

    /**
     * <code>User member = 2;</code>
     */
    @java.lang.Override
    public boolean hasMember() {
      return instance.hasMember();
    }

    /**
     * <code>User member = 2;</code>
     */
    @java.lang.Override
    public User getMember() {
      return instance.getMember();
    }

    /**
     * <code>User member = 2;</code>
     */
    public Builder setMember(User value) {
      copyOnWrite();
      instance.setMember(value);
      return this;
    }

    /**
     * <code>User member = 2;</code>
     */
    public Builder setMember(
        User.Builder builderForValue) {
      copyOnWrite();
      instance.setMember(builderForValue.build());
      return this;
    }

    /**
     * <code>User member = 2;</code>
     */
    public Builder mergeMember(User value) {
      copyOnWrite();
      instance.mergeMember(value);
      return this;
    }

    /**
     * <code>User member = 2;</code>
     */
    public Builder clearMember() {
      copyOnWrite();
      instance.clearMember();
      return this;
    }
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new OrganizationMemberJoinedEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "orgId_",
            "member_",
        };
        String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\t";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<OrganizationMemberJoinedEvent> parser = PARSER;
        if (parser == null) {
          synchronized (OrganizationMemberJoinedEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser(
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


  private static final OrganizationMemberJoinedEvent DEFAULT_INSTANCE;

  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new OrganizationMemberJoinedEvent();
    GeneratedMessageLite.registerDefaultInstance(
      OrganizationMemberJoinedEvent.class, DEFAULT_INSTANCE);
  }

  public static OrganizationMemberJoinedEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<OrganizationMemberJoinedEvent> PARSER;

  public static com.google.protobuf.Parser<OrganizationMemberJoinedEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
