package com.intuit.conversation.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Each text field has a ByteString twin giving its encoded bytes.
 */
public interface InvoiceCardOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   *Identifier for the invoice card
   * </pre>
   */
  String getIdentifier();
  /**
   * <pre>
   *Identifier for the invoice card
   * </pre>
   */
  @SuppressWarnings("ProtocolBufferOrdinal")
  ByteString
      getIdentifierBytes();

  /**
   * <pre>
   *Name of the recipient of the invoice
   * </pre>
   */
  String getRecipient();
  /**
   * <pre>
   *Name of the recipient of the invoice
   * </pre>
   */
  @SuppressWarnings("ProtocolBufferOrdinal")
  ByteString
      getRecipientBytes();

  /**
   * <pre>
   *Amount of the invoice
   * </pre>
   */
  String getAmount();
  /**
   * <pre>
   *Amount of the invoice
   * </pre>
   */
  @SuppressWarnings("ProtocolBufferOrdinal")
  ByteString
      getAmountBytes();

  /**
   * Status is a free-form string, separate from the enum state.
   */
  String getStatus();
  @SuppressWarnings("ProtocolBufferOrdinal")
  ByteString
      getStatusBytes();

  /**
   * Raw wire number of the state; unlike getState it keeps values that have no matching enum
   * constant.
   */
  int getStateValue();
  InvoiceCard.State getState();

  /**
   * <pre>
   *To indicate if the invoice is overdue
   * </pre>
   */
  boolean getOverdue();

  /**
   * False when the default action was never set; getDefaultAction then returns a default instance,
   * not null.
   */
  boolean hasDefaultAction();
  Action getDefaultAction();
}
