/*
 * Polls a backend endpoint through this Handler's message queue until it reports that an agent is
 * ready, the polling window runs out, or the caller stops it. startPolling resets the elapsed
 * counter, sends a contact-confirmation beacon and posts this Runnable. Each run then fires one
 * asynchronous request through checkIfAgentReady and reschedules itself. A response can end
 * polling by notifying the AgentCallback and calling cleanAndStop, which records the final
 * PollerStatus and removes the pending tick. The endpoint, request type and time limit depend on
 * whether SmartLookFlow holds a conversation id, and that id is read again on every tick.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.sos;

import android.os.Bundle;
import android.os.Handler;

import com.android.volley.ClientError;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.analytics.ContactChannel;
import com.intuit.turbotaxuniversal.appshell.analytics.ConvoUIBeaconUtil;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker;
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.convoui.ConvoUIUtil;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.SmartLookFlow;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.model.AgentPollerResponse;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.startup.StartupEvents;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * The poller posts itself, so removeCallbacks(this) is enough to cancel the single pending tick.
 * The no-argument Handler constructor binds it to the looper of the thread that creates it.
 */
public class AgentPoller extends Handler implements Runnable
{

	/**
	 * Gets the outcome of a polling run; stopPolling clears the listener without calling any of
	 * these methods.
	 */
	public interface AgentCallback
	{
		void onAgentReady(Map<String, Object> gbAgentData);

		void onAgentPollingTimeOut();

		void onAgentPollerError();
	}

	/**
	 * IN_PROGRESS is the only status in which run requests and reschedules; every other status
	 * makes a queued tick a no-op.
	 */
	public enum PollerStatus {
		IDLE,
		IN_PROGRESS,
		AGENT_AVAILABLE,
		TIMED_OUT,
		CANCELLED
	}

	private PollerStatus mPollerStatus;

	/**
	 * The configured values are multiplied by 1000 because Handler delays are in milliseconds.
	 */
	private final long mPollingInterval = Configuration.getConvoUi().getPollingInterval() * 1000;
	private final long mMaxPollingDuration = Configuration.getConvoUi().getMaxPollingDuration() * 1000;
	private final long mMaxPollingDurationContactUs = 11 * 60 * 1000; // Polling timeout when a conversation id is set (11 mins)
	/**
	 * Sum of scheduled intervals, not measured wall time, and it is increased before each request.
	 * Example with a 5 s interval and a 60 s limit: ticks at 0 through 55 s send 12 requests, and
	 * the tick at 60 s finds 60000 not below 60000 and times out.
	 */
	private long mWaitedTimeAlready;

	private AgentCallback mAgentCallback;

	public AgentPoller() {
		super();
		mPollerStatus = PollerStatus.IDLE;
	}

	public PollerStatus getStatus() {
		return mPollerStatus;
	}

	/**
	 * Removing callbacks first keeps a restart from running two tick chains. post runs the first
	 * check on the next loop pass instead of waiting one interval.
	 */
	public void startPolling(AgentCallback agentCallback) {
		mAgentCallback = agentCallback;
		removeCallbacks(this);
		mWaitedTimeAlready = 0;
		mPollerStatus = PollerStatus.IN_PROGRESS;
		
		ContactChannel channel = new ContactChannel("sos", "0", ConvoUIBeaconUtil.getWaitTime(),
				ConvoUIBeaconUtil.getWorkGroup());
		ConvoUIBeaconUtil beacon = new ConvoUIBeaconUtil();
		beacon.sendContactConfirmationBeacon(channel, "Unknown", ConvoUIBeaconUtil.getScreenId());
		post(this);
	}

	/**
	 * The callback is nulled so late responses cannot notify. The status change stops a tick that
	 * is already dispatched from rescheduling.
	 */
	private void cleanAndStop(PollerStatus status) {
		mAgentCallback = null;
		mPollerStatus = status;
		removeCallbacks(this);
	}

	/**
	 * Cancels the in-flight request by its tag and ends with CANCELLED; no callback method is
	 * invoked.
	 */
	public void stopPolling() {
		ServiceBroker.getInstance().cancelRequest("tag_agent_poller");
		cleanAndStop( PollerStatus.CANCELLED );
	}

	@Override
	public void run() {
		if (mPollerStatus == PollerStatus.IN_PROGRESS) {
			if (mWaitedTimeAlready < getPollingTimeout()) {
				mWaitedTimeAlready += mPollingInterval;
				checkIfAgentReady();
				// The next tick is scheduled without waiting for the response; a response that
				// ends polling removes it again through cleanAndStop.
				postDelayed(this, mPollingInterval);
			} else {
				onMaxTimeExceeded();
			}
		}
	}

	/**
	 * Read on every tick, so a conversation id set mid-run switches the limit to the 11-minute
	 * one.
	 */
	private long getPollingTimeout()
	{
		String conversationId = SmartLookFlow.getInstance().getConversationId();

		return (conversationId != null? mMaxPollingDurationContactUs : mMaxPollingDuration);
	}

	private void onMaxTimeExceeded() {
		if (mAgentCallback != null) {
			mAgentCallback.onAgentPollingTimeOut();
		}
		cleanAndStop( PollerStatus.TIMED_OUT );
	}

	private void checkIfAgentReady() {

		// Captured once so the 404 check in errorResponse uses the same id that built the URL.
		final String conversationId = SmartLookFlow.getInstance().getConversationId();

		String url;
		if ( conversationId == null )
			url = Configuration.getConvoUi().getEndpointUrl() + "agent/ready-polling";
		else
			url = Configuration.getSmartlookConversationsUrl() + "/" + conversationId + "/agent/ready-polling";

		// Only one request under this tag is outstanding at a time, so a slow response from the
		// previous tick is dropped.
		ServiceBroker.getInstance().cancelRequest("tag_agent_poller");

		ServiceBrokerCallbacks serviceBrokerCallbacks = new ServiceBrokerCallbacks() {
			@Override
			public void successResponse(String responseString, String tag, String requestId, Bundle bundle)
			{
				Gson gson = new GsonBuilder().create();
				AgentPollerResponse pollerResponse = gson.fromJson(responseString, AgentPollerResponse.class);
				// A body that parses to null or reports the agent as not ready is ignored, and the
				// next tick polls again.
				if (pollerResponse != null && pollerResponse.isAgentReady()) {
					TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_SUCCESS_RESPONSE, StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START);
					Map<String, Object> agentData = new HashMap<String, Object>();
					agentData.put("agentId", pollerResponse.getAgentId());
					agentData.put("authId", pollerResponse.getAuthId());
					agentData.put("universalId", pollerResponse.getUniversalId());
					agentData.put("remainingTimeInSec", pollerResponse.getRemainingTimeInSec());
					agentData.put("sosCaseNumber", pollerResponse.getSosCaseNumber());
					agentData.put("timestamp", pollerResponse.getTimestamp());
					agentData.put("workgroup", pollerResponse.getWorkGroup());
					agentData.put("videoRoute", pollerResponse.getVideoRoute());

					Map<String, String> analyticsInfo = new HashMap<>();
					analyticsInfo.put("POLLING_STATUS", "RECEIVED_AGENT_READY");
					Logger.i(Logger.Type.ALL, SmartLookFlow.getInstance().getLogTag(), "CONVOUI_POLLING_STATUS", analyticsInfo);

					// Set the agent data to be used by other classes later on
					SmartLookFlow.getInstance().setAgentData(pollerResponse);

					if (mAgentCallback != null) {
						mAgentCallback.onAgentReady(agentData);
					}

					// Make sure poller is stopped since we received the agent available status
					cleanAndStop( PollerStatus.AGENT_AVAILABLE );
				}
			}
	
			@Override
			public void errorResponse(Object e, String tag, String requestId)
			{
				String errorString = "Error=" + e.toString();
				TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_ERROR_RESPONSE, StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START, errorString);
				// Only in conversation mode, a client error carrying a 404 status ends polling the
				// same way as a timeout.
				if (conversationId != null &&
						e instanceof ClientError &&
						(((ClientError) e).networkResponse != null) &&
						(((ClientError)e).networkResponse.statusCode == HttpURLConnection.HTTP_NOT_FOUND)) {
					TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_ERROR_RESPONSE_404, StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_ERROR_RESPONSE, errorString);
					if (mAgentCallback != null) {
						mAgentCallback.onAgentPollingTimeOut();
					}
					cleanAndStop( PollerStatus.TIMED_OUT );
				}
				else
				{
					// Non-Volley errors report an empty message. Polling keeps going for every
					// error that does not match one of the two stopping cases.
					String msg = "";
					if (e instanceof VolleyError) {
						VolleyError volleyError = (VolleyError) e;
						msg = volleyError.getMessage();
						if ( msg == null || msg.isEmpty() )
							msg = volleyError.toString();

						// An authorization-check failure also ends polling as TIMED_OUT, and it is
						// still reported to the server below.
						if(msg.equals("onAuthorizationCheckError")) {
							TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_ERROR_RESPONSE_SIGNED_OUT, StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_ERROR_RESPONSE, "onAuthorizationCheckError");
							if (mAgentCallback != null) {
								mAgentCallback.onAgentPollingTimeOut();
							}
							cleanAndStop( PollerStatus.TIMED_OUT );
						}
					}

					// Report the endpoint error to the server
					ConvoUIUtil.logConvoUiEndpointErrorToServer("agent/ready-polling", msg);
				}

			}
	
			@Override
			public void noNetworkConnection()
			{
				// Only recorded; the next tick will try again.
				TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_NO_NETWORK, StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START);
			}
			
		};

        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.SUBMIT_CONVO_JOB_SERVICE_START, null);
		// Without a conversation id, the request goes to the general endpoint with an empty JSON
		// object as its body.
		if ( conversationId == null )
			ServiceBroker.getInstance().submitConvoJobService(url, "{}", serviceBrokerCallbacks, "tag_agent_poller", TurboTaxUniversalApp.getInstance().getApplicationContext(), 30000);
		else
			// Create GET request for the next agent polling
			ServiceBroker.getInstance().getAgentPollingRequest(url, serviceBrokerCallbacks, "tag_agent_poller", TurboTaxUniversalApp.getInstance().getApplicationContext());
	}

}
