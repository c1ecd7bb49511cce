package com.intuit.conversation.v2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class Organization extends
    GeneratedMessageLite<Organization,
        Organization.Builder> implements
    OrganizationOrBuilder {

  private Organization() {
    orgId_ = "";
    members_ = emptyProtobufList();
  }

  public static final int ORG_ID_FIELD_NUMBER = 1;

  private java.lang.String orgId_;

  /**
   * <code>string org_id = 1;</code>
   *
   * @return The orgId.
   */
  @Override
  public java.lang.String getOrgId() {
    return orgId_;
  }

  /**
   * <code>string org_id = 1;</code>
   *
   * @return The bytes for orgId.
   */
  @Override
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

  public static final int MEMBERS_FIELD_NUMBER = 2;

  private com.google.protobuf.Internal.ProtobufList<User> members_;

  /**
   * <code>repeated User members = 2;</code>
   */
  @Override
  public java.util.List<User> getMembersList() {
    return members_;
  }

  /**
   * <code>repeated User members = 2;</code>
   */
  public java.util.List<? extends UserOrBuilder>
  getMembersOrBuilderList() {
    return members_;
  }

  /**
   * <code>repeated User members = 2;</code>
   */
  @Override
  public int getMembersCount() {
    return members_.size();
  }

  /**
   * <code>repeated User members = 2;</code>
   */
  @Override
  public User getMembers(int index) {
    return members_.get(index);
  }

  /**
   * <code>repeated User members = 2;</code>
   */
  public UserOrBuilder getMembersOrBuilder(
      int index) {
    return members_.get(index);
  }

  private void ensureMembersIsMutable() {
    com.google.protobuf.Internal.ProtobufList<User> tmp = members_;
    if (!tmp.isModifiable()) {
      members_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated User members = 2;</code>
   */
  private void setMembers(
      int index, User value) {
    value.getClass();
    ensureMembersIsMutable();
    members_.set(index, value);
  }

  /**
   * <code>repeated User members = 2;</code>
   */
  private void addMembers(User value) {
    value.getClass();
    ensureMembersIsMutable();
    members_.add(value);
  }

  /**
   * <code>repeated User members = 2;</code>
   */
  private void addMembers(
      int index, User value) {
    value.getClass();
    ensureMembersIsMutable();
    members_.add(index, value);
  }

  /**
   * <code>repeated User members = 2;</code>
   */
  private void addAllMembers(
      Iterable<? extends User> values) {
    ensureMembersIsMutable();
    AbstractMessageLite.addAll(
        values, members_);
  }

  /**
   * <code>repeated User members = 2;</code>
   */
  private void clearMembers() {
    members_ = emptyProtobufList();
  }

  /**
   * <code>repeated User members = 2;</code>
   */
  private void removeMembers(int index) {
    ensureMembersIsMutable();
    members_.remove(index);
  }

  public static Organization parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static Organization parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Organization parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static Organization parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Organization parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static Organization parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Organization parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static Organization parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Organization parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Organization parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Organization parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static Organization parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(Organization prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          Organization, Builder>
      implements
      OrganizationOrBuilder {
    // Construct using com.intuit.conversation.v2.Organization.newBuilder()

    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string org_id = 1;</code>
     *
     * @return The orgId.
     */
    @Override
    public java.lang.String getOrgId() {
      return instance.getOrgId();
    }

    /**
     * <code>string org_id = 1;</code>
     *
     * @return The bytes for orgId.
     */
    @Override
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
     * <code>repeated User members = 2;</code>
     */
    @Override
    public java.util.List<User> getMembersList() {
      return java.util.Collections.unmodifiableList(
          instance.getMembersList());
    }

    /**
     * <code>repeated User members = 2;</code>
     */
    @Override
    public int getMembersCount() {
      return instance.getMembersCount();
    }
    /**
     * <code>repeated User members = 2;</code>
     */
    @Override
    public User getMembers(int index) {
      return instance.getMembers(index);
    }
    /**
     * <code>repeated User members = 2;</code>
     */
    public Builder setMembers(
        int index, User value) {
      copyOnWrite();
      instance.setMembers(index, value);
      return this;
    }
    /**
     * <code>repeated User members = 2;</code>
     */
    public Builder setMembers(
        int index, User.Builder builderForValue) {
      copyOnWrite();
      instance.setMembers(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated User members = 2;</code>
     */
    public Builder addMembers(User value) {
      copyOnWrite();
      instance.addMembers(value);
      return this;
    }
    /**
     * <code>repeated User members = 2;</code>
     */
    public Builder addMembers(
        int index, User value) {
      copyOnWrite();
      instance.addMembers(index, value);
      return this;
    }
    /**
     * <code>repeated User members = 2;</code>
     */
    public Builder addMembers(
        User.Builder builderForValue) {
      copyOnWrite();
      instance.addMembers(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated User members = 2;</code>
     */
    public Builder addMembers(
        int index, User.Builder builderForValue) {
      copyOnWrite();
      instance.addMembers(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated User members = 2;</code>
     */
    public Builder addAllMembers(
        Iterable<? extends User> values) {
      copyOnWrite();
      instance.addAllMembers(values);
      return this;
    }
    /**
     * <code>repeated User members = 2;</code>
     */
    public Builder clearMembers() {
      copyOnWrite();
      instance.clearMembers();
      return this;
    }
    /**
     * <code>repeated User members = 2;</code>
     */
    public Builder removeMembers(int index) {
      copyOnWrite();
      instance.removeMembers(index);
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
        return new Organization();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "orgId_",
            "members_",
            User.class,
        };
        String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Organization> parser = PARSER;
        if (parser == null) {
          synchronized (Organization.class) {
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


  private static final Organization DEFAULT_INSTANCE;

  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new Organization();
    GeneratedMessageLite.registerDefaultInstance(
      Organization.class, DEFAULT_INSTANCE);
  }

  public static Organization getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Organization> PARSER;

  public static com.google.protobuf.Parser<Organization> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

}
