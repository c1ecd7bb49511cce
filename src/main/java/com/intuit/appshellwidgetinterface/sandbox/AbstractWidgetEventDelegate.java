package com.intuit.appshellwidgetinterface.sandbox;

import java.util.Map;

/**
 * Delivery is one-way: handleEvent takes no callback, so the widget receives no result.
 */
public abstract class AbstractWidgetEventDelegate extends BaseDelegate<AbstractWidgetEventDelegate> implements IWidgetEventDelegate {

    /**key for context argument **/
    static public String KEY_CONTEXT = "context";

    /**key for eventData argument **/
    static public String KEY_EVENT_DATA = "eventData";

    /**
     * Event handlers are called by widget to report an event. The widget that raised the event is part of the context
     *
     * @param event     The name of the event being sent
     * @param context   Context object of the event that will be appended by the callback recipient
     * @param eventData Parameter containing the data to be passed to the event handler
     */
    public abstract void handleEvent(String event, final Map<String, Object> context, final Map<String, Object> eventData);

}
