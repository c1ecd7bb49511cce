package com.intuit.uicomponents.designData;

import java.util.Map;

/**
 * The typed design values of one product-theme-component, keyed by the lowercased
 * element + state modifier + attribute (see IDSDesignDataManager.getResourceKey). It holds the
 * caller's map itself, not a copy: a product's values are written over the default ones in the
 * same map.
 */
public class Resources {
    private final Map<String, Object> map;

    public Resources(Map<String, Object> map) {
        this.map = map;
    }

    public Map<String, Object> getMap() {
        return map;
    }
}
