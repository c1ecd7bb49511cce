/*
 * Getters shared by a chat message and its builder in protobuf-lite form: each text field has a
 * String getter and a Bytes getter with its UTF-8 encoding, each message field has a has-check,
 * and getPayloadCase names which member of the payload oneof is set.
 */
package com.intuit.conversation.v2;

/**
 * Read-only view shared by Message and its Builder: the getters of its fields.
 */
public interface MessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Check this or the has-method before reading a payload member, because the getter of an unset
   * message field returns its default instance rather than null.
   */
  Message.PayloadCase getPayloadCase();
  String getMessageId();
  com.google.protobuf.ByteString getMessageIdBytes();
  String getSenderId();
  com.google.protobuf.ByteString getSenderIdBytes();
  /**
   * The raw enum number, kept even when InputType has no constant for it, in which case
   * getInputType answers UNRECOGNIZED.
   */
  int getInputTypeValue();
  InputType getInputType();
  boolean hasCreated();
  com.intuit.rpc.Timestamp getCreated();
  boolean hasLastUpdated();
  com.intuit.rpc.Timestamp getLastUpdated();
  String getSpeech();
  com.google.protobuf.ByteString getSpeechBytes();
  boolean hasTextMessage();
  TextMessage getTextMessage();
  boolean hasStatusMessage();
  StatusMessage getStatusMessage();
  boolean hasChannelControlMessage();
  ChannelControlMessage getChannelControlMessage();
  boolean hasMultimediaMessage();
  MultimediaMessage getMultimediaMessage();
  boolean hasGenericCard();
  GenericCard getGenericCard();
  boolean hasCompactCard();
  CompactCard getCompactCard();
  boolean hasImportantNumberCard();
  ImportantNumberCard getImportantNumberCard();
  boolean hasListCard();
  ListCard getListCard();
  boolean hasHorizontalBarChart();
  HorizontalBarChart getHorizontalBarChart();
  boolean hasInvoiceCard();
  InvoiceCard getInvoiceCard();
  boolean hasCarousel();
  Carousel getCarousel();
  boolean hasVerticalBarChart();
  VerticalBarChart getVerticalBarChart();
  boolean hasLineChart();
  LineChart getLineChart();
  String getSubstitutePayloadText();
  com.google.protobuf.ByteString getSubstitutePayloadTextBytes();
}
