/*
 * Nav entry with a path, label, priority and a list of child entries.
 */
package com.intuit.intuitappshelllib.extensions.types;

import java.util.ArrayList;
import java.util.List;

public class NavItem {
    public final List<NavItem> navItems = new ArrayList<>();
    public String path;
    public String label;
    public int priority;
}
