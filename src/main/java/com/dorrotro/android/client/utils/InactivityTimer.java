/*
 * Calls the listener once after timeoutMillis pass without a restart; start restarts the countdown
 * from the beginning and stop cancels it.
 */
package com.dorrotro.android.client.utils;

import android.os.CountDownTimer;

public class InactivityTimer {

	private final ITimeoutListener listener;

	private final int timeoutMillis;

	private CountDownTimer timer = null;

	public InactivityTimer(final ITimeoutListener listener, final int timeoutMillis) {
		this.listener = listener;
		this.timeoutMillis = timeoutMillis;
	}

	public void start() {
		stop();
		// With the tick interval equal to the timeout, only the finish callback matters, and
		// onTick does nothing.
		timer = new CountDownTimer(timeoutMillis, timeoutMillis) { // run once after the timeout

			@Override
            public void onTick(long millisUntilFinished) {}

			@Override
            public void onFinish() {
				// The null check and reset make the listener fire at most once per start.
				if (timer != null) {
					timer = null;
					Logger.d("InactivityTimer", this + ".onTimeout");
					listener.onTimeOut();
				}
			}
		};
		timer.start();
	}

	public void stop() {
		if (timer != null) { timer.cancel(); timer = null; }
	}

}
