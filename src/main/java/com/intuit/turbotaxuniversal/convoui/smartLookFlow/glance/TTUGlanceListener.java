/*
 * Receives Glance call and screen-share lifecycle callbacks, sends analytics beacons through
 * ConvoUIBeaconUtil, and forwards each change to SmartLookFlow as a named external event, often
 * after updating the user's SOS state. The failure and hang-up paths first pick an end-reason
 * string from a GlanceSessionEndReason code and store it in glanceStopReason. They then report it
 * with the session ID or error code through reportGlanceDisconnectReason, so the setter must run
 * before the report. The contactConnectBeaconFired flag links startCallSucceeded, which clears it,
 * to onChildSessionStarted, which sends the contact connect beacon only while it is clear.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.glance;

import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.analytics.ConvoUIBeaconUtil;
import com.intuit.turbotaxuniversal.convoui.ConvoUIUtil;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.SmartLookFlow;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.interfaces.GlanceSessionCallback;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.sos.SosState;

import net.selrofen.android.Event;

public class TTUGlanceListener implements GlanceConnectionCallback
{
    private final SmartLookFlow mSmartLookFlow;
    /**
     * Holds the most recent end-reason text; it starts empty and is overwritten by each failure or
     * hang-up before reportGlanceDisconnectReason reads it.
     */
    private String glanceStopReason = "";
    /**
     * Cleared when a call connects and set after the first child session start, so repeated child
     * sessions in one call send no extra contact connect beacon.
     */
    private boolean contactConnectBeaconFired = false;

    public TTUGlanceListener(SmartLookFlow smartLookFlow)
    {
        mSmartLookFlow = smartLookFlow;
    }

    /**
     * Uses the SmartLookFlow singleton, so this listener and the flow it reports to are the same
     * shared instance.
     */
    public TTUGlanceListener()
    {
        this(SmartLookFlow.getInstance());
    }

    /**
     * Sends the audio-connect beacon, marks the user as both SOS and VoIP connected for this
     * session ID, then tells the flow the call connected.
     */
    @Override
    public void startCallSucceeded(String contactNo, String glanceSessionID )
    {
        // Reset here so that the next onChildSessionStarted for this call fires the contact
        // connect beacon again.
        contactConnectBeaconFired = false;
        new ConvoUIBeaconUtil().sendContactAudioConnectBeacon( "Glance", contactNo, "Audio Success" );
        mSmartLookFlow.updateUserState( true, SosState.SOS_CONNECTED, "", glanceSessionID );
        mSmartLookFlow.updateUserState( true, SosState.VOIP_CONNECTED, null, glanceSessionID );
        mSmartLookFlow.handleExternalEvent( "EVENT_GLANCE_CALL_CONNECTED", null);
    }

    /**
     * Maps the disconnect code to an end reason, reports it with the session ID, then signals call
     * failure to the flow.
     */
    @Override
    public void startCallFailed(String errorDescription, String contactNo, String disconnectReasonCode, String glanceSessionID )
    {
        new ConvoUIBeaconUtil().sendContactAudioConnectBeacon( "Glance", contactNo, disconnectReasonCode );

        // Matching ignores case; only the two named codes get their own reason, and any other
        // code, for example a network drop, falls to the VoIP failure reason.
        if ( disconnectReasonCode.equalsIgnoreCase( "DISC_GLANCE_INVALID_START_PARAMS" ) )
        {
            setGlanceStopReason( ConvoUIUtil.getGlanceEndReasonString( GlanceSessionEndReason.ENDED_BY_INVALID_PARAMS ) );

        } else if ( disconnectReasonCode.equalsIgnoreCase( "DISC_GLANCE_VOIP_RETRY_FAILED" ) )
        {
            setGlanceStopReason( ConvoUIUtil.getGlanceEndReasonString( GlanceSessionEndReason.ENDED_BY_VOIP_RETRY_FAILURE ) );
        } else
        {
            setGlanceStopReason( ConvoUIUtil.getGlanceEndReasonString( GlanceSessionEndReason.ENDED_BY_VOIP_FAILURE ) );
        }
        // Must follow the branch above, because the report reads glanceStopReason and would
        // otherwise send a stale or empty reason.
        reportGlanceDisconnectReason( glanceSessionID );
        mSmartLookFlow.handleExternalEvent( "EVENT_GLANCE_CALL_FAILED", null );
    }

    /**
     * A client-initiated end counts as ended by the customer; otherwise the agent ended it, and an
     * end-call confirmation beacon attributed to the agent is also sent.
     */
    @Override
    public void callEnded(boolean isClientinit, String errorCode)
    {
        if ( isClientinit )
        {
            setGlanceStopReason( ConvoUIUtil.getGlanceEndReasonString( GlanceSessionEndReason.ENDED_BY_CUSTOMER ) );
        } else
        {
            setGlanceStopReason( ConvoUIUtil.getGlanceEndReasonString( GlanceSessionEndReason.ENDED_BY_AGENT ) );
            new ConvoUIBeaconUtil().sendButtonClickBeacon( "Glance", "EndCallConfirm", "Agent", "Glance_ScreenShare" );
        }
        // Here the error code, not a session ID, is passed as the last argument of the stop-reason
        // update.
        reportGlanceDisconnectReason( errorCode );
        mSmartLookFlow.handleExternalEvent( "EVENT_GLANCE_CALL_DISCONNECTED", null );
    }

    @Override
    public void onSessionError(String contactNo, Event event)
    {
        // The registered session callback is optional; when none is set, only the beacon and flow
        // event below happen.
        GlanceSessionCallback glanceSessionCallback = mSmartLookFlow.getGlanceSessionCallback();
        if (glanceSessionCallback != null)
        {
            glanceSessionCallback.onSessionError();
        }

        // Stays empty when no event is supplied, so the beacon always receives a non-null
        // description.
        String description = "";
        if (event != null)
        {
            description = event.getMessageString();
        }
        new ConvoUIBeaconUtil().sendContactScreenShareSuccessBeacon( "Glance", contactNo, description );
        mSmartLookFlow.handleExternalEvent( "EVENT_GLANCE_SESSION_ERROR", null );
    }
    @Override
    public void onSessionTimeout()
    {
        mSmartLookFlow.handleExternalEvent( "EVENT_GLANCE_SESSION_TIMEOUT", null );
    }

    @Override
    public void onSessionConnected()
    {
        mSmartLookFlow.handleExternalEvent( "EVENT_GLANCE_SESSION_CONNECTED", null );
    }

    @Override
    public void onFirstAgentJoined(String contactId)
    {
        // Masking and hiding private data happen before the screen-share event is raised, so the
        // agent's first view is already masked.
        TurboTaxUniversalApp.getInstance().enableSensitiveScreenMaskingNotification();
        TurboTaxUniversalApp.getInstance().hidePrivateData();
        new ConvoUIBeaconUtil().sendContactScreenShareSuccessBeacon( "Glance", contactId, "Screenshare Success" );
        mSmartLookFlow.handleExternalEvent( "EVENT_GLANCE_SCREEN_SHARE_STARTED", null );
        mSmartLookFlow.updateUserState( SosState.VIDEO_CONNECTED, null );
    }

    /**
     * Sends the contact connect beacon at most once per call, always sends the turn-on-video
     * beacon, and marks screen sharing as connected before raising the flow event.
     */
    @Override
    public void onChildSessionStarted(String contactId)
    {
        // The contact connect beacon is sent only once per call; the flag is reset when a call starts.
        ConvoUIBeaconUtil convoUIBeaconUtil = new ConvoUIBeaconUtil();
        if(!contactConnectBeaconFired){
            convoUIBeaconUtil.sendContactConnectBeacon("Glance","Accept Success",contactId,"Glance_ScreenShare");
            contactConnectBeaconFired = true;
        }

        convoUIBeaconUtil.sendButtonClickBeacon( "Glance", "TurnOnVideo", "Agent", "Glance_ScreenShare" );
        mSmartLookFlow.updateUserState( SosState.SCREEN_SHARING_CONNECTED, null );
        mSmartLookFlow.handleExternalEvent( "EVENT_GLANCE_CHILD_SESSION_STARTED", null );
    }

    @Override
    public void onSessionEnded()
    {
        mSmartLookFlow.handleExternalEvent( "EVENT_GLANCE_SESSION_ENDED", null );
    }

    @Override
    public void onChildSessionEnded()
    {
        new ConvoUIBeaconUtil().sendButtonClickBeacon( "Glance", "TurnOffVideo", "Agent", ConvoUIBeaconUtil.getScreenId() );
        mSmartLookFlow.handleExternalEvent( "EVENT_GLANCE_CHILD_SESSION_ENDED", null );
    }

    /**
     * Writes an SOS_STOP_REASON user-state update carrying the stored reason text and the given
     * session ID or error code.
     */
    private void reportGlanceDisconnectReason( String disconnectReason )
    {
        mSmartLookFlow.updateUserState(true, SosState.SOS_STOP_REASON, getGlanceStopReason(), disconnectReason );
    }

    private String getGlanceStopReason()
    {
        return glanceStopReason;
    }

    private void setGlanceStopReason( String glanceStopReason )
    {
        this.glanceStopReason = glanceStopReason;
    }
}
