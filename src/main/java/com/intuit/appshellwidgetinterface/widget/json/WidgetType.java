/*
 * Maps widget kinds to the strings "web" and "native", both for Gson and for fromValue lookups.
 */
package com.intuit.appshellwidgetinterface.widget.json;

import com.google.gson.annotations.SerializedName;

public enum WidgetType {
    @SerializedName("web")
    WEB("web"),
    @SerializedName("native")
    NATIVE("native");

    private final String value;

    WidgetType(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match: "web" gives WEB, while "Web", null or any other value throws
     * IllegalArgumentException.
     */
    public static WidgetType fromValue(String value) {
        for (WidgetType type : WidgetType.values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException(value);
    }

    public String getValue() {
        return this.value;
    }
}
