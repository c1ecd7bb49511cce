package com.intuit.conversation.v2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class IdentifyUserRequest extends
        GeneratedMessageLite<IdentifyUserRequest, IdentifyUserRequest.Builder> implements
        IdentifyUserRequestOrBuilder {

    private IdentifyUserRequest() {
        orgId_ = "";
        appId_ = "";
        displayName_ = "";
        firstName_ = "";
        lastName_ = "";
        imageUrl_ = "";
        title_ = "";
        bio_ = "";
        webhook_ = "";
        utterances_ = emptyProtobufList();
    }

    public static final int ORG_ID_FIELD_NUMBER = 1;
    private String orgId_;

    /**
     * <code>string orgId = 1;</code>
     * 
     * @return The orgId.
     */
    @Override
    public String getOrgId() {
        return orgId_;
    }

    /**
     * <code>string orgId = 1;</code>
     * 
     * @return The bytes for orgId.
     */
    @Override
    public ByteString getOrgIdBytes() {
        return ByteString.copyFromUtf8(orgId_);
    }

    /**
     * <code>string orgId = 1;</code>
     * 
     * @param value The orgId to set.
     */
    private void setOrgId(String value) {
        value.getClass();
        orgId_ = value;
    }

    /**
     * <code>string orgId = 1;</code>
     */
    private void clearOrgId() {
        orgId_ = getDefaultInstance().getOrgId();
    }

    /**
     * <code>string orgId = 1;</code>
     * 
     * @param value The bytes for orgId to set.
     */
    private void setOrgIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        orgId_ = value.toStringUtf8();
    }

    public static final int APP_ID_FIELD_NUMBER = 2;
    private String appId_;

    /**
     * For identifying the app
     * 
     * <code>string appId = 2;</code>
     * 
     * @return The appId.
     */
    @Override
    public String getAppId() {
        return appId_;
    }

    /**
     * For identifying the app
     * 
     * <code>string appId = 2;</code>
     * 
     * @return The bytes for appId.
     */
    @Override
    public ByteString getAppIdBytes() {
        return ByteString.copyFromUtf8(appId_);
    }

    /**
     * For identifying the app
     * 
     * <code>string appId = 2;</code>
     * 
     * @param value The appId to set.
     */
    private void setAppId(String value) {
        value.getClass();
        appId_ = value;
    }

    /**
     * For identifying the app
     * 
     * <code>string appId = 2;</code>
     */
    private void clearAppId() {
        appId_ = getDefaultInstance().getAppId();
    }

    /**
     * For identifying the app
     * 
     * <code>string appId = 2;</code>
     * 
     * @param value The bytes for appId to set.
     */
    private void setAppIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        appId_ = value.toStringUtf8();
    }

    public static final int DISPLAY_NAME_FIELD_NUMBER = 3;
    private String displayName_;

    /**
     * This is the name that would show up in the ui for the user.
     * 
     * <code>string displayName = 3;</code>
     * 
     * @return The displayName.
     */
    @Override
    public String getDisplayName() {
        return displayName_;
    }

    /**
     * This is the name that would show up in the ui for the user.
     * 
     * <code>string displayName = 3;</code>
     * 
     * @return The bytes for displayName.
     */
    @Override
    public ByteString getDisplayNameBytes() {
        return ByteString.copyFromUtf8(displayName_);
    }

    /**
     * This is the name that would show up in the ui for the user.
     * 
     * <code>string displayName = 3;</code>
     * 
     * @param value The displayName to set.
     */
    private void setDisplayName(String value) {
        value.getClass();
        displayName_ = value;
    }

    /**
     * This is the name that would show up in the ui for the user.
     * 
     * <code>string displayName = 3;</code>
     */
    private void clearDisplayName() {
        displayName_ = getDefaultInstance().getDisplayName();
    }

    /**
     * This is the name that would show up in the ui for the user.
     * 
     * <code>string displayName = 3;</code>
     * 
     * @param value The bytes for displayName to set.
     */
    private void setDisplayNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        displayName_ = value.toStringUtf8();
    }

    public static final int FIRST_NAME_FIELD_NUMBER = 4;
    private String firstName_;

    /**
     * <code>string firstName = 4;</code>
     * 
     * @return The firstName.
     */
    @Override
    public String getFirstName() {
        return firstName_;
    }

    /**
     * <code>string firstName = 4;</code>
     * 
     * @return The bytes for firstName.
     */
    @Override
    public ByteString getFirstNameBytes() {
        return ByteString.copyFromUtf8(firstName_);
    }

    /**
     * <code>string firstName = 4;</code>
     * 
     * @param value The firstName to set.
     */
    private void setFirstName(String value) {
        value.getClass();
        firstName_ = value;
    }

    /**
     * <code>string firstName = 4;</code>
     */
    private void clearFirstName() {
        firstName_ = getDefaultInstance().getFirstName();
    }

    /**
     * <code>string firstName = 4;</code>
     * 
     * @param value The bytes for firstName to set.
     */
    private void setFirstNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        firstName_ = value.toStringUtf8();
    }

    public static final int LAST_NAME_FIELD_NUMBER = 5;
    private String lastName_;

    /**
     * <code>string lastName = 5;</code>
     * 
     * @return The lastName.
     */
    @Override
    public String getLastName() {
        return lastName_;
    }

    /**
     * <code>string lastName = 5;</code>
     * 
     * @return The bytes for lastName.
     */
    @Override
    public ByteString getLastNameBytes() {
        return ByteString.copyFromUtf8(lastName_);
    }

    /**
     * <code>string lastName = 5;</code>
     * 
     * @param value The lastName to set.
     */
    private void setLastName(String value) {
        value.getClass();
        lastName_ = value;
    }

    /**
     * <code>string lastName = 5;</code>
     */
    private void clearLastName() {
        lastName_ = getDefaultInstance().getLastName();
    }

    /**
     * <code>string lastName = 5;</code>
     * 
     * @param value The bytes for lastName to set.
     */
    private void setLastNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        lastName_ = value.toStringUtf8();
    }

    public static final int IMAGE_URL_FIELD_NUMBER = 6;
    private String imageUrl_;

    /**
     * <code>string imageUrl = 6;</code>
     * 
     * @return The imageUrl.
     */
    @Override
    public String getImageUrl() {
        return imageUrl_;
    }

    /**
     * <code>string imageUrl = 6;</code>
     * 
     * @return The bytes for imageUrl.
     */
    @Override
    public ByteString getImageUrlBytes() {
        return ByteString.copyFromUtf8(imageUrl_);
    }

    /**
     * <code>string imageUrl = 6;</code>
     * 
     * @param value The imageUrl to set.
     */
    private void setImageUrl(String value) {
        value.getClass();
        imageUrl_ = value;
    }

    /**
     * <code>string imageUrl = 6;</code>
     */
    private void clearImageUrl() {
        imageUrl_ = getDefaultInstance().getImageUrl();
    }

    /**
     * <code>string imageUrl = 6;</code>
     * 
     * @param value The bytes for imageUrl to set.
     */
    private void setImageUrlBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        imageUrl_ = value.toStringUtf8();
    }

    public static final int TITLE_FIELD_NUMBER = 7;
    private String title_;

    /**
     * <code>string title = 7;</code>
     * 
     * @return The title.
     */
    @Override
    public String getTitle() {
        return title_;
    }

    /**
     * <code>string title = 7;</code>
     * 
     * @return The bytes for title.
     */
    @Override
    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }

    /**
     * <code>string title = 7;</code>
     * 
     * @param value The title to set.
     */
    private void setTitle(String value) {
        value.getClass();
        title_ = value;
    }

    /**
     * <code>string title = 7;</code>
     */
    private void clearTitle() {
        title_ = getDefaultInstance().getTitle();
    }

    /**
     * <code>string title = 7;</code>
     * 
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();
    }

    public static final int BIO_FIELD_NUMBER = 8;
    private String bio_;

    /**
     * <code>string bio = 8;</code>
     * 
     * @return The bio.
     */
    @Override
    public String getBio() {
        return bio_;
    }

    /**
     * <code>string bio = 8;</code>
     * 
     * @return The bytes for bio.
     */
    @Override
    public ByteString getBioBytes() {
        return ByteString.copyFromUtf8(bio_);
    }

    /**
     * <code>string bio = 8;</code>
     * 
     * @param value The bio to set.
     */
    private void setBio(String value) {
        value.getClass();
        bio_ = value;
    }

    /**
     * <code>string bio = 8;</code>
     */
    private void clearBio() {
        bio_ = getDefaultInstance().getBio();
    }

    /**
     * <code>string bio = 8;</code>
     * 
     * @param value The bytes for bio to set.
     */
    private void setBioBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        bio_ = value.toStringUtf8();
    }

    public static final int IS_BOT_FIELD_NUMBER = 9;
    private boolean isBot_;

    /**
     * bool isBot = 9;
     * 
     * @return The isBot.
     */
    @Override
    public boolean getIsBot() {
        return isBot_;
    }

    /**
     * bool isBot = 9;
     * 
     * @param value The isBot to set.
     */
    private void setIsBot(boolean value) {

        isBot_ = value;
    }

    /**
     * bool isBot = 9;
     */
    private void clearIsBot() {

        isBot_ = false;
    }

    public static final int WEBHOOK_FIELD_NUMBER = 10;
    private String webhook_;

    /**
     * string webhook = 10;
     * 
     * @return The webhook.
     */
    @Override
    public String getWebhook() {
        return webhook_;
    }

    /**
     * string webhook = 10;
     * 
     * @return The bytes for webhook.
     */
    @Override
    public ByteString getWebhookBytes() {
        return ByteString.copyFromUtf8(webhook_);
    }

    /**
     * string webhook = 10;
     * 
     * @param value The webhook to set.
     */
    private void setWebhook(String value) {
        value.getClass();
        webhook_ = value;
    }

    /**
     * string webhook = 10;
     */
    private void clearWebhook() {
        webhook_ = getDefaultInstance().getWebhook();
    }

    /**
     * string webhook = 10;
     * 
     * @param value The bytes for webhook to set.
     */
    private void setWebhookBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        webhook_ = value.toStringUtf8();
    }

    public static final int UTTERANCES_FIELD_NUMBER = 11;
    private Internal.ProtobufList<String> utterances_;

    /**
     * string utterances = 11;
     * 
     * @return A list containing the utterances.
     */
    @Override
    public List<String> getUtterancesList() {
        return utterances_;
    }

    /**
     * string utterances = 11;
     * 
     * @return The count of utterances.
     */
    @Override
    public int getUtterancesCount() {
        return utterances_.size();
    }

    /**
     * string utterances = 11;
     * 
     * @param index The index of the element to return.
     * @return The utterances at the given index.
     */
    @Override
    public String getUtterances(int index) {
        return utterances_.get(index);
    }

    /**
     * string utterances = 11;
     * 
     * @param index The index of the value to return.
     * @return The bytes of the utterances at the given index.
     */
    @Override
    public ByteString getUtterancesBytes(int index) {
        return ByteString.copyFromUtf8(utterances_.get(index));
    }

    private void ensureUtterancesIsMutable() {
        Internal.ProtobufList<String> tmp = utterances_;
        if (!tmp.isModifiable()) {
            utterances_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * string utterances = 11;
     * 
     * @param index The index to set the value at.
     * @param value The utterances to set.
     */
    private void setUtterances(int index, String value) {
        value.getClass();
        ensureUtterancesIsMutable();
        utterances_.set(index, value);
    }

    /**
     * string utterances = 11;
     * 
     * @param value The utterances to add.
     */
    private void addUtterances(String value) {
        value.getClass();
        ensureUtterancesIsMutable();
        utterances_.add(value);
    }

    /**
     * string utterances = 11;
     * 
     * @param values The utterances to add.
     */
    private void addAllUtterances(
            Iterable<String> values) {
        ensureUtterancesIsMutable();
        AbstractMessageLite.addAll(
                values, utterances_);
    }

    /**
     * string utterances = 11;
     */
    private void clearUtterances() {
        utterances_ = emptyProtobufList();
    }

    /**
     * string utterances = 11;
     * 
     * @param value The bytes of the utterances to add.
     */
    private void addUtterancesBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        ensureUtterancesIsMutable();
        utterances_.add(value.toStringUtf8());
    }

    public static IdentifyUserRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IdentifyUserRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IdentifyUserRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IdentifyUserRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IdentifyUserRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static IdentifyUserRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IdentifyUserRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static IdentifyUserRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IdentifyUserRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IdentifyUserRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IdentifyUserRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static IdentifyUserRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IdentifyUserRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    IdentifyUserRequest, Builder> implements
            IdentifyUserRequestOrBuilder {
        // Construct using com.intuit.conversation.v2.IdentifyUserRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string orgId = 1;</code>
         * 
         * @return The orgId.
         */
        @Override
        public String getOrgId() {
            return instance.getOrgId();
        }

        /**
         * <code>string orgId = 1;</code>
         * 
         * @return The bytes for orgId.
         */
        @Override
        public ByteString getOrgIdBytes() {
            return instance.getOrgIdBytes();
        }

        /**
         * <code>string orgId = 1;</code>
         * 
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
         * <code>string orgId = 1;</code>
         * 
         * @return This builder for chaining.
         */
        public Builder clearOrgId() {
            copyOnWrite();
            instance.clearOrgId();
            return this;
        }

        /**
         * <code>string orgId = 1;</code>
         * 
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
         * For identifying the app
         * 
         * <code>string appId = 2;</code>
         * 
         * @return The appId.
         */
        @Override
        public String getAppId() {
            return instance.getAppId();
        }

        /**
         * For identifying the app
         * 
         * <code>string appId = 2;</code>
         * 
         * @return The bytes for appId.
         */
        @Override
        public ByteString getAppIdBytes() {
            return instance.getAppIdBytes();
        }

        /**
         * For identifying the app
         * 
         * <code>string appId = 2;</code>
         * 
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
         * For identifying the app
         * 
         * <code>string appId = 2;</code>
         * 
         * @return This builder for chaining.
         */
        public Builder clearAppId() {
            copyOnWrite();
            instance.clearAppId();
            return this;
        }

        /**
         * For identifying the app
         * 
         * <code>string appId = 2;</code>
         * 
         * @param value The bytes for appId to set.
         * @return This builder for chaining.
         */
        public Builder setAppIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAppIdBytes(value);
            return this;
        }

        /**
         * This is the name that would show up in the ui for the user.
         * 
         * <code>string displayName = 3;</code>
         * 
         * @return The displayName.
         */
        @Override
        public String getDisplayName() {
            return instance.getDisplayName();
        }

        /**
         * This is the name that would show up in the ui for the user.
         * 
         * <code>string displayName = 3;</code>
         * 
         * @return The bytes for displayName.
         */
        @Override
        public ByteString getDisplayNameBytes() {
            return instance.getDisplayNameBytes();
        }

        /**
         * This is the name that would show up in the ui for the user.
         * 
         * <code>string displayName = 3;</code>
         * 
         * @param value The displayName to set.
         * @return This builder for chaining.
         */
        public Builder setDisplayName(
                String value) {
            copyOnWrite();
            instance.setDisplayName(value);
            return this;
        }

        /**
         * This is the name that would show up in the ui for the user.
         * 
         * <code>string displayName = 3;</code>
         * 
         * @return This builder for chaining.
         */
        public Builder clearDisplayName() {
            copyOnWrite();
            instance.clearDisplayName();
            return this;
        }

        /**
         * This is the name that would show up in the ui for the user.
         * 
         * <code>string displayName = 3;</code>
         * 
         * @param value The bytes for displayName to set.
         * @return This builder for chaining.
         */
        public Builder setDisplayNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDisplayNameBytes(value);
            return this;
        }

        /**
         * <code>string firstName = 4;</code>
         * 
         * @return The firstName.
         */
        @Override
        public String getFirstName() {
            return instance.getFirstName();
        }

        /**
         * <code>string firstName = 4;</code>
         * 
         * @return The bytes for firstName.
         */
        @Override
        public ByteString getFirstNameBytes() {
            return instance.getFirstNameBytes();
        }

        /**
         * <code>string firstName = 4;</code>
         * 
         * @param value The firstName to set.
         * @return This builder for chaining.
         */
        public Builder setFirstName(
                String value) {
            copyOnWrite();
            instance.setFirstName(value);
            return this;
        }

        /**
         * <code>string firstName = 4;</code>
         * 
         * @return This builder for chaining.
         */
        public Builder clearFirstName() {
            copyOnWrite();
            instance.clearFirstName();
            return this;
        }

        /**
         * <code>string firstName = 4;</code>
         * 
         * @param value The bytes for firstName to set.
         * @return This builder for chaining.
         */
        public Builder setFirstNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFirstNameBytes(value);
            return this;
        }

        /**
         * <code>string lastName = 5;</code>
         * 
         * @return The lastName.
         */
        @Override
        public String getLastName() {
            return instance.getLastName();
        }

        /**
         * <code>string lastName = 5;</code>
         * 
         * @return The bytes for lastName.
         */
        @Override
        public ByteString getLastNameBytes() {
            return instance.getLastNameBytes();
        }

        /**
         * <code>string lastName = 5;</code>
         * 
         * @param value The lastName to set.
         * @return This builder for chaining.
         */
        public Builder setLastName(
                String value) {
            copyOnWrite();
            instance.setLastName(value);
            return this;
        }

        /**
         * <code>string lastName = 5;</code>
         * 
         * @return This builder for chaining.
         */
        public Builder clearLastName() {
            copyOnWrite();
            instance.clearLastName();
            return this;
        }

        /**
         * <code>string lastName = 5;</code>
         * 
         * @param value The bytes for lastName to set.
         * @return This builder for chaining.
         */
        public Builder setLastNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLastNameBytes(value);
            return this;
        }

        /**
         * <code>string imageUrl = 6;</code>
         * 
         * @return The imageUrl.
         */
        @Override
        public String getImageUrl() {
            return instance.getImageUrl();
        }

        /**
         * <code>string imageUrl = 6;</code>
         * 
         * @return The bytes for imageUrl.
         */
        @Override
        public ByteString getImageUrlBytes() {
            return instance.getImageUrlBytes();
        }

        /**
         * <code>string imageUrl = 6;</code>
         * 
         * @param value The imageUrl to set.
         * @return This builder for chaining.
         */
        public Builder setImageUrl(
                String value) {
            copyOnWrite();
            instance.setImageUrl(value);
            return this;
        }

        /**
         * <code>string imageUrl = 6;</code>
         * 
         * @return This builder for chaining.
         */
        public Builder clearImageUrl() {
            copyOnWrite();
            instance.clearImageUrl();
            return this;
        }

        /**
         * <code>string imageUrl = 6;</code>
         * 
         * @param value The bytes for imageUrl to set.
         * @return This builder for chaining.
         */
        public Builder setImageUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setImageUrlBytes(value);
            return this;
        }

        /**
         * <code>string title = 7;</code>
         * 
         * @return The title.
         */
        @Override
        public String getTitle() {
            return instance.getTitle();
        }

        /**
         * <code>string title = 7;</code>
         * 
         * @return The bytes for title.
         */
        @Override
        public ByteString getTitleBytes() {
            return instance.getTitleBytes();
        }

        /**
         * <code>string title = 7;</code>
         * 
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }

        /**
         * <code>string title = 7;</code>
         * 
         * @return This builder for chaining.
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }

        /**
         * <code>string title = 7;</code>
         * 
         * @param value The bytes for title to set.
         * @return This builder for chaining.
         */
        public Builder setTitleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        /**
         * <code>string bio = 8;</code>
         * 
         * @return The bio.
         */
        @Override
        public String getBio() {
            return instance.getBio();
        }

        /**
         * <code>string bio = 8;</code>
         * 
         * @return The bytes for bio.
         */
        @Override
        public ByteString getBioBytes() {
            return instance.getBioBytes();
        }

        /**
         * <code>string bio = 8;</code>
         * 
         * @param value The bio to set.
         * @return This builder for chaining.
         */
        public Builder setBio(
                String value) {
            copyOnWrite();
            instance.setBio(value);
            return this;
        }

        /**
         * <code>string bio = 8;</code>
         * 
         * @return This builder for chaining.
         */
        public Builder clearBio() {
            copyOnWrite();
            instance.clearBio();
            return this;
        }

        /**
         * <code>string bio = 8;</code>
         * 
         * @param value The bytes for bio to set.
         * @return This builder for chaining.
         */
        public Builder setBioBytes(
                ByteString value) {
            copyOnWrite();
            instance.setBioBytes(value);
            return this;
        }

        /**
         * bool isBot = 9;
         * 
         * @return The isBot.
         */
        @Override
        public boolean getIsBot() {
            return instance.getIsBot();
        }

        /**
         * bool isBot = 9;
         * 
         * @param value The isBot to set.
         * @return This builder for chaining.
         */
        public Builder setIsBot(boolean value) {
            copyOnWrite();
            instance.setIsBot(value);
            return this;
        }

        /**
         * bool isBot = 9;
         * 
         * @return This builder for chaining.
         */
        public Builder clearIsBot() {
            copyOnWrite();
            instance.clearIsBot();
            return this;
        }

        /**
         * string webhook = 10;
         * 
         * @return The webhook.
         */
        @Override
        public String getWebhook() {
            return instance.getWebhook();
        }

        /**
         * string webhook = 10;
         * 
         * @return The bytes for webhook.
         */
        @Override
        public ByteString getWebhookBytes() {
            return instance.getWebhookBytes();
        }

        /**
         * string webhook = 10;
         * 
         * @param value The webhook to set.
         * @return This builder for chaining.
         */
        public Builder setWebhook(
                String value) {
            copyOnWrite();
            instance.setWebhook(value);
            return this;
        }

        /**
         * string webhook = 10;
         * 
         * @return This builder for chaining.
         */
        public Builder clearWebhook() {
            copyOnWrite();
            instance.clearWebhook();
            return this;
        }

        /**
         * string webhook = 10;
         * 
         * @param value The bytes for webhook to set.
         * @return This builder for chaining.
         */
        public Builder setWebhookBytes(
                ByteString value) {
            copyOnWrite();
            instance.setWebhookBytes(value);
            return this;
        }

        /**
         * string utterances = 11;
         * 
         * @return A list containing the utterances.
         */
        @Override
        public List<String>
                getUtterancesList() {
            return Collections.unmodifiableList(
                    instance.getUtterancesList());
        }

        /**
         * string utterances = 11;
         * 
         * @return The count of utterances.
         */
        @Override
        public int getUtterancesCount() {
            return instance.getUtterancesCount();
        }

        /**
         * string utterances = 11;
         * 
         * @param index The index of the element to return.
         * @return The utterances at the given index.
         */
        @Override
        public String getUtterances(int index) {
            return instance.getUtterances(index);
        }

        /**
         * string utterances = 11;
         * 
         * @param index The index of the value to return.
         * @return The bytes of the utterances at the given index.
         */
        @Override
        public ByteString getUtterancesBytes(int index) {
            return instance.getUtterancesBytes(index);
        }

        /**
         * string utterances = 11;
         * 
         * @param index The index to set the value at.
         * @param value The utterances to set.
         * @return This builder for chaining.
         */
        public Builder setUtterances(
                int index, String value) {
            copyOnWrite();
            instance.setUtterances(index, value);
            return this;
        }

        /**
         * string utterances = 11;
         * 
         * @param value The utterances to add.
         * @return This builder for chaining.
         */
        public Builder addUtterances(
                String value) {
            copyOnWrite();
            instance.addUtterances(value);
            return this;
        }

        /**
         * string utterances = 11;
         * 
         * @param values The utterances to add.
         * @return This builder for chaining.
         */
        public Builder addAllUtterances(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllUtterances(values);
            return this;
        }

        /**
         * string utterances = 11;
         * 
         * @return This builder for chaining.
         */
        public Builder clearUtterances() {
            copyOnWrite();
            instance.clearUtterances();
            return this;
        }

        /**
         * string utterances = 11;
         * 
         * @param value The bytes of the utterances to add.
         * @return This builder for chaining.
         */
        public Builder addUtterancesBytes(
                ByteString value) {
            copyOnWrite();
            instance.addUtterancesBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({ "unchecked", "fallthrough" })
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IdentifyUserRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "orgId_",
                        "appId_",
                        "displayName_",
                        "firstName_",
                        "lastName_",
                        "imageUrl_",
                        "title_",
                        "bio_",
                        "isBot_",
                        "webhook_",
                        "utterances_",
                };
                java.lang.String info = "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0001\u0000\u0001\u0208"
                        + "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208" +
                        "\b\u0208\t\u0007\n\u0208\u000b\u021a";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<IdentifyUserRequest> PARSER = com.intuit.conversation.v2.IdentifyUserRequest.PARSER;
                if (PARSER == null) {
                    synchronized (IdentifyUserRequest.class) {
                        PARSER = com.intuit.conversation.v2.IdentifyUserRequest.PARSER;
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<IdentifyUserRequest>(
                                    DEFAULT_INSTANCE);
                            com.intuit.conversation.v2.IdentifyUserRequest.PARSER = PARSER;
                        }
                    }
                }
                return PARSER;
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

    private static final IdentifyUserRequest DEFAULT_INSTANCE;

    static {
        IdentifyUserRequest defaultInstance = new IdentifyUserRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                IdentifyUserRequest.class, defaultInstance);
    }

    public static IdentifyUserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IdentifyUserRequest> PARSER;

    public static com.google.protobuf.Parser<IdentifyUserRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
