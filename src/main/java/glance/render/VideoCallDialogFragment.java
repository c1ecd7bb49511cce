/*
 * Shows a dialog asking the user to start a video call. Yes and no each run a Visitor call on
 * AsyncTask's background executor and close the dialog, and the terms view opens
 * VisitorTermsActivity with the terms URL. The URL travels through the argument bundle set by
 * newInstance, is copied in onCreate into a static field, and is then read by setupViews during
 * onCreateView.
 */
package glance.render;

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

import net.selrofen.android.R;
import net.selrofen.android.Visitor;
import net.selrofen.android.VisitorTermsActivity;

public class VideoCallDialogFragment extends DialogFragment {
    public static String videoTag = "GLANCE_VIDEO";
    /**
     * Static, so every instance shares it: each onCreate overwrites it, and visibility and the
     * terms click read whichever value was set last.
     */
    private static String termsUrl;

    /**
     * Stores the URL in the argument bundle that onCreate reads; a null or empty URL leaves the
     * terms view hidden.
     */
    public static VideoCallDialogFragment newInstance(String termsUrl) {
        VideoCallDialogFragment fragment = new VideoCallDialogFragment();
        Bundle args = new Bundle();
        args.putString("termsUrl", termsUrl);
        fragment.setArguments(args);
        return fragment;
    }

    public VideoCallDialogFragment() {
    }

    private void setupViews(View parent) {
        Button yes = parent.findViewById(R.id.button_yes);
        Button no = parent.findViewById(R.id.button_no);
        View terms = parent.findViewById(R.id.terms);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Visitor call runs off the main thread, so the click returns at once and the
                // dialog is dismissed without waiting for it.
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        Visitor.startVideoCall();
                    }
                });
                dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        Visitor.cancelStartVideoCallViaDialog();
                    }
                });
                dismiss();
            }
        });
        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = getActivity();
                Intent intent = new Intent(activity, VisitorTermsActivity.class);
                // Without a URL the activity is started with no extra.
                if (termsUrl != null) {
                    intent.putExtra("termsUrl", termsUrl);
                }
                // resolveActivity returns null when nothing can handle the intent, and the click
                // is then ignored instead of starting the activity.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
            }
        });
        terms.setVisibility((termsUrl != null && !termsUrl.isEmpty()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so setupViews sees this fragment's URL when it sets
        // visibility.
        termsUrl = getArguments().getString("termsUrl");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_video_default_ui,
                container, false);
        setupViews(view);
        // Paints the dialog window behind the inflated layout black.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        return view;
    }
}
