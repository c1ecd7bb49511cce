/*
 * Builds the default presence dialog from a presence event, and asks the visitor to accept or
 * decline, with a link to the terms page. newInstance packs the terms URL and, for start-video
 * events only, the session key and camera into the argument bundle; onCreate reads them back. Yes
 * and No signal the agent and notify the PresenceVisitor listener on a background thread, then
 * close the dialog. Tapping the terms link opens PresenceVisitorTermsActivity with the same four
 * extras, so accepting there leads to the same video call or presence session.
 */
package net.selrofen.android;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Visitor presence dialog asking the visitor to accept or decline presence, with a link to the terms.
 */
public class PresenceVisitorDialog extends DialogFragment {

    /**
     * PresenceVisitor finds a dialog already showing under this tag and removes it before showing
     * a new one, so at most one is added per show.
     */
    public static String TAG = "Presence Visitor Dialog";

    /**
     * These values are read from the arguments in onCreate rather than set by newInstance, so they
     * come back when the framework recreates the fragment from its retained arguments.
     */
    private String termsUrl;
    private String camera;
    private String sessionKey;
    private boolean startVideo;

    public static PresenceVisitorDialog newInstance(String termsUrl, Event event) {
        PresenceVisitorDialog dialog = new PresenceVisitorDialog();
        // Defaults for any event other than start-video. For example, EventPresenceShowTerms gives
        // a bundle with the terms URL, a null session key and camera, and startVideo false.
        boolean startVideo = false;
        String camera = null;
        String sessionKey = null;

        // Only the start-video event is read for sessionkey and camera. The event must not be null
        // here.
        if (event.getCode() == EventCode.EventPresenceStartVideo) {
            startVideo = true;
            sessionKey = event.GetValue("sessionkey");
            camera = event.GetValue("camera");
        }

        Bundle bundle = new Bundle();
        bundle.putString("termsUrl", termsUrl);
        bundle.putString("sessionKey", sessionKey);
        bundle.putString("camera", camera);
        bundle.putBoolean("startVideo", startVideo);

        // Arguments must be set before the fragment is shown, which the caller does right after
        // this returns.
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only when the fragment was made through newInstance.
        termsUrl = getArguments().getString("termsUrl");
        startVideo = getArguments().getBoolean("startVideo");
        sessionKey = getArguments().getString("sessionKey");
        camera = getArguments().getString("camera");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_presence_visitor, container, false);
        setUpView(view);
        // The window background is made transparent so that only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return view;
    }

    private void setUpView(final View view) {

        final Button buttonYes = (Button) view.findViewById(R.id.button_yes);
        final Button buttonNo = (Button) view.findViewById(R.id.button_no);
        final TextView terms = (TextView) view.findViewById(R.id.terms);
        GlanceTextView presenceText = (GlanceTextView) view.findViewById(R.id.presenceDialogText);

        presenceText.setText(startVideo ? R.string.glance_default_ui_presence_dialog_text_video : R.string.glance_default_ui_presence_dialog_text);

        buttonYes.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Signal agent of displayed/participating...
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        Map<String, String> signalData = new HashMap<String, String>();
                        signalData.put("status", "accepted");
                        PresenceVisitor.signalAgent("terms", signalData);

                        // The listener is looked up at tap time, so a listener set after the
                        // dialog appeared is still called.
                        PresenceVisitor.PresenceDialogListener listener = PresenceVisitor.getListener();
                        if (listener != null) {
                            listener.glancePresenceDialogDidTapYes();
                        }

                        // The video call uses the session key, camera and terms URL from the
                        // event. Otherwise a presence session is started.
                        if (startVideo) {
                            Visitor.startVideoCall(sessionKey, camera, termsUrl, false);
                        } else {
                            Visitor.startPresenceSession();
                        }
                    }
                });

                // Close the dialog
                dismiss();
            }
        });

        buttonNo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Signal agent of displayed/participating...
                        Map<String, String> signalData = new HashMap<String, String>();
                        signalData.put("status", "declined");
                        PresenceVisitor.signalAgent("terms", signalData);

                        PresenceVisitor.PresenceDialogListener listener = PresenceVisitor.getListener();
                        if (listener != null) {
                            listener.glancePresenceDialogDidTapNo();
                        }
                    }
                });

                // Close the dialog
                dismiss();
            }
        });

        terms.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Activity activity = getActivity();

                    // The listener hears the terms tap before the terms activity is launched.
                    PresenceVisitor.PresenceDialogListener listener = PresenceVisitor.getListener();
                    if (listener != null) {
                        listener.glancePresenceDialogDidTapTerms();
                    }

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
                    // The dialog closes whether or not an activity resolved for the intent.
                    dismiss();
                }
            }
        );
    }
}
