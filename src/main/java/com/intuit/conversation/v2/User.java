package com.intuit.conversation.v2;

public final class User extends com.google.protobuf.GeneratedMessageLite<
    User, User.Builder> implements UserOrBuilder {
  private User() {
  }
  public static final int USER_ID_FIELD_NUMBER = 1;
  private java.lang.String userId_ = "";
  /**
   * <code>string user_id = 1;</code>
   */
  public java.lang.String getUserId() {
    return userId_;
  }
  /**
   * <code>string user_id = 1;</code>
   */
  public com.google.protobuf.ByteString
      getUserIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(userId_);
  }
  /**
   * <code>string user_id = 1;</code>
   */
  private void setUserId(
      java.lang.String value) {
    value.getClass();
  
    userId_ = value;
  }
  /**
   * <code>string user_id = 1;</code>
   */
  private void clearUserId() {
    
    userId_ = getDefaultInstance().getUserId();
  }
  /**
   * <code>string user_id = 1;</code>
   */
  private void setUserIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();
    
  }

  public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
  private java.lang.String displayName_ = "";
  /**
   * <code>string display_name = 2;</code>
   */
  public java.lang.String getDisplayName() {
    return displayName_;
  }
  /**
   * <code>string display_name = 2;</code>
   */
  public com.google.protobuf.ByteString
      getDisplayNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(displayName_);
  }
  /**
   * <code>string display_name = 2;</code>
   */
  private void setDisplayName(
      java.lang.String value) {
    value.getClass();
  
    displayName_ = value;
  }
  /**
   * <code>string display_name = 2;</code>
   */
  private void clearDisplayName() {
    
    displayName_ = getDefaultInstance().getDisplayName();
  }
  /**
   * <code>string display_name = 2;</code>
   */
  private void setDisplayNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    displayName_ = value.toStringUtf8();
    
  }

  public static final int FIRST_NAME_FIELD_NUMBER = 3;
  private java.lang.String firstName_ = "";
  /**
   * <code>string first_name = 3;</code>
   */
  public java.lang.String getFirstName() {
    return firstName_;
  }
  /**
   * <code>string first_name = 3;</code>
   */
  public com.google.protobuf.ByteString
      getFirstNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(firstName_);
  }
  /**
   * <code>string first_name = 3;</code>
   */
  private void setFirstName(
      java.lang.String value) {
    value.getClass();
  
    firstName_ = value;
  }
  /**
   * <code>string first_name = 3;</code>
   */
  private void clearFirstName() {
    
    firstName_ = getDefaultInstance().getFirstName();
  }
  /**
   * <code>string first_name = 3;</code>
   */
  private void setFirstNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    firstName_ = value.toStringUtf8();
    
  }

  public static final int LAST_NAME_FIELD_NUMBER = 4;
  private java.lang.String lastName_ = "";
  /**
   * <code>string last_name = 4;</code>
   */
  public java.lang.String getLastName() {
    return lastName_;
  }
  /**
   * <code>string last_name = 4;</code>
   */
  public com.google.protobuf.ByteString
      getLastNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(lastName_);
  }
  /**
   * <code>string last_name = 4;</code>
   */
  private void setLastName(
      java.lang.String value) {
    value.getClass();
  
    lastName_ = value;
  }
  /**
   * <code>string last_name = 4;</code>
   */
  private void clearLastName() {
    
    lastName_ = getDefaultInstance().getLastName();
  }
  /**
   * <code>string last_name = 4;</code>
   */
  private void setLastNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    lastName_ = value.toStringUtf8();
    
  }

  public static final int IMAGE_URL_FIELD_NUMBER = 5;
  private java.lang.String imageUrl_ = "";
  /**
   * <code>string image_url = 5;</code>
   */
  public java.lang.String getImageUrl() {
    return imageUrl_;
  }
  /**
   * <code>string image_url = 5;</code>
   */
  public com.google.protobuf.ByteString
      getImageUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(imageUrl_);
  }
  /**
   * <code>string image_url = 5;</code>
   */
  private void setImageUrl(
      java.lang.String value) {
    value.getClass();
  
    imageUrl_ = value;
  }
  /**
   * <code>string image_url = 5;</code>
   */
  private void clearImageUrl() {
    
    imageUrl_ = getDefaultInstance().getImageUrl();
  }
  /**
   * <code>string image_url = 5;</code>
   */
  private void setImageUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    imageUrl_ = value.toStringUtf8();
    
  }

  public static final int TITLE_FIELD_NUMBER = 6;
  private java.lang.String title_ = "";
  /**
   * <code>string title = 6;</code>
   */
  public java.lang.String getTitle() {
    return title_;
  }
  /**
   * <code>string title = 6;</code>
   */
  public com.google.protobuf.ByteString
      getTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  /**
   * <code>string title = 6;</code>
   */
  private void setTitle(
      java.lang.String value) {
    value.getClass();
  
    title_ = value;
  }
  /**
   * <code>string title = 6;</code>
   */
  private void clearTitle() {
    
    title_ = getDefaultInstance().getTitle();
  }
  /**
   * <code>string title = 6;</code>
   */
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();
    
  }

  public static final int BIO_FIELD_NUMBER = 7;
  private java.lang.String bio_ = "";
  /**
   * <code>string bio = 7;</code>
   */
  public java.lang.String getBio() {
    return bio_;
  }
  /**
   * <code>string bio = 7;</code>
   */
  public com.google.protobuf.ByteString
      getBioBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(bio_);
  }
  /**
   * <code>string bio = 7;</code>
   */
  private void setBio(
      java.lang.String value) {
    value.getClass();
  
    bio_ = value;
  }
  /**
   * <code>string bio = 7;</code>
   */
  private void clearBio() {
    
    bio_ = getDefaultInstance().getBio();
  }
  /**
   * <code>string bio = 7;</code>
   */
  private void setBioBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    bio_ = value.toStringUtf8();
    
  }

  public static final int IS_BOT_FIELD_NUMBER = 8;
  private boolean isBot_;
  /**
   * <code>bool is_bot = 8;</code>
   */
  public boolean getIsBot() {
    return isBot_;
  }
  /**
   * <code>bool is_bot = 8;</code>
   */
  private void setIsBot(boolean value) {
    
    isBot_ = value;
  }
  /**
   * <code>bool is_bot = 8;</code>
   */
  private void clearIsBot() {
    
    isBot_ = false;
  }

  public static final int WEBHOOK_FIELD_NUMBER = 9;
  private java.lang.String webhook_ = "";
  /**
   * <code>string webhook = 9;</code>
   */
  public java.lang.String getWebhook() {
    return webhook_;
  }
  /**
   * <code>string webhook = 9;</code>
   */
  public com.google.protobuf.ByteString
      getWebhookBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(webhook_);
  }
  /**
   * <code>string webhook = 9;</code>
   */
  private void setWebhook(
      java.lang.String value) {
    value.getClass();
  
    webhook_ = value;
  }
  /**
   * <code>string webhook = 9;</code>
   */
  private void clearWebhook() {
    
    webhook_ = getDefaultInstance().getWebhook();
  }
  /**
   * <code>string webhook = 9;</code>
   */
  private void setWebhookBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    webhook_ = value.toStringUtf8();
    
  }

  public static final int UTTERANCES_FIELD_NUMBER = 10;
  private com.google.protobuf.Internal.ProtobufList<java.lang.String> utterances_ =
      emptyProtobufList();
  /**
   * <code>repeated string utterances = 10;</code>
   */
  public java.util.List<java.lang.String>
      getUtterancesList() {
    return utterances_;
  }
  /**
   * <code>repeated string utterances = 10;</code>
   */
  public int getUtterancesCount() {
    return utterances_.size();
  }
  /**
   * <code>repeated string utterances = 10;</code>
   */
  public java.lang.String getUtterances(int index) {
    return utterances_.get(index);
  }
  /**
   * <code>repeated string utterances = 10;</code>
   */
  public com.google.protobuf.ByteString
      getUtterancesBytes(int index) {
    return com.google.protobuf.ByteString.copyFromUtf8(
        utterances_.get(index));
  }
  private void ensureUtterancesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = utterances_;
    if (!tmp.isModifiable()) {
      utterances_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated string utterances = 10;</code>
   */
  private void setUtterances(
      int index, java.lang.String value) {
    value.getClass();
  ensureUtterancesIsMutable();
    utterances_.set(index, value);
  }
  /**
   * <code>repeated string utterances = 10;</code>
   */
  private void addUtterances(
      java.lang.String value) {
    value.getClass();
  ensureUtterancesIsMutable();
    utterances_.add(value);
  }
  /**
   * <code>repeated string utterances = 10;</code>
   */
  private void addAllUtterances(
      java.lang.Iterable<java.lang.String> values) {
    ensureUtterancesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, utterances_);
  }
  /**
   * <code>repeated string utterances = 10;</code>
   */
  private void clearUtterances() {
    utterances_ = emptyProtobufList();
  }
  /**
   * <code>repeated string utterances = 10;</code>
   */
  private void addUtterancesBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    ensureUtterancesIsMutable();
    utterances_.add(value.toStringUtf8());
  }

  public static final int CREATED_FIELD_NUMBER = 11;
  private com.intuit.rpc.Timestamp created_;
  /**
   * <code>Timestamp created = 11;</code>
   */
  public boolean hasCreated() {
    return created_ != null;
  }
  /**
   * <code>Timestamp created = 11;</code>
   */
  public com.intuit.rpc.Timestamp getCreated() {
    return created_ == null ? com.intuit.rpc.Timestamp.getDefaultInstance() : created_;
  }
  /**
   * <code>Timestamp created = 11;</code>
   */
  private void setCreated(com.intuit.rpc.Timestamp value) {
    value.getClass();
  created_ = value;
    
    }
  /**
   * <code>Timestamp created = 11;</code>
   */
  private void mergeCreated(com.intuit.rpc.Timestamp value) {
    value.getClass();
  if (created_ != null &&
        created_ != com.intuit.rpc.Timestamp.getDefaultInstance()) {
      created_ =
        com.intuit.rpc.Timestamp.newBuilder(created_).mergeFrom(value).buildPartial();
    } else {
      created_ = value;
    }
    
  }
  /**
   * <code>Timestamp created = 11;</code>
   */
  private void clearCreated() {  created_ = null;
    
  }

  public static final int LAST_UPDATED_FIELD_NUMBER = 12;
  private com.intuit.rpc.Timestamp lastUpdated_;
  /**
   * <code>Timestamp last_updated = 12;</code>
   */
  public boolean hasLastUpdated() {
    return lastUpdated_ != null;
  }
  /**
   * <code>Timestamp last_updated = 12;</code>
   */
  public com.intuit.rpc.Timestamp getLastUpdated() {
    return lastUpdated_ == null ? com.intuit.rpc.Timestamp.getDefaultInstance() : lastUpdated_;
  }
  /**
   * <code>Timestamp last_updated = 12;</code>
   */
  private void setLastUpdated(com.intuit.rpc.Timestamp value) {
    value.getClass();
  lastUpdated_ = value;
    
    }
  /**
   * <code>Timestamp last_updated = 12;</code>
   */
  private void mergeLastUpdated(com.intuit.rpc.Timestamp value) {
    value.getClass();
  if (lastUpdated_ != null &&
        lastUpdated_ != com.intuit.rpc.Timestamp.getDefaultInstance()) {
      lastUpdated_ =
        com.intuit.rpc.Timestamp.newBuilder(lastUpdated_).mergeFrom(value).buildPartial();
    } else {
      lastUpdated_ = value;
    }
    
  }
  /**
   * <code>Timestamp last_updated = 12;</code>
   */
  private void clearLastUpdated() {  lastUpdated_ = null;
    
  }

  public static User parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static User parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static User parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static User parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static User parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static User parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static User parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static User parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static User parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static User parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static User parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static User parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(User prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        User, Builder> implements
      UserOrBuilder {
    // Construct using User.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string user_id = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getUserId() {
      return instance.getUserId();
    }
    /**
     * <code>string user_id = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return instance.getUserIdBytes();
    }
    /**
     * <code>string user_id = 1;</code>
     */
    public Builder setUserId(
        java.lang.String value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }
    /**
     * <code>string user_id = 1;</code>
     */
    public Builder clearUserId() {
      copyOnWrite();
      instance.clearUserId();
      return this;
    }
    /**
     * <code>string user_id = 1;</code>
     */
    public Builder setUserIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUserIdBytes(value);
      return this;
    }

    /**
     * <code>string display_name = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getDisplayName() {
      return instance.getDisplayName();
    }
    /**
     * <code>string display_name = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDisplayNameBytes() {
      return instance.getDisplayNameBytes();
    }
    /**
     * <code>string display_name = 2;</code>
     */
    public Builder setDisplayName(
        java.lang.String value) {
      copyOnWrite();
      instance.setDisplayName(value);
      return this;
    }
    /**
     * <code>string display_name = 2;</code>
     */
    public Builder clearDisplayName() {
      copyOnWrite();
      instance.clearDisplayName();
      return this;
    }
    /**
     * <code>string display_name = 2;</code>
     */
    public Builder setDisplayNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDisplayNameBytes(value);
      return this;
    }

    /**
     * <code>string first_name = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getFirstName() {
      return instance.getFirstName();
    }
    /**
     * <code>string first_name = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFirstNameBytes() {
      return instance.getFirstNameBytes();
    }
    /**
     * <code>string first_name = 3;</code>
     */
    public Builder setFirstName(
        java.lang.String value) {
      copyOnWrite();
      instance.setFirstName(value);
      return this;
    }
    /**
     * <code>string first_name = 3;</code>
     */
    public Builder clearFirstName() {
      copyOnWrite();
      instance.clearFirstName();
      return this;
    }
    /**
     * <code>string first_name = 3;</code>
     */
    public Builder setFirstNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFirstNameBytes(value);
      return this;
    }

    /**
     * <code>string last_name = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getLastName() {
      return instance.getLastName();
    }
    /**
     * <code>string last_name = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLastNameBytes() {
      return instance.getLastNameBytes();
    }
    /**
     * <code>string last_name = 4;</code>
     */
    public Builder setLastName(
        java.lang.String value) {
      copyOnWrite();
      instance.setLastName(value);
      return this;
    }
    /**
     * <code>string last_name = 4;</code>
     */
    public Builder clearLastName() {
      copyOnWrite();
      instance.clearLastName();
      return this;
    }
    /**
     * <code>string last_name = 4;</code>
     */
    public Builder setLastNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLastNameBytes(value);
      return this;
    }

    /**
     * <code>string image_url = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getImageUrl() {
      return instance.getImageUrl();
    }
    /**
     * <code>string image_url = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getImageUrlBytes() {
      return instance.getImageUrlBytes();
    }
    /**
     * <code>string image_url = 5;</code>
     */
    public Builder setImageUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setImageUrl(value);
      return this;
    }
    /**
     * <code>string image_url = 5;</code>
     */
    public Builder clearImageUrl() {
      copyOnWrite();
      instance.clearImageUrl();
      return this;
    }
    /**
     * <code>string image_url = 5;</code>
     */
    public Builder setImageUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setImageUrlBytes(value);
      return this;
    }

    /**
     * <code>string title = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getTitle() {
      return instance.getTitle();
    }
    /**
     * <code>string title = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    /**
     * <code>string title = 6;</code>
     */
    public Builder setTitle(
        java.lang.String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    /**
     * <code>string title = 6;</code>
     */
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }
    /**
     * <code>string title = 6;</code>
     */
    public Builder setTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }

    /**
     * <code>string bio = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getBio() {
      return instance.getBio();
    }
    /**
     * <code>string bio = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBioBytes() {
      return instance.getBioBytes();
    }
    /**
     * <code>string bio = 7;</code>
     */
    public Builder setBio(
        java.lang.String value) {
      copyOnWrite();
      instance.setBio(value);
      return this;
    }
    /**
     * <code>string bio = 7;</code>
     */
    public Builder clearBio() {
      copyOnWrite();
      instance.clearBio();
      return this;
    }
    /**
     * <code>string bio = 7;</code>
     */
    public Builder setBioBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBioBytes(value);
      return this;
    }

    /**
     * <code>bool is_bot = 8;</code>
     */
    @java.lang.Override
    public boolean getIsBot() {
      return instance.getIsBot();
    }
    /**
     * <code>bool is_bot = 8;</code>
     */
    public Builder setIsBot(boolean value) {
      copyOnWrite();
      instance.setIsBot(value);
      return this;
    }
    /**
     * <code>bool is_bot = 8;</code>
     */
    public Builder clearIsBot() {
      copyOnWrite();
      instance.clearIsBot();
      return this;
    }

    /**
     * <code>string webhook = 9;</code>
     */
    @java.lang.Override
    public java.lang.String getWebhook() {
      return instance.getWebhook();
    }
    /**
     * <code>string webhook = 9;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWebhookBytes() {
      return instance.getWebhookBytes();
    }
    /**
     * <code>string webhook = 9;</code>
     */
    public Builder setWebhook(
        java.lang.String value) {
      copyOnWrite();
      instance.setWebhook(value);
      return this;
    }
    /**
     * <code>string webhook = 9;</code>
     */
    public Builder clearWebhook() {
      copyOnWrite();
      instance.clearWebhook();
      return this;
    }
    /**
     * <code>string webhook = 9;</code>
     */
    public Builder setWebhookBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setWebhookBytes(value);
      return this;
    }

    /**
     * <code>repeated string utterances = 10;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getUtterancesList() {
      return java.util.Collections.unmodifiableList(
          instance.getUtterancesList());
    }
    /**
     * <code>repeated string utterances = 10;</code>
     */
    @java.lang.Override
    public int getUtterancesCount() {
      return instance.getUtterancesCount();
    }
    /**
     * <code>repeated string utterances = 10;</code>
     */
    @java.lang.Override
    public java.lang.String getUtterances(int index) {
      return instance.getUtterances(index);
    }
    /**
     * <code>repeated string utterances = 10;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUtterancesBytes(int index) {
      return instance.getUtterancesBytes(index);
    }
    /**
     * <code>repeated string utterances = 10;</code>
     */
    public Builder setUtterances(
        int index, java.lang.String value) {
      copyOnWrite();
      instance.setUtterances(index, value);
      return this;
    }
    /**
     * <code>repeated string utterances = 10;</code>
     */
    public Builder addUtterances(
        java.lang.String value) {
      copyOnWrite();
      instance.addUtterances(value);
      return this;
    }
    /**
     * <code>repeated string utterances = 10;</code>
     */
    public Builder addAllUtterances(
        java.lang.Iterable<java.lang.String> values) {
      copyOnWrite();
      instance.addAllUtterances(values);
      return this;
    }
    /**
     * <code>repeated string utterances = 10;</code>
     */
    public Builder clearUtterances() {
      copyOnWrite();
      instance.clearUtterances();
      return this;
    }
    /**
     * <code>repeated string utterances = 10;</code>
     */
    public Builder addUtterancesBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.addUtterancesBytes(value);
      return this;
    }

    /**
     * <code>Timestamp created = 11;</code>
     */
    @java.lang.Override
    public boolean hasCreated() {
      return instance.hasCreated();
    }
    /**
     * <code>Timestamp created = 11;</code>
     */
    @java.lang.Override
    public com.intuit.rpc.Timestamp getCreated() {
      return instance.getCreated();
    }
    /**
     * <code>Timestamp created = 11;</code>
     */
    public Builder setCreated(com.intuit.rpc.Timestamp value) {
      copyOnWrite();
      instance.setCreated(value);
      return this;
      }
    /**
     * <code>Timestamp created = 11;</code>
     */
    public Builder setCreated(
        com.intuit.rpc.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setCreated(builderForValue.build());
      return this;
    }
    /**
     * <code>Timestamp created = 11;</code>
     */
    public Builder mergeCreated(com.intuit.rpc.Timestamp value) {
      copyOnWrite();
      instance.mergeCreated(value);
      return this;
    }
    /**
     * <code>Timestamp created = 11;</code>
     */
    public Builder clearCreated() {  copyOnWrite();
      instance.clearCreated();
      return this;
    }

    /**
     * <code>Timestamp last_updated = 12;</code>
     */
    @java.lang.Override
    public boolean hasLastUpdated() {
      return instance.hasLastUpdated();
    }
    /**
     * <code>Timestamp last_updated = 12;</code>
     */
    @java.lang.Override
    public com.intuit.rpc.Timestamp getLastUpdated() {
      return instance.getLastUpdated();
    }
    /**
     * <code>Timestamp last_updated = 12;</code>
     */
    public Builder setLastUpdated(com.intuit.rpc.Timestamp value) {
      copyOnWrite();
      instance.setLastUpdated(value);
      return this;
      }
    /**
     * <code>Timestamp last_updated = 12;</code>
     */
    public Builder setLastUpdated(
        com.intuit.rpc.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setLastUpdated(builderForValue.build());
      return this;
    }
    /**
     * <code>Timestamp last_updated = 12;</code>
     */
    public Builder mergeLastUpdated(com.intuit.rpc.Timestamp value) {
      copyOnWrite();
      instance.mergeLastUpdated(value);
      return this;
    }
    /**
     * <code>Timestamp last_updated = 12;</code>
     */
    public Builder clearLastUpdated() {  copyOnWrite();
      instance.clearLastUpdated();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.intuit.conversation.v2.User();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "userId_",
            "displayName_",
            "firstName_",
            "lastName_",
            "imageUrl_",
            "title_",
            "bio_",
            "isBot_",
            "webhook_",
            "utterances_",
            "created_",
            "lastUpdated_",
          };
          java.lang.String info =
              "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003" +
              "\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0007\t\u0208\n\u021a" +
              "\u000b\t\f\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.intuit.conversation.v2.User> parser = PARSER;
        if (parser == null) {
          synchronized (com.intuit.conversation.v2.User.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<com.intuit.conversation.v2.User>(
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


  private static final com.intuit.conversation.v2.User DEFAULT_INSTANCE;
  static {
    User defaultInstance = new User();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      User.class, defaultInstance);
  }

  public static com.intuit.conversation.v2.User getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<User> PARSER;

  public static com.google.protobuf.Parser<User> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
