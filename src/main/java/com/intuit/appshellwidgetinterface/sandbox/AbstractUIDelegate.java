package com.intuit.appshellwidgetinterface.sandbox;

import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.widget.WidgetElement;

import java.util.Map;

/**
 * Rendering of widget elements is done by the host, and the callback reports when the UI work is
 * complete.
 */
public abstract class AbstractUIDelegate extends BaseDelegate<AbstractUIDelegate> implements IUIDelegate {

    /**key for context argument **/
    static public String KEY_CONTEXT = "context";
    /**
     * Asynchronous method to allow widgets to handle displaying elements in the host application.
     * When this method is received by a host application, it should handle the rendering of the
     * elements specified in the widgetElements result list and invoke the callback with the result
     *
     * @param widgetId Id of the Widget that is sending the request
     * @param widgetElements Array of WidgetElement defining the UI to be displayed in the host application.
     * @param data User object that will be appended to the ICompletionCallback to identify the caller
     * @param handler ICompletionCallback object that will receive callback when UI actions are complete
     */
    public abstract void displayWidgetElements(String widgetId, WidgetElement[] widgetElements, final Map<String, Object> data, final ICompletionCallback handler);
}
