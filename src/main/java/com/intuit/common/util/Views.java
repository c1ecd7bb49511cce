package com.intuit.common.util;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lookups in a view tree by the tags that the player sets on its views (asset identifiers, action
 * names).
 */
public final class Views {

    private Views() {
    }

    /**
     * Every view below root (root itself not included) whose tag equals tag, depth first in child
     * order, so the first entry is the first such view in layout order. Empty when none matches.
     */
    public static List<View> find(ViewGroup root, Object tag) {
        List<View> found = new ArrayList<View>();
        collect(root, tag, found);
        return found;
    }

    private static void collect(ViewGroup parent, Object tag, List<View> found) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (tag != null && tag.equals(child.getTag())) {
                found.add(child);
            }
            if (child instanceof ViewGroup) {
                collect((ViewGroup) child, tag, found);
            }
        }
    }
}
