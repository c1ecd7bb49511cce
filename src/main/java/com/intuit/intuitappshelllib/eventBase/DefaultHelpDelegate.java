package com.intuit.intuitappshelllib.eventBase;

import com.intuit.appshellwidgetinterface.sandbox.AbstractHelpDelegate;
import com.intuit.intuitappshelllib.Logger;

import java.util.Map;

/**
 * This class only logs; no help UI is shown.
 */
public class DefaultHelpDelegate extends AbstractHelpDelegate {

    private final String TAG = DefaultHelpDelegate.class.getSimpleName();
    /**
     * Logs the help request received from a widget.
     *
     * @param helpData   Dictionary containing the display information for the current help request.
     * @param helpContext Dictionary containing the context information associated with the current.
     */
    @Override
    public void showHelp(Map<String, Object> helpData, Map<String, Object> helpContext) {
        // Either map may be null; each is replaced by a placeholder text in the log.
        Logger.logDebug(TAG, "Received help message from widget. Data: " + ((helpData != null) ? helpData.toString(): "Data is null") + " and context: " + ((helpContext != null) ? helpContext.toString(): "Context is null"));
    }

}
