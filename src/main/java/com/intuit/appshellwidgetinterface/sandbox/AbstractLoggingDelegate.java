package com.intuit.appshellwidgetinterface.sandbox;

import java.util.List;
import java.util.Map;

/**
 * Only clear has a default, which does nothing; every other logging operation must be supplied by
 * the host.
 */
public abstract class AbstractLoggingDelegate extends BaseDelegate<AbstractLoggingDelegate> implements ILoggingDelegate{


    /**
     * Log a message - The message should be logged as-is. Call log as soon as possible.
     * @param logLevelType The log level that the message should be logged with
     * @param throwables List of Throwables to be added to the log.
     * @param data A map of data for the message. The data for the message will be included.
     */
    public abstract void logMultipleThrowables(LogLevelType logLevelType, List<Throwable> throwables, Map<String, Object> data);

    /**
     * Log a message - The message should be logged as-is. Call log as soon as possible.
     * @param logLevelType The log level that the message should be logged with
     * @param message The message to log
     * @param data A map of data for the message. The data for the message will be included.
     */
    public abstract void log(LogLevelType logLevelType, String message, Map<String, Object> data);

    /**
     * Clear warning. Does nothing by default.
     */
    @Override
    public void clear() {
    }

    /**
     * Flush warning. If log doesn't stage the logging to be sent then this will immediately be flushed.
     */
    public abstract void flush();

    /**
     * Registers a destination alias for events.
     * @param destinationAlias The alias to be used
     */
    public abstract void registerAppDestinationAlias(String destinationAlias);

    /**
     * Unregisters the destination alias for application level logging
     */
    public abstract void unregisterAppDestinationAlias();

    /**
     * Registers a destination alias for events. If a null destination is specified then the destination will be cleared.
     * @param widgetId Identifier to the widget that should have it's destination cleared
     * @param destinationAlias if destinationAlias is null then the widget's destination alias will be cleared
     */
    public abstract void registerWidgetDestinationAlias(String widgetId, String destinationAlias);

    /**
     * Unregisters the source destination alias for the widget
     */
    public abstract void unregisterWidgetDestinationAlias(String widgetId);
}
