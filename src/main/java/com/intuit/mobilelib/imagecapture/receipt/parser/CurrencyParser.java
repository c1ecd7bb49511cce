/*
 * Classifies OCR receipt lines as total, subtotal or sales-tax labels and extracts the amount on a
 * line as a cent value. Each is*Candidate method returns the index of the first matching regex in
 * its list, or -1, and the matching get* method needs that index to pull the label text back out.
 * getCurrency cleans the trailing amount through BaseParser's noise map and converts it to cents.
 * It also updates isUSDollar and usDollarCount, so results depend on which lines this instance
 * parsed earlier.
 */
package com.intuit.mobilelib.imagecapture.receipt.parser;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CurrencyParser extends BaseParser {
    private static final String RECEIPT_CAPTURE_TAG = "ReceiptCapture";
    /**
     * Matches OCR variants of TOTAL: spaces may sit between letters, O may be 0, and the last L
     * may be '|', '.' or '1'; the leading letter is optional, so OTAL also matches.
     */
    private static final String TOTAL_COMMON = "(I|L|T|'\\|\\.'|1)? *(O|0) *(T|'\\|\\.') *A *(L|\\||\\.|1)* *";
    private static final Pattern WORD = Pattern.compile("([A-Z]|\\)||\\(|\\!|\\|)+", Pattern.CASE_INSENSITIVE);
    /**
     * Order matters because isTotalCandidate reports the first hit: specific labels come before
     * the bare total at the end, so "TOTAL SALE" gives 10 rather than 11.
     */
    private static final Pattern[] TOTAL_PATTERNS = new Pattern[]{
            Pattern.compile("\\b" + TOTAL_COMMON + " *tender", Pattern.CASE_INSENSITIVE),
            Pattern.compile("\\bBASE", Pattern.CASE_INSENSITIVE),
            Pattern.compile("\\bPD", Pattern.CASE_INSENSITIVE),
            Pattern.compile("\\bA[M|N|H]OUNT(:|z|Z|i|I)?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("\\bAM[A-Z]{2,3}NT(:|z|Z|i|I)?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("\\bAM(O|0)UN.(:|z|Z|i|I):?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("\\bGAS " + TOTAL_COMMON, Pattern.CASE_INSENSITIVE),
            Pattern.compile("\\bFUEL S(A|R)LE:?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("\\bFUEL " + TOTAL_COMMON, Pattern.CASE_INSENSITIVE),
            Pattern.compile("\\bB(A|R)L(A|R)NCE DUE:?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("\\b" + TOTAL_COMMON + " S(A|R)LE:?", Pattern.CASE_INSENSITIVE),
            Pattern.compile("\\b" + TOTAL_COMMON, Pattern.CASE_INSENSITIVE)


    };

    /**
     * Any hit here rejects a line as a total before TOTAL_PATTERNS is tried, as with "TOTAL TAX
     * 1.00" or "SUBTOTAL".
     */
    private static final Pattern[] TOTAL_NEGATIVE_PATTERNS = new Pattern[]{
            Pattern.compile("\\b" + TOTAL_COMMON + " SAVINGS*", Pattern.CASE_INSENSITIVE),
            Pattern.compile("\\b" + TOTAL_COMMON + " REWARDS*", Pattern.CASE_INSENSITIVE),
            Pattern.compile("\\b" + TOTAL_COMMON + " SATISFACTION", Pattern.CASE_INSENSITIVE),
            Pattern.compile("\\b" + TOTAL_COMMON + " FUEL", Pattern.CASE_INSENSITIVE),
            Pattern.compile("\\b" + TOTAL_COMMON + " ITEMS*", Pattern.CASE_INSENSITIVE),
            Pattern.compile("\\b" + TOTAL_COMMON + " NUMBERS*", Pattern.CASE_INSENSITIVE),
            Pattern.compile("\\bSUB *-*" + TOTAL_COMMON, Pattern.CASE_INSENSITIVE),
            Pattern.compile("\\b" + TOTAL_COMMON + " *TAX", Pattern.CASE_INSENSITIVE),
            Pattern.compile("\\bTAX", Pattern.CASE_INSENSITIVE)
    };
    private static final Pattern[] SUB_TOTAL_PATTERNS = new Pattern[]{
            Pattern.compile("\\bSUB *" + TOTAL_COMMON, Pattern.CASE_INSENSITIVE)
    };

    private static final Pattern[] SALES_TAX_PATTERNS = new Pattern[]{
            Pattern.compile("TAX", Pattern.CASE_INSENSITIVE),
            Pattern.compile("^TAX", Pattern.CASE_INSENSITIVE),
            Pattern.compile("\\b" + TOTAL_COMMON + " *TAX", Pattern.CASE_INSENSITIVE)
    };

    /**
     * Anchored with $, so the candidate is the run of digits, digit-like characters, spaces,
     * commas and points that reaches the end of the line.
     */
    static String AMOUNT_NUMBER = "-?(!|L|I|B|Z|\\||\\)|[0-9]|O|,| |_)(!|L|I|B|Z|\\||\\)|[0-9]|O|,| |_)*(\\\\.)?(!|L|I|B|Z|\\||\\)|[0-9]|O| |_|\\.|,)*$";

    static Pattern AMOUNT_NUMBER_PATTERN = Pattern.compile(AMOUNT_NUMBER, Pattern.CASE_INSENSITIVE);

    boolean isUSDollar = false;
    int usDollarCount = 0;

    /**
     * For example, "BALANCE DUE 12.00" passes the negative list and first matches index 9.
     */
    public int isTotalCandidate(String text) {
        for (Pattern p : TOTAL_NEGATIVE_PATTERNS) {
            if (match(p, text) != null) {
                return -1;
            }
        }

        for (int i=0; i<TOTAL_PATTERNS.length; ++i) {
            if (match(TOTAL_PATTERNS[i], text) != null) {
                return i;
            }
        }
        return -1;
    }

    public int isSubTotalCandidate(String text) {
        for (int i =SUB_TOTAL_PATTERNS.length-1; i >= 0; --i) {
            if (match(SUB_TOTAL_PATTERNS[i], text) != null) {
                return i;
            }
        }
        return -1;
    }

    public int isSalesTaxCandidate(String text) {
        // Checked from last to first, so "TOTAL TAX" reports 2, and a line starting with TAX
        // reports 1 before the bare TAX at index 0 is tried.
        for (int i =SALES_TAX_PATTERNS.length-1; i >= 0; --i) {
            if (match(SALES_TAX_PATTERNS[i], text) != null) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The index must come from isTotalCandidate and not be -1, which would throw
     * ArrayIndexOutOfBoundsException; returns the matched label text.
     */
    public String getTotalText(String text, int index) {
        return match(TOTAL_PATTERNS[index], text);
    }

    public String getSalesTaxText(String text, int index) {
        return match(SALES_TAX_PATTERNS[index], text);
    }

    public String getSubTotal(String text, int index) {
        return match(SUB_TOTAL_PATTERNS[index], text);
    }

    public String getCurrency(String snapshot) {
        snapshot = snapshot.trim();
        Matcher numberMatcher = AMOUNT_NUMBER_PATTERN.matcher(snapshot);
        Matcher wordMatcher = WORD.matcher(snapshot);
        List<Pair<Integer, Integer>> words = new ArrayList<>();
        while (wordMatcher.find()) {
            words.add(new Pair<>(wordMatcher.start(), wordMatcher.end()));
        }
        // Holds the largest cent value among accepted candidates; if it is still Long.MIN_VALUE at
        // the end, the method returns null.
        Long max = Long.MIN_VALUE;
        while (numberMatcher.find()) {
            // skip number candidates that lie inside a word
            boolean inRange = false;
            for (Pair<Integer, Integer> word : words) {
                int start = numberMatcher.start();
                int end = numberMatcher.end();
                if (numberMatcher.start() >= word.first && numberMatcher.end() <= word.second) {
                    inRange = true;
                    break;
                }
            }
            if (!inRange) {
                String curr = numberMatcher.group(0).trim();
                if (curr.isEmpty()) return null;

                // once enough amounts with a decimal point were seen, treat a single space as the decimal point
                if (!isUSDollar) {
                    if (curr.contains(".")) {
                        usDollarCount++;
                    }
                    // The third amount with a point, counted across calls on this instance, sets
                    // the flag.
                    if (usDollarCount >= 3) {
                        isUSDollar = true;
                    }
                } else if (!curr.contains(".") && !curr.contains(",")) {
                    // With the flag set, "12 50" becomes "12.50" and yields 1250; without it, the
                    // space is dropped and the result is 125000.
                    if (numOfSpace(curr) == 1) {
                        curr = curr.replace(" ", ".");
                    }
                }

                // convert the amount to cents
                curr = replaceNoiseCharacter(curr);
                int pos = curr.indexOf('.');
                // A leading point, as in ".50", ends the whole call with null.
                if (pos == 0) return null;
                // Shifts to cents: "12" and "12." give 1200, "12.5" gives 1250, and "12.505" keeps
                // two decimals to give 1250; commas have already become points here.
                if (pos == -1) {
                    curr = curr + "00";
                } else if (pos == curr.length() - 1) {
                    curr = curr.substring(0, pos) + "00";
                } else if (pos == curr.length() - 2) {
                    curr = curr.substring(0, pos) + curr.substring(pos + 1, Math.min(curr.length(), pos + 3)) + "0";
                } else {
                    curr = curr.substring(0, pos) + curr.substring(pos + 1, Math.min(curr.length(), pos + 3));
                }
                // Leftover characters such as '!', ')' or '_' make parsing fail, and that
                // candidate is ignored.
                try {
                    Long num = Long.parseLong(curr);
                    if (num > max) {
                        max = num;
                    }
                } catch (Exception e) {
                }
            }

        }
        if (max == Long.MIN_VALUE) {
            return null;
        }
        // Returned as a cent string: "AMOUNT 12.50" yields "1250".
        return "" + max;
    }

    int numOfSpace(String str) {
        int cnt = 0;
        for (char c : str.toCharArray()) {
            if (c == ' ') cnt++;
        }
        return cnt;
    }


}
