package com.intuit.feedbackloopsdk;

import com.google.gson.Gson;

/**
 * Helpers of the feedback loop SDK.
 */
final class Utils {

    private static final Gson GSON = new Gson();

    private Utils() {
    }

    /**
     * An independent copy of object (a session or a data map) made through its JSON form, so the
     * copy can be sent while the original is cleared or changed; null gives null.
     */
    @SuppressWarnings("unchecked")
    static <T> T getDeepClone(T object) {
        if (object == null) {
            return null;
        }
        return (T) GSON.fromJson(GSON.toJson(object), object.getClass());
    }
}
