package com.intuit.common.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One view definition of the builder: the metadata type or id it answers to, the class and
 * configuration that render it, and the asset, component, field and action definitions it maps
 * JSON types to. A list that the definition lacks stays null.
 */
public class SCPlayerViewDescriptor extends SCPlayerComponentDescriptor {

    private String identifier;

    private String type;

    private List<HashMap<String, Object>> assets;

    private List<HashMap<String, Object>> components;

    private List<HashMap<String, Object>> fields;

    private Map<String, Object> actions;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<HashMap<String, Object>> getAssets() {
        return assets;
    }

    public void setAssets(List<HashMap<String, Object>> assets) {
        this.assets = assets;
    }

    public List<HashMap<String, Object>> getComponents() {
        return components;
    }

    public void setComponents(List<HashMap<String, Object>> components) {
        this.components = components;
    }

    public List<HashMap<String, Object>> getFields() {
        return fields;
    }

    public void setFields(List<HashMap<String, Object>> fields) {
        this.fields = fields;
    }

    public Map<String, Object> getActions() {
        return actions;
    }

    public void setActions(Map<String, Object> actions) {
        this.actions = actions;
    }
}
