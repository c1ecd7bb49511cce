package com.intuit.appshellwidgetinterface.sandbox;

import java.util.Map;

/**
 * IHelpDelegate
 */
public interface IHelpDelegate extends IDelegate {

    /**
     * constant context key name
     */
    String WIDGET_ID = "widgetId";

    /**
     * logic to show help panel
     *
     * @param helpParams
     * @param context
     */
    void showHelp(Map<String, Object> helpParams, Map<String, Object> context);
}
