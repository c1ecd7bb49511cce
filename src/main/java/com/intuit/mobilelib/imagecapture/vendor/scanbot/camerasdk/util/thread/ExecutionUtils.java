/*
 * Helpers for running work on the Android main thread, through a handler bound to the main looper.
 */
package com.intuit.mobilelib.imagecapture.vendor.scanbot.camerasdk.util.thread;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ExecutionUtils {
    private static final Handler MAIN_LOOPER_HANDLER = new Handler(Looper.getMainLooper());

    public static void ensureMainThread() throws IllegalStateException {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called from the main thread");
        }
    }

    public static void runOnUIThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously; elsewhere it is queued and may not
        // have run when this returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_LOOPER_HANDLER.post(runnable);
        }
    }

    public static void showToast(Context context, int msgStrId) {
        runOnUIThread(new Runnable() {
            public void run() {
                // Goes through runOnUIThread, so callers on any thread can show a toast.
                Toast.makeText(context, msgStrId, Toast.LENGTH_LONG).show();
            }
        });
    }
}
