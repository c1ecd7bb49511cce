/*
 * Single-method callback that receives the string result of a JavaScript engine call.
 */
package com.intuit.common.player;

public interface JSResultCallback {
	void onJSResult(String output);
}
