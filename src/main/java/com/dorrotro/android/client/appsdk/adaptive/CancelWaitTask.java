package com.dorrotro.android.client.appsdk.adaptive;

import android.os.AsyncTask;

import com.dorrotro.android.client.appsdk_plus.QRCodeSession;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Checks once a second whether the user cancelled the method UI and, if so, stops the QR session's
 * wait.
 */
public final class CancelWaitTask extends AsyncTask<Object, Void, Void> {
	final IMethodUI methodUI;
	final AdaptiveMethod method;

	public CancelWaitTask(IMethodUI methodUI, AdaptiveMethod method) {
		this.methodUI = methodUI;
		this.method = method;
	}

	@Override
	protected Void doInBackground(Object... params) {
		QRCodeSession session = (QRCodeSession) params[0];
		Timer timer = new Timer();
		// The Timer thread keeps running after doInBackground returns; a user cancel, or the
		// task's cancel once the session has ended, stops it.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (isCancelled()) {
					timer.cancel();
				} else if (methodUI.getUpdateData(method) == IMethodUI.OperationState.OP_CANCEL) {
					if (session != null) {
						session.cancelWait();
					}

					timer.cancel();
				}
			}
		}, 0, 1000);
		return null;
	}
}
