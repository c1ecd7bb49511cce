/*
 * Contract for receiving a named shell action event with its data and answering through a string
 * completion callback.
 */
package com.intuit.turbotaxuniversal.appshell.unified.listener;

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;

public interface UnifiedShellActionEventListener {
    void onActionEvent(String event, Object data, final ICompletionCallback<String> completionHandler);
}
