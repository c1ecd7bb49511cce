package com.dorrotro.android.client.utils;

import java.util.ArrayList;

/**
 * UI that lets the user pick one of several user names.
 */
public abstract class UserSelectionUI {
    /**
     * @return index of the chosen entry; a value outside the list means cancelled (-2: cancelled
     * by the system)
     */
    public abstract int openUI(ActivityProxy activityProxy, ArrayList<String> items, boolean showWhenLocked);
}
