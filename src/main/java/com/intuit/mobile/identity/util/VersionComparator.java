package com.intuit.mobile.identity.util;

/**
 * Compares dotted version strings ("4.4.2") token by token as numbers. A missing token counts as
 * 0 and a token that is not a number compares by its leading digits (0 when there are none).
 */
public class VersionComparator {

    /** -1, 0 or 1 as the first version is lower than, equal to or higher than the second. */
    public int compare(String first, String second) {
        return compareToMaxTokenDepth(first, second, Integer.MAX_VALUE);
    }

    /**
     * Like {@link #compare} but only the first maxTokenDepth tokens are looked at, so with a depth
     * of 2 "7.1.1" and "7.1.2" are equal.
     */
    public int compareToMaxTokenDepth(String first, String second, int maxTokenDepth) {
        String[] a = tokens(first);
        String[] b = tokens(second);
        int depth = Math.min(Math.max(a.length, b.length), maxTokenDepth);
        for (int i = 0; i < depth; i++) {
            int x = i < a.length ? number(a[i]) : 0;
            int y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static String[] tokens(String version) {
        if (version == null || version.trim().isEmpty()) {
            return new String[0];
        }
        return version.trim().split("\\.");
    }

    private static int number(String token) {
        int end = 0;
        while (end < token.length() && Character.isDigit(token.charAt(end))) {
            end++;
        }
        if (end == 0) {
            return 0;
        }
        try {
            return Integer.parseInt(token.substring(0, end));
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }
}
