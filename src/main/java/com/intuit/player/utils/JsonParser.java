package com.intuit.player.utils;

import java.util.Map;

/**
 * Holds one JSON object and hands out its top-level sections as HashMaps and ArrayLists (leaf
 * values as strings, as ResponseHelper reads them).
 */
public class JsonParser {
    private final Map<String, Object> content;

    /**
     * Text that is not a JSON object gives a parser without sections.
     */
    public JsonParser(String json) {
        content = json == null ? null : ResponseHelper.getMap(json);
    }

    /**
     * The value of the top-level key, or null when there is none.
     */
    public Object getSection(String key) {
        return content == null ? null : content.get(key);
    }
}
