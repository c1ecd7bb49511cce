/*
 * Shared helpers for parsers that read OCR receipt text: a first-match regex lookup, a pass that
 * turns commonly misread characters into digits, and bounded integer parsing built on that pass.
 * The character map is filled in this constructor, so subclasses find it populated before their
 * own constructors run.
 */
package com.intuit.mobilelib.imagecapture.receipt.parser;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseParser {
    // Characters commonly misread by OCR, mapped to the digit or separator they stand for
    HashMap<Character, String> noiseReplacements = new HashMap<>();

    public BaseParser() {
        noiseReplacements.put('S', "5");
        noiseReplacements.put('I', "1");
        noiseReplacements.put('|', "1");
        noiseReplacements.put('L', "1");
        noiseReplacements.put('Z', "2");
        noiseReplacements.put('O', "0");
        noiseReplacements.put('B', "8");
        noiseReplacements.put(',', ".");
        noiseReplacements.put(' ', "");

    }


    /**
     * Returns the whole text of the first match found anywhere in the text, or null when there is
     * none.
     */
    protected String match(Pattern pattern, String text) {
        Matcher m = pattern.matcher(text);
        if (m.find()) {
            return m.group(0);
        }
        else {
            return null;
        }
    }


    /**
     * Every character is upper-cased before the lookup, so a lower-case 's' or 'o' also becomes 5
     * or 0, unmapped characters stay upper-cased and spaces are dropped; for example "s 0" gives
     * "50".
     */
    protected String replaceNoiseCharacter(String snapshot) {
        StringBuilder builder = new StringBuilder();
        for (char c : snapshot.toCharArray()) {
            Character upper = Character.toUpperCase(c);
            if (noiseReplacements.containsKey(upper)) {
                builder.append(noiseReplacements.get(upper));
            } else {
                builder.append(upper);
            }
        }
        return builder.toString();
    }

    String checkRangeAndGetNum(String digit, int min, int max) {
        if (digit == null) return null;
        digit = digit.trim();
        digit = replaceNoiseCharacter(digit);
        try {
            // A comma has become '.', so input such as "1,2" fails parsing here and the method
            // returns null.
            int d = Integer.parseInt(digit);
            if (d <= max && d >= min) {
                // Values 0 to 9 come back as two digits: "O7" cleans to "07" and returns "07", and
                // "5" returns "05". Larger values return the cleaned string itself, keeping
                // leading zeros as in "0012".
                return d < 10 && d >= 0 ? "0" + d : digit;
            }
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Same cleaning and range check, but yields the int itself, and -1 for null, unparsable or
     * out-of-range input.
     */
    int checkRangeAndGetNum2(String digit, int min, int max) {
        if (digit == null) return -1;
        digit = digit.trim();
        digit = replaceNoiseCharacter(digit);
        try {
            int d = Integer.parseInt(digit);
            if (d <= max && d >= min) {
                return d;
            }
        } catch (Exception e) {

        }
        return -1;
    }
}
