package com.intuit.turbotaxuniversal.appshell.unified.listener;

/**
 * Listener for data change events.
 */
public interface UnifiedShellDataChangeEventListener {
    /**
     * Called with the key whose data changed.
     */
    public void onDataChanged(final String dataKey);
}
