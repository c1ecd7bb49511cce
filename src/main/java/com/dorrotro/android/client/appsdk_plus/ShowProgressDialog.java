/*
 * Process-wide progress display with a single shared instance: setContext picks where progress
 * goes, and show and dismiss are paired around the work. show either creates a non-cancelable
 * indeterminate dialog on the activity's UI thread or raises the ProgressIndicator counter.
 * dismiss undoes whichever of the two is outstanding. All three methods synchronize on the
 * instance, so calls from different threads see the same dialog and flag.
 */
package com.dorrotro.android.client.appsdk_plus;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dorrotro.android.client.utils.ProgressIndicator;

/**
 * Progress display of the token deregistration screen. With an activity as context a progress
 * dialog is shown on it; otherwise the SDK's {@link ProgressIndicator} is raised, which the
 * app's progress observer shows.
 */
@SuppressWarnings("deprecation")
public final class ShowProgressDialog {

    private static final ShowProgressDialog instance = new ShowProgressDialog();

    private Context context;
    private ProgressDialog dialog;
    private boolean indicatorRaised;

    private ShowProgressDialog() {
    }

    public static ShowProgressDialog getInstance() {
        return instance;
    }

    public synchronized void setContext(Context context) {
        this.context = context;
    }

    public synchronized void show() {
        // A second show before dismiss does nothing, so the indicator counter rises at most once
        // per show and dismiss pair.
        if (dialog != null || indicatorRaised) {
            return;
        }
        // A finishing activity, or a context that is not an activity, falls back to the indicator.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            final Activity activity = (Activity) context;
            dialog = new ProgressDialog(activity);
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            final ProgressDialog toShow = dialog;
            activity.runOnUiThread(toShow::show);
        } else {
            indicatorRaised = true;
            ProgressIndicator.getInstance().incCounter();
        }
    }

    public synchronized void dismiss() {
        if (dialog != null) {
            final ProgressDialog toDismiss = dialog;
            // The field is cleared before the dismissal is posted, so a later show can build a new
            // dialog while the old one is still closing.
            dialog = null;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (toDismiss.isShowing()) {
                    toDismiss.dismiss();
                }
            });
        }
        // The counter is lowered only if this instance raised it, which keeps the
        // ProgressIndicator count balanced.
        if (indicatorRaised) {
            indicatorRaised = false;
            ProgressIndicator.getInstance().decCounter();
        }
    }
}
