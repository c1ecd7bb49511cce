/*
 * Turns OCR text blocks into a Receipt with one top-to-bottom pass over every recognised line,
 * sorted by top edge. A line may be a label for total, sales tax or subtotal; it then becomes a
 * TotalCandidate paired with the nearest line holding an amount. Date, time and card last four
 * come from the first line that yields them, and card type from the best-priority match. After the
 * pass, the best candidate for each field supplies its amount. getReceiptParser hands out one
 * shared instance with its sub-parsers, and destroy drops it.
 */
package com.intuit.mobilelib.imagecapture.receipt;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseArray;

import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;
import com.intuit.mobilelib.imagecapture.ImageCaptureInitializer;
import com.intuit.mobilelib.imagecapture.receipt.parser.CardType;
import com.intuit.mobilelib.imagecapture.receipt.parser.CreditCardParser;
import com.intuit.mobilelib.imagecapture.receipt.parser.CurrencyParser;
import com.intuit.mobilelib.imagecapture.receipt.parser.DateParser;
import com.intuit.mobilelib.imagecapture.receipt.parser.TimeParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ReceiptParser {
    private static final String RECEIPT_CAPTURE_TAG = "ReceiptCapture";

    /**
     * Shared instance; null until the first getReceiptParser call and again after destroy.
     */
    private static ReceiptParser receiptParser;
    /**
     * Replaced on every getReceiptParser call and cleared by destroy.
     */
    private static Context context;
    private static final int NO_MATCH_INDEX = Integer.MAX_VALUE;
    /**
     * Exclusive upper bound on the top-edge gap between a card line and the digits line paired
     * with it.
     */
    private static final int CREDIT_CARD_MAX_RANGE = 200;
    private static final int KEY_PAIR_Y_MAX_DIFF = 4;

    /**
     * A label text and the value text nearest to it. closestYDistance stays at Integer.MAX_VALUE
     * until a value is accepted, which is what isFoundClosest tests.
     */
    private class KeyValuePair {

        int closestYDistance = Integer.MAX_VALUE;
        /**
         * Horizontal gap of the accepted value; when vertical gaps tie, the wider horizontal gap
         * wins.
         */
        int farestXDistance = Integer.MIN_VALUE;
        Text text;
        Text closestText;

        public boolean isFoundClosest() {
            return closestYDistance != Integer.MAX_VALUE;
        }

        public Text getText() {
            return text;
        }

        public Text getClosestText() {
            return closestText;
        }
    }

    /**
     * A label for total, sales tax or subtotal. rank is the index the currency parser returned for
     * the match, and textValue is the matched label text, removed from the paired line before its
     * amount is read.
     */
    private class TotalCandidate extends KeyValuePair implements Comparable<TotalCandidate> {

        int rank;
        String textValue;
        String tag;

        public TotalCandidate(String tag, Text text, String textValue, int rank) {
            super();
            this.text = text;
            this.rank = rank;
            this.textValue = textValue;
            this.tag = tag;
        }

        /**
         * Accepts text whose left edge is at or right of the label's left edge, or the label
         * itself, if its top-edge gap is smaller than the current one, or equal with a wider
         * horizontal gap. Example: the label is at left 10, top 100. A line at left 200, top 102
         * is taken with gaps 2 and 190. A line at left 300, top 102 then replaces it with gaps 2
         * and 290. A line at left 5 is refused. Returns whether the text was taken.
         */
        public boolean updateClosestDistance(Text text) {

            if (text == null) {
                return false;
            }

            String value1 = text.getValue();
            String value2 = (closestText != null) ? closestText.getValue() : "";

            boolean onLeft = (this.text.getBoundingBox().left - text.getBoundingBox().left <= 0) || (this.text == text);

            int diffX = Math.abs(this.text.getBoundingBox().left - text.getBoundingBox().left);
            int diffY = Math.abs(this.text.getBoundingBox().top - text.getBoundingBox().top);

            boolean isClosest = false;
            if (onLeft && (diffY < closestYDistance || (diffY == closestYDistance && diffX > farestXDistance))) {
                closestYDistance = diffY;
                farestXDistance = diffX;
                closestText = text;
                isClosest = true;
            }
            return isClosest;
        }

        public String getTextValue() {
            return textValue;
        }

        /**
         * Orders higher rank first, then smaller vertical gap, then larger horizontal gap. In
         * process, best.compareTo(current) > 0 means current is ahead: a best of rank 1 against a
         * current of rank 3 gives 3 - 1 = 2, so current replaces best.
         */
        @Override
        public int compareTo(TotalCandidate totalCandidate) {
            int compVal = totalCandidate.rank - rank;
            if (compVal == 0) {
                if (closestYDistance == totalCandidate.closestYDistance) {
                    compVal = totalCandidate.farestXDistance - farestXDistance;
                } else {
                    compVal = closestYDistance - totalCandidate.closestYDistance;
                }
            }
            return compVal;
        }

    }

    /**
     * Pairs a line seen after a card type match with a line that looked like card last-four
     * digits. It uses the top-edge gap alone, with no left-right rule, and compareTo puts the
     * smaller gap first.
     */
    private class CreditCardCandidate extends KeyValuePair implements Comparable<CreditCardCandidate> {

        public CreditCardCandidate(Text text) {
            super();
            this.text = text;
        }

        public void updateClosestDistance(Text text) {
            if (text == null) {
                return;
            }
            int diffY = Math.abs(this.text.getBoundingBox().top - text.getBoundingBox().top);

            // Gaps of 200 or more are never accepted, so a card line far from any digits stays
            // unpaired.
            if (diffY < closestYDistance && diffY < CREDIT_CARD_MAX_RANGE) {
                closestYDistance = diffY;
                closestText = text;
            }
        }

        @Override
        public int compareTo(CreditCardCandidate textKeyValuePair) {
            return closestYDistance - textKeyValuePair.closestYDistance;
        }
    }

    /**
     * Sub-parsers live as long as the shared instance and are rebuilt only after destroy.
     */
    private TimeParser timeParser = new TimeParser();
    private DateParser dateParser = new DateParser();
    private CurrencyParser currencyParser = new CurrencyParser();
    private CreditCardParser creditCardParser = new CreditCardParser();

    private ReceiptParser() {

    }

    /**
     * Creates the shared instance on first use and returns it; each call replaces the stored
     * context.
     */
    public static ReceiptParser getReceiptParser(Context context) {

        if (receiptParser == null) {
            receiptParser = new ReceiptParser();
        }
        ReceiptParser.context = context;
        return receiptParser;
    }

    /**
     * Each block's components go into one flat list, so the grouping into blocks is lost. items
     * must not be null, since its size is read at once.
     */
    public Receipt parse(SparseArray<TextBlock> items) {

        ImageCaptureInitializer.getImageCaptureConfig().isDebug();

        ArrayList<Text> parsedTextList = new ArrayList<Text>();
        for (int i = 0; i < items.size(); i++) {
            TextBlock item = items.valueAt(i);
            List<? extends Text> textComponents = item.getComponents();
            parsedTextList.addAll(textComponents);
        }
        Receipt receipt = process(parsedTextList);
        return receipt;
    }

    private Receipt process(List<Text> items) {
        Receipt receipt = new Receipt();

        // Sorting by top edge makes the scan run top to bottom, which the pairing relies on. A
        // label can pair with the last amount line above it and with every amount line after it.
        // Collections.sort is stable, so lines with equal tops keep their list order.
        Collections.sort(items, new Comparator<Text>() {
            @Override
            public int compare(Text text1, Text text2) {
                Rect rect1 = text1.getBoundingBox();
                Rect rect2 = text2.getBoundingBox();

                return rect1.top - rect2.top;
            }
        });
        // Collects every line's full text, before any stripping, for the raw data field.
        StringBuffer sb = new StringBuffer();
        System.nanoTime();
        // Date, time and last four each keep the first match found; later matches are ignored.
        boolean isTimeParsed = false;
        boolean isDateParsed = false;
        CardType cardIndex = null;
        CardType cardIndexI;
        boolean isLast4DigitParsed = false;

        // Each field keeps two candidates: one for the most recent label line and the best earlier
        // one. A current candidate moves into the best slot only if it found a value and ranks
        // ahead of the best. That happens when a newer label replaces it, and once more after the
        // scan, so the best slot always holds a closest text.
        CreditCardCandidate creditCardCandidate = null;
        CreditCardCandidate creditCardCandidate2 = null;
        TotalCandidate totalCandidate = null;
        TotalCandidate totalCandidate2 = null;
        TotalCandidate salesTaxCandidate = null;
        TotalCandidate salesTaxCandidate2 = null;
        TotalCandidate subtotalCandidate = null;
        TotalCandidate subtotalCandidate2 = null;


        TotalCandidate totalCandidateI;
        TotalCandidate taxCandidateI;
        TotalCandidate subtotalCandidateI;
        // Last line whose text held an amount after label removal. A new label pairs with it
        // first, so an amount printed above the label can still match.
        Text prevTotalText = null;

        // Last line seen that looked like card last-four digits.
        Text prevCreditCardText = null;
        for (Text text : items) {
            // This text loses any matched label text, so later checks on the same line see only
            // the rest.
            String stripString = text.getValue();
            sb.append(stripString).append("\n");

            String totalText;
            String salesTax;
            String subtotal;

            // Mark the highest rank total and subtotal candidate
            int isTotal = currencyParser.isTotalCandidate(stripString);
            // A value of -1 means no match; any other value becomes the candidate's rank.
            if (isTotal > -1) {
                // its a total line

                totalText = currencyParser.getTotalText(stripString, isTotal);
                // Removing the label leaves the rest of the line. An amount printed beside the
                // label is then found by the currency check below and pairs with the label's own
                // line at a vertical gap of 0.
                stripString = stripString.replace(totalText, "");
                if ((totalCandidate != null && totalCandidate.isFoundClosest() && (totalCandidate2 == null || totalCandidate2.compareTo(totalCandidate) > 0))) {
                    totalCandidate2 = totalCandidate;
                }
                totalCandidateI = new TotalCandidate("total candidate", text, totalText, isTotal);
                if (prevTotalText != null) {
                    totalCandidateI.updateClosestDistance(prevTotalText);
                }
                totalCandidate = totalCandidateI;
            } else {
                // A line is tested as total, then sales tax, then subtotal, and becomes a
                // candidate for only the first that matches.
                isTotal = currencyParser.isSalesTaxCandidate(stripString);
                if (isTotal > -1) {
                    salesTax = currencyParser.getSalesTaxText(stripString, isTotal);
                    stripString = stripString.replace(salesTax, "");
                    if ((salesTaxCandidate != null) && salesTaxCandidate.isFoundClosest() && (salesTaxCandidate2 == null || salesTaxCandidate2.compareTo(salesTaxCandidate) > 0)) {
                        salesTaxCandidate2 = salesTaxCandidate;
                    }
                    taxCandidateI = new TotalCandidate("tax candidate", text, salesTax, isTotal);
                    salesTaxCandidate = taxCandidateI;
                    if (prevTotalText != null) {
                        taxCandidateI.updateClosestDistance(prevTotalText);
                    }
                } else {
                    isTotal = currencyParser.isSubTotalCandidate(stripString);
                    if (isTotal > -1) {
                        subtotal = currencyParser.getSubTotal(stripString, isTotal);
                        stripString = stripString.replace(subtotal, "");
                        if ((subtotalCandidate != null) && subtotalCandidate.isFoundClosest() && (subtotalCandidate2 == null || subtotalCandidate2.compareTo(subtotalCandidate) > 0)) {
                            subtotalCandidate2 = subtotalCandidate;
                        }
                        subtotalCandidateI = new TotalCandidate("sub candidate", text, subtotal, isTotal);
                        subtotalCandidate = subtotalCandidateI;
                        if (prevTotalText != null) {
                            subtotalCandidateI.updateClosestDistance(prevTotalText);
                        }
                    }
                }
            }
            // a line holding an amount may be the value of the current candidates
            if (currencyParser.getCurrency(stripString) != null) {
                // All three current candidates are offered the line, and each keeps it only if it
                // is nearer than its present value; a candidate created on this same line accepts
                // it at gap 0.
                if (salesTaxCandidate != null) {
                    salesTaxCandidate.updateClosestDistance(text);
                }
                if (subtotalCandidate != null) {
                    subtotalCandidate.updateClosestDistance(text);
                }
                if (totalCandidate != null) {
                    totalCandidate.updateClosestDistance(text);
                }
                // Set after the offers, so this line acts as the amount above for labels found
                // further down.
                prevTotalText = text;
            }

            if (!isDateParsed) {
                // Parsed from the stripped text, so label text matched above is not part of what
                // the date parser sees.
                String date = dateParser.getDate(stripString);
                if (date != null && !date.trim().isEmpty()) {
                    receipt.setTransactionDate(date);
                    isDateParsed = true;
                }
            }

            if (!isTimeParsed) {
                String time = timeParser.getTime(stripString);
                if (time != null && !time.trim().isEmpty()) {
                    receipt.setTransactionTime(time);
                    isTimeParsed = true;
                }
            }

            // A match needs a cardIndex above -1, and a later match replaces the kept one only if
            // its priority value is lower.
            cardIndexI = creditCardParser.isCardCandidate(stripString);
            if (cardIndexI != null && cardIndexI.cardIndex > -1 && (cardIndex == null || cardIndex.priority > cardIndexI.priority)) {
                cardIndex = cardIndexI;
            }
            if (!isLast4DigitParsed) {
                // A last four read directly from a line ends the search, and candidate pairing is
                // then skipped for every later line.
                String last4Digit = creditCardParser.getCreditCardLast4(stripString);
                if (last4Digit != null && !last4Digit.trim().isEmpty()) {
                    receipt.setCreditCardLast4Digit(last4Digit);
                    isLast4DigitParsed = true;
                }
                else {
                    // A digits-looking line is offered to the current card candidate and
                    // remembered for later card candidates.
                    if (creditCardParser.isLast4DigitCandidate(stripString)) {
                        if (creditCardCandidate != null) {
                            creditCardCandidate.updateClosestDistance(text);
                        }
                        prevCreditCardText = text;
                    }
                    // Once any card type has been seen, every line from then on becomes the
                    // current card candidate while the last four is unset, whether or not it names
                    // a card. Each pairs first with the last digits line above.
                    if (cardIndex != null) {
                        if ((creditCardCandidate != null) && creditCardCandidate.isFoundClosest() && (creditCardCandidate2 == null || creditCardCandidate2.compareTo(creditCardCandidate) > 0)) {
                            creditCardCandidate2 = creditCardCandidate;
                        }
                        CreditCardCandidate creditCardCandidate3 = new CreditCardCandidate(text);
                        creditCardCandidate = creditCardCandidate3;
                        if (prevCreditCardText != null) {
                            creditCardCandidate3.updateClosestDistance(prevCreditCardText);
                        }

                    }
                }
            }
        }

        // Card type is resolved only after the full pass, from the best-priority match.
        if (cardIndex != null) {
            receipt.setCardType(creditCardParser.getCardType(cardIndex.cardIndex));
        }

        // Fallback when no line gave the last four directly: the best paired card candidate
        // supplies the digits from its paired line.
        if (!isLast4DigitParsed) {
            if ((creditCardCandidate != null) && creditCardCandidate.isFoundClosest() && (creditCardCandidate2 == null || creditCardCandidate2.compareTo(creditCardCandidate) > 0)) {
                creditCardCandidate2 = creditCardCandidate;
            }
            if (creditCardCandidate2 != null) {
                // getClosestText is non-null here because only candidates that found a value reach
                // the best slot.
                String last4Digit = creditCardParser.extract4Digit(creditCardCandidate2.getClosestText().getValue());
                if (last4Digit != null) {
                    receipt.setCreditCardLast4Digit(last4Digit);
                }
            }
        }
        // The last total candidate gets its final chance to become the best after the scan.
        if (totalCandidate != null && totalCandidate.isFoundClosest() && (totalCandidate2 == null || totalCandidate2.compareTo(totalCandidate) > 0)) {
            totalCandidate2 = totalCandidate;
        }
        if (totalCandidate2 != null) {
            String stripString = totalCandidate2.getClosestText().getValue();
            // The label text is removed first because the paired line may be the label's own line;
            // if no amount remains, total stays unset.
            stripString = stripString.replace(totalCandidate2.getTextValue(), "");
            String amount = currencyParser.getCurrency(stripString);
            if (amount != null) {
                receipt.setTotal(amount);
            }
        }

        // Sales tax and subtotal follow the same final promotion and extraction as total.
        if (salesTaxCandidate != null && salesTaxCandidate.isFoundClosest() && (salesTaxCandidate2 == null || salesTaxCandidate2.compareTo(salesTaxCandidate) > 0)) {
            salesTaxCandidate2 = salesTaxCandidate;
        }
        if (salesTaxCandidate2 != null) {
            String stripString = salesTaxCandidate2.getClosestText().getValue();
            stripString = stripString.replace(salesTaxCandidate2.getTextValue(), "");
            String amount = currencyParser.getCurrency(stripString);
            if (amount != null) {
                receipt.setSalesTax(amount);
            }
        }

        if (subtotalCandidate != null && subtotalCandidate.isFoundClosest() && (subtotalCandidate2 == null || subtotalCandidate2.compareTo(subtotalCandidate) > 0)) {
            subtotalCandidate2 = subtotalCandidate;
        }
        if (subtotalCandidate2 != null) {
            String stripString = subtotalCandidate2.getClosestText().getValue();
            stripString = stripString.replace(subtotalCandidate2.getTextValue(), "");
            String amount = currencyParser.getCurrency(stripString);
            if (amount != null) {
                receipt.setSubtotal(amount);
            }
        }
        System.nanoTime();
        // Raw data holds the sorted lines, one per line of text.
        receipt.setRawData(sb.toString());
        return receipt;
    }

    /**
     * Drops the shared instance and context; the next getReceiptParser call builds a fresh parser
     * and sub-parsers.
     */
    public void destroy() {
        receiptParser = null;
        context = null;
    }
}
