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

public final class InvoiceCardCarousel extends
    GeneratedMessageLite<InvoiceCardCarousel, InvoiceCardCarousel.Builder> implements
    InvoiceCardCarouselOrBuilder {
  private InvoiceCardCarousel() {
    invoiceCards_ = emptyProtobufList();
  }
  public static final int INVOICE_CARDS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<InvoiceCard> invoiceCards_;
  /**
   * <code>repeated InvoiceCard invoice_cards = 1;</code>
   */
  @java.lang.Override
  public List<InvoiceCard> getInvoiceCardsList() {
    return invoiceCards_;
  }
  /**
   * <code>repeated InvoiceCard invoice_cards = 1;</code>
   */
  public List<? extends InvoiceCardOrBuilder> 
      getInvoiceCardsOrBuilderList() {
    return invoiceCards_;
  }
  /**
   * <code>repeated InvoiceCard invoice_cards = 1;</code>
   */
  @java.lang.Override
  public int getInvoiceCardsCount() {
    return invoiceCards_.size();
  }
  /**
   * <code>repeated InvoiceCard invoice_cards = 1;</code>
   */
  @java.lang.Override
  public InvoiceCard getInvoiceCards(int index) {
    return invoiceCards_.get(index);
  }
  /**
   * <code>repeated InvoiceCard invoice_cards = 1;</code>
   */
  public InvoiceCardOrBuilder getInvoiceCardsOrBuilder(
      int index) {
    return invoiceCards_.get(index);
  }
  private void ensureInvoiceCardsIsMutable() {
    Internal.ProtobufList<InvoiceCard> tmp = invoiceCards_;
    if (!tmp.isModifiable()) {
      invoiceCards_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated InvoiceCard invoice_cards = 1;</code>
   */
  private void setInvoiceCards(
      int index, InvoiceCard value) {
    value.getClass();
  ensureInvoiceCardsIsMutable();
    invoiceCards_.set(index, value);
  }
  /**
   * <code>repeated InvoiceCard invoice_cards = 1;</code>
   */
  private void addInvoiceCards(InvoiceCard value) {
    value.getClass();
  ensureInvoiceCardsIsMutable();
    invoiceCards_.add(value);
  }
  /**
   * <code>repeated InvoiceCard invoice_cards = 1;</code>
   */
  private void addInvoiceCards(
      int index, InvoiceCard value) {
    value.getClass();
  ensureInvoiceCardsIsMutable();
    invoiceCards_.add(index, value);
  }
  /**
   * <code>repeated InvoiceCard invoice_cards = 1;</code>
   */
  private void addAllInvoiceCards(
      Iterable<? extends InvoiceCard> values) {
    ensureInvoiceCardsIsMutable();
    AbstractMessageLite.addAll(
        values, invoiceCards_);
  }
  /**
   * <code>repeated InvoiceCard invoice_cards = 1;</code>
   */
  private void clearInvoiceCards() {
    invoiceCards_ = emptyProtobufList();
  }
  /**
   * <code>repeated InvoiceCard invoice_cards = 1;</code>
   */
  private void removeInvoiceCards(int index) {
    ensureInvoiceCardsIsMutable();
    invoiceCards_.remove(index);
  }

  public static InvoiceCardCarousel parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InvoiceCardCarousel parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InvoiceCardCarousel parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InvoiceCardCarousel parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InvoiceCardCarousel parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InvoiceCardCarousel parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InvoiceCardCarousel parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InvoiceCardCarousel parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InvoiceCardCarousel parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InvoiceCardCarousel parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InvoiceCardCarousel parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InvoiceCardCarousel parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(InvoiceCardCarousel prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Represents a list of cards
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        InvoiceCardCarousel, Builder> implements
      InvoiceCardCarouselOrBuilder {
    // Construct using com.intuit.conversation.v2.InvoiceCardCarousel.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated InvoiceCard invoice_cards = 1;</code>
     */
    @java.lang.Override
    public List<InvoiceCard> getInvoiceCardsList() {
      return java.util.Collections.unmodifiableList(
          instance.getInvoiceCardsList());
    }
    /**
     * <code>repeated InvoiceCard invoice_cards = 1;</code>
     */
    @java.lang.Override
    public int getInvoiceCardsCount() {
      return instance.getInvoiceCardsCount();
    }/**
     * <code>repeated InvoiceCard invoice_cards = 1;</code>
     */
    @java.lang.Override
    public InvoiceCard getInvoiceCards(int index) {
      return instance.getInvoiceCards(index);
    }
    /**
     * <code>repeated InvoiceCard invoice_cards = 1;</code>
     */
    public Builder setInvoiceCards(
        int index, InvoiceCard value) {
      copyOnWrite();
      instance.setInvoiceCards(index, value);
      return this;
    }
    /**
     * <code>repeated InvoiceCard invoice_cards = 1;</code>
     */
    public Builder setInvoiceCards(
        int index, InvoiceCard.Builder builderForValue) {
      copyOnWrite();
      instance.setInvoiceCards(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated InvoiceCard invoice_cards = 1;</code>
     */
    public Builder addInvoiceCards(InvoiceCard value) {
      copyOnWrite();
      instance.addInvoiceCards(value);
      return this;
    }
    /**
     * <code>repeated InvoiceCard invoice_cards = 1;</code>
     */
    public Builder addInvoiceCards(
        int index, InvoiceCard value) {
      copyOnWrite();
      instance.addInvoiceCards(index, value);
      return this;
    }
    /**
     * <code>repeated InvoiceCard invoice_cards = 1;</code>
     */
    public Builder addInvoiceCards(
        InvoiceCard.Builder builderForValue) {
      copyOnWrite();
      instance.addInvoiceCards(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated InvoiceCard invoice_cards = 1;</code>
     */
    public Builder addInvoiceCards(
        int index, InvoiceCard.Builder builderForValue) {
      copyOnWrite();
      instance.addInvoiceCards(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated InvoiceCard invoice_cards = 1;</code>
     */
    public Builder addAllInvoiceCards(
        Iterable<? extends InvoiceCard> values) {
      copyOnWrite();
      instance.addAllInvoiceCards(values);
      return this;
    }
    /**
     * <code>repeated InvoiceCard invoice_cards = 1;</code>
     */
    public Builder clearInvoiceCards() {
      copyOnWrite();
      instance.clearInvoiceCards();
      return this;
    }
    /**
     * <code>repeated InvoiceCard invoice_cards = 1;</code>
     */
    public Builder removeInvoiceCards(int index) {
      copyOnWrite();
      instance.removeInvoiceCards(index);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new InvoiceCardCarousel();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "invoiceCards_",
            InvoiceCard.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<InvoiceCardCarousel> parser = PARSER;
        if (parser == null) {
          synchronized (InvoiceCardCarousel.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<InvoiceCardCarousel>(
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


  private static final InvoiceCardCarousel DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new InvoiceCardCarousel();
    GeneratedMessageLite.registerDefaultInstance(
      InvoiceCardCarousel.class, DEFAULT_INSTANCE);
  }

  public static InvoiceCardCarousel getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<InvoiceCardCarousel> PARSER;

  public static com.google.protobuf.Parser<InvoiceCardCarousel> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
