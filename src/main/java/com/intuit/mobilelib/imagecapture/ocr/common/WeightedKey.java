package com.intuit.mobilelib.imagecapture.ocr.common;

/**
 * This class represents single keyword . keywords also have distinguisher flag which indicated matching this
 * keyword can safely conclude other parts of dictionary
 */
public class WeightedKey {
    /**
     * The distinguisher flag may be cleared later by SimilarityBasedStringMatcher after a match
     * scoring below 0.9.
     */
    public WeightedKey(String key, boolean distinguisher) {
        this.key = key;
        this.distinguisher = distinguisher;
    }

    public String key;
    public boolean distinguisher;
}
