package com.intuit.mobilelib.imagecapture.ocr.common;

/**
 * This class represents single keyword . keywords also have distinguisher flag which indicated matching this
 * keyword can safely conclude other parts of dictionary
 */
public class WeightedKey {
    public WeightedKey(String key, boolean distinguisher) {
        this.key = key;
        this.distinguisher = distinguisher;
    }

    public String key;
    public boolean distinguisher;
}
