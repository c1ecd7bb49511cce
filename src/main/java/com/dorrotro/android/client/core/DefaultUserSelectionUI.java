/*
 * Opens a selection dialog over the caller's activity and returns whatever the activity proxy
 * yields for it. The item list, a localized title and the show-when-locked flag reach
 * SelectFromDialogActivity as intent extras.
 */
package com.dorrotro.android.client.core;

import android.content.Intent;

import com.dorrotro.android.asmsdk.R;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.SelectFromDialogActivity;
import com.dorrotro.android.client.utils.UserSelectionUI;

import java.util.ArrayList;

/**
 * The default {@link UserSelectionUI} implementation, showing
 * {@link SelectFromDialogActivity}.
 */
public class DefaultUserSelectionUI extends UserSelectionUI {

    @Override
    public int openUI(ActivityProxy activityProxy, ArrayList<String> items, boolean showWhenLocked) {
        // Without a caller activity there is nothing to start the dialog from, so the call fails
        // before any intent is built.
        if (!activityProxy.hasActivity()) {
            throw new IllegalArgumentException(
                    "Caller Activity is required for openning User selection UI");
        }
        Intent intent = activityProxy.createIntent(SelectFromDialogActivity.class);
        intent.putStringArrayListExtra("DIALOGLIST", items);
        intent.putExtra(
                "DIALOGTITLEID",
                activityProxy.getApplicationContext().getString(
                        R.string.nnl_asmsdk_select_user));
        intent.putExtra("KEY_SHOW_WHEN_LOCKED", showWhenLocked);
        return (Integer) activityProxy.startActivityForResult(intent, null);
    }
}
