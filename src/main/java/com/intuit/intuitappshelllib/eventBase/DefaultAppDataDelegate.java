package com.intuit.intuitappshelllib.eventBase;

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.sandbox.AbstractAppDataDelegate;
import com.intuit.intuitappshelllib.Logger;

import java.util.Map;

public class DefaultAppDataDelegate extends AbstractAppDataDelegate {

    /**
     * Logs "null" when data has no "data" entry. The callback always succeeds with
     * a null result.
     */
    @Override
    public void getData(Map<String, Object> data, Map<String, Object> context, ICompletionCallback callback) {
        Logger.logDebug("DataDelegate", String.valueOf(data.get("data")));
        callback.onSuccess(null);
    }
}
