package com.dorrotro.android.client.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Lets the user pick one entry of a list (extra "DIALOGLIST", title "DIALOGTITLEID") and reports
 * the chosen index to the caller through {@link ActivityInOutParams}; -1 when the dialog was
 * dismissed without a choice.
 */
public class SelectFromDialogActivity extends Activity {
    public static final String KEY_DIALOG_LIST = "DIALOGLIST";
    public static final String KEY_DIALOG_TITLE = "DIALOGTITLEID";
    public static final String KEY_SHOW_WHEN_LOCKED = "KEY_SHOW_WHEN_LOCKED";

    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(KEY_SHOW_WHEN_LOCKED, false)) {
            ShowWhenLocked.enable(this);
        }
        if (!ActivityInOutParams.onActivityCreate(this)) {
            return;
        }
        ArrayList<String> items = getIntent().getStringArrayListExtra(KEY_DIALOG_LIST);
        if (items == null || items.isEmpty()) {
            Logger.e("SelectFromDialogActivity", "Nothing to select from");
            finishWith(-1);
            return;
        }
        dialog = new AlertDialog.Builder(this)
                .setTitle(getIntent().getStringExtra(KEY_DIALOG_TITLE))
                .setItems(items.toArray(new String[0]), (d, which) -> finishWith(which))
                .setOnCancelListener(d -> finishWith(-1))
                .create();
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // No effect when a choice was already reported.
        ActivityInOutParams.setResult(this, -1);
        super.onDestroy();
    }

    private void finishWith(int index) {
        ActivityInOutParams.setResult(this, index);
        finish();
    }
}
