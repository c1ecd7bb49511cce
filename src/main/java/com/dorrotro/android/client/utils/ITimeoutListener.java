/*
 * Callback that InactivityTimer calls once when its countdown runs out.
 */
package com.dorrotro.android.client.utils;

public interface ITimeoutListener {
	void onTimeOut();
}
