/*
 * Holds the fields read from one receipt as text: date, time, card type, card last four, subtotal,
 * sales tax, total, raw OCR text and an id, plus a list of line-item pairs. ReceiptParser fills it
 * through the setters. hasGotResult decides whether a scan counts as a success, and toString lays
 * every field out for logging.
 */
package com.intuit.mobilelib.imagecapture.receipt;

import android.util.Pair;

import com.google.android.gms.vision.text.Text;

import java.util.ArrayList;
import java.util.List;

public class Receipt {
    private String id;
    private String transactionDate;
    private String transactionTime;
    private String creditCardLast4Digit;
    private String cardType;
    /**
     * Amounts are kept as the text returned by the currency parser, not as numbers.
     */
    private String total, subtotal;
    /**
     * Text of every scanned line, each followed by a newline, in top-to-bottom order.
     */
    private String rawData;
    private String salesTax;

    /**
     * True when any of date, time, card last four, card type, sales tax or subtotal is set. Total,
     * id and raw data are not checked, so a receipt holding only a total returns false.
     */
    public boolean hasGotResult(){
        return transactionDate!= null ||
                transactionTime!=null ||
                creditCardLast4Digit!=null ||
                cardType!=null ||
                salesTax!=null ||
                subtotal!=null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Each pair holds a line-item text and its price text, in the order they were added.
     */
    private List<Pair<Text, Text>> lineItems = new ArrayList<Pair<Text, Text>>();

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getRawData() {
        return rawData;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public String getTransactionDate() {
        return transactionDate;
    }
    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    /**
     * Returns the internal list itself, so a caller's changes show up in this receipt.
     */
    public List<Pair<Text, Text>> getLineItems() {
        return lineItems;
    }

    public void addLineItem(Text lineItem, Text price) {
        lineItems.add(new Pair<Text, Text>(lineItem, price));
    }

    public String getCreditCardLast4Digit() {
        return creditCardLast4Digit;
    }

    public void setCreditCardLast4Digit(String creditCardLast4Digit) {
        this.creditCardLast4Digit = creditCardLast4Digit;
    }

    public String getSalesTax() {
        return salesTax;
    }

    public String getSubtotal() {

        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public void setSalesTax(String salesTax) {
        this.salesTax = salesTax;
    }

    @Override
    public String toString() {

        // Null fields print as the word null, since StringBuffer.append writes a null reference
        // that way.
        StringBuffer sb = new StringBuffer();
        sb.append("\n===========================================")
                .append("\nID")
                .append("\n" + id)
                .append("\n===========================================")
                .append("\n===========================================")
                .append("\n DATE, TIME, AND, TOTAL")
                .append("\n===========================================")
                .append("\nTransaction Date\t\t\t=>\t").append(transactionDate)
                .append("\nTransaction Time\t\t\t=>\t").append(transactionTime)
                .append("\nCard type\t\t\t=>\t").append(cardType)
                .append("\nCredit card last 4 digit\t\t\t=>\t").append(creditCardLast4Digit)
                .append("\nSubtotal\t\t\t=>\t").append(subtotal)
                .append("\nTax\t\t\t=>\t").append(salesTax)
                .append("\nTotal\t\t\t=>\t").append(total)
                .append("\n===========================================")
                .append("\n RAW DATA")
                .append("\n===========================================")
                .append("\n" + rawData);

        return sb.toString();
    }
}
