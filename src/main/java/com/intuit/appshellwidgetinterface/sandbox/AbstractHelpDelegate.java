/*
 * Abstract base for host delegates that show help, joining BaseDelegate with IHelpDelegate.
 */
package com.intuit.appshellwidgetinterface.sandbox;

import java.util.Map;

/**
 * Its WIDGET_ID key is an instance field, not static.
 */
public abstract class AbstractHelpDelegate extends BaseDelegate<AbstractHelpDelegate> implements IHelpDelegate {

    /**key for widgetId argument **/
    public String WIDGET_ID = "widgetId";

    public abstract void showHelp(final Map<String, Object> context, final Map<String, Object> data);
}
