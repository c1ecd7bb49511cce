package com.intuit.common.model;

import java.util.Map;

/**
 * Names the class that renders a component (looked up by reflection) and the configuration map
 * from the builder's platform mappings that the component reads, such as its layout.
 */
public class SCPlayerComponentDescriptor {

    private String clazz;

    private Map<String, Object> configuration;

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public Map<String, Object> getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Map<String, Object> configuration) {
        this.configuration = configuration;
    }
}
