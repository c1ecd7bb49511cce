package com.intuit.conversation.v2;

/**
 * Read-only view shared by User and User.Builder, so code can read either one. Unset strings read
 * as "", never null, and the *Bytes getters return a fresh UTF-8 copy on each call.
 * getUtterances(index) throws for an index outside 0..count-1. An unset created or last_updated
 * gives hasX() false while getX() still returns the Timestamp default instance, so check hasX() to
 * tell unset from default. The builder's utterance list is an unmodifiable view.
 */
public interface UserOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string user_id = 1;</code>
   */
  java.lang.String getUserId();
  /**
   * <code>string user_id = 1;</code>
   */
  com.google.protobuf.ByteString
      getUserIdBytes();

  /**
   * <code>string display_name = 2;</code>
   */
  java.lang.String getDisplayName();
  /**
   * <code>string display_name = 2;</code>
   */
  com.google.protobuf.ByteString
      getDisplayNameBytes();

  /**
   * <code>string first_name = 3;</code>
   */
  java.lang.String getFirstName();
  /**
   * <code>string first_name = 3;</code>
   */
  com.google.protobuf.ByteString
      getFirstNameBytes();

  /**
   * <code>string last_name = 4;</code>
   */
  java.lang.String getLastName();
  /**
   * <code>string last_name = 4;</code>
   */
  com.google.protobuf.ByteString
      getLastNameBytes();

  /**
   * <code>string image_url = 5;</code>
   */
  java.lang.String getImageUrl();
  /**
   * <code>string image_url = 5;</code>
   */
  com.google.protobuf.ByteString
      getImageUrlBytes();

  /**
   * <code>string title = 6;</code>
   */
  java.lang.String getTitle();
  /**
   * <code>string title = 6;</code>
   */
  com.google.protobuf.ByteString
      getTitleBytes();

  /**
   * <code>string bio = 7;</code>
   */
  java.lang.String getBio();
  /**
   * <code>string bio = 7;</code>
   */
  com.google.protobuf.ByteString
      getBioBytes();

  /**
   * <code>bool is_bot = 8;</code>
   */
  boolean getIsBot();

  /**
   * <code>string webhook = 9;</code>
   */
  java.lang.String getWebhook();
  /**
   * <code>string webhook = 9;</code>
   */
  com.google.protobuf.ByteString
      getWebhookBytes();

  /**
   * <code>repeated string utterances = 10;</code>
   */
  java.util.List<java.lang.String>
      getUtterancesList();
  /**
   * <code>repeated string utterances = 10;</code>
   */
  int getUtterancesCount();
  /**
   * <code>repeated string utterances = 10;</code>
   */
  java.lang.String getUtterances(int index);
  /**
   * <code>repeated string utterances = 10;</code>
   */
  com.google.protobuf.ByteString
      getUtterancesBytes(int index);

  /**
   * <code>Timestamp created = 11;</code>
   */
  boolean hasCreated();
  /**
   * <code>Timestamp created = 11;</code>
   */
  com.intuit.rpc.Timestamp getCreated();

  /**
   * <code>Timestamp last_updated = 12;</code>
   */
  boolean hasLastUpdated();
  /**
   * <code>Timestamp last_updated = 12;</code>
   */
  com.intuit.rpc.Timestamp getLastUpdated();
}
