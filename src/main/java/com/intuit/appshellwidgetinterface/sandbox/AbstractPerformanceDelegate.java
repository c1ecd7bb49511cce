package com.intuit.appshellwidgetinterface.sandbox;

import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback;
import com.intuit.appshellwidgetinterface.performance.BaseMetric;
import com.intuit.appshellwidgetinterface.performance.CIStatus;
import com.intuit.appshellwidgetinterface.performance.CounterMetric;
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction;
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent;
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * stopAllTimers does nothing by default; hosts that keep running timers should override it.
 */
public abstract class AbstractPerformanceDelegate extends BaseDelegate<AbstractPerformanceDelegate> implements IPerformanceDelegate {


    /**
     * Stops all perfromance related timers
     */
    public void stopAllTimers() {

    }

    /**
     * [OPTIONAL]
     * Returns a map object of headers that a widget can add to its request  to be used in tracing and as correlation ids for the request.
     * This is an optional method in that some host applications may support it and others may not.
     * The headers should be added to the headers of the request for the http request library (whatever that may be)
     *  The headers are invalid if the parent id is a non guid string
     *
     * @param parentId id to be used to extract trace info from. This can allow sending a trace that is a child or peer of the trace referenced by this id.
     * @return map of headers where the key is the header name. The value is the header value to be added to (or overwritten) on the headers of the request.
     */
    public abstract Map<String, String> getTracePropagationHeaders(String parentId);

    /**
     * register or start the  tracking of an action event by name. this is primarily used to track interactions with UI elements such as buttons.
     * @param action - the full name of the action
     * @param startTime  - the start time of the action. if this is null, it will be set to the current time.
     */
    public abstract void trackActionStart(String action, Date startTime);

    /**
     * ends the tracking of ann action event logged previously.
     * If startEvent was not previously called for action Name, this event is treated as a point in time event.
     * @param action the full name of the action
     * @param endTime the date of the action. if this is null, it will be set to the current date.
     */
    public abstract void trackActionEnd(String action, Date endTime);

    /**
     * Send metrics for the current widget
     * @param performanceEvent The performance event to send
     */
    public abstract void sendMetrics(PerformanceEvent performanceEvent);

    /**
     * Creates and starts a customer interaction with the current widget using the provided metric and additional info.
     * @param metricType The type of metric to be used for the customer interaction
     * @param name  The name of the customer interaction to be started
     * @param additionalInfo Any additional info for the customer interaction
     * @param callback A callback function that is invoked with the created CustomerInteraction
     * @param <T> The type of metric to be used. The type must extend BaseMetric
     */
    public abstract <T extends BaseMetric> void createCustomerInteraction(Class<T> metricType, String name,  Map<String, String> additionalInfo, ICustomerInteractionCallback<CustomerInteraction<T>> callback);

    /**
     * Creates a customer interaction with the current widget using the provided metric and additional info.
     * @param metricType The type of metric to be used for the customer interaction
     * @param name  The name of the customer interaction to be created
     * @param additionalInfo Any additional info for the customer interaction
     * @param start If true start the customer interaction.
     * @param callback A callback function that is invoked with the created CustomerInteraction
     * @param <T> The type of metric to be used. The type must extend BaseMetric
     */
    public abstract <T extends BaseMetric> void createCustomerInteraction(Class<T> metricType, String name, Map<String, String> additionalInfo, boolean start, ICustomerInteractionCallback<CustomerInteraction<T>> callback);

    /**
     * Creates a timed customer interaction with the current widget  and additional info.
     * @param name  The name of the customer interaction to be created
     * @param additionalInfo Any additional info for the customer interaction
     * @param callback A callback function that is invoked with the created CustomerInteraction
     */

    public abstract void createTimedCustomerInteraction(String name, Map<String, String> additionalInfo, ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>> callback);

    /**
     * Creates a timed customer interaction with the current widget  and additional info.
     * @param name  The name of the customer interaction to be created
     * @param additionalInfo Any additional info for the customer interaction
     * @param start Whether to start the timer or not
     * @param callback A callback function that is invoked with the created CustomerInteraction
     */
    public abstract void createTimedCustomerInteraction(String name, Map<String, String> additionalInfo, boolean start, ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>> callback);

    /**
     * Creates a timed customer interaction as a child to a customer interaction with the current widget  and additional info.
     * @param parentId The Id of the parent customer interaction
     * @param name  The name of the customer interaction to be created
     * @param additionalInfo Any additional info for the customer interaction
     * @param callback A callback function that is invoked with the created CustomerInteraction
     */

    public abstract void createChildTimedCustomerInteraction(String parentId, String name, Map<String, String> additionalInfo, ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>> callback);

    /**
     * Creates and starts a customer interaction with the given name that does not require timed metrics.
     * These types of interactions can be used to track counter or device aggregated metrics.
     * In practice they are really lightweight performance events that can provide aggregated info and attempt numbers for customer interactions .
     * @param name  The name of the customer interaction to be create
     * @param additionalInfo Any additional info for the customer interaction
     * @param start Whether to start the interaction or not
     * @param callback A callback function that is invoked with the created CustomerInteraction
     */
    public abstract void createCounterCustomerInteraction(String name, Map<String, String> additionalInfo, boolean start, ICustomerInteractionCallback<CustomerInteraction<CounterMetric>> callback);

    /**
     * Creates a customer interaction with the given name that does not require timed metrics.
     * These types of interactions can be used to track counter or device aggregated metrics.
     * In practice they are really lightweight performance events that can provide aggregated info and attempt numbers for customer interactions and not much else .
     * @param name  The name of the customer interaction to be create
     * @param additionalInfo Any additional info for the customer interaction
     * @param callback A callback function that is invoked with the created CustomerInteraction
     */


    public abstract void createCounterCustomerInteraction(String name, Map<String, String> additionalInfo, ICustomerInteractionCallback<CustomerInteraction<CounterMetric>> callback);

    /**
     * Ends the customer interaction with the given ID
     * @param id The ID of the customer interaction
     * @param status The status of the customer interaction
     * @param degraded Whether the customer interaction was degraded
     * @param callback A callback function that is invoked with the ended CustomerInteraction
     */
    public abstract void endCustomerInteraction(String id, CIStatus status, boolean degraded, ICustomerInteractionCallback<CustomerInteraction> callback);

    /**
     * Ends the customer interaction with the given ID adding additional metadata.
     * @param id The ID of the customer interaction
     * @param status The status of the customer interaction
     * @param degraded  Whether the CI went into a degraded mode
     * @param additionalInfo the additional info to add to the CI
     * @param callback A callback function that is invoked with the ended CustomerInteraction
     */
    public abstract void endCustomerInteraction(String id, CIStatus status, boolean degraded, final HashMap<String, String> additionalInfo, ICustomerInteractionCallback<CustomerInteraction> callback);

    /**
     * Returns the customer interaction with the given ID
     * @param id The ID of the customer interaction
     * @param callback A callback function that is invoked with the found customer interaction
     */
    public abstract void getCustomerInteraction(String id, ICustomerInteractionCallback<CustomerInteraction> callback);

}
