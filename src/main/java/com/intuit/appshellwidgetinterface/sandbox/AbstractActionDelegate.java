package com.intuit.appshellwidgetinterface.sandbox;

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;

import java.util.Map;

/**
 * This class defines the asynchronous delegate information that the widget will receive.  When a host application receives a call
 * to doAction, it will invoke this class's doAction implementation to complete the action on the host application's behalf.
 *
 */
public abstract class AbstractActionDelegate extends BaseDelegate<AbstractActionDelegate> implements IActionDelegate {

    /**key for context argument **/
    static public String KEY_CONTEXT = "context";

    /**key for data argument **/
    static public String KEY_DATA = "data";

    /**
     * Implementations finish through the callback rather than a return value, so the host can
     * complete the action asynchronously.
     */
    public abstract void doAction(String actionName, final Map<String, Object> context, final Map<String, Object> data, final ICompletionCallback callback);
}
