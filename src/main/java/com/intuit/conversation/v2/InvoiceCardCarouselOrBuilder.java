package com.intuit.conversation.v2;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the carousel message and its builder; cards keep insertion order, and
 * the list is empty rather than null when none were added.
 */
public interface InvoiceCardCarouselOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>repeated InvoiceCard invoice_cards = 1;</code>
   */
  List<InvoiceCard> 
      getInvoiceCardsList();
  /**
   * <code>repeated InvoiceCard invoice_cards = 1;</code>
   */
  InvoiceCard getInvoiceCards(int index);
  /**
   * <code>repeated InvoiceCard invoice_cards = 1;</code>
   */
  int getInvoiceCardsCount();
}
