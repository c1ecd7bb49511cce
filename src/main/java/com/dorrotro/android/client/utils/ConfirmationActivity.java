/*
 * Shows a confirmation prompt built from Intent extras and reports the user's choice to a thread
 * blocked in ActivityInOutParams.waitForResult. onCreate calls
 * ActivityInOutParams.onActivityCreate, which releases the caller's wait for the Activity to
 * start. After that, a click, the back button, a pause or an inactivity timeout each report an
 * Outcome through ActivityInOutParams.setResult and then finish. setResult removes the container
 * from the registry, so only the first reported outcome reaches the caller and later calls do
 * nothing.
 */
package com.dorrotro.android.client.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorrotro.android.common.R;
import com.dorrotro.android.common.databinding.NnlAsmsdkCorConfConfirmationLayoutBinding;

/**
 * Displays UI for Authorize and Decline buttons and links them to the caller via
 * Outcome return codes.
 */
public class ConfirmationActivity extends FragmentActivity
        implements View.OnClickListener, ITimeoutListener {
    public static final String KEY_SHOW_WHEN_LOCKED = "KEY_SHOW_WHEN_LOCKED";
    public static final String KEY_PROMPT_IMG_64 = "KEY_PROMPT_IMG_64";
    public static final String KEY_PROMPT_TEXT = "KEY_PROMPT_TEXT";
    public static final String KEY_POSITIVE_BUTTON = "KEY_POSITIVE_BUTTON";
    public static final String KEY_NEGATIVE_BUTTON = "KEY_NEGATIVE_BUTTON";
    public static final String TRANSACTION_TYPE = "TRANSACTION_TYPE";

    private NnlAsmsdkCorConfConfirmationLayoutBinding binding;
    /**
     * Set once the window is attached. onPause uses it to tell a pause before the window ever
     * appeared from one that happens while the prompt is on screen.
     */
    private boolean windowAttached = false;
    private InactivityTimer inactivityTimer;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        windowAttached = true;
    }

    @Override
    public void onBackPressed() {
        Logger.i("ConfirmationActivity", "BACK button is pressed");
        ActivityInOutParams.setResult(this, Outcome.CANCELED);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.asm_presence_authorize_button) {
            ActivityInOutParams.setResult(this, Outcome.SUCCESS);
        } else if (v.getId() == R.id.asm_presence_decline_button) {
            Logger.d("ConfirmationActivity", "'Decline' button pressed, canceling");
            ActivityInOutParams.setResult(this, Outcome.CANCELED);
        }
        // This finish also runs for any other view id. In that case no result has been set yet, so
        // the onPause that follows reports SYSTEM_CANCELED instead.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.v("ConfirmationActivity", "onCreate");

        // The timer is created before any early return, because onPause and onResume use it
        // unconditionally.
        inactivityTimer = new InactivityTimer(this, AppSDKConfig.getInstance(this)
                .get(AppSDKConfig.Key.inactivityTimeout).getAsInt());
        binding = NnlAsmsdkCorConfConfirmationLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent().getBooleanExtra(KEY_SHOW_WHEN_LOCKED, false)) {
            ShowWhenLocked.enable(this);
        }
        // Only the first instance that finds a published container unblocks the caller and wires
        // up the buttons. A second instance keeps the layout but has no click listeners. An
        // instance with no container is finished inside onActivityCreate.
        if (ActivityInOutParams.onActivityCreate(this)) {
            Intent intent = getIntent();
            binding.asmPresenceTextView.setVisibility(View.INVISIBLE);
            binding.transactionContent.setVisibility(View.INVISIBLE);
            binding.asmPresenceAuthorizeButton.setOnClickListener(this);
            binding.asmPresenceDeclineButton.setOnClickListener(this);
            if (intent.hasExtra(KEY_PROMPT_IMG_64)) {
                String imgBase64 = intent.getStringExtra(KEY_PROMPT_IMG_64);
                if (imgBase64 != null) {
                    // The image must be Base64 in the URL-safe alphabet, without padding or line
                    // breaks. An empty decode skips only the image.
                    byte[] decoded = Base64.decode(imgBase64, Base64.URL_SAFE |
                            Base64.NO_WRAP | Base64.NO_PADDING);
                    if (decoded.length == 0) {
                        Logger.e("ConfirmationActivity", "Nothing to display");
                        // Only the image is skipped here; text and button setup still run.
                    } else {
                        Bitmap bmp = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
                        binding.transactionContent.setImageBitmap(bmp);
                        binding.transactionContent.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (intent.hasExtra(KEY_PROMPT_TEXT)) {
                String promptText = intent.getStringExtra(KEY_PROMPT_TEXT);
                binding.asmPresenceTextView.setText(promptText);
                binding.asmPresenceTextView.setVisibility(View.VISIBLE);
            }
            if (intent.hasExtra(KEY_POSITIVE_BUTTON)) {
                String btnText = intent.getStringExtra(KEY_POSITIVE_BUTTON);
                binding.asmPresenceAuthorizeButton.setText(btnText);
            }
            if (intent.hasExtra(KEY_NEGATIVE_BUTTON)) {
                String btnText = intent.getStringExtra(KEY_NEGATIVE_BUTTON);
                binding.asmPresenceDeclineButton.setText(btnText);
            }
        }
    }

    @Override
    protected void onPause() {
        Logger.i("ConfirmationActivity", "onPause called");
        super.onPause();
        inactivityTimer.stop();
        // don't report cancellation while the Activity is neither finishing
        // nor attached to a window
        if (!isFinishing() && !windowAttached) {
            return;
        }
        // After a click, a back press or a timeout, the container is already gone. This call then
        // does nothing and the earlier outcome stands.
        ActivityInOutParams.setResult(this, Outcome.SYSTEM_CANCELED);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The timer runs only while the Activity is resumed, since onPause stops it.
        inactivityTimer.start();
    }

    @Override
    public void onTimeOut() {
        ActivityInOutParams.setResult(this, Outcome.TIMEOUT);
        finish();
    }
}
