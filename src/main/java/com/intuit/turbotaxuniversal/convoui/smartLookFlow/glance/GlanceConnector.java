/*
 * Lazily created singleton that runs a Visitor screen-sharing session and a GlanceVoice call for
 * one agent. start stores the agent data and activity, creates a TTUGlanceListener callback, and
 * raises EVENT_GLANCE_TRIGGERED. On first use it initializes Visitor and registers itself as both
 * listeners. A VisitorInitialized event starts the voice call, then the session. Later visitor and
 * voice events update the flags agentJoined, isVoiceConnected and splunkConnected, record an event
 * string, and forward to the callback. A session-ended event ends any live call and runs
 * clearSession, which drops the listeners, agent data, callback and the singleton reference, so
 * the next getInstance builds a new object.
 */
package com.intuit.turbotaxuniversal.convoui.smartLookFlow.glance;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;

import com.intuit.turbotaxuniversal.R;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.ApplicationStateCallback;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.SmartLookFlow;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.model.AgentPollerResponse;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.model.AgentPollerResponseData;
import com.intuit.turbotaxuniversal.convoui.smartLookFlow.views.SmartlookViewControlCallback;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.startup.StartupEvents;
import com.intuit.turbotaxuniversal.utils.ThreadUtils;

import net.selrofen.android.Event;
import net.selrofen.android.EventCode;
import net.selrofen.android.EventType;
import net.selrofen.android.Visitor;
import net.selrofen.android.VisitorListener;
import net.selrofen.glancevoicesdk.GlanceVoice;

/**
 * This is wrapper on Glance voice API
 */

public class GlanceConnector implements GlanceVoice.VoiceListener, VisitorListener, ApplicationStateCallback {

    /**
     * Set by getInstance and cleared by clearSession.
     */
    private static GlanceConnector glanceConnector;
    private Activity mActivity;
    /**
     * Makes Visitor.init and listener registration run once per start/finish cycle; finish resets
     * it.
     */
    private boolean isInitialized = false;
    private AgentPollerResponse mAgentData;
    /**
     * Set on the first guest-count change. Cleared by finish and clearSession, and reported by
     * isSessionActive.
     */
    private boolean agentJoined = false;
    /**
     * True from startSucceeded until ended, startFailed or reconnectTimedOut. endCall, muteCall
     * and unmuteCall do nothing while it is false.
     */
    private boolean isVoiceConnected = false;
    /**
     * Only a session ended with reason 2 sets this to false, and nothing here sets it back. A
     * fresh instance created after clearSession starts with true again.
     */
    private boolean callEndedByUser = true;
    private View rootView;
    /**
     * Cleared at each startCall and set when a child session starts. Log strings report it as
     * connected=1 or connected=0.
     */
    private boolean splunkConnected = false;
    /**
     * Scratch text for the latest event record; it is overwritten before each addEventRecord.
     */
    private String moreData = "";

    // Audio management
    private AudioManager audioManager;
    /**
     * Error code passed to startCallFailed when the voice reconnect times out.
     */
    static final String GLANCE_VOIP_TIMEOUT = "DISC_GLANCE_VOIP_RETRY_FAILED";
    /**
     * Error code passed to startCallFailed when startCall finds a required field missing.
     */
    static final String GLANCE_INVALID_PARAMS = "DISC_GLANCE_INVALID_START_PARAMS";

    private GlanceViewApplicationStateCallback glanceViewApplicationStateCallback;
    /**
     * Replaced by a new listener on each start and nulled by clearSession. Every use is
     * null-checked, so events that arrive after clearing are dropped.
     */
    private GlanceConnectionCallback glanceConnectionCallback;

    private GlanceConnector() {

    }

    public static synchronized GlanceConnector getInstance() {
        // The method is synchronized, so concurrent callers share one instance. Once clearSession
        // has nulled the field, the next call creates a new object, while older references still
        // point at the old one.
        GlanceConnector manager = (glanceConnector == null ? new GlanceConnector() : glanceConnector);
        glanceConnector = manager;
        return glanceConnector;
    }

    public void start(Activity mActivity, AgentPollerResponse agentData) {
        glanceConnectionCallback =new TTUGlanceListener();
        // The trigger event is raised before the agent data is stored, on every start call.
        SmartLookFlow.getInstance().handleExternalEvent("EVENT_GLANCE_TRIGGERED",null);
        mAgentData = agentData;
        this.mActivity = mActivity;
        // A second start while already initialized only replaces the agent data and activity. The
        // call and session themselves begin in onVisitorInitialized, not here.
        if (!isInitialized) {
            initialize();
            isInitialized = true;
        }
    }

    private void startGlanceSession(String sessionId) {
        Visitor.startSession(sessionId);
    }

    private void initialize() {

        // Set the Glance visitor platform
        Visitor.init(mActivity, Configuration.getApi().getGlanceGroupId(), "", "", "", "", "");

        // This object becomes both the visitor listener and the voice listener; clearSession
        // removes both.
        Visitor.addListener(this);
        GlanceVoice.setListener(this);
        // The default UI is turned off, and the session is shown in R.id.glance_session until
        // tearDownAgentView clears that id.
        Visitor.defaultUI(false);
        Visitor.setCustomSessionViewId(R.id.glance_session);
    }



    ////////// Glance Voice  //////////////

    private void startCall() {
        // The attempt is recorded before the agent data is checked.
        moreData = "sessionState=startCall, universalId="
                + getUniversalId();
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.GLANCE_EVENT, null, moreData);

        // mAgentData must be set by start before this runs. Its data may be null, which leads to
        // the invalid-params branch.
        AgentPollerResponseData data = mAgentData.getData();

        // Reset so that connected reads 0 until a child session starts.
        splunkConnected = false;
        // Start the call
        if (data != null && !TextUtils.isEmpty(data.getAccessToken()) &&
                !TextUtils.isEmpty(data.getName()) &&
                !TextUtils.isEmpty(data.getNumber()) &&
                !TextUtils.isEmpty(data.getPin())) {
            // The call is placed only when token, name, number and pin are all non-empty. Its
            // outcome arrives later through startSucceeded or startFailed.
            GlanceVoice.startCall(mActivity, data.getAccessToken(), data.getName(),
                    data.getNumber(), data.getPin());

            moreData = "sessionState=voipAttempted "
                    + "universalId=" + getUniversalId()
                    + " number=" + data.getNumber();

            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.GLANCE_EVENT, null, moreData);

        } else {
            // splunkConnected was just cleared, so this always reads connected=0, for example
            // "universalId=unknown connected=0 sessionState=voipInvalidParams" when there is no
            // id.
            String sessionState = "universalId=" + getUniversalId()
                    + " connected=" + (splunkConnected ? 1 : 0)
                    + " sessionState=voipInvalidParams";

            // Arguments go in the order universal id, case number, GLANCE_INVALID_PARAMS, state
            // text; no call is attempted.
            if (glanceConnectionCallback != null)
                glanceConnectionCallback.startCallFailed(getUniversalId()
                        , getCaseNumber()
                        , GLANCE_INVALID_PARAMS, sessionState);
        }
    }

    public void endCall() {


        // With no live voice call, nothing is recorded and the SDK is not called.
        if (isVoiceConnected) {

            moreData = "sessionState=endCall "
                    + "universalId=" + getUniversalId();

            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.GLANCE_EVENT, null, moreData);

            GlanceVoice.endCall();
        }

    }

    public void muteCall() {
        if (isVoiceConnected) {
            GlanceVoice.mute(true);
        }
    }

    public void unmuteCall() {
        if (isVoiceConnected) {
            GlanceVoice.mute(false);
        }
    }

    /**
     * @return Whether or not the call is active
     */
    public boolean isSessionActive() {
        // True only between the first guest-count change and the next finish or clearSession.
        return agentJoined;
    }

    private void tearDownAgentView() {

        // Removes the custom view id set in initialize.
        Visitor.clearCustomSessionViewId();
    }

    public void setSessionPaused(boolean pause) {
        // For example, pause=true records "sessionState=paused, universalId=…".
        // onGuestCountChanged calls this with false on the first agent join.
        moreData = "sessionState=" + ((pause)?"paused":"unpaused")
                + ", universalId=" + getUniversalId();

        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.GLANCE_EVENT, null, moreData);

        Visitor.pause(pause);
    }

    public void setScreenSharingEnabled(boolean enabled) {
        // Disabling masks the foreground activity's content view, and enabling unmasks it. Without
        // a foreground activity nothing happens.
        Activity activity = TurboTaxUniversalApp.getInstance().getForegroundActivity();
        if (activity != null) {
            View view = activity.findViewById(android.R.id.content);
            if (!enabled) {
                Visitor.addMaskedView(view);
            } else {
                Visitor.removeMaskedView(view);
            }
        }
    }

    private class GlanceViewApplicationStateCallback extends SmartlookViewControlCallback {
        GlanceViewApplicationStateCallback(View applicationRootView){
            super(applicationRootView);
        }

        @Override
        public void onForeground(){

        }
        @Override
        public void onBackground(){

        }
        @Override
        public void onActivityStopped(Activity activity){

        }
    }

    /**
     * Ends the visitor session and resets the join and init flags, so the next start calls
     * initialize again. Listener removal and nulling of the callback happen in clearSession, not
     * here.
     */
    public void finish() {

        Logger.i(Logger.Type.ALL, "GlanceTest", "GlanceConnector.finish()");
        Visitor.endSession();
        agentJoined = false;
        // A running call still needs the audio manager so ended() can turn the speakerphone off.
        if (!isVoiceConnected) {
            audioManager = null;
        }
        isInitialized = false;
    }

    @Override
    public void authenticationFailed(Throwable cause) {
        /// Not required
    }

    @Override
    public void authenticationSucceeded(String nonce) {
        /// Not required

    }

    @Override
    public void ended(Throwable throwable) {
        // The work runs on a background thread after the SDK callback has returned.
        ThreadUtils.INSTANCE.runOnBackgroundThread(()-> {
            String error = "";
            // A null throwable leaves the error text empty.
            if (throwable != null) {
                error = throwable.getMessage();
            }


            // The speakerphone is switched off only if enableSpeakerPhone stored a manager and the
            // speaker is on.
            if (audioManager != null) {
                if (audioManager.isSpeakerphoneOn()) {
                    audioManager.setSpeakerphoneOn(false);
                }
            }
            isVoiceConnected = false;

            // Held on the connector so clearSession cannot null the agent data or callback
            // part way through.
            synchronized (GlanceConnector.this) {
                if (mAgentData != null) {
                    String sessionState = "universalId=" + getUniversalId()
                            + " connected=" + (splunkConnected ? 1 : 0)
                            + " Error_Desc=" + error
                            + " sessionState=voipEnded";
                    // callEndedByUser is false only after a session that ended with reason 2.
                    if (glanceConnectionCallback != null)
                        glanceConnectionCallback.callEnded(callEndedByUser, sessionState);
                } else {
                    String sessionState = "universalId=unknown"
                            + " connected=" + (splunkConnected ? 1 : 0)
                            + " Error_Desc=" + error
                            + " sessionState=voipEnded";

                    if (glanceConnectionCallback != null)
                        glanceConnectionCallback.callEnded(callEndedByUser, sessionState);
                }
            }
        });
    }

    @Override
    public void reconnecting() {
        // Reconnect progress is recorded only; the callback is not notified.
        moreData = "sessionState=voipReconnecting "
                + "universalId=" + getUniversalId();
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.GLANCE_EVENT, null, moreData);

    }

    @Override
    public void reconnected() {
        moreData = "sessionState=voipDidReconnect "
                + "universalId=" + getUniversalId();
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.GLANCE_EVENT, null, moreData);

    }

    @Override
    public void reconnectTimedOut() {

        // A reconnect timeout is reported as a start failure with GLANCE_VOIP_TIMEOUT. The call is
        // marked disconnected after the callback runs.
        String sessionState = "Glance ended universalId=" + getUniversalId()
                + " connected=" + (splunkConnected ? 1 : 0)
                + " sessionState=voipRetryFailed";

        if (glanceConnectionCallback != null)
            glanceConnectionCallback.startCallFailed(getUniversalId(), getCaseNumber(), GLANCE_VOIP_TIMEOUT, sessionState);
        isVoiceConnected = false;
    }

    ///////  Glance Visitor   //////////
    private String getUniversalId() {
        // Falls back to "unknown" for missing agent data or an empty id, so log strings never
        // contain null.
        if (mAgentData == null || TextUtils.isEmpty(mAgentData.getUniversalId())) {
            return "unknown";
        }
        return mAgentData.getUniversalId();
    }

    private String getCaseNumber() {
        // Uses the same "unknown" fallback as getUniversalId.
        if (mAgentData == null || TextUtils.isEmpty(mAgentData.getCaseNumber())) {
            return "unknown";
        }
        return mAgentData.getCaseNumber();
    }



    private void onVisitorInitialized() {
        // The call starts before the session. startGlanceSession gets the raw id without the
        // "unknown" fallback, and mAgentData must be non-null here.
        startCall();
        startGlanceSession(mAgentData.getUniversalId());
    }

    private void onSessionConnected() {
        moreData = "sessionState=onSessionConnected "
        + "universalId=" + getUniversalId();
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.GLANCE_EVENT, null, moreData);

        if (glanceConnectionCallback != null)
            glanceConnectionCallback.onSessionConnected();
    }

    private void onSessionError(Event event) {

        // The event code is written as its numeric swigValue.
        moreData =  "sessionState=sessionFailed "
                + "eventCode=" + event.getCode().swigValue()
                + " eventMessage=" + event.getMessageString()
                + " universalId=" + getUniversalId()
                + " connected=" + (splunkConnected ? 1 : 0);
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.GLANCE_EVENT, null, moreData);

        // The callback gets the case number, then finish ends the visitor session.
        if (glanceConnectionCallback != null) {
            glanceConnectionCallback.onSessionError(getCaseNumber(), event);
        }
        //do not call onSessionEnded at this point

        finish();
    }

    private void onGuestCountChanged() {
        // Only the first guest-count change after a reset counts. It records screenSharing,
        // unpauses the session and calls onFirstAgentJoined with the case number; later changes
        // are ignored.
        if (!agentJoined) {
            moreData = "sessionState=screenSharing "
                    + "universalId=" + getUniversalId();

            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.GLANCE_EVENT, null, moreData);

            agentJoined = true;
            setSessionPaused(false);

            if (glanceConnectionCallback != null) {
                glanceConnectionCallback.onFirstAgentJoined(getCaseNumber());
            }
        }
    }

    private void onScreenShareInvitation() {
         /// We dont need to do anything here
    }

    private void onChildSessionStarted() {
        // Log strings then report connected=1 until the next startCall resets the flag.
        splunkConnected = true;
        moreData = "sessionState=agentJoined "
                + "universalId=" + getUniversalId();

        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.GLANCE_EVENT, null, moreData);

        if (glanceConnectionCallback != null) {
            glanceConnectionCallback.onChildSessionStarted(getCaseNumber());
        }
    }

    private void onChildSessionEnded() {
        // Only the view id is cleared here; the callback's onChildSessionEnded is not invoked.
        tearDownAgentView();
    }

    private void onSessionEnded(Event event) {

        Logger.i(Logger.Type.ALL, "GlanceTest", "GlanceConnector.onSessionEnded)");

        // A null or non-numeric reason, or a missing callback, means nothing is recorded and no
        // callback runs.
        String endReasonCode = event.GetValue("reason");

        if (glanceConnectionCallback != null && endReasonCode != null) {
            if (endReasonCode.matches("\\d+")) {
                // Integer.parseInt throws NumberFormatException for digit strings beyond int
                // range.
                int reasonCode = Integer.parseInt(endReasonCode);

                // For example, reason "2" sets callEndedByUser to false, records endByAgent and
                // calls onSessionEnded. Reason "8" calls only onSessionTimeout, with no record.
                // Reason "5" records endByOther with the event code, then calls onSessionEnded.
                switch (reasonCode) {

                    case 1:
                        // Ended by the customer
                        moreData = "sessionState=endByCustomer "
                                + "universalId=" + getUniversalId()
                                + " connected=" + (splunkConnected ? 1 : 0);
                        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.GLANCE_EVENT, null, moreData);

                        glanceConnectionCallback.onSessionEnded();
                        break;
                    case 2:
                        // Ended by the agent
                        callEndedByUser = false;

                        moreData = "sessionState=endByAgent "
                                + "universalId=" + getUniversalId()
                                + " connected=" + (splunkConnected ? 1 : 0);
                        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.GLANCE_EVENT, null, moreData);

                        glanceConnectionCallback.onSessionEnded();
                        break;
                    case 8:
                        glanceConnectionCallback.onSessionTimeout();
                        break;
                    default:
                        moreData = "sessionState=endByOther "
                                + "eventCode=" + event.getCode().swigValue()
                                + " universalId=" + getUniversalId()
                                + " connected=" + (splunkConnected ? 1 : 0);
                        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.GLANCE_EVENT, null, moreData);

                        glanceConnectionCallback.onSessionEnded();
                        break;
                }
            }
        }
    }


    /**
     * Synchronized on the same monitor as the block in ended, so that block never sees the agent
     * data or callback half cleared. It also turns private data back on and disables the masking
     * notification.
     */
    private synchronized void clearSession() {

        Logger.i(Logger.Type.ALL, "GlanceTest", "GlanceConnector.clearSession()");
        tearDownAgentView();

        agentJoined = false;

        mAgentData = null;

        Visitor.removeListener(this);
        GlanceVoice.setListener(null);

        TurboTaxUniversalApp.getInstance().showPrivateData();
        TurboTaxUniversalApp.getInstance().disableSensitiveScreenMaskingNotification();
        glanceConnectionCallback =null;
        // From here on this object is detached; getInstance returns a new connector.
        glanceConnector = null;
    }

 //////////////////// Glance Listener callbacks //////////

    @Override
    public void onGlanceVisitorEvent(Event event) {

        Logger.i(Logger.Type.ALL, "GlanceTest", "GlanceConnector.onGlanceVisitorEvent() = " + event.getCode());

        // Events are dispatched by code first. The error and assert-failure types are checked only
        // when no code matched.
        if (event.getCode() == EventCode.EventVisitorInitialized) {
            onVisitorInitialized();
        } else if (event.getCode() == EventCode.EventConnectedToSession) {
            onSessionConnected();
        } else if (event.getCode() == EventCode.EventGuestCountChange) {
            onGuestCountChanged();
        } else if (event.getCode() == EventCode.EventScreenshareInvitation) {
            onScreenShareInvitation();
        } else if (event.getCode() == EventCode.EventSessionEnded) {
            // The callback is notified first, because clearSession nulls it. A live call is ended
            // while this object is still the voice listener, and only then is the session cleared.
            onSessionEnded(event);
            if (isVoiceConnected)
                endCall();
            clearSession();
        } else if (event.getCode() == EventCode.EventChildSessionStarted) {
            onChildSessionStarted();
        } else if (event.getCode() == EventCode.EventChildSessionEnded) {
            onChildSessionEnded();
        } else if ((event.getType() == EventType.EventError) || (event.getType() == EventType.EventAssertFail)) {
            onSessionError(event);
        } else {
            Logger.i(Logger.Type.ALL, "GlanceTest", "UnhandledVisitorEvent, event=" + event.getCode());
        }

    }

    /// Voice listener callbacks
    @Override
    public void startSucceeded() {
        // The speakerphone is turned on only when Configuration enables it.
        isVoiceConnected = true;

        if (Configuration.isSpeakerPhoneEnabled()) {
            enableSpeakerPhone();
        }

        String sessionState = "universalId=" + getUniversalId()
                + " connected=" + (splunkConnected ? 1 : 0)
                + " sessionState=voipSucceed";

        // The first argument is the case number.
        if (glanceConnectionCallback != null)
            glanceConnectionCallback.startCallSucceeded(getCaseNumber(), sessionState);
    }

    private void enableSpeakerPhone() {

        // The manager is stored even if null. The speaker is turned on only if it is off, and a
        // failure is recorded rather than thrown.
        AudioManager audioManager = (AudioManager) TurboTaxUniversalApp.getInstance()
                .getSystemService(Context.AUDIO_SERVICE);
        this.audioManager = audioManager;
        if (audioManager != null) {
            if (!audioManager.isSpeakerphoneOn()) {
                try {
                    audioManager.setSpeakerphoneOn(true);
                } catch (Throwable e) {
                    moreData = "sessionState=speakerFailed universalId=" + getUniversalId();
                    TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.GLANCE_EVENT, null, moreData);
                }
            }
        }
    }

    @Override
    public void startFailed(Throwable throwable) {
        // Unlike ended, this reads throwable.getMessage directly, so throwable must be non-null.
        isVoiceConnected = false;
        String sessionState = "universalId=" + getUniversalId()
                + " connected=" + (splunkConnected ? 1 : 0)
                + " Error_Desc=" + throwable.getMessage()
                + " sessionState=voipFailed";

        if (glanceConnectionCallback != null)
            glanceConnectionCallback.startCallFailed(getUniversalId(), getCaseNumber(), throwable.getMessage(), sessionState);
    }


    /**
     * These application-state hooks are accepted but do nothing.
     */
    @Override
    public void onBackground() {

    }

    @Override
    public void onForeground() {

    }

    @Override
    public void preActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }
}
