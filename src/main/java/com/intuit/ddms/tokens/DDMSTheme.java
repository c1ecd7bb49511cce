/*
 * Keeps a fixed registry of named themes, each pairing a name with an int resourceId. The static
 * block fills ALL_THEMES once, when the class is first loaded, and callers read the public final
 * fields directly.
 */
package com.intuit.ddms.tokens;

import java.util.ArrayList;
import java.util.List;

public class DDMSTheme {

    /**
     * Filled by the static block below in the order of its add calls, so index 0 is "Creditkarma"
     * and the last entry is "Turbotax".
     */
    public static final List<DDMSTheme> ALL_THEMES = new ArrayList<>();
    static {
        ALL_THEMES.add(new DDMSTheme("Creditkarma", R.style.DDMSCreditkarmaStyles));
        ALL_THEMES.add(new DDMSTheme("Intuit", R.style.DDMSIntuitStyles));
        ALL_THEMES.add(new DDMSTheme("Intuitnext", R.style.DDMSIntuitnextStyles));
        ALL_THEMES.add(new DDMSTheme("Mailchimp", R.style.DDMSMailchimpStyles));
        ALL_THEMES.add(new DDMSTheme("Mint", R.style.DDMSMintStyles));
        ALL_THEMES.add(new DDMSTheme("Neutral", R.style.DDMSNeutralStyles));
        ALL_THEMES.add(new DDMSTheme("Quickbooks", R.style.DDMSQuickbooksStyles));
        ALL_THEMES.add(new DDMSTheme("Quickbookshorizon", R.style.DDMSQuickbookshorizonStyles));
        ALL_THEMES.add(new DDMSTheme("Quickbooksnext", R.style.DDMSQuickbooksnextStyles));
        ALL_THEMES.add(new DDMSTheme("Ttexpress", R.style.DDMSTtexpressStyles));
        ALL_THEMES.add(new DDMSTheme("Ttfullservice", R.style.DDMSTtfullserviceStyles));
        ALL_THEMES.add(new DDMSTheme("Turbotax", R.style.DDMSTurbotaxStyles));
    }

    public final String name;

    /**
     * Whatever int was given to the constructor; the registry entries take theirs from R.style.
     */
    public final int resourceId;

    public DDMSTheme(String name, int resourceId) {
        this.name = name;
        this.resourceId = resourceId;
    }
}
