/*
 * Abstract base for host delegates that fetch app data, joining the BaseDelegate type with the
 * IAppDataDelegate contract.
 */
package com.intuit.appshellwidgetinterface.sandbox;

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;

import java.util.Map;

public abstract class AbstractAppDataDelegate extends BaseDelegate<AbstractAppDataDelegate> implements IAppDataDelegate {

    /**key for context argument **/
    static public String KEY_CONTEXT = "context";

    /**key for data argument **/
    static public String KEY_DATA = "data";

    /**
     * Returns nothing, so any fetched data has to come back to the caller through the callback.
     */
    public abstract void getData(final Map<String, Object> context, final Map<String, Object> data, final ICompletionCallback callback);
}
