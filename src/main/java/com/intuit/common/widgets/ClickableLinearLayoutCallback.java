/*
 * Notified when a ClickableLinearLayout receives a touch release.
 */
package com.intuit.common.widgets;

public interface ClickableLinearLayoutCallback {
	public void onTouch();

}
