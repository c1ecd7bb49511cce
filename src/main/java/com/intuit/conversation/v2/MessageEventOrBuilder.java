package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;
import java.util.Map;

/**
 * Read-only view shared by MessageEvent and its Builder. A plain MessageEvent never changes after
 * construction, but on a Builder each getter reads whatever the builder holds at the moment of the
 * call. Lists and maps returned here must not be modified by callers: the Builder wraps them as
 * unmodifiable, while the message hands out its own storage. An unset channel_id reads as an empty
 * string, and unset repeated and map fields read as empty collections rather than null. Indexed
 * getters take a position from zero to count minus one and throw outside that range. Metadata
 * lookups with a null key throw a NullPointerException, and getMetadataOrThrow throws
 * IllegalArgumentException when the key is absent.
 */
public interface MessageEventOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.intuit.conversation.v2.MessageEvent)
    MessageLiteOrBuilder {

  /**
   * <pre>
   * The channel id
   * </pre>
   *
   * <code>string channel_id = 1;</code>
   * @return The channelId.
   */
  String getChannelId();
  /**
   * <pre>
   * The channel id
   * </pre>
   *
   * <code>string channel_id = 1;</code>
   * @return The bytes for channelId.
   */
  ByteString
      getChannelIdBytes();

  /**
   * <pre>
   * A list of all messages
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
   */
  List<Message> 
      getMessagesList();
  /**
   * <pre>
   * A list of all messages
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
   */
  Message getMessages(int index);
  /**
   * <pre>
   * A list of all messages
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Message messages = 2;</code>
   */
  int getMessagesCount();

  /**
   * <pre>
   * A list of all suggested responses
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
   */
  List<SuggestedResponse> 
      getSuggestedResponsesList();
  /**
   * <pre>
   * A list of all suggested responses
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
   */
  SuggestedResponse getSuggestedResponses(int index);
  /**
   * <pre>
   * A list of all suggested responses
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.SuggestedResponse suggested_responses = 3;</code>
   */
  int getSuggestedResponsesCount();

  /**
   * <pre>
   * Map to describe metadata details
   * </pre>
   *
   * <code>map&lt;string, string&gt; metadata = 4;</code>
   */
  int getMetadataCount();
  /**
   * <pre>
   * Map to describe metadata details
   * </pre>
   *
   * <code>map&lt;string, string&gt; metadata = 4;</code>
   */
  boolean containsMetadata(
      String key);
  /**
   * Use {@link #getMetadataMap()} instead.
   */
  @Deprecated
  Map<String, String>
  getMetadata();
  /**
   * <pre>
   * Map to describe metadata details
   * </pre>
   *
   * <code>map&lt;string, string&gt; metadata = 4;</code>
   */
  Map<String, String>
  getMetadataMap();
  /**
   * <pre>
   * Map to describe metadata details
   * </pre>
   *
   * <code>map&lt;string, string&gt; metadata = 4;</code>
   */

  String getMetadataOrDefault(
      String key,
      String defaultValue);
  /**
   * <pre>
   * Map to describe metadata details
   * </pre>
   *
   * <code>map&lt;string, string&gt; metadata = 4;</code>
   */

  String getMetadataOrThrow(
      String key);

  /**
   * <pre>
   * A list of all contexts
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
   */
  List<Context> 
      getContextsList();
  /**
   * <pre>
   * A list of all contexts
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
   */
  Context getContexts(int index);
  /**
   * <pre>
   * A list of all contexts
   * </pre>
   *
   * <code>repeated .com.intuit.conversation.v2.Context contexts = 5;</code>
   */
  int getContextsCount();
}
