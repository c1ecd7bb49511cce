/*
 * Collects timed actions, counters and customer interactions and turns them into AppDynamics
 * metric requests that are queued for upload. A named action goes through trackActionStart and
 * then trackActionEnd. Its pending request, its start time in milliseconds and its interruption
 * record are kept under the same action name in static maps shared by every instance.
 * Backgrounding adds an appLifeCycleBackground entry and flags pending requests. Foregrounding
 * records the gap as an interruption on each tracked action and publishes the background entry.
 * Customer interactions stay in a fourth static map until ended, while sendMetrics runs a finished
 * event through the same update helpers before publishing.
 */
package com.intuit.intuitappshelllib.eventBase;

import android.text.TextUtils;
import android.util.Log;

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
import com.intuit.intuitappshelllib.AppDynamics.AppDMetricRequest;
import com.intuit.intuitappshelllib.AppDynamics.AppDynamicsRT;
import com.intuit.intuitappshelllib.AppShellErrorCodes;
import com.intuit.intuitappshelllib.Logger;
import com.intuit.intuitappshelllib.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The sandbox, Gson and the date formatter belong to each instance, but all timer and interaction
 * bookkeeping is static. Separate instances therefore see, overwrite and clear the same entries.
 */
public class DefaultPerformanceDelegate extends AbstractPerformanceDelegate {

    private final String TAG = "PerformanceDelegate";
    /**
     * Start time in epoch milliseconds, keyed by the raw action name as passed in, including any
     * "##" part. trackActionEnd and onBecameForeground read it to compute durations.
     */
    private static ConcurrentHashMap<String,Long> startTimerHashMap = new ConcurrentHashMap<String, Long>();
    /**
     * Pending requests keyed like the start-time map. They are created at start or at
     * backgrounding and completed and removed at end or at foregrounding.
     */
    private static ConcurrentHashMap<String, AppDMetricRequest> eventHashMap = new ConcurrentHashMap<String, AppDMetricRequest>();
    /**
     * One interruption record per tracked action. resumeAllTimersByForegrounding appends each
     * background gap to it, and trackActionEnd reads the total as the interrupt offset.
     */
    private static ConcurrentHashMap<String, PerformanceMetric> interruptionHashMap = new ConcurrentHashMap<String, PerformanceMetric>();
    /**
     * Open customer interactions by id. stopAllTimers does not clear this map; entries leave only
     * through endCustomerInteraction, which the replace path also uses.
     */
    private static ConcurrentHashMap<String, CustomerInteraction> customerInteractionHashMap = new ConcurrentHashMap<String, CustomerInteraction>();
    /**
     * Set by interruptAllTimersByBackgrounding and cleared by resumeAllTimersByForegrounding. It
     * supplies the start of the interruption that foregrounding records.
     */
    private static Date backgroundedAt;
    Gson gson = new Gson();
    /**
     * Every start and end timestamp in a request is written with this pattern: milliseconds
     * followed by an RFC 822 zone offset such as +0000.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ");

    /**
     * With no sandbox set, the request builders skip all context fields, but onBecameForeground
     * dereferences the sandbox directly and ends up in its catch block.
     */
    public DefaultPerformanceDelegate() {
    }

    public DefaultPerformanceDelegate(ISandbox sandbox) {
        setSandbox(sandbox);
    }


    /**
     * The startTime argument is not used; the start is taken from the system clock, so only the
     * call time counts.
     */
    @Override
    public void trackActionStart(String actionName, Date startTime) {
        try {
            long startTimeInMilSeconds = System.currentTimeMillis();
            startTimerHashMap.put(actionName,startTimeInMilSeconds);
            String metricName = actionName;
            // Only the metric name is derived from a "##" name. Every map key stays the full
            // actionName, so trackActionEnd must be called with exactly the same string.
            if(actionName.contains("##")){
                metricName = Utils.getPerformanceEventName(actionName);
            }
            PerformanceEvent performanceEvent = new PerformanceEvent(new PerformanceMetric(metricName,new Date(startTimeInMilSeconds),null), new HashMap());
            AppDMetricRequest appDMetricRequest = new AppDMetricRequest();
            // The event has a start time but no end, so the metric-type step writes the start time
            // but no duration, and the event-type step marks it as Performance.
            updateAppDMetricRequest(performanceEvent,appDMetricRequest);
            updateAppDMetricRequestOnMetricType(performanceEvent,appDMetricRequest);
            updateAppDMetricRequestOnEventType(performanceEvent,appDMetricRequest);
            // The -1 duration marks the request as still open until trackActionEnd writes the real
            // duration.
            appDMetricRequest.setDurationMilS(-1);
            eventHashMap.put(actionName,appDMetricRequest);
            // The interruption record starts empty and collects background gaps while the action
            // is open; its name is the action name plus "Interruptions".
            interruptionHashMap.put(actionName,new PerformanceMetric(actionName+"Interruptions",new Date(),null));
            Instrumentation.startTimer(actionName);
            Log.i(TAG, " trackActionStart appDMetricRequest: "+gson.toJson(appDMetricRequest));
        } catch (Exception e) {
            Log.e(TAG, " trackActionStart exception: "+e.fillInStackTrace());
        }
    }

    /**
     * The endTime argument is ignored, as at start, so the duration is measured between the two
     * system-clock readings. If no start was recorded, unboxing the missing Long throws, the catch
     * logs it and nothing is published.
     */
    @Override
    public void trackActionEnd(String actionName, Date endTime) {
        try {
            long startTimeInMilSeconds = startTimerHashMap.get(actionName);
            long endTimeInMilSec = System.currentTimeMillis();
            AppDMetricRequest appDMetricRequest = eventHashMap.get((actionName));

            String metricName = actionName;
            if(actionName.contains("##")){
                metricName = Utils.getPerformanceEventName(actionName);
            }
            PerformanceEvent performanceEvent = new PerformanceEvent(new PerformanceMetric(metricName,new Date(startTimeInMilSeconds),new Date(endTimeInMilSec)),new HashMap());
            // Widget id and version are filled here because trackActionStart did not set them.
            // They come from this event's empty info map, so they fall back to the context
            // delegate's widget info.
            updateAppDMetricRequestWidgetInfo(performanceEvent,appDMetricRequest);
            // Publishing needs a pending request and a strictly positive elapsed time. Example:
            // start 1000 ms and end 1250 ms give 250.0; both readings in the same millisecond skip
            // publishing but still clean up.
            if(null != appDMetricRequest && endTimeInMilSec > startTimeInMilSeconds){
                appDMetricRequest.setEndTime(df.format(new Date(endTimeInMilSec)));
                float durationInMilSec = (float) (endTimeInMilSec - startTimeInMilSeconds);
                appDMetricRequest.setDurationMilS(durationInMilSec);
                // The offset is the total of the background gaps recorded for this action, so time
                // spent backgrounded can be told apart from the raw duration.
                appDMetricRequest.setInterruptOffset(interruptionHashMap.get(actionName).getInteruptedDuration());
                Log.i(TAG, "publishMetrics happened from trackActionEnd ");
                publishMetrics(appDMetricRequest);
                Instrumentation.stopTimer(actionName);
            }else {
                Log.i(TAG, " "+" publishMetrics not happened from trackActionEnd ");
            }
            // All three entries are removed whether or not anything was published, so a later
            // start with the same name begins fresh.
            startTimerHashMap.remove(actionName);
            eventHashMap.remove(actionName);
            interruptionHashMap.remove(actionName);

        } catch (Exception e) {
            Log.e(TAG, " trackActionEnd exception: "+e.fillInStackTrace());
        }
    }

    /**
     * An existing id is either replaced or returned together with an error, depending on
     * replaceExisting. A new id gets a timed metric with no start or end, and
     * insertCustomerInteraction starts it.
     */
    @Override
        public void createTimedCustomerInteraction(String customerInteractionId, Map<String, String> additionalInfo, boolean replaceExisting, ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>> completion) {
            if (customerInteractionHashMap.containsKey(customerInteractionId)) {
                replaceOrRetrieveExistingCustomerInteraction(PerformanceMetric.class, customerInteractionId, additionalInfo, replaceExisting, completion);
            } else {
                CustomerInteraction<PerformanceMetric> customerInteraction = new CustomerInteraction<>(new PerformanceMetric(customerInteractionId, null, null), additionalInfo, null, false);
                insertCustomerInteraction(customerInteraction, customerInteractionId, completion);
            }
        }

        /**
         * Defaults replaceExisting to false, so a duplicate id returns the existing interaction
         * with an error.
         */
        @Override
        public void createTimedCustomerInteraction(String customerInteractionId, Map<String, String> additionalInfo, ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>> completion) {
            createTimedCustomerInteraction(customerInteractionId, additionalInfo, false, completion);
        }

        /**
         * Same flow as the timed variant, but a new interaction wraps a counter metric that starts
         * at 0.
         */
        @Override
        public void createCounterCustomerInteraction(String customerInteractionId, Map<String, String> additionalInfo, boolean replaceExisting, ICustomerInteractionCallback<CustomerInteraction<CounterMetric>> completion) {
            if (customerInteractionHashMap.containsKey(customerInteractionId)) {
                replaceOrRetrieveExistingCustomerInteraction(CounterMetric.class, customerInteractionId, additionalInfo, replaceExisting, completion);
            } else {
                CustomerInteraction<CounterMetric> customerInteraction = new CustomerInteraction<>(new CounterMetric(customerInteractionId, 0), additionalInfo, null, false);
                insertCustomerInteraction(customerInteraction, customerInteractionId, completion);
            }
        }

        @Override
        public void createCounterCustomerInteraction(String customerInteractionId, Map<String, String> additionalInfo, ICustomerInteractionCallback<CustomerInteraction<CounterMetric>> completion) {
            createCounterCustomerInteraction(customerInteractionId, additionalInfo, false, completion);
        }

        /**
         * Only PerformanceMetric.class selects the timed path; every other metric type, including
         * BaseMetric itself, creates a counter interaction. The anonymous callbacks just pass the
         * typed result through to the caller's generic callback.
         */
        @Override
        public <T extends BaseMetric> void createCustomerInteraction(Class<T> metricType, String customerInteractionId, Map<String, String> additionalInfo, boolean replaceExisting, ICustomerInteractionCallback<CustomerInteraction<T>> completion) {
            if (metricType.equals(PerformanceMetric.class)) {
                createTimedCustomerInteraction(customerInteractionId, additionalInfo, replaceExisting, new ICustomerInteractionCallback<CustomerInteraction<PerformanceMetric>>() {
                    @Override
                    public void onComplete(CustomerInteraction<PerformanceMetric> customerInteraction, AppShellError error) {
                        completion.onComplete(customerInteraction, error);
                    }
                });
            } else {
                createCounterCustomerInteraction(customerInteractionId, additionalInfo, replaceExisting, new ICustomerInteractionCallback<CustomerInteraction<CounterMetric>>() {
                    @Override
                    public void onComplete(CustomerInteraction<CounterMetric> customerInteraction, AppShellError error) {
                        completion.onComplete(customerInteraction, error);
                    }
                });
            }
        }

        @Override
        public <T extends BaseMetric> void createCustomerInteraction(Class<T> metricType, String customerInteractionId, Map<String, String> additionalInfo, ICustomerInteractionCallback<CustomerInteraction<T>> completion) {
            createCustomerInteraction(metricType, customerInteractionId, additionalInfo, false, completion);
        }

        /**
         * A missing id yields a null interaction together with an OperationNotSupported error. The
         * callback always runs synchronously.
         */
        @Override
        public void getCustomerInteraction(String customerInteractionId, ICustomerInteractionCallback<CustomerInteraction> completion) {
            CustomerInteraction customerInteraction = customerInteractionHashMap.get(customerInteractionId);
            AppShellError error = customerInteraction == null ? createCustomerInteractionError(String.format("Failed to retrieve customer interaction (%s)", customerInteractionId), String.format("Customer interaction (%s) does not exist", customerInteractionId)) : null;
            completion.onComplete(customerInteraction, error);
        }

        /**
         * Ending marks the interaction with the given status and degraded flag and drops it from
         * the map, so the same id can be created again. Nothing here publishes the interaction;
         * the caller must pass it to sendMetrics to report it.
         */
        @Override
        public void endCustomerInteraction(String customerInteractionName, CIStatus ciStatus, boolean degraded, ICustomerInteractionCallback<CustomerInteraction> completion) {
            CustomerInteraction customerInteraction = customerInteractionHashMap.get(customerInteractionName);
            AppShellError error = null;
            if (customerInteraction == null) {
                error = createCustomerInteractionError(String.format("Failed to end customer interaction (%s)", customerInteractionName), String.format("Customer interaction (%s) does not exist", customerInteractionName));
            } else {
                customerInteraction.end(ciStatus, degraded);
                customerInteractionHashMap.remove(customerInteractionName);
            }
            completion.onComplete(customerInteraction, error);
        }

        @Override
        public void sendMetrics(PerformanceEvent performanceEvent) {
            // A null event is silently ignored.
            if (null == performanceEvent) {
                return;
            }

            //Support for auto ending a performance metric
            if (performanceEvent.getMetric() instanceof PerformanceMetric && ((PerformanceMetric)performanceEvent.getMetric()).getEndTime() == null) {
                performanceEvent.end();
            }

            //Finalize processing the performance event
            try {
                //Prepare the metrics for processing
                AppDMetricRequest appDMetricRequest = new AppDMetricRequest();

                // The helpers run in this order because each fills separate fields: common
                // context, widget, web-session, metric-type fields and then event type. The widget
                // step's additionalInfo values win over the context delegate's widget info.
                updateAppDMetricRequest(performanceEvent, appDMetricRequest);
                updateAppDMetricRequestWidgetInfo(performanceEvent, appDMetricRequest);
                // Only sendMetrics copies the web-session keys; requests from trackActionStart and
                // trackActionEnd never carry them.
                updateAppDMetricRequestWesessionInfo(performanceEvent, appDMetricRequest);
                updateAppDMetricRequestOnMetricType(performanceEvent, appDMetricRequest);
                updateAppDMetricRequestOnEventType(performanceEvent, appDMetricRequest);
                publishMetrics(appDMetricRequest);

            } catch (Exception e) {
                Log.e(TAG, " sendMetrics exception: "+e.fillInStackTrace());
            }
        }

        /**
         * Drops every pending action and any background entry without publishing them. Open
         * customer interactions and backgroundedAt are left as they are.
         */
        public void stopAllTimers() {
            try{
                if (startTimerHashMap != null) {
                    startTimerHashMap.clear();
                    Logger.logInfo(TAG," stopAllTimers startTimerHashMap Clear");
                }
                if (eventHashMap != null) {
                    eventHashMap.clear();
                    Logger.logInfo(TAG," stopAllTimers eventHashMap Clear");
                }
                if (interruptionHashMap != null) {
                    interruptionHashMap.clear();
                    Logger.logInfo(TAG," stopAllTimers interruptionHashMap Clear");
                }
            }catch (Exception e){
                Log.e(TAG, " stopAllTimers exception: "+e.fillInStackTrace());
            }
        }

        /**
         * Builds the background request and, as a side effect, records the current time under
         * appLifeCycleBackground in the start-time map. onBecameForeground later measures the
         * background duration from that entry, not from the date passed to
         * interruptAllTimersByBackgrounding.
         */
        public AppDMetricRequest createAppDInterruptionMetricRequest() {
            ISandbox sandbox = getSandbox();
            IContextDelegate contextDelegate = null;
            if (null != sandbox) {
                contextDelegate = getSandbox().getContextDelegate();
            }

            AppDMetricRequest appDMetricRequest = new AppDMetricRequest();
            appDMetricRequest.setTimerName("appLifeCycleBackground");

            long startTimeInMilSeconds = System.currentTimeMillis();

            startTimerHashMap.put("appLifeCycleBackground",startTimeInMilSeconds);
            appDMetricRequest.setStartTime(df.format(new Date(startTimeInMilSeconds)));

            // The end time is left empty until onBecameForeground fills it.
            appDMetricRequest.setEndTime(null);

            // The widget id is set to an empty string because the request describes the app as a
            // whole, not a widget.
            appDMetricRequest.setWidgetId("");

            if (null != contextDelegate) {
                if (contextDelegate.getHostAppInfo() != null) {
                    IContextDelegate.HostAppInfo hostAppInfo = contextDelegate.getHostAppInfo();
                    appDMetricRequest.setAppName(hostAppInfo.appName);
                    appDMetricRequest.setAppId(hostAppInfo.appID);
                    appDMetricRequest.setOfferingId(hostAppInfo.offeringID);
                    appDMetricRequest.setSku(hostAppInfo.sku);
                    if(null != hostAppInfo.locale) {
                        appDMetricRequest.setRegion(hostAppInfo.locale.getCountry());
                    }
                    appDMetricRequest.setAppVersion(hostAppInfo.appVersion);
                }

                if (null != contextDelegate.getRealmInfo()) {
                    appDMetricRequest.setRealmId(contextDelegate.getRealmInfo().realmId);
                }

                if (null != contextDelegate.getUserInfo()) {
                    appDMetricRequest.setUserId(contextDelegate.getUserInfo().userId);
                }
            }
            if (null != getSandbox()) {
                if (null != getSandbox().getSource()) {
                    appDMetricRequest.setSource(getSandbox().getSource().toString());
                }
            }
            // This type keeps the background request out of the loop in
            // interruptAllTimersByBackgrounding, which flags only requests whose type matches
            // PERFORMANCE.
            appDMetricRequest.setEventType(PerformanceMetric.EventType.INTERRUPTION.getValue());
            return appDMetricRequest;
        }

        /**
         * Must run before resumeAllTimersByForegrounding, because the interruption that method
         * records starts at backgroundedAt. Backgrounding twice overwrites the background entries
         * and restarts their clock.
         */
        public void interruptAllTimersByBackgrounding(Date interruptionStartTime) {
            backgroundedAt = interruptionStartTime;
            eventHashMap.put("appLifeCycleBackground",createAppDInterruptionMetricRequest());
            // The background entry gets an interruption record too, so foregrounding also attaches
            // the gap to it.
            interruptionHashMap.put("appLifeCycleBackground",new PerformanceMetric("appLifeCycleBackgroundInterruptions",backgroundedAt,null));

            try {
                Set AppDMetricRequestSet = interruptionHashMap.keySet();
                // Each key in the interruption map normally has a matching pending request,
                // because both are stored together. If one is missing, the null lookup throws and
                // the catch stops the loop for the remaining keys.
                for (Object anAppDMetricRequestSet : AppDMetricRequestSet) {
                    if(eventHashMap.get(anAppDMetricRequestSet).getEventType().equals(PerformanceMetric.EventType.PERFORMANCE.getValue())) {
                        eventHashMap.get(anAppDMetricRequestSet).setInterrupted(true);
                        eventHashMap.get(anAppDMetricRequestSet).setHadBackgroundInterrupt(true);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, " interruptAllTimersByBackgrounding exception: "+e.fillInStackTrace());
            }
        }

        /**
         * The same interruption object, running from backgroundedAt to interruptionEndTime, is
         * added to every tracked action, including appLifeCycleBackground if it is still present.
         * Actions started while in the background also receive the whole gap.
         */
        public void resumeAllTimersByForegrounding(Date interruptionEndTime) {
            try {
                PerformanceMetric interruption = new PerformanceMetric("Interruption", backgroundedAt, interruptionEndTime).setInterruptionType(PerformanceMetric.InterruptionReason.BACKGROUNDED);
                Set metricRequestSet = interruptionHashMap.keySet();
                for(Object anInterruptionObject : metricRequestSet){
                    if(null != interruptionHashMap.get(anInterruptionObject)){
                        // Every request's interrupted flag is cleared, but hadBackgroundInterrupt
                        // stays set, so the published request still shows that a background
                        // interruption happened.
                        eventHashMap.get(anInterruptionObject).setInterrupted(false);
                        interruptionHashMap.get(anInterruptionObject).addInterruption(interruption);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, " resumeAllTimersByForegrounding exception: "+e.fillInStackTrace());
            }
            // Cleared even if the loop failed, so a later foregrounding without a new
            // backgrounding records an interruption with no start.
            backgroundedAt = null;
        }

        /**
         * Hands the request to the AppDynamics real-time queue and lets any failure propagate.
         * Callers decide whether to log the failure or skip their cleanup.
         */
        void publishMetrics(final AppDMetricRequest appDMetricRequest) throws Exception {
            try {
                AppDynamicsRT.getInstance().getAppDynamicsRTItemQueue().insertObject(appDMetricRequest);
            } catch (Exception e) {
                throw e;
            }
        }

        /**
         * These accessors return the live static maps, so changes made through them affect every
         * instance.
         */
        ConcurrentHashMap<String,Long> getStartTimerHashMap(){
            return startTimerHashMap;
        }

        ConcurrentHashMap<String, AppDMetricRequest> getEventHashMap(){
            return eventHashMap;
        }

        ConcurrentHashMap<String,PerformanceMetric> getInterruptionHashMap(){
            return interruptionHashMap;
        }

        ConcurrentHashMap<String, CustomerInteraction> getCustomerInteractionHashMap() {
            return customerInteractionHashMap;
        }

        /**
         * Publishes the background request with appReturnedAt as its end. The duration is measured
         * from the time recorded in createAppDInterruptionMetricRequest; for example, 5000 ms
         * recorded and a return at 12000 ms give 7000.0.
         */
        public void onBecameForeground(Date appReturnedAt) {
            try {
                AppDMetricRequest appDMetricRequest = eventHashMap.get("appLifeCycleBackground");
                if (null != appDMetricRequest) {
                    appDMetricRequest.setEndTime(df.format(appReturnedAt));
                    long startTimeInMilSeconds = startTimerHashMap.get("appLifeCycleBackground");
                    float durationInMilSec = (float) (appReturnedAt.getTime() - startTimeInMilSeconds);
                    appDMetricRequest.setDurationMilS(durationInMilSec);
                    // Unlike the other builders, this line does not check the sandbox or context
                    // delegate for null; a failure lands in the catch below and nothing is
                    // published.
                    IContextDelegate contextDelegate = getSandbox().getContextDelegate();
                    if (null != contextDelegate.getHostAppInfo()) {
                        appDMetricRequest.setAppId(contextDelegate.getHostAppInfo().appID);
                    }
                    publishMetrics(appDMetricRequest);
                    // Removal comes after publishing, so if the queue insert throws, the
                    // background entries remain until stopAllTimers runs or the next backgrounding
                    // overwrites them.
                    eventHashMap.remove("appLifeCycleBackground");
                    startTimerHashMap.remove("appLifeCycleBackground");
                    interruptionHashMap.remove("appLifeCycleBackground");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The interaction is started before it is stored, and the callback receives a null error.
         * It is reached only when the id is absent or was just removed by the replace path.
         */
        private void insertCustomerInteraction(CustomerInteraction customerInteraction, String customerInteractionId, ICustomerInteractionCallback completion) {
            customerInteraction.start();
            customerInteractionHashMap.put(customerInteractionId, customerInteraction);
            completion.onComplete(customerInteraction, null);
        }

        /**
         * Every customer-interaction error uses this class's tag and the OperationNotSupported
         * code; only the two messages differ.
         */
        private AppShellError createCustomerInteractionError(String errorMessage, String exceptionMessage) {
            return new AppShellError(TAG, AppShellErrorCodes.AppShellErrorCode.OperationNotSupported.getValue(), errorMessage, exceptionMessage);
        }

        /**
         * Ends the existing interaction with a null status and not degraded, then creates a fresh
         * one with replaceExisting false. Because the id was just removed, the recreate takes the
         * insert path and does not loop.
         */
        private <T extends BaseMetric> void replaceCustomerInteraction(final Class<T> metricType, final String customerInteractionId, final Map<String, String> additionalInfo, final ICustomerInteractionCallback<CustomerInteraction<T>> completion) {
            final String errorMessage = String.format("Failed to replace customer interaction (%s)", customerInteractionId);
            endCustomerInteraction(customerInteractionId, null, false, new ICustomerInteractionCallback<CustomerInteraction>() {
                @Override
                public void onComplete(CustomerInteraction result, AppShellError error) {
                    if (error == null) {
                        createCustomerInteraction(metricType, customerInteractionId, additionalInfo, false, new ICustomerInteractionCallback<CustomerInteraction<T>>() {
                            @Override
                            public void onComplete(CustomerInteraction<T> result, AppShellError error) {
                                String exceptionMessage = error == null ? String.format("Successfully replaced customer interaction (%s)", customerInteractionId) : "Failed to recreate the customer interaction";
                                // Even a successful replacement reports a non-null error whose
                                // message says the interaction already existed, with a success
                                // text as the exception message. Callers must inspect the result,
                                // not error == null, to detect success.
                                AppShellError finalError = error == null ? createCustomerInteractionError(String.format("Customer interaction (%s) already exists", customerInteractionId), exceptionMessage) : createCustomerInteractionError(errorMessage, exceptionMessage);
                                completion.onComplete(result, finalError);
                            }
                        });
                    } else {
                        // If ending fails because the id vanished between the check and the end,
                        // the caller gets the null result and a replace-failure error.
                        AppShellError finalError = createCustomerInteractionError(errorMessage, "Failed to end existing customer interaction");
                        completion.onComplete(result, finalError);
                    }
                }
            });
        }

        /**
         * In both branches the caller receives a non-null error. Without replacement it also
         * receives the existing interaction, or null if the lookup failed.
         */
        private <T extends BaseMetric> void replaceOrRetrieveExistingCustomerInteraction(final Class<T> metricType, final String customerInteractionId, final Map additionalInfo, final boolean replaceExisting, final ICustomerInteractionCallback<CustomerInteraction<T>> completion) {
            if (replaceExisting) {
                replaceCustomerInteraction(metricType, customerInteractionId, additionalInfo, new ICustomerInteractionCallback<CustomerInteraction<T>>() {
                    @Override
                    public void onComplete(CustomerInteraction<T> result, AppShellError error) {
                        completion.onComplete(result, error);
                    }
                });
            } else {
                getCustomerInteraction(customerInteractionId, new ICustomerInteractionCallback<CustomerInteraction>() {
                    @Override
                    public void onComplete(CustomerInteraction customerInteraction, AppShellError error) {
                        String errorMessage = String.format("Customer interaction (%s) already exists", customerInteractionId);
                        // If the lookup failed, the lookup error's message is passed on as the
                        // exception text; otherwise the text confirms that the existing
                        // interaction was retrieved.
                        String exceptionMessage = error != null ? error.mMessage : String.format("Retrieved existing customer interaction (%s)", customerInteractionId);
                        AppShellError finalError = createCustomerInteractionError(errorMessage, exceptionMessage);
                        completion.onComplete(customerInteraction, finalError);
                    }
                });
            }
        }

        /**
         * Builds a multi-line debug entry with the name, the start and end times or the counter
         * value, the status and degraded flag for customer interactions, and the info map. Any
         * exception, such as a null status, is logged instead of thrown.
         */
        private void logPerformanceEvent(PerformanceEvent performanceEvent) {
            try {
                //Build the log entry
                String logEntry = String.format("\nName: %s\n", performanceEvent.getMetric().getName());
                if (performanceEvent.getMetric() instanceof PerformanceMetric) {
                    Date startTime = ((PerformanceMetric)performanceEvent.getMetric()).getStartTime();
                    Date endTime = ((PerformanceMetric)performanceEvent.getMetric()).getEndTime();

                    if (startTime != null) {
                        logEntry += String.format("startTime: %s\n", df.format(startTime));
                    }
                    if (endTime != null) {
                        logEntry += String.format("endTime: %s\n", df.format(endTime));
                    }

                } else if (performanceEvent.getMetric() instanceof CounterMetric) {
                    logEntry += String.format("value: %d\n", ((CounterMetric)performanceEvent.getMetric()).getValue());
                }

                if (performanceEvent instanceof CustomerInteraction) {
                    logEntry += String.format("status: %s\n", ((CustomerInteraction)performanceEvent).getStatus().name());
                    logEntry += String.format("degraded: %s\n", ((CustomerInteraction)performanceEvent).getDegraded());
                }

                logEntry += performanceEvent.getAdditionalInfo().toString();

                Log.d(TAG, logEntry);
            } catch (Exception e) {
                Log.e(TAG, String.format("logPerformanceEvent: %s", e.getMessage()));
            }
        }

        /**
         * Fills the fields every request shares: the timer name from the metric, then user, realm
         * and host app details, and the sandbox source. Each source is optional, and a missing one
         * leaves its fields untouched.
         */
        private void updateAppDMetricRequest(PerformanceEvent performanceEvent, AppDMetricRequest appDMetricRequest) {
            Log.d(TAG, "Updating appDMetricRequest for common data to be sent to AppD");
            appDMetricRequest.setTimerName(performanceEvent.getMetric().getName());
            ISandbox sandbox = getSandbox();
            IContextDelegate contextDelegate = null;
            if (null != sandbox) {
                contextDelegate = sandbox.getContextDelegate();
            }
            if (null != contextDelegate && contextDelegate.getUserInfo() != null) {
                appDMetricRequest.setUserId(contextDelegate.getUserInfo().userId);
            }
            if (null != contextDelegate && contextDelegate.getRealmInfo() != null) {
                appDMetricRequest.setRealmId(contextDelegate.getRealmInfo().realmId);
            }
            if (null != contextDelegate && contextDelegate.getHostAppInfo() != null) {
                IContextDelegate.HostAppInfo hostAppInfo = contextDelegate.getHostAppInfo();
                appDMetricRequest.setAppId(contextDelegate.getHostAppInfo().appID);
                appDMetricRequest.setOfferingId(contextDelegate.getHostAppInfo().offeringID);
                appDMetricRequest.setSku(contextDelegate.getHostAppInfo().sku);
                // The region is the locale's country code, so a locale without a country yields an
                // empty region.
                if (null != hostAppInfo.locale) {
                    appDMetricRequest.setRegion(hostAppInfo.locale.getCountry());
                }
                appDMetricRequest.setAppName(hostAppInfo.appName);
                appDMetricRequest.setAppVersion(hostAppInfo.appVersion);
            }
            if (null != sandbox) {
                if (null != sandbox.getSource()) {
                    appDMetricRequest.setSource(sandbox.getSource().toString());
                }
            }
        }

        /**
         * Copies three optional entries from the event's info map. A missing key sets the field to
         * null, and a value that is not a String throws ClassCastException, which sendMetrics
         * catches and logs.
         */
        private void updateAppDMetricRequestWesessionInfo(PerformanceEvent performanceEvent, AppDMetricRequest appDMetricRequest) {
            String hydrationName = (String)performanceEvent.getAdditionalInfo().get("Hydration");
            String webShellName = (String)performanceEvent.getAdditionalInfo().get("WebShell");
            String networkType = (String)performanceEvent.getAdditionalInfo().get("NetworkType");
            appDMetricRequest.setHydrationName(hydrationName);
            appDMetricRequest.setWebshellName(webShellName);
            appDMetricRequest.setNetworkType(networkType);
        }

        /**
         * Values from the event's info map win; a null or empty value falls back to the context
         * delegate's widget info. Without a context delegate the event's value is used as is, even
         * if it is null.
         */
        private void updateAppDMetricRequestWidgetInfo(PerformanceEvent performanceEvent, AppDMetricRequest appDMetricRequest) {
            ISandbox sandbox = getSandbox();
            IContextDelegate contextDelegate = null;
            if (null != sandbox) {
                contextDelegate = getSandbox().getContextDelegate();
            }

            String widgetId = (String)performanceEvent.getAdditionalInfo().get("widgetId");
            if (contextDelegate != null && TextUtils.isEmpty(widgetId)) {
                widgetId = contextDelegate.getWidgetInfo() != null
                        ? contextDelegate.getWidgetInfo().widgetId
                        : null;
            }

            String widgetVersion = (String)performanceEvent.getAdditionalInfo().get("widgetVersion");

            if (contextDelegate != null && TextUtils.isEmpty(widgetVersion)) {
                widgetVersion = contextDelegate.getWidgetInfo() != null
                        ? contextDelegate.getWidgetInfo().widgetVersion
                        : null;
            }

            appDMetricRequest.setWidgetId(widgetId);
            appDMetricRequest.setWidgetVersion(widgetVersion);
        }

        /**
         * For a timed metric, the duration is written only when both times exist, so a
         * still-running metric keeps whatever duration was set before. A counter metric records
         * only its current value.
         */
        private void updateAppDMetricRequestOnMetricType(PerformanceEvent performanceEvent, AppDMetricRequest appDMetricRequest) {
            Log.d(TAG, "Updating appDMetricRequest based on Metric type");
            if (performanceEvent.getMetric() instanceof PerformanceMetric) {
                PerformanceMetric performanceMetric = (PerformanceMetric)performanceEvent.getMetric();
                appDMetricRequest.setMetricType("Performance");

                Date startTime = performanceMetric.getStartTime();
                Date endTime = performanceMetric.getEndTime();

                if (startTime != null) {
                    appDMetricRequest.setStartTime(df.format(startTime));
                }
                if (endTime != null) {
                    appDMetricRequest.setEndTime(df.format(endTime));
                }
                if (startTime != null && endTime != null) {
                    appDMetricRequest.setDurationMilS((float)performanceMetric.getDuration());
                }


            } else if (performanceEvent.getMetric() instanceof CounterMetric) {
                CounterMetric counterMetric = (CounterMetric)performanceEvent.getMetric();
                appDMetricRequest.setMetricType("Counter");
                appDMetricRequest.setCount(counterMetric.getValue());
            }
        }

        /**
         * Customer interactions carry their status, if any, and the degraded flag. Every other
         * event is labelled Performance.
         */
        private void updateAppDMetricRequestOnEventType(PerformanceEvent performanceEvent, AppDMetricRequest appDMetricRequest) {
            Log.d(TAG, "Updating appDMetricRequest based on PerformanceEvent type");
            if (performanceEvent instanceof CustomerInteraction) {
                CustomerInteraction customerInteraction = (CustomerInteraction)performanceEvent;
                appDMetricRequest.setEventType("CustomerInteraction");

                if (customerInteraction.getStatus() != null) {
                    appDMetricRequest.setCiStatus(customerInteraction.getStatus().toString());
                }
                appDMetricRequest.setDegraded(customerInteraction.getDegraded());
            } else if (performanceEvent instanceof PerformanceEvent) {
                appDMetricRequest.setEventType("Performance");
            }
        }
}
