/*
 * Bounds a LinkedHashMap to cacheSize entries and evicts the least recently used one: access
 * ordering keeps recently read or written keys at the tail, and the override below removes the
 * head once an insert overflows.
 */
package com.intuit.identity.exptplatform.assignment.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class LRUMap<K, V> extends LinkedHashMap<K, V> {

    private static final long serialVersionUID = 3986226253609257220L;

    private static final int INITIAL_SIZE = 2048;

    private static boolean USE_ACCESS_ORDER = true;

    private int cacheSize;

    /**
     * The 2048 starting capacity is independent of cacheSize, which alone sets the eviction point.
     */
    public LRUMap(int  cacheSize) {
        super(INITIAL_SIZE, 0.75f, USE_ACCESS_ORDER);
        this.cacheSize = cacheSize;
    }

    public LRUMap(int initialCacheSize, int cacheSize) {
        super(initialCacheSize, 0.75f, USE_ACCESS_ORDER);
        this.cacheSize = cacheSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // Runs after each insertion and drops the eldest entry once size exceeds cacheSize.
        return size() > cacheSize;
    }
}
