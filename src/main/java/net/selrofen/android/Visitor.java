/*
 * Exposes the visitor side of a sharing session as static calls backed by one lazily created
 * Visitor, which registers itself with EventHandler when it is built so that session events come
 * back into OnEvent. Callers first run an init overload. It stores the activity weakly, puts the
 * group and visitor ids in statics and keeps the init params on the instance. Most public calls
 * then return early, logging an error, until the Glance flag reports initialized. Screen sessions
 * either open the default UI's visitor dialog or start recording through GlanceManager and then
 * VisitorInternal. Video calls store their params and terms URL in statics, so the no-argument
 * startVideoCall can run them later, and OnEvent updates session state before passing each event
 * to a snapshot of the listeners.
 */
package net.selrofen.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Dictionary;
import java.util.HashSet;
import java.util.Set;

import net.selrofen.glancevideo.GlanceVideoManager;
import video.VideoSession;

/**
 * Implements OnEventListener so that the singleton itself receives session events from
 * EventHandler.
 */
public class Visitor implements OnEventListener
{
    /**
     * Created on the first getInstance call and never cleared here, so release and endSession
     * reset fields on this same object rather than replacing it.
     */
    private static Visitor _instance;
    /**
     * Held weakly so the activity can still be collected; the video-unavailable dialogs read it
     * and show nothing once it is gone.
     */
    private static WeakReference<Activity> mForegroundActivity;

    /**
     * Set by both init overloads; getVisitorId and the host-session check in OnEvent read the
     * visitor id from it, and both treat null as no visitor id.
     */
    private VisitorInitParams initParams;
    /**
     * Turns true only when EventVisitorInitialized arrives and false again in release; the init
     * overloads do not set it themselves.
     */
    private boolean initialized;
    /**
     * Set by the start paths and cleared by endSession, release and the EventSessionEnded handler.
     */
    private boolean inSession = false;
    /**
     * Reset to false at every start, end and release; a start with params then copies the params'
     * paused flag.
     */
    private boolean isPaused = false;
    /**
     * Id returned by EventHandler registration, passed on to VisitorInternal in the constructor.
     */
    private String eventListenerId = null;
    /**
     * Zero means no custom view. Each start path copies it into GlanceManager, so a change only
     * takes effect at the next start.
     */
    private int customSessionViewId = 0;
    /**
     * Read only by _startSession, where a non-null value becomes the session key if no start
     * params are stored.
     */
    private String sessionKey = null;
    /**
     * startSession() clears this and startSession(StartParams) replaces it, so params from one
     * start never carry into a later plain start. The presence paths fall back to it.
     */
    private StartParams startParams = null;
    /**
     * Number of started child sessions minus ended ones, kept at zero or above; together with the
     * next field it decides when the agent viewer is hidden.
     */
    private int childSessions = 0;
    /**
     * Wall-clock time in milliseconds of the latest child session start, used for the one-second
     * rule in OnEvent.
     */
    private long lastChildSessionStart = 0;
    /**
     * Synchronized set, so adding one listener twice keeps a single entry; OnEvent copies it under
     * its lock before notifying.
     */
    private Set<VisitorListener> listeners = Collections.synchronizedSet(new HashSet<VisitorListener>());

    /**
     * These static variables are used by video
     */
    private static int glanceGroupId;
    /**
     * Key for presence starts and fallback key for video calls. The seven-argument init leaves it
     * unchanged when given a null or empty visitorId.
     */
    private static String glanceVisitorId;

    /**
     * True by default, so without a defaultUI call the start methods show the visitor dialog
     * instead of starting at once.
     */
    private static boolean defaultUIEnabled = true;
    /**
     * May be null. It receives accept and cancel for both the visitor dialog and the video dialog,
     * plus voice authentication requests in voice-auth mode.
     */
    private static DefaultUI.DefaultUIListener defaultUIListener;
    /**
     * Written by the video start helpers and read by startVideoCall(); startVideoCall returns
     * without starting while it is null.
     */
    private static StartParams videoDefaultUIStartParams;
    private static String videoDefaultUITermsUrl = "https://www.vendor.example/";
    
    /**
     * When true, voice is left to defaultUIListener, which is asked to authenticate. When false,
     * voice is enabled directly, but only if both the group id and api key below are non-empty.
     */
    private static boolean defaultUIVoiceAuthEnabled = false;
    private static String defaultUIVoiceGroupId = null;
    private static String defaultUIVoiceApiKey = null;
    private static Dictionary defaultUIVoiceParameters = null;
    private static boolean defaultUIVoiceMuted = false;

    /**
     * Registering in the constructor means events start arriving as soon as the singleton exists,
     * even before any init call.
     */
    private Visitor()
    {
        eventListenerId = EventHandler.registerEventHandler(this);
        VisitorInternal.SetOnEventListenerId(eventListenerId);
    }

    /**
     * Creates the singleton on first use, which also registers it for events; later calls return
     * the same object.
     */
    public static Visitor getInstance()
    {
        if (_instance == null)
        {
            _instance = new Visitor();
        }
        return _instance;
    }

    /**
     * Reads the Glance flag and logs an error when it is false; public methods use it as a guard,
     * so calls made before init do nothing.
     */
    private static boolean isGlanceInitialized()
    {
        boolean initialized = Glance.glanceInitialized;
        if (!initialized)
        {
            Log.e("Visitor", "Glance not initialized");
        }
        return initialized;
    }

    /**
     * Only shows the dialog and starts nothing itself; with no DefaultUI instance the call has no
     * effect at all.
     */
    private static void showVisitorDialog()
    {
        DefaultUI defaultUI = GlanceManager.getInstance().getDefaultUIInstance();
        if (defaultUI != null) {
            defaultUI.showVisitorDialog();
        }
    }

    /**
     * Performs the start shared by the dialog path and the no-UI path. It has no init guard of its
     * own, and nothing happens when GlanceManager returns null.
     */
    private static void _startSession()
    {
        Visitor visitorInstance = getInstance();
        GlanceManager glanceManagerInstance = GlanceManager.getInstance();
        if (glanceManagerInstance != null) {
            // The custom view id and the visitor-session flag are set on the manager before
            // recording starts.
            glanceManagerInstance.setCustomSessionViewId(visitorInstance.customSessionViewId);

            glanceManagerInstance.setIsVisitorSession(true);

            // Reset first so that a start without params is unpaused; with params, the paused flag
            // follows them.
            visitorInstance.isPaused = false;
            if (visitorInstance.startParams != null)
            {
                glanceManagerInstance.startRecording(visitorInstance.startParams);

                visitorInstance.isPaused = visitorInstance.startParams.isPaused();
            }
            else
            {
                glanceManagerInstance.startRecording(false);
            }

            visitorInstance.inSession = true;
            // Key choice: stored start params win, then a stored sessionKey, then a start with no
            // key. Example: startSession("1234") stores params whose key is 1234, so the first
            // branch runs.
            if (visitorInstance.startParams != null)
            {
            	VisitorInternal.StartSession(visitorInstance.startParams.getInternalStartParams());
            }
            else if (visitorInstance.sessionKey != null)
            {
                VisitorInternal.StartSession(new GlanceString(visitorInstance.sessionKey));
            }
            else
            {

                VisitorInternal.StartSession();
            }
        }
    }

    /**
     * Accept path of the visitor dialog. The listener hears about the accept before the start.
     * Authentication is requested only in voice-auth mode, and the default UI is then told the
     * session started with false, where startPresenceSession passes true.
     */
    static void startSessionViaVisitorDialog() {

        if (defaultUIListener != null) {
            defaultUIListener.glanceDefaultUIDialogAccepted();
        }

        _startSession();

        if (defaultUIVoiceAuthEnabled && defaultUIListener != null) {
            defaultUIListener.glanceDefaultUIVoiceAuthenticationRequired();
        }

        DefaultUI defaultUI = GlanceManager.getInstance().getDefaultUIInstance();
        if (defaultUI != null)
        {
            defaultUI.sessionStarted(false);
        }
    }

    /**
     * Sets up recording and local session state the same way as startPresenceSession, but makes no
     * VisitorInternal.StartSession call and does not notify the default UI.
     */
    static void startedPresenceSession()
    {
        if (!Visitor.isGlanceInitialized()) {
            return;
        }

        Visitor visitorInstance = Visitor.getInstance();
        GlanceManager glanceManagerInstance = GlanceManager.getInstance();
        if (glanceManagerInstance != null)
        {
            glanceManagerInstance.setCustomSessionViewId(visitorInstance.customSessionViewId);

            glanceManagerInstance.setIsVisitorSession(true);

            // Params are taken from PresenceVisitor first, then from the stored startParams, then
            // from fresh defaults; whichever is chosen gets the presence flag and the visitor id
            // as key.
            StartParams startParams = PresenceVisitor.getStartParams();
            if (startParams == null)
            {
                startParams = visitorInstance.startParams;
            }

            if (startParams == null)
            {
                startParams = new StartParams();
            }

            startParams.setPresenceStart(true);
            // The key is the visitor id saved by init, which stays null if no init call supplied
            // one.
            startParams.setKey(glanceVisitorId);

            glanceManagerInstance.startRecording(startParams);

            visitorInstance.inSession = true;
            visitorInstance.isPaused = startParams.isPaused();
        }
    }

    /**
     * Cancel path of the visitor dialog: it only notifies the listener and changes no state.
     */
    static void cancelStartSessionViaVisitorDialog()
    {
        if (defaultUIListener != null) {
            defaultUIListener.glanceDefaultUIDialogCancelled();
        }
    }

    /**
     * Clears stored start params so this start uses none, then shows the dialog or starts at once
     * depending on the default UI flag.
     */
    public static void startSession()
    {
        if (!Visitor.isGlanceInitialized()) {
            return;
        }

        Visitor visitorInstance = getInstance();
        visitorInstance.startParams = null;
        if (Visitor.isDefaultUIEnabled())
        {
            Visitor.showVisitorDialog();
        }
        else
        {
            _startSession();
        }
    }

    /**
     * Wraps the key in fresh StartParams and delegates; the overload it calls repeats the init
     * check.
     */
    public static void startSession(String key)
    {
        if (!Visitor.isGlanceInitialized()) {
            return;
        }

        StartParams startParams = new StartParams();
        startParams.setKey(key);

        Visitor.startSession(startParams);
    }

    /**
     * Params are stored on the singleton before branching, so the dialog's later accept path,
     * which runs _startSession, picks them up.
     */
    public static void startSession(StartParams startParams)
    {
        if (!Visitor.isGlanceInitialized()) {
            return;
        }

        Visitor visitorInstance = getInstance();
        visitorInstance.startParams = startParams;
        if (Visitor.isDefaultUIEnabled())
        {
            Visitor.showVisitorDialog();
        }
        else
        {
            _startSession();
        }
    }

    /**
     * Starts at once, skipping the visitor dialog even when the default UI is enabled. It starts
     * recording and the VisitorInternal session in one call, then tells the default UI the session
     * started, with true.
     */
    public static void startPresenceSession()
    {
        if (!Visitor.isGlanceInitialized()) {
            return;
        }

        Visitor visitorInstance = Visitor.getInstance();
        GlanceManager glanceManagerInstance = GlanceManager.getInstance();
        if (glanceManagerInstance != null)
        {
            glanceManagerInstance.setCustomSessionViewId(visitorInstance.customSessionViewId);

            glanceManagerInstance.setIsVisitorSession(true);

            StartParams startParams = PresenceVisitor.getStartParams();
            if (startParams == null)
            {
                startParams = visitorInstance.startParams;
            }

            if (startParams == null)
            {
                startParams = new StartParams();
            }

            startParams.setPresenceStart(true);
            startParams.setKey(glanceVisitorId);
            
            glanceManagerInstance.startRecording(startParams);

            visitorInstance.inSession = true;
            visitorInstance.isPaused = startParams.isPaused();

            // Unlike _startSession, this passes the params every time, because here they always
            // exist and carry the visitor id as key.
            VisitorInternal.StartSession(startParams.getInternalStartParams());

            if (defaultUIEnabled) {
                DefaultUI defaultUI = glanceManagerInstance.getDefaultUIInstance();
                if (defaultUI != null)
                {
                    defaultUI.sessionStarted(true);
                }
            }
        }
    }

    /**
     * Unlike endSession, this also clears initialized and calls VisitorInternal.Release, and it
     * does not stop recording.
     */
    public static void release()
    {
        if (!Visitor.isGlanceInitialized()) {
            return;
        }

        GlanceManager glanceManagerInstance = GlanceManager.getInstance();
        if (glanceManagerInstance != null) {
            glanceManagerInstance.setIsVisitorSession(false);
        }

        Visitor visitorInstance = getInstance();
        visitorInstance.inSession = false;
        visitorInstance.isPaused = false;
        visitorInstance.initialized = false;
        VisitorInternal.Release();
    }

    /**
     * Stops recording before clearing the visitor-session flag, and resets local state before the
     * internal end call; the EventSessionEnded handler repeats the same local reset.
     */
    public static void endSession()
    {
        if (!Visitor.isGlanceInitialized()) {
            return;
        }

        GlanceManager glanceManagerInstance = GlanceManager.getInstance();
        if (glanceManagerInstance != null) {
            glanceManagerInstance.stopRecording();
            glanceManagerInstance.setIsVisitorSession(false);
        }

        Visitor visitorInstance = getInstance();
        visitorInstance.inSession = false;
        visitorInstance.isPaused = false;
        VisitorInternal.EndSession();
    }

    /**
     * Returns false both when Glance is uninitialized and when EventVisitorInitialized has not yet
     * arrived.
     */
    public static boolean isInitialized()
    {
        if (!Visitor.isGlanceInitialized()) {
            return false;
        }

        return getInstance().initialized;
    }

    public static boolean isInSession()
    {
        if (!Visitor.isGlanceInitialized()) {
            return false;
        }

        return getInstance().inSession;
    }

    /**
     * Updates the local flag first and then VisitorInternal. It does not check whether a session
     * is running.
     */
    public static void pause(boolean paused)
    {
        if (!Visitor.isGlanceInitialized()) {
            return;
        }

        getInstance().isPaused = paused;

        VisitorInternal.Pause(paused);
    }

    public static boolean isPaused()
    {
        if (!Visitor.isGlanceInitialized()) {
            return false;
        }

        return getInstance().isPaused;
    }

    /**
     * Example: with isPaused false this calls pause(true), which stores true and forwards it.
     */
    public static void togglePause()
    {
        if (!Visitor.isGlanceInitialized()) {
            return;
        }

        Visitor.pause(!getInstance().isPaused);
    }

    /**
     * Also called from OnEvent each time a child session starts.
     */
    public static void showAgentViewer() {
        if (!Visitor.isGlanceInitialized()) {
            return;
        }

        GlanceManager glanceManagerInstance = GlanceManager.getInstance();
        if (glanceManagerInstance != null) {
            glanceManagerInstance.startShowing();
        }
    }

    public static void hideAgentViewer() {
        if (!Visitor.isGlanceInitialized()) {
            return;
        }

        GlanceManager glanceManagerInstance = GlanceManager.getInstance();
        if (glanceManagerInstance != null) {
            glanceManagerInstance.stopShowing();
        }
    }

    /**
     * Guarded like the other calls, so a listener added while Glance reports uninitialized is
     * dropped without notice.
     */
    public static void addListener(VisitorListener listener)
    {
        if (!Visitor.isGlanceInitialized()) {
            return;
        }

        Visitor visitorInstance = getInstance();
        visitorInstance.listeners.add(listener);
    }

    public static void removeListener(VisitorListener listener)
    {
        if (!Visitor.isGlanceInitialized()) {
            return;
        }

        Visitor visitorInstance = getInstance();
        visitorInstance.listeners.remove(listener);
    }

    /**
     * No init guard; it reads the static flag, which stays true until a defaultUI call changes it.
     */
    public static boolean isDefaultUIEnabled()
    {
        return defaultUIEnabled;
    }

    /**
     * No init guard. It forwards to GlanceManager when an instance exists and does nothing
     * otherwise.
     */
    public static void maskKeyboard(final boolean enabled)
    {
        GlanceManager glanceManagerInstance = GlanceManager.getInstance();
        if (glanceManagerInstance != null)
        {
            glanceManagerInstance.maskKeyboard(enabled);
        }
    }

    /**
     * Forwards a permission failure to GlanceManager; nothing changes here.
     */
    public static void onPermissionFailure()
    {
        if (!Visitor.isGlanceInitialized()) {
            return;
        }

        GlanceManager glanceManagerInstance = GlanceManager.getInstance();
        if (glanceManagerInstance != null) {
            glanceManagerInstance.onPermissionFailure();
        }
    }

    /**
     * Passes the Intent from a successful permission request on to GlanceManager unchanged.
     */
    public static void onPermissionSuccess(Intent permissionData)
    {
        if (!Visitor.isGlanceInitialized()) {
            return;
        }

        GlanceManager glanceManagerInstance = GlanceManager.getInstance();
        if (glanceManagerInstance != null) {
            glanceManagerInstance.onPermissionSuccess(permissionData);
        }
    }

    /**
     * Delegates with a null configuration string.
     */
    public static void defaultUI(boolean enabled) {
        defaultUI(enabled, null);
    }

    /**
     * The flag is stored even when no manager exists, so later starts still follow it. Enabling
     * first disables voice on any existing UI and then sets the UI up. In both cases the voice
     * group, key and parameters are cleared and voice-auth mode is turned off, while the listener
     * and muted flag are kept.
     */
    public static void defaultUI(boolean enabled, String configurationString)
    {
        Visitor.defaultUIEnabled = enabled;
        GlanceManager glanceManagerInstance = GlanceManager.getInstance();

        if (glanceManagerInstance != null) {
            if (defaultUIEnabled)
            {
                DefaultUI defaultUI = glanceManagerInstance.getDefaultUIInstance();
                if (defaultUI != null)
                {
                    defaultUI.disableVoice();
                }
                glanceManagerInstance.setUpDefaultUI(configurationString);
            }
            else
            {
                glanceManagerInstance.tearDownDefaultUI();
            }
        }
        defaultUIVoiceAuthEnabled = false;
        defaultUIVoiceGroupId = null;
        defaultUIVoiceApiKey = null;
        defaultUIVoiceParameters = null;
    }

    /**
     * Voice settings are cleared first and set again only when the UI is enabled and both voice
     * group id and api key are non-empty. Example: a null apiKey with a group id leaves voice
     * disabled on the UI.
     */
    public static void defaultUI(boolean defaultUIEnabled, String groupIdString, String voiceGroupId, String apiKey, Dictionary voiceParameters, boolean voiceMuted)
    {
        Log.d("Visitor", "calling defaultUI method with voice options");
        Visitor.defaultUIEnabled = defaultUIEnabled;
        defaultUIVoiceAuthEnabled = false;
        defaultUIVoiceGroupId = null;
        defaultUIVoiceApiKey = null;
        defaultUIVoiceParameters = null;
        if (defaultUIEnabled)
        {
            GlanceManager glanceManagerInstance = GlanceManager.getInstance();
            if (glanceManagerInstance != null) {
                glanceManagerInstance.setUpDefaultUI(groupIdString);
            }
            if (!defaultUIVoiceAuthEnabled)
            {
                if (voiceGroupId != null && !voiceGroupId.isEmpty() && apiKey != null && !apiKey.isEmpty())
                {
                    defaultUIVoiceGroupId = voiceGroupId;
                    defaultUIVoiceApiKey = apiKey;
                    defaultUIVoiceParameters = voiceParameters;
                    // With no manager there is no default UI instance to update.
                    DefaultUI defaultUI = glanceManagerInstance != null ? glanceManagerInstance.getDefaultUIInstance() : null;
                    if(defaultUI != null)
                    {
                        defaultUI.enableVoice(defaultUIVoiceGroupId, defaultUIVoiceApiKey, defaultUIVoiceParameters, voiceMuted);
                    }
                }
                else
                {
                    DefaultUI defaultUI = glanceManagerInstance != null ? glanceManagerInstance.getDefaultUIInstance() : null;
                    if(defaultUI != null)
                    {
                        defaultUI.disableVoice();
                    }
                }
            }
        }
        else
        {
            GlanceManager glanceManagerInstance = GlanceManager.getInstance();
            if (glanceManagerInstance != null) {
                glanceManagerInstance.tearDownDefaultUI();
            }
        }
    }

    /**
     * Switches to voice-auth mode: voice is left to the listener, which is asked to authenticate
     * once a session or video call starts. The flag, muted state and listener are stored even when
     * disabling, and disabling does not tear the UI down here.
     */
    public static void defaultUI(boolean defaultUIEnabled, String groupIdString, DefaultUI.DefaultUIListener listener, boolean voiceMuted)
    {
        Visitor.defaultUIEnabled = defaultUIEnabled;
        defaultUIVoiceMuted = voiceMuted;
        defaultUIListener = listener;
        defaultUIVoiceAuthEnabled = true;
        
        if (defaultUIEnabled)
        {
            GlanceManager glanceManagerInstance = GlanceManager.getInstance();
            if (glanceManagerInstance != null) {
                // Passes the group id string to the UI getter, where the other overloads call
                // setUpDefaultUI.
                DefaultUI defaultUI = glanceManagerInstance.getDefaultUIInstance(groupIdString);
                if (defaultUI != null) {
                    defaultUI.enableVoice(defaultUIListener, defaultUIVoiceMuted);
                }
            }
        }
    }

    /**
     * Also passes the listener to any existing default UI so that its dialogs report to it.
     */
    public static void addDefaultUIListener(DefaultUI.DefaultUIListener listener)
    {
        if (!Visitor.isGlanceInitialized()) {
            return;
        }

        defaultUIListener = listener;
        
        GlanceManager glanceManagerInstance = GlanceManager.getInstance();
        if (glanceManagerInstance != null) {
            DefaultUI defaultUI = glanceManagerInstance.getDefaultUIInstance();
            if (defaultUI != null) {
                defaultUI.setListener(defaultUIListener);
            }
        }
    }

    /**
     * Does nothing without a manager or a default UI instance.
     */
    public static void defaultUIVoiceStartCall(String groupId) {
        if (!Visitor.isGlanceInitialized()) {
            return;
        }

        GlanceManager glanceManagerInstance = GlanceManager.getInstance();
        if (glanceManagerInstance != null) {
            DefaultUI defaultUI = glanceManagerInstance.getDefaultUIInstance();
            if(defaultUI != null)
            {
                defaultUI.startVoiceCall(groupId);
            }
        }
    }

    /**
     * Cancel path of the video dialog. It only notifies the listener; the stored video params
     * stay, so a later startVideoCall() would still use them.
     */
    public static void cancelStartVideoCallViaDialog() {
        if (defaultUIListener != null) {
            defaultUIListener.glanceVideoDefaultUIDialogCancelled();
        }
    }
    
    /**
     * Checks codec support, stores params and terms URL in statics and records voice settings when
     * both values are given. It then either shows the terms dialog through the video manager or
     * starts at once.
     */
    private static void _startVideoCall(String key, String visitorName, final int captureWidth, final int captureHeight, final int captureX, final int captureY, String termsUrl,
                                        String voiceGroupId, String voiceApiKey, Dictionary voiceParameters, boolean voiceMuted,
                                        boolean showTermsMessage)
    {
        // Checked before the init guard, so the unsupported-device message appears even before
        // init.
        if (!isVideoAvailable())
        {
            Log.e("GLANCE", "2-Way Video is only available on devices with Android 5.1 and above");
            // The dialog is built on the main thread through a main-looper Handler, so this method
            // can be called from any thread.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable messageBoxRunnable = new Runnable() {
                @Override
                public void run() {
                    // Runs later on the main thread; if the activity has been collected, nothing
                    // is shown.
                    Activity activity = mForegroundActivity != null ? mForegroundActivity.get() : null;
                    if (activity == null) {
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Unable to start 2-Way Video");
                    builder.setMessage("2-Way Video is only available on devices with Android 5.1 and above.");
                    // The Done button has an empty handler, and the standard AlertDialog button
                    // press closes the dialog.
                    builder.setNegativeButton("Done", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

                    builder.create().show();
                }
            };
            mainHandler.post(messageBoxRunnable);
            return;
        }

        if (!Visitor.isGlanceInitialized()) {
            return;
        }
        
        StartParams startParams = new StartParams();
        // A null or empty key falls back to the visitor id set at init.
        startParams.setKey(key == null || key.length() == 0? Visitor.glanceVisitorId : key);
        // A null name becomes "front", while an empty one is kept. Scale is fixed at 1.0, and the
        // capture size passes through as 0 by 0 for overloads without a size.
        startParams.getDisplayParams().setDisplayName(visitorName == null? "front" : visitorName);
        startParams.getDisplayParams().setScale(1.0f);
        startParams.getDisplayParams().setCaptureWidth(captureWidth);
        startParams.getDisplayParams().setCaptureHeight(captureHeight);
        Visitor.videoDefaultUIStartParams = startParams;
        Visitor.videoDefaultUITermsUrl = termsUrl;

        // Voice values are stored, and voice-auth mode turned off, only when both group id and key
        // are non-empty. Otherwise earlier values remain and may still enable voice in
        // startVideoCall().
        if( voiceGroupId != null && !voiceGroupId.isEmpty() && voiceApiKey != null && !voiceApiKey.isEmpty() )
        {
            Visitor.defaultUIVoiceGroupId = voiceGroupId;
            Visitor.defaultUIVoiceApiKey = voiceApiKey;
            Visitor.defaultUIVoiceParameters = voiceParameters;
            Visitor.defaultUIVoiceMuted = voiceMuted;
            Visitor.defaultUIVoiceAuthEnabled = false;
        }

        // With the terms message the call does not start here but is left to the video manager's
        // dialog; without it the call starts at once.
        if( showTermsMessage )
        {
            GlanceManager glanceManagerInstance = GlanceManager.getInstance();
            GlanceVideoManager glanceVideoManager = glanceManagerInstance.getVideoDefaultUIInstance();
            if(glanceVideoManager != null)
                glanceVideoManager.showMessageDialog(Visitor.videoDefaultUITermsUrl);
        }
        else
        {
            startVideoCall();
        }
    }

    /**
     * Voice-auth variant: it stores the listener and turns on voice-auth mode, so startVideoCall()
     * asks the listener to authenticate instead of enabling voice with a key.
     */
    private static void _startVideoCallWithVoiceAuth(String key, String visitorName, final int captureWidth, final int captureHeight, final int captureX, final int captureY, String termsUrl,
                                                     DefaultUI.DefaultUIListener listener, boolean voiceMuted,
                                                     boolean showTermsMessage)
    {
        if (!isVideoAvailable())
        {
            Log.e("GLANCE", "2-Way Video is only available on devices with Android 5.1 and above");
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable messageBoxRunnable = new Runnable() {
                @Override
                public void run() {
                    Activity activity = mForegroundActivity != null ? mForegroundActivity.get() : null;
                    if (activity == null) {
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Unable to start 2-Way Video");
                    builder.setMessage("2-Way Video is only available on devices with Android 5.1 and above.");
                    builder.setNegativeButton("Done", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

                    builder.create().show();
                }
            };
            mainHandler.post(messageBoxRunnable);
            return;
        }

        if (!Visitor.isGlanceInitialized()) {
            return;
        }
        
        StartParams startParams = new StartParams();
        // Same key rules as _startVideoCall: a null or empty key falls back to the visitor id.
        startParams.setKey(key == null || key.length() == 0? Visitor.glanceVisitorId : key);
        startParams.getDisplayParams().setDisplayName(visitorName == null? "front" : visitorName);
        startParams.getDisplayParams().setScale(1.0f);
        startParams.getDisplayParams().setCaptureWidth(captureWidth);
        startParams.getDisplayParams().setCaptureHeight(captureHeight);
        Visitor.videoDefaultUIStartParams = startParams;
        Visitor.videoDefaultUITermsUrl = termsUrl;
        
        // Set before either branch, so voice-auth mode applies to the later start whichever path
        // leads to it.
        Visitor.defaultUIVoiceAuthEnabled = true;
        Visitor.defaultUIListener = listener;
        
        if( showTermsMessage )
        {
            GlanceManager glanceManagerInstance = GlanceManager.getInstance();
            GlanceVideoManager glanceVideoManager = glanceManagerInstance.getVideoDefaultUIInstance();
            if(glanceVideoManager != null)
            {
                // The video manager gets the listener and muted flag before its dialog opens;
                // voiceMuted reaches the video manager only on this path.
                glanceVideoManager.enableVoiceAuthentication(listener, voiceMuted);
                glanceVideoManager.showMessageDialog(Visitor.videoDefaultUITermsUrl);
            }
        }
        else
        {
            startVideoCall();
        }
    }
    
    /**
     * The overloads differ only in defaults. Those without a size pass 0 for the capture values,
     * those without showTermsMessage show the terms dialog, and those taking a listener use
     * voice-auth mode.
     */
    public static void startVideoCall(String key, String visitorName, String termsUrl)
    {
        _startVideoCall(key, visitorName, 0, 0, 0, 0, termsUrl, 
                        null, null, null, false, true);
    }
    
    public static void startVideoCall(String key, String visitorName, String termsUrl, boolean showTermsMessage)
    {
        _startVideoCall(key, visitorName, 0, 0, 0, 0, termsUrl,
                        null, null, null, false, showTermsMessage);
    }
    
    public static void startVideoCall(String key, String visitorName, int width, int height, int x, int y, String termsUrl)
    {
        _startVideoCall(key, visitorName, width, height, x, y, termsUrl,
                        null, null, null, false, true);
    }
    
    public static void startVideoCall(String key, String visitorName, int width, int height, int x, int y, String termsUrl, boolean showTermsMessage)
    {
        _startVideoCall(key, visitorName, width, height, x, y, termsUrl,
                        null, null, null, false, showTermsMessage);
    }
    
    public static void startVideoCall(String key, String visitorName, int width, int height, int x, int y, String termsUrl, DefaultUI.DefaultUIListener listener, boolean voiceMuted)
    {
        _startVideoCallWithVoiceAuth(key, visitorName, width, height, x, y, termsUrl, 
                                     listener, voiceMuted, true);
    }
    
    public static void startVideoCall(String key, String visitorName, int width, int height, int x, int y, String termsUrl, DefaultUI.DefaultUIListener listener, boolean voiceMuted, boolean showTermsMessage)
    {
        _startVideoCallWithVoiceAuth(key, visitorName, width, height, x, y, termsUrl, 
                                     listener, voiceMuted, showTermsMessage);
    }
    
    public static void startVideoCall(String key, String visitorName, int width, int height, int x, int y, String termsUrl, String voiceGroupId, String voiceApiKey, Dictionary voiceParameters, boolean voiceMuted)
    {
        _startVideoCall(key, visitorName, width, height, x, y, termsUrl,
                        voiceGroupId, voiceApiKey, voiceParameters, voiceMuted, true);
    }
    
    public static void startVideoCall(String key, String visitorName, int width, int height, int x, int y, String termsUrl, String voiceGroupId, String voiceApiKey, Dictionary voiceParameters, boolean voiceMuted, boolean showTermsMessage)
    {
        _startVideoCall(key, visitorName, width, height, x, y, termsUrl,
                        voiceGroupId, voiceApiKey, voiceParameters, voiceMuted, showTermsMessage);
    }
    
    /**
     * Reads a visitor setting by name through VisitorInternal and converts between GlanceString
     * and String.
     */
    private static String getVisitorSetting(String key)
    {
        return VisitorInternal.GetVisitorSetting(new GlanceString(key)).toStr();
    }
    
    /**
     * Runs the stored video call. It notifies the listener of the accept and points VideoSession
     * at the VServer setting when that is non-empty. It then starts the video manager with the
     * stored params, group id, server setting and terms URL, and finally handles voice by auth
     * mode or by the stored key.
     */
    public static void startVideoCall()
    {
        if (!Visitor.isGlanceInitialized()) {
            return;
        }

        // The listener is notified even when the call then stops because no params are stored.
        if (defaultUIListener != null) {
            defaultUIListener.glanceVideoDefaultUIDialogAccepted();
        }

        GlanceManager glanceManagerInstance = GlanceManager.getInstance();
        
        Settings settings = new Settings();
        
        // A non-empty value gets the https scheme prefixed; an empty value leaves VideoSession's
        // URL as it was.
        String serverAddress = Visitor.getVisitorSetting("VServer");
        if (serverAddress.length() > 0)
        {
            VideoSession.setServerUrl(String.format("https://%s", serverAddress));
        }
        
        // Read from Settings apart from the VServer value above and passed to the video manager.
        String serverUrl = settings.Get(Settings.GLANCE_SERVER);
        if (glanceManagerInstance != null)
        {
            GlanceVideoManager glanceVideoManager = glanceManagerInstance.getVideoDefaultUIInstance();
            if (videoDefaultUIStartParams == null)
            {
                return;
            }
            // Uses the params and terms URL stored by the most recent _startVideoCall or
            // _startVideoCallWithVoiceAuth; nothing starts if neither ran.
            glanceVideoManager.start(videoDefaultUIStartParams, glanceGroupId, serverUrl, videoDefaultUITermsUrl);

            if (defaultUIVoiceAuthEnabled && defaultUIListener != null)
            {
                defaultUIListener.glanceDefaultUIVoiceAuthenticationRequired();
            }
            else
            {
                if (defaultUIVoiceGroupId != null && !defaultUIVoiceGroupId.isEmpty()
                        && defaultUIVoiceApiKey != null && !defaultUIVoiceApiKey.isEmpty())
                {
                    glanceVideoManager.enableVoice(defaultUIVoiceGroupId, defaultUIVoiceApiKey, defaultUIVoiceParameters, defaultUIVoiceMuted);
                }
            }
        }
    }
    
    /**
     * Resets to 0, the value that means no custom view.
     */
    public static void clearCustomSessionViewId()
    {
        if (!Visitor.isGlanceInitialized()) {
            return;
        }

        getInstance().customSessionViewId = 0;
    }
    
    /**
     * Takes effect at the next session start, when the start paths copy it into GlanceManager.
     */
    public static void setCustomSessionViewId(int customSessionViewId)
    {
        if (!Visitor.isGlanceInitialized()) {
            return;
        }

        getInstance().customSessionViewId = customSessionViewId;
    }

    /**
     * Instance method, unlike most of this API; it returns null until an init overload has stored
     * params.
     */
    public String getVisitorId()
    {
        if(initParams != null)
        {
            return initParams.getVisitorId();
        }

        return null;
    }

    /**
     * Delegates with no listener.
     */
    public static void init(Activity activity, int groupId, String visitorKey, String visitorName, String visitorEmail, String visitorPhone, String visitorId)
    {
        Visitor.init(activity, groupId, visitorKey, visitorName, visitorEmail, visitorPhone, visitorId, null);
    }

    /**
     * Initializes Glance first, then builds VisitorInitParams from the arguments, copying only
     * non-null, non-empty strings, so omitted fields keep the params' defaults. The group id
     * always goes to a static, and the visitor id does when present. Agent video is then turned on
     * in Settings.
     */
    public static void init(Activity activity, int groupId, String visitorKey, String visitorName, String visitorEmail, String visitorPhone, String visitorId, VisitorListener listener)
    {
        Glance.init(activity);
        mForegroundActivity = new WeakReference<Activity>(activity);

        Visitor visitor = Visitor.getInstance();

        // addListener runs its own init guard, which checks the Glance flag after the Glance.init
        // call above.
        if(listener != null)
        {
            Visitor.addListener(listener);
        }

        VisitorInitParams visitorInitParams = new VisitorInitParams(groupId);
        Visitor.glanceGroupId = groupId;
        
        // A null or empty visitorId leaves glanceVisitorId as it was, which matters if init is
        // called again.
        if(visitorId != null && visitorId.length() > 0)
        {
            Visitor.glanceVisitorId = visitorId;
            visitorInitParams.setVisitorId(visitorId);
        }
        
        if(visitorKey != null && visitorKey.length() > 0)
        {
            visitorInitParams.setToken(visitorKey);            
        }
        
        if (visitorName != null && visitorName.length() > 0)
        {
            visitorInitParams.setName(visitorName);
        }
        
        if (visitorEmail != null && visitorEmail.length() > 0)
        {
            visitorInitParams.setEmail(visitorEmail);
        }

        if(visitorPhone != null && visitorPhone.length() > 0)
        {
            visitorInitParams.setPhone(visitorPhone);
        }

        visitor.initParams = visitorInitParams;
        // The initialized flag turns true later, once EventVisitorInitialized arrives, not here.
        VisitorInternal.Init(visitorInitParams.getInternalParams());

        Settings settings = new Settings();
        // Each init enables agent video through Settings with the value "1".
        settings.Set(Settings.ENABLE_AGENT_VIDEO, "1");
    }
    
    public static void init(Activity activity, VisitorInitParams visitorInitParams)
    {
        Visitor.init(activity, visitorInitParams, null);        
    }

    /**
     * Same steps as the argument-list overload, but the params come prebuilt and the visitor id is
     * copied exactly as given, including null.
     */
    public static void init(Activity activity, VisitorInitParams visitorInitParams, VisitorListener listener)
    {
        Glance.init(activity);
        mForegroundActivity = new WeakReference<Activity>(activity);

        Visitor visitor = Visitor.getInstance();

        if(listener != null)
        {
            Visitor.addListener(listener);
        }

        Visitor.glanceGroupId = visitorInitParams.getGroupId();
        Visitor.glanceVisitorId = visitorInitParams.getVisitorId();
        
        visitor.initParams = visitorInitParams;
        VisitorInternal.Init(visitorInitParams.getInternalParams());

        Settings settings = new Settings();
        settings.Set(Settings.ENABLE_AGENT_VIDEO, "1");
    }

    /**
     * Null views are ignored; the tag-less overload passes an empty tag.
     */
    public static void addMaskedView(View target, String tag)
    {
        if(target != null)
        {
            MaskManager.getInstance().addMaskedView(target, tag);
        }
    }

    public static void addMaskedView(View target)
    {
        if(target != null) {
            Visitor.addMaskedView(target, "");
        }
    }

    /**
     * Takes a view id instead of a view, so no null check is needed; the id is boxed for
     * MaskManager.
     */
    public static void addMaskedViewId(int targetId, String tag)
    {
        MaskManager.getInstance().addMaskedViewId(Integer.valueOf(targetId), tag);
    }

    public static void addMaskedViewId(int targetId )
    {
        Visitor.addMaskedViewId(targetId, "");
    }

    /**
     * A null or empty set returns early; otherwise the views are copied into a list for
     * MaskManager.
     */
    public static void addMaskedViews(Set<View> views)
    {
        if( views == null || views.isEmpty() )
        {
            return;
        }
        MaskManager.getInstance().addMaskedViews(new ArrayList<View>(views));
    }

    public static void removeMaskedView(View target)
    {
        if(target != null)
        {
            MaskManager.getInstance().removeMaskedView(target);
        }
    }

    public static void removeMaskedViewId(int targetId)
    {
        MaskManager.getInstance().removeMaskedViewId(targetId);
    }

    /**
     * Unlike addMaskedViews there is no null check, so a null set throws NullPointerException in
     * the ArrayList constructor; the same holds for setMaskedViewIds.
     */
    public static void setMaskedViews(Set<View> views)
    {
        MaskManager.getInstance().setMaskedViews(new ArrayList<View>(views));
    }

    public static void setMaskedViewIds(Set<Integer> viewIds)
    {
        MaskManager.getInstance().setMaskedViewIds(new ArrayList<Integer>(viewIds));
    }

    /**
     * Forwards the original display width and height to VisitorInternal.
     */
    public static void changeDisplay( int origWidth, int origHeight )
    {
        if (!Visitor.isGlanceInitialized()) {
            return;
        }

        VisitorInternal.ChangeDisplay(origWidth, origHeight);
    }

    /**
     * Video counts as available only on API level LOLLIPOP_MR1 or later, and only when a regular
     * encoder named OMX.google.h264.encoder lists the video/avc type. The loops scan every codec
     * instead of stopping at the first match, which gives the same result.
     */
    public static boolean isVideoAvailable()
    {
        boolean videoAvailable = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            MediaCodecList list = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
            MediaCodecInfo[] codecs = list.getCodecInfos();
            for (MediaCodecInfo codec : codecs) {
                if (codec.isEncoder() && codec.getName().equalsIgnoreCase("OMX.google.h264.encoder")) {
                    String[] types = codec.getSupportedTypes();
                    for (String type : types) {
                        if (type.equalsIgnoreCase("video/avc")) {
                            videoAvailable = true;
                        }
                    }
                }
            }
        }
        return videoAvailable;
    }

    /**
     * Handles each event by its code and then passes it to every listener; EventHandler calls this
     * because the constructor registered the instance.
     */
    @Override
    public void OnEvent(Event event)
    {
        EventCode code = event.getCode();

        if(code == EventCode.EventConnectedToSession)
        {
            GlanceManager glanceManagerInstance = GlanceManager.getInstance();
            if (glanceManagerInstance != null) {
                // The session counts as hosted when its key matches the init visitor id, ignoring
                // case, and as not hosted when no visitor id exists. Example: key ABC with visitor
                // id abc gives true.
                String sessionKey = event.GetValue("sessionkey");
                boolean hostSession = false;

                if(initParams != null && initParams.getVisitorId() != null) {
                    hostSession = sessionKey.equalsIgnoreCase(initParams.getVisitorId());
                }

                glanceManagerInstance.setSessionKey(sessionKey, hostSession);

                // The default UI is shown only once the connection is made, not at start.
                if (Visitor.isDefaultUIEnabled()) {
                    glanceManagerInstance.startShowingDefaultUI();
                }
            }
        }
        else if(code == EventCode.EventVisitorInitialized)
        {
            // The only place where initialized turns true.
            this.initialized = true;
        }
        else if(code == EventCode.EventGuestCountChange)
        {
            GlanceManager glanceManagerInstance = GlanceManager.getInstance();
            String strguestcount = event.GetValue("guestcount");
            // Any positive guest count reports an agent as connected; a count of 0 does nothing
            // here.
            if ((glanceManagerInstance != null) && (Integer.parseInt(strguestcount) > 0)) {
                glanceManagerInstance.agentConnected();
            }
        }
        else if (code == EventCode.EventSessionEnded)
        {
            // Same local reset as endSession, without the internal end call.
            GlanceManager glanceManagerInstance = GlanceManager.getInstance();
            if (glanceManagerInstance != null) {
                glanceManagerInstance.stopRecording();
                glanceManagerInstance.setIsVisitorSession(false);
            }

            Visitor visitorInstance = getInstance();
            visitorInstance.inSession = false;
            visitorInstance.isPaused = false;
        }
        else if (code == EventCode.EventChildSessionStarted)
        {
            // Each child start raises the count, records its time for the end handler and shows
            // the viewer.
            childSessions++;
            lastChildSessionStart = System.currentTimeMillis();

            Visitor.showAgentViewer();
        }
        else if (code == EventCode.EventChildSessionEnded)
        {
            // The guard keeps the count from going negative when an end arrives without a matching
            // start.
            if (childSessions > 0)
            {
                childSessions--;

                // The agent viewer is hidden only when no child session remains and the most
                // recent child start is more than one second old.
                if (childSessions == 0 && System.currentTimeMillis() - lastChildSessionStart > 1000)
                {
                    Visitor.hideAgentViewer();
                }
            }
        }

        // The copy is taken under the set's lock, so callbacks can add or remove listeners without
        // a ConcurrentModificationException, and no lock is held while callbacks run.
        Set<VisitorListener> listenersCopy;
        synchronized (listeners) {
            listenersCopy = new HashSet<VisitorListener>(listeners);
        }

        for(VisitorListener listener : listenersCopy)
        {
            listener.onGlanceVisitorEvent(event);
        }
    }
}
