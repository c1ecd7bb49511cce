package net.selrofen.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Manages the visitor side of presence.
 */

@SuppressWarnings({"UnusedDeclaration", "unused"})
public class PresenceVisitor implements VisitorListener, LifecycleObserver {

    @SuppressLint("StaticFieldLeak")
    private static PresenceVisitor _instance;
    private static StartParams startParams;

    @SuppressWarnings("FieldCanBeLocal")
    private static final String TAG = "GLANCE_PresenceVisitor";
    private static String termsUrl = "";
    private static String _termsUrl;
    private static String camera = "";
    private static String sessionKey = "";

    private boolean defaultUIEnabled = true;
    @SuppressWarnings("FieldCanBeLocal")
    private PresenceDialogListener listener;
    private boolean foreground = true;
    private boolean showTermsOnStart = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Event presenceEvent;
    private PresenceVisitorDialog mPresenceVisitorDialog;

    public interface PresenceDialogListener {
        /**
         * Called when the user taps the Yes button on the presence dialog.
         * Important Note: This method will not be called when {@link PresenceVisitor#setDefaultUI(boolean)}
         * has been called with a value of {@code false}
         */
        void glancePresenceDialogDidTapYes();

        /**
         * Called when the user taps the No button on the presence dialog.
         * Important Note: This method will not be called when {@link PresenceVisitor#setDefaultUI(boolean)}
         * has been called with a value of {@code false}
         */
        void glancePresenceDialogDidTapNo();

        /**
         * Called when the user taps the Terms button on the presence dialog.
         *
         * Important Note: This method will not be called when {@link PresenceVisitor#setDefaultUI(boolean)}
         * has been called with a value of {@code false}
         */
        void glancePresenceDialogDidTapTerms();
    }

    // Registers as a Visitor listener and a process lifecycle observer. Only connect() and
    // setDefaultUI() call this, and only while _instance is null, so each registration happens
    // once per process.
    private PresenceVisitor() {
        Visitor.addListener(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Posted to the main looper so the display is read on the UI thread. If no foreground
        // activity exists yet, the native display is never initialised from here.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Passes the capture screen size and density to the native library
                WeakReference<Activity> activityWeakReference = GlanceManager.getInstance().getForegroundActivity();
                if (activityWeakReference == null) {
                    return;
                }

                Activity activity = activityWeakReference.get();

                if (activity == null) {
                    return;
                }

                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

                // Whole-screen capture uses a different capture size from in-app capture. Set
                // StartParams before the first connect() or setDefaultUI(), because this runnable
                // reads them once.
                boolean capturePhoneScreen = startParams != null &&
                        (startParams.isMediaProjectionEnabled() || startParams.isCaptureEntireScreen());

                Point captureScreenSize = GlanceManager.getCaptureScreenSize(activity, capturePhoneScreen);
                // The 1.0F factor leaves the values unchanged; for example, 1080 x 2340 is passed
                // as 1080 and 2340 along with the density, such as 2.75.
                int width = (int) (1.0F * captureScreenSize.x);
                int height = (int) (1.0F * captureScreenSize.y);

                SDKObjectFactory.getInstance().glanceLibraryInitDisplay(width, height, metrics.density);
            }
        });
    }

    /**
     * Connect to visitor (interactive) presence dialog. Ensure you call Visitor.initialise first and
     * have an EventCode.EventVisitorInitialized before attempting to call PresenceVisitor.connect.
     */
    public static void connect() {
        // Creating the instance lazily means a second call reuses the same listener registrations
        // instead of adding duplicates.
        if (_instance == null) {
            _instance = new PresenceVisitor();
        }

        // Without EventVisitorInitialized the native Connect is skipped and only an error is
        // logged. The instance still exists, so isConnected() asks PresenceInternal afterwards.
        if (Visitor.isInitialized()) {
            PresenceInternal.Connect();
        } else {
            Log.e(TAG, "Visitor didn't initialized yet. Did you wait for EventCode.EventVisitorInitialized?");
        }
    }

    /**
     * Connect to visitor (interactive) presence dialog. Ensure you call Visitor.initialise first and
     * have an EventCode.EventVisitorInitialized before attempting to call PresenceVisitor.connect.
     * @param createNotificationChannel Sends a request to the OS to create a notification channel that will be used
     *                                  by the presence dialog to send notifications.
     */
    public static void connect(Boolean createNotificationChannel) {
        connect();
        // A null Boolean throws here when it is unboxed.
        if (createNotificationChannel) {
            createNotificationChannel();
        }
    }

    // The channel id "GLANCE_SDK" must match the id used in triggerLocalNotification. Before API
    // 26 nothing is created, and the id is ignored there.
    private static void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name =  "Glance Notification Channel";
            String description = "Channel used by Glance Android SDK to send local notifications";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("GLANCE_SDK", name, importance);
            channel.setDescription(description);
            // With no foreground activity the channel is not created, and it can be requested
            // again on a later connect(true).
            Activity activity = getContext();
            if (activity == null) {
                return;
            }
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = activity.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Disconnect from visitor (interactive) presence dialog.
     */
    public static void disconnect() {
        // Until connect() or setDefaultUI() has created the instance, this does nothing.
        if (isConnected()) {
            PresenceInternal.Disconnect();
        }
    }

    // This returns null when there is no tracked activity or when it has been garbage collected,
    // so every caller must handle null.
    private static Activity getContext() {
        GlanceManager instance = GlanceManager.getInstance();
        WeakReference<Activity> activityWeakReference = instance.getForegroundActivity();
        if (activityWeakReference == null) {
            return null;
        }

        return activityWeakReference.get();
    }

    // This returns null before any instance exists, so dialog callbacks must check for null.
    public static PresenceDialogListener getListener() {
        if (_instance != null) {
            return _instance.listener;
        }

        return null;
    }

    /**
     * Get the StartParams object set with {@link #setStartParams(StartParams)}.
     * @return the StartParams, or null if none were set.
     */
    public static StartParams getStartParams() {
        return startParams;
    }

    /**
     * Check if connected to a visitor (interactive) presence dialog
     * @return true if PresenceVisitor is connected
     */
    public static boolean isConnected() {
        // With no instance the native layer is never queried, so every send helper becomes a
        // no-op.
        if (_instance == null) {
            return false;
        } else {
            return PresenceInternal.IsConnected();
        }
    }


    /**
     * Sends presence information. Nothing is sent unless PresenceVisitor is connected.
     * @param map Map holding the presence data, for example the url key.
     */
    public static void presence(Map<String, String> map)
    {
        // MapType.convertMap runs only when connected.
        if (isConnected()) {
            PresenceInternal.Presence(MapType.convertMap(map));
        }
    }

    /**
     * Enables/Disables the default presence UI.
     * When not enabled, no dialog is shown and the {@link #setListener(PresenceDialogListener)} methods will not
     * be invoked after Visitor triggers presence events {@link EventCode#EventPresenceShowTerms}
     * and {@link EventCode#EventPresenceStartVideo}
     *
     * @param use is flag to enable/disable default ui
     */
    public static void setDefaultUI(boolean use){
        // This may create the instance before connect(), and that also triggers the display
        // initialisation in the constructor.
        if (_instance == null) {
            _instance = new PresenceVisitor();
        }
        _instance.defaultUIEnabled = use;
    }

    /**
     * Sets an object that implements {@link PresenceDialogListener} listener.
     * Over this listener application will be notified when user taps Yes, No or Terms on the presence dialog.
     * Important Note: This method will not be called when {@link #setDefaultUI(boolean use)}
     * has been called with a value of {@code false}
     * @param listener is {@link PresenceDialogListener} object
     */
    public static void setListener(PresenceDialogListener listener){
        // Unlike setDefaultUI, this does not create the instance, so the listener is dropped if
        // neither connect() nor setDefaultUI() ran first.
        if (_instance == null) {
            Log.e(TAG, "Error: Attempting to call setListener before calling connect()");
            return;
        }
        _instance.listener = listener;
    }

    public static void setStartParams(StartParams startParams) {
        PresenceVisitor.startParams = startParams;
    }

    // The override is read only when the next show-terms or start-video event arrives. An empty or
    // null value falls back to the event's "termsurl".
    public static void setTermsUrl(String url) {
        _termsUrl = url;
    }

    private void showSystemTermsDialog() {
        showSystemTermsDialog(false);
    }

    // This is the AlertDialog used when Visitor's default UI is disabled. It is posted to the main
    // thread because events may arrive on another thread.
    private void showSystemTermsDialog(final boolean startVideo) {
        final String termsUrl = PresenceVisitor.termsUrl;
        final String camera = PresenceVisitor.camera;
        final String sessionKey = PresenceVisitor.sessionKey;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // With no foreground activity, no dialog is shown.
                Activity context = PresenceVisitor.getContext();
                if (context == null) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setMessage(startVideo ? R.string.glance_default_ui_presence_dialog_text_video : R.string.glance_default_ui_presence_dialog_text);

                builder.setPositiveButton(R.string.glance_non_default_ui_presence_dialog_yes_button_title, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int id)
                    {
                        // Signal agent of displayed/participating...
                        AsyncTask.execute(new Runnable() {
                            @Override
                            public void run() {
                                Map<String, String> signalData = new HashMap<String, String>();
                                signalData.put("status", "accepted");
                                signalAgent("terms", signalData);

                                if (listener != null) {
                                    listener.glancePresenceDialogDidTapYes();
                                }

                                if (startVideo) {
                                    // The video call uses the camera, session key and terms URL
                                    // captured when this dialog was shown.
                                    Visitor.startVideoCall(sessionKey, camera, termsUrl, false);
                                } else {
                                    Visitor.startPresenceSession();
                                }
                            }
                        });
                        dialog.dismiss();
                    }
                });

                builder.setNegativeButton(R.string.glance_non_default_ui_presence_dialog_no_button_title, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int id)
                    {
                        // A decline only signals the agent and notifies the listener. No session
                        // is started.
                        AsyncTask.execute(new Runnable() {
                            @Override
                            public void run() {
                                Map<String, String> signalData = new HashMap<String, String>();
                                signalData.put("status", "declined");
                                signalAgent("terms", signalData);

                                if (listener != null) {
                                    listener.glancePresenceDialogDidTapNo();
                                }
                            }
                        });
                        dialog.dismiss();
                    }
                });

                builder.setNeutralButton(R.string.glance_non_default_ui_presence_dialog_show_terms_button_title, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int id)
                    {
                        if (listener != null) {
                            listener.glancePresenceDialogDidTapTerms();
                        }

                        // The activity can be null here, and then resolveActivity fails.
                        Activity activity = PresenceVisitor.getContext();

                        Intent termsIntent = new Intent(activity, PresenceVisitorTermsActivity.class);
                        termsIntent.putExtra("termsUrl", termsUrl);
                        termsIntent.putExtra("startVideo", startVideo);
                        termsIntent.putExtra("sessionKey", sessionKey);
                        termsIntent.putExtra("camera", camera);

                        // Verify that the intent will resolve to an activity
                        if (termsIntent.resolveActivity(activity.getPackageManager()) != null) {
                            // Where we should start the activity...
                            activity.startActivity(termsIntent);
                        }

                        dialog.dismiss();
                    }
                });

                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    /**
     * Shows the Terms and Conditions page.
     */
    public static void showTerms() {
        showTerms(false);
    }

    // In the foreground this shows the dialog fragment. In the background it posts a notification
    // instead, unless a video request lacks a camera or session key.
    private void showTerms(final String termsUrl, final boolean startVideo) {
        WeakReference<Activity> activityWeakReference = GlanceManager.getInstance().getForegroundActivity();
        if (activityWeakReference == null) {
            return;
        }

        final Activity activity = activityWeakReference.get();
        if (activity == null) {
            return;
        }

        if (foreground) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Show the dialog
                    FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
                    // Removing any existing dialog with the same tag keeps a repeated event from
                    // stacking two dialogs.
                    Fragment contains = activity.getFragmentManager().findFragmentByTag(PresenceVisitorDialog.TAG);
                    if (contains != null) {
                        ft.remove(contains);
                    }

                    ft.addToBackStack(null);
                    // Create and show the dialog.
                    PresenceVisitorDialog dialogFragment = PresenceVisitorDialog.newInstance(termsUrl, presenceEvent);
                    // This fragment reads the video data from presenceEvent, not from the static
                    // camera and sessionKey.
                    dialogFragment.show(ft, PresenceVisitorDialog.TAG);
                }
            });

            // Signal agent of displayed/participating...
            Map<String, String> signalData = new HashMap<>();
            signalData.put("status", "displayed");
            signalAgent("terms", signalData);
        } else if (startVideo && (camera == null || camera.length() <= 0 || sessionKey == null || sessionKey.length() <= 0)) {
            // The camera or the session key needed for the video call is not available, so no notification is shown
            return;
        } else {
            // Just trigger a local notification
            triggerLocalNotification();
        }
    }

    /**
     * Shows the Terms and Conditions page.
     * @param startVideo True if the video call feature is needed.
     */
    public static void showTerms(boolean startVideo) {
        // Terms are not shown while a session is already running, or before any instance exists.
        if (termsUrl == null || Visitor.isInSession() || _instance == null) {
            return;
        }

        // termsUrl is the static value set by the last presence event, or the empty initial value.
        _instance.showTerms(termsUrl, startVideo);
    }

    /**
     * Sends a signal to the agent. Nothing is sent unless PresenceVisitor is connected.
     * @param eventName  name of the event
     * @param args arguments of the event
     */
    public static void signalAgent(String eventName, Map<String, String> args) {
        if (isConnected()) {
            PresenceInternal.SignalAgent(new GlanceString(eventName), MapType.convertMap(args));
        }
    }

    /**
     * Method used to signal when a Visitor enters the Background or Foreground.
     * This is only used for Presence and is called automatically when the
     * application moves to the foreground or background.
     *
     * @param visibility
     *            Visible or Background.
     */
    public static void signalVisibility(boolean visibility) {
        // Lifecycle callbacks call this, so it stays silent until connected.
        if (isConnected()) {
            PresenceInternal.SignalVisibility(visibility);
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void triggerLocalNotification() {
        // Without an activity or a terms URL, no notification is posted and showTermsOnStart stays
        // unchanged.
        Activity activity = getContext();
        if (activity == null) {
            return;
        }

        // There must be a non-empty URL
        if (termsUrl == null || termsUrl.isEmpty()) {
            return;
        }

        // Create an Intent for the activity you want to start
        PackageManager packageManager = activity.getPackageManager();
        Intent resultIntent = packageManager.getLaunchIntentForPackage(activity.getPackageName());
        // Create the PendingIntent
        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(
                    activity, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT
                );

        // show the Terms when the app comes back to the foreground
        showTermsOnStart = true;

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(activity, "GLANCE_SDK")
                    .setSmallIcon(R.drawable.glance_ic_glance_agent_cursor)
                    .setContentTitle("An agent is ready to guide you. Tap to return to the app.")
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(resultPendingIntent)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true);

        NotificationManager mNotificationManager =
                (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

        // mId allows you to update the notification later on.
        //noinspection ConstantConditions
        mNotificationManager.notify(1, mBuilder.build());
    }

    @Override
    public void onGlanceVisitorEvent(Event e) {
        if (e.getCode() == EventCode.EventConnectedToSession) {
            // A presence session is marked as started only if this connection was not already a
            // full visitor session.
            if (!Visitor.isInSession() && isConnected()) {
                // notify that the presence session has started
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Visitor.startedPresenceSession();
                    }
                });
            }
        } else if (e.getCode() == EventCode.EventPresenceConnected) {
            Map<String,String> map = new HashMap<>();
            map.put("url", "root view");
            // The initial presence report uses "root view" as its url.
            presence(map);
        } else if (e.getCode() == EventCode.EventPresenceShowTerms) {
            presenceEvent = e;
            // The event's terms URL is used unless setTermsUrl supplied a non-empty override.
            termsUrl = !TextUtils.isEmpty(_termsUrl) ? _termsUrl : e.GetValue("termsurl");
            // camera and sessionKey are cleared so a later terms-only flow does not reuse values
            // from a video request.
            camera = "";
            sessionKey = "";
            // The state above is still recorded when the default UI is off, so the host app can
            // show its own UI.
            if (!defaultUIEnabled) return;
            if (!Visitor.isDefaultUIEnabled()) {
                showSystemTermsDialog();
            } else {
                // This calls showTerms(false). A video event calls showTerms(true), and the
                // fragment gets startVideo from presenceEvent in both cases.
                PresenceVisitor.showTerms();
            }
        } else if (e.getCode() == EventCode.EventPresenceStartVideo) {
            presenceEvent = e;
            termsUrl = !TextUtils.isEmpty(_termsUrl) ? _termsUrl : e.GetValue("termsurl");
            camera = e.GetValue("camera");
            sessionKey = e.GetValue("sessionkey");
            if (!defaultUIEnabled) return;
            if (!Visitor.isDefaultUIEnabled()) {
                showSystemTermsDialog(true);
            } else {
                PresenceVisitor.showTerms(true);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground(){
        // The foreground flag decides in showTerms whether to show a dialog or send a
        // notification.
        foreground = false;
        PresenceVisitor.signalVisibility(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        foreground = true;
        PresenceVisitor.signalVisibility(true);

        Activity activity = getContext();
        if (activity == null) {
            return;
        }

        // The "startVideo" extra is set when the last presence event was a video request.
        if (showTermsOnStart && termsUrl != null) {
            // User tapped the notification, show the terms page
            Intent termsIntent = new Intent(activity, PresenceVisitorTermsActivity.class);
            termsIntent.putExtra("termsUrl", termsUrl);
            termsIntent.putExtra("camera", camera);
            termsIntent.putExtra("sessionKey", sessionKey);
            termsIntent.putExtra("startVideo", presenceEvent != null && presenceEvent.getCode() == EventCode.EventPresenceStartVideo);

            // Verify that the intent will resolve to an activity
            if (termsIntent.resolveActivity(activity.getPackageManager()) != null) {
                // Where we should start the activity...
                activity.startActivity(termsIntent);
            }
        }

        // Signal that we are not waiting for the activity to call PresenceVisitor.showTerms(...);
        showTermsOnStart = false;
    }

}
