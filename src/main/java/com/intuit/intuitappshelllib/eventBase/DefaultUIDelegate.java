/*
 * Fallback UI delegate that refuses every request to display widget elements, logging the reason
 * and failing the callback.
 */
package com.intuit.intuitappshelllib.eventBase;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.sandbox.AbstractUIDelegate;
import com.intuit.appshellwidgetinterface.widget.WidgetElement;
import com.intuit.intuitappshelllib.AppShellErrorCodes;
import com.intuit.intuitappshelllib.Logger;

import java.util.Map;

public class DefaultUIDelegate extends AbstractUIDelegate {
    /**
     * Used as both the log text and the error message, so the two always match.
     */
    static final String DEFAULT_ERROR_STRING = "DefaultUIDelegate used because no IUIDelegate delegate provided by application.";

    @Override
    public void displayWidgetElements(String message, WidgetElement[] widgetElements, Map<String, Object> context, ICompletionCallback callback) {
        Logger.logError("DefaultUIDelegate", DEFAULT_ERROR_STRING);
        // Fails with the MissingDelegate error code. The callback must be non-null, while the
        // message, elements and context are ignored.
        callback.onFailure(
                new AppShellError(
                        "com.intuit.appshell",
                        AppShellErrorCodes.AppShellErrorCode.MissingDelegate.getValue(),
                        DEFAULT_ERROR_STRING
                )
        );
    }
}
