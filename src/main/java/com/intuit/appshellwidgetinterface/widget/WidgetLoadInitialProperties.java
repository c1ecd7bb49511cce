package com.intuit.appshellwidgetinterface.widget;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is a JSON serializable Map&lt;String, Object&gt;. Provides helper functions to quickly load and serialize from JSON.
 */
public class WidgetLoadInitialProperties extends HashMap<String, Object> {

    public static final String SUPPORT_NATIVE_ELEMENTS = "supportNativeElements";

    static final Gson GSON = new Gson();

    public WidgetLoadInitialProperties() {
        super();
    }

    public WidgetLoadInitialProperties(String json) {
        super();
        initFromJson(json);
    }

    public WidgetLoadInitialProperties(Map<String, Object> m) {
        super(m);
    }

    public Object get(String key, Object defaultValue) {
        return containsKey(key) ? super.get(key) : defaultValue;
    }

    public String toJson() {
        return GSON.toJson(this);
    }

    protected void initFromJson(String json) {
        /* Ensure that passing null results in empty dictionary rather than a NPE */
        if (json == null || json.equals("")) {
            json = "{}";
        }
        Map<String, Object> paramsMap = GSON.fromJson(json, Map.class);
        putAll(paramsMap);
    }
}
