/*
 * Runs one keyword, marked as a distinguisher, through SimilarityBasedStringMatcher.getBestMatch.
 * A misread line gives a match without the distinguisher flag, while a line equal to the keyword
 * apart from case keeps it.
 */
package com.intuit.mobilelib.imagecapture.ocr.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Text lines of a scanned document matched against the keywords of a document type's dictionary. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SimilarityBasedStringMatcherTest {

    @Test
    public void aWeakMatchLeavesTheDictionaryKeywordADistinguisher() {
        ArrayList<WeightedKey> keywords = new ArrayList<>(Arrays.asList(new WeightedKey("form w-2", true)));
        SimilarityBasedStringMatcher matcher = new SimilarityBasedStringMatcher();

        // Besides case, two characters differ from the keyword here.
        assertFalse(matcher.getBestMatch("Farm W-3", keywords).distinguisher);
        assertTrue(matcher.getBestMatch("Form W-2", keywords).distinguisher);
    }
}
