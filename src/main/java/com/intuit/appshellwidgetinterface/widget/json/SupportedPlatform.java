/*
 * Platforms a descriptor can list. @SerializedName makes Gson read and write "iOS", "android" and
 * "browser" instead of the constant names.
 */
package com.intuit.appshellwidgetinterface.widget.json;

import com.google.gson.annotations.SerializedName;

public enum SupportedPlatform {

    @SerializedName("iOS")
    IOS("iOS"),
    @SerializedName("android")
    ANDROID("android"),
    @SerializedName("browser")
    BROWSER("browser");

    private final String value;

    SupportedPlatform(String value) {
        this.value = value;
    }
}
