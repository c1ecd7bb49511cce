/*
 * Contract a host implements to run named actions for a widget, reporting back through a
 * completion callback.
 */
package com.intuit.appshellwidgetinterface.sandbox;

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;

import java.util.Map;

public interface IActionDelegate extends IDelegate {

    /**
     * Interface fields are implicitly static and final.
     */
    static public String KEY_CONTEXT = "context";
    static public String KEY_DATA = "data";
    void doAction(String action, final Map<String, Object> context, final Map<String, Object> data,  final ICompletionCallback callback);
}
