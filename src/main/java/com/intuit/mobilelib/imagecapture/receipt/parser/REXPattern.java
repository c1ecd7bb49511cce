/*
 * Pairs a whole-line regex with one or two piece splits and their type tags.
 */
package com.intuit.mobilelib.imagecapture.receipt.parser;

import java.util.regex.Pattern;

public class REXPattern {
    Pattern pattern;
    Pattern[] matchPattern1;
    Pattern[] matchPattern2;
    int[] matchPatternType1;
    int[] matchPatternType2;
}
