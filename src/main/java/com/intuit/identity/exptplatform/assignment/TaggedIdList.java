/*
 * Memoizes the set of tag ids found for each entity id, in an LRUMap capped at CACHE_SIZE entries,
 * so the least recently used ids drop out and must be recomputed. Writers take the write lock with
 * a 100 ms timeout and report through a boolean whether the set was stored. Lookups read the map
 * directly. An id with any stored set, including an empty one, counts as processed, while isTagged
 * is true only when that set contains the tag.
 */
package com.intuit.identity.exptplatform.assignment;

import com.intuit.identity.exptplatform.assignment.util.LRUMap;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Cache of TaggedIds. The cached items may evict which will cause a recompute of the cache. Its an acceptable
 * tradeoff to ensure consumption of a constant size of memory. At most CACHE_SIZE records are held.
 */
public class TaggedIdList {
    /**
     * Capacity handed to LRUMap; it bounds memory at the cost of recomputing evicted ids.
     */
    private static final int CACHE_SIZE = 524288;
    public static final int WRITE_LOCK_TIMEOUT_MS = 100;
    public static final Integer NOT_TAGGED = -1;
    private Logger LOGGER = LoggerFactory.getLogger(TaggedIdList.class);
    ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    Map<String, Set<Integer>> idToTagsSetMap = new LRUMap<>(CACHE_SIZE);

    public boolean isIdInProcessedList(String id) {
        Set<Integer> tagSet = idToTagsSetMap.get(id);
        return tagSet != null;
    }

    /**
     * Returns false and leaves any earlier entry for the id untouched when the lock times out or
     * an exception is thrown. A null tags argument is stored as an empty set, so the id still
     * counts as processed but is tagged with nothing.
     */
    public boolean associateTagsWithID(String id, Set<Integer> tags) {
        boolean status = false;
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        boolean isLockHeld = false;
        try {
            // Waits at most WRITE_LOCK_TIMEOUT_MS. An interrupt while waiting is caught below and
            // yields false.
            isLockHeld = writeLock.tryLock(WRITE_LOCK_TIMEOUT_MS, TimeUnit.MILLISECONDS);
            if (isLockHeld) {
                if (tags == null) {
                    idToTagsSetMap.put(id, Collections.emptySet());
                } else {
                    idToTagsSetMap.put(id, tags);
                }
                status = true;
            } else {
                LOGGER.info("event=ASSOCIATE_TAGS_TO_ENTITY_ID, message=LOCK_TIME_OUT, entityId={}", id);
            }
        } catch (Exception e) {
            LOGGER.info("event=ASSOCIATE_TAGS_TO_ENTITY_ID, message=FAILURE, exception={}, entityId={}", e.getMessage(), id);
        } finally {
            // Unlocks only when tryLock succeeded, because unlocking a write lock the thread does
            // not hold throws IllegalMonitorStateException.
            if (isLockHeld) {
                writeLock.unlock();
            }
        }
        return status;
    }

    public boolean isTagged(String id, int tag) {
        Set<Integer> tagSet = idToTagsSetMap.get(id);
        // The int tag is boxed to Integer for contains. An unknown id gives false, just like an id
        // that lacks the tag.
        return tagSet != null && tagSet.contains(tag);
    }

    public void clear() {
        idToTagsSetMap.clear();
    }
}
