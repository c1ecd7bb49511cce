package com.intuit.mobilelib.imagecapture.ocr.common;

import com.intuit.mobilelib.imagecapture.util.LogUtil;

import java.util.ArrayList;

import uk.ac.shef.wit.simmetrics.similaritymetrics.NeedlemanWunch;

/**
 * This class will try to match given key with base set of keys and return match instance
 */
public class SimilarityBasedStringMatcher {

    /**
     * Returns the keyword with the highest Needleman-Wunsch similarity above 0.8, or null. The key
     * is lowercased, so dictionary keys must be lowercase.
     */
    public WeightedKey getBestMatch(String key, ArrayList<WeightedKey> keywords) {

        // for all keywords find Similarity match
        WeightedKey bestMatchSoFar = null;
        float actualScore = (float) 0;
        for (WeightedKey word : keywords) {
            NeedlemanWunch unweightedAlgorithm = new NeedlemanWunch();
            float score = unweightedAlgorithm.getSimilarity(key.toLowerCase(), word.key);
            // Strict comparison keeps the first of equally scored keywords.
            if (score > actualScore) {
                actualScore = score;
                bestMatchSoFar = word;
            }
        }
        if (actualScore > .8) {
            if (bestMatchSoFar.distinguisher) {
                LogUtil.d("VISION", "distinguisher match: " + key + " ==> " + bestMatchSoFar.key);
                // a weak match drops the distinguisher flag of the keyword
                if (actualScore < .9) {
                    // This mutates the shared dictionary entry, so after one weak match the
                    // keyword is never treated as a distinguisher again for the life of the
                    // dictionary.
                    bestMatchSoFar.distinguisher = false;
                }
            }
            return bestMatchSoFar;
        }

        return null;
    }
}
