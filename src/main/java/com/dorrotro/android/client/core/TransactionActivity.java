/*
 * Shows a transaction's content to the user, either a PNG image or UTF-8 text, both carried as
 * URL-safe Base64 in intent extras, and returns the user's decision through ActivityStarter. The
 * ActivityStarter state read from the intent drives onCreate: New binds the activity and fills the
 * views, Started only binds it again after recreation, and Completed finishes at once. The confirm
 * button reports SUCCESS, Back reports CANCELED, and onPause reports SYSTEM_CANCELED when the
 * activity is finishing or its window has been attached.
 */
package com.dorrotro.android.client.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotro.android.asmsdk.R;
import com.dorrotro.android.client.utils.ActivityStarter;
import com.dorrotro.android.client.utils.Charsets;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;
import com.dorrotro.android.client.utils.ShowWhenLocked;

public class TransactionActivity extends Activity implements View.OnClickListener {

    public static final String TAG = TransactionActivity.class.getSimpleName();
    public static final String TRANSACTION_TYPE = "TRANSACTION_TYPE";
    public static final String TRANSACTION = "TRANSACTION";
    public static final String KEY_SHOW_WHEN_LOCKED = "KEY_SHOW_WHEN_LOCKED";

    /**
     * Set in onAttachedToWindow and read by onPause, so a pause after the window has appeared also
     * counts as a system cancel.
     */
    public boolean windowAttached = false;

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        windowAttached = true;
    }

    @Override
    public void onBackPressed() {
        Logger.i(TAG, "BACK button is pressed");
        ActivityStarter.setResult(getIntent(), Outcome.CANCELED);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.v(TAG, "onCreate");

        // Runs before setContentView so the lock-screen behaviour applies to the window being set
        // up.
        if ( getIntent().getBooleanExtra(KEY_SHOW_WHEN_LOCKED, false) ) {
            ShowWhenLocked.enable(this);
        }

        setContentView(R.layout.nnl_asmsdk_core_conf_transaction);

        Intent intent = getIntent();
        switch (ActivityStarter.getState(intent)) {
            case New:
                ActivityStarter.setActivity(this, intent);
                // Read again in case setActivity changed the intent the activity holds, so the
                // extras come from the current one.
                intent = getIntent();
                // Without content to show, the confirm button is left without a listener
                if (!setFields(intent.getStringExtra(TRANSACTION_TYPE),
                        intent.getStringExtra(TRANSACTION) )) {
                    break;
                }

                Button confirmButton = (Button) findViewById(R.id.id_confirm_btn);
                confirmButton.setOnClickListener(this);
                break;
            // A recreated activity is only bound again here; setFields is not called and the
            // confirm button gets no listener on this path.
            case Started:
                ActivityStarter.setActivity(this, intent);
                break;
            case Completed:
                Logger.e(TAG, "Activity had been recreated in Completed state and will be finished.");
                this.finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = this.getIntent();
        // Only the Started state records SUCCESS, and only for the confirm button; any other click
        // still finishes without setting a result here.
        if (ActivityStarter.getState(intent) == ActivityStarter.State.Started) {
            if (v.getId() == R.id.id_confirm_btn) {
                ActivityStarter.setResult(intent, Outcome.SUCCESS);
            }
        } else if (ActivityStarter.getState(intent) == ActivityStarter.State.New) {
            // New here means setActivity never ran for this intent.
            throw new IllegalStateException("Illegal AsctivityStarter state, should call AsctivityStarter.setActivity first");
        }
        this.finish();
    }

    /**
     * Returns false only for "image/png" content that decodes to zero bytes; every other type,
     * including a null one, is decoded and shown as UTF-8 text. For example, type "text/plain"
     * with content "aGk" shows "hi". Exactly one of the two views is left visible.
     */
    private boolean setFields(String contentType, String content) {
        byte[] data = new byte[0];

        if (contentType != null && contentType.equals("image/png")) {
            data = Base64.decode(content, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);

            if (data.length == 0) {
                Logger.e(TAG, "Nothing to display");
                return false;
            }
        }
        else {
            data = Base64.decode(content, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
        }

        ImageView imageView = (ImageView) findViewById(R.id.transaction_content);
        TextView textView = (TextView) findViewById(R.id.transaction_text);
        if (contentType != null && contentType.equals("image/png")) {
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.INVISIBLE);
        }
        else {
            textView.setText(new String(data, Charsets.utf8Charset));
            textView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.INVISIBLE);
        }
        return true;
    }

    @Override
    public void onPause()
    {
        Logger.i(TAG, "onPause called");
        super.onPause();

        // isFinishing covers a pause caused by Back or confirm; windowAttached covers the user
        // leaving a screen that was already shown.
        if ( isFinishing() || windowAttached )
        {
            ActivityStarter.setResult(getIntent(), Outcome.SYSTEM_CANCELED);
            finish();
        }
    }

}
