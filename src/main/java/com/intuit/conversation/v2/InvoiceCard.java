package com.intuit.conversation.v2;

/**
 * An invoice card block. It holds the state of the invoice and
 * basic details about it: its identifier, the recipient, the
 * status, the amount and whether the invoice is overdue.
 *
 * Protobuf type {@code com.intuit.conversation.v2.InvoiceCard}
 */
public final class InvoiceCard extends
    com.google.protobuf.GeneratedMessageLite<
        InvoiceCard, InvoiceCard.Builder> implements
    // @@protoc_insertion_point(message_implements:com.intuit.conversation.v2.InvoiceCard)
    InvoiceCardOrBuilder {
  private InvoiceCard() {
    identifier_ = "";
    recipient_ = "";
    status_ = "";
    amount_ = "";
  }
  /**
   * States of the invoice shown by the card.
   *
   * Protobuf enum {@code com.intuit.conversation.v2.InvoiceCard.State}
   */
  public enum State
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>DRAFT = 0;</code>
     */
    DRAFT(0),
    /**
     * <code>SENT = 1;</code>
     */
    SENT(1),
    /**
     * <code>VIEWED = 2;</code>
     */
    VIEWED(2),
    /**
     * <code>PAID = 3;</code>
     */
    PAID(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>DRAFT = 0;</code>
     */
    public static final int DRAFT_VALUE = 0;
    /**
     * <code>SENT = 1;</code>
     */
    public static final int SENT_VALUE = 1;
    /**
     * <code>VIEWED = 2;</code>
     */
    public static final int VIEWED_VALUE = 2;
    /**
     * <code>PAID = 3;</code>
     */
    public static final int PAID_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static State valueOf(int value) {
      return forNumber(value);
    }

    public static State forNumber(int value) {
      switch (value) {
        case 0: return DRAFT;
        case 1: return SENT;
        case 2: return VIEWED;
        case 3: return PAID;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<State>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        State> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<State>() {
            @java.lang.Override
            public State findValueByNumber(int number) {
              return State.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return StateVerifier.INSTANCE;
    }

    private static final class StateVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new StateVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return State.forNumber(number) != null;
            }
          };

    private final int value;

    private State(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.intuit.conversation.v2.InvoiceCard.State)
  }

  public static final int STATE_FIELD_NUMBER = 1;
  private int state_;
  /**
   * <code>.com.intuit.conversation.v2.InvoiceCard.State state = 1;</code>
   * @return The enum numeric value on the wire for state.
   */
  @java.lang.Override
  public int getStateValue() {
    return state_;
  }
  /**
   * <code>.com.intuit.conversation.v2.InvoiceCard.State state = 1;</code>
   * @return The state.
   */
  @java.lang.Override
  public State getState() {
    State result = State.forNumber(state_);
    return result == null ? State.UNRECOGNIZED : result;
  }
  /**
   * <code>.com.intuit.conversation.v2.InvoiceCard.State state = 1;</code>
   * @param value The enum numeric value on the wire for state to set.
   */
  private void setStateValue(int value) {
      state_ = value;
  }
  /**
   * <code>.com.intuit.conversation.v2.InvoiceCard.State state = 1;</code>
   * @param value The state to set.
   */
  private void setState(State value) {
    state_ = value.getNumber();
    
  }
  /**
   * <code>.com.intuit.conversation.v2.InvoiceCard.State state = 1;</code>
   */
  private void clearState() {
    state_ = 0;
  }

  public static final int IDENTIFIER_FIELD_NUMBER = 2;
  private java.lang.String identifier_;
  /**
   * <pre>
   * Reference number of the invoice
   * </pre>
   *
   * <code>string identifier = 2;</code>
   * @return The identifier.
   */
  @java.lang.Override
  public java.lang.String getIdentifier() {
    return identifier_;
  }
  /**
   * <pre>
   * Reference number of the invoice
   * </pre>
   *
   * <code>string identifier = 2;</code>
   * @return The bytes for identifier.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getIdentifierBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(identifier_);
  }
  /**
   * <pre>
   * Reference number of the invoice
   * </pre>
   *
   * <code>string identifier = 2;</code>
   * @param value The identifier to set.
   */
  private void setIdentifier(
      java.lang.String value) {
    value.getClass();
  
    identifier_ = value;
  }
  /**
   * <pre>
   * Reference number of the invoice
   * </pre>
   *
   * <code>string identifier = 2;</code>
   */
  private void clearIdentifier() {
    
    identifier_ = getDefaultInstance().getIdentifier();
  }
  /**
   * <pre>
   * Reference number of the invoice
   * </pre>
   *
   * <code>string identifier = 2;</code>
   * @param value The bytes for identifier to set.
   */
  private void setIdentifierBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    identifier_ = value.toStringUtf8();
    
  }

  public static final int RECIPIENT_FIELD_NUMBER = 3;
  private java.lang.String recipient_;
  /**
   * <pre>
   * Name of the Recipient
   * </pre>
   *
   * <code>string recipient = 3;</code>
   * @return The recipient.
   */
  @java.lang.Override
  public java.lang.String getRecipient() {
    return recipient_;
  }
  /**
   * <pre>
   * Name of the Recipient
   * </pre>
   *
   * <code>string recipient = 3;</code>
   * @return The bytes for recipient.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRecipientBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(recipient_);
  }
  /**
   * <pre>
   * Name of the Recipient
   * </pre>
   *
   * <code>string recipient = 3;</code>
   * @param value The recipient to set.
   */
  private void setRecipient(
      java.lang.String value) {
    value.getClass();
  
    recipient_ = value;
  }
  /**
   * <pre>
   * Name of the Recipient
   * </pre>
   *
   * <code>string recipient = 3;</code>
   */
  private void clearRecipient() {
    
    recipient_ = getDefaultInstance().getRecipient();
  }
  /**
   * <pre>
   * Name of the Recipient
   * </pre>
   *
   * <code>string recipient = 3;</code>
   * @param value The bytes for recipient to set.
   */
  private void setRecipientBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    recipient_ = value.toStringUtf8();
    
  }

  public static final int STATUS_FIELD_NUMBER = 4;
  private java.lang.String status_;
  /**
   * <pre>
   * Invoice status
   * </pre>
   *
   * <code>string status = 4;</code>
   * @return The status.
   */
  @java.lang.Override
  public java.lang.String getStatus() {
    return status_;
  }
  /**
   * <pre>
   * Invoice status
   * </pre>
   *
   * <code>string status = 4;</code>
   * @return The bytes for status.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getStatusBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(status_);
  }
  /**
   * <pre>
   * Invoice status
   * </pre>
   *
   * <code>string status = 4;</code>
   * @param value The status to set.
   */
  private void setStatus(
      java.lang.String value) {
    value.getClass();
  
    status_ = value;
  }
  /**
   * <pre>
   * Invoice status
   * </pre>
   *
   * <code>string status = 4;</code>
   */
  private void clearStatus() {
    
    status_ = getDefaultInstance().getStatus();
  }
  /**
   * <pre>
   * Invoice status
   * </pre>
   *
   * <code>string status = 4;</code>
   * @param value The bytes for status to set.
   */
  private void setStatusBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    status_ = value.toStringUtf8();
    
  }

  public static final int AMOUNT_FIELD_NUMBER = 5;
  private java.lang.String amount_;
  /**
   * <pre>
   * Invoice amount
   * </pre>
   *
   * <code>string amount = 5;</code>
   * @return The amount.
   */
  @java.lang.Override
  public java.lang.String getAmount() {
    return amount_;
  }
  /**
   * <pre>
   * Invoice amount
   * </pre>
   *
   * <code>string amount = 5;</code>
   * @return The bytes for amount.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAmountBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(amount_);
  }
  /**
   * <pre>
   * Invoice amount
   * </pre>
   *
   * <code>string amount = 5;</code>
   * @param value The amount to set.
   */
  private void setAmount(
      java.lang.String value) {
    value.getClass();
  
    amount_ = value;
  }
  /**
   * <pre>
   * Invoice amount
   * </pre>
   *
   * <code>string amount = 5;</code>
   */
  private void clearAmount() {
    
    amount_ = getDefaultInstance().getAmount();
  }
  /**
   * <pre>
   * Invoice amount
   * </pre>
   *
   * <code>string amount = 5;</code>
   * @param value The bytes for amount to set.
   */
  private void setAmountBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    amount_ = value.toStringUtf8();
    
  }

  public static final int OVERDUE_FIELD_NUMBER = 6;
  private boolean overdue_;
  /**
   * <pre>
   * Whether the invoice is overdue
   * </pre>
   *
   * <code>bool overdue = 6;</code>
   * @return The overdue.
   */
  @java.lang.Override
  public boolean getOverdue() {
    return overdue_;
  }
  /**
   * <pre>
   * Whether the invoice is overdue
   * </pre>
   *
   * <code>bool overdue = 6;</code>
   * @param value The overdue to set.
   */
  private void setOverdue(boolean value) {
    
    overdue_ = value;
  }
  /**
   * <pre>
   * Whether the invoice is overdue
   * </pre>
   *
   * <code>bool overdue = 6;</code>
   */
  private void clearOverdue() {
    
    overdue_ = false;
  }

  public static final int DEFAULT_ACTION_FIELD_NUMBER = 7;
  private Action defaultAction_;
  /**
   * <code>.com.intuit.conversation.v2.Action default_action = 7;</code>
   */
  @java.lang.Override
  public boolean hasDefaultAction() {
    return defaultAction_ != null;
  }
  /**
   * <pre>
   * Default action of the card
   * </pre>
   *
   * <code>.com.intuit.conversation.v2.Action default_action = 7;</code>
   * @return The defaultAction.
   */
  @java.lang.Override
  public Action getDefaultAction() {
    return defaultAction_ == null ? Action.getDefaultInstance() : defaultAction_;
  }
  /**
   * <pre>
   * Default action of the card
   * </pre>
   *
   * <code>.com.intuit.conversation.v2.Action default_action = 7;</code>
   */
  private void setDefaultAction(Action value) {
    value.getClass();
  defaultAction_ = value;
    
  }
  /**
   * <pre>
   * Default action of the card
   * </pre>
   *
   * <code>.com.intuit.conversation.v2.Action default_action = 7;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeDefaultAction(Action value) {
    value.getClass();
  if (defaultAction_ != null &&
        defaultAction_ != Action.getDefaultInstance()) {
      defaultAction_ =
        Action.newBuilder(defaultAction_).mergeFrom(value).buildPartial();
    } else {
      defaultAction_ = value;
    }
    
  }
  /**
   * <pre>
   * Default action of the card
   * </pre>
   *
   * <code>.com.intuit.conversation.v2.Action default_action = 7;</code>
   */
  private void clearDefaultAction() {  defaultAction_ = null;
    
  }

  public static InvoiceCard parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InvoiceCard parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InvoiceCard parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InvoiceCard parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InvoiceCard parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InvoiceCard parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InvoiceCard parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InvoiceCard parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InvoiceCard parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InvoiceCard parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InvoiceCard parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InvoiceCard parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(InvoiceCard prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for an invoice card block.
   *
   * Protobuf type {@code com.intuit.conversation.v2.InvoiceCard}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        InvoiceCard, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.intuit.conversation.v2.InvoiceCard)
      InvoiceCardOrBuilder {
    // Construct using com.intuit.conversation.v2.InvoiceCard.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.com.intuit.conversation.v2.InvoiceCard.State state = 1;</code>
     * @return The enum numeric value on the wire for state.
     */
    @java.lang.Override
    public int getStateValue() {
      return instance.getStateValue();
    }
    /**
     * <code>.com.intuit.conversation.v2.InvoiceCard.State state = 1;</code>
     * @param value The enum numeric value on the wire for state to set.
     * @return This builder for chaining.
     */
    public Builder setStateValue(int value) {
      copyOnWrite();
      instance.setStateValue(value);
      return this;
    }
    /**
     * <code>.com.intuit.conversation.v2.InvoiceCard.State state = 1;</code>
     * @return The state.
     */
    @java.lang.Override
    public State getState() {
      return instance.getState();
    }
    /**
     * <code>.com.intuit.conversation.v2.InvoiceCard.State state = 1;</code>
     * @param value The state to set.
     * @return This builder for chaining.
     */
    public Builder setState(State value) {
      copyOnWrite();
      instance.setState(value);
      return this;
    }
    /**
     * <code>.com.intuit.conversation.v2.InvoiceCard.State state = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearState() {
      copyOnWrite();
      instance.clearState();
      return this;
    }

    /**
     * <pre>
     * Reference number of the invoice
     * </pre>
     *
     * <code>string identifier = 2;</code>
     * @return The identifier.
     */
    @java.lang.Override
    public java.lang.String getIdentifier() {
      return instance.getIdentifier();
    }
    /**
     * <pre>
     * Reference number of the invoice
     * </pre>
     *
     * <code>string identifier = 2;</code>
     * @return The bytes for identifier.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIdentifierBytes() {
      return instance.getIdentifierBytes();
    }
    /**
     * <pre>
     * Reference number of the invoice
     * </pre>
     *
     * <code>string identifier = 2;</code>
     * @param value The identifier to set.
     * @return This builder for chaining.
     */
    public Builder setIdentifier(
        java.lang.String value) {
      copyOnWrite();
      instance.setIdentifier(value);
      return this;
    }
    /**
     * <pre>
     * Reference number of the invoice
     * </pre>
     *
     * <code>string identifier = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearIdentifier() {
      copyOnWrite();
      instance.clearIdentifier();
      return this;
    }
    /**
     * <pre>
     * Reference number of the invoice
     * </pre>
     *
     * <code>string identifier = 2;</code>
     * @param value The bytes for identifier to set.
     * @return This builder for chaining.
     */
    public Builder setIdentifierBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdentifierBytes(value);
      return this;
    }

    /**
     * <pre>
     * Name of the Recipient
     * </pre>
     *
     * <code>string recipient = 3;</code>
     * @return The recipient.
     */
    @java.lang.Override
    public java.lang.String getRecipient() {
      return instance.getRecipient();
    }
    /**
     * <pre>
     * Name of the Recipient
     * </pre>
     *
     * <code>string recipient = 3;</code>
     * @return The bytes for recipient.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRecipientBytes() {
      return instance.getRecipientBytes();
    }
    /**
     * <pre>
     * Name of the Recipient
     * </pre>
     *
     * <code>string recipient = 3;</code>
     * @param value The recipient to set.
     * @return This builder for chaining.
     */
    public Builder setRecipient(
        java.lang.String value) {
      copyOnWrite();
      instance.setRecipient(value);
      return this;
    }
    /**
     * <pre>
     * Name of the Recipient
     * </pre>
     *
     * <code>string recipient = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearRecipient() {
      copyOnWrite();
      instance.clearRecipient();
      return this;
    }
    /**
     * <pre>
     * Name of the Recipient
     * </pre>
     *
     * <code>string recipient = 3;</code>
     * @param value The bytes for recipient to set.
     * @return This builder for chaining.
     */
    public Builder setRecipientBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRecipientBytes(value);
      return this;
    }

    /**
     * <pre>
     * Invoice status
     * </pre>
     *
     * <code>string status = 4;</code>
     * @return The status.
     */
    @java.lang.Override
    public java.lang.String getStatus() {
      return instance.getStatus();
    }
    /**
     * <pre>
     * Invoice status
     * </pre>
     *
     * <code>string status = 4;</code>
     * @return The bytes for status.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStatusBytes() {
      return instance.getStatusBytes();
    }
    /**
     * <pre>
     * Invoice status
     * </pre>
     *
     * <code>string status = 4;</code>
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(
        java.lang.String value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <pre>
     * Invoice status
     * </pre>
     *
     * <code>string status = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }
    /**
     * <pre>
     * Invoice status
     * </pre>
     *
     * <code>string status = 4;</code>
     * @param value The bytes for status to set.
     * @return This builder for chaining.
     */
    public Builder setStatusBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setStatusBytes(value);
      return this;
    }

    /**
     * <pre>
     * Invoice amount
     * </pre>
     *
     * <code>string amount = 5;</code>
     * @return The amount.
     */
    @java.lang.Override
    public java.lang.String getAmount() {
      return instance.getAmount();
    }
    /**
     * <pre>
     * Invoice amount
     * </pre>
     *
     * <code>string amount = 5;</code>
     * @return The bytes for amount.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAmountBytes() {
      return instance.getAmountBytes();
    }
    /**
     * <pre>
     * Invoice amount
     * </pre>
     *
     * <code>string amount = 5;</code>
     * @param value The amount to set.
     * @return This builder for chaining.
     */
    public Builder setAmount(
        java.lang.String value) {
      copyOnWrite();
      instance.setAmount(value);
      return this;
    }
    /**
     * <pre>
     * Invoice amount
     * </pre>
     *
     * <code>string amount = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearAmount() {
      copyOnWrite();
      instance.clearAmount();
      return this;
    }
    /**
     * <pre>
     * Invoice amount
     * </pre>
     *
     * <code>string amount = 5;</code>
     * @param value The bytes for amount to set.
     * @return This builder for chaining.
     */
    public Builder setAmountBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAmountBytes(value);
      return this;
    }

    /**
     * <pre>
     * Whether the invoice is overdue
     * </pre>
     *
     * <code>bool overdue = 6;</code>
     * @return The overdue.
     */
    @java.lang.Override
    public boolean getOverdue() {
      return instance.getOverdue();
    }
    /**
     * <pre>
     * Whether the invoice is overdue
     * </pre>
     *
     * <code>bool overdue = 6;</code>
     * @param value The overdue to set.
     * @return This builder for chaining.
     */
    public Builder setOverdue(boolean value) {
      copyOnWrite();
      instance.setOverdue(value);
      return this;
    }
    /**
     * <pre>
     * Whether the invoice is overdue
     * </pre>
     *
     * <code>bool overdue = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearOverdue() {
      copyOnWrite();
      instance.clearOverdue();
      return this;
    }

    /**
     * <code>.com.intuit.conversation.v2.Action default_action = 7;</code>
     */
    @java.lang.Override
    public boolean hasDefaultAction() {
      return instance.hasDefaultAction();
    }
    /**
     * <pre>
     * Default action of the card
     * </pre>
     *
     * <code>.com.intuit.conversation.v2.Action default_action = 7;</code>
     * @return The defaultAction.
     */
    @java.lang.Override
    public Action getDefaultAction() {
      return instance.getDefaultAction();
    }
    /**
     * <pre>
     * Default action of the card
     * </pre>
     *
     * <code>.com.intuit.conversation.v2.Action default_action = 7;</code>
     */
    public Builder setDefaultAction(Action value) {
      copyOnWrite();
      instance.setDefaultAction(value);
      return this;
      }
    /**
     * <pre>
     * Default action of the card
     * </pre>
     *
     * <code>.com.intuit.conversation.v2.Action default_action = 7;</code>
     */
    public Builder setDefaultAction(
        Action.Builder builderForValue) {
      copyOnWrite();
      instance.setDefaultAction(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Default action of the card
     * </pre>
     *
     * <code>.com.intuit.conversation.v2.Action default_action = 7;</code>
     */
    public Builder mergeDefaultAction(Action value) {
      copyOnWrite();
      instance.mergeDefaultAction(value);
      return this;
    }
    /**
     * <pre>
     * Default action of the card
     * </pre>
     *
     * <code>.com.intuit.conversation.v2.Action default_action = 7;</code>
     */
    public Builder clearDefaultAction() {  copyOnWrite();
      instance.clearDefaultAction();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.intuit.conversation.v2.InvoiceCard)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new InvoiceCard();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "state_",
            "identifier_",
            "recipient_",
            "status_",
            "amount_",
            "overdue_",
            "defaultAction_",
          };
          java.lang.String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\f\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0007\u0007\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<InvoiceCard> parser = PARSER;
        if (parser == null) {
          synchronized (InvoiceCard.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<InvoiceCard>(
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


  // @@protoc_insertion_point(class_scope:com.intuit.conversation.v2.InvoiceCard)
  private static final InvoiceCard DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new InvoiceCard();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      InvoiceCard.class, DEFAULT_INSTANCE);
  }

  public static InvoiceCard getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<InvoiceCard> PARSER;

  public static com.google.protobuf.Parser<InvoiceCard> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
