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
                // a weak match is returned as a copy without the distinguisher flag, so the
                // shared dictionary entry keeps its flag for later matches
                if (actualScore < .9) {
                    bestMatchSoFar = new WeightedKey(bestMatchSoFar.key, false);
                }
            }
            return bestMatchSoFar;
        }

        return null;
    }
}
