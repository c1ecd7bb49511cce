package com.intuit.conversation.v2;

/**
 * Read-only view shared by ActionDefinition and its Builder, so code can read either one. Unset
 * string fields read as empty, never null, and is_external reads false. The map lookups throw
 * NullPointerException for a null key. getMapParametersOrThrow throws IllegalArgumentException for
 * a missing key, while getMapParametersOrDefault returns the given default. The Builder returns
 * the lists and the map unmodifiable. The message returns its own parameter and output lists
 * directly.
 */
public interface ActionDefinitionOrBuilder extends
    // @@protoc_insertion_point(interface_extends:ActionDefinition)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string name = 1 [json_name = "name"];</code>
   */
  java.lang.String getName();
  /**
   * <code>string name = 1 [json_name = "name"];</code>
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * <code>string publishName = 2 [json_name = "publishName"];</code>
   */
  java.lang.String getPublishName();
  /**
   * <code>string publishName = 2 [json_name = "publishName"];</code>
   */
  com.google.protobuf.ByteString
      getPublishNameBytes();

  /**
   * <code>bool is_external = 3 [json_name = "isExternal"];</code>
   */
  boolean getIsExternal();

  /**
   * <code>string webhook_url = 4 [json_name = "webhookUrl"];</code>
   */
  java.lang.String getWebhookUrl();
  /**
   * <code>string webhook_url = 4 [json_name = "webhookUrl"];</code>
   */
  com.google.protobuf.ByteString
      getWebhookUrlBytes();

  /**
   * <code>repeated .ActionParameter parameters = 5;</code>
   */
  java.util.List<ActionParameter> 
      getParametersList();
  /**
   * <code>repeated .ActionParameter parameters = 5;</code>
   */
  ActionParameter getParameters(int index);
  /**
   * <code>repeated .ActionParameter parameters = 5;</code>
   */
  int getParametersCount();

  /**
   * <code>map&lt;string, .ActionParameter&gt; mapParameters = 6 [json_name = "mapParameters"];</code>
   */
  int getMapParametersCount();
  /**
   * <code>map&lt;string, .ActionParameter&gt; mapParameters = 6 [json_name = "mapParameters"];</code>
   */
  boolean containsMapParameters(
      java.lang.String key);
  /**
   * Use {@link #getMapParametersMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, ActionParameter> getMapParameters();
  /**
   * <code>map&lt;string, .ActionParameter&gt; mapParameters = 6 [json_name = "mapParameters"];</code>
   */
  java.util.Map<java.lang.String, ActionParameter>
  getMapParametersMap();
  /**
   * <code>map&lt;string, .ActionParameter&gt; mapParameters = 6 [json_name = "mapParameters"];</code>
   */

  ActionParameter getMapParametersOrDefault(
      java.lang.String key,
      ActionParameter defaultValue);
  /**
   * <code>map&lt;string, .ActionParameter&gt; mapParameters = 6 [json_name = "mapParameters"];</code>
   */

  ActionParameter getMapParametersOrThrow(
      java.lang.String key);

  /**
   * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
   */
  java.util.List<ActionOutput> 
      getOutputList();
  /**
   * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
   */
  ActionOutput getOutput(int index);
  /**
   * <code>repeated .ActionOutput output = 7 [json_name = "output"];</code>
   */
  int getOutputCount();
}
