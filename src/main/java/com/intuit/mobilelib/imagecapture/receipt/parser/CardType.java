/*
 * Result of a card-brand match: brand index and matched pattern's priority.
 */
package com.intuit.mobilelib.imagecapture.receipt.parser;

public class CardType {
    public int priority;
    public int cardIndex = -1;
}
