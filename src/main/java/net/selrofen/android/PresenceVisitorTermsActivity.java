/*
 * Shows the terms page in a WebView and lets the visitor accept or decline it. Each start signals
 * "displayed" to the agent. Yes and No signal "accepted" or "declined" and notify the
 * PresenceVisitor listener. Accepting starts a video call or a presence session. When screen
 * capture is configured, the activity stays open, and onActivityResult passes the permission
 * result to Visitor and then finishes.
 */
package net.selrofen.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

public class PresenceVisitorTermsActivity extends AppCompatActivity
{

    private WebView webView;
    private Button yesButton;
    private Button noButton;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are passed on only while a session is running and only for request code 1. Every
        // other result just finishes the activity.
        if (Visitor.isInSession()) {
            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                Visitor.onPermissionSuccess(data);
            } else if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED) {
                Visitor.onPermissionFailure();
            }
        }

        finish();
    }

    @Override
    protected void onStart()
    {
        // onStart runs each time the activity becomes visible, so "displayed" can be sent again,
        // for example on return from a permission screen.
        super.onStart();
        // Signal agent of displayed/participating...
        Map<String, String> signalData = new HashMap<String, String>();
        signalData.put("status", "displayed");
        PresenceVisitor.signalAgent("terms", signalData);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presence_visitor_terms);
        webView = (WebView) findViewById(R.id.web_view);
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        final Intent intent = getIntent();
        final Bundle extras = intent.getExtras();
        // The extras must be present. sessionKey and camera are null for launches that are not
        // video.
        final String sessionKey = (String) extras.get("sessionKey");
        final String camera = (String) extras.get("camera");
        // A missing startVideo extra is read as false.
        final Boolean startVideo = intent.getBooleanExtra("startVideo", false);

        if (startVideo) {
            TextView textView = (TextView) findViewById(R.id.text_view);
            textView.setText(R.string.glance_default_ui_presence_dialog_text_video);
        }

        final String termsUrl = (String) extras.get("termsUrl");
        webView.loadUrl(termsUrl);

        yesButton = (Button) findViewById(R.id.terms_yes_button);
        noButton = (Button) findViewById(R.id.terms_no_button);
        yesButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Signal agent of displayed/participating...
                Map<String, String> signalData = new HashMap<String, String>();
                signalData.put("status", "accepted");
                PresenceVisitor.signalAgent("terms", signalData);

                PresenceVisitor.PresenceDialogListener listener = PresenceVisitor.getListener();
                if (listener != null) {
                    listener.glancePresenceDialogDidTapYes();
                }

                if (startVideo) {
                    // This path passes an empty terms URL, while the dialogs pass the terms URL
                    // they hold.
                    String empty = "";
                    Visitor.startVideoCall(sessionKey, camera, empty, false);
                } else {
                    Visitor.startPresenceSession();
                }

                // Stay open when screen capture is configured, so the permission result arrives here
                StartParams startParams = PresenceVisitor.getStartParams();
                // For example, with media projection enabled the flag is true, so the activity
                // stays open to receive the permission result; with no StartParams it finishes at
                // once.
                boolean capturePhoneScreen = startParams != null
                        && (startParams.isMediaProjectionEnabled() || startParams.isCaptureEntireScreen());

                // Permission is not needed, dismiss the activity immediately
                if (startParams == null || !capturePhoneScreen) {
                    finish();
                }
            }
        });

        noButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Signal agent of displayed/participating...
                Map<String, String> signalData = new HashMap<String, String>();
                signalData.put("status", "declined");
                PresenceVisitor.signalAgent("terms", signalData);

                PresenceVisitor.PresenceDialogListener listener = PresenceVisitor.getListener();
                if (listener != null) {
                    listener.glancePresenceDialogDidTapNo();
                }

                // Declining closes the page with no session started.
                finish();
            }
        });
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link opens inside this same WebView, and returning true tells it the load is
            // already handled.
            view.loadUrl(url);

            return true;
        }

    }
}
