/*
 * Holds a required, non-null Locale and renders it as URL parameters under the "locale" key.
 */
package com.intuit.intuitappshelllib;

import com.intuit.intuitappshelllib.util.Utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AppShellContext {

    public static final String KEY_LOCALE = "locale";

    private Locale locale;

    public AppShellContext(Locale locale) {
        if (locale == null) {
            throw new IllegalArgumentException("Cannot init AppShellContext with null Locale");
        }
        this.locale = locale;
    }

    public Map<String, String> getContextURLParameters() {
        Map<String, String> contextParams = new HashMap<>();
        // Locale.toString gives forms such as "en_US", which are lowercased to "en_us" before
        // Utils.toL10FormatLocale. A fresh map is built on every call.
        contextParams.put(KEY_LOCALE, Utils.toL10FormatLocale(this.locale.toString().toLowerCase()));
        return contextParams;
    }
}
