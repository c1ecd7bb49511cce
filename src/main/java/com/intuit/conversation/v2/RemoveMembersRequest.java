package com.intuit.conversation.v2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class RemoveMembersRequest extends
    GeneratedMessageLite<RemoveMembersRequest, RemoveMembersRequest.Builder> implements
    RemoveMembersRequestOrBuilder {
  private RemoveMembersRequest() {
    orgId_ = "";
    appId_ = "";
    memberIds_ = emptyProtobufList();
    channelId_ = "";
  }
  public static final int ORG_ID_FIELD_NUMBER = 1;
  private String orgId_;
  /**
   * @return The orgId.
   */
  @Override
  public String getOrgId() {
    return orgId_;
  }
  /**
   * @return The bytes for orgId.
   */
  @Override
  public ByteString
      getOrgIdBytes() {
    return ByteString.copyFromUtf8(orgId_);
  }
  /**
   * @param value The orgId to set.
   */
  private void setOrgId(
      String value) {
    value.getClass();

    orgId_ = value;
  }
  private void clearOrgId() {

    orgId_ = getDefaultInstance().getOrgId();
  }
  /**
   * @param value The bytes for orgId to set.
   */
  private void setOrgIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    orgId_ = value.toStringUtf8();

  }

  public static final int APP_ID_FIELD_NUMBER = 2;
  private String appId_;
  /**
   * @return The appId.
   */
  @Override
  public String getAppId() {
    return appId_;
  }
  /**
   * @return The bytes for appId.
   */
  @Override
  public ByteString
      getAppIdBytes() {
    return ByteString.copyFromUtf8(appId_);
  }
  /**
   * @param value The appId to set.
   */
  private void setAppId(
      String value) {
    value.getClass();

    appId_ = value;
  }
  private void clearAppId() {

    appId_ = getDefaultInstance().getAppId();
  }
  /**
   * @param value The bytes for appId to set.
   */
  private void setAppIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    appId_ = value.toStringUtf8();

  }

  public static final int MEMBER_IDS_FIELD_NUMBER = 3;
  private Internal.ProtobufList<String> memberIds_;
  @Override
  public List<String>
      getMemberIdsList() {
    return memberIds_;
  }
  /**
   * @return The count of memberIds.
   */
  @Override
  public int getMemberIdsCount() {
    return memberIds_.size();
  }
  /**
   * @param index The index of the element to return.
   * @return The memberIds at the given index.
   */
  @Override
  public String getMemberIds(int index) {
    return memberIds_.get(index);
  }
  /**
   * @param index The index of the value to return.
   * @return The bytes of the memberIds at the given index.
   */
  @Override
  public ByteString
      getMemberIdsBytes(int index) {
    return ByteString.copyFromUtf8(
        memberIds_.get(index));
  }
  private void ensureMemberIdsIsMutable() {
    Internal.ProtobufList<String> tmp = memberIds_;
    if (!tmp.isModifiable()) {
      memberIds_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * @param index The index to set the value at.
   * @param value The memberIds to set.
   */
  private void setMemberIds(
      int index, String value) {
    value.getClass();
    ensureMemberIdsIsMutable();
    memberIds_.set(index, value);
  }
  /**
   * @param value The memberIds to add.
   */
  private void addMemberIds(
      String value) {
    value.getClass();
    ensureMemberIdsIsMutable();
    memberIds_.add(value);
  }
  /**
   * @param values The memberIds to add.
   */
  private void addAllMemberIds(
      Iterable<String> values) {
    ensureMemberIdsIsMutable();
    AbstractMessageLite.addAll(
        values, memberIds_);
  }
  private void clearMemberIds() {
    memberIds_ = emptyProtobufList();
  }
  /**
   * @param value The bytes of the memberIds to add.
   */
  private void addMemberIdsBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ensureMemberIdsIsMutable();
    memberIds_.add(value.toStringUtf8());
  }

  public static final int CHANNEL_ID_FIELD_NUMBER = 4;
  private String channelId_;
  /**
   * @return The channelId.
   */
  @Override
  public String getChannelId() {
    return channelId_;
  }
  /**
   * @return The bytes for channelId.
   */
  @Override
  public ByteString
      getChannelIdBytes() {
    return ByteString.copyFromUtf8(channelId_);
  }
  /**
   * @param value The channelId to set.
   */
  private void setChannelId(
      String value) {
    value.getClass();

    channelId_ = value;
  }
  private void clearChannelId() {

    channelId_ = getDefaultInstance().getChannelId();
  }
  /**
   * @param value The bytes for channelId to set.
   */
  private void setChannelIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    channelId_ = value.toStringUtf8();

  }

  public static RemoveMembersRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RemoveMembersRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemoveMembersRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RemoveMembersRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemoveMembersRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RemoveMembersRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RemoveMembersRequest parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RemoveMembersRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RemoveMembersRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RemoveMembersRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RemoveMembersRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RemoveMembersRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(RemoveMembersRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RemoveMembersRequest, Builder> implements
      RemoveMembersRequestOrBuilder {
    // Construct using com.intuit.conversation.v2.RemoveMembersRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The orgId.
     */
    @Override
    public String getOrgId() {
      return instance.getOrgId();
    }
    /**
     * @return The bytes for orgId.
     */
    @Override
    public ByteString
        getOrgIdBytes() {
      return instance.getOrgIdBytes();
    }
    /**
     * @param value The orgId to set.
     * @return This builder for chaining.
     */
    public Builder setOrgId(
        String value) {
      copyOnWrite();
      instance.setOrgId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearOrgId() {
      copyOnWrite();
      instance.clearOrgId();
      return this;
    }
    /**
     * @param value The bytes for orgId to set.
     * @return This builder for chaining.
     */
    public Builder setOrgIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setOrgIdBytes(value);
      return this;
    }

    /**
     * @return The appId.
     */
    @Override
    public String getAppId() {
      return instance.getAppId();
    }
    /**
     * @return The bytes for appId.
     */
    @Override
    public ByteString
        getAppIdBytes() {
      return instance.getAppIdBytes();
    }
    /**
     * @param value The appId to set.
     * @return This builder for chaining.
     */
    public Builder setAppId(
        String value) {
      copyOnWrite();
      instance.setAppId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearAppId() {
      copyOnWrite();
      instance.clearAppId();
      return this;
    }
    /**
     * @param value The bytes for appId to set.
     * @return This builder for chaining.
     */
    public Builder setAppIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAppIdBytes(value);
      return this;
    }

    @Override
    public List<String>
        getMemberIdsList() {
      return Collections.unmodifiableList(
          instance.getMemberIdsList());
    }
    /**
     * @return The count of memberIds.
     */
    @Override
    public int getMemberIdsCount() {
      return instance.getMemberIdsCount();
    }
    /**
     * @param index The index of the element to return.
     * @return The memberIds at the given index.
     */
    @Override
    public String getMemberIds(int index) {
      return instance.getMemberIds(index);
    }
    /**
     * @param index The index of the value to return.
     * @return The bytes of the memberIds at the given index.
     */
    @Override
    public ByteString
        getMemberIdsBytes(int index) {
      return instance.getMemberIdsBytes(index);
    }
    /**
     * @param index The index to set the value at.
     * @param value The memberIds to set.
     * @return This builder for chaining.
     */
    public Builder setMemberIds(
        int index, String value) {
      copyOnWrite();
      instance.setMemberIds(index, value);
      return this;
    }
    /**
     * @param value The memberIds to add.
     * @return This builder for chaining.
     */
    public Builder addMemberIds(
        String value) {
      copyOnWrite();
      instance.addMemberIds(value);
      return this;
    }
    /**
     * @param values The memberIds to add.
     * @return This builder for chaining.
     */
    public Builder addAllMemberIds(
        Iterable<String> values) {
      copyOnWrite();
      instance.addAllMemberIds(values);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearMemberIds() {
      copyOnWrite();
      instance.clearMemberIds();
      return this;
    }
    /**
     * @param value The bytes of the memberIds to add.
     * @return This builder for chaining.
     */
    public Builder addMemberIdsBytes(
        ByteString value) {
      copyOnWrite();
      instance.addMemberIdsBytes(value);
      return this;
    }

    /**
     * @return The channelId.
     */
    @Override
    public String getChannelId() {
      return instance.getChannelId();
    }
    /**
     * @return The bytes for channelId.
     */
    @Override
    public ByteString
        getChannelIdBytes() {
      return instance.getChannelIdBytes();
    }
    /**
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
     * @return This builder for chaining.
     */
    public Builder clearChannelId() {
      copyOnWrite();
      instance.clearChannelId();
      return this;
    }
    /**
     * @param value The bytes for channelId to set.
     * @return This builder for chaining.
     */
    public Builder setChannelIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setChannelIdBytes(value);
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
        return new RemoveMembersRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "orgId_",
            "appId_",
            "memberIds_",
            "channelId_",
          };
          // Encoded field layout read by the lite runtime schema
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u021a\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<RemoveMembersRequest> parser = PARSER;
        if (parser == null) {
          synchronized (RemoveMembersRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<RemoveMembersRequest>(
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


  private static final RemoveMembersRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RemoveMembersRequest();
    GeneratedMessageLite.registerDefaultInstance(
      RemoveMembersRequest.class, DEFAULT_INSTANCE);
  }

  public static RemoveMembersRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<RemoveMembersRequest> PARSER;

  public static com.google.protobuf.Parser<RemoveMembersRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
