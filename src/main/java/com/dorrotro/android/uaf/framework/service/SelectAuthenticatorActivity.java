/*
 * Asks the user to pick one group of authenticators and returns the chosen index through
 * ActivityInOutParams. The incoming data is a list of AuthenticatorInfo lists, and each inner list
 * becomes one Choice row in a list view. Every exit goes through finishWithResult: the row
 * position for a tap, -1 for cancel or back, -2 for a pause once the window is attached, -3 for
 * inactivity timeout. A long press shows the row's description in a dialog. The inactivity timer
 * runs only between onResume and onPause.
 */
package com.dorrotro.android.uaf.framework.service;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorrotro.android.client.asm.api.uaf.json.AuthenticatorInfo;
import com.dorrotro.android.client.utils.ActivityInOutParams;
import com.dorrotro.android.client.utils.AppSDKConfig;
import com.dorrotro.android.client.utils.ITimeoutListener;
import com.dorrotro.android.client.utils.InactivityTimer;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.ShowWhenLocked;
import com.dorrotro.android.mfac.uaf.R;
import com.dorrotro.android.mfac.uaf.databinding.NnlMfacUafSelectAuthenticatorBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectAuthenticatorActivity extends FragmentActivity implements ITimeoutListener {
    public static final String KEY_SHOW_WHEN_LOCKED = "KEY_SHOW_WHEN_LOCKED";

    /**
     * Holds one entry per incoming group, in incoming order, so a row position equals the group
     * index that is returned.
     */
    final ArrayList<Choice> choices;
    private ArrayAdapterItem authenticatorAdapter;

    private InactivityTimer inactivityTimer;

    /**
     * Becomes true in onAttachedToWindow; onPause sends -2 only after this, so a pause before the
     * window is attached does not finish the activity.
     */
    private boolean attached;

    public SelectAuthenticatorActivity() {
        choices = new ArrayList<>();
        attached = false;
    }

    /**
     * Builds the text as "[title]" plus a newline plus the description. For a group titled A and B
     * this gives "[A\nB]" followed by its joined descriptions. Returning true consumes the long
     * press.
     */
    private boolean showDescriptionDialog(final AdapterView<?> parent, View view, final int position, long id) {
        final String msg = String.format("[%1$s]%n%2$s", choices.get(position).getTitle(),
                choices.get(position).getDescription());
        Dialog dialog = new Dialog(this, R.style.NNLMessageDialogTheme);
        dialog.setContentView(R.layout.nnl_mfac_uaf_message_dialog);
        TextView text = (TextView)dialog.findViewById(R.id.tvMsg);
        text.setText(msg);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.i("SelectAuthenticatorActivity", "onAttachedToWindow");
        attached = true;
    }

    @Override
    public void onBackPressed() {
        Logger.v("SelectAuthenticatorActivity", "onBackPressed");
        finishWithResult(-1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.v("SelectAuthenticatorActivity", "onCreate");

        inactivityTimer = new InactivityTimer(this, AppSDKConfig.getInstance(
                this).get(AppSDKConfig.Key.inactivityTimeout).getAsInt());

        if (getIntent().getBooleanExtra(KEY_SHOW_WHEN_LOCKED, false)) {
            ShowWhenLocked.enable(this);
        }

        NnlMfacUafSelectAuthenticatorBinding binding
                = NnlMfacUafSelectAuthenticatorBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());

        // Fails at once when the activity is launched without extras, instead of failing later on
        // missing incoming data.
        if (getIntent().getExtras() == null) {
            throw new IllegalStateException("Unexpected empty bundle.");
        }

        ActivityInOutParams.onActivityCreate(this);

        @SuppressWarnings("unchecked")
        ArrayList<List<AuthenticatorInfo>> availableAuthenticators =
                (ArrayList<List<AuthenticatorInfo>>)ActivityInOutParams.getIncomingData(this);
        // Joins each group's titles and descriptions with newlines, so infos titled "A" and "B"
        // give the title "A\nB". The icon comes from the first info, which needs every group to be
        // non-empty.
        for (List<AuthenticatorInfo> infoList : availableAuthenticators) {
            StringBuilder title = new StringBuilder();
            StringBuilder description = new StringBuilder();
            for (AuthenticatorInfo ai : infoList) {
                if (title.length() > 0) title.append("\n");
                title.append(ai.title);
                if (description.length() > 0) description.append("\n");
                description.append(ai.description);
            }
            choices.add(new Choice(title.toString(), description.toString(), infoList.get(0).icon));
        }

        authenticatorAdapter = new ArrayAdapterItem(this, R.layout.nnl_mfac_uaf_authenticator_row, choices);

        binding.cancelButton.setOnClickListener(v -> finishWithResult(-1));
        binding.authListView.setAdapter(authenticatorAdapter);
        binding.authListView.setOnItemClickListener((parent, view, position, id) -> {
            // Reports the tapped position as the result, which is the index into the incoming list
            // of groups.
            finishWithResult(position);
            authenticatorAdapter.notifyDataSetChanged();
        });

        binding.authListView.setOnItemLongClickListener((parent, view, position, id)
                -> showDescriptionDialog(parent, view, position, id));
    }

    @Override
    protected void onPause() {
        Logger.i("SelectAuthenticatorActivity", "onPause");
        super.onPause();
        // Stops the inactivity timer first, so it stays idle while the activity is in the
        // background.
        inactivityTimer.stop();
        if (attached) finishWithResult(-2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        inactivityTimer.start();
    }

    @Override
    public void onTimeOut() {
        // -3 tells the caller the selection ended through inactivity, which sets it apart from a
        // user cancel (-1).
        finishWithResult(-3);
    }

    /**
     * Stores the code for the caller through ActivityInOutParams before finishing.
     */
    private void finishWithResult(int result) {
        ActivityInOutParams.setResult(this, result);
        finish();
    }

    /**
     * Immutable row model for the adapter, holding the joined title, the joined description and
     * the first authenticator's icon.
     */
    public static class Choice {
        final String mTitle;
        final String mDescription;
        final String mIcon;

        public Choice(String title, String description, String icon) {
            this.mTitle = title;
            this.mDescription = description;
            this.mIcon = icon;
        }

        public String getDescription() {
            return mDescription;
        }

        public String getIcon() {
            return mIcon;
        }

        public String getTitle() {
            return mTitle;
        }
    }
}
