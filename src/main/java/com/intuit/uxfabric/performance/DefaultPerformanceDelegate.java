/*
 * Turns timed actions, app backgrounding and one-off performance events into AppDMetricRequest
 * records and inserts them into the AppDynamicsRT item queue. It also keeps customer interactions
 * in memory until they are ended. Action timing works in pairs: trackActionStart stores a start
 * time, an interruption tracker and a partly filled request under the action name. trackActionEnd
 * reads all three back, fills in duration and interruption offset, publishes the request and
 * removes the entries. onBackground flags open performance requests and opens an
 * "appLifeCycleBackground" record; onForeground adds the background span to every interruption
 * tracker, then publishes that record. All maps are static, so every instance shares the same
 * timers, pending requests and interactions.
 */
package com.intuit.uxfabric.performance;

import android.text.TextUtils;

import com.appdynamics.eumagent.runtime.Instrumentation;
import com.google.gson.Gson;
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.ICustomerInteractionCallback;
import com.intuit.appshellwidgetinterface.performance.BaseMetric;
import com.intuit.appshellwidgetinterface.performance.CIStatus;
import com.intuit.appshellwidgetinterface.performance.CounterMetric;
import com.intuit.appshellwidgetinterface.performance.CustomerInteraction;
import com.intuit.appshellwidgetinterface.performance.PerformanceEvent;
import com.intuit.appshellwidgetinterface.performance.PerformanceMetric;
import com.intuit.appshellwidgetinterface.sandbox.AbstractPerformanceDelegate;
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.appshellwidgetinterface.utils.BaseMetricUtils;
import com.intuit.intuitappshelllib.AppShellErrorCodes;
import com.intuit.intuitappshelllib.Logger;
import com.intuit.intuitappshelllib.MetricUtils;
import com.intuit.intuitappshelllib.config.ConfigManager;
import com.intuit.uxfabric.performance.appd.AppDMetricRequest;
import com.intuit.uxfabric.performance.appd.AppDynamicsRT;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The sandbox given through setSandbox supplies user, realm, host app and widget context. Each
 * getSandbox() result is checked for null before use, so the delegate still builds requests
 * without a sandbox, just with fewer fields set.
 */
public class DefaultPerformanceDelegate extends AbstractPerformanceDelegate {
    private final String TAG = "PerformanceDelegate";

    /**
     * Start time in epoch milliseconds per action name, plus the reserved key
     * "appLifeCycleBackground" while the app is in the background.
     */
    private static ConcurrentHashMap<String, Long> startTimerHashMap;
    /**
     * Requests built at action start or at backgrounding and completed at action end or
     * foregrounding; the keys match those in startTimerHashMap.
     */
    private static ConcurrentHashMap<String, AppDMetricRequest> eventHashMap;
    /**
     * Customer interactions that have been started and not yet ended, keyed by name. A second
     * create with the same name either returns the stored one or replaces it.
     */
    private static ConcurrentHashMap<String, CustomerInteraction> customerInteractionHashMap;
    /**
     * Per-action metric that collects background interruptions while the action runs; its
     * interrupted duration becomes interruptOffset when the action ends.
     */
    private static ConcurrentHashMap<String, PerformanceMetric> interruptionHashMap;
    /**
     * Time of the latest onBackground call. The next foreground uses it as the start of the
     * interruption, and resumeAllTimersByForegrounding clears it afterwards.
     */
    private static Date backgroundedAt;
    private SimpleDateFormat df;

    static {
        // The maps are created once per class load, so they exist before any instance and outlive
        // it. ConcurrentHashMap rejects null keys, so a null action name fails inside the try
        // blocks below and is only logged.
        startTimerHashMap = new ConcurrentHashMap<>();
        eventHashMap = new ConcurrentHashMap<>();
        interruptionHashMap = new ConcurrentHashMap<>();
        customerInteractionHashMap = new ConcurrentHashMap<>();
    }

    public DefaultPerformanceDelegate() {
        super();
        // Every timestamp in a request uses this pattern. ZZ prints a numeric offset such as
        // +0000, with no colon.
        df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ");
        // Prepares the shared queue that publishMetrics inserts into; this runs on every
        // construction.
        AppDynamicsRT.INSTANCE.createAppDynamicsRTItemQueue();
    }
    public DefaultPerformanceDelegate(ISandbox sandbox) {
        // The default setup runs first, then the sandbox is attached so the request builders can
        // read context from it.
        this();
        setSandbox(sandbox);
    }
    /**
     * Opens a timer for actionName. It records the start (the given time, or now when null) and
     * builds a request carrying context, metric type and event type. The request waits in
     * eventHashMap until trackActionEnd. Exceptions are logged and swallowed, so entries stored
     * before a failure stay in place.
     */
    @Override
    public void trackActionStart(String actionName, Date time) {
        try {
            Long startTime = storeRUMTimers(actionName, time);

            String eventName = actionName;
            // A name containing "##" is passed to BaseMetricUtils for the event name used as
            // timerName, while the full actionName stays the map key for all later lookups.
            if (actionName.contains("##")) {
                eventName = BaseMetricUtils.INSTANCE.getPerformanceEventName(actionName);
            }
            // endTime is null here, so the metric-type step sets only startTime and skips
            // duration. The event is a plain PerformanceEvent, so the event-type step sets
            // eventType to "Performance".
            PerformanceEvent<PerformanceMetric> performanceEvent = new PerformanceEvent<>(
                    new PerformanceMetric(eventName, new Date(startTime),
                            null), new HashMap<String, String>());
            AppDMetricRequest appDMetricRequest = new AppDMetricRequest();
            updateAppDMetricRequest(performanceEvent, appDMetricRequest);
            updateAppDMetricRequestOnMetricType(performanceEvent, appDMetricRequest);
            updateAppDMetricRequestOnEventType(performanceEvent, appDMetricRequest);
            // The duration stays -1 until trackActionEnd replaces it with end minus start.
            appDMetricRequest.durationMilS = -1f;

            // Keyed by the full action name, so starting the same action again before it ends
            // replaces the earlier request and start time.
            eventHashMap.put(actionName, appDMetricRequest);
            // Starts the AppDynamics agent's own timer under the same name. trackActionEnd stops
            // it only when a metric is actually published.
            Instrumentation.startTimer(actionName);
            Logger.logInfo(TAG, " trackActionStart appDMetricRequest: " + new Gson().toJson(appDMetricRequest));

        } catch (Exception e) {
            Logger.logError(TAG, " trackActionStart exception: "+e.fillInStackTrace());
        }
    }

    /**
     * Stores the start in epoch ms and opens a fresh interruption tracker named actionName +
     * "Interruptions". The tracker starts at the current clock, not at the given time. The method
     * returns the stored start so the caller uses the same value: time = 1000 ms stores and
     * returns 1000, and time = null stores the current clock.
     */
    protected Long storeRUMTimers(String actionName, Date time) {
        long startTime = System.currentTimeMillis();
        if (time != null) {
            startTime = time.getTime();
        }
        startTimerHashMap.put(actionName, startTime);
        interruptionHashMap.put(actionName, new PerformanceMetric(actionName + "Interruptions", new Date(), null));
        return startTime;
    }

    /**
     * Closes the timer opened by trackActionStart. It publishes only when a pending request exists
     * and the end is strictly after the start. Unless an exception is thrown earlier, the request,
     * start time and interruption tracker are removed afterwards whether or not anything was
     * published. This means each start publishes at most once.
     */
    @Override
    public void trackActionEnd(String actionName, Date time) {
        try {
            // Unboxing throws NullPointerException when no start was stored for this name. The
            // catch below logs it, and nothing is published or removed.
            long startTime = startTimerHashMap.get(actionName);

            long endTime = System.currentTimeMillis();
            if (time != null) {
                endTime = time.getTime();
            }
            AppDMetricRequest appDMetricRequest = eventHashMap.get(actionName);
            String eventName = actionName;
            if (actionName.contains("##")) {
                eventName = BaseMetricUtils.INSTANCE.getPerformanceEventName(actionName);
            }
            PerformanceEvent<PerformanceMetric> performanceEvent = new PerformanceEvent<>(
                    new PerformanceMetric(eventName, new Date(startTime),
                            new Date(endTime)), new HashMap<String, String>());

            // For example, start 1000 and end 1750 give durationMilS 750. An end equal to or
            // before the start, or an end with no pending request, publishes nothing.
            if (appDMetricRequest != null && endTime > startTime) {
                // This event's additional info is an empty map, so widget id and version fall back
                // to the sandbox's widget info when a context delegate exists.
                updateAppDMetricRequestWidgetInfo(performanceEvent, appDMetricRequest);
                appDMetricRequest.endTime = df.format(new Date(endTime));
                appDMetricRequest.durationMilS = (float) (endTime - startTime);
                // The offset is the tracker's interrupted duration, which
                // resumeAllTimersByForegrounding feeds through addInterruption for each background
                // span.
                if (interruptionHashMap.get(actionName) != null) {
                    appDMetricRequest.interruptOffset = interruptionHashMap.get(actionName).getInteruptedDuration();
                }
                Logger.logInfo(TAG, "publishMetrics happened from trackActionEnd ");
                publishMetrics (appDMetricRequest);
                // The agent timer is stopped only after publishMetrics returns without throwing.
                Instrumentation.stopTimer(actionName);
            } else {
                Logger.logInfo(TAG, "  publishMetrics not happened from trackActionEnd ");
            }
            eventHashMap.remove(actionName);
            removeRUMTimers(actionName);
        } catch (Exception e) {
            Logger.logError(TAG, " trackActionEnd exception: "+e.fillInStackTrace());
        }
    }

    /**
     * Drops both per-action entries. The caller removes the eventHashMap entry separately.
     */
    protected void removeRUMTimers(String actionName) {
        startTimerHashMap.remove(actionName);
        interruptionHashMap.remove(actionName);
    }

    /**
     * An existing name goes to replaceOrRetrieveExistingCustomerInteraction. Otherwise a new
     * interaction with an unset timed metric is started, stored and handed to the callback with no
     * error. In the shown code, the callback runs before this method returns in both branches.
     */
    @Override
    public void createTimedCustomerInteraction(String customerInteractionName, Map<String, String> additionalInfo, boolean replaceIfExisting, ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>> callback) {

        if (customerInteractionHashMap.containsKey(customerInteractionName)) {
            replaceOrRetrieveExistingCustomerInteraction(PerformanceMetric.class, customerInteractionName, additionalInfo, replaceIfExisting, callback);
        } else {
            // insert now
            insertCustomerInteraction(new CustomerInteraction<>(new PerformanceMetric(customerInteractionName, null, null), additionalInfo, null, false), customerInteractionName, callback);
        }
    }

    @Override
    public void createTimedCustomerInteraction(String customerInteractionName, Map<String, String> additionalInfo, ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>> callback) {
        // Same as the four-argument form with replaceIfExisting set to false.
        this.createTimedCustomerInteraction(customerInteractionName, additionalInfo, false, callback);
    }

    /**
     * Only checks that the parent is currently stored. The child is created as its own top-level
     * entry, and the parent is not passed along. A missing parent gives a null interaction plus an
     * error.
     */
    @Override
    public void createChildTimedCustomerInteraction(String customerInteractionName, String parentInteractionName, Map<String, String> additionalInfo, ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>> callback) {
        CustomerInteraction parentInteraction = customerInteractionHashMap.get(parentInteractionName);

        if (parentInteraction != null) {
            this.createTimedCustomerInteraction(customerInteractionName, additionalInfo, false, callback);
        } else {
            callback.onComplete(null, createCustomerInteractionError("Failed to create child interaction", String.format("Parent interaction (%s) does not exist", parentInteractionName)));
        }

    }

    /**
     * Counter variant; a new interaction starts with a CounterMetric at 0.
     */
    @Override
    public void createCounterCustomerInteraction(String customerInteractionName, Map<String, String> additionalInfo, boolean replaceIfExisting, ICustomerInteractionCallback<CustomerInteraction<CounterMetric>> callback) {
        if (customerInteractionHashMap.containsKey(customerInteractionName)) {
            replaceOrRetrieveExistingCustomerInteraction(CounterMetric.class, customerInteractionName, additionalInfo, replaceIfExisting, callback);
        } else {
            this.insertCustomerInteraction(new CustomerInteraction<>(new CounterMetric(customerInteractionName, 0), additionalInfo, null, false), customerInteractionName, callback);
        }
    }

    @Override
    public void createCounterCustomerInteraction(String customerInteractionName, Map<String, String> additionalInfo, ICustomerInteractionCallback<CustomerInteraction<CounterMetric>> callback) {
        // Same as the four-argument form with replaceIfExisting set to false.
        this.createCounterCustomerInteraction(customerInteractionName, additionalInfo, false, callback);
    }

    /**
     * Dispatches on cls: PerformanceMetric goes to the timed path and every other BaseMetric
     * subclass to the counter path, so any other metric class is created as a counter. The
     * wrapping callbacks cast the result to CustomerInteraction<T> without a check.
     */
    @Override
    public <T extends BaseMetric> void createCustomerInteraction(Class<T> cls, String customerInteractionName, Map<String, String> additionalInfo, boolean replaceIfExisting, ICustomerInteractionCallback<CustomerInteraction<T>> callback) {
        if (cls.equals(PerformanceMetric.class)) {
            this.createTimedCustomerInteraction(customerInteractionName, additionalInfo, replaceIfExisting, new ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>>() {
                @Override
                public void onComplete(CustomerInteraction<PerformanceMetric> info, AppShellError error) {
                    callback.onComplete((CustomerInteraction<T>) info, error);
                }
            });
        } else {
            this.createCounterCustomerInteraction(customerInteractionName, additionalInfo, replaceIfExisting, new ICustomerInteractionCallback<CustomerInteraction<CounterMetric>>() {
                @Override
                public void onComplete(CustomerInteraction<CounterMetric> info, AppShellError error) {
                    callback.onComplete((CustomerInteraction<T>) info, error);
                }
            });
        }
    }

    @Override
    public <T extends BaseMetric> void createCustomerInteraction(Class<T> cls, String customerInteractionName, Map<String, String> additionalInfo, ICustomerInteractionCallback<CustomerInteraction<T>> callback) {
        // Same as the five-argument form with replaceIfExisting set to false.
        this.createCustomerInteraction(cls, customerInteractionName, additionalInfo, false, callback);
    }

    @Override
    public void getCustomerInteraction(String customerInteractionName, ICustomerInteractionCallback<CustomerInteraction> callback) {
        // Looks up the interaction without removing it. A missing name gives a null interaction
        // and an OperationNotSupported error.
        final CustomerInteraction targetInteraction = this.customerInteractionHashMap.get(customerInteractionName);

        AppShellError error = targetInteraction == null ?
                createCustomerInteractionError(String.format("Failed to retrieve customer interaction (%s)", customerInteractionName), String.format("Customer interaction (%s) does not exist", customerInteractionName)) : null;
        callback.onComplete(targetInteraction, error);
    }

    @Override
    public void endCustomerInteraction(String customerInteractionName, CIStatus CIStatus, boolean degraded, ICustomerInteractionCallback<CustomerInteraction> callback) {
        // Passes null additional info, so the stored info is left as it was.
        this.endCustomerInteraction(customerInteractionName, CIStatus, degraded, null, callback);
    }

    /**
     * Merges any extra info, ends the interaction with the given status and degraded flag, removes
     * it from the map and reports it. A missing name reports null with an error and changes
     * nothing. Nothing is published here; the callback receives the ended interaction.
     */
    @Override
    public void endCustomerInteraction(String customerInteractionName, CIStatus status, boolean degraded, HashMap<String, String> additionalInfo, ICustomerInteractionCallback<CustomerInteraction> callback) {
        AppShellError error;
        final CustomerInteraction targetInteraction = this.customerInteractionHashMap.get(customerInteractionName);
        if (targetInteraction == null) {
            error = createCustomerInteractionError(String.format("Failed to end customer interaction (%s)", customerInteractionName), String.format("Customer interaction (%s) does not exist", customerInteractionName));
        } else {
            // Success case
            error = null;

            if (additionalInfo != null) {
                // Update the existing (or even null) AdditionalInfo with any new key/values
                HashMap<String, String> map = (HashMap<String, String>) targetInteraction.getAdditionalInfo();
                // New keys overwrite existing ones: stored {a=1} merged with {a=2, b=3} becomes
                // {a=2, b=3}.
                if (map != null) {
                    map.putAll(additionalInfo);
                    targetInteraction.setAdditionalInfo(map);
                } else {
                    targetInteraction.setAdditionalInfo(additionalInfo);
                }
            }
            // The interaction is ended before it is removed. replaceCustomerInteraction also comes
            // through here, with a null status.
            targetInteraction.end(status, degraded);

            // Since we completed the interaction, remove from our in-memory list of this delegate's interactions
            customerInteractionHashMap.remove(customerInteractionName);
        }
        callback.onComplete(targetInteraction, error);

    }

    @Override
    public Map<String, String> getTracePropagationHeaders(String interactionName) {
        // No trace headers are produced by this delegate; every call returns a new empty map.
        Logger.logWarn(TAG, "getTracePropagationHeaders is called upon DefaultPerformanceDelegate and it returns an empty map");
        return new HashMap<>();
    }

    /**
     * Publish the given Performance Event to AppDynamics.
     *
     * @param performanceEvent The completed Performance Event
     */
    @Override
    public void sendMetrics(PerformanceEvent performanceEvent) {
        // A null event is ignored without logging.
        if (performanceEvent == null) {
            return;
        }

        // If there was no endTime set then use Current time by default.
        // At the time of reporting all timers should be ended.
        if(performanceEvent.getMetric() instanceof PerformanceMetric &&
                ((PerformanceMetric) performanceEvent.getMetric()).getEndTime() == null) {
            performanceEvent.end();
        }
        try {
            // Builds a fresh request, not the one in eventHashMap, so events sent here are
            // independent of trackActionStart and trackActionEnd. The steps run in this order:
            // common context, widget, web session (which sets networkType again), metric type,
            // event type.
            final AppDMetricRequest appDMetricRequest = new AppDMetricRequest();

            updateAppDMetricRequest(performanceEvent, appDMetricRequest);
            // Here the widget fields can come from the event's own "widgetId" and "widgetVersion"
            // entries before falling back to the sandbox.
            updateAppDMetricRequestWidgetInfo(performanceEvent, appDMetricRequest);
            updateAppDMetricRequestWesessionInfo(performanceEvent, appDMetricRequest);
            updateAppDMetricRequestOnMetricType(performanceEvent, appDMetricRequest);
            updateAppDMetricRequestOnEventType(performanceEvent, appDMetricRequest);

            // publish Metrics to AppDynamics
            publishMetrics(appDMetricRequest);
        } catch (Exception e) {
            Logger.logError(TAG, " sendMetrics exception: "+e.fillInStackTrace());
        }

    }

    /**
     * Discards all pending timers, requests and interruption trackers without publishing anything,
     * including a pending "appLifeCycleBackground" record. Customer interactions are not touched.
     * A later trackActionEnd for a cleared name fails the start lookup and publishes nothing.
     */
    @Override
    public void stopAllTimers() {
        try {
            if(startTimerHashMap != null) {
                startTimerHashMap.clear();
                Logger.logInfo(TAG, " stopAllTimers startTimerHashMap Clear");
            }
            if(eventHashMap != null) {
                eventHashMap.clear();
                Logger.logInfo(TAG, " stopAllTimers eventHashMap Clear");
            }
            if(interruptionHashMap != null) {
                interruptionHashMap.clear();
                Logger.logInfo(TAG, " stopAllTimers interruptionHashMap Clear");
            }
        } catch (Exception e) {
            Logger.logError(TAG, " stopAllTimers exception: "+e.fillInStackTrace());
        }
    }

    /**
     * Builds the background record under the name "appLifeCycleBackground". It copies the same
     * context fields as updateAppDMetricRequest but sets widgetId to an empty string and eventType
     * to the INTERRUPTION value. endTime stays null until onBecameForeground fills it in.
     */
    public AppDMetricRequest createAppDInterruptionMetricRequest() {
        IContextDelegate contextDelegate = null;
        if (getSandbox() != null) {
            contextDelegate = getSandbox().getContextDelegate();
        }
        AppDMetricRequest request = new AppDMetricRequest();
        request.timerName = "appLifeCycleBackground";
        long timeMillis = System.currentTimeMillis();
        // Side effect: the start is stored in startTimerHashMap, and onBecameForeground measures
        // the background duration from it. The start is the current clock, not the time passed to
        // onBackground.
        startTimerHashMap.put("appLifeCycleBackground", timeMillis);
        request.startTime = df.format(new Date(timeMillis));
        request.endTime = null;
        request.widgetId = "";

        if(contextDelegate != null) {
            if (contextDelegate.getHostAppInfo() != null) {
                IContextDelegate.HostAppInfo hostAppInfo = contextDelegate.getHostAppInfo();
                request.appName = hostAppInfo.appName;
                request.appId = hostAppInfo.appID;
                request.offeringId = hostAppInfo.offeringID;
                request.sku = hostAppInfo.sku;
                if ((hostAppInfo.locale) != null) {
                    // Only the country of the locale is sent as region; en_US gives "US".
                    request.region = (hostAppInfo.locale).getCountry();
                }
                request.appVersion = hostAppInfo.appVersion;
            }

            if (contextDelegate.getRealmInfo() != null) {
                request.realmId = contextDelegate.getRealmInfo().realmId;
            }

            if (contextDelegate.getUserInfo() != null) {
                request.userId = contextDelegate.getUserInfo().userId;
            }
        }

        if (getSandbox() != null && getSandbox().getSource() != null) {
            request.source = getSandbox().getSource().toString();
        }


        request.eventType = PerformanceMetric.EventType.INTERRUPTION.getValue();
        return request;
    }

    /**
     * Records when the app went to the background and opens the background record with its own
     * interruption tracker. It then flags each pending request whose eventType equals the
     * PERFORMANCE value. The loop runs over interruptionHashMap keys, so a request without a
     * tracker is never flagged.
     */
    protected void interruptAllTimersByBackgrounding(Date time) {
        // A second onBackground with no foreground in between replaces both backgroundedAt and the
        // background record.
        backgroundedAt = time;
        eventHashMap.put("appLifeCycleBackground", createAppDInterruptionMetricRequest());
        // This tracker starts at the given time, while the record's startTime comes from the
        // clock.
        interruptionHashMap.put("appLifeCycleBackground", new PerformanceMetric("appLifeCycleBackgroundInterruptions", time, null));

        try {
            // keySet is a live view of the ConcurrentHashMap; iterating it does not throw when
            // other threads change the map.
            Set<String> keys = interruptionHashMap.keySet();
            for (String key : keys) {
                if(eventHashMap.get(key) != null && eventHashMap.get(key).eventType != null &&
                        eventHashMap.get(key).eventType.equals(PerformanceMetric.EventType.PERFORMANCE.getValue()))
                {
                    // Both flags are set, but resumeAllTimersByForegrounding clears only
                    // interrupted, so hadBackgroundInterrupt stays true until the request is
                    // published.
                    eventHashMap.get(key).interrupted = true;
                    eventHashMap.get(key).hadBackgroundInterrupt = true;
                }
            }
        } catch (Exception e) {
            Logger.logError(TAG, " interruptAllTimersByBackgrounding exception: "+e.fillInStackTrace());
        }
    }

    /**
     * Creates one BACKGROUNDED interruption running from backgroundedAt to time and adds it to
     * every stored tracker, clearing the interrupted flag on matching requests. For example, a
     * background at 5000 ms and a foreground at 7500 ms add a span from 5000 to 7500 to each open
     * action.
     */
    protected void resumeAllTimersByForegrounding(Date time) {
        try {
            PerformanceMetric foregrounded = new PerformanceMetric("Interruption", backgroundedAt, time).setInterruptionType(PerformanceMetric.InterruptionReason.BACKGROUNDED);
            // This local variable hides the static field but refers to the same map.
            ConcurrentHashMap<String, PerformanceMetric> interruptionHashMap = DefaultPerformanceDelegate.interruptionHashMap;
            Set<String> keys = interruptionHashMap.keySet();
            for (String key : keys) {
                if (interruptionHashMap.get(key) != null) {
                    AppDMetricRequest appDMetricRequest = eventHashMap.get(key);
                    if (appDMetricRequest != null) {
                        appDMetricRequest.interrupted = false;
                    }
                    interruptionHashMap.get(key).addInterruption(foregrounded);
                }
            }
        } catch (Exception e) {
            Logger.logError(TAG, " resumeAllTimersByForegrounding exception: "+e.fillInStackTrace());
        }
        // Cleared even when the loop threw, so the next span starts from the next onBackground.
        backgroundedAt = null;
    }

    /**
     * Inserts the request into the shared AppDynamicsRT queue. Any exception is passed back to the
     * caller, whose own catch block handles it.
     */
    void publishMetrics(AppDMetricRequest appDMetricRequest) throws Exception {
        try {
                AppDynamicsRT.INSTANCE.getAppDynamicsRTItemQueue().insertObject(appDMetricRequest);
        } catch (Exception e) {
           throw e;
        }
    }

    /**
     * These accessors expose the shared static maps to subclasses and package code, so changes
     * made through them affect every instance.
     */
    protected ConcurrentHashMap<String, Long> getStartTimerHashMap() {
        return startTimerHashMap;
    }

    ConcurrentHashMap<String, AppDMetricRequest> getEventHashMap() {
        return eventHashMap;
    }

    protected ConcurrentHashMap<String, PerformanceMetric> getInterruptionHashMap() {
        return interruptionHashMap;
    }

    protected ConcurrentHashMap<String, CustomerInteraction> getCustomerInteractionHashMap() {
        return customerInteractionHashMap;
    }

    /**
     * Completes and publishes the background record. Duration is the foreground time minus the
     * clock value stored at backgrounding: stored 5000 and a foreground at 7500 give 2500. appId
     * is refreshed from the sandbox before publishing. If publishing throws, the three entries
     * stay and the stack trace is printed; with no pending record nothing happens.
     */
    protected void onBecameForeground(Date time) {
        try {
            AppDMetricRequest appDMetricRequest = eventHashMap.get("appLifeCycleBackground");
            if(appDMetricRequest != null) {
                appDMetricRequest.endTime = df.format(time);
                long startTime = startTimerHashMap.get("appLifeCycleBackground");
                appDMetricRequest.durationMilS = (float) (time.getTime() - startTime);
                IContextDelegate contextDelegate = getSandbox() != null ? getSandbox().getContextDelegate() : null;
                if (contextDelegate != null && contextDelegate.getHostAppInfo() != null) {
                    appDMetricRequest.appId = contextDelegate.getHostAppInfo().appID;
                }
                publishMetrics(appDMetricRequest);
                eventHashMap.remove("appLifeCycleBackground");
                startTimerHashMap.remove("appLifeCycleBackground");
                interruptionHashMap.remove("appLifeCycleBackground");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onForeground(Date time) {
        // Trackers are resumed before the background record is published and removed, so the
        // background key's own tracker also receives the span.
        this.resumeAllTimersByForegrounding(time);
        onBecameForeground(time);
    }

    @Override
    public void onBackground(Date time) {
        // Only flags timers and opens the background record; nothing is published until the next
        // foreground.
        this.interruptAllTimersByBackgrounding(time);
    }

    private void insertCustomerInteraction(CustomerInteraction interaction, String customerinteractionName, ICustomerInteractionCallback callback) {
        // The interaction is started before it is stored. Storing replaces any entry with the same
        // name.
        interaction.start();
        customerInteractionHashMap.put(customerinteractionName, interaction);
        callback.onComplete(interaction, null);
    }

    /**
     * Every customer-interaction error, including the informational ones from replace and
     * retrieve, uses the "PerformanceDelegate" domain and the OperationNotSupported code.
     */
    private AppShellError createCustomerInteractionError(String message, String debugMessage) {
        return new AppShellError("PerformanceDelegate", AppShellErrorCodes.AppShellErrorCode.OperationNotSupported.getValue(), message, debugMessage);
    }

    /**
     * Ends the existing interaction with a null status, then recreates it with the same class and
     * the new info. The inner callback always passes a non-null error. After a successful
     * recreate, its message says the interaction already exists and its debug message reports
     * success, so only the debug message tells success from failure.
     */
    private <T extends BaseMetric> void replaceCustomerInteraction(final Class<T> cls, final String customerInteractionName, final Map<String, String> additionalInfo, final ICustomerInteractionCallback<CustomerInteraction<T>> callback) {

        final String errorMessage = String.format("Failed to replace customer interaction (%s)", customerInteractionName);

        // End the existing interaction, then recreate it
        endCustomerInteraction(customerInteractionName, null, false, new ICustomerInteractionCallback<CustomerInteraction>() {
            @Override
            public void onComplete(CustomerInteraction info, AppShellError error) {
                if (error == null) {
                    // The name was just removed, so with replace false this normally takes the
                    // insert path and does not recurse into another replace.
                    createCustomerInteraction(cls, customerInteractionName, additionalInfo, false/*replace*/, new ICustomerInteractionCallback<CustomerInteraction<T>>() {
                        @Override
                        public void onComplete(CustomerInteraction<T> info, AppShellError error) {
                            String message = error == null ?
                                    String.format("Customer interaction (%s) already exists", customerInteractionName) : errorMessage;
                            String debugMessage = error == null ?
                                    String.format("Successfully replaced customer interaction (%s)", customerInteractionName) : "Failed to recreate the customer interaction";
                            AppShellError newError = createCustomerInteractionError(message, debugMessage);
                            callback.onComplete(info, newError);

                        }
                    });
                } else {
                    AppShellError newError = createCustomerInteractionError(errorMessage, "Failed to end existing customer interaction");
                    callback.onComplete((CustomerInteraction<T>) info, newError);
                }
            }
        });
    }

    /**
     * With replace set, delegates to replaceCustomerInteraction. Otherwise it returns the stored
     * interaction unchanged, ignores additionalInfo, and passes an error saying the interaction
     * already exists. If the entry vanished between the caller's check and this lookup, info is
     * null and the lookup's message becomes the debug message.
     */
    private <T extends BaseMetric> void replaceOrRetrieveExistingCustomerInteraction(Class<T> cls, final String customerInteractionName, final Map additionalInfo, final boolean replaceIfExisting, final ICustomerInteractionCallback<CustomerInteraction<T>> callback) {
        if (replaceIfExisting) {
            replaceCustomerInteraction(cls, customerInteractionName, additionalInfo, new ICustomerInteractionCallback<CustomerInteraction<T>>() {
                @Override
                public void onComplete(CustomerInteraction<T> info, AppShellError error) {
                    callback.onComplete(info, error);
                }
            });
        } else {
            this.getCustomerInteraction(customerInteractionName, new ICustomerInteractionCallback<CustomerInteraction>() {
                @Override
                public void onComplete(CustomerInteraction info, AppShellError error) {
                    String message = String.format("Customer interaction (%s) already exists", customerInteractionName);
                    String debugMessage = error != null ?
                            error.mMessage : String.format("Retrieved existing customer interaction (%s)", customerInteractionName);
                    AppShellError newError = createCustomerInteractionError(message, debugMessage);
                    callback.onComplete(info, newError);

                }
            });
        }
    }

    /**
     * Builds a multi-line debug string from the name, the times or counter value, the status and
     * degraded flag, and the additional info. Any failure, such as an interaction with a null
     * status, is logged instead of thrown.
     */
    private void logPerformanceEvent(PerformanceEvent performanceEvent) {
        try {
            // Create a string with the relevant information from the event
            String perfMetric = String.format("\nName: %s\n", performanceEvent.getMetric().getName());
            if (performanceEvent.getMetric() instanceof PerformanceMetric) {
                Date mStartTime = ((PerformanceMetric) performanceEvent.getMetric()).getStartTime();
                Date mEndTime = ((PerformanceMetric) performanceEvent.getMetric()).getEndTime();
                if (mStartTime != null) {
                    perfMetric += String.format("startTime: %s\n", df.format(mStartTime));
                }
                if (mEndTime != null) {
                    perfMetric += String.format("endTime: %s\n", df.format(mEndTime));
                }
            } else if (performanceEvent.getMetric() instanceof CounterMetric) {
                perfMetric += String.format("value: %d\n", ((CounterMetric) performanceEvent.getMetric()).getValue());
            }
            if (performanceEvent instanceof CustomerInteraction) {
                perfMetric += String.format("status: %s\n", ((CustomerInteraction) performanceEvent).getStatus().name());
                perfMetric += String.format("degraded: %s\n", ((CustomerInteraction) performanceEvent).getDegraded());
            }
            perfMetric += performanceEvent.getAdditionalInfo().toString();
            Logger.logDebug(TAG, perfMetric);
        } catch (Exception e) {
            Logger.logError(TAG, String.format("logPerformanceEvent: %s", e.getMessage()));
        }
    }

    /**
     * Update AppDMetricRequest object with common Data.
     *
     * @param performanceEvent The Performance Event.
     * @param appDMetricRequest The object mapped to the AppD endpoint.
     */
    private void updateAppDMetricRequest(PerformanceEvent performanceEvent, AppDMetricRequest appDMetricRequest) {
        Logger.logDebug(TAG, "Updating appDMetricRequest for common data to be sent to AppD");

        // timerName is the metric name; for trackActionStart this is the event name derived from
        // the action name.
        appDMetricRequest.timerName = performanceEvent.getMetric().getName();

        IContextDelegate contextDelegate = null;
        if (getSandbox() != null) {
            contextDelegate = getSandbox().getContextDelegate();
        }
        if (contextDelegate != null) {
            if (contextDelegate.getUserInfo() != null) {
                appDMetricRequest.userId = contextDelegate.getUserInfo().userId;
            }
            if (contextDelegate.getRealmInfo() != null) {
                appDMetricRequest.realmId = contextDelegate.getRealmInfo().realmId;
            }
            if (contextDelegate.getHostAppInfo() != null) {
                IContextDelegate.HostAppInfo hostAppInfo = contextDelegate.getHostAppInfo();
                appDMetricRequest.appId = hostAppInfo.appID;
                appDMetricRequest.offeringId = hostAppInfo.offeringID;
                appDMetricRequest.sku = hostAppInfo.sku;
                if (hostAppInfo.locale != null) {
                    appDMetricRequest.region = hostAppInfo.locale.getCountry();
                }
                appDMetricRequest.appName = hostAppInfo.appName;
                appDMetricRequest.appVersion = hostAppInfo.appVersion;
            }
        }

        if (getSandbox() != null && getSandbox().getSource() != null) {
            appDMetricRequest.source = getSandbox().getSource().toString();
        }
        // networkType is read from the app context held by ConfigManager each time a request is
        // built.
        appDMetricRequest.networkType = MetricUtils.INSTANCE.getNetworkType(ConfigManager.INSTANCE.getAppContext());
    }

    /**
     * Update AppDMetricRequest object with WebSession Data.
     *
     * @param performanceEvent The completed Performance Event.
     * @param appDMetricRequest The object mapped to the AppD endpoint.
     */
    private void updateAppDMetricRequestWesessionInfo(PerformanceEvent performanceEvent, AppDMetricRequest appDMetricRequest) {
        Map<String, String> additionalInfo = performanceEvent.getAdditionalInfo();
        if (performanceEvent != null && additionalInfo != null) {
            // Keys that are absent leave hydrationName and webshellName null.
            appDMetricRequest.hydrationName = additionalInfo.get("Hydration");
            appDMetricRequest.webshellName = additionalInfo.get("WebShell");
            appDMetricRequest.networkType = MetricUtils.INSTANCE.getNetworkType(ConfigManager.INSTANCE.getAppContext());
        }
    }

    /**
     * Update AppDMetricRequest object with Widget Data.
     *
     * @param performanceEvent The Performance Event.
     * @param appDMetricRequest The object mapped to the AppD endpoint.
     */
    private void updateAppDMetricRequestWidgetInfo(PerformanceEvent performanceEvent, AppDMetricRequest appDMetricRequest) {
        ISandbox sandbox = getSandbox();
        IContextDelegate contextDelegate = sandbox != null ? getSandbox().getContextDelegate() : null;
        Map<String, String> additionalInfo = performanceEvent.getAdditionalInfo();
        // An entry in the event's additional info wins over the sandbox widget info. An empty
        // string counts as missing for TextUtils.isEmpty, so {widgetId=""} falls back to the
        // sandbox value.
        String widgetId = additionalInfo != null ? additionalInfo.get("widgetId") : null;
        if (contextDelegate != null && TextUtils.isEmpty(widgetId)) {
            widgetId = contextDelegate.getWidgetInfo() != null ? contextDelegate.getWidgetInfo().widgetId : null;
        }
        String widgetVersion = additionalInfo != null ? additionalInfo.get("widgetVersion") : null;
        if (contextDelegate != null && TextUtils.isEmpty(widgetVersion)) {
            widgetVersion = contextDelegate.getWidgetInfo() != null ? contextDelegate.getWidgetInfo().widgetVersion : null;
        }
        // Both fields are always overwritten, possibly with null when neither source has a value.
        appDMetricRequest.widgetId = widgetId;
        appDMetricRequest.widgetVersion = widgetVersion;
    }

    /**
     * Update AppDMetricRequest object with Metric Type Data.
     *
     * @param performanceEvent The Performance Event.
     * @param appDMetricRequest The object mapped to the AppD endpoint.
     */
    private void updateAppDMetricRequestOnMetricType(PerformanceEvent performanceEvent, AppDMetricRequest appDMetricRequest) {
        Logger.logDebug(TAG, "Updating appDMetricRequest based on Metric type");

        // A timed metric sends formatted start and end times, and sends getDuration as
        // durationMilS only when both are set. A counter sends its value, and any other metric
        // type leaves metricType unset.
        if (performanceEvent.getMetric() instanceof PerformanceMetric) {
            PerformanceMetric performanceMetric = (PerformanceMetric) performanceEvent.getMetric();
            appDMetricRequest.metricType = "Performance";

            Date startTime = performanceMetric.getStartTime();
            Date endTime = performanceMetric.getEndTime();
            if (startTime != null) {
                appDMetricRequest.startTime = df.format(startTime);
            }
            if (endTime != null) {
                appDMetricRequest.endTime = df.format(endTime);
            }
            if (startTime != null && endTime != null) {
                appDMetricRequest.durationMilS = (float) performanceMetric.getDuration();
            }
        } else if (performanceEvent.getMetric() instanceof CounterMetric) {
            CounterMetric counterMetric = (CounterMetric) performanceEvent.getMetric();
            appDMetricRequest.metricType = "Counter";
            appDMetricRequest.count = counterMetric.getValue();
        }
    }

    /**
     * Update AppDMetricRequest object with Performance Event Type Data.
     *
     * @param performanceEvent The Performance Event.
     * @param appDMetricRequest The object mapped to the AppD endpoint.
     */
    private void updateAppDMetricRequestOnEventType(PerformanceEvent performanceEvent, AppDMetricRequest appDMetricRequest) {
        Logger.logDebug(TAG, "Updating appDMetricRequest based on PerformanceEvent type");

        // CustomerInteraction is tested before the general case, so interactions carry ciStatus
        // and degraded. Every other non-null event gets "Performance".
        if (performanceEvent instanceof CustomerInteraction) {
            CustomerInteraction customerInteraction = (CustomerInteraction )performanceEvent;
            appDMetricRequest.eventType = "CustomerInteraction";

            // A null status, as used when an interaction is replaced, leaves ciStatus unset.
            if (customerInteraction.getStatus() != null) {
                appDMetricRequest.ciStatus = customerInteraction.getStatus().toString();
            }
            appDMetricRequest.degraded = customerInteraction.getDegraded();
        } else if (performanceEvent instanceof PerformanceEvent) {
            appDMetricRequest.eventType = "Performance";
        }
    }
}
