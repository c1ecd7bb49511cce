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
 * Performance Delegate
 */
public interface IPerformanceDelegate extends IDelegate {
  /**
   *  Create a counter CI with the given name and attributes and return 
   *  it through the callback ICustomerInteractionCallback onCIStart method.
   *
   * @param name
   * @param attributes
   * @param callback
   */
  void createCounterCustomerInteraction(
    String name,
    Map<String, String> attributes,
    ICustomerInteractionCallback<CustomerInteraction<CounterMetric>> callback
  );

  /**
   * 2nd createCounterCustomerInteraction method with trackOnly flag
   *
   * Create a counter CI with the given name and attributes and return 
   * it through the callback ICustomerInteractionCallback onCIStart method.
   *
   * @param name
   * @param attributes
   * @param trackOnly
   * @param callback
   */
  void createCounterCustomerInteraction(
    String name,
    Map<String, String> attributes,
    boolean trackOnly,
    ICustomerInteractionCallback<CustomerInteraction<CounterMetric>> callback
  );

  /**
   * Create a timed CI with the given name and attributes and return it 
   * through the callback ICustomerInteractionCallback onCIStart method.
   *
   * @param name
   * @param attributes
   * @param callback
   */
  void createTimedCustomerInteraction(
    String name,
    Map<String, String> attributes,
    ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>> callback
  );

  /**
   * 2nd createTimedCustomerInteraction method with trackOnly flag
   *
   * Create a timed CI with the given name and attributes and return it 
   * through the callback ICustomerInteractionCallback onCIStart method.
   *
   * @param name
   * @param attributes
   * @param trackOnly
   * @param callback
   */
  void createTimedCustomerInteraction(
    String name,
    Map<String, String> attributes,
    boolean trackOnly,
    ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>> callback
  );

  /**
   *  Create child timed CI with the given id and attributes and return it 
   *  through the callback ICustomerInteractionCallback onCIStart method
   *
   * @param parentId
   * @param name
   * @param attributes
   * @param callback
   */
  void createChildTimedCustomerInteraction(
    String parentId,
    String name,
    Map<String, String> attributes,
    ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>> callback
  );

  /**
   * Create a GENERIC type CI with the given name and metric type and 
   * attributes and return it through the callback ICustomerInteractionCallback 
   * onCIStart method.
   *
   * @param metricClass
   * @param name
   * @param attributes
   * @param callback
   * @param <T>
   */
  <T extends BaseMetric> void createCustomerInteraction(
    Class<T> metricClass,
    String name,
    Map<String, String> attributes,
    ICustomerInteractionCallback<CustomerInteraction<T>> callback
  );

  /**
   * 2nd createCustomerInteraction method with trackOnly flag
   *
   *  Create a GENERIC type CI with the given name and metric type and 
   *  attributes and return it through the callback 
   *  ICustomerInteractionCallback onCIStart method.
   *
   * @param metricClass
   * @param name
   * @param attributes
   * @param trackOnly
   * @param callback
   * @param <T>
   */
  <T extends BaseMetric> void createCustomerInteraction(
    Class<T> metricClass,
    String name,
    Map<String, String> attributes,
    boolean trackOnly,
    ICustomerInteractionCallback<CustomerInteraction<T>> callback
  );

  /**
   * Retrieve the CI and its info with the given ID and return it through
   * the callback
   *
   * @param id
   * @param callback
   */
  void getCustomerInteraction(
    String id,
    ICustomerInteractionCallback<CustomerInteraction> callback
  );

  /**
   * endCustomerInteraction
   * 
   * @param id 
   * @param status
   * @param trackOnly
   * @param callback
   */
  void endCustomerInteraction(
    String id,
    CIStatus status,
    boolean trackOnly,
    ICustomerInteractionCallback<CustomerInteraction> callback
  );

  /**
   * 2nd endCustomerInteraction method with attributes
   * 
   * @param id 
   * @param status
   * @param trackOnly
   * @param attributes
   * @param callback
   */
  void endCustomerInteraction(
    String id,
    CIStatus status,
    boolean trackOnly,
    HashMap<String, String> attributes,
    ICustomerInteractionCallback<CustomerInteraction> callback
  );

  /**
   * Starts action tracking with given label and start time
   *
   * @param label
   * @param startTime
   */
  void trackActionStart(String label, Date startTime);

  /**
   * Ends action tracking with given label and end time
   *
   * @param label
   * @param endTime
   */
  void trackActionEnd(String label, Date endTime);

  /**
   * Get tracing propagation headers so they can be added to networking request
   *
   * @param url
   * @return
   */
  Map<String, String> getTracePropagationHeaders(String url);

  /**
   * Sends the metrics directly
   * 
   * @param event
   */
  void sendMetrics(PerformanceEvent event);
}
