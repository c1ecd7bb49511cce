/*
 * Holds one shared instance that keeps agent profiles keyed by case owner and an in-memory LRU
 * cache of photo bitmaps keyed by photo URL. getInstance creates it on the first call, and later
 * calls return that same object.
 */
package com.intuit.se.response_history_android.model;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import java.util.HashMap;

public class AgentProfileManager {
    /**
     * A second updateProDetails call for the same owner replaces the stored profile.
     */
    HashMap<String, Pros> agentProfiles = new HashMap<>();

    private LruCache<String, Bitmap> memoryCache;

    private static AgentProfileManager instance;

    private AgentProfileManager() {
        // The budget is in kilobytes to match sizeOf; for example, a 256 MB heap gives 262144 KB,
        // so the cache holds up to 32768 KB of bitmaps before it evicts the least recently used
        // entry.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

        // Use 1/8th of the available memory for this memory cache.
        final int cacheSize = maxMemory / 8;
        memoryCache =  new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public static AgentProfileManager getInstance() {
        if (instance == null) {
            instance = new AgentProfileManager();
        }
        return instance;
    }

    public boolean hasAgentProfile(String caseOwner) {
        // Returns true for any key that was stored, including one whose profile is null.
        if (agentProfiles.containsKey(caseOwner)) {
            return true;
        }
        return false;
    }

    public void updateProDetails(String caseOwner, Pros proInfo) {
        agentProfiles.put(caseOwner, proInfo);
    }

    public Pros getAgentProfile(String caseOwner) {
        if (agentProfiles.containsKey(caseOwner)) {
            return agentProfiles.get(caseOwner);
        }
        return null;
    }

    private Bitmap getBitmapFromMemCache(String key) {
        return memoryCache.get(key);
    }

    public Bitmap getPhotoBitmap(String photoUrl){
        return memoryCache.get(photoUrl);
    }

    public void addBitmapToCache(String photoUrl, Bitmap bitmap){
        // The first bitmap cached for a URL is kept; later downloads of the same URL do not
        // replace it.
        if (getBitmapFromMemCache(photoUrl) == null) {
            memoryCache.put(photoUrl, bitmap);
        }
    }

}
