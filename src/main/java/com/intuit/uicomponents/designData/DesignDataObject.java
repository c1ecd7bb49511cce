package com.intuit.uicomponents.designData;

import java.util.HashMap;
import java.util.Map;

/**
 * Design data read from a product's design data JSON file: the file's version, the platform it is
 * made for, and the values per product, theme, component, element, state and attribute.
 */
public class DesignDataObject {
    private String version;
    private String platform;
    private Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>> product = new HashMap<>();

    public String getVersion() {
        return version;
    }

    public String getPlatform() {
        return platform;
    }

    /** product -> theme -> component -> element -> state -> attribute -> value */
    public Map<String, Map<String, Map<String, Map<String, Map<String, Map<String, String>>>>>> getProduct() {
        return product;
    }

    @Override
    public String toString() {
        return "DesignDataObject{version=" + version + ", platform=" + platform + ", product=" + product + "}";
    }
}
